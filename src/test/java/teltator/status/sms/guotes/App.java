package teltator.status.sms.guotes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Starts the app as a device would and follows it from screen to screen.
 */
final class App {

	/**
	 * Makes the app's data folder, as a device does, without the copy an earlier run left, and
	 * starts the launcher activity that the manifest names.
	 */
	static MainActivity start() throws Exception {
		File databases = new File("/data/data/teltator.status.sms.guotes/databases");
		databases.mkdirs();
		new File(databases, "shayari.sqlite").delete();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("teltator.status.sms.guotes");
		Class<?> launcher = Class.forName(launch.getComponent().getClassName());
		return (MainActivity) Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch)
				.setup().get();
	}

	/**
	 * The view of the main screen's tab at index, once the pager has made it.
	 */
	static View tab(MainActivity main, int index) {
		((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(index);
		idle();
		return main.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + index).getView();
	}

	static ListView categories(MainActivity main, int index) {
		return (ListView) tab(main, index).findViewById(R.id.listView1);
	}

	/**
	 * Taps the list row at position and starts the activity that the tap asked for.
	 */
	static <T extends Activity> T tap(Activity from, int position, Class<T> expected) {
		return tap(from, (ListView) from.findViewById(R.id.listView1), position, expected);
	}

	static <T extends Activity> T tap(Activity from, ListView list, int position, Class<T> expected) {
		idle();
		shadowOf(list).performItemClick(position);
		return follow(from, expected);
	}

	static <T extends Activity> T follow(Activity from, Class<T> expected) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(expected, next).setup().get();
	}

	/**
	 * The viewer opened from the first category of the Shayari tab at position.
	 */
	static StatusShow viewer(int position) throws Exception {
		MainActivity main = start();
		ShayariShowlist2 list = tap(main, categories(main, 0), 0, ShayariShowlist2.class);
		return tap(list, position, StatusShow.class);
	}

	static String favourite(String table, int statusId) {
		return DatabaseUtils.stringForQuery(ShayariDatabase.database,
				"SELECT favourite FROM " + table + " WHERE status_id=?",
				new String[] { String.valueOf(statusId) });
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The texts that a view shows on the screen, one a line.
	 */
	static String shown(View view) {
		if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
			return "";
		}
		if (view instanceof TextView) {
			return ((TextView) view).getText() + "\n";
		}
		String text = "";
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				text += shown(((ViewGroup) view).getChildAt(i));
			}
		}
		return text;
	}
}
