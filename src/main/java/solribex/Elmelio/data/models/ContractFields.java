/*
 * String names of Contract's stored fields, for building Realm queries; the nested WORK_MODEL
 * class gives dotted paths through the workModel link.
 */
package solribex.Elmelio.data.models;

public final class ContractFields {

    public static final String SELF__PK = "self__pk";

    public static final String HOURLY_WAGE = "hourly_wage";
    public static final String START_DATE = "start_date";
    public static final String END_DATE = "end_date";

    public static final String START_DATE_TIME_STAMP = "startDateTimeStamp";
    public static final String END_DATE_TIME_STAMP = "endDateTimeStamp";

    //region RELATIONS

    public static final class WORK_MODEL {

        /**
         * $ is the bare link name, and the other constants prefix it with a dot to address fields
         * of the linked object.
         */
        public static final String $ = "workModel";
        public static final String SELF__PK = "workModel.self__pk";
        public static final String NAME = "workModel.name";
        public static final String CONTRACTS = "workModel.contracts";
    }

    //endregion
}
