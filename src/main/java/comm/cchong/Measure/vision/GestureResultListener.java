/*
 * Callback contract through which a gesture source hands one integer result to its listener.
 */
package comm.cchong.Measure.vision;

public abstract interface GestureResultListener {
    public abstract void onGestureResult(int result);
}
