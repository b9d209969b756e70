/*
 * Realm-stored cookie as a plain name and value; the name is the primary key, so each name maps to
 * one row.
 */
package solribex.Elmelio.data.net.cookies;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Cookie extends RealmObject {
    @PrimaryKey
    public String name;

    public String value;

    public Cookie(String name, String value){
        this.name = name;
        this.value = value;
    }

    public Cookie(){}
}
