/*
 * Stores one uploaded file as a Realm object: its primary key, a parent key, the owning work case
 * and work report both as links and as plain keys, a temporary local path, and the server paths of
 * the original and its thumbnails. The public getters and setters go through the
 * realmGet$/realmSet$ methods rather than touching fields, because on a managed instance Realm's
 * generated proxy subclass overrides those methods to read and write the database, while an
 * unmanaged instance just uses the plain fields. prepareURls derives five path strings from the
 * key, so the key has to be set before it is called.
 */
package solribex.Elmelio.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.solribex_Elmelio_data_models_FileUploadRealmProxyInterface;

/**
 * Implements the proxy interface Realm generates for this class; each realmGet$/realmSet$ pair
 * below overrides one of its methods, and the stored names must stay in step with
 * FileUploadFields.
 */
public class FileUpload extends RealmObject implements solribex_Elmelio_data_models_FileUploadRealmProxyInterface {

    /**
     * As a primitive long the key starts at 0 on a new instance, and two objects with the same key
     * cannot both be stored.
     */
    @PrimaryKey
    private long self__pk;

    public String temp_local_file_path;
    public boolean isProfileUpload;

    public String work_report_creation_id;
    /**
     * A boxed Long, so it can be null, unlike workcase__pk and workreport__pk, which default to 0;
     * unboxing it without a null check can throw.
     */
    public Long parent__pk;

    /**
     * Plain keys of the owning case and report, kept beside the workCase and workReport links;
     * nothing in this class keeps a key and its link in agreement.
     */
    private long workcase__pk;
    private long workreport__pk;

    private boolean is_directory;

    // Related models
    public WorkCase workCase;
    public WorkReport workReport;

    /**
     * thumb32 to thumb400 and original receive server path strings from prepareURls; size is kept
     * as a String, not a number.
     */
    private  String thumb32;
    private String original;
    private String name;
    private String thumb75;
    private String thumb400;
    private String thumb200;
    private String size;

    /**
     * Realm creates managed instances as generated proxy subclasses; for those the check is true
     * and realm$injectObjectContext attaches the Realm context during construction, while a plain
     * new FileUpload() skips it and stays unmanaged.
     */
    public FileUpload() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getSelf__pk() {
        return realmGet$self__pk();
    }

    public String getThumb32() {
        return realmGet$thumb32();
    }

    public void setThumb32(String thumb32) {
        realmSet$thumb32(thumb32);
    }

    public String getOriginal() {
        return realmGet$original();
    }

