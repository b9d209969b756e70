/*
 * Implements java.net.CookieStore over two stores. The add and remove methods write name/value
 * pairs to a private SharedPreferences file, while get and getCookies read from the Realm Cookie
 * repository, so a cookie passed to add is seen by get only after commit copies the preferences
 * into the repository. Cookies keep only a name and value, with no domain, path or expiry, and get
 * hands them out only for the host of the configured web API base URL. Cookies named "state" get
 * extra handling in both add and get: values starting with "1=" are reported, and repeated values
 * are logged through StateCookieLogRepository.
 */
package solribex.Elmelio.foundation.data.net.connection.cookies;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.data.models.StateCookieLog;
import solribex.Elmelio.foundation.data.repositories.StateCookieLogRepository;

/**
 * Cookie persistence
 */
public class PersistentCookieStore
    implements CookieStore
{
    /**
     * Name of the SharedPreferences file that holds the cookies as name-to-value string entries.
     */
    final String
        PREFERENCES_NAME = "Persistent.CookieStore.Httpurlconnection";
    private final SharedPreferences sharedPreferences;
    /**
     * Host of the web API base URL. The get method compares each request host against it, ignoring
     * case.
     */
    private final String appHost;

    public PersistentCookieStore( Context context )
    {
        sharedPreferences = context.getSharedPreferences( PREFERENCES_NAME, Context.MODE_PRIVATE );
        appHost = URI.create( context.getString( R.string.web_apis_base_url ) ).getHost();
    }

    // Copies the cookies held in shared preferences into the cookie repository
    public void commit()
    {
        CookieRepository repository = new CookieRepository();

        List<HttpCookie> cookies = getCookiesFromSharedPreferences();

        // The repository is emptied before inserting. After commit it mirrors the preferences
        // exactly: preferences {a=1, b=2} replace every earlier cookie with just a and b, and
        // empty preferences leave no cookies at all.
        repository.deleteAll();
        for( HttpCookie cookie : cookies )
        {
            repository.insert( new Cookie( cookie.getName(), cookie.getValue() ) );
        }
        // The repository is closed only after all inserts have run.
        repository.close();
    }

    private List<HttpCookie> getCookiesFromSharedPreferences()
    {
        ArrayList<HttpCookie> all = new ArrayList<>(  );
        for (Map.Entry<String, ?> next : sharedPreferences.getAll().entrySet())
        {
            // The add method writes only strings, so toString gives back the stored value
            // unchanged.
            all.add( new HttpCookie( next.getKey(), next.getValue().toString() ) );
        }
        return all;
    }

    @Override
    public void add(URI uri, HttpCookie cookie) {

        // A cookie named "state" in any case whose value starts with "1=" is reported twice, once
        // with its value and once with the URI. It is still stored on the next line.
        if( cookie.getName().equalsIgnoreCase("state") && cookie.getValue().startsWith( "1=" ) )
        {
            ElmelioApplication.recordException( new Exception( "cookieV1:" + cookie.getValue() ) );
            ElmelioApplication.recordException( new Exception( "uri with cookieV1" + uri.toString() ) );
        }
        // The key is the name alone, so a later cookie with the same name overwrites the earlier
        // one whatever its URI. SharedPreferences.commit writes synchronously and blocks until the
        // data is saved.
        sharedPreferences.edit().putString( cookie.getName(), cookie.getValue() ).commit();
    }

    @Override
    public List<HttpCookie> get(URI uri) {

        // The stored cookies carry no domain, so they go only to the app's own host.
        if( !appHost.equalsIgnoreCase( uri.getHost() ) )
        {
            return new ArrayList<>();
        }

        // Reads the repository rather than the preferences, so the result reflects the last
        // commit.
        List<HttpCookie> cookies = getCookies();

        for( HttpCookie storedCookie : cookies )
        {
            if( storedCookie.getName().equalsIgnoreCase( "state" ) )
            {
                StateCookieLogRepository stateCookieLogRepository = new StateCookieLogRepository();
                // A log repository is opened for each "state" cookie found and closed right after
                // its check. When the check returns true, the value is reported along with the
                // request path.
                if (stateCookieLogRepository.addCookieLogIfNotReused( new StateCookieLog( storedCookie.getName(), storedCookie.getValue()   ) ))
                {
                    ElmelioApplication.recordException( new Exception( "uri:"+ uri.getPath() + " CookieV2:" + storedCookie.getValue() ) );
                    Log.i( "cookiev2", "duplicatev2" );
                }

                stateCookieLogRepository.close();
                if(  storedCookie.getValue().startsWith( "1=" ) )
                {
                    ElmelioApplication.recordException( new Exception( "uri:"+ uri.getPath() + "cookieV1:" + storedCookie.getValue() ) );
                    // Removal touches only the preferences copy. The repository copy, and the list
                    // returned below, still contain this cookie until the next commit.
                    remove( uri , storedCookie );
                }
            }
        }

        return cookies;
    }

    @Override
    public List<HttpCookie> getCookies() {
        CookieRepository repository = new CookieRepository();
        List<HttpCookie> result = new ArrayList<>();

        for( Cookie current : repository.queryForAllNonManaged() )
        {
            // Each record becomes an HttpCookie with only its name and value set; domain, path and
            // max-age keep their defaults.
            result.add( new HttpCookie( current.realmGet$name(), current.realmGet$value() ) );
        }

        repository.close();
        return result;
    }

    @Override
    public List<URI> getURIs() {
        return null;
    }

    @Override
    public boolean remove(URI uri, HttpCookie cookie) {
        // Removes by name only and ignores the URI. The result is that of the synchronous
        // preferences write; the repository keeps the cookie until commit runs.
        return sharedPreferences.edit().remove( cookie.getName() ).commit();
    }

    @Override
    public boolean removeAll() {
        // Clears only the preferences file. The next commit then finds no entries and deletes
        // every cookie in the repository.
        return sharedPreferences.edit().clear().commit();
    }
}
