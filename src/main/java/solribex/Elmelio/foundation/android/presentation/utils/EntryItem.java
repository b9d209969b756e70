/*
 * A non-section list row with a fixed title and input type, plus a mutable text field for its
 * data.
 */
package solribex.Elmelio.foundation.android.presentation.utils;

public class EntryItem implements Item {


    private final String title;
    private final InputType inputType;
    /**
     * This is the only field that is public and mutable, so any holder of the item can change it.
     */
    public String dataString;

    public EntryItem(String title, InputType inputType) {

        this.title = title;
        this.inputType = inputType;
    }

    public InputType getInputType() {
        return inputType;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public boolean isSection() {
        return false;
    }
}