    public void setOriginal(String original) {
        realmSet$original(original);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getThumb75() {
        return realmGet$thumb75();
    }

    public void setThumb75(String thumb75) {
        realmSet$thumb75(thumb75);
    }

    public String getThumb400() {
        return realmGet$thumb400();
    }

    public void setThumb400(String thumb400) {
        realmSet$thumb400(thumb400);
    }

    public String getThumb200() {
        return realmGet$thumb200();
    }

    public void setThumb200(String thumb200) {
        realmSet$thumb200(thumb200);
    }

    public String getSize() {
        return realmGet$size();
    }

    public void setSize(String size) {
        realmSet$size(size);
    }

    // Builds the server paths of the original file and its thumbnails from the primary key
    public void prepareURls(){
        // Each path is a fixed prefix, the key and a trailing slash: with key 42, original becomes
        // "/web/v1/upload/original/42/" and thumb200 becomes "/web/v1/upload/thumb200/42/". With
        // the default key 0 every path ends in /0/. On a managed object these writes need an open
        // write transaction.
        realmSet$original("/web/v1/upload/original/"+realmGet$self__pk()+"/");
        realmSet$thumb32("/web/v1/upload/thumb32/"+realmGet$self__pk()+"/");
        realmSet$thumb75("/web/v1/upload/thumb75/"+realmGet$self__pk()+"/");
        realmSet$thumb200("/web/v1/upload/thumb200/"+realmGet$self__pk()+"/");
        realmSet$thumb400("/web/v1/upload/thumb400/"+realmGet$self__pk()+"/");

    }

    /**
     * Changing the key after prepareURls leaves the paths built from the old key until prepareURls
     * runs again; Realm does not allow changing the primary key of a managed object.
     */
    public void setSelf__pk(long self__pk){
        realmSet$self__pk(self__pk);
    }

    /**
     * Named differently from its field, and returns the boxed parent key, which may be null.
     */
    public Long getParentPK() {
        return realmGet$parent__pk();
    }

    public boolean getIs_directory() {
        return realmGet$is_directory();
    }

    public void setIs_directory(boolean is_directory) {
        realmSet$is_directory(is_directory);
    }

    /**
     * On an unmanaged object these overrides just read and write the fields; a managed proxy
     * overrides them again to reach the database, so there the Java fields do not hold the stored
     * values.
     */
    @Override
    public String realmGet$thumb32() {
        return thumb32;
    }

    @Override
    public void realmSet$thumb32(String thumb32) {
        this.thumb32 = thumb32;
    }

    @Override
    public String realmGet$original() {
        return original;
    }

    @Override
    public void realmSet$original(String original) {
        this.original = original;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$thumb75() {
        return thumb75;
    }

    @Override
    public void realmSet$thumb75(String thumb75) {
        this.thumb75 = thumb75;
    }

    @Override
    public String realmGet$thumb400() {
        return thumb400;
    }

    @Override
    public void realmSet$thumb400(String thumb400) {
        this.thumb400 = thumb400;
    }

    @Override
    public String realmGet$thumb200() {
        return thumb200;
    }

    @Override
    public void realmSet$thumb200(String thumb200) {
        this.thumb200 = thumb200;
    }

    @Override
    public String realmGet$size() {
        return size;
    }

    @Override
    public void realmSet$size(String size) {
        this.size = size;
    }

    @Override
    public long realmGet$self__pk() {
        return this.self__pk;
    }

    @Override
    public void realmSet$self__pk(long self__pk) {
        this.self__pk = self__pk;
    }

    @Override
    public Long realmGet$parent__pk() {
        return this.parent__pk;
    }

    @Override
    public void realmSet$parent__pk(Long parent__pk) {
        this.parent__pk = parent__pk;
    }

    @Override
    public boolean realmGet$is_directory() {
        return is_directory;
    }

    @Override
    public void realmSet$is_directory(boolean is_directory) {
        this.is_directory = is_directory;
    }

    @Override
    public String realmGet$work_report_creation_id() {
        return this.work_report_creation_id;
    }

    @Override
    public void realmSet$work_report_creation_id(String work_report_creation_id) {
        this.work_report_creation_id = work_report_creation_id;
    }

    @Override
    public WorkReport realmGet$workReport() {
        return workReport;
    }

    @Override
    public void realmSet$workReport(WorkReport workReport) {
        this.workReport = workReport;
    }

    @Override
    public WorkCase realmGet$workCase() {
        return workCase;
    }

    @Override
    public void realmSet$workCase(WorkCase workCase) {
        this.workCase = workCase;
    }

    @Override
    public String realmGet$temp_local_file_path() {
        return temp_local_file_path;
    }

    @Override
    public void realmSet$temp_local_file_path(String temp_local_file_path) {
        this.temp_local_file_path = temp_local_file_path;
    }

    @Override
    public long realmGet$workcase__pk() {
        return workcase__pk;
    }

    @Override
    public void realmSet$workcase__pk(long workcase__pk) {
        this.workcase__pk = workcase__pk;
    }

    @Override
    public long realmGet$workreport__pk() {
        return workreport__pk;
    }

    @Override
    public void realmSet$workreport__pk(long workreport__pk) {
        this.workreport__pk = workreport__pk;
    }

    @Override
    public boolean realmGet$isProfileUpload() {
        return isProfileUpload;
    }

    @Override
    public void realmSet$isProfileUpload(boolean isProfileUpload) {
        this.isProfileUpload = isProfileUpload;
    }
}
