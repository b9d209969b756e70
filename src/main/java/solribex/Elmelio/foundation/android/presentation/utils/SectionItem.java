/*
 * A section-header list row with a title, an optional today flag, and body text that can be set
 * after construction.
 */
package solribex.Elmelio.foundation.android.presentation.utils;

public class SectionItem implements Item {

    private String bodyText;
    private final String title;
    private boolean isToday;

    /**
     * With this constructor isToday stays false. In both constructors bodyText is null until
     * setBodyText runs.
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
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isSection() {
        return true;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setBodyText(String bodyText) {
        this.bodyText = bodyText;
    }
}
