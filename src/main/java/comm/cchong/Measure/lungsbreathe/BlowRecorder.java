/*
 * Runs on its own daemon thread between start and end. run opens the microphone and reads windows
 * until mRunning clears, tracking whether a blow is on, the count of quiet windows and the sum of
 * the blow's levels. Listener calls come on this recording thread, not the main thread. end only
 * clears the flag, and the loop stops after its current read.
 */
package comm.cchong.Measure.lungsbreathe;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Reads the microphone in 100 ms windows and turns each window's loudness into a level of 0..100
 * (-60 dBFS and below is 0, full scale is 100). A blow starts when the level reaches BLOW_LEVEL and
 * ends after three quieter windows; during it every window's level is reported.
 */
class BlowRecorder implements Runnable {
    static final int RATE = 8000;
    static final int BLOW_LEVEL = 30;

    private final BlowListener mListener;
    /**
     * Marked volatile so the recording loop sees a call to end made from another thread.
     */
    private volatile boolean mRunning;
    private Thread mThread;

    BlowRecorder(BlowListener listener) {
        mListener = listener;
    }

    void start() {
        mRunning = true;
        mThread = new Thread(this);
        mThread.setDaemon(true);
        mThread.start();
    }

    void end() {
        mRunning = false;
    }

    static int level(short[] buffer, int count) {
        double sum = 0;
        for (int i = 0; i < count; i++) {
            sum += buffer[i] * (double) buffer[i];
        }
        double rms = Math.sqrt(sum / Math.max(1, count));
        double db = rms < 1 ? -90 : 20 * Math.log10(rms / 32768);
        // Example: an rms of 3277 is -20 dBFS, which gives (-20 + 60) × 100 / 60 = 66.
        return (int) Math.max(0, Math.min(100, (db + 60) * 100 / 60));
    }

    @Override
    public void run() {
        AudioRecord record = null;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(RATE / 5, AudioRecord.getMinBufferSize(RATE,
                            AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)));
            record.startRecording();
        } catch (Exception e) {
            // If the recorder fails to build or start, it is released and run returns without any
            // callback.
            if (record != null) {
                record.release();
            }
            return;
        }
        // 800 samples at 8000 Hz make one 100 ms window.
        short[] buffer = new short[RATE / 10];
        boolean blowing = false;
        int quiet = 0;
        int sum = 0;
        int windows = 0;
        while (mRunning) {
            int n = record.read(buffer, 0, buffer.length);
            if (n <= 0) {
                continue;
            }
            int level = level(buffer, n);
            if (level >= BLOW_LEVEL) {
                if (!blowing) {
                    blowing = true;
                    sum = 0;
                    windows = 0;
                    mListener.onStartBlow();
                }
                quiet = 0;
            } else if (blowing && ++quiet >= 3) {
                blowing = false;
                mListener.onStopBlow(windows == 0 ? 0 : sum / windows);
                continue;
            }
            // quiet is 0 only after a loud window, so the quiet windows before the end are neither
            // summed nor reported.
            if (blowing && quiet == 0) {
                sum += level;
                windows++;
                mListener.onLevelChange(level);
            }
        }
        record.stop();
        record.release();
    }
}
