/*
 * String constants that match Cookie's field names, for use where fields are named by text.
 */
package solribex.Elmelio.data.net.cookies;

public final class CookieFields {
    public static final String NAME = "name";
    public static final String VALUE = "value";
}
