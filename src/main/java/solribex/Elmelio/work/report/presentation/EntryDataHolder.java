/*
 * Keeps one shared instance that remembers supplement selections while a report entry is edited.
 * It holds a plain list of selected supplements, a map from a key to lists of selected
 * supplements, the category keys the user turned off by hand, and the last pressed supplement
 * category key. Callers reach it only through getInstance, which creates the instance on first
 * use. reset clears the three collections but leaves the last pressed category key as it was.
 */
package solribex.Elmelio.work.report.presentation;

import java.util.ArrayList;
import java.util.HashMap;

import solribex.Elmelio.work.supplement.presentation.SupplementPresentationModel;

/**
 * Holds the selected supplements and the last supplement category selected.
 */

public class EntryDataHolder {
	private static EntryDataHolder ourInstance;

	private ArrayList<SupplementPresentationModel> selectedSupplements = new ArrayList<>();

	/**
	 * May hold the same key more than once, and manuallySelected removes only one occurrence, so a
	 * key deselected twice is still deselected after one select.
	 */
	private final ArrayList<Long> manuallyDeselectedList = new ArrayList<>();

	/**
	 * Returned directly by its getter, so callers fill and read this map in place.
	 */
	private final HashMap<Long, ArrayList<SupplementPresentationModel>> selectedSupplementsMap = new HashMap<>();

	private long lastPressedSupplementalCategoryPK;

	private EntryDataHolder() { }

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
	 * Stores the caller's list itself as the current selection instead of filling the existing
	 * one.
	 */
	public void setSelectedSupplements(ArrayList<SupplementPresentationModel> selectedSupplements) {
		ourInstance.selectedSupplements = selectedSupplements;
	}

	public void manuallyDeselected(long categoryPK) {
		ourInstance.manuallyDeselectedList.add(categoryPK);
	}

	public boolean isManuallyDeselected(long categoryPK) {
		return ourInstance.manuallyDeselectedList.contains(categoryPK);
	}

	public void manuallySelected(long categoryPK) {
		manuallyDeselectedList.remove(categoryPK);
	}

	/**
	 * Returns 0 when no key has been set since the instance was created.
	 */
	public Long getLastPressedSupplementalCategoryPK() {
		return lastPressedSupplementalCategoryPK;
	}

	public ArrayList<SupplementPresentationModel> getSelectedSupplements() {
		return selectedSupplements;
	}

	public HashMap<Long, ArrayList<SupplementPresentationModel>> getSelectedSupplementsMap() {
		return selectedSupplementsMap;
	}

	public void setLastPressedSupplementalCategoryPK(long lastPressedSupplementalCategoryPK) {
		this.lastPressedSupplementalCategoryPK = lastPressedSupplementalCategoryPK;
	}
}
