package comm.cchong.Measure.lungsbreathe;

import android.content.Context;

import comm.cchong.Measure.vision.CoinGainCallback;

/**
 * The lung capacity result's name for the coin claim's answer, CoinGainCallback, marking "lungsBreathCoin".
 */
class TakeCoinListener extends CoinGainCallback {
    final LungsBreatheResultActivity screen;

    TakeCoinListener(LungsBreatheResultActivity activity, Context context) {
        super(activity, "lungsBreathCoin");
        this.screen = activity;
    }

    @Override
    protected void updateCoinState() {
        screen.updateCoinState();
    }
}
