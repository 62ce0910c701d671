/*
 * Submit handler for the family profile form. It copies the mobile and relation text into the
 * activity's fields, then checks them in order: an empty mobile gets one error toast, an empty
 * relation gets another, and AddFamilyUser runs only when both are filled.
 */
package comm.cchong.PersonCenter.Family;

import android.text.TextUtils;
import android.view.View;

import comm.cchong.BreathRate.R;

class FamilyProfileSubmitClickListener implements View.OnClickListener {
    final FamilyProfileEditActivity40 activity;

    FamilyProfileSubmitClickListener(FamilyProfileEditActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The fields are written before the checks, so they hold the latest input even when the
        // submit is refused.
        this.activity.strMobile = this.activity.mMobile.getText().toString();
        this.activity.strRelation = this.activity.mRelation.getText().toString();

        if (TextUtils.isEmpty(this.activity.strMobile)) {
            this.activity.showToast(R.string.register_username_err);
        } else if (TextUtils.isEmpty(this.activity.strRelation)) {
            this.activity.showToast(R.string.register_relation_err);
        } else {
            this.activity.AddFamilyUser();
        }
    }
}
