/*
 * Runs the app's main screen: a left navigation drawer swaps fragments into one container, while a
 * floating action menu, a bottom terminal view and a stopwatch sit around it. Time and location
 * tracking go through a StopWatchManager, which reports back through the StopWatchListener
 * callbacks in this class. When the employee clocks in or out with the stopwatch, ClockInFeature
 * or ClockOutFeature runs, and its outcome arrives as a broadcast handled in onBroadcastReceived.
 * Incoming intents from NFC tags, push notifications and stopwatch actions are routed in
 * onNewIntent, and most actions check that currentFragment is the dashboard before doing anything.
 */
package solribex.Elmelio.landing;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationListener;
import com.google.android.material.snackbar.BaseTransientBottomBar;

import dk.elmelio.kmmshared.clockinout.business.ClockInFeature;
import dk.elmelio.kmmshared.clockinout.business.ClockOutFeature;
import dk.elmelio.kmmshared.expenses.smartscan.business.ReceiptBusinessModel;
import dk.elmelio.kmmshared.expenses.smartscan.business.ScanReceiptFeatureListener;
import dk.elmelio.kmmshared.expenses.smartscan.business.SmartScanReceiptFeature;
import dk.elmelio.kmmshared.history.workreport.business.GetWorkReportHistoryAndMarkNotificationsAsSeenFeature;
import dk.elmelio.kmmshared.notifications.business.GetNotificationsFeature;
import dk.elmelio.kmmshared.notifications.business.MarkNotificationsAsSeenUseCase;
import dk.elmelio.kmmshared.tracking.location.business.PostDeviceLocationFeature;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import solribex.Elmelio.R;
import solribex.Elmelio.balance.presentation.BalanceFragment;
import solribex.Elmelio.copypreviousday.CloneTheDayBeforeUseCase;
import solribex.Elmelio.dashboard.presentation.Dashboard_Fragment;
import solribex.Elmelio.employee.presentation.Profile_Fragment;
import solribex.Elmelio.expenses.presentation.ScannedReceiptPresentationModel;
import solribex.Elmelio.file.image.CameraUtil;
import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivityKT;
import solribex.Elmelio.foundation.android.presentation.fragments.BaseFragment;
import solribex.Elmelio.foundation.android.presentation.uiListeners.OnRecyclerViewItemClickListener;
import solribex.Elmelio.foundation.android.presentation.utils.ProgressHUD;
import solribex.Elmelio.foundation.android.presentation.utils.SnackBarMaker;
import solribex.Elmelio.foundation.data.models.Employee;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkCategory;
import solribex.Elmelio.foundation.data.models.WorkType;
import solribex.Elmelio.foundation.data.net.Network;
import solribex.Elmelio.foundation.data.repositories.ApiFlagRepository;
import solribex.Elmelio.foundation.data.repositories.NotificationRepository;
import solribex.Elmelio.foundation.data.repositories.UserLocationRepository;
import solribex.Elmelio.foundation.data.repositories.WorkCaseRepository;
import solribex.Elmelio.foundation.data.repositories.WorkCategoryRepository;
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository;
import solribex.Elmelio.foundation.data.repositories.WorkTypeRepository;
import solribex.Elmelio.landing.fab.ComposableFloatingActionMenuListener;
import solribex.Elmelio.landing.fab.DashboardFloatingActionMenuKt;
import solribex.Elmelio.landing.fab.DashboardFloatingMenuViewModel;
import solribex.Elmelio.landing.fab.SmallFabItem;
import solribex.Elmelio.login.presentation.Activity_SignIn;
import solribex.Elmelio.logout.business.LogoutFeature;
import solribex.Elmelio.notifications.presentation.MessagesFragment;
import solribex.Elmelio.projects.presentation.Activity_All_Cases;
import solribex.Elmelio.projects.presentation.All_CasesType;
import solribex.Elmelio.projects.presentation.All_Cases_Fragment;
import solribex.Elmelio.terminal.presentation.TerminalPresenter;
import solribex.Elmelio.terminal.presentation.TerminalView;
import solribex.Elmelio.timedirective.dailyrest.presentation.DailyRestViewModel;
import solribex.Elmelio.timedirective.weeklyworkingtime.presentation.WeeklyWorkingTimeViewModel;
import solribex.Elmelio.tracking.location.presentation.projectsgeofences.ProjectsGeofencesRegistrationJobIntentService;
import solribex.Elmelio.tracking.time.data.StopwatchSession;
import solribex.Elmelio.tracking.time.data.StopwatchSessionRepository;
import solribex.Elmelio.tracking.time.presentation.StopWatchFinalResult;
import solribex.Elmelio.tracking.time.presentation.StopWatchListener;
import solribex.Elmelio.tracking.time.presentation.StopWatchManager;
import solribex.Elmelio.tracking.time.presentation.StopWatchService;
import solribex.Elmelio.tracking.time.presentation.StopwatchSwipeRevealLayout;
import solribex.Elmelio.weekly.presentation.Week_Report_Fragment;
import solribex.Elmelio.work.category.presentation.Activity_Category;
import solribex.Elmelio.work.report.presentation.Activity_Work_Report;

public class LandingActivity extends ElmelioActivityKT implements StopWatchListener
{

    /**
     * Request codes passed to the location permission requests and matched again in
     * onRequestPermissionsResult, so each must stay distinct from the others and from the literal
     * code 10 that is also handled there.
     */
    public static final int MY_PERMISSIONS_REQUEST_ACCESS_BACKGROUND_LOCATION_FOR_LOCATION_TRACKING = 104;
    public static final int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION_FOR_LOCATION_TRACKING = 102;
    public static final int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION_FOR_STOPWATCH_SAVE_START_LOCATION = 101;
    public static final int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION_FOR_STOPWATCH_SAVE_STOP_LOCATION = 103;

    DrawerLayout Drawer; // Declaring DrawerLayout

    ActionBarDrawerToggle mDrawerToggle; // Declaring Action Bar Drawer Toggle

    RecyclerView mRecyclerView;

    RecyclerView.LayoutManager mLayoutManager;

    LeftDrawerAdapter leftDrawerItemsAdapter;

    /**
     * The fragment shown in R.id.fragment_container. It is replaced on each drawer selection and
     * by selectDashboardFragment, and re-read from the fragment manager in onRestoreInstanceState.
     * Many methods call into it directly, so it must be assigned before they run.
     */
    public BaseFragment currentFragment;

    View coordinatorLayout;

    /**
     * Assigned only once onCreateOptionsMenu has run; showHideWelcomeView with a true argument and
     * hideMenuItemRefresh both change its visibility, so they need the menu to exist first.
     */
    MenuItem menuItemRefresh;

    private final boolean appIsReadyForSmartScan = true;
    
