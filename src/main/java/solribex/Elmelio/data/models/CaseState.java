/*
 * Realm-stored case state keyed by self__pk, with a copy constructor.
 */
package solribex.Elmelio.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CaseState extends RealmObject {

    @PrimaryKey
    public long self__pk;

    public String name;
    public String number;
    public boolean active;
    public String notes;

    /**
     * Copies every field, primary key included, so the copy keeps the same identity as the source.
     */
    public CaseState(final CaseState caseStateToBeCopied) {
        this.self__pk = caseStateToBeCopied.self__pk;

        this.name = caseStateToBeCopied.name;
        this.number = caseStateToBeCopied.number;
        this.active = caseStateToBeCopied.active;
        this.notes = caseStateToBeCopied.notes;
    }

    /**
     * Realm needs a public no-argument constructor once another constructor is declared.
     */
    public CaseState() {

    }
}
