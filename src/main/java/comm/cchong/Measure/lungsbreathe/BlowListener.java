package comm.cchong.Measure.lungsbreathe;

/**
 * Told by BlowRecorder when a blow into the microphone starts, how strong it is, and when it ends.
 */
public interface BlowListener {
    void onStartBlow();

    void onStopBlow(int middleLevel);

    void onLevelChange(int middleLevel);
}
