/*
 * Keeps the file-server client secret in a private SharedPreferences file named after this class.
 * The secret is handed out only while its SHA-384 hash equals the hash stored on the logged-in
 * employee. randomAlphaNumericString generates candidate secrets from a SecureRandom,
 * persistCurrentClientSecret stores one, and removeCurrentClientSecret wipes the file, as the
 * download error handler does after an HTTP 400.
 */
package solribex.Elmelio.domain.usecases.usecasesUtils;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

import solribex.Elmelio.data.models.Employee;
import solribex.Elmelio.data.repositories.EmployeeRepository;
import solribex.Elmelio.presentation.ElmelioApplication;

public class FileServerClientSecretManager {
    private static final String SHARED_PREFS_CLIENT_SECRET = "sharedPrefsClientSecret";

    /**
     * 62 symbols, each picked uniformly, so a string of length n has 62^n possible values.
     */
    private static final String ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static SecureRandom random = new SecureRandom();

    public static final String CLIENT_SECRET_KEY = "client_secret";
    public static final String CLIENT_SECRET_HEADER_KEY = "secret";

    public static String getValidClientSecret() {
        Employee loggedInEmployee = EmployeeRepository.LoggedInEmployee();
        SharedPreferences sharedPreferences = ElmelioApplication.getInstance().getSharedPreferences(FileServerClientSecretManager.class.getName(), Context.MODE_PRIVATE);
        String persistedClientSecret = sharedPreferences.getString(SHARED_PREFS_CLIENT_SECRET, null);

        // Returns null when nobody is logged in, nothing is stored, or the hash differs, for
        // example after the server-side hash changes.
        if (loggedInEmployee != null && persistedClientSecret != null) {
            String persistedClientSecretHash = loggedInEmployee.realmGet$file_server_auth_hash();

            if (Hash.sha384(persistedClientSecret).equals(persistedClientSecretHash)) {
                return persistedClientSecret;
            }
        }

        return null;
    }

    public static void persistCurrentClientSecret(String clientSecret) {
        SharedPreferences sharedPreferences = ElmelioApplication.getInstance().getSharedPreferences(FileServerClientSecretManager.class.getName(), Context.MODE_PRIVATE);
        // commit writes synchronously, so the secret is on disk before this returns.
        sharedPreferences.edit().putString(SHARED_PREFS_CLIENT_SECRET, clientSecret).commit();
    }

    public static String randomAlphaNumericString(int length) {
        StringBuilder builder = new StringBuilder(length);

        for (int i = 0; i < length; i++)
            builder.append(ALPHABET.charAt(random.nextInt(ALPHABET.length())));

        return builder.toString();
    }

    public static void removeCurrentClientSecret() {
        SharedPreferences sharedPreferences = ElmelioApplication.getInstance().getSharedPreferences(FileServerClientSecretManager.class.getName(), Context.MODE_PRIVATE);
        // clear removes every key in this preferences file, not only the secret key.
        sharedPreferences.edit().clear().commit();
    }
}
