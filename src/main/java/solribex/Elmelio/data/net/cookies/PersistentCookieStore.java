/*
 * Cookie store that keeps cookies in two places: add, remove and removeAll edit a private
 * SharedPreferences file keyed by cookie name, while get and getCookies read Realm rows through
 * CookieRepository. commit is the bridge between them and copies the preference entries into
 * Realm, so a cookie written by add is not returned by get until commit has run. get serves
 * cookies only for the host of the configured base URL. Only names and values survive either
 * store.
 */
package solribex.Elmelio.data.net.cookies;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import solribex.Elmelio.R;

public class PersistentCookieStore implements CookieStore {
    /**
     * Name of the private preferences file that holds the pending cookies, one entry per cookie
     * name.
     */
    final String PREFERENCES_NAME = "Persistent.CookieStore.Httpurlconnection";
    private SharedPreferences sharedPreferences;
    /**
     * Host of the web_apis_base_url resource; get compares each request's host against it,
     * ignoring case.
     */
    private String appHost;

    public PersistentCookieStore(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        appHost = URI.create(context.getString(R.string.web_apis_base_url)).getHost();
    }

    /**
     * Rebuilds Realm from preferences: existing rows are deleted first, then one Cookie is
     * inserted per preference entry, and the repository is closed.
     */
    public void commit(){
        CookieRepository cookieRepository = new CookieRepository();
        List<HttpCookie> cookiesFromSharedPreferences = getCookiesFromSharedPreferences();
        cookieRepository.deleteAll();

        for(HttpCookie httpCookie : cookiesFromSharedPreferences) {
            cookieRepository.insert(new Cookie(httpCookie.getName(), httpCookie.getValue()));
        }
        cookieRepository.close();
    }

    private List<HttpCookie> getCookiesFromSharedPreferences(){
        List<HttpCookie> results = new ArrayList<>();
        // SharedPrefer 의 키와 값을 모두 얻어온다.
        Map<String, ?> allEntries = this.sharedPreferences.getAll();
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            // Each value is turned to text with toString, and the new HttpCookie carries no
            // domain, path or expiry.
            HttpCookie c = new HttpCookie(entry.getKey(), entry.getValue().toString());
            results.add(c);
        }
        return results;
    }

    @Override
    public void add(URI uri, HttpCookie httpCookie) {
        // Keyed by name alone, so a second cookie with the same name overwrites the first; the uri
        // is ignored and the edit is committed synchronously.
        sharedPreferences.edit().putString(httpCookie.getName(), httpCookie.getValue()).commit();
    }

    @Override
    public List<HttpCookie> get(URI uri) {
        // The stored cookies carry no domain, so they go only to the app's own host.
        return appHost.equalsIgnoreCase(uri.getHost()) ? getCookies() : new ArrayList<HttpCookie>();
    }

    @Override
    public List<HttpCookie> getCookies() {
        CookieRepository cookieRepository = new CookieRepository();
        List<HttpCookie> results = new ArrayList<>();
        // Reads Realm rather than preferences, so cookies added or removed since the last commit
        // are not reflected here.
        List<Cookie> cookies = cookieRepository.queryForAllNonManaged();
        for(Cookie c : cookies){
            HttpCookie cookie = new HttpCookie(c.name, c.value);
            results.add(cookie);
        }
        cookieRepository.close();
        return results;
    }

    @Override
    public List<URI> getURIs() {
        return null;
    }

    @Override
    public boolean remove(URI uri, HttpCookie httpCookie) {
        // Removes by name only, leaving Realm unchanged until the next commit; returns whether the
        // preference write succeeded.
        return sharedPreferences.edit().remove(httpCookie.getName()).commit();
    }

    @Override
    public boolean removeAll() {
        // Empties the preferences file only; Realm rows remain until commit copies the now-empty
        // set.
        return sharedPreferences.edit().clear().commit();
    }
}
