package comm.cchong.DataRecorder;

/**
 * Told by CalenderViewWithoutLayout when its shown month or selected day changes, and when a tap on the
 * collapsed calendar asks for its full height back.
 */
public interface CalenderChangeListener {
    void calenderMonthChange();

    void calenderSelectDayChange();

    void restoreNormalSize();
}
