/*
 * Stores one message as a Realm object with a boxed key and four text fields. Its
 * realmGet$/realmSet$ methods are plain field accessors that Realm's generated proxy overrides for
 * managed instances.
 */
package solribex.Elmelio.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.solribex_Elmelio_data_models_MessageRealmProxyInterface;

public class Message extends RealmObject implements solribex_Elmelio_data_models_MessageRealmProxyInterface {

    /**
     * Boxed, unlike FileUpload's primitive key, so a new instance starts with null rather than 0.
     */
    @PrimaryKey
    public Long self__pk;

    /**
     * display_at and created_at are Strings; nothing here parses them, so any format is stored as
     * given.
     */
    public String display_at;
    public String text;
    public String created_at;
    public String created_by__name;

    /**
     * For Realm's proxy subclass, attaches the Realm context during construction; a plain new
     * Message() skips this and stays unmanaged.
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
    public void realmSet$created_at(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public String realmGet$created_by__name() {
        return created_by__name;
    }

    @Override
    public void realmSet$created_by__name(String created_by__name) {
        this.created_by__name = created_by__name;
    }

    @Override
    public String realmGet$display_at() {
        return display_at;
    }

    @Override
    public void realmSet$display_at(String display_at) {
        this.display_at = display_at;
    }

    @Override
    public Long realmGet$self__pk() {
        return self__pk;
    }

    @Override
    public void realmSet$self__pk(Long self__pk) {
        this.self__pk = self__pk;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }
}
