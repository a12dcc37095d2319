// A plain stand-in for Google's ad service (no ad ever loads here): only the members this app calls.
package com.google.android.gms.ads;

/**
 * A request for an ad, made through its Builder.
 */
public final class AdRequest {

	public static final class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
