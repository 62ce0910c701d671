/*
 * First countdown link, posted from onStart: shows "2" and posts CountdownOneTask one second
 * later; later links reach the activity through this object.
 */
package comm.cchong.HealthPlan.bloodPressure;

import android.os.Handler;

// 初始准备时间的倒计时
class CountdownTwoTask implements Runnable {
    final BloodPressTrainExericeActivity activity;

    CountdownTwoTask(BloodPressTrainExericeActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.mTimeBack.setText("2");
        new Handler().postDelayed(new CountdownOneTask(this), 1000);
    }
}
