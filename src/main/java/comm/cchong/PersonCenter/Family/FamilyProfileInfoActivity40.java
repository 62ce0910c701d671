/*
 * Family list screen. After the base setup and the title, it puts a navigation button on the
 * action bar, labelled with the add-family text, whose clicks go to
 * FamilyProfileInfoClickListener.
 */
package comm.cchong.PersonCenter.Family;

import android.os.Bundle;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;

/**
 * The user's family: the members (FamilyUserListFragment) and a button to add one.
 */
@ContentView(id = R.layout.activity_family_profile_info)
public class FamilyProfileInfoActivity40 extends CCSupportNetworkActivity {

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(R.string.cc_usercenter_my_family);
		getCCSupportActionBar().setNaviBtn(getString(R.string.cc_userpage_add_family), new FamilyProfileInfoClickListener(this));
	}
}
