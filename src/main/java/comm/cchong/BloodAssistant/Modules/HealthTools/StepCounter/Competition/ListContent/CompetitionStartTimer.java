/*
 * Countdown for a CardHolder that, on each tick, fills the holder's two text fields with a start
 * message and the remaining time as HH:MM:SS. When the countdown ends, it sends the same
 * "CompetitionFragment" local broadcast as CompetitionClickListener.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import comm.cchong.BreathRate.R;

class CompetitionStartTimer extends CountDownTimer {


    private final CardHolder holder;

    CompetitionStartTimer(CardHolder holder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;

    }

    @Override
    public void onFinish() {
        Intent intent = new Intent();
        intent.setAction("CompetitionFragment");
        LocalBroadcastManager.getInstance(holder.mContext).sendBroadcast(intent);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Splits the remaining time into hours, minutes and seconds. For example, 3,725,000 ms is
        // 3725 s, which gives 01:02:05. Hours are not capped, so 90,000,000 ms shows 25:00:00.
        long totalSecond = millisUntilFinished / 1000;
        long hour = totalSecond / 3600;
        long min = (totalSecond % 3600) / 60;
        long second = totalSecond % 60;
        String time = String.format("%02d:%02d:%02d", hour, min, second);
        // Both text views are made visible on every tick, so they appear from the first tick even
        // if they were hidden before.
        holder.mTextContent1.setVisibility(View.VISIBLE);
        holder.mTextContent1.setText(R.string.pedometer_competition_start_away);
        holder.mTextContent2.setVisibility(View.VISIBLE);
        holder.mTextContent2.setText(time);
    }
}
