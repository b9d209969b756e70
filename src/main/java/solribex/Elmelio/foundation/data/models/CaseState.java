package solribex.Elmelio.foundation.data.models;

import dk.elmelio.kmmshared.projects.business.ProjectStateBusinessModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CaseState extends RealmObject {

    public boolean active;
    public String name;
    public String notes;
    public String number;
    @PrimaryKey
    public long self__pk;

    /**
     * Copies every field, giving an object that is not tied to a Realm instance.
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

    /**
     * Maps to the shared business model, passing the fields in the order that constructor takes
     * them.
     */
    public ProjectStateBusinessModel toProjectStateBusinessModel(){
        return new ProjectStateBusinessModel(self__pk, name, number, active, notes);
    }
}
