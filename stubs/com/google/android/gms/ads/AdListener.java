// A plain stand-in for Google's ad service (no ad ever loads here): only the members this app calls.
package com.google.android.gms.ads;

/**
 * Receives an ad's events. The stand-in never raises any of them.
 */
public class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void c() {
	}
}
