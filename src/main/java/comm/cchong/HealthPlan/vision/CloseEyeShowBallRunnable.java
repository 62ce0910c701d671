/*
 * Plays sound ID 1 once, at full left and right volume, priority 0 and normal rate, then starts
 * mAnimationHide on the activity's ball cover.
 */
package comm.cchong.HealthPlan.vision;

class CloseEyeShowBallRunnable implements Runnable {
    final CloseEyeAnimationShowEnd showEndListener;

    CloseEyeShowBallRunnable(CloseEyeAnimationShowEnd showEndListener) {
        this.showEndListener = showEndListener;
    }

    public void run() {
        this.showEndListener.closeEyeActivity.soundPool.play(1, 1.0f, 1.0f, 0, 0, 1.0f);
        this.showEndListener.closeEyeActivity.mBallCover.startAnimation(this.showEndListener.closeEyeActivity.mAnimationHide);
    }
}
