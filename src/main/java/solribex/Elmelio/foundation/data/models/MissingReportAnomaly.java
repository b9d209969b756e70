/*
 * Realm model holding a date string under a primitive long primary key self__pk, with the
 * realmGet$/realmSet$ accessors its generated proxy interface requires.
 */
package solribex.Elmelio.foundation.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.solribex_Elmelio_foundation_data_models_MissingReportAnomalyRealmProxyInterface;

public class MissingReportAnomaly extends RealmObject
        implements solribex_Elmelio_foundation_data_models_MissingReportAnomalyRealmProxyInterface {

    public String date;
    /**
     * Primitive long, so an unmanaged instance has key 0 until one is set.
     */
    @PrimaryKey
    public long self__pk;

    public MissingReportAnomaly() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public long realmGet$self__pk() {
        return self__pk;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$self__pk(long self__pk) {
        this.self__pk = self__pk;
    }
}
