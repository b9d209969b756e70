/*
 * Declares a minimal Realm object with one String field and no primary key; its accessors only
 * pass that field through.
 */
package solribex.Elmelio.data.models;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.solribex_Elmelio_data_models_ModelRealmProxyInterface;

public class Model extends RealmObject implements solribex_Elmelio_data_models_ModelRealmProxyInterface {
    /**
     * Package-private, so only code in this package can reach the field directly.
     */
    String dummy;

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
