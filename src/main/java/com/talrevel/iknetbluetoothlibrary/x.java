package com.talrevel.iknetbluetoothlibrary;

/**
 * A finished reading of the meter: d() the systolic, c() the diastolic pressure, e() the heart rate.
 */
public class x {
	final MeasurementResult result;

	x(MeasurementResult result) {
		this.result = result;
	}

	public int d() {
		return result.getCheckShrink();
	}

	public int c() {
		return result.getCheckDiastole();
	}

	public int e() {
		return result.getCheckHeartRate();
	}
}
