package teltator.status.sms.guotes;

import android.content.Context;

/**
 * Holds the base context StatusShow hands it; nothing else is called on it.
 */
final class ContextHelper {

	final Context context;

	ContextHelper(Context context) {
		this.context = context;
	}
}
