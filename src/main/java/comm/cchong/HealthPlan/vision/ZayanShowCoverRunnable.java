/*
 * Starts the zayan activity's mAnimationHide on mBallCover once the random delay chosen by
 * ZayanShowAnimListener has passed.
 */
package comm.cchong.HealthPlan.vision;

class ZayanShowCoverRunnable implements Runnable {
    final ZayanShowAnimListener showEndListener;

    ZayanShowCoverRunnable(ZayanShowAnimListener showEndListener) {
        this.showEndListener = showEndListener;
    }

    public void run() {
        this.showEndListener.zayanActivity.mBallCover.startAnimation(this.showEndListener.zayanActivity.mAnimationHide);
    }
}
