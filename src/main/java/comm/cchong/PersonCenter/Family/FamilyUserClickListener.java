/*
 * Click handler for one family list row. It opens UserPageDetailActivity and passes the row's
 * mobile value as the "username" extra.
 */
package comm.cchong.PersonCenter.Family;

import android.content.Context;
import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.UserPage.UserPageDetailActivity;

class FamilyUserClickListener implements View.OnClickListener {

	final FamilyUserViewHolder fh;
	final Context mContext;
	final FamilyUserItem mData;

	FamilyUserClickListener(FamilyUserViewHolder fh2, Context context, FamilyUserItem data) {
		this.fh =fh2;
		this.mContext = context;
		this.mData = data;
	}

	@Override
	public void onClick(View v) {
        // The user page is looked up by the mobile field, so the item's mobile must be set for the
        // page to find the user.
        NV.o(mContext, UserPageDetailActivity.class, "username",mData.mobile);
	}
}
