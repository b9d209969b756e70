/*
 * Stores a named work model in Realm under a long primary key, together with two string fields for
 * default break times and break durations. The contracts whose workModel link points at it are
 * exposed as a backlink. Every field is read and written through a realmGet$/realmSet$ accessor
 * pair from the proxy interface. The constructor sets up the Realm context first and then clears
 * the backlink field.
 */
package solribex.Elmelio.foundation.data.models;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.solribex_Elmelio_foundation_data_models_WorkModelRealmProxyInterface;

/**
 * A work model contains a list of {@link Contract}s.
 */
public class WorkModel extends RealmObject
        implements solribex_Elmelio_foundation_data_models_WorkModelRealmProxyInterface {

    /**
     * This is the primary key, so each self__pk value identifies at most one stored WorkModel.
     */
    @PrimaryKey
    public long self__pk;
    
    public String name;
    public String default_break_times;
    public String default_break_durations;

    /**
     * Backlink to the {@link Contract}s whose {@code workModel} points to this work model.
     */
    @LinkingObjects("workModel")
    public RealmResults<Contract> contracts;

    /**
     * Only a Realm-managed proxy subclass passes the instanceof check and gets its object context
     * injected; a plain new WorkModel skips it. In both cases the backlink is then cleared through
     * its own setter.
     */
    public WorkModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$contracts(null);
    }

    @Override
    public RealmResults realmGet$contracts() {
        return contracts;
    }

    @Override
    public String realmGet$default_break_durations() {
        return default_break_durations;
    }

    @Override
    public String realmGet$default_break_times() {
        return default_break_times;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public long realmGet$self__pk() {
        return self__pk;
    }

    public void realmSet$contracts(RealmResults contracts) {
        this.contracts = contracts;
    }

    @Override
    public void realmSet$default_break_durations(String default_break_durations) {
        this.default_break_durations = default_break_durations;
    }

    @Override
    public void realmSet$default_break_times(String default_break_times) {
        this.default_break_times = default_break_times;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$self__pk(long self__pk) {
        this.self__pk = self__pk;
    }
}
