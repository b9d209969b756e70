/*
 * Drives the app under Robolectric the way a device and a user would. launch() prepares service
 * binding, content providers, the clock and a camera entry, then starts the launcher activity.
 * Activities live on a stack of controllers, each paired with the intent that started it. Every
 * action ends in idle(), which repeats step() until nothing changes for 400 ms and the app's
 * network executors are empty. step() runs the main looper, starts services, jobs and activities,
 * and pops finished activities while handing their results to callers. Outside intents are kept
 * for pick() and allow(), and the find, click and read methods walk the top window, shown dialogs
 * and any Compose semantics trees in them.
 */
package solribex.Elmelio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Service;
import android.app.DownloadManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Pair;
import android.content.pm.PackageManager;
import android.content.ContentProviderClient;
import android.os.IBinder;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.impl.WorkManagerImpl;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

/**
 * Runs the program the way its host does, under Robolectric: launches the launcher activity of the manifest,
 * starts every activity the program starts, finishes what the program finishes, and acts on the screen as a
 * person would (by view id or by text). Used by the start command (StartProgram) and the tests.
 */
public class AppDriver {

    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Controllers of the started activities, top first, since push and peek work at the head. Each
     * entry stays at the same index as its intent in startIntents, and step() relies on that to
     * find the request of an activity that ends.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * The intent each stack entry was started with, in the same order as stack. Entries are popped
     * together with the stack in finishTop and step, and rebuilt in step when a lower activity is
     * removed.
     */
    private final Deque<Intent> startIntents = new ArrayDeque<>();
    /** Results of activities that finished below the top, kept for their callers until these come back, as the host does. */
    private final Map<Activity, List<Runnable>> waitingResults = new HashMap<>();
    /**
     * Service controllers by class name. Each service is created once per driver and reused for
     * binds, start commands and job work.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * Counts start commands so that each one gets a new, growing start id: 1, 2, 3 and so on.
     */
    private int startId;
    /** Intents the program started that no activity of this app handles (browser, mail, settings...). */
    public final List<Intent> outsideIntents = new ArrayList<>();
    /**
     * The latest outside start. pick() answers it and clears it.
     */
    private Intent lastOutside;
    /** The program's last permission request not yet answered (see allow). */
    private Intent permissionRequest;
    /**
     * Wall time of the last reported fix, 0 until the first one. location() spaces fixes at least
     * 10 s apart from this value.
     */
    private long lastFix;

    /** Starts the activity that the manifest declares as MAIN/LAUNCHER. */
    public AppDriver launch() {
        // Restricting the query to the app's own package keeps other packages' launchers out. If
        // the manifest declares several launchers, the first match is used.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("the manifest has no launcher activity");
        main.setClassName(app, found.get(0).activityInfo.name);
        // The job queue is a static field, so jobs queued in an earlier run would otherwise be run
        // in this one.
        DeviceJobScheduler.queued.clear();
        // These hooks are all in place before the first activity starts, because its onCreate may
        // already bind a service, read the clock, use WorkManager or look up the camera.
        bindableServices();
        followWallClock();
        providers();
        outsideApps();
        start(main);
        return idle();
    }

    /** Starts the app's activity that takes this intent, as another app does (a share, a link). */
    public AppDriver launch(Intent intent) {
        // resolveActivity gives the best match, or null when there is none. Starting a copy with
        // an explicit class leaves the caller's intent unchanged.
        ResolveInfo found = app.getPackageManager().resolveActivity(intent, 0);
        if (found == null) throw new IllegalStateException("no activity of the app takes " + intent);
        start(new Intent(intent).setClassName(app, found.activityInfo.name));
        return idle();
    }

