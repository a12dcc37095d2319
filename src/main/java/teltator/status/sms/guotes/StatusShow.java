/*
 * Shows one list of shayari texts as swipeable pages, opened by an Intent from a list screen.
 * onCreate reads the extras (layout choice, table index, the whole list, start position and id
 * offset), makes sure the database file exists and opens the shared handle, then wires the pager,
 * buttons and adverts. The shown page is tracked in three places that must agree: the pager,
 * currentIndex and statusId, which is favOffset plus position. StatusShowPageChangeListener
 * refreshes them on each page change, while onClick handles navigation, copy, random, favourite
 * toggling and the two share dialogs. A text's favourite state is the favourite column of its row,
 * looked up by status_id.
 */
package teltator.status.sms.guotes;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

public class StatusShow extends Activity implements View.OnClickListener {

	/**
	 * Replaced in onCreate by the WHOLELIST extra; the pager adapter and the share listeners index
	 * into it by page position.
	 */
	ArrayList statusList = new ArrayList();
	StatusPagerAdapter pagerAdapter;
	ViewPager pager;
	TextView counter;
	Button prevButton, nextButton, copyButton, randomButton, shareButton,
			favButton, whatsButton;
	private ActionBar actionBar;
	/**
	 * Index of the page shown. onClick and the page-change listener keep it equal to the pager's
	 * current item, and prev and next step from it.
	 */
	int currentIndex;
	int screenWidth;
	int screenHeight;
	Context context = this;
	ShayariDatabase dbHelper;
	/**
	 * Index into tableNames taken from the whichopen extra; when the extra is absent, getInt gives
	 * 0.
	 */
	int openType;
	/**
	 * Database status_id of the shown text, set to favOffset plus page position; for example,
	 * favOffset 100 on page 4 gives 104.
	 */
	int statusId;
	ContextHelper helper;
	int favOffset;
	/**
	 * Counts page selections in StatusShowPageChangeListener. When it reaches adInterval (12), a
	 * loaded interstitial is shown and the count restarts at 0.
	 */
	int adCounter = 0;
	int adInterval = 12;
	int clickCounter=0;
	int clickInterval = 7;
	/**
	 * One table per openType value, so the order must match the whichopen numbers the list screens
	 * send, such as 1 and 2 from the item click listeners.
	 */
	String[] tableNames = { "hindi_shayari", "shayari_shayari",
			"sheroshayari_shayari", };
	// An admob Interstitial ad reference
	InterstitialAd interstitial;

	/**
	 * Method to load the interstitial. Attaches the listener to the interstitial and then loads it.
	 */
	public final void loadInterstitial(){
		// Load the interstitial advert
		
		AdRequest adRequest = new AdRequest.Builder()
				.build();

		// Initialize and load the interstitial advert
		this.interstitial = new InterstitialAd(this);
		// Each call replaces interstitial with a new object, so calling this right after show
		// readies a fresh advert for the next round.
		this.interstitial.setAdUnitId(ShayariApplication.interstitialAdUnitId);
		this.interstitial.setAdListener(new StatusShowAdListener(this));
		this.interstitial.loadAd(adRequest);
		
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();

	}

