package teltator.status.sms.guotes;

import android.os.Bundle;
import android.widget.RelativeLayout;

/**
 * The statuses of one category of sheroshayari_shayari, with a banner. A tap opens StatusShow with
 * table index 2.
 */
public final class ShayariShowlist3 extends StatusListScreen {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadCategory("sheroshayari_shayari");
		RelativeLayout layout = showList(R.layout.second_fragment_listdisplay,
				new SecondStatusListAdapter(this, statusList),
				new ShayariShowlist3ItemClickListener(this),
				new ShayariShowlist3InterstitialListener(this));
		addBanner(layout, new ShayariShowlist3BannerListener(this, layout));
	}
}
