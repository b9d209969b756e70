/*
 * A lazily created, process-wide singleton holding the supplement selection state of an entry: the
 * selected supplements, a map from supplemental category pk to its preselected list, ids the user
 * deselected by hand, and the last pressed category pk. getInstance creates the object on first
 * call, without synchronisation. reset clears the three collections but keeps the last pressed pk.
 * Several methods go through ourInstance rather than this, which is the same object once
 * getInstance has run.
 */
package solribex.Elmelio.presentation.view.activities.entries;

import java.util.ArrayList;
import java.util.HashMap;

import solribex.Elmelio.presentation.model.SupplementViewModel;

public class EntryDataHolder {
	private static EntryDataHolder ourInstance;

	private ArrayList<SupplementViewModel> selectedSupplements = new ArrayList<>();
	private ArrayList<Long> manuallyDeselectedList = new ArrayList<>();
	/**
	 * mapping from supplemental category pks to preselection arraylists
	 */
	private HashMap<Long, ArrayList<SupplementViewModel>> selectedSupplementsMap = new HashMap<>();
	private long lastPressedSupplementalCategoryPK;

	private EntryDataHolder() {

	}

	public void reset() {
		selectedSupplements.clear();
		selectedSupplementsMap.clear();
		manuallyDeselectedList.clear();
	}


	public static EntryDataHolder getInstance() {
		if (ourInstance == null) {
			ourInstance = new EntryDataHolder();
		}
		return ourInstance;
	}

	/**
	 * Stores the caller's list reference, not a copy, so later edits made by the caller show up
	 * here.
	 */
	public void setSelectedSupplements(ArrayList<SupplementViewModel> selectedSupplements) {
		ourInstance.selectedSupplements = selectedSupplements;
	}

	public void manuallyDeselected(long id) {
		ourInstance.manuallyDeselectedList.add(id);
	}

	public boolean isManuallyDeselected(long id) {
		return ourInstance.manuallyDeselectedList.contains(id);
	}

	public void manuallySelected(long id) {
		// The long is boxed, so this calls remove(Object) and drops only the first match. An id
		// deselected twice stays in the list after one call.
		manuallyDeselectedList.remove(id);
	}

	public ArrayList<SupplementViewModel> getSelectedSupplements() {
		return selectedSupplements;
	}

	public HashMap<Long, ArrayList<SupplementViewModel>> getSelectedSupplementsMap() {
		return selectedSupplementsMap;
	}

	public void setLastPressedSupplementalCategoryPK(long id) {
		this.lastPressedSupplementalCategoryPK = id;
	}

	/**
	 * Boxes the primitive field, so this returns 0 if the setter was never called.
	 */
	public Long getLastPressedSupplementalCategoryPK() {
		return lastPressedSupplementalCategoryPK;
	}

}
