/*
 * Click handler on the family profile info screen that opens FamilyProfileEditActivity40 through
 * NV.o without passing any extras.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;

class FamilyProfileInfoClickListener implements View.OnClickListener {

	final FamilyProfileInfoActivity40 activity;
	
	FamilyProfileInfoClickListener(FamilyProfileInfoActivity40 familyProfileInfoActivity40) {
		this.activity = familyProfileInfoActivity40;
	}

	@Override
	public void onClick(View v) {
        NV.o(activity, FamilyProfileEditActivity40.class);
	}
}
