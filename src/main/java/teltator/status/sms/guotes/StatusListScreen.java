package teltator.status.sms.guotes;

import android.app.Activity;
import android.database.DatabaseUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * What the two list screens and the favourites screen share: a list of statuses whose tap opens
 * StatusShow, an interstitial and, on two of them, a banner.
 */
abstract class StatusListScreen extends Activity {

	/**
	 * The statuses shown, sent whole to StatusShow as "WHOLELIST".
	 */
	ArrayList statusList = new ArrayList();
	/**
	 * The status_id of the list's first row. StatusShow adds a position to it.
	 */
	int favOffset;
	InterstitialAd interstitial;

	/**
	 * Fills statusList with the statuses of the intent's "category" in table, by status_id.
	 */
	final void loadCategory(String table) {
		String[] category = { getIntent().getStringExtra("category") };
		statusList = ShayariDatabase.column("SELECT status FROM " + table
				+ " WHERE category=? ORDER BY status_id", category);
		favOffset = (int) DatabaseUtils.longForQuery(ShayariDatabase.database,
				"SELECT MIN(status_id) FROM " + table + " WHERE category=?", category);
	}

	/**
	 * Shows the list in the layout, loads the interstitial and returns the layout's root.
	 */
	final RelativeLayout showList(int layout, ArrayAdapter adapter,
			AdapterView.OnItemClickListener clickListener, AdListener interstitialListener) {
		setContentView(layout);
		ListView list = (ListView) findViewById(R.id.listView1);
		list.setAdapter(adapter);
		list.setOnItemClickListener(clickListener);

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(ShayariApplication.interstitialAdUnitId);
		interstitial.setAdListener(interstitialListener);
		interstitial.loadAd(new AdRequest.Builder().build());
		return (RelativeLayout) findViewById(R.id.mainLayout);
	}

	/**
	 * Adds a banner to the layout, as StatusShow adds its own.
	 */
	final void addBanner(RelativeLayout layout, AdListener bannerListener) {
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.g);
		adView.setAdUnitId(ShayariApplication.bannerAdUnitId);
		layout.addView(adView);
		adView.setAdListener(bannerListener);
		adView.loadAd(new AdRequest.Builder().build());
	}
}
