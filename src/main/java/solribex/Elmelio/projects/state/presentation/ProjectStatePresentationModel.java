/*
 * Flat copy of a stored case state's fields for display, with map turning a list of states into
 * models in the same order.
 */
package solribex.Elmelio.projects.state.presentation;

import java.util.ArrayList;
import java.util.List;

import solribex.Elmelio.foundation.data.models.CaseState;

public class ProjectStatePresentationModel {
    public String name;
    public String number;
    public String notes;
    public boolean active;
    public long self__pk;

    /**
     * Each field is read once here, so later changes to the CaseState do not show in this model.
     */
    public ProjectStatePresentationModel(CaseState model){
        self__pk = model.realmGet$self__pk();
        name = model.realmGet$name();
        number = model.realmGet$number();
        active = model.realmGet$active();
        notes = model.realmGet$notes();
    }

    public static List<ProjectStatePresentationModel> map(List<CaseState> list) {

        ArrayList<ProjectStatePresentationModel> modelList = new ArrayList<>();

        for (CaseState model: list) {
            modelList.add(new ProjectStatePresentationModel(model));
        }

        return modelList;
    }

}