    public Activity current() {
        // Null once every activity has finished. Callers such as back(), menu() and shot()
        // dereference it without a check.
        return stack.isEmpty() ? null : stack.peek().get();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        // Precondition: the intent names a component. Every caller in this class passes an
        // explicit intent: both launch methods set the class, and step checks the component first.
        String cls = intent.getComponent().getClassName();
        // CLEAR_TASK finishes the whole stack, and the new activity is then built on an empty one.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) finishTop();
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && stack.stream().anyMatch(c -> c.get().getClass().getName().equals(cls))) {
            while (!current().getClass().getName().equals(cls)) finishTop();
            // CLEAR_TOP with an instance of that class already on the stack: everything above it
            // finishes, and the existing instance gets onNewIntent instead of a new instance being
            // made. For a stack A, B, C started again with A, C and B finish and A receives the
            // intent.
            stack.peek().newIntent(intent);
            return;
        } else if (current() != null && current().getClass().getName().equals(cls) && singleTop(intent)) {
            // The same class is on top and singleTop applies, so that instance is reused and
            // nothing new is built.
            stack.peek().newIntent(intent);
            return;
        }
        if (current() != null) {
            // The old top is paused and stopped but kept. step() restarts and resumes it when the
            // activity above it finishes.
            stack.peek().pause().stop();
        }
        try {
            ActivityController<? extends Activity> c = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(cls), intent);
            // Pushed before create, so current() already returns the new activity while its
            // onCreate runs, and stack and startIntents stay paired.
            stack.push(c);
            startIntents.push(intent);
            // an activity that finishes in onCreate (a router under a splash screen) goes no further, as on a device
            c.create();
            // postCreate takes null because there is no saved state to restore.
            if (!c.get().isFinishing()) c.start().postCreate(null).resume().visible();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no class for " + intent, e);
        }
    }

    /** An activity the manifest declares singleTop, or started with FLAG_ACTIVITY_SINGLE_TOP, gets a start on top as a new intent. */
    private boolean singleTop(Intent intent) {
        try {
            // The flag alone decides without a package lookup. A component the package manager
            // doesn't know counts as not singleTop.
            return (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                    || app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A service of the app is made when the app first binds it, as on a device: Robolectric's bindService asks its map
     * of binders by intent (swapped for this one, as it has no hook) and posts the binder to the connection on the main looper.
     */
    private void bindableServices() {
        // The replacement map computes a binder on its first lookup. For an intent to one of this
        // app's own components that has no entry yet, it creates or reuses the service, calls
        // onBind, and registers the binder with the shadow application before the map's own lookup
        // runs. Intents to other packages get plain map behaviour.
        ReflectionHelpers.setField(Shadow.extract(ShadowInstrumentation.getInstrumentation()), "serviceConnectionDataForIntent", new HashMap<Object, Object>() {
            @Override
            public Object getOrDefault(Object key, Object otherwise) {
                // Keys are Intent.FilterComparison, so intents that are equal under filterEquals
                // share a single entry.
                Intent intent = ((Intent.FilterComparison) key).getIntent();
                if (!containsKey(key) && intent.getComponent() != null && app.getPackageName().equals(intent.getComponent().getPackageName())) {
                    IBinder binder = service(intent.getComponent().getClassName()).onBind(intent);
                    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), binder);
                }
                return super.getOrDefault(key, otherwise);
            }
        });
    }

    /** The app's content providers are made at its start, as on a device, each run in a new process (WorkManager starts by one). */
    private void providers() {
        // Clears the WorkManager and AppInitializer singletons left by an earlier run, so that the
        // providers created below initialize them again for this application.
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManagerImpl.setDelegate(null);
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        // the app's process, named by its package as the manifest names no other
        app.getApplicationInfo().processName = app.getPackageName();
        ShadowApplication.setProcessName(app.getPackageName());
        try {
            // GET_META_DATA fills in each ProviderInfo's meta-data, which create(p) passes to the
            // provider; androidx.startup's provider, for one, reads its initializers from it. A
            // provider class that cannot be loaded stops the launch.
            for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
                Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device's camera app, which the program looks up before it opens it (pick() answers it). */
    private void outsideApps() {
        // Registered only for the bare ACTION_IMAGE_CAPTURE intent, so resolving that intent finds
        // an activity. Starting it still lands in outsideIntents, because its package is not the
        // app's.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.applicationInfo = new ApplicationInfo();
        camera.activityInfo.packageName = camera.activityInfo.applicationInfo.packageName = "outside.camera";
        camera.activityInfo.name = "outside.camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    @SuppressWarnings("unchecked")
    private Service service(String name) {
        // Created lazily with onCreate only, then cached, so later calls return the same instance.
        ServiceController<? extends Service> c = services.get(name);
        if (c == null) {
            try {
                c = Robolectric.buildService((Class<? extends Service>) Class.forName(name)).create();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            services.put(name, c);
        }
        return c.get();
    }

    /** Runs work the program queued for a job service (JobIntentService.onHandleWork), as the job scheduler does. */
    private void runWork(Intent work) {
        try {
            // onHandleWork is protected in JobIntentService, so it is called by reflection. invoke
            // dispatches to the subclass's override and runs synchronously on the calling thread.
            java.lang.reflect.Method handle = androidx.core.app.JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
            handle.setAccessible(true);
            handle.invoke(service(work.getComponent().getClassName()), work);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void finishTop() {
        ActivityController<? extends Activity> c = stack.pop();
        startIntents.pop();
        // An activity the program has already destroyed is simply dropped; the others go through
        // pause, stop and destroy. No result is delivered here, unlike in step().
        if (!c.get().isDestroyed()) c.pause().stop().destroy();
    }

    /** Runs the main looper, follows started and finished activities, and waits for background work, until quiet. */
    public AppDriver idle() {
        // Waits at most 15 s of wall time, and returns earlier once the app is quiet.
        return idle(15_000);
    }

    public AppDriver idle(long maxMillis) {
        // end bounds the whole wait, and quietSince marks the last time anything happened. Both
        // use wall time, because the network threads checked below run in real time.
        long end = System.currentTimeMillis() + maxMillis, quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            boolean changed = step();
            // Any change made by step(), or any main-looper work still pending, restarts the quiet
            // period.
            if (changed || !shadowOf(Looper.getMainLooper()).isIdle()) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 400) {
                if (requestsAnswered()) break;
                quietSince = System.currentTimeMillis();
            }
            SystemClock.sleep(20);
        }
        return this;
    }

    /**
     * The executor the marker was queued on. It is compared by identity, so a swapped or shut-down
     * executor gets a new marker.
     */
    private java.util.concurrent.ExecutorService requestQueue;
    /**
     * A no-op task queued behind the requests. Once it has run, everything queued before it on the
     * one-thread queue has run too.
     */
    private java.util.concurrent.Future<?> marker;

    /** Whether the app's request queue (one thread, in order) has run all handed to it: a marker queued behind it has run;
     *  and its priority pool (fireConnection's requests, in parallel) has none running or waiting. */
    private boolean requestsAnswered() {
        // With no application instance there are no requests to wait for.
        solribex.Elmelio.foundation.android.presentation.ElmelioApplication a = solribex.Elmelio.foundation.android.presentation.ElmelioApplication.getInstance();
        if (a == null) return true;
        // A new marker is queued only when none is pending or the executor has changed. A pending
        // marker is kept, so repeated checks don't pile up no-op tasks.
        if (marker == null || requestQueue != a.getNetworkExecutorService() || requestQueue.isShutdown()) {
            requestQueue = a.getNetworkExecutorService();
            marker = requestQueue.submit(() -> { });
        }
        // If the marker hasn't run yet, requests are still ahead of it. The same marker is checked
        // again next time.
        if (!marker.isDone()) return false;
        // Cleared once it has run, so the next call queues a new marker behind any newer requests.
        marker = null;
        // The priority pool runs requests in parallel, so a marker proves nothing there; its
        // active count and queue are read instead. This requires the priority service to be a
        // ThreadPoolExecutor, or the cast throws.
        java.util.concurrent.ThreadPoolExecutor priority = (java.util.concurrent.ThreadPoolExecutor) a.getVipNetworkExecutorService();
        return priority.getActiveCount() == 0 && priority.getQueue().isEmpty();
    }

    /** Android's clock (framework code: DateUtils.isToday, handler times) is moved up to the wall clock's time. */
    private void followWallClock() {
        // Called at launch and at the start of every step, so Android's current time stays with
        // real time while answers arrive.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    /** Idles until this text is shown (an answer still on its way to the app), at most maxMillis. */
    public AppDriver idleUntilShown(String text, long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        while (!texts().contains(text) && System.currentTimeMillis() < end) idle(200);
        return this;
    }

    private boolean step() {
        followWallClock();
        // Runs everything due on the main looper first, so the starts and finishes it causes are
        // seen below in this same step.
        shadowOf(Looper.getMainLooper()).idle();
        // The non-short-circuit | runs both checks on every step, so downloads are fetched even
        // while WorkManager work is pending. Their result only counts when nothing else below
        // changed.
        boolean background = downloads() | pendingWork();
        // Only one service start is handled per step. The return after it lets the next step idle
        // the looper before the next start. Starts aimed at other packages are taken off the queue
        // and dropped.
        Intent started = shadowOf(app).getNextStartedService();
        if (started != null && started.getComponent() != null && app.getPackageName().equals(started.getComponent().getPackageName())) {
            // Creates and caches the service on its first use, so the controller lookup on the
            // next line finds it.
            service(started.getComponent().getClassName());
            // Each start command is sent with flags 0 and the next start id.
            services.get(started.getComponent().getClassName()).withIntent(started).startCommand(0, ++startId);
            return true;
        }
        // Only one queued job runs per step, synchronously.
        Intent work = DeviceJobScheduler.queued.poll();
        if (work != null) {
            runWork(work);
            return true;
        }
        // Robolectric hands out the latest start first: take them all, and start them in the program's order.
        List<Intent> starts = new ArrayList<>();
        // Inserting each intent at index 0 reverses the newest-first order. Starts A then B come
        // out as B, A and are stored as A, B.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) starts.add(0, i);
        for (Intent next : starts) {
            // An intent without a component always counts as outside, even when an activity of the
            // app could take it.
            if (next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                start(next);
            } else {
                outsideIntents.add(next);
                lastOutside = next;
                // A permission request is also kept in its own field, so a later outside start
                // doesn't hide it from allow().
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) permissionRequest = next;
            }
        }
        // Finishes are handled in a later step, after the new activities have run their lifecycle.
        if (!starts.isEmpty()) return true;
        Activity top = current();
        // The top has finished: it is popped together with its intent, and results then go to the
        // activity now on top.
        if (top != null && (top.isFinishing() || top.isDestroyed())) {
            ActivityController<? extends Activity> done = stack.pop();
            Intent request = startIntents.pop();
            // An activity the program finished but that isn't destroyed yet is destroyed here.
            if (!top.isDestroyed()) done.pause().stop().destroy();
            Activity parent = current();
            if (parent != null) {
                // Results from activities that finished while this one was covered are delivered
                // first, in the order they were queued. The result of the activity that just ended
                // comes after them.
                List<Runnable> waiting = waitingResults.remove(parent);
                if (waiting != null) waiting.forEach(Runnable::run);
                try {
                    shadowOf(parent).receiveResult(request, shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started without a result
                }
                // The parent was stopped in start(), so it goes through restart and resume to
                // return to the foreground.
                stack.peek().restart().resume();
            }
            return true;
        }
        // Handles an activity below the top that finished while covered. It is destroyed and taken
        // out of the middle of the stack. The loop iterates over a copy because the stack changes.
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                c.destroy();
                List<ActivityController<? extends Activity>> list = new ArrayList<>(stack);
                List<Intent> intents = new ArrayList<>(startIntents);
                // Both copies are in stack order, top first, so index i names the same entry in
                // each, and the caller is the entry below it. For a stack C, B, A with B
                // finishing, i is 1, the caller is A, and B's request is intents[1].
                int i = list.indexOf(c);
                if (i + 1 < list.size()) {
                    Activity caller = list.get(i + 1).get();
                    Intent request = intents.get(i);
                    // Delivery waits until the caller is on top again, when step() runs the queued
                    // action. The finished activity's result code and data are read at that
                    // moment, not now.
                    waitingResults.computeIfAbsent(caller, a -> new ArrayList<>()).add(() -> {
                        try {
                            shadowOf(caller).receiveResult(request, shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                        } catch (RuntimeException notForResult) {
                            // started without a result
                        }
                    });
                }
                // startIntents is rebuilt from the copy without entry i, so it stays paired with
                // stack.
                stack.remove(c);
                intents.remove(i);
                startIntents.clear();
                startIntents.addAll(intents);
                // Only one such removal happens per step; any others are handled in later steps.
                return true;
            }
        }
        return background;
    }

    /** The device's download service: fetches each waiting DownloadManager request, with its headers, into its destination. */
    private boolean downloads() {
        ShadowDownloadManager dm = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        boolean any = false;
        // Walks the ids from 0 to count - 1. Requests already SUCCESSFUL or FAILED are skipped, so
        // each one is fetched at most once.
        for (long id = 0; id < dm.getRequestCount(); id++) {
            ShadowDownloadManager.ShadowRequest r = shadowOf(dm.getRequest(id));
            if (r.getStatus() == DownloadManager.STATUS_SUCCESSFUL || r.getStatus() == DownloadManager.STATUS_FAILED) continue;
            // Any request not yet finished counts as activity, even one that fails during this
            // attempt.
            any = true;
            try {
                // Opens the connection through the JVM's URL handler, which is OkHttp if
                // AndroidHttpStack.install has run. Each of the request's headers is copied onto
                // the connection.
                HttpURLConnection c = (HttpURLConnection) new URL(r.getUri().toString()).openConnection();
                for (Pair<String, String> h : r.getRequestHeaders()) c.setRequestProperty(h.first, h.second);
                // Only 200 counts as success. Any other code, even another 2xx, marks the request
                // failed.
                if (c.getResponseCode() != 200) throw new IOException("HTTP " + c.getResponseCode());
                File to = new File(r.getDestination().getPath());
                to.getParentFile().mkdirs();
                try (InputStream in = c.getInputStream()) {
                    // REPLACE_EXISTING overwrites a file left at the destination, and any missing
                    // parent directories were created just before.
                    Files.copy(in, to.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                // Both sizes are set to the file's length, so the app sees the download as
                // complete.
                r.setTotalSize(to.length());
                r.setBytesSoFar(to.length());
                r.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            } catch (IOException e) {
                // Any I/O error, including a non-200 answer, sets FAILED, and the request is never
                // tried again.
                r.setStatus(DownloadManager.STATUS_FAILED);
            }
        }
        return any;
    }

    /** Work the program gave WorkManager that has not ended yet. */
    private boolean pendingWork() {
        // Until WorkManager has been initialized there is no work to wait on, and getInstance(app)
        // is not called.
        if (WorkManagerImpl.getInstance() == null) return false;
        try {
            // Blocks on the query's future. Any enqueued, running or blocked work makes step
            // report activity, which keeps idle's quiet period from starting.
            return !WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED)).get().isEmpty();
        } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- acting on the screen ----

    private List<View> roots() {
        // The top activity's window comes first, then each dialog that is still showing and has a
        // window. find() searches these roots back to front, so dialogs win.
        List<View> roots = new ArrayList<>();
        Activity top = current();
        if (top != null) roots.add(top.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        }
        return roots;
    }

    /** The shown view with this id name, or the shown view whose text is this text; dialogs first. */
    public View find(String target) {
        // Searches the last root first, so a dialog over the activity matches before the views
        // under it. roots() is rebuilt on every call.
        for (int i = roots().size() - 1; i >= 0; i--) {
            View v = find(roots().get(i), target);
            if (v != null) return v;
        }
        return null;
    }

    /**
     * Depth first, pre-order: a hidden view hides its whole subtree, the id name is checked before
     * the text, and the first match in child order wins.
     */
    private View find(View v, String target) {
        if (!v.isShown()) return null;
        if (target.equals(idName(v))) return v;
        // contentEquals compares the characters only, so styled text still matches a plain target.
        if (v instanceof TextView && target.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), target);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Clicks a view by id name or text (its nearest clickable parent), or else an options or popup menu item by title. */
    public AppDriver click(String target) {
        View v = find(target);
        if (v != null) {
            View c = v;
            while (!c.isClickable() && c.getParent() instanceof View && !(c.getParent() instanceof android.widget.AdapterView)) c = (View) c.getParent();
            // The loop above climbs to the nearest clickable ancestor but stops at a child of an
            // AdapterView. Such a row, if not clickable itself, gets the list's item click with
            // its position and id, as a tap would give it. Otherwise the clickable ancestor is
            // clicked, or the matched view itself when none is clickable.
            if (!c.isClickable() && c.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) c.getParent();
                int at = list.getPositionForView(c);
                list.performItemClick(c, at, list.getItemIdAtPosition(at));
            } else (c.isClickable() ? c : v).performClick();
            return idle();
        }
        // When no view matches, it tries Compose nodes in each root, then options menu items by
        // title or id name, then the latest popup menu while it is showing.
        for (View r : roots()) if (clickCompose(r, target)) return idle();
        Activity top = current();
        if (top != null && shadowOf(top).getOptionsMenu() != null) {
            android.view.Menu menu = shadowOf(top).getOptionsMenu();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                // An item matches by its title or by its id's resource entry name.
                if (target.contentEquals(String.valueOf(item.getTitle())) || target.equals(name(item.getItemId()))) {
                    // Dispatched through onMenuItemSelected with the options panel feature, the
                    // path that a tap on an action bar item takes.
                    top.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, item);
                    return idle();
                }
            }
        }
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        if (popup != null && shadowOf(popup).isShowing()) {
            for (int i = 0; i < popup.getMenu().size(); i++) {
                MenuItem item = popup.getMenu().getItem(i);
                if (target.contentEquals(String.valueOf(item.getTitle()))) {
                    // Dismissed first, as a tap would do, then the popup's listener is called
                    // directly. This requires the popup to have a click listener.
                    popup.dismiss();
                    shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                    return idle();
                }
            }
        }
        // The failure message carries the full screen dump.
        throw new AssertionError("nothing shown as '" + target + "' on " + screen());
    }

    /** Clicks the Compose node with this text or content description (its nearest clickable node). */
    private boolean clickCompose(View v, String target) {
        if (v instanceof androidx.compose.ui.node.RootForTest) {
            // Uses the unmerged tree, so a Text inside a clickable row is its own node and can be
            // matched by its text.
            SemanticsNode root = ((androidx.compose.ui.node.RootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode();
            // n is the matching node. c then climbs from it to the first ancestor that has an
            // OnClick action.
            SemanticsNode n = findNode(root, target), c = n;
            while (c != null && !c.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) c = c.getParent();
            // A matched node with no clickable ancestor falls back to the first clickable node
            // that overlaps it vertically. For a label with top 100 and bottom 140, a switch
            // spanning 95 to 145 beside it qualifies.
            if (n != null && c == null) c = clickable(root, n.getBoundsInRoot());
            if (c != null) {
                // Invokes the OnClick lambda directly and ignores its result. No touch events are
                // sent.
                c.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return true;
            }
        }
        // Compose hosts can sit anywhere in the view tree, so shown groups are searched
        // recursively. The first host that handles the click ends the search.
        if (v instanceof ViewGroup && v.isShown()) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickCompose(((ViewGroup) v).getChildAt(i), target)) return true;
        }
        return false;
    }

    private SemanticsNode findNode(SemanticsNode n, String target) {
        SemanticsConfiguration c = n.getConfig();
        // Text matches when one whole entry of the node's text list equals the target. A content
        // description matches when any of its entries equals it.
        if (c.contains(SemanticsProperties.INSTANCE.getText())) {
            for (Object t : c.get(SemanticsProperties.INSTANCE.getText())) if (target.equals(t.toString())) return n;
        }
        if (c.contains(SemanticsProperties.INSTANCE.getContentDescription()) && c.get(SemanticsProperties.INSTANCE.getContentDescription()).contains(target)) return n;
        for (SemanticsNode k : n.getChildren()) {
            SemanticsNode f = findNode(k, target);
            if (f != null) return f;
        }
        return null;
    }

    /** The clickable node on the same line as these bounds (a label's button beside it). */
    private SemanticsNode clickable(SemanticsNode n, androidx.compose.ui.geometry.Rect line) {
        androidx.compose.ui.geometry.Rect b = n.getBoundsInRoot();
        // The overlap test is vertical only: the node's top must lie above the line's bottom and
        // its bottom below the line's top. The search is pre-order, so an outer clickable
        // container on that line wins over an inner button.
        if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && b.getTop() < line.getBottom() && b.getBottom() > line.getTop()) return n;
        for (SemanticsNode k : n.getChildren()) {
            SemanticsNode f = clickable(k, line);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Fails unless the match is an EditText. The field is focused first, then its whole text is
     * replaced.
     */
    public AppDriver type(String id, String text) {
        View v = find(id);
        if (!(v instanceof EditText)) throw new AssertionError("no text field '" + id + "' on " + screen());
        v.requestFocus();
        ((EditText) v).setText(text);
        return idle();
    }

    /** Searches in the options menu's search field: expands its item "search" as a tap does, types, presses the search key. */
    public AppDriver search(String text) {
        // Precondition: the options menu has an item with id name "search" whose action view is a
        // SearchView. Expanding it shows the view's text field, which is then found by its id
        // name.
        shadowOf(current()).getOptionsMenu().findItem(app.getResources().getIdentifier("search", "id", app.getPackageName())).expandActionView();
        idle();
        type("search_src_text", text);
        ((TextView) find("search_src_text")).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        return idle();
    }

    public AppDriver back() {
        // The latest dialog, if it is still showing, takes the back press instead of the activity.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) d.onBackPressed();
        else current().onBackPressed();
        return idle();
    }

    /** Opens the options menu (the action bar's items are then clickable by title). */
    public AppDriver menu() {
        current().openOptionsMenu();
        current().invalidateOptionsMenu();
        return idle();
    }

    public AppDriver homeMenuItem() {
        // Imitates the action bar's Up button by passing the platform home id to
        // onOptionsItemSelected.
        current().onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        return idle();
    }

    public AppDriver drawer() {
        // Finds the first DrawerLayout in the top window, depth first. Its start drawer is opened
        // without animation, so it is fully open after one idle.
        DrawerLayout drawer = findType(current().getWindow().getDecorView(), DrawerLayout.class);
        if (drawer == null) throw new AssertionError("no drawer on " + screen());
        drawer.openDrawer(Gravity.START, false);
        return idle();
    }

    /** Sets the date of the date picker dialog shown now and confirms it. */
    public AppDriver pickDate(int year, int month, int day) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (!(d instanceof DatePickerDialog)) throw new AssertionError("no date picker shown");
        DatePickerDialog picker = (DatePickerDialog) d;
        // month is 1-based here but 0-based for the picker, so pickDate(y, 3, 5) sets month index
        // 2, the third month.
        picker.updateDate(year, month - 1, day);
        // Confirms through the positive button, so the dialog's date listener receives the date.
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        return idle();
    }

    /**
     * Answers the latest outside activity the program started (a document or photo picker, the camera) as a person
     * picking this file there: the camera writes it where the program asked, a picker hands back its address.
     */
    public AppDriver pick(File file) throws IOException {
        // Takes lastOutside and clears it, so each outside start is answered only once.
        if (lastOutside == null) throw new AssertionError("no picker or camera opened");
        // A chooser wraps the real request in EXTRA_INTENT. The inner intent decides between
        // camera and picker, but the outer one is the request the result is delivered for.
        Intent asked = lastOutside, inner = Intent.ACTION_CHOOSER.equals(asked.getAction()) ? asked.getParcelableExtra(Intent.EXTRA_INTENT) : asked;
        lastOutside = null;
        Intent answer = null;
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(inner.getAction())) {
            // the file behind the app's FileProvider address (its streams need file descriptors the host JVM keeps closed)
            Uri out = inner.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // Maps the FileProvider address to its file through the provider's path strategy,
            // called by reflection, then copies the picture there.
            Object paths = ReflectionHelpers.callInstanceMethod(ShadowContentResolver.getProvider(out), "getLocalPathStrategy");
            File to = ReflectionHelpers.callInstanceMethod(paths, "getFileForUri", ReflectionHelpers.ClassParameter.from(Uri.class, out));
            Files.copy(file.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } else {
            // Registers the picker's provider under its authority. The address carries the file's
            // absolute path, which OutsideFiles.query reads back to report the name and size.
            Robolectric.setupContentProvider(OutsideFiles.class, OutsideFiles.AUTHORITY);
            answer = new Intent().setData(new Uri.Builder().scheme("content").authority(OutsideFiles.AUTHORITY).path(file.getAbsolutePath()).build());
            // The content comes from this supplier, which opens a new stream on the file for each
            // read.
            shadowOf(app.getContentResolver()).registerInputStreamSupplier(answer.getData(), () -> {
                try {
                    return new java.io.FileInputStream(file);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
        // RESULT_OK goes to the current top activity, which must be the one that asked. The data
        // is null for the camera, whose answer is the written file.
        shadowOf(current()).receiveResult(asked, Activity.RESULT_OK, answer);
        return idle();
    }

    /** The pickers' side of a picked file: its name and size (pick() hands its content to the resolver). */
    public static class OutsideFiles extends ContentProvider {
        /**
         * The authority used both by pick() and by query(). The path of each address is a file
         * path on the host.
         */
        static final String AUTHORITY = "outside.documents";

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // Ignores the columns, selection and order, and always returns one row of name and
            // byte length. A missing file reports length 0.
            File f = new File(uri.getPath());
            MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            c.addRow(new Object[]{f.getName(), f.length()});
            return c;
        }
        /**
         * No MIME type is reported, and writes change nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    /**
     * Answers the permission request the program made last with "Allow", as the system's dialog does (which grants
     * approximate location with precise location), and hands the answer back to the activity that asked.
     */
    public AppDriver allow() {
        Intent request = permissionRequest;
        if (request == null) throw new AssertionError("no permission asked for on " + screen());
        // Cleared before answering, so a second allow() without a new request fails.
        permissionRequest = null;
        String[] asked = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // Grants exactly the names asked for, plus coarse location whenever fine location is among
        // them.
        shadowOf(app).grantPermissions(asked);
        if (java.util.Arrays.asList(asked).contains(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        // Java fills the results array with zeros, and 0 is PERMISSION_GRANTED, so every
        // permission reads as granted.
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.length]);
        // Delivered as an activity result to the current top activity, which must be the one that
        // asked.
        shadowOf(current()).receiveResult(request, Activity.RESULT_OK, answer);
        return idle();
    }

    /**
     * Moves the device: a minute passes on the way (on Android's clock), then the location service reports a GPS fix
     * (10 m accuracy) here. Fixes come at most every 10 s of wall time, the shortest interval the app posts at.
     */
    public AppDriver location(double latitude, double longitude) {
        // With the last fix at time t and the time now t + 4000, wait is 6000 ms of real sleep. On
        // the first call lastFix is 0, so wait is negative and there is no sleep.
        long wait = lastFix + 10_000 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        lastFix = System.currentTimeMillis();
        // Android's clock is advanced before the fix is built, so the elapsed-realtime stamp below
        // already includes the minute.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(1));
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(10);
        // The fix's time is wall time, while its elapsed-realtime stamp comes from Android's
        // clock.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
        return idle();
    }

    /** Sets the time of the time picker shown now (a Material time picker dialog fragment) and confirms it. */
    public AppDriver pickTime(int hour, int minute) {
        // Precondition: the top activity is a FragmentActivity. The first MaterialTimePicker among
        // its fragments is used.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.google.android.material.timepicker.MaterialTimePicker) {
                ((com.google.android.material.timepicker.MaterialTimePicker) f).setHour(hour);
                ((com.google.android.material.timepicker.MaterialTimePicker) f).setMinute(minute);
                // a 12 hour clock keeps the AM or PM it opened with: the user chooses it too
                String period = hour < 12 ? "material_clock_period_am_button" : "material_clock_period_pm_button";
                // hour runs from 0 to 23, so 14 selects the PM button and 9 the AM one. When no
                // period button is shown, nothing is clicked.
                if (find(period) != null && find(period).isShown()) click(period);
                // OK is clicked by its id name through click(), which also idles.
                return click("material_timepicker_ok_button");
            }
        }
        throw new AssertionError("no time picker shown");
    }

    /** Swipes row `row` of the list `listId` to the left or right by touch events. */
    public AppDriver swipe(String listId, int row, boolean toLeft) {
        View list = find(listId);
        // A RecyclerView row comes from its layout manager by adapter position, so only rows laid
        // out now are found. Any other group takes the child index instead.
        View item = list instanceof RecyclerView ? ((RecyclerView) list).getLayoutManager().findViewByPosition(row)
                : ((ViewGroup) list).getChildAt(row);
        if (item == null) throw new AssertionError("no row " + row + " in " + listId);
        int[] at = new int[2];
        item.getLocationInWindow(at);
        // Drags across 80% of the row's width at its vertical middle. For a row 1000 px wide at x
        // 0, a left swipe runs from 900 to 100.
        float y = at[1] + item.getHeight() / 2f, from = at[0] + item.getWidth() * (toLeft ? 0.9f : 0.1f);
        float to = at[0] + item.getWidth() * (toLeft ? 0.1f : 0.9f);
        // Dispatched to the window's root, so hit-testing picks the row and its parents, as with
        // real touches.
        drag(item.getRootView(), from, y, to, y);
        return idle();
    }

    /** Drags a finger across the window from (x0, y0) to (x1, y1) by touch events: down, ten moves, up. */
    private static void drag(View root, float x0, float y0, float x1, float y1) {
        // One down time covers the whole gesture. Each move is stamped 10 ms after the last, and
        // the up comes at +120.
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            // Positions are interpolated linearly, move i being i/10 of the way, so the tenth move
            // already reaches the end point.
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /**
     * Pulls the list `id` down from its top by touch events, as to refresh it. The spinner's view animation ends on a
     * device as the window is drawn, which Robolectric doesn't do: its end is told to the spinner here.
     */
    public AppDriver pull(String id) {
        View v = find(id);
        if (v == null) throw new AssertionError("nothing shown as '" + id + "' on " + screen());
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Starts 10 px below the view's top at its horizontal middle and drags 600 px down.
        float x = at[0] + v.getWidth() / 2f, from = at[1] + 10, to = from + 600;
        drag(v.getRootView(), x, from, x, to);
        idle();
        View layout = v;
        while (!(layout instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout) && layout.getParent() instanceof View) layout = (View) layout.getParent();
        // The loop above climbs to the enclosing SwipeRefreshLayout. If there is none, layout ends
        // as the root view, and only a CircleImageView among the root's children would be touched.
        for (int i = 0; layout instanceof ViewGroup && i < ((ViewGroup) layout).getChildCount(); i++) {
            View spinner = ((ViewGroup) layout).getChildAt(i);
            if (!spinner.getClass().getSimpleName().equals("CircleImageView")) continue;
            try {
                // View.onAnimationEnd is protected, so it is reached by reflection; invoke
                // dispatches to the spinner's own override.
                java.lang.reflect.Method end = View.class.getDeclaredMethod("onAnimationEnd");
                end.setAccessible(true);
                end.invoke(spinner);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return idle();
    }

    // ---- reading the screen ----

    /** The visible views as text: class, id, text, enabled/checked, one a line, indented by depth. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity top = current();
        // The first line names the top activity. The roots follow, the activity window before the
        // dialogs.
        sb.append("== ").append(top == null ? "(no activity)" : top.getClass().getSimpleName()).append('\n');
        for (View root : roots()) dump(root, 0, sb);
        return sb.toString();
    }

    private void dump(View v, int depth, StringBuilder sb) {
        if (!v.isShown()) return;
        String id = idName(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        // Groups without an id are not printed, and their children keep the same depth, which
        // flattens layout wrappers. A root is always printed.
        boolean plainContainer = v instanceof ViewGroup && id == null;
        if (!plainContainer || depth == 0) {
            // Indentation is capped at 20 levels, which is 40 spaces.
            sb.append("  ".repeat(Math.min(depth, 20))).append(v.getClass().getSimpleName());
            if (id != null) sb.append(" #").append(id);
            // Newlines inside a text become spaces, so each view stays on one line.
            if (text != null && text.length() > 0) sb.append(" \"").append(text.toString().replace('\n', ' ')).append('"');
            if (!v.isEnabled()) sb.append(" [disabled]");
            if (v instanceof Checkable) sb.append(((Checkable) v).isChecked() ? " [checked]" : " [unchecked]");
            sb.append('\n');
        }
        // A Compose host lists its semantics texts one level deeper, each quoted on its own line.
        // Empty pieces from the split are dropped.
        if (v instanceof androidx.compose.ui.platform.ViewRootForTest) {
            StringBuilder compose = new StringBuilder();
            composeTexts(((androidx.compose.ui.platform.ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), compose);
            for (String line : compose.toString().split("\n")) {
                if (!line.isEmpty()) sb.append("  ".repeat(Math.min(depth + 1, 20))).append('"').append(line).append("\"\n");
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), plainContainer ? depth : depth + 1, sb);
        }
    }

    /** All shown text on the screen, for assertions. */
    public String texts() {
        StringBuilder sb = new StringBuilder();
        for (View root : roots()) collectTexts(root, sb);
        return sb.toString();
    }

    private void collectTexts(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        // Every shown TextView adds its text and a newline, even when the text is empty. Because
        // idleUntilShown uses contains on this string, it also matches part of a text.
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof androidx.compose.ui.platform.ViewRootForTest) {
            composeTexts(((androidx.compose.ui.platform.ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), sb);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** The texts of a Compose screen, from its semantics. */
    private void composeTexts(androidx.compose.ui.semantics.SemanticsNode node, StringBuilder sb) {
        // getOrNull gives null for a node without text. The whole unmerged tree is visited, depth
        // first.
        java.util.List<androidx.compose.ui.text.AnnotatedString> text = androidx.compose.ui.semantics.SemanticsConfigurationKt
                .getOrNull(node.getConfig(), androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText());
        if (text != null) for (androidx.compose.ui.text.AnnotatedString t : text) sb.append(t).append('\n');
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) composeTexts(child, sb);
    }

    /** Saves a picture of the screen (Robolectric's native graphics). */
    public AppDriver shot(File png) throws IOException {
        View root = current().getWindow().getDecorView();
        // The size is at least 1 x 1, because the decor view can still measure 0 before its first
        // layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Each dialog is drawn into the same bitmap at its origin, over the activity.
            if (d.isShowing() && d.getWindow() != null) d.getWindow().getDecorView().draw(new Canvas(bitmap));
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return this;
    }

    /** Draws the screen once, as a device's next frame does: Compose lays out content that changed since the last layout (a lazy list's new rows) when it is drawn. */
    public AppDriver draw() {
        View root = current().getWindow().getDecorView();
        // The bitmap is thrown away; only the drawing pass matters.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
        return idle();
    }

    private String idName(View v) {
        // A view without an id has no name. An id that isn't a resource also gives null, through
        // name().
        return v.getId() == View.NO_ID ? null : name(v.getId());
    }

    private String name(int id) {
        try {
            // Any runtime failure of the lookup, for an id that isn't a resource, is turned into
            // null.
            return app.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findType(View v, Class<T> type) {
        // Depth first, pre-order: returns the first match in child order, or null when there is
        // none.
        if (type.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = findType(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }
}