	@Override
	public void onClick(View v) {

		if (v == nextButton) {
			clickCounter++;
			if(clickCounter == clickInterval){
				clickCounter=0;
			}
			
			prevButton.setVisibility(View.VISIBLE);

			// At or past the last page, the pager is pinned to the last item and next is hidden.
			// Otherwise it steps one page and hides next if that step reached the end: with 10
			// texts, a tap at index 8 moves to 9 and hides next.
			if (currentIndex >= (statusList.size() - 1)) {
				pager.setCurrentItem(statusList.size() - 1);
				nextButton.setVisibility(View.INVISIBLE);
			} else {

				currentIndex++;
				pager.setCurrentItem(currentIndex);

				if (currentIndex >= (statusList.size() - 1)) {
					nextButton.setVisibility(View.INVISIBLE);
				}

			}
		}

		if (v == prevButton) {
			clickCounter++;
			if(clickCounter == clickInterval){
				clickCounter=0;
			}
			
			nextButton.setVisibility(View.VISIBLE);

			// Mirror of the next case. At index 0 the pager stays on page 0 and prev is hidden;
			// otherwise a step down to 0 also hides prev.
			if (currentIndex <= 0) {
				pager.setCurrentItem(0);
				prevButton.setVisibility(View.INVISIBLE);
			} else {
				currentIndex--;
				pager.setCurrentItem(currentIndex);

				if (currentIndex <= 0) {
					prevButton.setVisibility(View.INVISIBLE);
				}
			}
		}

		if (v == copyButton) {
			clickCounter++;
			if(clickCounter == clickInterval){
				clickCounter=0;
			}
			
			// Copies the text of the pager's current page, trimmed of surrounding whitespace.
			int currentpage = pager.getCurrentItem();
			CharSequence currentstatus = ((String) statusList.get(currentpage)).trim();
			ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setText(currentstatus);
			Toast.makeText(this, "text_copied", Toast.LENGTH_SHORT).show();

		}

		if (v == favButton) {

			// Finding a row with favourite='0' means the text is not yet a favourite, so this tap
			// sets it to '1' and shows the fav image. Otherwise rows with '1' are set back to '0'
			// and the unfav image is shown.
			String favq = "SELECT * FROM " + tableNames[openType]
					+ " WHERE status_id='" + statusId + "' AND favourite='0'";

			Cursor cur = ShayariDatabase.database.rawQuery(favq, null);

			if (cur.getCount() > 0) {

				favButton.setBackgroundResource(R.drawable.fav);

				String favUpdate = "UPDATE " + tableNames[openType]
						+ " SET favourite='1' WHERE status_id='" + statusId
						+ "' AND favourite='0'";

				ShayariDatabase.database.execSQL(favUpdate);

				Toast.makeText(this, "Added to favourite", Toast.LENGTH_SHORT)
						.show();

			} else {

				favButton.setBackgroundResource(R.drawable.unfav);

				String favUpdate = "UPDATE " + tableNames[openType]
						+ " SET favourite='0' WHERE status_id='" + statusId
						+ "' AND favourite='1'";

				ShayariDatabase.database.execSQL(favUpdate);

				Toast.makeText(this, "Removed from favourite",
						Toast.LENGTH_SHORT).show();

			}
			cur.close();

		}

		if (v == randomButton) {
			clickCounter++;
			if(clickCounter == clickInterval){
				clickCounter=0;
			}
			
			// nextInt(size) yields 0 to size-1, and an empty list makes it throw. The page-change
			// listener then updates currentIndex, the counter and statusId for the new page.
			pager.setCurrentItem(new Random().nextInt(statusList.size()));
		}

		if (v == this.shareButton) {

			// Both share buttons build the same two-option dialog. shareButton hands the choice to
			// ShareOptionsListener, while whatsButton below uses ShareDialogListener.
			String[] options = new String[] { "Share with app link",
					"Share without app link" };
			ArrayAdapter adapter = new ArrayAdapter(this,
					android.R.layout.select_dialog_item, options);

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setAdapter(adapter,
			new ShareOptionsListener(this));

			AlertDialog dialog = builder.create();

			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			WindowManager.LayoutParams wmlp = dialog.getWindow()
					.getAttributes();

			// The dialog is placed from the top-left corner at a quarter of the screen width and a
			// fifth of its height; on a 1080 by 1920 screen that is x 270 and y 384.
			wmlp.gravity = Gravity.TOP | Gravity.LEFT;
			wmlp.x = screenWidth / 4;
			wmlp.y = screenHeight / 5;
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(true);
			dialog.show();

		}
		
		if (v == whatsButton) {

			String[] options = new String[] { "Share with app link",
					"Share without app link" };
			ArrayAdapter adapter = new ArrayAdapter(this,
					android.R.layout.select_dialog_item, options);

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setAdapter(adapter,
			new ShareDialogListener(this));

			AlertDialog dialog = builder.create();

			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			WindowManager.LayoutParams wmlp = dialog.getWindow()
					.getAttributes();

			wmlp.gravity = Gravity.TOP | Gravity.LEFT;
			wmlp.x = screenWidth / 4;
			wmlp.y = screenHeight / 5;
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(true);
			dialog.show();

		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		Intent openIntent = getIntent();

		// favouritemachw 0 picks status_show and any other value picks favourite_status_show. Both
		// layouts must hold the ids looked up below, or the casts and listener calls fail.
		if (openIntent.getExtras().getInt("favouritemachw") == 0) {
			setContentView(R.layout.status_show);
		} else {
			setContentView(R.layout.favourite_status_show);
		}

		helper = new ContextHelper(getBaseContext());

		// Load the interstitial ad
		this.loadInterstitial();

		// Retrieve the root layout add an adview to it
		
		
		// Create the banner advert
		try {
			// Any exception while building the banner, for example from a layout with no
			// mainLayout, is caught and ignored, so the screen still opens without a banner.
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.g);
			adView.setAdUnitId(ShayariApplication.bannerAdUnitId);
	
			// Add the advert to the root layout
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout); 
			layout.addView(adView);
	
			// Initiate a generic request to load it with an ad
			AdRequest adRequest = new AdRequest.Builder()
					.build();
	
			// Attach the banner ad listener
			adView.setAdListener(new StatusShowBannerListener(this, layout));
	
			// Load the advert
			adView.loadAd(adRequest);
		
		
		}
		catch (Exception e) {
		}

		screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		screenHeight = getWindowManager().getDefaultDisplay().getHeight();

		counter = (TextView) findViewById(R.id.counter);

		whatsButton = (Button) findViewById(R.id.whats);
		prevButton = (Button) findViewById(R.id.prev);
		copyButton = (Button) findViewById(R.id.copy);
		nextButton = (Button) findViewById(R.id.next);
		randomButton = (Button) findViewById(R.id.button1);
		shareButton = (Button) findViewById(R.id.btnshare);
		favButton = (Button) findViewById(R.id.fav);

		this.actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(Html
				.fromHtml("<font color='#ffffff'>Hindi Shayari</font>"));

		dbHelper = new ShayariDatabase(this);

		try {
			// The database file has to exist before openDatabase. A failed copy is only printed,
			// and openDatabase then has no file to open.
			dbHelper.createDatabaseIfMissing();
		}

		catch (IOException e) {
			e.printStackTrace();
		}

		// open database
		ShayariDatabase.openDatabase();

		openType = openIntent.getExtras().getInt("whichopen");
		// statusList is replaced by the list the caller sent; the pager adapter below is built on
		// this new list.
		statusList = openIntent.getExtras().getStringArrayList("WHOLELIST");
		int showPosition = openIntent.getExtras().getInt("MSG POSITION");
		favOffset = openIntent.getExtras().getInt("favouriteni matakute");

		pager = (ViewPager) findViewById(R.id.pager);
		pagerAdapter = new StatusPagerAdapter(this, statusList);
		pager.setPageTransformer(true, new DepthPageTransformer());

		// binds the Adapter to the ViewPager
		pager.setAdapter(pagerAdapter);

		// The page-change listener is attached only at the end of onCreate, so this first jump
		// neither counts toward adCounter nor runs the favourite lookup; onCreate sets statusId
		// and checks the favourite itself below.
		pager.setCurrentItem(showPosition);
		
		// The counter is 1-based: position 0 of 25 texts shows 1/25.
		counter.setText(showPosition + 1 + "/" + statusList.size());

		statusId = favOffset + showPosition;

		prevButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		copyButton.setOnClickListener(this);
		whatsButton.setOnClickListener(this);
		randomButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		favButton.setOnClickListener(this);

		currentIndex = showPosition;

		// Sets the initial arrow visibility: starting on the last text hides next, and starting on
		// the first hides prev; a one-item list hides both.
		if (showPosition >= (statusList.size() - 1)) {
			nextButton.setVisibility(View.INVISIBLE);
		}

		if (showPosition <= 0) {
			prevButton.setVisibility(View.INVISIBLE);
		}

		// Same check as in the page-change listener: a row with favourite='0' means the text is
		// not a favourite, so it gets the unfav image.
		String favq = "SELECT * FROM " + tableNames[openType]
				+ " WHERE status_id='" + statusId + "' AND favourite='0'";

		Cursor cur = ShayariDatabase.database.rawQuery(favq, null);

		if (cur.getCount() > 0) {

			favButton.setBackgroundResource(R.drawable.unfav);

		} else {

			favButton.setBackgroundResource(R.drawable.fav);

		}
		cur.close();

		pager.setOnPageChangeListener(new StatusShowPageChangeListener(this));

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {

		case android.R.id.home:
			// The action bar's up arrow, enabled in onCreate, closes this screen the same way as
			// back.
			finish();
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	protected void onRestart() {
		super.onRestart();

	}

	@Override
	protected void onResume() {
		super.onResume();

		invalidateOptionsMenu();
	}

}
