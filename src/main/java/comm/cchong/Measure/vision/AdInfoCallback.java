/*
 * Fills a result screen's banner once the banner request answers, and routes taps on it by the
 * banner's type. The two protected hooks cast the activity to VisionColorGameResultActivity, so
 * any other screen must override them. A failed request, or any status other than success, leaves
 * the banner as the screen set it.
 */
package comm.cchong.Measure.vision;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.Common.Utility.LayoutUtils;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.MainPage.PopupResult;

/**
 * Shows a result screen's banner and opens its target by type when tapped.
 */
public class AdInfoCallback implements OperationListener, View.OnClickListener {
	final CCSupportNetworkActivity activity;
	private PopupResult banner;

	protected AdInfoCallback(CCSupportNetworkActivity activity) {
		this.activity = activity;
	}

	/** The screen's banner image. */
	protected WebImageView bannerView() {
		return ((VisionColorGameResultActivity) activity).mWebImage;
	}

	/** Lays the screen out again around the shown banner. */
	protected void resetLayout() {
		((VisionColorGameResultActivity) activity).resetLayout();
	}

	@Override
	public void operationExecutedSuccess(Operation op, OperationResult result) {
		banner = (PopupResult) result.getData();
		if (!"success".equals(banner.status)) {
			return;
		}
		WebImageView image = bannerView();
		image.setVisibility(View.VISIBLE);
		image.setImageURL(banner.image, activity);
		LayoutUtils.adjustHeight_for_banner(image);
		resetLayout();
		// The click listener is attached only after a successful answer, so banner is set whenever
		// onClick runs.
		image.setOnClickListener(this);
	}

	@Override
	public void operationExecutedFailed(Operation op, Exception e) {
	}

	@Override
	public void onClick(View v) {
		// The ad type opens the link in any app that can view it. The huodong type and unknown
		// types open the in-app web view with the link under z5; the unknown case also passes an
		// empty z6.
		if ("ad".equals(banner.type)) {
			try {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("" + banner.url)));
			} catch (ActivityNotFoundException e) {
				// No installed app handles this link; the tap is ignored.
			}
		} else if ("huodong".equals(banner.type)) {
			NV.o(activity, CommonWebViewActivity40.class, "z5", "" + banner.url);
		} else if ("gp".equals(banner.type)) {
			try {
				// The gp type treats the url as a package id: it tries the store app's market link
				// first, and the web store page if no app handles it.
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + banner.url)));
			} catch (ActivityNotFoundException e) {
				activity.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=" + banner.url)));
			}
		} else {
			NV.o(activity, CommonWebViewActivity40.class, "z5", banner.url, "z6", "");
		}
	}
}
