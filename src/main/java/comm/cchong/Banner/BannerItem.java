/*
 * Holds one banner entry read from JSON and turns its type into the Intent that a click should
 * launch. getIntent compares type against the TYPE_ constants. A news entry opens a topic by its
 * numeric id, url opens the in-app web view with the url and title, and ad hands the url to any
 * viewer. The eye and BMI types open fixed screens.
 */
package comm.cchong.Banner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import comm.cchong.BBS.BBSDetailActivity;
import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.HealthPlan.vision.VisionTrainFocusActivity;
import comm.cchong.HealthPlan.vision.VisionTrainLeftRightBallActivity;
import comm.cchong.PersonCenter.Account.BmiCalActivity;

public class BannerItem extends JSONableObject {
	@JSONDict(key="title")
	public String title;
	
	@JSONDict(key="image")
	public String image;
	
	public static final String TYPE_NEWS = "news";
	public static final String TYPE_EYES_CIRCLE = "eyes_circle";
	public static final String TYPE_EYES_LEFT_RIGHT = "eyes_left_right";
	public static final String TYPE_BMI_CALC = "bmi_calc";
	public static final String TYPE_URL = "url";
	public static final String TYPE_AD = "ad";
	public static final String TYPE_INSTALL_APP = "install_app";
	
	@JSONDict(key="type")
	public String type;
	
	@JSONDict(key="news_id")
	public String newsId;
	
	@JSONDict(key="url")
	public String url;
	
	/**
	 * Returns null for install_app, for any unmatched type and for a null type, and the banner
	 * then launches nothing.
	 */
	public Intent getIntent(Context ctx) {
		Intent intent = null;
		
		if (TYPE_NEWS.equals(type)) {
			// newsId must hold a decimal integer; otherwise Integer.parseInt throws
			// NumberFormatException, and it does so on null too.
			intent = NV.buildIntent(ctx, BBSDetailActivity.class, "topic_id", Integer.parseInt(newsId));
		} else if (TYPE_EYES_CIRCLE.equals(type)) {
			intent = NV.buildIntent(ctx, VisionTrainFocusActivity.class);
		} else if (TYPE_EYES_LEFT_RIGHT.equals(type)) {
			intent = NV.buildIntent(ctx, VisionTrainLeftRightBallActivity.class);
		} else if (TYPE_BMI_CALC.equals(type)) {
			intent = NV.buildIntent(ctx, BmiCalActivity.class);
		} else if (TYPE_URL.equals(type)) {
			intent = NV.buildIntent(ctx, CommonWebViewActivity40.class, "z5", url, "z6", title);
		} else if (TYPE_AD.equals(type)) {
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
		}
		
		return intent;
	}
}
