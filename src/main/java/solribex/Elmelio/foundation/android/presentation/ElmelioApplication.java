/*
 * Wires up process-wide services at app start. It hands Android implementations of the shared
 * library's dependencies to BusinessAction, then installs the default font and creates the event
 * bus, the notification channel and the Realm configuration. A static reference to itself lets
 * other code reach these services through getInstance(). It also lazily builds the two network
 * executors, the cookie-sending Picasso client and the Firebase handles, and tags crash reports
 * and analytics events with the logged-in employee's key.
 */
package solribex.Elmelio.foundation.android.presentation;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction;
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature;
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import solribex.Elmelio.R;
import solribex.Elmelio.employee.business.loggedinemployee.AndroidLoggedInEmployeeFactory;
import solribex.Elmelio.foundation.android.business.businessactionfactory.AndroidBusinessActionFactory;
import solribex.Elmelio.foundation.android.business.businessactionnotifier.AndroidBusinessActionDoneNotifier;
import solribex.Elmelio.foundation.android.business.datetimeservice.AndroidDateTimeService;
import solribex.Elmelio.foundation.android.business.logging.AndroidLogger;
import solribex.Elmelio.foundation.android.business.store.AndroidStore;
import solribex.Elmelio.foundation.android.business.store.EmptyStoreContext;
import solribex.Elmelio.foundation.android.business.stringlocalizer.AndroidLocalizer;
import solribex.Elmelio.foundation.data.models.Employee;
import solribex.Elmelio.foundation.data.net.Network;
import solribex.Elmelio.foundation.data.net.connection.AndroidWebConnectionService;
import solribex.Elmelio.foundation.data.repositories.EmployeeRepository;
import solribex.Elmelio.foundation.data.repositories.ElmelioRepository;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ElmelioApplication extends Application {

    public static final String NOTIFICATIONS_CHANNEL_ID = "ELMELIO_NOTIFICATIONS";

    /**
     * Set at the start of onCreate; getInstance() returns null before that, and recordEvent and
     * the Globals day-label helpers depend on it.
     */
    private static ElmelioApplication instance;
    private Bus eventBus = null;

    /**
     * Both executors are created on first request and set back to null by cleanNetworkPipe, so the
     * next getter call builds a fresh one.
     */
    private ExecutorService networkExecutorService;
    private ExecutorService vipNetworkExecutorService;

    Picasso picasso;
    OkHttpClient okHttpClient;

    /**
     * Clears the running features, then stops both executors with shutdownNow, which interrupts
     * running tasks and drops queued ones. Nulling the fields makes later getter calls create new
     * executors rather than hand out shut-down ones that reject work.
     */
    public void cleanNetworkPipe() {
        BusinessFeature.clearRunningFeatures();

        if (networkExecutorService != null) {
            networkExecutorService.shutdownNow();
            networkExecutorService = null;
        }

        if (vipNetworkExecutorService != null) {
            vipNetworkExecutorService.shutdownNow();
            vipNetworkExecutorService = null;
        }
    }

    public ExecutorService getNetworkExecutorService() {
        if (networkExecutorService == null) {
            // One worker thread, so tasks submitted here run one at a time in submission order.
            networkExecutorService = Executors.newSingleThreadExecutor();
        }

        return networkExecutorService;
    }

    public ExecutorService getVipNetworkExecutorService() {
        if (vipNetworkExecutorService == null) {
            // Sized to the processor count so its tasks run in parallel instead of queuing behind
            // the serial executor above.
            vipNetworkExecutorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        }

        return vipNetworkExecutorService;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Assigned before injection and the rest of setup so code reached from here can already
        // call getInstance().
        instance = this;
        injectDependenciesToBusinessLib();

        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("font/Roboto-Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        // ThreadEnforcer.ANY allows posting and registering from any thread, not only the main
        // one.
        eventBus = new Bus(ThreadEnforcer.ANY);
        Network.getInstance(this);

        createNotificationChannel();

        //Init Realm database
        Realm.init(this);

        // Realm.init must run before this builder. Raising the schema version needs matching steps
        // in ElmelioRepository.Migration, which Realm runs when a stored file has an older
        // version.
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .allowWritesOnUiThread(true)
                .name("elmelio.realm")
                .schemaVersion(66)
                .migration(new ElmelioRepository.Migration())
                .build();
        Realm.setDefaultConfiguration(realmConfiguration);

        BusinessFeature.clearRunningFeatures();
    }

    private void createNotificationChannel() {
        CharSequence name = getString(R.string.app_name);
        String description = getString(R.string.app_name);

        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(NOTIFICATIONS_CHANNEL_ID, name, importance);
        // A null sound makes notifications posted on this channel silent.
        channel.setSound(null, null);
        channel.setDescription(description);

        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
    }

    public Picasso getPicasso() {
        if (okHttpClient == null) {
            // The client is built once, but its interceptor builds the Cookie header again for
            // every request, so image downloads carry the cookie current at that moment.
            okHttpClient = new OkHttpClient.Builder().addInterceptor(chain -> {
                // Add the session cookie to the request
                Request originalRequest = chain.request();
                Request newRequest = originalRequest.newBuilder()
                        .addHeader("Cookie", ElmelioConnectionUseCase.Companion.prepareCookieStr(new EmptyStoreContext()))
                        .build();

                // perform request, and return the response
                return chain.proceed(newRequest);
            }).build();
        }

        if (picasso == null) {
            picasso = new Picasso.Builder(ElmelioApplication.getInstance())
                    .downloader(new OkHttp3Downloader(okHttpClient))
                    .memoryCache(new LruCache(1000000))
                    .indicatorsEnabled(false)
                    .build();

        }

        return picasso;
    }

    public Bus eventBus() {
        return eventBus;
    }

    public static void recordException(Throwable throwable) {
        Employee logged_in_employee = EmployeeRepository.LoggedInEmployee();

        // Uses the employee's key as text, or "-1" when nobody is logged in or the employee has no
        // username. The id is set before recording so the report carries it.
        String id = logged_in_employee != null && logged_in_employee.username != null ? logged_in_employee.self__pk + "" : "-1";

        getCrashlyticsInstance().setUserId(id);
        getCrashlyticsInstance().recordException(throwable);
    }

    public static void recordExceptionAndSendUnsentReports(Throwable throwable) {
        recordException(throwable);
        getCrashlyticsInstance().sendUnsentReports();
    }

    /**
     * Uses the same user id rule as recordException, and needs the application instance, so it
     * must not run before onCreate has set it.
     */
    public static void recordEvent(String name, Bundle bundle) {
        Employee logged_in_employee = EmployeeRepository.LoggedInEmployee();

        String id = logged_in_employee != null && logged_in_employee.username != null ? logged_in_employee.self__pk + "" : "-1";
        getAnalyticsInstance(getInstance().getApplicationContext()).setUserId(id);
        getAnalyticsInstance(getInstance().getApplicationContext()).logEvent(name, bundle);
    }

    public static void recordSignup() {
        recordEvent(FirebaseAnalytics.Event.SIGN_UP, null);
    }

    public static void recordLogin() {
        recordEvent(FirebaseAnalytics.Event.LOGIN, null);
    }

    /**
     * Cached on first use by the getters below and shared by all callers.
     */
    static FirebaseCrashlytics firebaseCrashlyticsInstance;
    static FirebaseAnalytics firebaseAnalyticsInstance;

    public static FirebaseCrashlytics getCrashlyticsInstance() {
        if (firebaseCrashlyticsInstance == null) {
            firebaseCrashlyticsInstance = FirebaseCrashlytics.getInstance();
        }

        return firebaseCrashlyticsInstance;
    }

    public static FirebaseAnalytics getAnalyticsInstance(Context context) {
        if (firebaseAnalyticsInstance == null) {
            firebaseAnalyticsInstance = FirebaseAnalytics.getInstance(context);
        }

        return firebaseAnalyticsInstance;
    }

    /**
     * Runs first in onCreate so BusinessAction has its notifier, logger, connection, store and
     * other services before the rest of setup.
     */
    private void injectDependenciesToBusinessLib() {
        BusinessAction.Companion.setup(
                new AndroidBusinessActionDoneNotifier(),
                new AndroidLoggedInEmployeeFactory(),
                new AndroidLogger(),
                new AndroidWebConnectionService(),
                new AndroidLocalizer(),
                new AndroidStore(),
                new AndroidBusinessActionFactory(),
                new AndroidDateTimeService()
        );
    }

    public static ElmelioApplication getInstance() {
        return instance;
    }
}
