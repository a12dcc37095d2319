/*
 * Handles a tap in the two-option dialog that StatusShow opens from its whatsButton. Both options
 * send the status on the pager's current page as plain text through a chooser, limited to the
 * com.whatsapp package. Option 0 appends a store link built from the app's package name; option 1
 * sends the text alone.
 */
package teltator.status.sms.guotes;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

final class ShareDialogListener implements DialogInterface.OnClickListener {
	
	/**
	 * The outermost class
	 */
	final StatusShow show;
	
	/**
	 * The main constructor for attaching the outer class
	 * @param outer
	 */
	ShareDialogListener(StatusShow outer){
		// Store the outer class reference
		this.show = outer;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Log.e("Selected Item", String.valueOf(which));

		// which is the index of the tapped row in the dialog's adapter, so 0 and 1 match the two
		// option strings in order; any other value sends nothing.
		if (which == 0) {

			 Intent sendIntent = new Intent();
	            sendIntent.setAction(Intent.ACTION_SEND);
	            sendIntent.setType("text/plain") ;
	            String sendText = "\n"  + show.statusList.get(show.pager.getCurrentItem())
						+ "\n\nFor More Shayari Install Below App\nhttps://play.google.com/store/apps/details?id="+ show
							.getPackageName();
	            	   sendIntent.setPackage("com.whatsapp");
	           
	            sendIntent.putExtra(Intent.EXTRA_TEXT, sendText);
	            show.startActivity(Intent.createChooser(sendIntent, sendText));
			
		}

		if (which == 1) {
			  Intent sendIntent = new Intent();
	            sendIntent.setAction(Intent.ACTION_SEND);
	            sendIntent.setType("text/plain") ;
	            String sendText = "\n"  + show.statusList.get(show.pager.getCurrentItem());
	            	   sendIntent.setPackage("com.whatsapp");
	           
	            sendIntent.putExtra(Intent.EXTRA_TEXT, sendText);
	            show.startActivity(Intent.createChooser(sendIntent, sendText));
		}

	}

}
