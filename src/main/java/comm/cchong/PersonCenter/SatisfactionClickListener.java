/*
 * Returns the satisfaction choice from the clicked view to the calling screen. The view's tag must
 * be an Integer, which is put under "k0" in the result intent before the activity finishes with
 * code -1.
 */
package comm.cchong.PersonCenter;

import android.content.Intent;
import android.view.View;

class SatisfactionClickListener implements View.OnClickListener {
    final SatisfactionActivity activity;

    SatisfactionClickListener(SatisfactionActivity satisfactionActivity) {
        this.activity = satisfactionActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("k0", ((Integer) view.getTag()).intValue());
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}
