/*
 * Realm model holding a long primary key and a name, plus a contracts backlink that Realm fills
 * with every Contract whose workModel field points at this record. The realmGet$/realmSet$
 * accessors satisfy the proxy interface; Realm proxy subclasses override them on managed objects,
 * while an unmanaged instance just reads and writes the public fields.
 */
package solribex.Elmelio.data.models;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.solribex_Elmelio_data_models_WorkModelRealmProxyInterface;

public class WorkModel extends RealmObject implements solribex_Elmelio_data_models_WorkModelRealmProxyInterface {

    @PrimaryKey
    public long self__pk;

    // Contracts whose workModel points at this model
    @LinkingObjects("workModel")
    public RealmResults<Contract> contracts;

    public String name;

    public WorkModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // On an unmanaged instance contracts stays null, since Realm computes the backlink only
        // for managed objects, so iterating it on a plain new WorkModel() throws a
        // NullPointerException.
        realmSet$contracts(null);
    }

    @Override
    public long realmGet$self__pk() {
        return self__pk;
    }

    @Override
    public void realmSet$self__pk(long value) {
        self__pk = value;
    }

    @Override
    public RealmResults realmGet$contracts() {
        return contracts;
    }

    public void realmSet$contracts(RealmResults value) {
        contracts = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }
}
