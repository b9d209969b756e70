/*
 * Callback contract for a supplements layout: it supplies the primary work report and receives a
 * pressed category with its supplement models.
 */
package solribex.Elmelio.work.supplement.presentation;

import java.io.Serializable;
import java.util.ArrayList;

import solribex.Elmelio.foundation.data.models.WorkCategory;
import solribex.Elmelio.foundation.data.models.WorkReport;

public interface SupplementsLayoutListener extends Serializable
{
    WorkReport getPrimaryWorkReport();
    void onSupplementPressed(WorkCategory workCategory, ArrayList<SupplementPresentationModel> supplementPresentationModels);
}
