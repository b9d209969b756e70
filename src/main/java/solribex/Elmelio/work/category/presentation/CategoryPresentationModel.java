/*
 * Holds a Serializable copy of a stored work category (key, name, color and two flags), built by
 * map for use in list screens.
 */
package solribex.Elmelio.work.category.presentation;

import java.io.Serializable;

import solribex.Elmelio.foundation.data.models.WorkCategory;

public class CategoryPresentationModel implements Serializable {

    public long selfPK;
    public String name;
    public String color;
    public boolean supplement;
    public boolean caseRelated;


    public static CategoryPresentationModel map(WorkCategory category) {
        // Null input gives a null model, not an empty one.
        if (category == null) return null;
        CategoryPresentationModel model = new CategoryPresentationModel();
        model.selfPK = category.realmGet$self__pk();
        model.name = category.realmGet$name();
        model.color = category.realmGet$color();
        model.supplement = category.realmGet$supplement();
        model.caseRelated = category.realmGet$case_related();
        return model;
    }
}
