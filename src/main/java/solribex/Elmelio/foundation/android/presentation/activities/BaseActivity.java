/*
 * Supplies the shared behavior of the app's screens: a toolbar with an optional progress spinner,
 * a broadcast receiver for app-internal actions, a debounced search field, keyboard helpers, a
 * permission check, a lazily created presenter and orientation locking. Subclasses fill actions
 * before onCreate runs, call a setupToolbar overload after setting a layout that has a toolbar,
 * and pass a menu holding the search item to prepareSearchView. Typed text goes into searchText,
 * then through SearchTypeHandler after a typing pause into onSearchChange and on to searchSubmit,
 * which subclasses override. The query, whether the search view was showing and whether the
 * spinner was visible are kept across recreation in the saved-state bundle.
 */
package solribex.Elmelio.foundation.android.presentation.activities;

import android.app.SearchManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import solribex.Elmelio.R;

/**
 * BaseActivity that has toolbar methods for the application
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Request code a subclass can pass to grantPermission; the answer to the permission request
     * comes back to onRequestPermissionsResult with this code.
     */
    public static final int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 10;
    /**
     * Bundle keys under which the query, whether the search view was showing and whether the
     * toolbar spinner was visible are saved and restored.
     */
    private static final String SEARCH_QUERY_KEY = "SEARCHVIEWQUERY";
    private static final String IS_SEARCH_SHOWN_KEY = "SEARCHVIEWSHOWN";
    private static final String IS_IN_PROGRESS = "ISINPROGRESS";
    private ActionBar actionBar;
    protected SearchView searchView;
    /**
     * Set only from the restored bundle; together with a non-empty searchText it makes
     * prepareSearchView expand the search item again.
     */
    private boolean searchViewWasExpanded;
    /**
     * Filled by a subclass's createPresenter and read through getPresenter.
     */
    Object presenter;


    /*
     This communication involves sending messages to activities and receiving them, that are useful to update
     Data or the view of a certain activity
      */
    protected ArrayList<String> actions = new ArrayList<String>();
    private boolean isReceiverRegistered;
    /**
     * Created on the first registerOnBackInvokedCallback and reused afterwards, so unregistering
     * removes the same instance that was registered.
     */
    private OnBackInvokedCallback onBackInvokedCallback;
    protected BroadcastReceiver localBroadcastReceiver = new BroadcastReceiver() {
        public void onReceive(android.content.Context context, Intent intent) {
            // Broadcasts arriving after finish has started are dropped, so subclasses never update
            // a closing screen.
            if (!isFinishing()) {
                onBroadcastReceived(intent, context);
            }
        }
    };
    /**
     * Milliseconds of typing pause before the current query is passed to onSearchChange.
     */
    long searchDelayAfterTyping = 500;
    /**
     * Debounces query changes; a new one replaces it each time prepareSearchView runs.
     */
    SearchTypeHandler searchTypingHandler;
    private ProgressBar progress;
    /**
     * Latest query text: starts empty, is updated on each keystroke, cleared when the search view
     * closes, and saved across recreation.
     */
    private CharSequence searchText = "";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Register all of the actions for this activity to respond to the app's own broadcasts
        IntentFilter filter = new IntentFilter();
        // The filter holds only the actions present at this moment, so subclasses must add to
        // actions before this runs, for example in a field initializer; actions added later are
        // never registered.
        for (String action : actions) {
            filter.addAction(action);
        }
        // The receiver stays registered for the whole life of the activity, not only while it is
        // visible, until finish or onDestroy unregisters it.
        ContextCompat.registerReceiver(this, localBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        isReceiverRegistered = true;

    }


    @Override public void onBackPressed() {
        hideKeyboard();
        Log.i("", "back pressed");
        super.onBackPressed();
    }

    /**
     * This method wraps the base context with the view pump so fonts can be configured
     *
     * @param newBase the original base context
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Load the toolbar for the activity
     *
     * @param upEnabled whether the up navigation is shown in the toolbar
     */
    private void setupToolbarHelper(boolean upEnabled)
    {

        // Needs a view with id toolbar in the current layout, so the content view must be set
        // before any setupToolbar overload is called.
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        myToolbar.setTitleTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        // The spinner is looked up inside the toolbar; if the layout has none, progress stays null
        // and the show and hide methods do nothing.
        progress = (ProgressBar)myToolbar.findViewById(R.id.toolbar_progress_spinner);
        setSupportActionBar(myToolbar);
        actionBar = getSupportActionBar();
        // actionBar is cached here and reused by the setupToolbar overloads, which rely on this
        // helper having run first.
        actionBar.setDisplayHomeAsUpEnabled(upEnabled);

    }

    protected void setupToolbar(boolean upEnabled, int activityTitleResId)
    {
        setupToolbarHelper(upEnabled);
        // -1 leaves whatever title the action bar already has.
        if (activityTitleResId != -1) {
            actionBar.setTitle(activityTitleResId);
        }
    }
    protected void setupToolbar(boolean upEnabled, String actionTitleString)
    {
        setupToolbarHelper(upEnabled);
        // A null title leaves the current title in place.
        if (actionTitleString != null) {
            actionBar.setTitle(actionTitleString);
        }
    }

    protected Toolbar getToolbar(){
        return (Toolbar) findViewById(R.id.toolbar);
    }

    protected void setupToolbar(boolean upEnabled,String actionTitleString,int backDrawable)
    {
        setupToolbar(upEnabled, actionTitleString);
        // Applied after the title overload has cached actionBar; the drawable replaces the default
        // up arrow.
        actionBar.setHomeAsUpIndicator(backDrawable);
    }
    protected void setupToolbar(boolean upEnabled,int titleResId,int backDrawable)
    {
        setupToolbar(upEnabled, titleResId);
        actionBar.setHomeAsUpIndicator(backDrawable);
    }

    public void showProgressInActionBar(){
        // Does nothing until setupToolbar has found a spinner in the toolbar.
        if(progress != null){
            progress.setVisibility(View.VISIBLE);
        }
    }
    public void hideProgressInActionBar(){
        if(progress != null){
            progress.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle item selection
        switch (item.getItemId()) {
            // Home only hides the keyboard and then falls through to the default handling.
            case android.R.id.home:
                hideKeyboard();
                break;
            case R.id.search:
                // With a search view present the item is consumed here: the field gets focus and
                // the keyboard opens. Without one the keyboard is hidden and default handling
                // runs.
                if (searchView != null) {
                    searchView.requestFocus();
                    showKeyboard();
                    return true;
                }
                hideKeyboard();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    public void setActionBarTitle(int activityTitleResId)
    {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(activityTitleResId);
        }
    }

    public void setActionBarTitle(String title)
    {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }


    protected void onStop()
    {
        super.onStop();

    }

    /**
     * Empty hook; by default both onSearchChange and onSearchClose end here, so a subclass
     * overrides it to run its search.
     */
    public void searchSubmit(String query)
    {
    }

    @Override protected void onResume()
    {
        super.onResume();

    }

    @Override protected void onStart() { super.onStart(); }

    protected int getToolbarHeight()
    {
        TypedValue tv = new TypedValue();
        // Resolves the theme's action bar size and converts it to pixels, e.g. 56dp at a display
        // density of 3 gives 168 pixels; returns 0 when the theme does not define the attribute.
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        return 0;
    }

    /**
     * The default only logs the action; subclasses override this to react to the actions they
     * added to actions.
     */
    protected void onBroadcastReceived(Intent intent, Context context)
    {
        if (intent != null) {
            Log.i(BaseActivity.class.getSimpleName(), intent.getAction());
        }
    }

    @Override
    public void finish()
    {
        super.finish();
        // Unregistering happens both here and in onDestroy; the flag makes the second call do
        // nothing, since unregistering a receiver twice throws.
        unregisterLocalBroadcastReceiver();
        hideKeyboard();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Covers an activity destroyed without finish having been called first.
        unregisterLocalBroadcastReceiver();
        hideKeyboard();
        // Drops a pending debounced search so the handler does not call onSearchChange on a
        // destroyed activity.
        if (searchTypingHandler != null) {
            searchTypingHandler.removeMessages(0);
        }
    }

    private void unregisterLocalBroadcastReceiver()
    {
        if (isReceiverRegistered) {
            unregisterReceiver(localBroadcastReceiver);
            isReceiverRegistered = false;
        }
    }

    /**
     * While registered, a system back gesture runs onBackPressed, so the screen can close its
     * drawer or leave its edit mode first (only from Android 13, which has the dispatcher).
     */
    public void registerOnBackInvokedCallback()
    {
        // Below Android 13 the dispatcher does not exist, so this does nothing there and back
        // handling stays with onBackPressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (onBackInvokedCallback == null) {
                onBackInvokedCallback = this::onBackPressed;
            }
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, onBackInvokedCallback);
        }
    }

    public void unregisterOnBackInvokedCallback()
    {
        // Does nothing if no callback was ever created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && onBackInvokedCallback != null) {
            getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(onBackInvokedCallback);
        }
    }

    public void hideKeyboard()
    {
        try {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // With no focused view the content view's window token is used instead; any exception
            // is caught and printed, so this can run from finish and onDestroy without crashing.
            View v = getCurrentFocus();
            if (v != null) {
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            } else {
                inputMethodManager.hideSoftInputFromWindow(findViewById(android.R.id.content).getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showKeyboard()
    {
        InputMethodManager inputMethodManager;
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's state, so calling this while the keyboard is
        // already open can close it.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public void prepareSearchView(Menu menu, boolean expanded)
    {
        // The no-argument Handler binds to the looper of the thread calling this method, which is
        // where the delayed search messages are delivered.
        searchTypingHandler = new SearchTypeHandler(this);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.search).getActionView();

        // Re show the query if it was expanded before
        if ((expanded || searchViewWasExpanded) && !searchText.toString().isEmpty()) {
            menu.findItem(R.id.search).expandActionView();
            ((SearchView)menu.findItem(R.id.search).getActionView()).onActionViewExpanded();
            searchView.setQuery(searchText,false);
            onSearchChange(searchText.toString());
        }
        // Connects the field to the searchable configuration of this activity's component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(false); // Do not iconify the widget; expand
        // it by default
        searchView.setQueryHint(getString(R.string.search));
        try {
            // Hides the magnifier icon by giving it zero size; if the platform id is not found the
            // view is null and the resulting exception is caught and printed.
            int searchImgId = getResources().getIdentifier("android:id/search_mag_icon", null, null);
            ImageView v = (ImageView) searchView.findViewById(searchImgId);
            v.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
        }catch (Exception e){
            e.printStackTrace();
        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                              @Override public boolean onQueryTextSubmit(String query)
                                              {
                                                  searchSubmit(query);
                                                  // Returning false lets the SearchView also run its
                                                  // default submit handling.
                                                  return false;
                                              }

                                              @Override public boolean onQueryTextChange(String newText)
                                              {
                                                  searchText = newText;
                                                  // Each keystroke cancels the pending message and
                                                  // schedules a new one; typing "a" and then "ab" 300
                                                  // ms later gives a single onSearchChange call with
                                                  // "ab", 500 ms after the second key.
                                                  searchTypingHandler.removeMessages(0);
                                                  searchTypingHandler.sendEmptyMessageDelayed(0, searchDelayAfterTyping);
                                                  return false;
                                              }
                                          }

        );

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                                          @Override
                                          public boolean onClose()
                                          {
                                              // onSearchClose runs before searchText is cleared.
                                              onSearchClose();
                                              searchText = "";
                                              return false;
                                          }
                                      }

        );
        MenuItemCompat.setOnActionExpandListener(menu.findItem(R.id.search), new MenuItemCompat.OnActionExpandListener()
        {
            @Override public boolean onMenuItemActionExpand(MenuItem item)
            {
                // Returning true lets the item expand and collapse; the keyboard follows that
                // state.
                showKeyboard();
                return true;
            }

            @Override public boolean onMenuItemActionCollapse(MenuItem item)
            {
                hideKeyboard();
                return true;
            }
        });
    }

    /**
     * Called when the search field is closed and executes simply the searchSubmit method by default
     */
    public void onSearchClose()
    {
        // The empty query lets a subclass reset its results when the search closes.
        searchSubmit("");
    }

    /**
     * This method will be executed when the searchField is filled or modified and it will execute by default the searchSubmit method with the
     * given query
     *
     * @param query the new query that was typed in the search field
     */
    public void onSearchChange(String query)
    {
        searchSubmit(query);
    }

    public boolean grantPermission(String permission, int REQUEST_CODE)
    {
        // If the permission is missing, the request dialog is started and false is returned, with
        // the answer arriving later in onRequestPermissionsResult under REQUEST_CODE; when already
        // granted, the second check returns true.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{permission},
                    REQUEST_CODE);
            return false;
        }
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void createPresenter(){
    }

    public final Object getPresenter() {
        // createPresenter is called again on each call while presenter is still null; the default
        // does nothing, so without an override this returns null.
        if (presenter == null) {
            createPresenter();
        }
        return presenter;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveSearchViewState(outState);
        saveProgressViewState(outState);
    }

    private void saveProgressViewState(Bundle outState){
        outState.putBoolean(IS_IN_PROGRESS, isProgressShown());
    }
    private void saveSearchViewState(Bundle outState){
        // isShown is false when the view or any ancestor is not visible, so a collapsed search
        // item saves false.
        outState.putBoolean(IS_SEARCH_SHOWN_KEY, searchView != null && searchView.isShown());
        outState.putCharSequence(SEARCH_QUERY_KEY, searchText);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Only the fields and the spinner are restored here; the search view itself is rebuilt by
        // prepareSearchView from these values.
        restoreSearchState(savedInstanceState);
        restoreProgressViewState(savedInstanceState);
    }

    private void restoreProgressViewState(Bundle savedInstanceState){
        // The spinner only changes if setupToolbar has already set progress.
        if(savedInstanceState.getBoolean(IS_IN_PROGRESS)){
            showProgressInActionBar();
        }else{
            hideProgressInActionBar();
        }
    }

    private void restoreSearchState(Bundle savedInstanceState){
        searchViewWasExpanded = savedInstanceState.getBoolean(IS_SEARCH_SHOWN_KEY);
        // Falls back to an empty query when the key is missing.
        searchText = savedInstanceState.getCharSequence(SEARCH_QUERY_KEY, "");
    }

    protected boolean isProgressShown(){
        return progress != null && progress.isShown();
    }

    /**
     * Holds the activity weakly so a queued message does not keep a finished activity in memory;
     * it reads searchText when the message is delivered, so it sends the latest query rather than
     * the one present when scheduled.
     */
    static class SearchTypeHandler extends Handler{
        private final WeakReference<BaseActivity> activity;
        public SearchTypeHandler(BaseActivity activity){
            this.activity = new WeakReference<BaseActivity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            activity.get().onSearchChange(activity.get().searchText.toString());
        }
    }

    public void unlockActivityOrientation() {
        // Lets the system choose the orientation again after lockActivityOrientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * Locks the activity orientation to the current rotation of the display
     */
    public void lockActivityOrientation() {
        int width, height;
        Display display = getWindowManager().getDefaultDisplay();
        // Rotation is measured from the device's natural orientation, so the current width and
        // height decide whether that natural orientation is portrait or landscape.
        int rotation = display.getRotation();

        // Versions before API 13 use the older width and height getters instead of getSize.
        if (Build.VERSION.SDK_INT < 13) {
            height = display.getHeight();
            width = display.getWidth();
        } else {
            Point size = new Point();
            display.getSize(size);
            height = size.y;
            width = size.x;
        }
        switch (rotation) {
            // A phone turned 90 degrees is wider than high and locks to landscape; a device whose
            // natural orientation is landscape is taller than wide at 90 degrees and locks to
            // reverse portrait.
            case Surface.ROTATION_90:
                if (width > height)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                else
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                break;
            case Surface.ROTATION_180:
                if (height > width)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                else
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                break;
            case Surface.ROTATION_270:
                if (width > height)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                else
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;

            // Covers ROTATION_0 and any other value: locks to whichever side is currently longer.
            default:
                if (height > width) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;
        }
    }
}
