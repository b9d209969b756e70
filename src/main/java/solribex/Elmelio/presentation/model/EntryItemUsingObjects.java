/*
 * Non-section list entry wrapping an arbitrary object and an input type; its title is the wrapped
 * object's toString().
 */
package solribex.Elmelio.presentation.model;

import solribex.Elmelio.presentation.helpers.enums.InputType;

public class EntryItemUsingObjects implements Item {

    private Object object;
    private InputType inputType;


    public EntryItemUsingObjects(Object object, InputType inputType) {
        this.object = object;
        this.inputType = inputType;
    }


    public Object getObject() {
        return object;
    }

    public InputType getInputType() {
        return inputType;
    }

    @Override
    public boolean isSection() {
        return false;
    }

    @Override
    public String getTitle() {
        // A null wrapped object makes this throw NullPointerException.
        return object.toString();
    }
}
