/*
 * Finds the list and its optional empty view whenever the content view is set, sends row clicks to
 * onListItemClick, and gives access to the list's adapter. setContentView must run before
 * getListView, setListAdapter or getListAdapter, because listView stays null until
 * onContentChanged has found it.
 */
package solribex.Elmelio.foundation.android.presentation.activities;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ElmelioActivity showing a list, in the manner of ListActivity: the layout holds a ListView with
 * the id android.R.id.list and optionally an empty view with the id android.R.id.empty.
 */
public class CustomListActivity extends ElmelioActivity {

    private ListView listView;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        listView = findViewById(android.R.id.list);
        View emptyView = findViewById(android.R.id.empty);
        if (emptyView != null) {
            listView.setEmptyView(emptyView);
        }
        // Passes the activity's own list field rather than the parent argument, so overrides
        // receive the list found above.
        listView.setOnItemClickListener((parent, view, position, id) -> onListItemClick(listView, view, position, id));
    }

    public ListView getListView() {
        return listView;
    }

    public void setListAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public ListAdapter getListAdapter() {
        return listView.getAdapter();
    }

    /**
     * Called when a row is clicked; subclasses override it.
     */
    protected void onListItemClick(ListView l, View v, int position, long id) {
    }
}
