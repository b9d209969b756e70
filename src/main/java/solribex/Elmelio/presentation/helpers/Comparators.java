/*
 * Three comparators sort work cases, work types and work categories by name, such as in the
 * pickers, each comparing the result of realmGet$name() without regard to case.
 */
package solribex.Elmelio.presentation.helpers;

import java.util.Comparator;

import solribex.Elmelio.data.models.WorkCase;
import solribex.Elmelio.data.models.WorkCategory;
import solribex.Elmelio.data.models.WorkType;

/**
 * The class Comparators stores different comparators used to sort list e.g. in the pickers.
 */
public class Comparators {
    /**
     * Names that differ only in case, such as "Bau" and "bau", compare as 0, so the sort decides
     * their order; a null name on either side throws NullPointerException.
     */
    public static class WorkCaseNameAscendingComparator implements Comparator<WorkCase> {
        @Override
        public int compare(WorkCase c1, WorkCase c2) {
            // alphabetical order: a,A,b,B,c,C,...
            return c1.realmGet$name().compareToIgnoreCase(c2.realmGet$name());

        }
    }

    public static class WorkTypeNameAscendingComparator implements Comparator<WorkType> {
        @Override
        public int compare(WorkType c1, WorkType c2) {
            // alphabetical order: a,A,b,B,c,C,...
            return c1.realmGet$name().compareToIgnoreCase(c2.realmGet$name());

        }
    }

    /**
     * Category names follow the same rule: non-null and case-insensitive.
     */
    public static class WorkCategoryNameAscendingComparator implements Comparator<WorkCategory> {
        @Override
        public int compare(WorkCategory c1, WorkCategory c2) {
            // alphabetical order: a,A,b,B,c,C,...
            return c1.realmGet$name().compareToIgnoreCase(c2.realmGet$name());

        }
    }
}
