package comm.cchong.DataRecorder;

/**
 * Pads date and time fields to two digits.
 */
public class NumberPadUtils {

    /**
     * 7 becomes "07"; 12 stays "12".
     */
    public static String LeftPad_Tow_Zero(int value) {
        return value < 10 ? "0" + value : "" + value;
    }
}
