/*
 * Stores one uploaded file or directory as a Realm object. It keeps its primary key, name and
 * size, server paths to the original and four thumbnail sizes, and links to a WorkReport and a
 * WorkCase along with their keys. It also keeps an optional parent key, a temporary local file
 * path and a profile-upload flag. The bean-style getters and setters call the realmGet$/realmSet$
 * methods rather than touching fields, so on a managed proxy they reach Realm storage. prepareURls
 * fills the five path strings from self__pk, so the key must be set first.
 */
package solribex.Elmelio.foundation.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface;

public class FileUpload extends RealmObject
        implements solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface {

    /**
     * Realm primary key, a primitive long and so 0 until set; unlike parent__pk it can never be
     * null.
     */
    @PrimaryKey
    private long self__pk;

    // MARK: constructors
    public FileUpload() {
        // As in Customer, the context is injected only when this runs inside a managed proxy,
        // before any accessor is used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getSelf__pk() {
        return realmGet$self__pk();
    }

    /**
     * workreport__pk and workcase__pk have no bean getter or setter; they are read and written
     * only through their realmGet$/realmSet$ methods, apart from the workReport and workCase
     * object links.
     */
    private long workreport__pk;
    private long workcase__pk;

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

    /**
     * size is kept as a String, so any number it holds has to be parsed by the caller.
     */
    public String getSize() {
        return realmGet$size();
    }

    public void setSize(String size) {
        realmSet$size(size);
    }

    private String thumb32;
    private String original;
    private String name;
    private String thumb75;
    private String thumb400;
    private String thumb200;
    private String size;

    private boolean is_directory;

    /**
     * The public fields from here down have no bean accessors, only the realmGet$/realmSet$ pairs
     * below.
     */
    public String work_report_creation_id;

    public WorkReport workReport;

    public WorkCase workCase;

    /**
     * A boxed Long so that a missing parent can be stored as null; unboxing getParentPK's result
     * into a long throws NullPointerException when it is null.
     */
    public Long parent__pk;

    public String temp_local_file_path;

    public boolean isProfileUpload;

    // MARK: object methods

    public void prepareURls() {
        // Each path is a fixed prefix plus the key and a trailing slash, so with self__pk 42,
        // original becomes /web/v1/upload/original/42/ and thumb75 becomes
        // /web/v1/upload/thumb75/42/. Called while the key is still 0, every path ends in /0/. The
        // five fields are overwritten each time, and name and size are left alone.
        realmSet$original("/web/v1/upload/original/" + realmGet$self__pk() + "/");
        realmSet$thumb32("/web/v1/upload/thumb32/" + realmGet$self__pk() + "/");
        realmSet$thumb75("/web/v1/upload/thumb75/" + realmGet$self__pk() + "/");
        realmSet$thumb200("/web/v1/upload/thumb200/" + realmGet$self__pk() + "/");
        realmSet$thumb400("/web/v1/upload/thumb400/" + realmGet$self__pk() + "/");
    }

    public void setSelf__pk(long self__pk) {
        realmSet$self__pk(self__pk);
    }

    public Long getParentPK() {
        return realmGet$parent__pk();
    }

    /**
     * Returns false until setIs_directory(true) is called, because a primitive boolean field
     * starts false.
     */
    public boolean getIs_directory() {
        return realmGet$is_directory();
    }

    public void setIs_directory(boolean is_directory) {
        realmSet$is_directory(is_directory);
    }

    @Override
    public boolean realmGet$isProfileUpload() {
        return this.isProfileUpload;
    }

    @Override
    public boolean realmGet$is_directory() {
        return this.is_directory;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$original() {
        return this.original;
    }

    @Override
    public Long realmGet$parent__pk() {
        return this.parent__pk;
    }

    @Override
    public long realmGet$self__pk() {
        return this.self__pk;
    }

    @Override
    public String realmGet$size() {
        return this.size;
    }

    @Override
    public String realmGet$temp_local_file_path() {
        return this.temp_local_file_path;
    }

    @Override
    public String realmGet$thumb200() {
        return this.thumb200;
    }

    @Override
    public String realmGet$thumb32() {
        return this.thumb32;
    }

    @Override
    public String realmGet$thumb400() {
        return this.thumb400;
    }

    @Override
    public String realmGet$thumb75() {
        return this.thumb75;
    }

    /**
     * Returns the linked WorkCase object itself, which is null while no link is set; the long
     * workcase__pk is stored separately and is not derived from it.
     */
    @Override
    public WorkCase realmGet$workCase() {
        return this.workCase;
    }

    @Override
    public WorkReport realmGet$workReport() {
        return this.workReport;
    }

    @Override
    public String realmGet$work_report_creation_id() {
        return this.work_report_creation_id;
    }

    @Override
    public long realmGet$workcase__pk() {
        return this.workcase__pk;
    }

    @Override
    public long realmGet$workreport__pk() {
        return this.workreport__pk;
    }

    @Override
    public void realmSet$isProfileUpload(boolean isProfileUpload) {
        this.isProfileUpload = isProfileUpload;
    }

    @Override
    public void realmSet$is_directory(boolean is_directory) {
        this.is_directory = is_directory;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$original(String original) {
        this.original = original;
    }

    @Override
    public void realmSet$parent__pk(Long parent__pk) {
        this.parent__pk = parent__pk;
    }

    @Override
    public void realmSet$self__pk(long self__pk) {
        this.self__pk = self__pk;
    }

    @Override
    public void realmSet$size(String size) {
        this.size = size;
    }

    @Override
    public void realmSet$temp_local_file_path(String temp_local_file_path) {
        this.temp_local_file_path = temp_local_file_path;
    }

    @Override
    public void realmSet$thumb200(String thumb200) {
        this.thumb200 = thumb200;
    }

    @Override
    public void realmSet$thumb32(String thumb32) {
        this.thumb32 = thumb32;
    }

    @Override
    public void realmSet$thumb400(String thumb400) {
        this.thumb400 = thumb400;
    }

    @Override
    public void realmSet$thumb75(String thumb75) {
        this.thumb75 = thumb75;
    }

    @Override
    public void realmSet$workCase(WorkCase workCase) {
        this.workCase = workCase;
    }

    @Override
    public void realmSet$workReport(WorkReport workReport) {
        this.workReport = workReport;
    }

    @Override
    public void realmSet$work_report_creation_id(String work_report_creation_id) {
        this.work_report_creation_id = work_report_creation_id;
    }

    @Override
    public void realmSet$workcase__pk(long workcase__pk) {
        this.workcase__pk = workcase__pk;
    }

    @Override
    public void realmSet$workreport__pk(long workreport__pk) {
        this.workreport__pk = workreport__pk;
    }
}
