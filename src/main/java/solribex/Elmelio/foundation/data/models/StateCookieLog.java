/*
 * Realm record pairing a name with a value, keyed by value, so no two entries can share one value.
 */
package solribex.Elmelio.foundation.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class StateCookieLog extends RealmObject {
    @PrimaryKey
    public String value;
    public String name;

    public StateCookieLog(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public StateCookieLog() {
    }
}
