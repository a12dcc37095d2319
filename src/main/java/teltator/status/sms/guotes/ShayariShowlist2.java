package teltator.status.sms.guotes;

import android.os.Bundle;

/**
 * The statuses of one category of shayari_shayari. A tap opens StatusShow with table index 1.
 */
public final class ShayariShowlist2 extends StatusListScreen {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadCategory("shayari_shayari");
		showList(R.layout.fragment_listdisplay, new StatusListAdapter(this, statusList),
				new ShayariShowlist2ItemClickListener(this), new ShowlistInterstitialListener(this));
	}
}
