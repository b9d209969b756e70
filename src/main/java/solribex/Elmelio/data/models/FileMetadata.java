/*
 * Realm-stored description of a file or directory: name, digest, path, MIME type, size, string
 * timestamps, lock state with the lock holder's name, and links to a work report or a case. Most
 * *_ATTRIBUTE constants repeat field names of this class, but work_report__pk and case__pk match
 * none of its fields.
 */
package solribex.Elmelio.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FileMetadata extends RealmObject {

    public static final String FILE_NAME_ATTRIBUTE = "filename";
    public static final String FILE_DIGEST_ATTRIBUTE = "digest";
    public static final String FILE_URI_PATH_ATTRIBUTE = "uri_path";
    public static final String FILE_MIME_TYPE_ATTRIBUTE = "mime_type";
    public static final String FILE_CREATION_DATE_TIME_ATTRIBUTE = "creation_datetime";
    public static final String FILE_WORK_REPORT_ID_ATTRIBUTE = "work_report__pk";
    public static final String IS_DIRECTORY_ATTRIBUTE = "is_directory";
    public static final String IS_LOCKED_ATTRIBUTE = "locked";
    public static final String LAST_MODIFIED_DATE_ATTRIBUTE = "last_modified_datetime";
    public static final String PARENT_DIRECTORY_PK_ATTRIBUTE = "parent__pk";
    public static final String IS_DELETABLE_ATTRIBUTE = "can_be_deleted";
    public static final String FILE_SIZE_ATTRIBUTE = "file_size";
    public static final String FILE_CASE_ID_ATTRIBUTE = "case__pk";
    public static final String LOCKED_BY_NAME_ATTRIBUTE = "locked_by_name";
    public static final String LOCKED_BY_CURRENT_EMPLOYEE = "locked_by_current_employee";
    public static final String IS_OUTDATED_ATTRIBUTE = "outdated";
    public static final String SELF__PK = "self__pk";

    // PK
    @PrimaryKey
    public long self__pk;


    public String filename;
    /**
     * Has no name constant above, unlike most stored fields.
     */
    public String temp_local_file_path;

    public String digest;


    // ATTRIBUTES
    public String uri_path;
    public String mime_type;
    public String creation_datetime;
    public boolean can_be_deleted;
    public boolean is_directory;
    public boolean locked;
    public String work_report_creation_id;
    public long file_size;


    public String last_modified_datetime;

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public FileMetadata() {
    }

    //RELATIONS
    public Long parent__pk;             // not a relation, only helper



    /**
     * Realm links to the owning work report or case; an unset link reads as null.
     */
    public WorkReport workReport;
    public WorkCase workCase;


    public String locked_by_name;
    public boolean locked_by_current_employee;

    public boolean outdated;
}
