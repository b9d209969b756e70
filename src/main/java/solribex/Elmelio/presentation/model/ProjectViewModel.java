/*
 * Builds list-ready project rows from work cases and orders them for display. basicMap copies a
 * case's fields, and reports a missing customer through the application's exception recorder
 * instead of failing. sort chooses one of two orders. When the logged-in employee sorts by
 * distance and a last known location exists, it writes each row's distance fields, orders nearest
 * first and falls back to the default order on ties. Otherwise it uses compareTo, which shares the
 * private compare rules. getLocation turns the stored coordinates into an Android Location for the
 * distance step.
 */
package solribex.Elmelio.presentation.model;

import android.location.Location;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import solribex.Elmelio.data.models.Employee;
import solribex.Elmelio.data.models.WorkCase;
import solribex.Elmelio.data.repositories.EmployeeRepository;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.utils.location.LocationFinder;

public class ProjectViewModel implements Comparable<ProjectViewModel>, Serializable {
    public String projectName;
    public String projectNumber;
    public String caseStateName;
    public String customerName;
    public String projectDescription;
    public Long selfPK;
    public boolean isStrictRootProjectWithNoChildren = false;
    public boolean active;
    public boolean allowsAllWorkTypes;
    public boolean isTimerOn;
    public boolean mostRecent;
    public Double latitude;
    public Double longitude;

    public long recentUsageTimeStamp;

    public ProjectViewModel parent;
    public boolean isLeaf;

    public String projectGroupName;

    public boolean usedAsParentPlaceHolder;

    public boolean withinOneKiloMeterRange;

    public float distanceToCurrentUserLocation;

    /**
     * Group and state names stay null when the case has none, while a missing customer becomes an
     * empty name so display code always gets a string.
     */
    public static ProjectViewModel basicMap(WorkCase checkedPK) {
        ProjectViewModel model = new ProjectViewModel();
        model.projectName = checkedPK.getName();
        model.projectNumber = checkedPK.getNumber();

        if (checkedPK.getCustomer() != null) {
            model.customerName = checkedPK.getCustomer().getName();
        } else {
            model.customerName = "";
            String errorWithCaseSelfPK = "customer is null for caseSelfPK" + checkedPK.getSelfPK() + " with name: " + checkedPK.getName();
            Exception ex = new Exception(errorWithCaseSelfPK);
            ElmelioApplication.recordException(ex);
        }

        model.projectDescription = checkedPK.getNotes();
        model.selfPK = checkedPK.getSelfPK();
        model.active = checkedPK.getActive();
        model.allowsAllWorkTypes = checkedPK.getAll_worktypes_may_used_in_work_reports();
        model.recentUsageTimeStamp = checkedPK.getRecentUsageTimeStamp();
        model.latitude = checkedPK.getLatitude();
        model.longitude = checkedPK.getLongitude();

        if (checkedPK.getCaseGroup() != null) {
            model.projectGroupName = checkedPK.getCaseGroup().getName();
        }
        if (checkedPK.getCaseState() != null) {
            model.caseStateName = checkedPK.getCaseState().getName();
        }

        return model;
    }

    public static void sort(List<ProjectViewModel> filtered) {
        Employee loggedInEmployee = EmployeeRepository.LoggedInEmployee();
        Location lastKnownLocation = LocationFinder.lastKnownLocation;
        // sort reads global state: the logged-in employee must be non-null here, and the location
        // is whatever LocationFinder last stored.
        if (loggedInEmployee.sortProjectsByDistance() && lastKnownLocation != null) {
            for (ProjectViewModel p : filtered) {
                // Every row is reset first so values from an earlier sort cannot carry over. Rows
                // without coordinates, or farther than the cutoff, keep MAX_VALUE, so they sort
                // after all nearby rows and tie with each other.
                p.withinOneKiloMeterRange = false;
                p.distanceToCurrentUserLocation = Integer.MAX_VALUE;
                if (p.getLocation() == null) {
                    continue;
                }

                float distanceToCurrentUserLocation = lastKnownLocation.distanceTo(p.getLocation());
                // distanceTo returns metres, so a project 1200 m away counts as out of range,
                // while one 400 m away keeps its real distance and sorts ahead.
                if (distanceToCurrentUserLocation > 995) { // tolerance
                    p.withinOneKiloMeterRange = false;
                    continue;
                }
                p.withinOneKiloMeterRange = true;
                p.distanceToCurrentUserLocation = distanceToCurrentUserLocation;
            }

            Collections.sort(filtered, new Comparator<ProjectViewModel>() {
                @Override
                public int compare(ProjectViewModel arg0, ProjectViewModel arg1) {
                    // Rows that all sit at MAX_VALUE compare equal here and are then ordered by
                    // compare.
                    int tmp = ((Float) arg0.distanceToCurrentUserLocation).compareTo(((Float) arg1.distanceToCurrentUserLocation));

                    // if distances are the same, fall back to the default ordering
                    return tmp == 0 ? ProjectViewModel.compare(arg0, arg1) : tmp;
                }
            });
        } else {
            Collections.sort(filtered);
        }
    }

    /**
     * Returns null unless both coordinates are set; the project name is passed as the Location
     * provider string.
     */
    Location getLocation() {
        Location loc2 = null;
        if (this.latitude != null && this.longitude != null) {
            loc2 = new Location(projectName);
            loc2.setLatitude(latitude);
            loc2.setLongitude(longitude);

        }
        return loc2;
    }

    /**
     * Placeholders first, then most recent rows by newest timestamp, then the rest by descending
     * selfPK. Two placeholders compare as equal.
     */
    private static int compare(ProjectViewModel one, ProjectViewModel another) {
        if (one.usedAsParentPlaceHolder && another.usedAsParentPlaceHolder) return 0;
        if (one.usedAsParentPlaceHolder) return -1;
        if (another.usedAsParentPlaceHolder) return 1;
        if (one.mostRecent && !another.mostRecent) return -1;
        if (!one.mostRecent && another.mostRecent) return 1;
        // Reached only when both rows are most recent or neither is, so these two branches cover
        // every remaining case.
        if (one.mostRecent && another.mostRecent) {
            return Long.compare(another.recentUsageTimeStamp, one.recentUsageTimeStamp);
        } else {
            return another.selfPK.compareTo(one.selfPK);
        }
    }

    @Override
    public int compareTo(ProjectViewModel another) {
        return compare(this, another);
    }

    /**
     * Orders newest usage first on timestamp alone, ignoring placeholders and the mostRecent flag;
     * for example, stamps 200 and 100 sort as 200 then 100.
     */
    public static class RecentUsageComparator implements Comparator<ProjectViewModel> {
        @Override
        public int compare(ProjectViewModel one, ProjectViewModel another) {
            return Long.compare(another.recentUsageTimeStamp, one.recentUsageTimeStamp);
        }

        @Override
        public boolean equals(Object o) {
            return false;
        }
    }
}
