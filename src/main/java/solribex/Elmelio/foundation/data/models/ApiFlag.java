/*
 * Realm-stored named boolean flag, keyed by a unique string, with one accessor pair for its value.
 */
package solribex.Elmelio.foundation.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ApiFlag extends RealmObject {

    @PrimaryKey
    public String key;
    public boolean value;

    public ApiFlag(){}

    public boolean realmGet$value() {
        return value;
    }

    public void realmSet$value(boolean value) {
        this.value = value;
    }
}
