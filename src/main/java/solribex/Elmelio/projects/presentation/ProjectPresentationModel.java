/*
 * Turns a stored work case into a flat, serializable view model for project lists, and orders
 * lists of these models. basicMap copies the case's fields and related names. sort orders a list
 * by distance from the last known user location when the logged-in employee prefers that and a
 * location exists. Otherwise it uses the natural order from compareTo, and distance ties fall back
 * to that same order. Distance mode also writes distance and range fields onto each model as a
 * side effect. RecentUsageComparator gives a separate newest-usage-first order.
 */
package solribex.Elmelio.projects.presentation;

import android.location.Location;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.repositories.EmployeeRepository;
import solribex.Elmelio.tracking.location.presentation.LocationFinder;

public class ProjectPresentationModel implements Comparable<ProjectPresentationModel>, Serializable {
    public String projectName;
    public String projectDescription;
    public String caseStateName;
    public String projectNumber;
    public String customerName;
    public String projectGroupName;
    public Long selfPK;
    public ProjectPresentationModel parent;
    public boolean isLeaf;
    public boolean allowsAllWorkTypes;
    public Double latitude;
    public Double longitude;
    public float distanceToCurrentUserLocation;
    public boolean withinOneKiloMeterRange;
    public boolean isTimerOn;
    public boolean active;
    public boolean isStrictRootProjectWithNoChildren;
    public long recentUsageTimeStamp;
    public boolean usedAsParentPlaceHolder;
    public boolean mostRecent;

    /**
     * A missing case group or case state leaves its name null. A missing customer instead yields
     * an empty name and a recorded exception, so list rows still get text.
     */
    public static ProjectPresentationModel basicMap(WorkCase wc) {
        ProjectPresentationModel model = new ProjectPresentationModel();
        model.projectName = wc.realmGet$name();
        model.projectNumber = wc.realmGet$number();
        if (wc.realmGet$customer() == null) {
            model.customerName = "";
            ElmelioApplication.recordException(new Exception("customer is null for caseSelfPK" + wc.realmGet$self__pk() + " with name: " + wc.realmGet$name()));
        } else {
            model.customerName = wc.realmGet$customer().realmGet$name();
        }
        model.projectDescription = wc.realmGet$notes();
        model.selfPK = wc.realmGet$self__pk();
        model.active = wc.realmGet$active();
        model.allowsAllWorkTypes = wc.realmGet$all_worktypes_may_used_in_work_reports();
        model.recentUsageTimeStamp = (wc.realmGet$recentUsageTimeStamp());
        model.latitude = (wc.realmGet$latitude());
        model.longitude = (wc.realmGet$longitude());
        if (wc.realmGet$caseGroup() != null) {
            model.projectGroupName = wc.realmGet$caseGroup().getName();
        }
        if (wc.realmGet$caseState() != null) {
            model.caseStateName = wc.realmGet$caseState().realmGet$name();
        }
        return model;
    }

    /**
     * Reads the employee preference and the last known location on every call, so the same list
     * can sort differently between calls.
     */
    public static void sort(List<ProjectPresentationModel> list) {
        boolean sortProjectsByDistance = EmployeeRepository.LoggedInEmployee().sortProjectsByDistance();
        Location currentUserLocation = LocationFinder.lastKnownLocation;
        // Both conditions are needed: with no last known location, the natural order is used even
        // if the employee prefers distance.
        if (sortProjectsByDistance && currentUserLocation != null) {
            for (ProjectPresentationModel model : list) {
                // Every model is reset first, so values from an earlier sort do not linger. The
                // large sentinel puts cases without coordinates behind all nearby ones.
                model.withinOneKiloMeterRange = false;
                model.distanceToCurrentUserLocation = 2.1474836E9F;
                Location caseLocation = model.getLocation();
                if (caseLocation != null) {
                    float distance = currentUserLocation.distanceTo(caseLocation);
                    // Only distances up to 995 meters count as nearby. For example, a case at 300
                    // m gets distance 300 and is flagged in range, while a case at 1200 m keeps
                    // the sentinel and is not flagged.
                    if (distance > 995) {
                        model.withinOneKiloMeterRange = false;
                        continue;
                    }
                    model.withinOneKiloMeterRange = true;
                    model.distanceToCurrentUserLocation = distance;
                }
            }
            Collections.sort(list, new Comparator<ProjectPresentationModel>() {
                @Override
                public int compare(ProjectPresentationModel model1, ProjectPresentationModel model2) {
                    int compare = new Float(model1.distanceToCurrentUserLocation).compareTo(new Float(model2.distanceToCurrentUserLocation));
                    // All far or unlocated cases share the sentinel and so tie here; the natural
                    // order breaks those ties.
                    return compare == 0 ? ProjectPresentationModel.compare(model1, model2) : compare;
                }
            });
        } else {
            Collections.sort(list);
        }

    }


    /**
     * Returns null unless both coordinates are set. The project name serves as the Location
     * provider string.
     */
    Location getLocation() {
        Location location = null;
        if (latitude != null && longitude != null) {
            location = new Location(projectName);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
        }

        return location;
    }

    /**
     * Placeholders come first, then most recent cases newest first, then the rest by descending
     * selfPK. Two placeholders compare as equal.
     */
    private static int compare(ProjectPresentationModel o1, ProjectPresentationModel o2) {
        if (o1.usedAsParentPlaceHolder && o2.usedAsParentPlaceHolder) {
            return 0;
        } else if (o1.usedAsParentPlaceHolder) {
            return -1;
        } else if (o2.usedAsParentPlaceHolder) {
            return 1;
        }

        if (o1.mostRecent && !o2.mostRecent) {
            return -1;
        } else if (!o1.mostRecent && o2.mostRecent) {
            return 1;
        } else if (o1.mostRecent && o2.mostRecent) {
            // The arguments are reversed, so the newest use comes first: timestamp 2000 sorts
            // before 1000.
            return Long.compare(o2.recentUsageTimeStamp, o1.recentUsageTimeStamp);
        }

        // Larger keys come first, so selfPK 42 sorts before 17.
        return o2.selfPK.compareTo(o1.selfPK);
    }

    /**
     * The natural order delegates to the static comparison, so Collections.sort and the distance
     * tie-break agree.
     */
    @Override
    public int compareTo(ProjectPresentationModel other) {
        return compare(this, other);
    }


    /**
     * Orders only by recentUsageTimeStamp, newest first, ignoring the placeholder and mostRecent
     * flags.
     */
    public static class RecentUsageComparator implements Comparator<ProjectPresentationModel> {
        @Override
        public int compare(ProjectPresentationModel first, ProjectPresentationModel second) {
            return Long.compare(second.recentUsageTimeStamp, first.recentUsageTimeStamp);
        }

        @Override
        public boolean equals(Object object) {
            return false;
        }
    }
}
