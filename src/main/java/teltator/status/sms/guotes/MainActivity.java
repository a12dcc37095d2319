package teltator.status.sms.guotes;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import java.io.IOException;

/**
 * The launcher screen: three swipeable tabs over the bundled database.
 */
public final class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// Copies the bundled database on first start; later starts keep it.
			new ShayariDatabase(this).createDatabaseIfMissing();
		} catch (IOException e) {
			e.printStackTrace();
		}
		ShayariDatabase.openDatabase();

		ViewPager pager = new ViewPager(this);
		// FragmentPagerAdapter names its fragments after the pager's id, so it needs one.
		pager.setId(R.id.pager);
		pager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
		setContentView(pager);
	}
}
