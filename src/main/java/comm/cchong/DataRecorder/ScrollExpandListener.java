package comm.cchong.DataRecorder;

/**
 * Told by ExpandScrollView when the list is pulled down at its top while the calendar above it is
 * collapsed.
 */
public interface ScrollExpandListener {
    void onExpand();
}
