package comm.cchong.DataRecorder;

public class NumberPadUtils {
	/** The number with at least two digits: 7 gives "07". */
	public static String LeftPad_Tow_Zero(int number) {
		return number < 10 && number >= 0 ? "0" + number : "" + number;
	}
}
