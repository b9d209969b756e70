/*
 * Serializable enum naming five all-cases variants: normal, production flow, mileage, expenses and
 * file upload.
 */
package solribex.Elmelio.presentation.helpers.enums;

import java.io.Serializable;

public enum All_CasesType implements Serializable {
    NORMAL_ALL_CASES, PRODUCTION_FLOW_ALL_CASES, MILEAGE_ALL_CASES, EXPENSES_ALL_CASES, UPLOAD_FILE_ALL_CASES
}
