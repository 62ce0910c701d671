package comm.cchong.DataRecorder;

/**
 * Redraws the calendar once the resumed screen has re-read its values.
 */
class ShowFlashRunnable implements Runnable {

    final DataRecorderFragment fragment;

    ShowFlashRunnable(DataRecorderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mCalender.invalidate();
    }
}
