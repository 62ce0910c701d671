/*
 * Countdown that formats the remaining time as HH:MM:SS on each tick and passes it to the
 * CardHolder's onTimeChanged. Reaching the end does nothing further.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent;

import android.os.CountDownTimer;

class TimeChangeCountdown extends CountDownTimer {

    private final CardHolder holder;

    TimeChangeCountdown(CardHolder holder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
    }

    /**
     * Intentionally empty: the last value passed to onTimeChanged stays as it was.
     */
    @Override
    public void onFinish() {

    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Same split as CompetitionStartTimer. For example, 59,999 ms truncates to 59 s, which
        // shows 00:00:59.
        long totalSecond = millisUntilFinished / 1000;
        long hour = totalSecond / 3600;
        long min = (totalSecond % 3600) / 60;
        long second = totalSecond % 60;
        String time = String.format("%02d:%02d:%02d", hour, min, second);
        holder.onTimeChanged(time);
    }
}
