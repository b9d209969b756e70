/*
 * Turns a text or a file into a lower-case hex digest string: both public methods get a
 * MessageDigest from digest() and render its bytes with hex().
 */
package solribex.Elmelio.file.deperecated;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests as lower-case hex: SHA-384 of a text (the file server client secret) and MD5 of a file.
 */
public class Hash
{
    public static String sha384(String text)
    {
        MessageDigest digest = digest("SHA-384");
        // The text is hashed as its UTF-8 bytes, so the same string gives the same digest on any
        // device.
        return hex(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Returns null when the file can't be read.
     */
    public static String calculateMD5(File file)
    {
        MessageDigest digest = digest("MD5");
        try (InputStream in = new FileInputStream(file))
        {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of the file, which ends the loop; each pass feeds only
            // the bytes actually read.
            while ((read = in.read(buffer)) > 0)
            {
                digest.update(buffer, 0, read);
            }
        }
        catch (IOException e)
        {
            return null;
        }
        return hex(digest.digest());
    }

    private static MessageDigest digest(String algorithm)
    {
        try
        {
            return MessageDigest.getInstance(algorithm);
        }
        catch (NoSuchAlgorithmException e)
        {
            // Turns the checked exception into an unchecked one, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes)
    {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes)
        {
            // Each byte gives two digits; a negative byte is printed unsigned, for example -1 as
            // ff and 10 as 0a.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
