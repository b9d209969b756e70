/*
 * Realm model with a single string field and no primary key, plus the accessor pair its generated
 * proxy interface requires.
 */
package solribex.Elmelio.foundation.data.models;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.solribex_Elmelio_foundation_data_models_ModelRealmProxyInterface;

public class Model extends RealmObject implements solribex_Elmelio_foundation_data_models_ModelRealmProxyInterface {

    // Placeholder field; the model carries no other data.
    String dummy;

    /**
     * Proxy instances inject their object context; a plain new Model() skips this step.
     */
    public Model() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$dummy() {
        return dummy;
    }

    @Override
    public void realmSet$dummy(String dummy) {
        this.dummy = dummy;
    }
}
