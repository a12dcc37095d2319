/*
 * Lists the distinct categories of one table, ordered by the lowest status_id in each, and on a
 * tap starts listScreen with the tapped category as the "category" extra. The table, layout and
 * target screen fields and adapter() are open to a subclass: SecondTabFragment's constructor
 * resets the three fields before onCreateView reads them, and it overrides adapter().
 */
package teltator.status.sms.guotes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The Shayari tab: the categories of its table in the order of their first status_id. A tap opens
 * the category's list screen.
 */
public class FirstTabFragment extends Fragment implements AdapterView.OnItemClickListener {

	String table = "shayari_shayari";
	int layout = R.layout.fragment_listdisplay;
	Class listScreen = ShayariShowlist2.class;
	ArrayList categories;

	/**
	 * Called only after onCreateView has loaded categories, so the adapter gets the filled list.
	 */
	ArrayAdapter adapter() {
		return new StatusListAdapter(getActivity(), categories);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(layout, container, false);
		// Example: if one category holds status_id 1 to 3 and another 4 to 6, the first one comes
		// first whatever the names.
		categories = ShayariDatabase.column("SELECT category FROM " + table
				+ " GROUP BY category ORDER BY MIN(status_id)");
		ListView list = (ListView) view.findViewById(R.id.listView1);
		list.setAdapter(adapter());
		list.setOnItemClickListener(this);
		return view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent open = new Intent(getActivity(), listScreen);
		open.putExtra("category", (String) categories.get(position));
		startActivity(open);
	}
}
