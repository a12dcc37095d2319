/*
 * Opens each list screen the way a user would and checks what it shows and the extras its tap
 * hands to StatusShow, including a favourites screen built from a mark made in the viewer.
 */
package teltator.status.sms.guotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

	/**
	 * Taps position 2 and returns what the tap asks StatusShow to open, after checking the extras
	 * that every list screen sends.
	 */
	private static Intent tapThird(Activity list) {
		StatusShow show = App.tap(list, 2, StatusShow.class);
		Intent open = show.getIntent();
		assertEquals(show.statusList.get(2), open.getStringExtra("item exact"));
		assertEquals(2, open.getIntExtra("MSG POSITION", -1));
		// Every list opened here has three rows.
		assertEquals(3, show.statusList.size());
		return open;
	}

	@Test
	public void shayariListShowsItsCategoryInOrderAndOpensTheViewer() throws Exception {
		MainActivity main = App.start();
		ShayariShowlist2 list = App.tap(main, App.categories(main, 0), 1, ShayariShowlist2.class);
		assertEquals(Arrays.asList("दोस्त वही जो बिना कहे समझ जाए।",
				"हर मुश्किल में साथ खड़ा, यही यारी है।",
				"चाय की प्याली और पुराने यार, बस यही खज़ाना है।"), list.statusList);

		Intent open = tapThird(list);
		assertEquals(list.statusList, open.getStringArrayListExtra("WHOLELIST"));
		// 0 from a category list; the favourites screen sends 1.
		assertEquals(0, open.getIntExtra("favouritemachw", -1));
		// favouriteni matakute is the category's first status_id: the first category holds 1 to 3,
		// so this second one starts at 4.
		assertEquals(4, open.getIntExtra("favouriteni matakute", -1));
		assertEquals(1, open.getIntExtra("whichopen", -1));
	}

	@Test
	public void sherOShayariListHasABannerAndOpensTheViewerOnItsTable() throws Exception {
		MainActivity main = App.start();
		ShayariShowlist3 list = App.tap(main, App.categories(main, 1), 1, ShayariShowlist3.class);
		assertEquals("अँधेरा कितना भी हो, सुबह ज़रूर आती है।", list.statusList.get(0));
		ViewGroup layout = (RelativeLayout) list.findViewById(R.id.mainLayout);
		// addBanner appends the AdView with addView, so it is the layout's last child.
		assertTrue(layout.getChildAt(layout.getChildCount() - 1) instanceof AdView);

		Intent open = tapThird(list);
		assertEquals(4, open.getIntExtra("favouriteni matakute", -1));
		assertEquals(2, open.getIntExtra("whichopen", -1));
	}

	@Test
	public void favouritesListTheRowsMarkedInTheViewer() throws Exception {
		MainActivity main = App.start();
		ShayariShowlist2 list = App.tap(main, App.categories(main, 0), 0, ShayariShowlist2.class);
		StatusShow show = App.tap(list, 1, StatusShow.class);
		// Marks status_id 2 of shayari_shayari: position 1 plus the first category's offset of 1.
		show.favButton.performClick();

		((ViewGroup) App.tab(main, 2)).getChildAt(0).performClick();
		// favourite loads the marks in its onCreate, so it sees the one just made; the test
		// expects it to be the only marked row in all three tables.
		favourite favourites = App.follow(main, favourite.class);
		assertEquals(Arrays.asList(show.statusList.get(1)), favourites.statusList);

		StatusShow opened = App.tap(favourites, 0, StatusShow.class);
		assertEquals(1, opened.getIntent().getIntExtra("favouritemachw", -1));
		assertEquals(show.statusList.get(1), opened.statusList.get(0));
	}
}
