package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.Cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import comm.cchong.G7Annotation.Utils.ViewBinder;

/**
 * A card of the step competition: its layout, inflated and bound to the card's fields as it is
 * made.
 */
public abstract class BaseCard {
    protected Context mContext;
    private final View mContentView;

    public BaseCard(Context context) {
        mContext = context;
        mContentView = LayoutInflater.from(context).inflate(getLayoutResource(), null);
        ViewBinder.bindView(mContentView, this);
    }

    protected abstract int getLayoutResource();

    public View getContentView() {
        return mContentView;
    }
}
