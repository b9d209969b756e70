/*
 * Keeps a client secret in private SharedPreferences and returns it only when its SHA-384 hash
 * matches the file server auth hash stored on the logged-in employee. persistCurrentClientSecret
 * writes it, removeCurrentClientSecret clears the store, and getValidClientSecret reads and checks
 * it; all three use one preferences file named after this class. randomAlphaNumericString builds
 * random strings with SecureRandom.
 */
package solribex.Elmelio.file.deperecated;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.data.models.Employee;
import solribex.Elmelio.foundation.data.repositories.EmployeeRepository;

public class FileServerClientSecretManager
{
    /**
     * Alphabet of 62 characters; nextInt(62) picks each one with equal chance.
     */
    private static final String AB = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final String SHARED_PREFS_CLIENT_SECRET = "sharedPrefsClientSecret";
    private static final SecureRandom rnd = new SecureRandom();
    public static final String CLIENT_SECRET_HEADER_KEY = "secret";
    public static final String CLIENT_SECRET_KEY = "client_secret";

    public static String getValidClientSecret()
    {
        Employee loggedEmployee = EmployeeRepository.LoggedInEmployee();
        SharedPreferences prefs = ElmelioApplication.getInstance().getSharedPreferences(FileServerClientSecretManager.class.getName(), Context.MODE_PRIVATE);
        String currentClientSecret = prefs.getString(SHARED_PREFS_CLIENT_SECRET, null);

        // Returns null when no employee is logged in, no secret is stored, or the stored secret's
        // hash differs from the employee's hash.
        return (loggedEmployee != null && currentClientSecret != null
                && Hash.sha384(currentClientSecret).equals(loggedEmployee.realmGet$file_server_auth_hash())) ? currentClientSecret : null;
    }

    /**
     * Stores the client secret locally until it is removed.
     */
    public static void persistCurrentClientSecret(String currentClientSecret)
    {
        SharedPreferences prefs = ElmelioApplication.getInstance().getSharedPreferences(FileServerClientSecretManager.class.getName(), Context.MODE_PRIVATE);
        // commit() writes synchronously, so the value is on disk before this method returns.
        prefs.edit().putString(SHARED_PREFS_CLIENT_SECRET, currentClientSecret).commit();
    }

    public static String randomAlphaNumericString(int length)
    {
        StringBuilder sb = new StringBuilder(length);

        // With length 0 the loop is skipped and an empty string is returned; a negative length
        // already made the StringBuilder constructor throw.
        for (int i = 0; i < length; i++)
        {
            sb.append(AB.charAt(rnd.nextInt(AB.length())));
        }

        return sb.toString();
    }

    public static void removeCurrentClientSecret()
    {
        // clear() removes every key in this preferences file, not only the secret.
        ElmelioApplication.getInstance().getSharedPreferences(FileServerClientSecretManager.class.getName(), Context.MODE_PRIVATE).edit().clear().commit();
    }
}
