/*
 * A card view built from the item_card_active layout, which BaseCard receives through
 * getLayoutResource. The caller can attach its own click handler to the card's button and load the
 * user's own portrait from a URL into the bound WebImageView.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.Cards;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;

public class ActiveCard extends BaseCard {
    public static final String TAG = "ActiveCard";

    public ActiveCard(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.item_card_active;
    }

    @ViewBinding(id = R.id.card_textview_button)
    private TextView mButton;
    @ViewBinding(id = R.id.card_imageview_me)
    private WebImageView mPortraitMe;

    public void setButtonClickListener(View.OnClickListener listener) {
        mButton.setOnClickListener(listener);
    }

    /**
     * A null or empty URL is ignored, so whatever portrait is already shown stays in place instead
     * of being cleared.
     */
    public void setPortraitMe(String url) {
        if (!TextUtils.isEmpty(url)) {
            mPortraitMe.setImageURL(url, mContext);
        }
    }
}
