// Stand-in for the Wootric survey SDK (Wootric): keeps the survey settings; survey() logs that the
// survey would be shown, nothing is sent.
package com.wootric.androidsdk;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;

public class Wootric {
    private final String clientId;
    private String email, languageCode;
    private long createdAt;
    private HashMap<String, String> properties;
    private int surveyColor;

    private Wootric(String clientId) {
        this.clientId = clientId;
    }

    public static Wootric init(Activity activity, String clientId, String accountToken) {
        // The activity and account token are ignored; only the client id is kept.
        return new Wootric(clientId);
    }

    public void setEndUserEmail(String email) { this.email = email; }
    public void setEndUserCreatedAt(long createdAt) { this.createdAt = createdAt; }
    public void setLanguageCode(String languageCode) { this.languageCode = languageCode; }
    public void setProperties(HashMap<String, String> properties) { this.properties = properties; }
    public void setSurveyColor(int color) { surveyColor = color; }

    public void survey() {
        Log.i("Wootric", "survey for " + email + " (created " + createdAt + ", " + languageCode + ", client " + clientId
                + ", colour " + surveyColor + ") " + properties);
    }
}
