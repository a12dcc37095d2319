/*
 * Checks the launcher: its three tabs and the text of its first screen, the screen each tab opens,
 * and that the database file is copied once and then kept.
 */
package teltator.status.sms.guotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	/**
	 * The README's start command: launches the app and prints its first screen.
	 */
	@Test
	public void launcherShowsThreeTabsWithTheShayariCategoriesFirst() throws Exception {
		MainActivity main = App.start();
		App.idle();
		// shown skips views that are not on the screen, so only the first tab's page adds its
		// text.
		String screen = App.shown(main.getWindow().getDecorView());
		System.out.println("First screen:\n" + screen);

		assertEquals(3, ((ViewPager) main.findViewById(R.id.pager)).getAdapter().getCount());
		assertEquals("प्यार\nदोस्ती\nज़िंदगी\nHindi Shayari\n", screen);
	}

	@Test
	public void eachTabOpensItsScreen() throws Exception {
		MainActivity main = App.start();
		assertEquals("दोस्ती", App.tap(main, App.categories(main, 0), 1, ShayariShowlist2.class)
				.getIntent().getStringExtra("category"));
		assertEquals("उम्मीद", App.tap(main, App.categories(main, 1), 1, ShayariShowlist3.class)
				.getIntent().getStringExtra("category"));
		((ViewGroup) App.tab(main, 2)).getChildAt(0).performClick();
		App.follow(main, favourite.class);
	}

	@Test
	public void firstStartCopiesTheDatabaseAndLaterStartsKeepIt() throws Exception {
		MainActivity main = App.start();
		// start deletes the file before launching, so its presence proves onCreate copied it.
		assertTrue(new File("/data/data/teltator.status.sms.guotes/databases/shayari.sqlite").exists());
		ShayariDatabase.database.execSQL(
				"UPDATE sheroshayari_shayari SET favourite=? WHERE status_id=?", new Object[] { "1", 5 });

		// A second copy would overwrite the mark made above; reading back "1" shows the file was
		// kept.
		new ShayariDatabase(main).createDatabaseIfMissing();
		ShayariDatabase.openDatabase();
		assertEquals("1", App.favourite("sheroshayari_shayari", 5));
	}
}
