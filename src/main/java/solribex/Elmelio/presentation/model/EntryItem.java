/*
 * Non-section list entry carrying a title, an input type fixed at construction, and a public
 * dataString left null until assigned.
 */
package solribex.Elmelio.presentation.model;

import solribex.Elmelio.presentation.helpers.enums.InputType;

/**
 * An entry item with a title and an input type.
 */
public class EntryItem implements Item{

    private String title;
    private InputType inputType;
    /**
     * The only field callers can change after construction.
     */
    public String dataString;

    public EntryItem(String title, InputType inputType){
        this.title = title;
        this.inputType = inputType;
    }

    @Override
    public boolean isSection() {
        return false;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public InputType getInputType(){
        return inputType;
    }
}
