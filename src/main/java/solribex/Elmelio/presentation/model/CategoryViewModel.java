/*
 * Serializable view-side copy of a WorkCategory, built by a static mapper that reads the
 * category's Realm accessors.
 */
package solribex.Elmelio.presentation.model;

import java.io.Serializable;

import solribex.Elmelio.data.models.WorkCategory;

public class CategoryViewModel implements Serializable {
    public long selfPK;
    public String name;
    public String color;
    public boolean caseRelated;
    public boolean supplement;

    /**
     * Returns null for a null input instead of throwing; otherwise copies the key, name, color and
     * both flags into a fresh instance.
     */
    public static CategoryViewModel map(WorkCategory dataModel) {
        if (dataModel == null) return null;

        CategoryViewModel viewModel = new CategoryViewModel();

        viewModel.selfPK = dataModel.realmGet$self__pk();
        viewModel.name = dataModel.realmGet$name();
        viewModel.color = dataModel.realmGet$color();
        viewModel.supplement = dataModel.realmGet$supplement();
        viewModel.caseRelated = dataModel.realmGet$case_related();

        return viewModel;
    }
}
