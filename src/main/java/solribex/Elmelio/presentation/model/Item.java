package solribex.Elmelio.presentation.model;

/**
 * Item Interface that a list entry implements
 */
public interface Item {

    /**
     * True for section headers, false for selectable entries.
     */
    public boolean isSection();

    public String getTitle();

}
