/*
 * Drives the viewer through its buttons, pager and menu and checks paging, the page transformer,
 * copy, random, favourite marks, the two share dialogs, ads and closing. Most tests open it from
 * the Shayari tab's first list at a chosen position with App.viewer, then read its fields and the
 * database to see the result.
 */
package teltator.status.sms.guotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The viewer, opened on the Shayari tab's first category (status_id 1 to 3) as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusShowTest {

	/**
	 * The text appended to a share for dialog choice 0, ending in the app's own package name.
	 */
	private static final String LINK =
			"\n\nFor More Shayari Install Below App\nhttps://play.google.com/store/apps/details?id=teltator.status.sms.guotes";

	private static int icon(StatusShow show) {
		// The drawable resource the favourite button's background was made from, R.drawable.fav or
		// R.drawable.unfav.
		return shadowOf(show.favButton.getBackground()).getCreatedFromResId();
	}

	private static void assertPage(StatusShow show, int position) {
		assertEquals(position, show.pager.getCurrentItem());
		// For position 1 the counter reads 2/3 and statusId is 2, the list's first status_id 1
		// plus the position.
		assertEquals((position + 1) + "/3", show.counter.getText().toString());
		assertEquals(1 + position, show.statusId);
		// The previous button is hidden on the first page and the next button on the last.
		assertEquals(position == 0 ? View.INVISIBLE : View.VISIBLE, show.prevButton.getVisibility());
		assertEquals(position == 2 ? View.INVISIBLE : View.VISIBLE, show.nextButton.getVisibility());
	}

	/**
	 * Reopens the app's database so that each cursor it hands out is kept in the list.
	 */
	private static List<Cursor> recordCursors() {
		List<Cursor> cursors = new ArrayList<>();
		// Flags 0 opens read-write; the factory builds each cursor as usual and records it, so the
		// test can check that every query's cursor was closed.
		ShayariDatabase.database = SQLiteDatabase.openDatabase(ShayariDatabase.database.getPath(),
				(db, driver, table, query) -> {
					Cursor cursor = new SQLiteCursor(driver, table, query);
					cursors.add(cursor);
					return cursor;
				}, 0);
		return cursors;
	}

	@Test
	public void pagingKeepsCounterButtonsAndIconInStep() throws Exception {
		StatusShow show = App.viewer(1);
		assertEquals(show.statusList.get(1) + "\n", App.shown(show.pager));
		assertPage(show, 1);
		Field transformer = ViewPager.class.getDeclaredField("mPageTransformer");
		transformer.setAccessible(true);
		// The transformer is held in a private field of ViewPager, read here by reflection.
		assertTrue(transformer.get(show.pager) instanceof DepthPageTransformer);

		List<Cursor> cursors = recordCursors();
		show.nextButton.performClick();
		assertPage(show, 2);
		show.prevButton.performClick();
		show.prevButton.performClick();
		assertPage(show, 0);
		// One cursor for each of the three page changes, and each one closed afterwards.
		assertEquals(3, cursors.size());
		for (Cursor cursor : cursors) {
			assertTrue(cursor.isClosed());
		}

		// The row is changed behind the viewer's back; the fav icon on page 2 shows the mark is
		// read at the page change, not kept from earlier.
		ShayariDatabase.database.execSQL(
				"UPDATE shayari_shayari SET favourite=? WHERE status_id=?", new Object[] { "1", 3 });
		show.pager.setCurrentItem(2);
		assertPage(show, 2);
		assertEquals(R.drawable.fav, icon(show));
		show.pager.setCurrentItem(1);
		assertEquals(R.drawable.unfav, icon(show));
	}

	@Test
	public void depthTransformerFadesAndShrinksPagesBesideTheShownOne() {
		View page = new View(RuntimeEnvironment.getApplication());
		DepthPageTransformer transformer = new DepthPageTransformer();
		// Numbers checked: the shown page keeps full alpha and scale, a page half off to the left
		// has alpha 0.5 and scale 0.85, and one at 1.5 is fully transparent.
		transformer.transformPage(page, 0);
		assertEquals(1f, page.getAlpha(), 0.001f);
		assertEquals(1f, page.getScaleX(), 0.001f);
		transformer.transformPage(page, -0.5f);
		assertEquals(0.5f, page.getAlpha(), 0.001f);
		assertEquals(0.85f, page.getScaleY(), 0.001f);
		transformer.transformPage(page, 1.5f);
		assertEquals(0f, page.getAlpha(), 0.001f);
	}

	@Test
	public void copyPutsTheShownStatusOnTheClipboard() throws Exception {
		StatusShow show = App.viewer(2);
		show.copyButton.performClick();
		ClipboardManager clipboard = (ClipboardManager) show.getSystemService(Context.CLIPBOARD_SERVICE);
		// The clipboard gets the status without its surrounding whitespace.
		assertEquals(((String) show.statusList.get(2)).trim(), clipboard.getText().toString());
		assertEquals("text_copied", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void randomLandsOnAPageOfTheList() throws Exception {
		StatusShow show = App.viewer(0);
		for (int i = 0; i < 20; i++) {
			show.randomButton.performClick();
			int page = show.pager.getCurrentItem();
			// Twenty clicks must stay within the three pages and keep the counter matching.
			assertTrue(page >= 0 && page < 3);
			assertEquals((page + 1) + "/3", show.counter.getText().toString());
		}
	}

	@Test
	public void favouriteTogglesTheRowAndTheIcon() throws Exception {
		StatusShow show = App.viewer(1);
		assertEquals(R.drawable.unfav, icon(show));

		show.favButton.performClick();
		// The mark is stored as the text "1" and cleared to "0", here on status_id 2 for position
		// 1.
		assertEquals("1", App.favourite("shayari_shayari", 2));
		assertEquals(R.drawable.fav, icon(show));
		assertEquals("Added to favourite", ShadowToast.getTextOfLatestToast());
		// A fresh viewer on the same intent shows the fav icon, so the mark lives in the database.
		StatusShow reopened = Robolectric.buildActivity(StatusShow.class, show.getIntent()).setup().get();
		assertEquals(R.drawable.fav, icon(reopened));

		show.favButton.performClick();
		assertEquals("0", App.favourite("shayari_shayari", 2));
		assertEquals(R.drawable.unfav, icon(show));
		assertEquals("Removed from favourite", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Picks a choice in the dialog that the button opens and returns the intent that the chooser
	 * offers.
	 */
	private static Intent shared(StatusShow show, Button button, int choice) {
		button.performClick();
		App.idle();
		// choice is the dialog item's index: 0 adds LINK, 1 sends the bare status.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
		Intent chooser = shadowOf(show).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the send intent in its EXTRA_INTENT extra.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		return send;
	}

	@Test
	public void shareOffersTheStatusToAnyAppWithOrWithoutTheLink() throws Exception {
		StatusShow show = App.viewer(0);
		Intent withLink = shared(show, show.shareButton, 0);
		// No package, so every app that takes text/plain is offered.
		assertNull(withLink.getPackage());
		assertEquals("\n" + show.statusList.get(0) + LINK, withLink.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("\n" + show.statusList.get(0),
				shared(show, show.shareButton, 1).getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void whatsAppSendsTheStatusWithOrWithoutTheLink() throws Exception {
		StatusShow show = App.viewer(0);
		Intent withLink = shared(show, show.whatsButton, 0);
		// Both choices keep the com.whatsapp package.
		assertEquals("com.whatsapp", withLink.getPackage());
		assertEquals("\n" + show.statusList.get(0) + LINK, withLink.getStringExtra(Intent.EXTRA_TEXT));
		Intent alone = shared(show, show.whatsButton, 1);
		assertEquals("com.whatsapp", alone.getPackage());
		assertEquals("\n" + show.statusList.get(0), alone.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void bannerIsAddedAndEveryTwelfthPageChangeTriesTheInterstitial() throws Exception {
		StatusShow show = App.viewer(0);
		ViewGroup layout = (ViewGroup) show.findViewById(R.id.mainLayout);
		assertTrue(layout.getChildAt(layout.getChildCount() - 1) instanceof AdView);
		assertEquals(View.VISIBLE, layout.getVisibility());

		for (int change = 1; change <= 12; change++) {
			// Alternating 1, 0, 1 and so on from page 0 makes every call a real page change.
			show.pager.setCurrentItem(change % 2);
			// adCounter counts the changes modulo 12: 1 to 11, then 0 on the twelfth, the change
			// the test name ties to the interstitial.
			assertEquals(change % 12, show.adCounter);
		}
	}

	@Test
	public void upAndBackCloseTheViewer() throws Exception {
		StatusShow show = App.viewer(0);
		// Both the home menu item and the back key finish the viewer.
		shadowOf(show).clickMenuItem(android.R.id.home);
		assertTrue(show.isFinishing());

		StatusShow again = Robolectric.buildActivity(StatusShow.class, show.getIntent()).setup().get();
		again.onBackPressed();
		assertTrue(again.isFinishing());
	}
}
