/*
 * Base for screens with the shared body form. setUpBodyForm must run after the views are bound. It
 * reads sex and age from the current CCUser and picks unit-dependent starting values for height
 * and weight. It sets the three pickers' ranges and listeners, then requests the server's latest
 * "stature" and "weight", whose results go to the two sync callbacks. Subclasses supply every
 * listener and callback, and the sex buttons update mbMale.
 */
package comm.cchong.PersonCenter.Account;

import android.view.View;
import android.widget.RadioButton;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.Common.View.OnValueSelectListener;
import comm.cchong.G7Annotation.Annotation.ClickResponder;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.PersonCenter.UserPage.ItemValueResponse;
import comm.cchong.user.model.CCUser;

/**
 * A screen with the body form (view_body_form): sex and age from the user's profile, height and
 * weight in the user's units, then the server's latest height and weight.
 */
abstract class BodyFormActivity extends CCSupportNetworkActivity {
	@ViewBinding(id = R.id.body_male)
	private RadioButton mMaleButton;
	@ViewBinding(id = R.id.body_female)
	private RadioButton mFemaleButton;
	@ViewBinding(id = R.id.body_age)
	private ValueGallery mAgeGallery;
	@ViewBinding(id = R.id.body_height)
	ValueGallery mHeightGallery;
	@ViewBinding(id = R.id.body_weight)
	ValueGallery mWeightGallery;

	/**
	 * Metric defaults, which setUpBodyForm replaces for US units.
	 */
	int mAge = 30;
	int mHeight = 170;
	int mWeight = 60;
	boolean mbMale = true;
	LocalDataStore helper;

	void setUpBodyForm(OnValueSelectListener age, OnValueSelectListener height, OnValueSelectListener weight,
			OperationListener heightSync, OperationListener weightSync) {
		// The local store is set here, so helper is null until setUpBodyForm has run.
		helper = LocalDataStore.getInstance(this);
		CCUser user = BloodApp.getInstance().getCCUser();
		// Any Sex other than exactly "female", including null or empty, counts as male.
		mbMale = !"female".equals(user.Sex);
		(mbMale ? mMaleButton : mFemaleButton).setChecked(true);
		// An age of 0 or less in the profile keeps the default of 30.
		if (user.Age > 0) {
			mAge = user.Age;
		}
		// US-unit starting values replace 170 and 60.
		if (BloodApp.getInstance().isUSUnit()) {
			mHeight = 67;
			mWeight = 132;
		}
		// The ranges are the same in both unit systems, and each gallery starts at the value
		// chosen above.
		mAgeGallery.setRange(1, 120, mAge);
		mAgeGallery.setOnValueSelectListener(age);
		mHeightGallery.setRange(30, 250, mHeight);
		mHeightGallery.setOnValueSelectListener(height);
		mWeightGallery.setRange(2, 300, mWeight);
		mWeightGallery.setOnValueSelectListener(weight);
		// Both requests go out together and their answers can arrive in either order.
		getScheduler().sendOperation(ItemValueResponse.request(user.Username, "stature", heightSync));
		getScheduler().sendOperation(ItemValueResponse.request(user.Username, "weight", weightSync));
	}

	/**
	 * Subclasses that override this must call super, or mbMale stops following the buttons.
	 */
	@ClickResponder(idStr = {"body_male", "body_female"})
	protected void onSexClicked(View view) {
		mbMale = view.getId() == R.id.body_male;
	}
}
