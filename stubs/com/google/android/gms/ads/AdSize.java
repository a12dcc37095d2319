// A plain stand-in for Google's ad service (no ad ever loads here): only the members this app calls.
package com.google.android.gms.ads;

/**
 * A banner size; the app asks for the one named g.
 */
public final class AdSize {

	public static final AdSize g = new AdSize();
}
