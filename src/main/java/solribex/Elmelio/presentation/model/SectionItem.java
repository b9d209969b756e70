package solribex.Elmelio.presentation.model;

/**
 * List item that marks a section header rather than a row.
 */
public class SectionItem implements Item {
    private String title;
    private String bodyText;

    // whether this section represents today
    private boolean isToday;


    //allows us to give different text views different texts for different views
    //helpful to present time hours in section item text views
    public void setBodyText(String bodyText) {
        // Lets a header show extra text such as hour totals beside its title.
        this.bodyText = bodyText;
    }

    public boolean isToday() {
        return isToday;
    }

    /**
     * Sections made with this constructor are never marked as today.
     */
    public SectionItem(String title) {
        this.title = title;

    }

    public SectionItem(String title, boolean isToday) {
        this.title = title;
        this.isToday = isToday;

    }

    public String getBodyText() {
        return bodyText;
    }

    @Override
    public boolean isSection() {
        return true;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
