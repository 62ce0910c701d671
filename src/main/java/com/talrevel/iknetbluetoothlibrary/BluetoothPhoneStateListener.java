/*
 * Listens for phone call state changes: when a call starts ringing (state 1) it sends a
 * "com.action.PHONE_IS_COMING" broadcast through the service, and when a call is off-hook (state
 * 2) it clears the service's static isActive flag.
 */
package com.talrevel.iknetbluetoothlibrary;

import android.content.Intent;
import android.telephony.PhoneStateListener;

class BluetoothPhoneStateListener extends PhoneStateListener {
	final BluetoothService service;

	BluetoothPhoneStateListener(BluetoothService bluetoothservice) {
		super();
		service = bluetoothservice;
	}

	@Override
	public void onCallStateChanged(int i, String s) {
		switch (i) {
		case 0: // '\0'
		default:
			break;

		case 1: // '\001'
			Intent intent1 = new Intent("com.action.PHONE_IS_COMING");
			service.sendBroadcast(intent1);
			break;

		// State 2 is the off-hook state; only the shared static flag is changed, and no broadcast
		// is sent.
		case 2: // '\002'
			BluetoothService.isActive = false;
			break;
		}
	}
}
