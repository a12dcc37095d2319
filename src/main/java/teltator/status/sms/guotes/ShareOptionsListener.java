package teltator.status.sms.guotes;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Handles the share button's dialog like ShareDialogListener, but with no target package, so any
 * app that takes text can receive it. Choice 0 appends the Play Store link; choice 1 does not.
 */
final class ShareOptionsListener implements DialogInterface.OnClickListener {

	final StatusShow show;

	ShareOptionsListener(StatusShow outer) {
		this.show = outer;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		String sendText = "\n" + show.statusList.get(show.pager.getCurrentItem());
		if (which == 0) {
			sendText += "\n\nFor More Shayari Install Below App\nhttps://play.google.com/store/apps/details?id="
					+ show.getPackageName();
		}
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(Intent.EXTRA_TEXT, sendText);
		show.startActivity(Intent.createChooser(sendIntent, sendText));
	}
}
