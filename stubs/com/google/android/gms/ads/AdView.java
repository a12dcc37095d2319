// A plain stand-in for Google's ad service (no ad ever loads here): only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * A banner's view. It stays empty: loadAd never brings an ad.
 */
public final class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void loadAd(AdRequest request) {
	}
}
