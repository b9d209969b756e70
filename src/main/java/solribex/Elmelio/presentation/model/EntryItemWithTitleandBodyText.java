/*
 * Non-section list entry holding a title, body text and input type, all set once by the
 * constructor and exposed through getters.
 */
package solribex.Elmelio.presentation.model;

import solribex.Elmelio.presentation.helpers.enums.InputType;

/**
 * An entry item with additional bodyText
 */
public class EntryItemWithTitleandBodyText implements Item{

    private String title;
    private InputType inputType;
    private String body;


    /**
     * Arguments run title, body, then inputType; all three are stored exactly as given, nulls
     * included.
     */
    public EntryItemWithTitleandBodyText(String title, String body, InputType inputType){
        this.title = title;
        this.body = body;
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

    public String getBodyText(){
        return body;
    }

    public InputType getInputType(){
        return inputType;
    }
}
