/*
 * Process-wide Application singleton that initialises shared services in onCreate: fonts, an Otto
 * event bus, networking, the file downloader, a notification channel, the Realm configuration and
 * persistent cookies. Executors, an authenticated Picasso and the Firebase handles are created
 * lazily on first request. Static helpers tag crash reports and analytics events with the
 * logged-in employee's primary key, or "-1" when there is none.
 */
package solribex.Elmelio.presentation;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.liulishuo.filedownloader.FileDownloader;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import solribex.Elmelio.R;
import solribex.Elmelio.data.models.Employee;
import solribex.Elmelio.data.net.Network;
import solribex.Elmelio.data.net.cookies.PersistentCookieStore;
import solribex.Elmelio.data.repositories.EmployeeRepository;
import solribex.Elmelio.data.repositories.ElmelioRepository;
import solribex.Elmelio.data.repositories.RealmRepository;
import solribex.Elmelio.domain.usecases.GetApiKeyUseCase;

import net.gotev.uploadservice.UploadService;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ElmelioApplication extends Application {
    /**
     * Assigned in onCreate, so getInstance returns null before the application has been created.
     */
    private static ElmelioApplication instance;
    private ExecutorService networkExecutorService;
    private ExecutorService vipNetworkExecutorService;
    /**
     * Stays null until onCreate; ThreadEnforcer.ANY lets posts come from any thread, such as
     * download callbacks.
     */
    private Bus eventBus = null;
    OkHttpClient okHttpClient;
    Picasso picasso;
    static FirebaseCrashlytics firebaseCrashlyticsInstance;
    static FirebaseAnalytics firebaseAnalyticsInstance;

    public static final String NOTIFICATIONS_CHANNEL_ID = "ELMELIO_NOTIFICATIONS";


    public ExecutorService getNetworkExecutorService() {
        // One worker thread, so tasks submitted here run one at a time in submission order.
        if (networkExecutorService == null)
            networkExecutorService = Executors.newSingleThreadExecutor();

        return networkExecutorService;
    }

    public ExecutorService getVipNetworkExecutorService() {
        if (vipNetworkExecutorService == null)
            vipNetworkExecutorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());

        return vipNetworkExecutorService;
    }

    public Bus eventBus() {
        return eventBus;
    }

    public static ElmelioApplication getInstance() {
        return instance;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("font/Roboto-Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
        // Set before the bus, networking, downloader and Realm are set up, so anything they
        // trigger that calls getInstance sees this object.
        instance = this;

        eventBus = new Bus(ThreadEnforcer.ANY);

        Network.getInstance(this);
        UploadService.NAMESPACE = "solribex.Elmelio";

        FileDownloader.init(getApplicationContext());

        createNotificationChannel();

        Realm.init(this);
        // An existing file with an older schema version is upgraded through
        // ElmelioRepository.Migration when opened, so a model change needs both a migration step
        // and a higher number here.
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .name("elmelio.realm")
                .schemaVersion(34)
                .migration(new ElmelioRepository.Migration())
                .build();
        Realm.setDefaultConfiguration(realmConfiguration);

        RealmRepository.migrateUserSessionToRealm();

        // Cookies survive restarts through PersistentCookieStore; passing a null policy selects
        // CookieManager's default, ACCEPT_ORIGINAL_SERVER.
        CookieHandler.setDefault(new CookieManager(new PersistentCookieStore(getApplicationContext()), null));
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26, so older versions skip this;
        // setSound(null, null) makes the channel's notifications silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            String description = getString(R.string.app_name);

            NotificationChannel channel = new NotificationChannel(NOTIFICATIONS_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(null, null);
            channel.setDescription(description);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public Picasso getPicasso() {
        // The client is built once, but the interceptor runs on every request, so the
        // Authorization header reflects whoever is logged in at request time.
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request().newBuilder()
                                    .addHeader("Authorization", GetApiKeyUseCase.getApiKeyHeaderValue(EmployeeRepository.LoggedInEmployee(), ElmelioApplication.getInstance()))
                                    .build();

                            return chain.proceed(request);
                        }
                    })
                    .build();
        }

        if (picasso == null) {
            // LruCache takes a size in bytes, so the memory cache is capped near 1 MB.
            picasso = new Picasso.Builder(ElmelioApplication.getInstance())
                    .downloader(new OkHttp3Downloader(okHttpClient))
                    .memoryCache(new LruCache(1000000))
                    .indicatorsEnabled(false)
                    .build();
        }

        return picasso;
    }

    public static void recordException(Throwable e) {
        Employee loggedInEmployee = EmployeeRepository.LoggedInEmployee();

        // The ID is self__pk only when an employee with a non-null username is logged in,
        // otherwise "-1"; the "" + prefix turns either value into a String.
        getCrashlyticsInstance().setUserId("" + ((loggedInEmployee != null && loggedInEmployee.realmGet$username() != null) ?
                loggedInEmployee.realmGet$self__pk() : "-1"));

        getCrashlyticsInstance().recordException(e);
    }

    public static void recordExceptionAndSendUnsentReports(Throwable e) {
        recordException(e);
        // Uploads queued reports immediately instead of waiting for the next launch.
        getCrashlyticsInstance().sendUnsentReports();
    }

    public static void recordEvent(String event, Bundle bundle) {
        Employee loggedInEmployee = EmployeeRepository.LoggedInEmployee();

        // Uses the same user-ID rule as recordException before logging the event.
        getAnalyticsInstance(getInstance().getApplicationContext())
                .setUserId("" + ((loggedInEmployee != null && loggedInEmployee.realmGet$username() != null) ?
                loggedInEmployee.realmGet$self__pk() : "-1"));

        getAnalyticsInstance(getInstance().getApplicationContext()).logEvent(event, bundle);
    }

    public static void recordSignup() {
        // "sign_up" and "login" are Firebase Analytics standard event names.
        recordEvent("sign_up", null);
    }

    public static void recordLogin() {
        recordEvent("login", null);
    }

    public static FirebaseCrashlytics getCrashlyticsInstance() {
        // Cached after the first call; the analytics getter below caches the same way.
        if (firebaseCrashlyticsInstance == null)
            firebaseCrashlyticsInstance = FirebaseCrashlytics.getInstance();

        return firebaseCrashlyticsInstance;
    }

    public static FirebaseAnalytics getAnalyticsInstance(Context context) {
        if (firebaseAnalyticsInstance == null)
            firebaseAnalyticsInstance = FirebaseAnalytics.getInstance(context);

        return firebaseAnalyticsInstance;
    }
}
