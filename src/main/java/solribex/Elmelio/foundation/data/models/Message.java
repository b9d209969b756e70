/*
 * Realm model for one message keyed by self__pk, storing the created_at, display_at,
 * created_by__name and text strings. Each field has the realmGet$/realmSet$ pair required by the
 * generated proxy interface; on a managed object the proxy overrides these to use the database, so
 * the plain bodies only matter for unmanaged instances.
 */
package solribex.Elmelio.foundation.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.solribex_Elmelio_foundation_data_models_MessageRealmProxyInterface;

public class Message extends RealmObject implements solribex_Elmelio_foundation_data_models_MessageRealmProxyInterface {

    /**
     * Boxed Long, so unlike the primitive long keys of MissingReportAnomaly and Notification, this
     * key can be null.
     */
    @PrimaryKey
    public Long self__pk;
    public String created_at;
    public String created_by__name;
    public String display_at;
    public String text;

    /**
     * Only a proxy instance injects its object context; one made with new stays unmanaged and
     * keeps its values in these fields.
     */
    public Message() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$created_at() {
        return created_at;
    }

    @Override
    public String realmGet$created_by__name() {
        return created_by__name;
    }

    @Override
    public String realmGet$display_at() {
        return display_at;
    }

    @Override
    public Long realmGet$self__pk() {
        return self__pk;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$created_at(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public void realmSet$created_by__name(String created_by__name) {
        this.created_by__name = created_by__name;
    }

    @Override
    public void realmSet$display_at(String display_at) {
        this.display_at = display_at;
    }

    @Override
    public void realmSet$self__pk(Long self__pk) {
        this.self__pk = self__pk;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }
}
