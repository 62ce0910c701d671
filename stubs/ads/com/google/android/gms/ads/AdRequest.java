// Stand-in for Google Mobile Ads' AdRequest (an ad service is not rebuilt here): carries nothing,
// only lets the app's loadAd calls run. Only the members the app calls.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
