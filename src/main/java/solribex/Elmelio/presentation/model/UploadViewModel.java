/*
 * Describes one attachment or folder in an upload list, with a display order and helpers for its
 * local copy. compareTo puts folders first, then items queued for upload, then the rest, sorted by
 * name within each group. getDownloadDestination builds a path under the logged-in employee's
 * storage from the report or case keys, and physicallyExists checks that path on disk.
 */
package solribex.Elmelio.presentation.model;

import android.content.Context;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.Serializable;

import solribex.Elmelio.data.models.Employee;
import solribex.Elmelio.data.repositories.EmployeeRepository;

public class UploadViewModel implements Serializable, Comparable<UploadViewModel> {

    public enum UploadItemState {
        UPLOADED,
        IN_UPLOAD,
        QUEUED_FOR_UPLOAD,
        DELETED,
        UPLOAD_ERROR,
        UNDEFINED
    }

    public long uploadID;
    public UploadItemState state = UploadItemState.UNDEFINED;
    public long workCasePK;
    public long workReportPK;
    public String displayName;
    public String thumbnailURL;
    public int size;
    public long parentID;
    public boolean isFolder;

    public String originalEndpoint;
    public String temp_local_file_path;

    @Override
    public int compareTo(UploadViewModel another) {

        // Example: folder B, queued a.jpg, uploaded c.png and folder A sort as A, B, a.jpg, c.png.
        if (this.isFolder && another.isFolder)
            return displayName.compareTo(another.displayName);
        else if (this.isFolder)
            return -1;
        else if (another.isFolder)
            return 1;
        else if (this.state == UploadItemState.QUEUED_FOR_UPLOAD) {
            if (another.state == UploadItemState.QUEUED_FOR_UPLOAD)
                return displayName.compareTo(another.displayName);
            else
                return -1;
        } else if (another.state == UploadItemState.QUEUED_FOR_UPLOAD) {
            return 1;
        } else {
            return displayName.compareTo(another.displayName);
        }
    }

    /**
     * The result looks like <storage>/attachments/workReports/<workReportPK>/<name>, or
     * .../cases/<workCasePK>/<parentID>/<name> when only the case key is positive. It is an empty
     * string when nobody is logged in.
     */
    public String getDownloadDestination(Context applicationContext, boolean getAbsolutePath) {
        Employee employee = EmployeeRepository.LoggedInEmployee();
        if (employee != null) {
            String path = getAbsolutePath ? employee.getAbsoluteEmployeeLocalStoragePath(applicationContext) : employee.getRelativeEmployeeLocalStoragePath();
            path = path + File.separator + "attachments";
            return path + File.separator + getLocalFilePathHelper(true);
        } else {
            return "";
        }

    }

    /**
     * The work report key takes precedence over the case key when both are positive.
     */
    private String getLocalFilePathHelper(boolean designedForDownloads) {
        if (workReportPK > 0) {
            return "workReports" + File.separator + workReportPK + File.separator + displayName;
        } else if (workCasePK > 0) {
            return "cases" + File.separator + workCasePK + File.separator + parentID + File.separator + displayName;
        } else {
            // neither a work report nor a case is set
            return null;
        }
    }

    /**
     * Any exception while building or checking the path yields false.
     */
    public boolean physicallyExists(Context ctx) {
        try {
            File file = new File(getDownloadDestination(ctx, true));
            return file.exists();
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public String getMimeType() {
        // Uses the text after the last dot, so plan.v2.pdf gives pdf; a name without a dot gives
        // an empty string.
        String[] fileNameSuf = displayName.split("\\.");
        if (fileNameSuf.length >= 2) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            return mime.getMimeTypeFromExtension(fileNameSuf[fileNameSuf.length - 1]);
        } else {
            return "";
        }
    }
}
