/*
 * String constants that match the Cookie model's two field names, for queries that address fields
 * by name.
 */
package solribex.Elmelio.foundation.data.net.connection.cookies;

final public class CookieFields
{
    public static final String
        NAME = "name",
        VALUE = "value";
}
