/*
 * Countdown that CardAdapter runs toward 21:00. Each tick passes the whole seconds remaining to
 * the adapter, truncated, so 59,999 ms becomes 59; on finishing it triggers a step data upload
 * with the adapter's context.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent;

import android.os.CountDownTimer;

import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.core.StepCounterManager;

class UploadCountDownTimer extends CountDownTimer {
    final CardAdapter adapter;

    UploadCountDownTimer(CardAdapter adapter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.adapter = adapter;
    }

    @Override
    public void onFinish() {
        StepCounterManager.sharedInstance()
                .uploadData(adapter.mContext);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        adapter.notifyTimeChanged(millisUntilFinished / 1000L);
    }
}
