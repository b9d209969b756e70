/*
 * Describes one upload entry, file or folder, for display and transfer: its IDs, name, state and
 * local temp path. compareTo sorts folders first, then items queued for upload, each group by
 * display name. getDownloadDestination builds the logged-in employee's local path for the file
 * from the work report, work case or profile it belongs to. physicallyExists and
 * toUploadUseCaseModel both rely on that path.
 */
package solribex.Elmelio.file.upload.presentation;

import android.content.Context;
import android.webkit.MimeTypeMap;

import dk.elmelio.kmmshared.file.upload.UploadUseCaseModel;

import java.io.File;
import java.io.Serializable;

import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.data.models.Employee;
import solribex.Elmelio.foundation.data.repositories.EmployeeRepository;

public class UploadPresentationModel implements Serializable, Comparable<UploadPresentationModel> {
    public long uploadID;
    public long workReportPK;
    public long workCasePK;
    public long parentID;
    public String displayName;

    /**
     * Starts UNDEFINED; the attach presenter sets QUEUED_FOR_UPLOAD, which compareTo sorts ahead
     * of other states.
     */
    public UploadItemState state = UploadItemState.UNDEFINED;

    public String temp_local_file_path;

    public String originalEndpoint;

    public boolean isFolder;

    public int size;
    public String thumbnailURL;

    public UploadUseCaseModel toUploadUseCaseModel() {
        return new UploadUseCaseModel(uploadID, getDownloadDestination(ElmelioApplication.getInstance().getApplicationContext(), true), "", -1, -1, -1, -1, originalEndpoint, size, isFolder);
    }

    public enum UploadItemState {
        UPLOADED,
        IN_UPLOAD,
        QUEUED_FOR_UPLOAD,
        DELETED,
        UPLOAD_ERROR,
        UNDEFINED
    }

    @Override
    public int compareTo(UploadPresentationModel o) {
        // Example: folder B, queued a.jpg and uploaded c.pdf sort as B, a.jpg, c.pdf, since the
        // queued check comes only after the folder checks.
        if (isFolder && o.isFolder) {
            return displayName.compareTo(o.displayName);
        }

        if (isFolder) {
            return -1;
        }

        if (o.isFolder) {
            return 1;
        }

        if (state == UploadItemState.QUEUED_FOR_UPLOAD) {
            if (o.state == UploadItemState.QUEUED_FOR_UPLOAD) {
                return displayName.compareTo(o.displayName);
            } else {
                return -1;
            }
        } else {
            if (o.state == UploadItemState.QUEUED_FOR_UPLOAD) {
                return 1;
            } else {
                return displayName.compareTo(o.displayName);
            }
        }


    }

    public String getDownloadDestination(Context context, boolean absolute) {
        Employee employee = EmployeeRepository.LoggedInEmployee();
        // Without a logged-in employee the destination is an empty string.
        if (employee != null) {
            String employeeLocalStorage = absolute ? employee.getAbsoluteEmployeeLocalStoragePath(context) : employee.getRelativeEmployeeLocalStoragePath();
            return employeeLocalStorage + File.separator + "attachments" + File.separator + getLocalFilePathHelper(true);
        } else {
            return "";
        }
    }

    private String getLocalFilePathHelper(boolean uploads) {
        String fileName = lastPathSegment(displayName);
        // workReportPK wins over workCasePK; for example workCasePK 7 with parentID 3 and name
        // x.jpg gives cases/7/3/x.jpg, and with neither set it gives
        // profile/<parentID>/<uploadID>_x.jpg.
        if (workReportPK > 0) {
            return "workReports" + File.separator + workReportPK + File.separator + fileName;
        } else if (workCasePK > 0) {
            return "cases" + File.separator + workCasePK + File.separator + parentID + File.separator + fileName;
        } else {
            return "profile" + File.separator + parentID + File.separator + uploadID + "_" + fileName;
        }
    }

    private static String lastPathSegment(String name) {
        if (name == null) {
            return null;
        }
        // Backslashes become slashes, so a name like a\b\c.jpg yields c.jpg; empty, . and ..
        // become _, which keeps the file inside its folder.
        String segment = new File(name.replace('\\', '/')).getName();
        if (segment.isEmpty() || segment.equals(".") || segment.equals("..")) {
            return "_";
        }
        return segment;
    }

    public boolean physicallyExists(Context context) {
        // Any exception while building the path is printed and reported as false.
        try {
            return new File(getDownloadDestination(context, true)).exists();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public String getMimeType() {
        String mime = "";
        // The text after the last dot is looked up, so report.v2.pdf uses pdf; a name without a
        // dot gives an empty string, and an unknown extension gives null from MimeTypeMap.
        String[] nameParts = displayName.split("\\.");
        if (nameParts.length >= 2) {
            mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(nameParts[nameParts.length - 1]);
        }

        return mime;
    }
}
