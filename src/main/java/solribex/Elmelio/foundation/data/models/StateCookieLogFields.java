/*
 * Field-name strings for building Realm queries on StateCookieLog records.
 */
package solribex.Elmelio.foundation.data.models;

@SuppressWarnings("unused")
public final class StateCookieLogFields {
    public static final String NAME = "name";
    public static final String VALUE = "value";
}
