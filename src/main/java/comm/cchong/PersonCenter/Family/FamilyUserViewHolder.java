/*
 * Binds one FamilyUserItem into a family list row. The row shows a usable nickname from CCUser,
 * the mobile number and the relation. The photo is loaded from userface when present; otherwise a
 * default picture chosen from the mobile number is shown. The whole row opens that user's page,
 * and any exception during binding is only printed, which can leave the row partly filled.
 */
package comm.cchong.PersonCenter.Family;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.G7Annotation.Adapter.G7ViewHolder;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.user.model.CCUser;

public class FamilyUserViewHolder  extends G7ViewHolder<FamilyUserItem>{

	@ViewBinding(id = R.id.item_user_list)
	private View mItem;
	@ViewBinding(id = R.id.userface)
	private WebImageView mUserface;
	@ViewBinding(id = R.id.user_nick)
	private TextView mNicknameTxt;
	@ViewBinding(id = R.id.user_name)
	private TextView mUsernameTxt;
	@ViewBinding(id = R.id.relation)
	private TextView mRelationTxt;

	@Override
	public int getViewLayout(FamilyUserItem data) {
		// Every item uses the same row layout whatever its data.
		return R.layout.cell_family_user_list;
	}

	@Override
	protected void setData(final Context context, final FamilyUserItem data) {
		try {
			mNicknameTxt.setText(CCUser.getUsableNickname(context,data.nickname));
			mUsernameTxt.setText(data.mobile);
			mRelationTxt.setText(data.relation);
			// An empty or null userface means there is no photo URL. In that case the default
			// image resource that CCUser picks for this mobile is shown instead.
			if(!TextUtils.isEmpty(data.userface)){
				mUserface.setImageURL(CCUser.getUsablePhoto(data.userface),context);
			}else{
				mUserface.setImageResource(CCUser.getDefaultUserPhoto(data.mobile));
			}
			// A fresh listener is set on every bind and replaces the old one, so a reused row
			// opens the user it currently shows.
			mItem.setOnClickListener(new FamilyUserClickListener(this,context,data));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
