/*
 * Declares the Realm accessors for an uploaded file or directory: links to its work case and work
 * report alongside their numeric keys, a parent key, the local path before upload, and text for
 * the size, original and thumbnails.
 */
package io.realm;

import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkReport;

public interface solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface {
    public boolean realmGet$is_directory();
    public void realmSet$is_directory(boolean value);
    /**
     * The work case and work report appear twice, as object links here and as long keys below;
     * they are separate columns, and setting one does not update the other.
     */
    public WorkCase realmGet$workCase();
    public void realmSet$workCase(WorkCase value);
    public WorkReport realmGet$workReport();
    public void realmSet$workReport(WorkReport value);
    /**
     * These keys are primitive longs, so "no case" or "no report" cannot be null and has to be
     * some number instead.
     */
    public long realmGet$workcase__pk();
    public void realmSet$workcase__pk(long value);
    public long realmGet$workreport__pk();
    public void realmSet$workreport__pk(long value);
    public long realmGet$self__pk();
    public void realmSet$self__pk(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$temp_local_file_path();
    public void realmSet$temp_local_file_path(String value);
    /**
     * parent__pk is a boxed Long, unlike the keys above, so it can be null.
     */
    public Long realmGet$parent__pk();
    public void realmSet$parent__pk(Long value);
    /**
     * size is held as text, so numeric comparisons need parsing first.
     */
    public String realmGet$size(); //file size
    public void realmSet$size(String value);
    /**
     * original and the four thumbnail fields are independent String columns, one for each image
     * size.
     */
    public String realmGet$original();
    public void realmSet$original(String value);
    public String realmGet$thumb32();
    public void realmSet$thumb32(String value);
    public String realmGet$thumb200();
    public void realmSet$thumb200(String value);
    public String realmGet$thumb400();
    public void realmSet$thumb400(String value);
    public String realmGet$thumb75();
    public void realmSet$thumb75(String value);
    public String realmGet$work_report_creation_id();
    public void realmSet$work_report_creation_id(String value);
    /**
     * Whether the upload came from an employee profile view
     */
    public boolean realmGet$isProfileUpload();
    public void realmSet$isProfileUpload(boolean value);
}
