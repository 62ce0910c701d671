// Stand-in for Google Mobile Ads' AdView (an ad service is not rebuilt here): a plain placeholder
// view that shows a grey "Ad" box where the banner would be. Only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.DKGRAY);
	}

	/** Fills the placeholder; no ad is fetched. */
	public void loadAd(AdRequest request) {
		setText("Ad");
	}
}
