package comm.cchong.Measure.lungsbreathe;

/**
 * Posted shortly after the recorder is made: starts listening to the microphone.
 */
class TouchListener implements Runnable {
    final LungsBreatheFragment fragment;

    TouchListener(LungsBreatheFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.mRecord != null) {
            fragment.mRecord.start();
        }
    }
}
