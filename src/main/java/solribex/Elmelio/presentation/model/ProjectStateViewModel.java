/*
 * Copies CaseState records field by field into plain view models, either one at a time through the
 * constructor or as a whole list through map.
 */
package solribex.Elmelio.presentation.model;

import java.util.ArrayList;
import java.util.List;

import solribex.Elmelio.data.models.CaseState;

public class ProjectStateViewModel {

    public long self__pk;
    public String name;
    public String number;
    public boolean active;
    public String notes;

    public ProjectStateViewModel(CaseState caseState) {
        this.self__pk = caseState.realmGet$self__pk();
        this.name = caseState.realmGet$name();
        this.number = caseState.realmGet$number();
        this.active = caseState.realmGet$active();
        this.notes = caseState.realmGet$notes();
    }

    /**
     * Returns a new list in input order, one view model per state; an empty input gives an empty
     * list.
     */
    public static List<ProjectStateViewModel> map(List<CaseState> caseStates){

        List<ProjectStateViewModel> projectStateViewModels = new ArrayList<>();
        for (CaseState caseState : caseStates) {
            projectStateViewModels.add(new ProjectStateViewModel(caseState));
        }

        return projectStateViewModels;
    }
}
