/*
 * Carries a list of EntryItem objects and an error string, both set by the constructor. The fields
 * are package-private and read through the two getters, and nothing here stops both from being
 * set.
 */
package solribex.Elmelio.domain.usecases.eventBusParams;

import java.util.ArrayList;

import solribex.Elmelio.presentation.model.EntryItem;

public class EconomicSystemsReadyEvent
{
    ArrayList<EntryItem> entryItems;
    String error;

    public ArrayList<EntryItem> getEntryItems() {
        return entryItems;
    }

    public EconomicSystemsReadyEvent(ArrayList<EntryItem> entryItems, String error) {

        this.entryItems = entryItems;
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
