// Stand-in for the Places SDK's AutocompleteActivity: a search field whose text is looked up with the Places
// autocomplete web service (maps.googleapis.com, with the key Places.initialize got); choosing a prediction returns
// its description as the place's address (no position), a failed lookup returns RESULT_ERROR with its message.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.libraries.places.api.Places;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER + 1;
    private final List<String> predictions = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText search = new EditText(this);
        search.setId(android.R.id.edit);
        search.setHint("Search");
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, predictions);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Only the address is set, so getPlaceFromIntent gives a null LatLng even when LAT_LNG
            // was asked for; the SDK fills every field requested.
            setResult(RESULT_OK, new Intent().putExtra("address", predictions.get(position)));
            finish();
        });
        search.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                lookUp(s.toString());
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(search);
        layout.addView(list);
        setContentView(layout);
    }

    private void lookUp(String input) {
        new Thread(() -> {
            try (InputStream in = new URL("https://maps.googleapis.com/maps/api/place/autocomplete/json?input="
                    + URLEncoder.encode(input, "UTF-8") + "&key=" + Places.apiKey()).openStream()) {
                JSONArray found = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("predictions");
                List<String> descriptions = new ArrayList<>();
                for (int i = 0; i < found.length(); i++) descriptions.add(found.getJSONObject(i).getString("description"));
                runOnUiThread(() -> {
                    predictions.clear();
                    predictions.addAll(descriptions);
                    adapter.notifyDataSetChanged();
                });
            } catch (Exception e) {
                runOnUiThread(() -> {
                    setResult(RESULT_ERROR, new Intent().putExtra("status", String.valueOf(e.getMessage())));
                    finish();
                });
            }
        }).start();
    }
}
