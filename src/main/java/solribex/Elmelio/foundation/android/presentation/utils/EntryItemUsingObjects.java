/*
 * A non-section list row that wraps any object, shows it through its toString and hands the object
 * back on request.
 */
package solribex.Elmelio.foundation.android.presentation.utils;

public class EntryItemUsingObjects implements Item {


    private final Object object;
    private final InputType inputType;

    public EntryItemUsingObjects(Object object, InputType inputType) {

        this.object = object;
        this.inputType = inputType;
    }

    @Override
    public String getTitle() {
        return object.toString();
    }

    public InputType getInputType() {
        return inputType;
    }

    public Object getObject() {
        return object;
    }

    @Override
    public boolean isSection() {
        return false;
    }
}
