/*
 * Lets the user type a place search, shows autocomplete suggestions from the Google Places web
 * service, and returns the tapped suggestion's text to the caller as "SelectedAddress". Each text
 * change and submit builds a request URL with the API key and a session token, then starts a new
 * URLNetworkTask. The task fetches the JSON on a background thread, and onPostExecute turns the
 * "predictions" array into EntryItems and replaces the list adapter. A failed request yields an
 * empty JSONObject, which clears the list.
 */
package solribex.Elmelio.mileage.directions.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.activities.CustomListActivity;
import solribex.Elmelio.foundation.android.presentation.utils.EntryItem;
import solribex.Elmelio.foundation.android.presentation.utils.InputType;
import solribex.Elmelio.foundation.data.net.connection.ConnectionResponse;
import solribex.Elmelio.mileage.MapApiKeys;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Google_Places extends CustomListActivity {

    /**
     * Read once when the class loads and appended to every request URL.
     */
    public static final String API_KEY = MapApiKeys.Companion.getHTTP_APIS_KEY();

    private GooglePlacesAdapter adapter;
    private SearchView searchView;
    /**
     * Created on the first request and reused for every later request from this activity instance,
     * so all keystrokes on one screen share one token.
     */
    String sessionToken;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_places);

        searchView = (SearchView) findViewById(R.id.searchView);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String searchInput) {
                getAutocompleteResults(searchInput);
                // Returning false keeps the SearchView's default handling after the request is
                // started.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String searchInput) {
                getAutocompleteResults(searchInput);
                return false;
            }
        });

        // Focuses the search field as soon as the screen opens.
        searchView.requestFocus(0, null);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        hideKeyboard();

        Intent intent = new Intent();
        EntryItem entryItem = (EntryItem)l.getItemAtPosition(position);
        // The suggestion's display text is returned as it is, so the caller gets a free-text
        // address rather than a place identifier.
        intent.putExtra("SelectedAddress", entryItem.getTitle());
        setResult(RESULT_OK, intent);
        finish();
    }

    private void getAutocompleteResults(String searchInput) {
        String url = null;
        try {
            if(sessionToken == null) {
                sessionToken = UUID.randomUUID().toString();
            }
            // The input is URL-encoded as UTF-8 so that spaces and non-ASCII letters survive in
            // the query string; if encoding fails, url stays null and no request is sent.
            url = "https://maps.googleapis.com/maps/api/place/autocomplete/json?input=" + URLEncoder.encode(searchInput, "utf8") + "&key=" + API_KEY + "&sessiontoken=" + sessionToken;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if(url != null) {
            new URLNetworkTask(this).execute(url);
        }
    }

    /**
     * Fetches one URL per execution and returns the parsed JSON body, or an empty JSONObject on
     * any caught failure.
     */
    class URLNetworkTask extends AsyncTask<String, Void, JSONObject> {
        private final Context mContext;
        public URLNetworkTask(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        protected JSONObject doInBackground(String... urls) {
            JSONObject returnJSON = new JSONObject();
            ConnectionResponse connectionResponse = new ConnectionResponse();

            // A placeholder, so the finally block has a non-null stream to close even when the
            // connection fails before a real stream is obtained.
            InputStream inputStream = new InputStream() {
                @Override
                public int read() throws IOException {
                    return 0;
                }
            };
            HttpsURLConnection connection = null;

            try {
                connection = (HttpsURLConnection) new URL(urls[0]).openConnection();
                connection.setRequestMethod("POST");
                // Allows 10 seconds to connect and 20 seconds between reads; going past either
                // ends in the SocketTimeoutException branch.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(20000);
                connectionResponse.code = connection.getResponseCode();

                StringBuilder responseBuilder = new StringBuilder();

                //Check whether the connection return 200 - OK.
                if (connectionResponse.code == HttpURLConnection.HTTP_OK) {
                    inputStream = connection.getInputStream();  //Get the input stream.
                }
                else {
                    // Non-200 bodies are read too, so an error JSON from the service is still
                    // parsed. getErrorStream can return null when there is no body; the reader
                    // constructor then throws and the NullPointerException branch records it.
                    inputStream = connection.getErrorStream();  //Get the error stream.
                }

                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(inputStream));

                String line;
                while ((line = reader.readLine()) != null) {
                    responseBuilder.append(line);
                }
                inputStream.close();

                returnJSON = new JSONObject(responseBuilder.toString());

            } catch (MalformedURLException e) {
                ElmelioApplication.recordException(e);
                e.printStackTrace();

            } catch (SocketTimeoutException e) {
                ElmelioApplication.recordException(e);
                e.printStackTrace();

            } catch (IOException e) {
                ElmelioApplication.recordException(e);
                e.printStackTrace();

            } catch (NullPointerException e) {
                ElmelioApplication.recordException(e);
                e.printStackTrace();

            } catch (JSONException e) {
                ElmelioApplication.recordException(e);
                e.printStackTrace();

            } finally {
                // Runs on every path, releasing the connection and closing whatever stream
                // inputStream last pointed to.
                if(connection != null) {
                    connection.disconnect();
                }
                if(inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return returnJSON;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            try {
                JSONArray predictions = jsonObject.optJSONArray("predictions");
                // A missing or non-array "predictions" field, as after a failed request, counts as
                // no results and empties the list.
                if(predictions == null) {
                    predictions = new JSONArray();
                }

                ArrayList<EntryItem> autoCompleteResultsList = new ArrayList<>(predictions.length());

                for (int i = 0; i < predictions.length(); i++) {
                    String name = predictions.getJSONObject(i).getString("description");
                    // Encodes the description with the platform default charset and decodes it as
                    // UTF-8; where the default is UTF-8 the text comes out unchanged.
                    String byteDecodedNameString = new String(name.getBytes(), StandardCharsets.UTF_8);
                    EntryItem entryItem = new EntryItem(byteDecodedNameString, InputType.TEXT);
                    autoCompleteResultsList.add(entryItem);
                }
                // A new adapter is built for each response, so the list shows the results of
                // whichever request finished last.
                adapter = new GooglePlacesAdapter(Activity_Google_Places.this, autoCompleteResultsList);
                setListAdapter(adapter);
            } catch (Exception e) {
                ElmelioApplication.recordException(e);
                e.printStackTrace();
            }
        }
    }
}
