/*
 * Keeps file metadata records in step with server sync responses and answers lookups over them by
 * work case, parent and lock state. During sync, each record is deleted, created or updated by
 * key. It is then linked to a work case and a work report, taken from the maps built in the same
 * sync before falling back to their repositories.
 */
package solribex.Elmelio.data.repositories;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import solribex.Elmelio.Globals;
import solribex.Elmelio.data.models.FileMetadata;
import solribex.Elmelio.data.models.WorkCase;
import solribex.Elmelio.data.models.WorkReport;

import org.json.JSONException;
import org.json.JSONObject;

public class FileMetaDataRepository extends ElmelioRepository<FileMetadata> {

	public FileMetaDataRepository() {
		super(FileMetadata.class);
	}

	/**
	 * Root files are the case's metadata rows whose parent__pk is null.
	 */
	public List<FileMetadata> selectRootFilesMetadataForWorkCasePK(WorkCase wc) {
		return wc.getFileMetadatas()
				.where()
				.isNull("parent__pk")
				.findAll();
	}

	public List<FileMetadata> selectFilesMetadaWithParentPK(long parentPK) {
		return query()
				.equalTo("parent__pk", parentPK)
				.findAll();
	}

	/**
	 * Only rows with both flags true are returned.
	 */
	public List<FileMetadata> selectLockedFilesByCurrentEmployee() {
		return query()
				.equalTo("locked", true)
				.and()
				.equalTo("locked_by_current_employee", true)
				.findAll();
	}

	public void syncFileMetadataFromUpdateResponse(JSONObject fileMetaDataObject, HashMap<Long, WorkCase> workCasesFromSyncingMap, HashMap<Long, WorkReport> workReportsFromSyncingMap) throws JSONException {
		// This snapshot is taken once before the loop. If the table starts empty, deletes and
		// per-key lookups are skipped, and every object goes straight to createFromJSon.
		boolean noFileMetaDataInDB = (count() <= 0);

		for (Iterator<String> it = fileMetaDataObject.keys(); it.hasNext(); ) {
			String file__pk = it.next();

			// The value's text is compared case-insensitively, so JSON null as well as a string
			// "null" or "NULL" marks the record for deletion.
			if (fileMetaDataObject.get(file__pk).toString().equalsIgnoreCase("null")) {
				if (!noFileMetaDataInDB) deleteBySelfPK(Long.parseLong(file__pk));
				continue;
			}

			if (fileMetaDataObject.get(file__pk) instanceof JSONObject) {
				JSONObject attachedFileJson = fileMetaDataObject.getJSONObject(file__pk);

				boolean objectIsNotInDb = (noFileMetaDataInDB || queryBySelfPK(Long.parseLong(file__pk)) == null);
				FileMetadata fileMetaData;

				if (objectIsNotInDb) {
					fileMetaData = createFromJSon(Long.parseLong(file__pk), attachedFileJson);
				} else {
					fileMetaData = createOrUpdateFromJson(Long.parseLong(file__pk), attachedFileJson);
				}

				// last - add relationship
				if (Globals.isValidPrimaryKey(attachedFileJson.optLong("case__pk"))) {
					long case__pk = attachedFileJson.optLong("case__pk");
					WorkCase workCase = workCasesFromSyncingMap.get(case__pk);
					if (workCase == null) workCase = workCaseRepository().queryBySelfPK(case__pk);
					if (workCase != null) fileMetaData.workCase = workCase;
				}

				if (Globals.isValidPrimaryKey(attachedFileJson.optLong("work_report__pk"))) {
					long wr__pk = attachedFileJson.optLong("work_report__pk");
					WorkReport workReport = workReportsFromSyncingMap.get(wr__pk);
					if (workReport == null) workReport = workReportRepository().queryBySelfPK(wr__pk);
					if (workReport != null) fileMetaData.workReport = workReport;
				}
			}
		}
	}
}
