package comm.cchong.Measure.vision;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.Common.Utility.LayoutUtils;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.MainPage.PopupResult;

/**
 * Shows the colour game result's banner and opens its target by type when tapped.
 */
class AdInfoCallback implements OperationListener {
	final VisionColorGameResultActivity activity;

	AdInfoCallback(VisionColorGameResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void operationExecutedSuccess(Operation op, OperationResult result) {
		final PopupResult banner = (PopupResult) result.getData();
		if (!"success".equals(banner.status)) {
			return;
		}
		activity.mWebImage.setVisibility(View.VISIBLE);
		activity.mWebImage.setImageURL(banner.image, activity);
		LayoutUtils.adjustHeight_for_banner(activity.mWebImage);
		activity.resetLayout();
		activity.mWebImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if ("ad".equals(banner.type)) {
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("" + banner.url)));
				} else if ("huodong".equals(banner.type)) {
					NV.o(activity, CommonWebViewActivity40.class, "z5", "" + banner.url);
				} else if ("gp".equals(banner.type)) {
					try {
						activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + banner.url)));
					} catch (ActivityNotFoundException e) {
						activity.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id=" + banner.url)));
					}
				} else {
					NV.o(activity, CommonWebViewActivity40.class, "z5", banner.url, "z6", "");
				}
			}
		});
	}

	@Override
	public void operationExecutedFailed(Operation op, Exception e) {
	}
}
