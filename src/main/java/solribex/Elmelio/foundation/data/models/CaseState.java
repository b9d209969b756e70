/*
 * Realm-stored case state with a name, number, notes and an active flag, keyed by self__pk. It can
 * be copied field by field into a new instance or converted into the shared
 * ProjectStateBusinessModel. The realmGet$/realmSet$ pairs read and write the backing fields
 * directly.
 */
package solribex.Elmelio.foundation.data.models;

import dk.elmelio.kmmshared.projects.business.ProjectStateBusinessModel;

import io.realm.RealmObject;
import io.realm.solribex_Elmelio_foundation_data_models_CaseStateRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class CaseState extends RealmObject implements solribex_Elmelio_foundation_data_models_CaseStateRealmProxyInterface {

    public boolean active;
    public String name;
    public String notes;
    public String number;
    @PrimaryKey
    public long self__pk;

    /**
     * Copies all five fields from the given state into a new object that Realm does not manage. A
     * null argument throws NullPointerException.
     */
    public CaseState(CaseState caseState) {
        this.self__pk = caseState.self__pk;
        this.name = caseState.name;
        this.number = caseState.number;
        this.active = caseState.active;
        this.notes = caseState.notes;
    }

    public CaseState() {
    }

    public ProjectStateBusinessModel toProjectStateBusinessModel(){
        // The arguments follow the business model's constructor order: key, name, number, active,
        // notes.
        return new ProjectStateBusinessModel(self__pk, name, number, active, notes);
    }

    @Override
    public long realmGet$self__pk() {
        return self__pk;
    }

    @Override
    public void realmSet$self__pk(long self__pk) {
        this.self__pk = self__pk;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$number() {
        return number;
    }

    @Override
    public void realmSet$number(String number) {
        this.number = number;
    }

    @Override
    public boolean realmGet$active() {
        return active;
    }

    @Override
    public void realmSet$active(boolean active) {
        this.active = active;
    }

    @Override
    public String realmGet$notes() {
        return notes;
    }

    @Override
    public void realmSet$notes(String notes) {
        this.notes = notes;
    }
}
