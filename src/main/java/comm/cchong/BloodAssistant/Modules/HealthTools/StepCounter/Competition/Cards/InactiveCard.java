/*
 * A card view built from the item_card_inactive layout. Its only behaviour is letting the caller
 * attach a click handler to the card's button.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.Cards;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Annotation.ViewBinding;

public class InactiveCard extends BaseCard {
    public static final String TAG = "InactiveCard";

    public InactiveCard(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.item_card_inactive;
    }

    @ViewBinding(id = R.id.card_textview_button)
    private TextView mButton;


    public void setButtonClickListener(View.OnClickListener listener) {
        mButton.setOnClickListener(listener);
    }
}
