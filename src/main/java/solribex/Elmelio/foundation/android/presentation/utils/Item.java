/*
 * Common contract for list rows: each row is either a section header or an entry, and each has a
 * title.
 */
package solribex.Elmelio.foundation.android.presentation.utils;

public interface Item {
    boolean isSection();
    String getTitle();
}
