/*
 * Form for adding a family member. The submit button's listener is built with this activity, and
 * AddFamilyUser sends an AddFamilyRequest with the current user's account and the values held in
 * strMobile and strRelation. The answer goes to FamilyProfileEditCallback.
 */
package comm.cchong.PersonCenter.Family;

import android.os.Bundle;
import android.widget.EditText;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;

/**
 * Adds a member to the user's family by his account (mobile) and the relation the user gives him.
 */
@ContentView(id = R.layout.activity_family_profile_edit)
public class FamilyProfileEditActivity40 extends CCSupportNetworkActivity {
	@ViewBinding(id = R.id.family_edit_mobile)
	EditText mMobile;
	@ViewBinding(id = R.id.family_edit_relation)
	EditText mRelation;

	/**
	 * The request reads these two strings, not the EditTexts, so they must be filled from the
	 * fields before AddFamilyUser runs.
	 */
	String strMobile;
	String strRelation;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(R.string.cc_userpage_add_family);
		findViewById(R.id.family_edit_submit).setOnClickListener(new FamilyProfileSubmitClickListener(this));
	}

	void AddFamilyUser() {
		getScheduler().sendOperation(new AddFamilyRequest(BloodApp.getInstance().getCCUser().Username, strMobile, strRelation,
				new FamilyProfileEditCallback(this, this)));
	}
}