    /**
     * Holds the receipt scan started by scanReceipt; each new scan replaces it with a new feature
     * instance.
     */
    SmartScanReceiptFeature smartScanReceiptFeature;

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Picks the toolbar's drawer icon from the unseen count and the current screen, then passes
     * the count to the drawer adapter for its own badge. Example: 3 unseen notifications on the
     * dashboard give ic_drawer_with_count, while the same 3 with MessagesFragment current give the
     * plain menu icon, as does a count of 0 anywhere. Any exception raised while drawing is
     * printed and otherwise ignored.
     */
    public void drawUnseenNotificationsCount()
    {
        try
        {
            int unseenCount = getUnseenNotificationsCount();
            if (unseenCount > 0 && !(currentFragment instanceof MessagesFragment))
            {
                mDrawerToggle.setHomeAsUpIndicator(R.drawable.ic_drawer_with_count);
            }
            else
            {
                mDrawerToggle.setHomeAsUpIndicator(R.drawable.ic_baseline_menu_24);
            }
            leftDrawerItemsAdapter.drawUnseenNotificationsCount(unseenCount);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    int dashboardDrawerIndex;
    int messagesDrawerIndex;
    int casesDrawerIndex;
    int weekReportDrawerIndex;
    int balanceDrawerIndex;
    int profileDrawerIndex;
    int logoutDrawerIndex;

    /**
     * Opens a NotificationRepository for a single query and closes it before returning; the count
     * it returns is narrowed to int by the cast.
     */
    public int getUnseenNotificationsCount()
    {
        //get unseen notifications count
        NotificationRepository db = new NotificationRepository();
        int unseenCount = (int) db.getUnseenCount();
        db.close();
        return unseenCount;
    }

    /**
     * Builds the drawer list and its toggle. It is called from onCreate and again after each sync
     * or login broadcast, so the entries and their index fields follow the employee's current
     * feature flags.
     */
    public void setupNavigationDrawer()
    {
        mRecyclerView = findViewById(R.id.left_drawer_recycler_view); // Assigning

        // the RecyclerView Object to the xml View

        boolean shouldHideProjects = loggedInEmployee != null ? loggedInEmployee.hideProjectsFromMainMenu() : false;
        // With no logged-in employee neither the projects entry nor the balance entry is hidden.
        boolean shouldHideBalance = loggedInEmployee != null ? loggedInEmployee.balanceFeatureEnabled() == false : false;

        // Default positions of the seven drawer entries when nothing is hidden. The click handler
        // compares the clicked position with these fields rather than with fixed numbers, so
        // hiding an entry only needs these values changed.
        dashboardDrawerIndex = 0;
        messagesDrawerIndex = 1;
        casesDrawerIndex = 2;
        weekReportDrawerIndex = 3;
        balanceDrawerIndex = 4;
        profileDrawerIndex = 5;
        logoutDrawerIndex = 6;

        // Hiding an entry marks its index -1 and moves every later entry up by one. Example with
        // both projects and balance hidden: dashboard 0, messages 1, week report 2, profile 3,
        // logout 4, while cases and balance are -1.
        if (shouldHideProjects)
        {
            casesDrawerIndex = -1;
            weekReportDrawerIndex = weekReportDrawerIndex - 1;
            balanceDrawerIndex = balanceDrawerIndex - 1;
            profileDrawerIndex = profileDrawerIndex - 1;
            logoutDrawerIndex = logoutDrawerIndex - 1;
        }

        // This step runs after the projects step and subtracts from the already shifted values, so
        // the two shifts add up instead of replacing each other.
        if (shouldHideBalance)
        {
            balanceDrawerIndex = -1;
            profileDrawerIndex = profileDrawerIndex - 1;
            logoutDrawerIndex = logoutDrawerIndex - 1;
        }

        // The anonymous listener reads the index fields from the activity each time a click
        // arrives, and the unseen count passed at the end gives the adapter its starting badge
        // value.
        leftDrawerItemsAdapter = new LeftDrawerAdapter(getApplicationContext(), new OnRecyclerViewItemClickListener()
        {
            @Override
            public void onRecyclerViewItemClick(View v, final int position, Object data)
            {
                // While the startup flag is still set, only the logout entry responds and every
                // other click is ignored; showHideWelcomeView reads the same flag to show the
                // welcome view instead of the fragment container.
                ApiFlagRepository db = new ApiFlagRepository();
                boolean hasNotSentStartUpEvent = db.startupFlag();
                db.close();

                if (hasNotSentStartUpEvent && (position != logoutDrawerIndex))
                {
                    return;
                }

                BaseFragment fragment = null;
                Bundle bundle = new Bundle();

                // Every screen starts with a raised action bar; only the dashboard branch lowers
                // it back to 2.
                getSupportActionBar().setElevation(8.0F);

                if (position == dashboardDrawerIndex)
                {
                    fragment = new Dashboard_Fragment();

                    currentFragment = fragment;
                    getSupportActionBar().setElevation(2.0F);

                    // The floating action menu is shown only on the dashboard; each other screen
                    // branch hides it.
                    dashboardFloatingMenuViewModel.show();
                }
                else if (position == messagesDrawerIndex)
                {
                    fragment = new MessagesFragment();

                    currentFragment = fragment;
                    dashboardFloatingMenuViewModel.hide();
                }
                else if (position == casesDrawerIndex)
                {
                    fragment = new All_Cases_Fragment();
                    // Supply getMyCasesType data as an argument.
                    bundle.putSerializable("All_CasesType", All_CasesType.NORMAL_ALL_CASES);
                    fragment.setArguments(bundle);

                    currentFragment = fragment;

                    dashboardFloatingMenuViewModel.hide();
                }
                else if (position == weekReportDrawerIndex)
                {

                    fragment = new Week_Report_Fragment();

                    currentFragment = fragment;

                    dashboardFloatingMenuViewModel.hide();
                }
                else if (position == balanceDrawerIndex)
                {

                    fragment = new BalanceFragment();

                    currentFragment = fragment;

                    dashboardFloatingMenuViewModel.hide();
                }
                else if (position == profileDrawerIndex)
                {

                    fragment = new Profile_Fragment();

                    currentFragment = fragment;

                    dashboardFloatingMenuViewModel.hide();
                }
                else if (position == logoutDrawerIndex)
                {
                    // Logout does not close the drawer here; promptLogout either logs out at once
                    // or shows a dialog whose cancel button closes the drawer itself.
                    promptLogout();
                }
                else
                {
                    // A position that matches no entry only closes the drawer and leaves
                    // currentFragment unchanged.
                    Drawer.closeDrawers();
                }

                if (position != logoutDrawerIndex)
                {
                    Drawer.closeDrawers();
                }

                hideKeyboard();

                // Add the fragment to the 'fragment_container' FrameLayout
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                        .replace(R.id.fragment_container, currentFragment)
                        .commitAllowingStateLoss();
                // After any selection, including logout and unmatched positions where
                // currentFragment keeps its earlier value, the menu collapses and the terminal
                // view and badge are recomputed. drawUnseenNotificationsCount runs last so it sees
                // the newly assigned fragment when deciding whether the messages screen is
                // showing.
                dashboardFloatingMenuViewModel.collapse();
                updateTerminalView();
                drawUnseenNotificationsCount();
            }

            @Override
            public void onRecyclerViewItemLongClick(View view, int position, Object data)
            {

            }

            @Override
            public void onRecyclerViewItemRemoved(int position)
            {

            }

            @Override
            public void onDataItemChanged(int itemsCount)
            {
            }
        }, loggedInEmployee, getUnseenNotificationsCount());

        mRecyclerView.setAdapter(leftDrawerItemsAdapter); // Setting the adapter
        // to RecyclerView
        mLayoutManager = new LinearLayoutManager(this); // Creating a layout Manager
        mRecyclerView.setLayoutManager(mLayoutManager); // Setting the layout Manager

        Drawer = findViewById(R.id.drawer_layout); // Drawer object Assigned to the
        // view
        mDrawerToggle = new ActionBarDrawerToggle(this, Drawer, getToolbar(), R.string.menu_dashboard,
                R.string.menu_dashboard)
        {

            // Opening the drawer registers the activity's back callback and closing it unregisters
            // it, keeping the two calls paired over the drawer's life.
            public void onDrawerOpened(View drawerView)
            {
                super.onDrawerOpened(drawerView);
                registerOnBackInvokedCallback();
                hideKeyboard();
            }

            public void onDrawerClosed(View view)
            {
                super.onDrawerClosed(view);
                unregisterOnBackInvokedCallback();
            }
        };

        Drawer.addDrawerListener(mDrawerToggle); // Drawer Listener

        // With the built-in drawer indicator turned off, the toggle shows the custom home icon
        // chosen by drawUnseenNotificationsCount, and the toolbar navigation click listener set
        // below decides whether to open or close the drawer.
        mDrawerToggle.setDrawerIndicatorEnabled(false);
        drawUnseenNotificationsCount();

        mDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (Drawer.isDrawerVisible(Gravity.START))
                {
                    Drawer.closeDrawer(Gravity.START);
                }
                else
                {
                    Drawer.openDrawer(Gravity.START);
                }
            }
        });
        mDrawerToggle.syncState(); // Finally we set the drawer toggle sync State
    }

    private void showTerminalView()
    {
        terminalView.setVisibility(View.VISIBLE);
    }

    private void hideTerminalView()
    {
        terminalView.setVisibility(View.GONE);
    }

    /**
     * Back first collapses the floating menu, then closes an open drawer. Otherwise the current
     * fragment gets the chance to consume it, and only when the fragment returns false does the
     * activity's default back handling run.
     */
    @Override
    public void onBackPressed()
    {
        dashboardFloatingMenuViewModel.collapse();
        if (Drawer.isDrawerOpen(Gravity.LEFT))
        {
            Drawer.closeDrawers();
        }
        else if (!currentFragment.onBackPressed())
        {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {

        getMenuInflater().inflate(R.menu.activity_landing, menu);
        menuItemRefresh = menu.findItem(R.id.action_main_refresh);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Requires onCreateOptionsMenu to have run first, since menuItemRefresh is assigned there.
     */
    public void hideMenuItemRefresh()
    {
        menuItemRefresh.setVisible(false);
    }

    /**
     * Refresh is consumed here and returns true; the messages item opens the messages screen but
     * still falls through to the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.action_main_refresh)
        {
            refreshFromButton();
            return true;
        }
        else if (item.getItemId() == R.id.action_messages)
        {
            gotoMessages();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the messages screen by simulating a tap on its drawer row, so it takes exactly the
     * path of a user click. The row is looked up at adapter position messagesDrawerIndex + 1, one
     * higher than the drawer index itself, and nothing happens before the drawer list exists.
     */
    private void gotoMessages()
    {
        if (mRecyclerView != null)
        {
            mRecyclerView.findViewHolderForAdapterPosition(messagesDrawerIndex + 1).itemView.performClick();
        }
    }

    /**
     * Selects the dashboard through the same simulated drawer tap, then asks it to show the given
     * date after a delay; a null date only selects the dashboard.
     */
    public void gotoDashboard(Date date)
    {
        if (mRecyclerView != null)
        {
            mRecyclerView.findViewHolderForAdapterPosition(dashboardDrawerIndex + 1).itemView.performClick();
            postDelayedUpdateFragment(date);
        }
    }

    /**
     * The update is posted 500 ms later rather than run at once, so it runs after the fragment
     * transaction just committed; the lambda reads currentFragment at that later moment, not when
     * it is posted. A null date posts nothing.
     */
    private void postDelayedUpdateFragment(Date date)
    {
        if (date != null)
        {
            Handler handler = new Handler();

            handler.postDelayed(() -> currentFragment.updateFragment(date), 500);
        }
    }

    /**
     * A refresh already in progress in the fragment is left alone; otherwise the fragment
     * refreshes and the welcome view is redrawn without its try-again state.
     */
    private void refreshFromButton()
    {
        if (!currentFragment.isSwipeRefreshing())
        {
            currentFragment.onRefresh();
            showHideWelcomeView(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Each action string added here is one that onBroadcastReceived branches on; the list is
        // filled before super.onCreate runs.
        actions.add(PostDeviceLocationFeature.class.getSimpleName());
        actions.add("ACTION_LOCATION_TRACKER_ACCURACY_CHANGE");
        actions.add("solribex.Elmelio.presentation.view.activities.SYNC");
        actions.add("solribex.Elmelio.presentation.view.activities.LOGIN");
        actions.add("LOGOUT");
        actions.add("solribex.Elmelio.timer.presentation.location.action.PROPAGATE_PROJECT_GEOFENCING_SUGGESTIONS");
        actions.add(ClockOutFeature.class.getSimpleName());
        actions.add(ClockInFeature.class.getSimpleName());
        actions.add(GetNotificationsFeature.class.getSimpleName());
        actions.add(MarkNotificationsAsSeenUseCase.class.getSimpleName());
        actions.add(GetWorkReportHistoryAndMarkNotificationsAsSeenFeature.class.getSimpleName());

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // These repositories are opened once here and closed in onDestroy; promptLogout,
        // canEnterMileage and the stopwatch lookups use them for the activity's whole life.
        workCaseRepository = new WorkCaseRepository();
        workCategoryRepository = new WorkCategoryRepository();
        workTypeRepository = new WorkTypeRepository();
        workReportRepository = new WorkReportRepository();

        coordinatorLayout = findViewById(R.id.landing_activity_coordinator_layout);

        // The welcome view is drawn before the options menu exists; the false argument keeps it
        // from touching menuItemRefresh, which is still null at this point.
        showHideWelcomeView(false);

        setupToolbar(true, "");

        setupNavigationDrawer();

        // The stopwatch manager is created before the dashboard is selected and before
        // initLocationFinder, which checks it for a running location tracking session.
        prepareStopwatchManager();

        // On a fresh start the dashboard is placed in the container; after recreation the fragment
        // manager restores the previous fragment and onRestoreInstanceState assigns it to
        // currentFragment.
        if (savedInstanceState == null)
        {
            selectDashboardFragment();
        }

        initLocationFinder();

        registerApplicationForPushNotifications();

        // setupFloatingActionMenu must run before handleOnPushNotificationPressed, which may call
        // show on the view model it creates.
        setupFloatingActionMenu();

        setupExpandableBottomView();

        handleOnPushNotificationPressed(getIntent());

        setupInAppSurvey();
    }

    /**
     * A tag that starts the activity is handled here, after onStart has bound the dashboard's
     * stopwatch view that the start writes to.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        if (savedInstanceState == null)
        {
            handleNFC(getIntent());
        }
    }

    /**
     * Obtained from ViewModelProvider, so it is scoped to this activity; it is assigned in
     * setupFloatingActionMenu, which onCreate calls before any push notification handling.
     */
    public DashboardFloatingMenuViewModel dashboardFloatingMenuViewModel;

    /**
     * Binds the Compose floating menu to a listener that forwards small-button taps to the view
     * model and builds the button list for the dashboard's date, falling back to the current date
     * when the dashboard is not showing.
     */
    private void setupFloatingActionMenu()
    {
        ComposeView composeView = findViewById(R.id.composable_fab);
        dashboardFloatingMenuViewModel = new ViewModelProvider(this).get(DashboardFloatingMenuViewModel.class);
        DashboardFloatingActionMenuKt.setContent(composeView, new ComposableFloatingActionMenuListener()
        {
            @Override
            public void onMinFabClick(SmallFabItem item)
            {
                dashboardFloatingMenuViewModel.onFloatingActionButtonClickHelper(LandingActivity.this, item);
                Log.i("minfabitem", item.getLabel());
            }

            @Override
            public List<SmallFabItem> getMinFabItems()
            {
                Date date = getDashboardDate();
                if (date == null)
                {
                    date = new Date();
                }
                return dashboardFloatingMenuViewModel.getFloatingActionButtonsHelper(LandingActivity.this, date);
            }
        }, dashboardFloatingMenuViewModel);
    }

    TerminalView terminalView;
    TerminalPresenter terminalPresenter;

    /**
     * The terminal view and presenter are created only on the first call; later calls, made after
     * each sync or login, attach view models for the time-directive features the employee may
     * access and reset the selected date. ViewModelProvider returns the same instance on repeated
     * calls within this activity, so repeated setup reuses the existing view models.
     */
    public void setupExpandableBottomView()
    {
        if (terminalPresenter == null)
        {
            terminalView = findViewById(R.id.terminal_view);
            terminalPresenter = new TerminalPresenter(terminalView);
            terminalView.setPresenter(terminalPresenter);
            terminalView.expand();
        }
        if (getLoggedInEmployee() != null)
        {
            if (getLoggedInEmployee().weeklyWorkingTimeAccess())
            {
                terminalPresenter.setWeeklyWorkingTimeViewModel(new ViewModelProvider(this).get(WeeklyWorkingTimeViewModel.class));
            }
        }

        if (getLoggedInEmployee() != null)
        {
            if (getLoggedInEmployee().dailyRestAccess())
            {
                terminalPresenter.setDailyRestViewModel(new ViewModelProvider(this).get(DailyRestViewModel.class));
            }
        }
        terminalView.prepareTimeDirective();

        // Off the dashboard the terminal follows the current date.
        Date dashboardDate = getDashboardDate();
        if (dashboardDate == null)
        {
            dashboardDate = new Date();
        }
        terminalPresenter.setSelectedDate(dashboardDate);
    }

    /**
     * Collects the dashboard flag and three access flags, each false without a logged-in employee,
     * and hands them to the presenter; before setupExpandableBottomView has built the presenter it
     * does nothing.
     */
    public void updateTerminalView()
    {
        boolean isDashboard = currentFragment instanceof Dashboard_Fragment;
        boolean hasTerminalAccess = getLoggedInEmployee() != null ? getLoggedInEmployee().terminalFullAccess() : false;
        boolean hasWeeklyWorkingTimeAccess = getLoggedInEmployee() != null ? getLoggedInEmployee().weeklyWorkingTimeAccess() : false;
        boolean hasDailyRestAccess = getLoggedInEmployee() != null ? getLoggedInEmployee().dailyRestAccess() : false;


        if (terminalPresenter != null)
        {
            terminalPresenter.update(isDashboard, hasTerminalAccess, hasWeeklyWorkingTimeAccess, hasDailyRestAccess);
        }
    }

    /**
     * Tapping the toolbar on the dashboard forwards to its date row handler; on other screens the
     * tap is ignored.
     */
    @Override
    protected void setupToolbar(boolean shouldShowBackArrow, String title)
    {
        super.setupToolbar(shouldShowBackArrow, title);
        getSupportActionBar().setElevation(2.0F);
        getToolbar().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (currentFragment instanceof Dashboard_Fragment)
                {
                    ((Dashboard_Fragment) currentFragment).onDateRowPressed();
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        // setIntent makes getIntent return this new intent, which the branches below and
        // stopWatchStarted read. The stopwatch manager gets the intent first so it can end its
        // session before any other routing.
        super.onNewIntent(intent);
        setIntent(intent);
        stopWatchManager.terminateStopwatchIfNeeded(intent);
        // A timer started for a project switches to the dashboard and starts the stopwatch with
        // that project's key; a missing extra becomes -1.
        if (intent.getAction() != null && intent.getAction().equals("TIMER_ON_PROJECT"))
        {
            // selectDashboardFragment assigns currentFragment at once, so the dashboard check
            // inside startTimer passes even though the transaction has not yet executed.
            selectDashboardFragment();
            long projectPk = intent.getLongExtra("PROJECT_PK", -1);
            Map<String, Object> extras = new HashMap<>();
            extras.put("PROJECT_PK", projectPk);
            startTimer(extras);
        }
        else if (intent.getAction() != null && intent.getAction().equals("PRESELECT_STOPWATCH"))
        {
            // Rebuilds the running stopwatch's labels and stored keys from the chosen category,
            // type and case. For a case-related category the first label is the case name,
            // otherwise the category name, and the type name becomes the second label.
            WorkCategory workCategory = workCategoryRepository.queryBySelfPK(intent.getLongExtra("WorkCategory", -1));

            // getIntent here returns the same intent as the parameter, since setIntent ran above.
            WorkType workType = workTypeRepository.queryBySelfPK(getIntent().getLongExtra("WorkType", -1));
            Map<String, Object> extras = new HashMap<>();
            if (workCategory.realmGet$case_related())
            {
                WorkCase workCase = workCaseRepository.queryBySelfPK(intent.getLongExtra("WorkCase", -1));
                if (workCase != null)
                {
                    extras.put("PROJECT_PK", workCase.realmGet$self__pk());
                    stopWatchManager.setFirstInfoText(workCase.realmGet$name());
                }
            }
            else
            {
                stopWatchManager.setFirstInfoText(workCategory.realmGet$name());
            }
            stopWatchManager.setSecondInfoText(workType.realmGet$name());
            extras.put("CATEGORY_PK", workCategory.realmGet$self__pk());
            extras.put("TYPE_PK", workType.realmGet$self__pk());
            stopWatchManager.addExtras(extras, getApplicationContext());
            // The selection extras and the action are cleared afterwards so later reads of
            // getIntent do not act on them again.
            getIntent().removeExtra("WorkCategory");
            getIntent().removeExtra("WorkType");
            getIntent().removeExtra("WorkCase");
            getIntent().setAction("");
        }
        else
        {
            // Remaining intents are tried in order: push notification, NFC tag, then a result
            // intent that may carry a selected date. The first handler that claims the intent ends
            // the routing.
            if(handleOnPushNotificationPressed(intent)){
                return;
            }
            if (handleNFC(intent))
            {
                return;
            }
            handleReturnIntent(intent);
        }
    }

    /**
     * An NDEF tag acts as a toggle: with a running stopwatch it stops, otherwise it starts, using
     * location tracking when the employee has the GPS and time tracking feature and the plain
     * timer otherwise. The dashboard is selected and its transaction executed at once, so the
     * fragment is attached before the start and stop methods call into it. Returns true only when
     * a logged-in employee handled the tag; without one a short message is shown and the activity
     * finishes.
     */
    private boolean handleNFC(Intent intent)
    {
        if (NfcAdapter.getDefaultAdapter(this) != null)
        {
            if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction()))
            {
                if (getLoggedInEmployee() != null)
                {
                    if (stopWatchManager.isOccupied())
                    {
                        selectDashboardFragment();
                        getSupportFragmentManager().executePendingTransactions();
                        if (getLoggedInEmployee().gpsAndTimeTrackingFeatureEnabled())
                        {
                            stopLocationTracking();
                        }
                        else
                        {
                            stopTimer();
                        }
                    }
                    else
                    {
                        selectDashboardFragment();
                        getSupportFragmentManager().executePendingTransactions();
                        if (getLoggedInEmployee().gpsAndTimeTrackingFeatureEnabled())
                        {
                            startLocationTracking(null);
                        }
                        else
                        {
                            startTimer(null);
                        }
                    }
                    return true;
                }
                else
                {
                    Toast.makeText(this, R.string.sign_in_button, Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }
        return false;
    }

    /**
     * A push intent carries its display date as a string in the API date format. The dashboard is
     * selected if needed, then moved to that date after the delay in postDelayedUpdateFragment.
     * When parsing fails the exception is recorded and the dashboard opens at the current date;
     * either way the intent counts as handled.
     */
    private boolean handleOnPushNotificationPressed(Intent intent)
    {
        if (intent.hasExtra("push_notification_display_at"))
        {
            if (!(currentFragment instanceof Dashboard_Fragment))
            {
                selectDashboardFragment();
                dashboardFloatingMenuViewModel.show();
            }
            String displayAt = intent.getStringExtra("push_notification_display_at");
            try
            {
                postDelayedUpdateFragment(Globals.apiDateFormat.parse(displayAt));
            }
            catch (ParseException e)
            {
                ElmelioApplication.recordException(e);
                gotoDashboard(new Date());
            }
            return true;
        }
        return false;
    }

    /**
     * Builds a fresh dashboard that is asked to load its data, replacing whatever was in the
     * container. commitAllowingStateLoss lets the switch go through even after the activity state
     * has been saved, where a plain commit would throw.
     */
    private void selectDashboardFragment()
    {
        currentFragment = new Dashboard_Fragment();
        Bundle loadDateBundle = new Bundle();
        loadDateBundle.putBoolean("LOAD_DATA_DASHBOARD", true);
        currentFragment.setArguments(loadDateBundle);
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                .replace(R.id.fragment_container, currentFragment)
                .commitAllowingStateLoss();
    }

    /**
     * True when at least one mileage work type exists locally; addMileageToDashBoard does nothing
     * otherwise.
     */
    public boolean canEnterMileage()
    {
        return !workTypeRepository.selectMileageWorkTypes().isEmpty();
    }

    /**
     * While the startup flag is set, the welcome layout replaces the fragment container. With
     * showTryAgainButton it shows the error text, hides the spinner and reveals the refresh menu
     * item so the user can retry; otherwise it shows the waiting text and spinner. Once the flag
     * is cleared the container is shown again, and the repository is closed on every path.
     */
    public void showHideWelcomeView(boolean showTryAgainButton)
    {
        ApiFlagRepository db = new ApiFlagRepository();
        boolean showView = db.startupFlag();

        if (showView)
        {
            findViewById(R.id.landing_welcome_layout_id).setVisibility(View.VISIBLE);

            if (showTryAgainButton)
            {
                ((TextView) findViewById(R.id.landing_welcome_text_id)).setText(R.string.landing_page_welcome_message_error);
                findViewById(R.id.landing_welcome_progress).setVisibility(View.INVISIBLE);
                menuItemRefresh.setVisible(true);
            }
            else
            {
                ((TextView) findViewById(R.id.landing_welcome_text_id)).setText(R.string.landing_page_welcome_message);
                findViewById(R.id.landing_welcome_progress).setVisibility(View.VISIBLE);
            }

            findViewById(R.id.fragment_container).setVisibility(View.GONE);
        }
        else
        {
            findViewById(R.id.landing_welcome_layout_id).setVisibility(View.GONE);
            findViewById(R.id.fragment_container).setVisibility(View.VISIBLE);
        }
        db.close();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    /**
     * Dispatches on the broadcast's action. Sync and login results refresh the current fragment
     * and rebuild the drawer and terminal; logout results leave for the sign-in screen; location
     * results update the stopwatch's GPS line; clock-in and clock-out results complete the
     * stopwatch start or stop that was held back while the request ran; notification results
     * redraw the badge.
     */
    @Override
    protected void onBroadcastReceived(Intent intent, Context context)
    {

        // Disables the swipe refreshing animation in whichever
        // fragment it is showing.
        super.onBroadcastReceived(intent, context);
        // These first branches read the action without a null check, so each broadcast delivered
        // here must carry one.
        if (intent.getAction().equals("solribex.Elmelio.presentation.view.activities.SYNC") || intent.getAction()
                .equals("solribex.Elmelio.presentation.view.activities.LOGIN"))
        {
            // The fragment's refresh spinner is stopped whether or not the sync succeeded.
            currentFragment.setSwipeRefreshing(false);
            String errorMessage = intent.getStringExtra("solribex.elmelio.data.net.connectionlistener.errorMessage");

            // If there was no errors while syncing we want to update
            // the fragment's data and appearance
            if (errorMessage == null)
            {
                currentFragment.updateFragment(null);
                // For employees who clock in and out with the stopwatch and lack terminal read
                // access, the local stopwatch is brought in line with the server: a clock-in
                // timestamp starts it with that timestamp, and no timestamp aborts a running
                // stopwatch. A location tracking session is left alone when the employee lacks the
                // GPS and time tracking feature.
                if (getLoggedInEmployee() != null && getLoggedInEmployee().usesStopwatchForClockInOut() && !getLoggedInEmployee().terminalReadAccess())
                {
                    boolean locTrkSession = stopWatchManager.isLocationTrackingSession();
                    boolean shouldSkipClockIn = locTrkSession && !getLoggedInEmployee().gpsAndTimeTrackingFeatureEnabled();

                    if (getLoggedInEmployee().clockedInTimeStamp() != null)
                    {
                        if (!shouldSkipClockIn)
                        {
                            stopWatchManager.start(stopWatchManager.tempExtras, getApplicationContext(),
                                    stopWatchManager.isLocationTrackingSession(), getLoggedInEmployee().clockedInTimeStamp());
                        }
                    }
                    else
                    {
                        if (stopWatchManager.isOccupied() && !shouldSkipClockIn)
                        {
                            stopWatchManager.abort();
                        }
                    }
                }
                // With a location session and background location access granted, a fresh location
                // is requested to refresh the GPS accuracy line.
                if (stopWatchManager.isLocationTrackingSession() && isBackGroundLocationAccessGranted(MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION_FOR_LOCATION_TRACKING))
                {
                    locationFinder.findIfAvailable(gpsAccuracyLocationListener);
                }
            }
            else
            {
                // On a sync error the fragment is still refreshed, and the error text is shown in
                // a snackbar.
                currentFragment.updateFragment(null);
                SnackBarMaker.make(context, coordinatorLayout, errorMessage, R.color.white, BaseTransientBottomBar.LENGTH_LONG).show();
            }
            // The drawer is rebuilt so its entries match the synced employee flags, and the
            // welcome view shows its try-again state only when an error message was present.
            setupNavigationDrawer();
            showHideWelcomeView(errorMessage != null);
            dashboardFloatingMenuViewModel.collapse();
            setupExpandableBottomView();
            updateTerminalView();
        }
        else if (intent.getAction().equals("LOGOUT"))
        {
            // On success the stopwatch is aborted and the sign-in screen replaces the whole task
            // through NEW_TASK and CLEAR_TASK, so back cannot return here; on failure only a
            // snackbar appears.
            String errorMessage = intent.getStringExtra("solribex.elmelio.data.net.connectionlistener.errorMessage");
            if (errorMessage == null)
            {
                if (stopWatchManager != null)
                {
                    stopWatchManager.abort();
                }
                hideProgressInActionBar();
                Intent signInIntent = new Intent(this, Activity_SignIn.class);
                signInIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(signInIntent);
                finish();
            }
            else
            {
                SnackBarMaker.make(context, coordinatorLayout, errorMessage, R.color.white, BaseTransientBottomBar.LENGTH_LONG).show();
            }
        }
        else if (intent.getAction() != null && intent.getAction().equals("ACTION_LOCATION_TRACKER_ACCURACY_CHANGE"))
        {
            if (stopWatchManager != null && stopWatchManager.isOccupied() && stopWatchManager.isLocationTrackingSession())
            {
                // The accuracy arrives as an enum ordinal; a missing extra reads as 0, the first
                // LOCATION_ACCURACY constant.
                setLocationAccuracyForGpsTracker(StopWatchService.LOCATION_ACCURACY.values()[intent.getIntExtra("location_accuracy_key", 0)]);
            }
        }
        else if (intent.getAction() != null && intent.getAction().equals(PostDeviceLocationFeature.class.getSimpleName()))
        {
            // Only while a location session is running, the result of posting the device location
            // becomes GOOD on success or INTERNET_PROBLEMS on error, and is stored and shown.
            if (stopWatchManager != null && stopWatchManager.isOccupied() && stopWatchManager.isLocationTrackingSession())
            {
                String errorMessage = intent.getStringExtra("solribex.elmelio.data.net.connectionlistener.errorMessage");

                StopWatchService.LOCATION_ACCURACY locationAccuracy = errorMessage == null ?
                        StopWatchService.LOCATION_ACCURACY.GOOD : StopWatchService.LOCATION_ACCURACY.INTERNET_PROBLEMS;

                // Stored by ordinal under the same key the accuracy-change broadcast uses, so
                // reordering the LOCATION_ACCURACY constants would change what stored values mean.
                getSharedPreferences("StopWatchService", Context.MODE_PRIVATE).edit().putInt("location_accuracy_key", locationAccuracy.ordinal()).apply();

                setLocationAccuracyForGpsTracker(locationAccuracy);
            }
        }
        else if ("solribex.Elmelio.timer.presentation.location.action.PROPAGATE_PROJECT_GEOFENCING_SUGGESTIONS".equalsIgnoreCase(intent.getAction()))
        {
            currentFragment.updateFragment(null);
        }
        else if (ClockInFeature.class.getSimpleName().equalsIgnoreCase(intent.getAction()))
        {
            // The progress HUD shown by clockInIfAvailableHelper is dismissed first. On success
            // the held-back start is finished: the gps_and_time_tracking_feature_enabled marker
            // that clockInIfAvailableHelper puts into tempExtras selects location tracking over
            // the plain timer.
            ProgressHUD.dismiss(context);
            String errorMessage = intent.getStringExtra("solribex.elmelio.data.net.connectionlistener.errorMessage");
            if (errorMessage != null)
            {
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
            }
            else
            {
                if (stopWatchManager.tempExtras.containsKey("gps_and_time_tracking_feature_enabled"))
                {
                    startLocationTrackingHelper(stopWatchManager.tempExtras);
                }
                else
                {
                    startTimerHelper(stopWatchManager.tempExtras);
                }
            }
        }
        else if (ClockOutFeature.class.getSimpleName().equalsIgnoreCase(intent.getAction()))
        {
            // Only a successful clock-out stops the stopwatch; on error it keeps running and the
            // message is toasted.
            ProgressHUD.dismiss(context);
            String errorMessage = intent.getStringExtra("solribex.elmelio.data.net.connectionlistener.errorMessage");
            if (errorMessage != null)
            {
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
            }
            else
            {
                stopWatchManager.stop();
            }
        }
        else if (GetNotificationsFeature.class.getSimpleName().equalsIgnoreCase(intent.getAction()) ||
                MarkNotificationsAsSeenUseCase.class.getSimpleName().equalsIgnoreCase(intent.getAction()) ||
                GetWorkReportHistoryAndMarkNotificationsAsSeenFeature.class.getSimpleName().equalsIgnoreCase(intent.getAction())
        )
        {
            // Any of these three notification results can change the unseen count, so the icon and
            // drawer badge are redrawn.
            drawUnseenNotificationsCount();
        }
    }

    /**
     * Builds the stopwatch's middle line from a GPS signal label plus an accuracy word, coloured
     * gray for none, green for good and red for bad. Internet problems replace the whole line with
     * an error text, and when the device is offline the offline text overrides every accuracy
     * value. Example: online with BAD gives the signal label, a colon and the bad indicator in
     * red.
     */
    private void setLocationAccuracyForGpsTracker(StopWatchService.LOCATION_ACCURACY locationAccuracy)
    {
        String midInfoText = getString(R.string.GPS_SIGNAL) + ": ";

        if (Network.getInstance(getApplicationContext()).isOnline())
        {
            switch (locationAccuracy)
            {
                case NONE:
                    midInfoText += getString(R.string.GPS_SIGNAL_INDICATOR_NONE);
                    stopWatchManager.setMidInfoTextColorGray();
                    break;
                case GOOD:
                    midInfoText += getString(R.string.GPS_SIGNAL_INDICATOR_GOOD);
                    stopWatchManager.setMidInfoTextColorGreen();
                    break;
                case BAD:
                    midInfoText += getString(R.string.GPS_SIGNAL_INDICATOR_BAD);
                    stopWatchManager.setMidInfoTextColorRed();
                    break;
                case INTERNET_PROBLEMS:
                    midInfoText = (getString(R.string.error_locations_not_sent_to_server));
                    stopWatchManager.setMidInfoTextColorRed();
                    break;
            }
        }
        else
        {
            midInfoText = getString(R.string.no_internet);
            stopWatchManager.setMidInfoTextColorRed();
        }

        stopWatchManager.setMidInfoText(midInfoText);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);


        // Every successful result except request 200 refreshes the current fragment without a
        // date; 200 goes through handleReturnIntent so a selected date can be applied. A
        // successful receipt photo is refreshed this way and also scanned, while a cancelled or
        // failed one still opens the expense entry without a receipt.
        if (resultCode == RESULT_OK)
        {
            if (requestCode == 200)
            {
                handleReturnIntent(data);
            }
            else
            {
                currentFragment.updateFragment(null);
            }
            // Photo taken for receipt scanning
            if (requestCode == 91416) {
                scanReceipt(CameraUtil.INSTANCE.getPhotoFile());
            }
        }
        else
        {
            if (requestCode == 91416)
            {
                addExpensesToDashboard(null, null);
            }
        }
    }

    /**
     * After recreation onCreate created no new dashboard, so the fragment restored into the
     * container becomes currentFragment here; the drawer adapter is told to redraw its rows.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        currentFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        leftDrawerItemsAdapter.notifyDataSetChanged();
    }

    /**
     * A SelectedDate extra, when present, moves the current fragment to that date; otherwise the
     * fragment refreshes with null. The cases list is left untouched, and an ADD_TO_DASHBOARD
     * action also calls postUpdates on the fragment.
     */
    private void handleReturnIntent(Intent data)
    {
        // Uses the Intent to update the dashboard either normaly
        // or with a selected date from the calendar
        if (data != null)
        {
            Date selectedDate = null;
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

            if (data.getSerializableExtra("SelectedDate") != null)
            {
                selectedDate = (Date) data.getSerializableExtra(
                        "SelectedDate");
            }

            if (!(currentFragment instanceof All_Cases_Fragment))
            {
                currentFragment.updateFragment(selectedDate);

                if ("ADD_TO_DASHBOARD".equals(data.getAction()))
                {
                    currentFragment.postUpdates();
                }
            }
        }
    }

    /**
     * If the activity is finishing, only the menu collapses and the report flow is skipped. When
     * the employee's setting asks for it, a non-cancelable dialog offers to start a new stopwatch:
     * both buttons continue to the report for the stopped session, and the positive one then
     * starts a new session of the same kind. Without the setting the report flow continues
     * directly.
     */
    private void promptRestartStopWatch(StopWatchFinalResult result, boolean withLocationTracking)
    {
        if (isFinishing())
        {
            dashboardFloatingMenuViewModel.collapse();
            return;
        }

        boolean promptRestartTimer = loggedInEmployee.promptRestartTimer();

        if (promptRestartTimer)
        {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                    new ContextThemeWrapper(this, R.style.GeneralAlertDialogTheme));
            alertDialogBuilder.setTitle(R.string.start_new_stopwatch_dialog_title)
                    .setMessage(R.string.start_new_stopwatch_dialog_body).setCancelable(false)
                    .setNegativeButton(R.string.start_new_stopwatch_dialog_negative_btn, new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int id)
                        {
                            dialog.cancel();
                            continueStopwatchFlow(result);
                        }
                    }).setPositiveButton(R.string.start_new_stopwatch_dialog_positive_btn, new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                    // The report flow runs before the new start, so it clears the stored case,
                    // category, type and planned report keys before the new session can write any.
                    continueStopwatchFlow(result);
                    if (withLocationTracking)
                    {
                        startLocationTracking(null);
                    }
                    else
                    {
                        startTimer(null);
                    }
                }
            });
            alertDialogBuilder.show();
        }
        else
        {
            continueStopwatchFlow(result);
        }
    }

    /**
     * Unsent offline work reports trigger a warning dialog titled with their count, such as 3
     * followed by the offline entries text; confirming logs out and declining closes the drawer.
     * With no offline reports logout happens at once.
     */
    public void promptLogout()
    {
        long offlineWorkReportsCount = workReportRepository.selectOfflineWorkReportsCount();

        if (offlineWorkReportsCount > 0)
        {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                    new ContextThemeWrapper(this, R.style.GeneralAlertDialogTheme));
            alertDialogBuilder.setTitle(offlineWorkReportsCount + " " + getString(R.string.offline_entries))
                    .setMessage(getString(R.string.reset_app_body)).setCancelable(false)
                    .setNegativeButton(getString(R.string.reset_app_no), new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int id)
                        {
                            Drawer.closeDrawers();
                            dialog.cancel();
                        }
                    }).setPositiveButton(getString(R.string.reset_app_yes), new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {
                    logout();
                }
            });
            alertDialogBuilder.show();
        }
        else
        {
            logout();
        }
    }

    /**
     * The logout request runs in LogoutFeature under the action LOGOUT; its result comes back
     * through onBroadcastReceived, which hides the action bar progress shown here only on success.
     * A logout during a location session is recorded as an extra event.
     */
    private void logout()
    {
        showProgressInActionBar();
        ElmelioApplication.recordEvent("logout", null);
        if (isStopwatchLocationTrackingSession())
        {
            ElmelioApplication.recordEvent("logoutWhileLocationTracking", null);
        }
        new LogoutFeature("LOGOUT").run();
    }

    /**
     * Copies the previous day's entries into the dashboard's current date offline. The returned
     * count decides between posting updates and a nothing-to-copy snackbar, so zero or a negative
     * count counts as nothing copied. The cast requires the dashboard to be the current fragment.
     */
    public void copyYesterday()
    {
        int body = new CloneTheDayBeforeUseCase().runOffline(
                ((Dashboard_Fragment) currentFragment).currentDate,
                getApplicationContext());

        if (body > 0)
        {
            currentFragment.postUpdates();
        }
        else
        {
            SnackBarMaker.make(this, coordinatorLayout, R.string.nothing_to_copy).show();
        }
    }

    /**
     * Acts only on the dashboard: it closes the stopwatch row's revealed actions and scrolls to
     * it, then either hands off to the clock-in flow or starts the stopwatch at once. The return
     * value is read immediately, so during a clock-in it reflects the state before the clock-in
     * broadcast arrives.
     */
    public boolean startTimer(Map<String, Object> extras)
    {
        if (currentFragment instanceof Dashboard_Fragment)
        {
            ((Dashboard_Fragment) currentFragment).closeStopwatchRevealedActions();
            ((Dashboard_Fragment) currentFragment).scrollToBottom();
            if (!clockInIfAvailableHelper(extras, false))
            {
                stopWatchManager.start(extras, ElmelioApplication.getInstance().getApplicationContext(), false, null);
            }
            dashboardFloatingMenuViewModel.collapse();
        }
        return stopWatchManager.isOccupied();// Return true if Stopwatch is started successfully, otherwise false
    }

    /**
     * Same steps as startTimer, but the start is wrapped in the background location justification
     * callback and runs only when background location access is granted. The return value is read
     * right after scheduling these steps and does not wait for any clock-in result.
     */
    public boolean startLocationTracking(Map<String, Object> extras)
    {
        if (currentFragment instanceof Dashboard_Fragment)
        {
            ((Dashboard_Fragment) currentFragment).closeStopwatchRevealedActions();
            ((Dashboard_Fragment) currentFragment).scrollToBottom();
            backgroundLocationAccessJustification(new Callable<Void>()
            {
                @Override
                public Void call() throws Exception
                {
                    if (isBackGroundLocationAccessGranted(MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION_FOR_LOCATION_TRACKING))
                    {
                        if (!clockInIfAvailableHelper(extras, true))
                        {
                            startLocationTrackingHelper(extras);
                        }
                    }
                    return null;
                }
            });
        }
        return stopWatchManager.isOccupied();// Return true if Stopwatch is started successfully, otherwise false
    }

    /**
     * Used once the clock-in broadcast succeeds; unlike startTimer it skips the dashboard checks
     * and starts directly.
     */
    private void startTimerHelper(Map<String, Object> extras)
    {
        stopWatchManager.start(extras, ElmelioApplication.getInstance().getApplicationContext(), false, null);
    }


    /**
     * The location variant also collapses the floating menu after starting.
     */
    private void startLocationTrackingHelper(Map<String, Object> extras)
    {
        stopWatchManager.start(extras, getApplicationContext(), true, null);
        dashboardFloatingMenuViewModel.collapse();
    }

    /**
     * Returns false when the caller should start the stopwatch itself: the employee does not use
     * the stopwatch for clock-in, or a location session is requested without the GPS and time
     * tracking feature. Otherwise it parks the extras in tempExtras, marks location sessions and
     * sends a ClockInFeature request whose broadcast later finishes the start; it returns true
     * even when a mandatory location cannot be found and nothing is sent.
     */
    private boolean clockInIfAvailableHelper(Map<String, Object> extras, boolean locationTrack)
    {
        if (getLoggedInEmployee().usesStopwatchForClockInOut())
        {
            boolean shouldSkipIfLocationTracker = locationTrack && !getLoggedInEmployee().gpsAndTimeTrackingFeatureEnabled();

            if (shouldSkipIfLocationTracker)
            {
                return false; //We don't care about this case.
            }
            // A null map becomes an empty one so the marker below can be added; a non-null map is
            // stored and changed in place, so the caller's map gains the marker too.
            stopWatchManager.tempExtras = extras == null ? new HashMap<String, Object>() : extras;
            if (locationTrack)
            {
                stopWatchManager.tempExtras.put("gps_and_time_tracking_feature_enabled", true);
            }
            if (getLoggedInEmployee().locationIsMandatoryForClockInOut())
            {
                // With a mandatory location, the clock-in is sent only after a location is found
                // and saved as the start location; a null location shows a retry snackbar and
                // sends nothing.
                findLocation(location ->
                {
                    if (location == null)
                    {
                        SnackBarMaker.make(this, coordinatorLayout, "Din lokation kunne ikke findes. " +
                                "Pr\u00f8v venligst igen.", R.color.white, BaseTransientBottomBar.LENGTH_LONG).show();
                    }
                    else
                    {
                        saveTimerStartLocation(location);

                        ProgressHUD.showInView(this, getString(R.string.progresshud_wait), true);
                        new ClockInFeature(ClockInFeature.class.getSimpleName()).run();
                    }
                }, MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION_FOR_STOPWATCH_SAVE_START_LOCATION, true);
            }
            else
            {
                ProgressHUD.showInView(this, getString(R.string.progresshud_wait), true);
                new ClockInFeature(ClockInFeature.class.getSimpleName()).run();
            }
            return true;
        }
        return false;
    }

    /**
     * Stops a running stopwatch only when the dashboard is current, collapses the menu in every
     * case, and returns whether the stopwatch is still occupied, so false means stopped or already
     * idle.
     */
    public boolean stopTimer()
    {
        if (stopWatchManager.isOccupied())
        {
            if (currentFragment instanceof Dashboard_Fragment)
            {
                ((Dashboard_Fragment) currentFragment).closeStopwatchRevealedActions();
                ((Dashboard_Fragment) currentFragment).scrollToBottom();
                stopWatchManager.stop();
            }
        }
        dashboardFloatingMenuViewModel.collapse();
        return stopWatchManager.isOccupied();// Return false if Stopwatch is stopped, otherwise true
    }

    /**
     * Same steps as stopTimer; the stop itself does not depend on the session kind.
     */
    public boolean stopLocationTracking()
    {
        if (stopWatchManager.isOccupied())
        {
            if (currentFragment instanceof Dashboard_Fragment)
            {
                ((Dashboard_Fragment) currentFragment).closeStopwatchRevealedActions();
                ((Dashboard_Fragment) currentFragment).scrollToBottom();
                stopWatchManager.stop();
            }
        }
        dashboardFloatingMenuViewModel.collapse();
        return stopWatchManager.isOccupied();// Return false if Stopwatch is stopped, otherwise true
    }

    /**
     * Overload without a location, used after the start-location permission is granted: it looks
     * up a location and persists it as the start location.
     */
    private void saveTimerStartLocation()
    {
        findLocation(location -> saveTimerStartLocation(location),
                MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION_FOR_STOPWATCH_SAVE_START_LOCATION, true);
    }

    private void saveTimerStartLocation(Location location)
    {
        locationFinder.persistStartTimerLocationInSharedPrefs(location);
    }

    /**
     * Overload used after the stop-location permission is granted: it looks up a location and
     * persists it as the stop location.
     */
    private void saveTimerStopLocation()
    {
        findLocation(location -> saveTimerStopLocation(location),
                MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION_FOR_STOPWATCH_SAVE_STOP_LOCATION, true);
    }

    private void saveTimerStopLocation(Location location)
    {
        locationFinder.persistStopTimerLocation(location);
    }

    /**
     * After the base setup, a running location session immediately asks for a location to fill in
     * the GPS accuracy line; during onCreate this relies on prepareStopwatchManager having run
     * first.
     */
    @Override
    protected void initLocationFinder()
    {
        super.initLocationFinder();
        if (stopWatchManager != null && stopWatchManager.isLocationTrackingSession())
        {
            locationFinder.findIfAvailable(gpsAccuracyLocationListener);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Start and stop location requests retry the lookup on grant and explain the when-in-use
        // permission on denial. A granted fine location for tracking moves on to the background
        // location check under its own request code, and a granted background location restarts
        // startLocationTracking. Code 10 only refreshes the accuracy line for a running location
        // session.
        switch (requestCode)
        {
            case MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION_FOR_STOPWATCH_SAVE_START_LOCATION:
                // An empty result array, as when the request is interrupted, takes the denial
                // path.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    saveTimerStartLocation();
                }
                else
                {
                    whenInUseLocationAccessJustification();
                }
                break;
            case MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION_FOR_STOPWATCH_SAVE_STOP_LOCATION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    saveTimerStopLocation();
                }
                else
                {
                    whenInUseLocationAccessJustification();
                }
                break;
            case MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION_FOR_LOCATION_TRACKING:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    isBackGroundLocationAccessGranted(MY_PERMISSIONS_REQUEST_ACCESS_BACKGROUND_LOCATION_FOR_LOCATION_TRACKING);
                }
                else
                {
                    whenInUseLocationAccessJustification();
                }
                break;
            case MY_PERMISSIONS_REQUEST_ACCESS_BACKGROUND_LOCATION_FOR_LOCATION_TRACKING:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    startLocationTracking(null);
                }
                else
                {
                    backgroundLocationAccessJustification(null);
                }
                break;
            case 10:
                if (stopWatchManager.isLocationTrackingSession() && locationFinder != null)
                {
                    locationFinder.findIfAvailable(gpsAccuracyLocationListener);
                }
                break;
        }
    }

    /**
     * False before prepareStopwatchManager has created the manager.
     */
    public boolean isStopwatchOccupied()
    {
        if (stopWatchManager != null)
        {
            return stopWatchManager.isOccupied();
        }
        return false;
    }

    /**
     * False before prepareStopwatchManager has created the manager.
     */
    @Override
    public boolean isStopwatchLocationTrackingSession()
    {
        if (stopWatchManager != null)
        {
            return stopWatchManager.isLocationTrackingSession();
        }
        return false;
    }

    /**
     * Null whenever the dashboard is not current; the add methods below pass that null on as the
     * date extra, while the floating menu and terminal substitute the current date.
     */
    private Date getDashboardDate()
    {
        if (currentFragment instanceof Dashboard_Fragment)
        {
            return ((Dashboard_Fragment) currentFragment).currentDate;
        }
        else
        {
            return null;
        }
    }

    /**
     * Opens the cases list in production flow mode for the dashboard date, only when the employee
     * has product access.
     */
    public void addProducts()
    {
        if (loggedInEmployee.realmGet$product_access_feature_enabled())
        {
            Intent intent = new Intent(this, Activity_All_Cases.class);
            intent.putExtra(Date.class.getSimpleName(), getDashboardDate());
            intent.putExtra("All_CasesType", All_CasesType.PRODUCTION_FLOW_ALL_CASES);
            startActivity(intent);
        }
    }

    /**
     * The ADD_TO_DASHBOARD action marks the entry as started from the dashboard;
     * handleReturnIntent checks the same action on intents it receives.
     */
    public void addWorkReportToDashboard()
    {
        Intent intent = new Intent(this, Activity_Category.class);
        intent.putExtra(Date.class.getSimpleName(), getDashboardDate());
        intent.setAction("ADD_TO_DASHBOARD");
        startActivity(intent);
    }

    /**
     * Opens category selection in mileage mode for the dashboard date; without any mileage work
     * type nothing happens.
     */
    public void addMileageToDashBoard()
    {
        if(canEnterMileage()) {
            Intent intent = new Intent(this, Activity_Category.class);
            intent.putExtra(Globals.EXTRA_ADD_MILEAGE, true);
            intent.putExtra("All_CasesType", All_CasesType.MILEAGE_ALL_CASES);
            intent.putExtra(Date.class.getSimpleName(), getDashboardDate());
            intent.setAction("ADD_TO_DASHBOARD");
            startActivity(intent);
        }
    }

    /**
     * onActivityResult handles the receipt photo under request code 91416, scanning it or, when
     * cancelled, opening an expense entry without a receipt.
     */
    public void openCameraToScanReceipt()
    {
        CameraUtil.INSTANCE.openCamera(this);
    }

    /**
     * Opens category selection for expenses. With a photo path or a scanned receipt, the
     * presentation model built from them is attached, and a date read from the receipt replaces
     * the dashboard date. Example: a receipt dated on an earlier day opens the entry on that day
     * instead of the day shown on the dashboard.
     */
    private void addExpensesToDashboard(String photoPath, ReceiptBusinessModel scannedReceipt)
    {
        Intent intent = new Intent(this, Activity_Category.class);
        intent.putExtra("ADD_EXPENSES_AS_IN_WORK_TYPES_WITH_CURRENCY_UNIT", true);
        intent.putExtra("All_CasesType", All_CasesType.EXPENSES_ALL_CASES);
        intent.putExtra(Date.class.getSimpleName(), getDashboardDate());
        if (scannedReceipt != null || photoPath != null)
        {
            ScannedReceiptPresentationModel scannedReceiptPresentationModel = ScannedReceiptPresentationModel.Companion.fromBusinessModel(scannedReceipt, photoPath);
            intent.putExtra("ADD_EXPENSES_RECEIPT", ScannedReceiptPresentationModel.Companion.fromBusinessModel(scannedReceipt, photoPath));
            if (scannedReceiptPresentationModel.getDate() != null)
            {
                intent.putExtra(Date.class.getSimpleName(), scannedReceiptPresentationModel.getDate());
            }
        }
        intent.setAction("ADD_TO_DASHBOARD");
        startActivity(intent);
    }

    /**
     * Shows a HUD, compresses the photo to a PNG bitmap, encodes it as single-line Base64 and
     * sends it to SmartScanReceiptFeature. The result listener posts the HUD dismissal and the
     * expense entry to the UI thread, since both touch views.
     */
    private void scanReceipt(File photoFile)
    {
        ProgressHUD.showInView(this, getString(R.string.progresshud_wait), true);

        id.zelory.compressor.Compressor compressedImageFile = new Compressor.Builder(this)
                .setCompressFormat(Bitmap.CompressFormat.PNG)
                .setQuality(5)
                .build();

        Bitmap compressed = compressedImageFile.compressToBitmap(photoFile);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so Bitmap.compress ignores the quality value of 5 for this format.
        compressed.compress(Bitmap.CompressFormat.PNG, 5, baos);

        byte[] byteArr = baos.toByteArray();

        // NO_WRAP avoids line breaks and a trailing new line character (\n).
        String encodedBase64 = Base64.encodeToString(byteArr, Base64.NO_WRAP);


        smartScanReceiptFeature = new SmartScanReceiptFeature(new ScanReceiptFeatureListener()
        {
            @Override
            public void onReceiptScanned(ReceiptBusinessModel receiptBusinessModel)
            {
                runOnUiThread(() ->
                {
                    ProgressHUD.dismiss(LandingActivity.this);
                    addExpensesToDashboard(CameraUtil.INSTANCE.getPhotoFile().getAbsolutePath(), receiptBusinessModel);
                });
            }
        }, encodedBase64);
        smartScanReceiptFeature.run();
    }

    /**
     * Each of these add methods opens category selection with one boolean extra naming the entry
     * kind, the dashboard date and the ADD_TO_DASHBOARD action.
     */
    public void addPerDiemToDashboard()
    {
        Intent intent = new Intent(this, Activity_Category.class);
        intent.putExtra("ADD_PERDIEM", true);
        intent.putExtra(Date.class.getSimpleName(), getDashboardDate());
        intent.setAction("ADD_TO_DASHBOARD");
        startActivity(intent);
    }

    public void addFuelToDashboard()
    {
        Intent intent = new Intent(this, Activity_Category.class);
        intent.putExtra("ADD_FUEL", true);
        intent.putExtra(Date.class.getSimpleName(), getDashboardDate());
        intent.setAction("ADD_TO_DASHBOARD");
        startActivity(intent);
    }

    public void addAbsenceToDashboard()
    {
        Intent intent = new Intent(this, Activity_Category.class);
        intent.putExtra("ADD_ABSENCE", true);
        intent.putExtra(Date.class.getSimpleName(), getDashboardDate());
        intent.setAction("ADD_TO_DASHBOARD");
        startActivity(intent);
    }

    /**
     * Search text is passed on only when the cases list is showing; elsewhere it is ignored.
     */
    @Override
    public void searchSubmit(String searchTerm)
    {
        if (currentFragment instanceof All_Cases_Fragment)
        {
            ((All_Cases_Fragment) currentFragment).search(searchTerm);
        }
    }

    /**
     * Without a logged-in employee pausing is allowed. A location session without the GPS and time
     * tracking feature may pause; otherwise pausing is allowed only when the employee does not
     * clock in and out with the stopwatch. Example: a plain timer for an employee who clocks in
     * with the stopwatch returns false.
     */
    @Override
    public boolean isPausingAllowed()
    {
        Employee employee = getLoggedInEmployee();
        if (employee == null)
        {
            return true;
        }
        else
        {
            boolean canDeActivateWidget = true;
            boolean isLocationSession = stopWatchManager.isLocationTrackingSession();
            if (isLocationSession && !getLoggedInEmployee().gpsAndTimeTrackingFeatureEnabled())
            {
                canDeActivateWidget = true;
            }
            else
            {
                canDeActivateWidget = !getLoggedInEmployee().usesStopwatchForClockInOut();
            }
            return canDeActivateWidget;
        }
    }

    /**
     * Callback from the stopwatch manager after a start. When work reports need a location, the
     * start location is looked up and saved. A location session shows its title and HH:mm start
     * time and asks for a location to refresh the accuracy line; a plain timer gets its default
     * labels.
     */
    @Override
    public void stopWatchStarted()
    {
        if (getLoggedInEmployee().detectLocationForWorkReport())
        {
            findLocation(location -> saveTimerStartLocation(location),
                    MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION_FOR_STOPWATCH_SAVE_START_LOCATION, true);
        }

        if (stopWatchManager.isLocationTrackingSession())
        {
            stopWatchManager.setFirstInfoText(getString(R.string.LOCATION_TRACKING));
            stopWatchManager.setSecondInfoText(getString(R.string.textview_start_time) + ": " +
                    stopWatchManager.getStartTimeStampHHmm(getApplicationContext()));
            locationFinder.findIfAvailable(gpsAccuracyLocationListener);
        }
        else
        {
            stopWatchManager.setFirstInfoText(getString(R.string.timer_tracker_title));
            setStopwatchSecondInfoText();
        }
        dashboardFloatingMenuViewModel.collapse();
        // Unless the start came from a TIMER_ON_PROJECT intent, the dashboard moves to the current
        // date; if it already shows that date the call has no effect.
        if (currentFragment instanceof Dashboard_Fragment && (getIntent().getAction() == null || !getIntent().getAction().equals("TIMER_ON_PROJECT")))
        {
            //Go to dashboard and choose today if not all ready there (else this will do nothing).
            ((Dashboard_Fragment) currentFragment).gotoDate(Calendar.getInstance().getTime());
        }
    }

    /**
     * Employees who clock in and out with the stopwatch see the press-to-select text; others, and
     * the case with no logged-in employee, see the generic subtitle.
     */
    private void setStopwatchSecondInfoText()
    {
        if (getLoggedInEmployee() != null && getLoggedInEmployee().usesStopwatchForClockInOut())
        {
            stopWatchManager.setSecondInfoText(getString(R.string.press_to_select));
        }
        else
        {
            stopWatchManager.setSecondInfoText(getString(R.string.timer_tracker_subtitle));
        }
    }

    @Override
    public void stopWatchPaused()
    {

    }

    /**
     * Without a logged-in employee nothing happens. A location session records its end time for
     * geofence suggestions using its tracking id, then offers a restart for GPS and time tracking
     * employees or goes straight to the report for distance-only employees; with neither feature
     * no report is opened. A plain timer goes through promptRestartStopWatch.
     */
    @Override
    public void stopWatchStopped(StopWatchFinalResult result)
    {
        if (getLoggedInEmployee() != null)
        {
            if (loggedInEmployee.detectLocationForWorkReport())
            {
                findLocation(location -> saveTimerStopLocation(location),
                        MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION_FOR_STOPWATCH_SAVE_STOP_LOCATION, true);
            }

            if (stopWatchManager.isLocationTrackingSession())
            {
                ProjectsGeofencesRegistrationJobIntentService
                        .startActionSetLastSuggestionEndTime(getApplicationContext(),
                                StopWatchManager.retrieveStringFromExtras(
                                        "tracking_id", getApplicationContext()),
                                System.currentTimeMillis());
                dashboardFloatingMenuViewModel.collapse();
                if (loggedInEmployee.gpsAndTimeTrackingFeatureEnabled())
                {
                    promptRestartStopWatch(result, true);
                }
                else
                {
                    if (loggedInEmployee.calculateDistanceAfterGpsTrackingFeatureEnabled())
                    {
                        continueStopwatchFlow(result);
                    }
                }
            }
            else
            {
                promptRestartStopWatch(result, false);
            }
        }
    }

    /**
     * Returns false unless the employee is clocked in and clocks in and out with the stopwatch.
     * Otherwise a ClockOutFeature request is sent, after saving a stop location when one is
     * mandatory, and the stopwatch stops only when the success broadcast arrives.
     */
    @Override
    public boolean clockOut()
    {
        if (getLoggedInEmployee().clockedInTimeStamp() != null && getLoggedInEmployee().usesStopwatchForClockInOut())
        {
            if (getLoggedInEmployee().locationIsMandatoryForClockInOut())
            {
                findLocation(location ->
                {
                    if (location == null)
                    {
                        SnackBarMaker.make(this, coordinatorLayout, "Din lokation kunne ikke findes. " +
                                "Pr\u00f8v venligst igen.", R.color.white, BaseTransientBottomBar.LENGTH_LONG).show();
                    }
                    else
                    {
                        saveTimerStopLocation(location);

                        ProgressHUD.showInView(this, getString(R.string.progresshud_wait), true);

                        new ClockOutFeature(ClockOutFeature.class.getSimpleName()).run();
                    }
                }, MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION_FOR_STOPWATCH_SAVE_STOP_LOCATION, true);
            }
            else
            {
                ProgressHUD.showInView(this, getString(R.string.progresshud_wait), true);
                new ClockOutFeature(ClockOutFeature.class.getSimpleName()).run();
            }
            return true;
        }
        return false;
    }

    /**
     * The employee's primary key as text; requires a logged-in employee.
     */
    @Override
    public String getUniqueUserID()
    {
        return getLoggedInEmployee().realmGet$self__pk() + "";
    }

    @Override
    public boolean shouldCalculateDistanceTravelled()
    {
        return loggedInEmployee != null && loggedInEmployee.calculateDistanceAfterGpsTrackingFeatureEnabled();
    }

    /**
     * Sums the stored locations for the current tracking id and formats with two decimals and the
     * km label; for example 3.456 becomes 3.46, written with the default locale's decimal
     * separator.
     */
    @Override
    public String getDistanceTravelledSoFarInKms()
    {

        UserLocationRepository db = new UserLocationRepository();
        double kms = db.totalkmsTravelledInSession(StopWatchManager.retrieveStringFromExtras(
                "tracking_id", ElmelioApplication.getInstance().getApplicationContext()));
        return new DecimalFormat("0.00").format(kms) + " " + getString(R.string.km);
    }

    /**
     * Opens the report screen for a finished session, only when the dashboard is current. With a
     * stored work type it goes straight to the work report with type and category; without one the
     * user starts at category selection. The date is the session's start time, so a session that
     * crossed midnight lands on the day it started.
     */
    private void continueStopwatchFlow(StopWatchFinalResult result)
    {
        dashboardFloatingMenuViewModel.collapse();
        if (currentFragment instanceof Dashboard_Fragment)
        {
            WorkCase workCase = getCaseForCurrentTimer();
            WorkCategory workCategory = getWorkCategoryForCurrentTimer();
            WorkType workType = getWorkTypeForCurrentTimer();
            long plannedWorkReportPK = StopWatchManager.retrieveFromExtras("PlannedWorkReport", getApplicationContext());

            Date date = new Date(result.getStartTime());
            Intent intent = new Intent();

            if (workType == null)
            {
                intent.setClass(this, Activity_Category.class);
            }
            else
            {
                intent.putExtra("WorkType", workType.realmGet$self__pk());
                intent.putExtra("WorkCategory", workCategory.realmGet$self__pk());
                intent.setClass(this, Activity_Work_Report.class);
            }
            intent.setAction("IS_COMING_FROM_STOPWATCH_FLOW");
            intent.putExtra(Date.class.getSimpleName(), date);
            if (workCase != null)
            {
                intent.putExtra("WorkCase", workCase.realmGet$self__pk());
                StopWatchManager.removeFromExtras("PROJECT_PK", getApplicationContext());
            }
            if (Globals.isValidPrimaryKey(plannedWorkReportPK))
            {
                intent.putExtra("PlannedWorkReport", plannedWorkReportPK);
            }
            startActivity(intent);
            // After the intent is launched the stored planned report, case, category and type keys
            // are removed so the next session starts empty, and the labels go back to their
            // defaults.
            StopWatchManager.removeFromExtras("PlannedWorkReport", getApplicationContext());
            StopWatchManager.removeFromExtras("PROJECT_PK", getApplicationContext());
            StopWatchManager.removeFromExtras("CATEGORY_PK", getApplicationContext());
            StopWatchManager.removeFromExtras("TYPE_PK", getApplicationContext());
            stopWatchManager.setFirstInfoText(getString(R.string.timer_tracker_title));
            setStopwatchSecondInfoText();
        }
    }

    /**
     * Same routing for a session recovered from StopwatchSessionRepository, reading the keys from
     * the session object instead of the stopwatch extras; nothing is cleared or relabelled here.
     */
    private void continueStopwatchFlow(StopwatchSession timer)
    {
        if (currentFragment instanceof Dashboard_Fragment)
        {
            long workReportPk = timer.getPlannedReportPk();
            Date date = new Date(timer.getStartTime());
            Intent intent = new Intent();
            if (Globals.isValidPrimaryKey(timer.getTypePk()))
            {
                intent.putExtra("WorkType", timer.getTypePk());
                intent.putExtra("WorkCategory", timer.getCategoryPk());
                intent.setClass(this, Activity_Work_Report.class);
            }
            else
            {
                intent.setClass(this, Activity_Category.class);
            }
            intent.setAction("IS_COMING_FROM_STOPWATCH_FLOW");
            intent.putExtra(Date.class.getSimpleName(), date);

            if (Globals.isValidPrimaryKey(timer.getCasePk()))
            {
                intent.putExtra("WorkCase", timer.getCasePk());
            }
            if (Globals.isValidPrimaryKey(workReportPk))
            {
                intent.putExtra("PlannedWorkReport", workReportPk);
            }
            startActivity(intent);
        }
    }

    /**
     * Opens category selection under PRESELECT_STOPWATCH, passing the current case if one is set;
     * onNewIntent handles an intent carrying that action when it arrives.
     */
    public void preselectStopwatchItems()
    {
        Log.i("preselectstopwatchitems", "here be dragons");
        Intent startActivityIntent = new Intent(this, Activity_Category.class);
        startActivityIntent.setAction("PRESELECT_STOPWATCH");
        WorkCase workCase = getCaseForCurrentTimer();
        if (workCase != null)
        {
            startActivityIntent.putExtra("WorkCase", workCase.realmGet$self__pk());
        }
        startActivity(startActivityIntent);
    }

    /**
     * Each of these lookups reads a key stored with the stopwatch and returns null for an invalid
     * key instead of querying the repository.
     */
    private WorkType getWorkTypeForCurrentTimer()
    {
        long typePK = StopWatchManager.retrieveFromExtras("TYPE_PK", getApplicationContext());
        return Globals.isValidPrimaryKey(typePK) ? workTypeRepository.queryBySelfPK(typePK) : null;
    }

    private WorkCategory getWorkCategoryForCurrentTimer()
    {
        long categoryPK = StopWatchManager.retrieveFromExtras("CATEGORY_PK", getApplicationContext());
        return Globals.isValidPrimaryKey(categoryPK) ? workCategoryRepository.queryBySelfPK(categoryPK) : null;
    }

    private WorkCase getCaseForCurrentTimer()
    {
        long casePK = StopWatchManager.retrieveFromExtras("PROJECT_PK", getApplicationContext());
        return Globals.isValidPrimaryKey(casePK) ? workCaseRepository.queryBySelfPK(casePK) : null;
    }

    /**
     * Opened in onCreate and closed in onDestroy.
     */
    WorkCaseRepository workCaseRepository;
    WorkCategoryRepository workCategoryRepository;
    WorkTypeRepository workTypeRepository;
    WorkReportRepository workReportRepository;
    StopWatchManager stopWatchManager;

    /**
     * Releases the presenter and unbinds the stopwatch manager if they were created, then closes
     * the four repositories opened in onCreate.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (terminalPresenter != null)
        {
            terminalPresenter.kill();
        }
        if (stopWatchManager != null)
        {
            stopWatchManager.unbind();
        }
        workCaseRepository.close();
        workCategoryRepository.close();
        workTypeRepository.close();
        workReportRepository.close();
    }

    /**
     * Created with the stopwatch manager and passed to locationFinder.findIfAvailable; each fix
     * goes to the Location overload of setLocationAccuracyForGpsTracker.
     */
    LocationListener gpsAccuracyLocationListener;

    public void prepareStopwatchManager()
    {
        // The activity is passed as both arguments; it implements StopWatchListener, whose
        // callbacks such as stopWatchStarted and stopWatchStopped are defined in this class.
        stopWatchManager = new StopWatchManager(this, this);

        gpsAccuracyLocationListener = new LocationListener()
        {

            @Override
            public void onLocationChanged(@NonNull Location location)
            {
                setLocationAccuracyForGpsTracker(location);
            }
        };
    }

    /**
     * If the newest stored session was never turned into a report, a non-cancelable dialog lets
     * the user create the report or discard it. Creating copies the session to a non-managed
     * object before continueStopwatchFlow reads it, then closes that repository; discarding marks
     * it realized. With no stored sessions nothing is shown.
     */
    public void handleUnrealizedStopwatchResult()
    {
        StopwatchSessionRepository db = new StopwatchSessionRepository();

        if (db.count() > 0)
        {
            if (!db.isLastStopwatchRealized())
            {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        new ContextThemeWrapper(this, R.style.GeneralAlertDialogTheme))
                        .setTitle(R.string.lost_stopwatch_title)
                        .setMessage(R.string.lost_stopwatch_message)
                        .setPositiveButton(R.string.lost_stopwatch_create_report_btn, (dialog, which) ->
                        {
                            StopwatchSessionRepository db1 = new StopwatchSessionRepository();
                            StopwatchSession copyToNonManagedObject = db1.copyToNonManagedObject(db1.queryLast());
                            continueStopwatchFlow(copyToNonManagedObject);
                            db1.close();
                        }).setNegativeButton(R.string.lost_stopwatch_discard_btn, (dialog, which) ->
                        {
                            StopwatchSessionRepository db2 = new StopwatchSessionRepository();
                            db2.markLastStopwatchAsRealized();
                            db2.close();
                            dialog.cancel();
                        });
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.show();
            }
        }
        db.close();
    }

    /**
     * Binds a newly created stopwatch view to the manager and restores its labels from the stored
     * keys. The second label is the work type name or the default; the first is the case name,
     * else the category name, else the tracking title with start time for a location session, else
     * the timer title with the middle line hidden. Example: only a category stored gives the
     * category name and the default second label.
     */
    public void updateStopWatchView(View stopwatchView)
    {
        if (stopwatchView instanceof StopwatchSwipeRevealLayout)
        {
            ((StopwatchSwipeRevealLayout) stopwatchView).setStopWatchManager(stopWatchManager);
        }
        stopWatchManager.updateView(stopwatchView);

        WorkCase workCase = getCaseForCurrentTimer();
        WorkType workType = getWorkTypeForCurrentTimer();

        if (workType != null)
        {
            stopWatchManager.setSecondInfoText(workType.realmGet$name());
        }
        else
        {
            setStopwatchSecondInfoText();
        }

        if (workCase != null)
        {
            stopWatchManager.setFirstInfoText(workCase.realmGet$name());
        }
        else if (getWorkCategoryForCurrentTimer() != null)
        {
            stopWatchManager.setFirstInfoText(getWorkCategoryForCurrentTimer().realmGet$name());
        }
        else if (stopWatchManager.isLocationTrackingSession())
        {
            stopWatchManager.setFirstInfoText(getString(R.string.LOCATION_TRACKING));
            stopWatchManager.setSecondInfoText(getString(R.string.textview_start_time) + ": " +
                    stopWatchManager.getStartTimeStampHHmm(getApplicationContext()));
            initLocationFinder();
        }
        else
        {
            stopWatchManager.setFirstInfoText(getString(R.string.timer_tracker_title));
            setStopwatchSecondInfoText();
            stopWatchManager.hideMidInfo();
        }
    }

    /**
     * Maps a fix to an accuracy level: Location.getAccuracy is an estimated radius in meters, so
     * 30 gives GOOD, 80 gives BAD and exactly 50 is still GOOD. A missing fix or a paused
     * stopwatch shows NONE.
     */
    private void setLocationAccuracyForGpsTracker(Location location)
    {
        if (location != null && !stopWatchManager.isPaused())
        {
            if (location.getAccuracy() > 50.0F)
            {
                setLocationAccuracyForGpsTracker(StopWatchService.LOCATION_ACCURACY.BAD);
            }
            else
            {
                setLocationAccuracyForGpsTracker(StopWatchService.LOCATION_ACCURACY.GOOD);
            }
        }
        else
        {
            setLocationAccuracyForGpsTracker(StopWatchService.LOCATION_ACCURACY.NONE);
        }
    }

    public StopWatchManager getStopWatchManager()
    {
        return stopWatchManager;
    }

    /**
     * A running stopwatch is aborted before the base wipe handling, whose result is returned.
     */
    @Override
    public boolean handleWipeScenario()
    {
        if (stopWatchManager != null && stopWatchManager.isOccupied())
        {
            stopWatchManager.abort();
        }
        return super.handleWipeScenario();
    }

    /**
     * Sets the title to the day, short month and year followed by the week abbreviation and the
     * week number in parentheses; Calendar computes the week number with the default locale's week
     * rules. The terminal is then moved to the same date and refreshed.
     */
    @SuppressLint("SimpleDateFormat")
    public void onDashBoardDateChanged(Date selectedDate)
    {
        DateFormat df = new SimpleDateFormat("dd MMM yyyy");
        Calendar c = Calendar.getInstance();
        c.setTime(selectedDate);
        String dateText = df.format(selectedDate) + " (" + ElmelioApplication.getInstance().getApplicationContext().getString(R.string.WEEK_ABBREVIATION) + c.get(Calendar.WEEK_OF_YEAR) + ")";
        setActionBarTitle(dateText);

        if (terminalPresenter != null)
        {
            terminalPresenter.setSelectedDate(selectedDate);
        }
        updateTerminalView();
    }

}
