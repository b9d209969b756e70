/*
 * Picks the flow a case list serves: title, refresh, actions and where a choice leads.
 */
package solribex.Elmelio.projects.presentation;

import java.io.Serializable;

public enum All_CasesType implements Serializable {
    NORMAL_ALL_CASES,
    PRODUCTION_FLOW_ALL_CASES,
    MILEAGE_ALL_CASES,
    EXPENSES_ALL_CASES,
    UPLOAD_FILE_ALL_CASES,
}
