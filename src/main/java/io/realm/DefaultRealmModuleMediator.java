/*
 * Connects 31 persisted model classes to their proxy classes and is the single entry point the
 * database layer uses for schema description, column lookup, instantiation, copying, inserting,
 * JSON import, detached copies and embedded-object checks. Each dispatching method first works out
 * the concrete model class, from a Class argument, a stored name or an object. It then compares
 * that class against a fixed list and forwards to the matching proxy's static method; a class
 * outside the list ends in getMissingProxyClassException. The only state is the read-only
 * MODEL_CLASSES set, built once in the static initializer. Adding or removing a model therefore
 * means editing that set, the schema map and each dispatch chain together, and keeping
 * getSimpleClassNameImpl and getClazzImpl exact inverses of each other.
 */
package io.realm;

/**
 * Holds no instance fields, only the static class set, so every call's result depends only on its
 * arguments and on the proxies it forwards to. Each override fills in one hook of
 * RealmProxyMediator. Most overrides share the same shape: a chain of exact class comparisons, one
 * per model, ending in an exception for anything unlisted.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Registry of the 31 model classes this mediator serves. getModelClasses returns this same
     * instance, so it is built once here and exposed read-only instead of being rebuilt or copied
     * per call. Every class in it must also have a branch in each dispatch chain below; otherwise
     * that class would pass through a chain and reach the missing-proxy exception.
     */
    private static final java.util.Set<Class<? extends io.realm.RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 31 matches the entry count, but HashSet rounds it up to a
        // 32-slot table whose resize threshold at the default 0.75 load factor is 24. The set
        // therefore still grows once, when the 25th class is added. The capacity only affects
        // allocation, never which classes end up in the set.
        java.util.Set<Class<? extends io.realm.RealmModel>> modelClasses = new java.util.HashSet<Class<? extends io.realm.RealmModel>>(31);
        // The order written here is not kept. HashSet iterates by hash bucket, so code that walks
        // getModelClasses must not depend on StopwatchSession coming first or Address last.
        modelClasses.add(solribex.Elmelio.tracking.time.data.StopwatchSession.class);
        // Model classes come from four packages: tracking.time.data, timedirective.data,
        // net.connection.cookies and the shared models package. Only the simple name reaches the
        // stored schema, as getSimpleClassNameImpl shows. Two model classes with the same simple
        // name in different packages could therefore not both be listed, because getClazzImpl can
        // map one name to only one class.
        modelClasses.add(solribex.Elmelio.timedirective.data.TimeDirectiveViolation.class);
        modelClasses.add(solribex.Elmelio.foundation.data.net.connection.cookies.Cookie.class);
        modelClasses.add(solribex.Elmelio.foundation.data.models.WorkTypeCaseRule.class);
        modelClasses.add(solribex.Elmelio.foundation.data.models.WorkType.class);
        // WorkReport, ValidWorkReport, SuggestedWorkReport, PlannedWorkReport and
        // ConflictingWorkReport are separate entries with separate proxies. The dispatch chains
        // compare classes with equals, so each of them always reaches its own branch, even if one
        // happened to extend another. hasPrimaryKeyImpl is the exception, because it tests with
        // isAssignableFrom instead.
        modelClasses.add(solribex.Elmelio.foundation.data.models.WorkReport.class);
        modelClasses.add(solribex.Elmelio.foundation.data.models.WorkModel.class);
        modelClasses.add(solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule.class);
        modelClasses.add(solribex.Elmelio.foundation.data.models.WorkCategory.class);
        modelClasses.add(solribex.Elmelio.foundation.data.models.WorkCase.class);
        modelClasses.add(solribex.Elmelio.foundation.data.models.ValidWorkReport.class);
        modelClasses.add(solribex.Elmelio.foundation.data.models.UserLocation.class);
        modelClasses.add(solribex.Elmelio.foundation.data.models.SuggestedWorkReport.class);
        modelClasses.add(solribex.Elmelio.foundation.data.models.StateCookieLog.class);
        modelClasses.add(solribex.Elmelio.foundation.data.models.Product.class);
        modelClasses.add(solribex.Elmelio.foundation.data.models.PlannerConfiguration.class);
        modelClasses.add(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class);
        modelClasses.add(solribex.Elmelio.foundation.data.models.Notification.class);
        // Model is registered here and handled by every equality-based chain below. It is,
        // however, not among the classes tested in hasPrimaryKeyImpl, which changes what that
        // method answers for it.
        modelClasses.add(solribex.Elmelio.foundation.data.models.Model.class);
        modelClasses.add(solribex.Elmelio.foundation.data.models.MissingReportAnomaly.class);
        modelClasses.add(solribex.Elmelio.foundation.data.models.Message.class);
        modelClasses.add(solribex.Elmelio.foundation.data.models.FileUpload.class);
        modelClasses.add(solribex.Elmelio.foundation.data.models.Employee.class);
        modelClasses.add(solribex.Elmelio.foundation.data.models.Customer.class);
        modelClasses.add(solribex.Elmelio.foundation.data.models.Contract.class);
        modelClasses.add(solribex.Elmelio.foundation.data.models.ConflictingWorkReport.class);
        modelClasses.add(solribex.Elmelio.foundation.data.models.Company.class);
        modelClasses.add(solribex.Elmelio.foundation.data.models.CaseState.class);
        modelClasses.add(solribex.Elmelio.foundation.data.models.CaseGroup.class);
        modelClasses.add(solribex.Elmelio.foundation.data.models.ApiFlag.class);
        // Address is the last class written here and also the last branch in each chain. A lookup
        // for Address therefore runs all 31 comparisons before it matches, while StopwatchSession
        // matches on the first.
        modelClasses.add(solribex.Elmelio.foundation.data.models.Address.class);
        // Wrapping the set in unmodifiableSet makes add, remove or clear through getModelClasses
        // throw UnsupportedOperationException. The backing HashSet is referenced only by this
        // initializer's local variable, so after this assignment nothing can change the set's
        // contents.
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Describes the schema this mediator expects, one entry per model class. Each value comes from
     * the proxy's static getExpectedObjectSchemaInfo, so the column layout for a class is defined
     * in its proxy and only gathered here.
     */
    @Override
    public java.util.Map<Class<? extends io.realm.RealmModel>, io.realm.internal.OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new HashMap is allocated on every call. A caller may therefore add to or remove from
        // the returned map without affecting the next caller. The capacity of 31 behaves like the
        // set's: a 32-slot table with a threshold of 24, so one resize happens while the map is
        // being filled.
        java.util.Map<Class<? extends io.realm.RealmModel>, io.realm.internal.OsObjectSchemaInfo> infoMap
                = new java.util.HashMap<Class<? extends io.realm.RealmModel>, io.realm.internal.OsObjectSchemaInfo>(31);
        // Keys are the model classes, not the proxy classes. Class equality is identity, so
        // looking up this map with a managed object's getClass() finds nothing, and callers have
        // to use the model class or the proxy's superclass.
        infoMap.put(solribex.Elmelio.tracking.time.data.StopwatchSession.class, solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.timedirective.data.TimeDirectiveViolation.class, solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.net.connection.cookies.Cookie.class, solribex_Elmelio_foundation_data_net_connection_cookies_CookieRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.models.WorkTypeCaseRule.class, solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.models.WorkType.class, solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.getExpectedObjectSchemaInfo());
        // Each proxy call runs in full on every invocation of this method, and nothing here stores
        // the result. Thirty-one calls are made each time, whether or not the schema has changed.
        infoMap.put(solribex.Elmelio.foundation.data.models.WorkReport.class, solribex_Elmelio_foundation_data_models_WorkReportRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.models.WorkModel.class, solribex_Elmelio_foundation_data_models_WorkModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule.class, solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.models.WorkCategory.class, solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.models.WorkCase.class, solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.models.ValidWorkReport.class, solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.models.UserLocation.class, solribex_Elmelio_foundation_data_models_UserLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.models.SuggestedWorkReport.class, solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.models.StateCookieLog.class, solribex_Elmelio_foundation_data_models_StateCookieLogRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.models.Product.class, solribex_Elmelio_foundation_data_models_ProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.models.PlannerConfiguration.class, solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class, solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.models.Notification.class, solribex_Elmelio_foundation_data_models_NotificationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.models.Model.class, solribex_Elmelio_foundation_data_models_ModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.models.MissingReportAnomaly.class, solribex_Elmelio_foundation_data_models_MissingReportAnomalyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.models.Message.class, solribex_Elmelio_foundation_data_models_MessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.models.FileUpload.class, solribex_Elmelio_foundation_data_models_FileUploadRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.models.Employee.class, solribex_Elmelio_foundation_data_models_EmployeeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.models.Customer.class, solribex_Elmelio_foundation_data_models_CustomerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.models.Contract.class, solribex_Elmelio_foundation_data_models_ContractRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.models.ConflictingWorkReport.class, solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.models.Company.class, solribex_Elmelio_foundation_data_models_CompanyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.models.CaseState.class, solribex_Elmelio_foundation_data_models_CaseStateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.models.CaseGroup.class, solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.models.ApiFlag.class, solribex_Elmelio_foundation_data_models_ApiFlagRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solribex.Elmelio.foundation.data.models.Address.class, solribex_Elmelio_foundation_data_models_AddressRealmProxy.getExpectedObjectSchemaInfo());
        // The returned map has exactly the keys of MODEL_CLASSES, one for each of the 31 put calls
        // above. If a model is added to the set but not here, the expected schema leaves it out
        // while the other methods still dispatch for it.
        return infoMap;
    }

    /**
     * Builds the column-index holder for one model class from a schema that has already been read.
     * schemaInfo is passed to the proxy unchanged, so this method only chooses which proxy
     * interprets it.
     */
    @Override
    public io.realm.internal.ColumnInfo createColumnInfo(Class<? extends io.realm.RealmModel> clazz, io.realm.internal.OsSchemaInfo schemaInfo) {
        // checkClass is the inherited check and runs before any comparison, so whatever it rejects
        // never reaches the chain.
        checkClass(clazz);

        // Comparison uses exact class equality, so the caller must pass the model class itself. A
        // proxy class or any subclass of a model matches none of the 31 branches and ends in the
        // missing-proxy exception at the bottom.
        if (clazz.equals(solribex.Elmelio.tracking.time.data.StopwatchSession.class)) {
            return solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxy.createColumnInfo(schemaInfo);
        }
        // Each branch returns immediately, so the order of the ifs changes how many comparisons
        // run but never which proxy is chosen, since at most one exact match is possible.
        if (clazz.equals(solribex.Elmelio.timedirective.data.TimeDirectiveViolation.class)) {
            return solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.net.connection.cookies.Cookie.class)) {
            return solribex_Elmelio_foundation_data_net_connection_cookies_CookieRealmProxy.createColumnInfo(schemaInfo);
        }
        // WorkTypeCaseRule is tested before WorkType and WorkCategoryCaseGroupRule before
        // WorkCategory. Because equals compares whole classes, a shared name prefix has no effect
        // and the branches could be reordered freely.
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkTypeCaseRule.class)) {
            return solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkType.class)) {
            return solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkReport.class)) {
            return solribex_Elmelio_foundation_data_models_WorkReportRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkModel.class)) {
            return solribex_Elmelio_foundation_data_models_WorkModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule.class)) {
            return solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategory.class)) {
            return solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCase.class)) {
            return solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.ValidWorkReport.class)) {
            return solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.UserLocation.class)) {
            return solribex_Elmelio_foundation_data_models_UserLocationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.SuggestedWorkReport.class)) {
            return solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.StateCookieLog.class)) {
            return solribex_Elmelio_foundation_data_models_StateCookieLogRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Product.class)) {
            return solribex_Elmelio_foundation_data_models_ProductRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannerConfiguration.class)) {
            return solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class)) {
            return solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Notification.class)) {
            return solribex_Elmelio_foundation_data_models_NotificationRealmProxy.createColumnInfo(schemaInfo);
        }
        // Model has its own column-info branch here, like every other listed class. The
        // column-info object this returns is what copyOrUpdate later fetches from the schema and
        // casts to the proxy's column-info type.
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Model.class)) {
            return solribex_Elmelio_foundation_data_models_ModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.MissingReportAnomaly.class)) {
            return solribex_Elmelio_foundation_data_models_MissingReportAnomalyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Message.class)) {
            return solribex_Elmelio_foundation_data_models_MessageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.FileUpload.class)) {
            return solribex_Elmelio_foundation_data_models_FileUploadRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Employee.class)) {
            return solribex_Elmelio_foundation_data_models_EmployeeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Customer.class)) {
            return solribex_Elmelio_foundation_data_models_CustomerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Contract.class)) {
            return solribex_Elmelio_foundation_data_models_ContractRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.ConflictingWorkReport.class)) {
            return solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Company.class)) {
            return solribex_Elmelio_foundation_data_models_CompanyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseState.class)) {
            return solribex_Elmelio_foundation_data_models_CaseStateRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseGroup.class)) {
            return solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.ApiFlag.class)) {
            return solribex_Elmelio_foundation_data_models_ApiFlagRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Address.class)) {
            return solribex_Elmelio_foundation_data_models_AddressRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only for a class outside the 31 listed. Throwing the helper's exception instead
        // of returning null means every caller either gets a real ColumnInfo or an exception,
        // never a null to check.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the name under which a model is stored in the schema: its simple name without the
     * package. This mapping must stay the exact inverse of getClazzImpl. For example,
     * WorkReport.class gives "WorkReport", and getClazzImpl("WorkReport") gives WorkReport.class
     * back. Changing one side without the other breaks that round trip.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends io.realm.RealmModel> clazz) {
        // The inherited class check runs first, so a class it rejects never reaches the name
        // comparisons.
        checkClass(clazz);

        // The name is a string literal and does not depend on the class's package. Moving
        // StopwatchSession to another package and updating its class literal therefore keeps the
        // stored name "StopwatchSession" unchanged. Renaming this string instead changes what the
        // schema is looked up by.
        if (clazz.equals(solribex.Elmelio.tracking.time.data.StopwatchSession.class)) {
            return "StopwatchSession";
        }
        if (clazz.equals(solribex.Elmelio.timedirective.data.TimeDirectiveViolation.class)) {
            return "TimeDirectiveViolation";
        }
        // Cookie sits in a networking package but is stored under the bare name "Cookie", in the
        // same namespace as the models package, which is why simple names across all four packages
        // have to be distinct.
        if (clazz.equals(solribex.Elmelio.foundation.data.net.connection.cookies.Cookie.class)) {
            return "Cookie";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkTypeCaseRule.class)) {
            return "WorkTypeCaseRule";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkType.class)) {
            return "WorkType";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkReport.class)) {
            return "WorkReport";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkModel.class)) {
            return "WorkModel";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule.class)) {
            return "WorkCategoryCaseGroupRule";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategory.class)) {
            return "WorkCategory";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCase.class)) {
            return "WorkCase";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.ValidWorkReport.class)) {
            return "ValidWorkReport";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.UserLocation.class)) {
            return "UserLocation";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.SuggestedWorkReport.class)) {
            return "SuggestedWorkReport";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.StateCookieLog.class)) {
            return "StateCookieLog";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Product.class)) {
            return "Product";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannerConfiguration.class)) {
            return "PlannerConfiguration";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class)) {
            return "PlannedWorkReport";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Notification.class)) {
            return "Notification";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Model.class)) {
            return "Model";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.MissingReportAnomaly.class)) {
            return "MissingReportAnomaly";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Message.class)) {
            return "Message";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.FileUpload.class)) {
            return "FileUpload";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Employee.class)) {
            return "Employee";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Customer.class)) {
            return "Customer";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Contract.class)) {
            return "Contract";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.ConflictingWorkReport.class)) {
            return "ConflictingWorkReport";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Company.class)) {
            return "Company";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseState.class)) {
            return "CaseState";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseGroup.class)) {
            return "CaseGroup";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.ApiFlag.class)) {
            return "ApiFlag";
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Address.class)) {
            return "Address";
        }
        // An unlisted class throws here instead of falling back to Class.getSimpleName. Every
        // stored name therefore comes from this explicit list, and a class missing from it is
        // noticed instead of being silently named.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Resolves a stored schema name back to its model class. It is the reverse lookup of
     * getSimpleClassNameImpl, and each string here must equal the one returned there for the same
     * class.
     */
    @Override
    public Class<? extends io.realm.RealmModel> getClazzImpl(String className) {
        // checkClassName is the inherited name check and runs before any comparison, so a name it
        // rejects never reaches the chain.
        checkClassName(className);

        // Matching uses String.equals, so it is exact and case-sensitive. "stopwatchsession" or
        // "StopwatchSession " with a trailing space matches nothing and reaches the exception, and
        // no trimming or case folding happens here.
        if (className.equals("StopwatchSession")) {
            return solribex.Elmelio.tracking.time.data.StopwatchSession.class;
        }
        if (className.equals("TimeDirectiveViolation")) {
            return solribex.Elmelio.timedirective.data.TimeDirectiveViolation.class;
        }
        if (className.equals("Cookie")) {
            return solribex.Elmelio.foundation.data.net.connection.cookies.Cookie.class;
        }
        if (className.equals("WorkTypeCaseRule")) {
            return solribex.Elmelio.foundation.data.models.WorkTypeCaseRule.class;
        }
        // "WorkType" does not match "WorkTypeCaseRule", and "WorkCategory" does not match
        // "WorkCategoryCaseGroupRule", because equals compares the whole string. Names that share
        // a prefix are therefore safe in any order.
        if (className.equals("WorkType")) {
            return solribex.Elmelio.foundation.data.models.WorkType.class;
        }
        if (className.equals("WorkReport")) {
            return solribex.Elmelio.foundation.data.models.WorkReport.class;
        }
        if (className.equals("WorkModel")) {
            return solribex.Elmelio.foundation.data.models.WorkModel.class;
        }
        if (className.equals("WorkCategoryCaseGroupRule")) {
            return solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule.class;
        }
        if (className.equals("WorkCategory")) {
            return solribex.Elmelio.foundation.data.models.WorkCategory.class;
        }
        if (className.equals("WorkCase")) {
            return solribex.Elmelio.foundation.data.models.WorkCase.class;
        }
        if (className.equals("ValidWorkReport")) {
            return solribex.Elmelio.foundation.data.models.ValidWorkReport.class;
        }
        if (className.equals("UserLocation")) {
            return solribex.Elmelio.foundation.data.models.UserLocation.class;
        }
        if (className.equals("SuggestedWorkReport")) {
            return solribex.Elmelio.foundation.data.models.SuggestedWorkReport.class;
        }
        if (className.equals("StateCookieLog")) {
            return solribex.Elmelio.foundation.data.models.StateCookieLog.class;
        }
        if (className.equals("Product")) {
            return solribex.Elmelio.foundation.data.models.Product.class;
        }
        if (className.equals("PlannerConfiguration")) {
            return solribex.Elmelio.foundation.data.models.PlannerConfiguration.class;
        }
        if (className.equals("PlannedWorkReport")) {
            return solribex.Elmelio.foundation.data.models.PlannedWorkReport.class;
        }
        if (className.equals("Notification")) {
            return solribex.Elmelio.foundation.data.models.Notification.class;
        }
        // "Model" maps back to the models-package Model class, which keeps the round trip with
        // getSimpleClassNameImpl intact for that class as well.
        if (className.equals("Model")) {
            return solribex.Elmelio.foundation.data.models.Model.class;
        }
        if (className.equals("MissingReportAnomaly")) {
            return solribex.Elmelio.foundation.data.models.MissingReportAnomaly.class;
        }
        if (className.equals("Message")) {
            return solribex.Elmelio.foundation.data.models.Message.class;
        }
        if (className.equals("FileUpload")) {
            return solribex.Elmelio.foundation.data.models.FileUpload.class;
        }
        if (className.equals("Employee")) {
            return solribex.Elmelio.foundation.data.models.Employee.class;
        }
        if (className.equals("Customer")) {
            return solribex.Elmelio.foundation.data.models.Customer.class;
        }
        if (className.equals("Contract")) {
            return solribex.Elmelio.foundation.data.models.Contract.class;
        }
        if (className.equals("ConflictingWorkReport")) {
            return solribex.Elmelio.foundation.data.models.ConflictingWorkReport.class;
        }
        if (className.equals("Company")) {
            return solribex.Elmelio.foundation.data.models.Company.class;
        }
        if (className.equals("CaseState")) {
            return solribex.Elmelio.foundation.data.models.CaseState.class;
        }
        if (className.equals("CaseGroup")) {
            return solribex.Elmelio.foundation.data.models.CaseGroup.class;
        }
        if (className.equals("ApiFlag")) {
            return solribex.Elmelio.foundation.data.models.ApiFlag.class;
        }
        if (className.equals("Address")) {
            return solribex.Elmelio.foundation.data.models.Address.class;
        }
        // There is no Class object to report for an unknown name, so the String overload of
        // getMissingProxyClassException is used, and the message carries the name exactly as it
        // was passed in.
        throw getMissingProxyClassException(className);
    }

    /**
     * Unlike the other dispatchers, this method tests with isAssignableFrom. A proxy subclass, or
     * any subclass of a tested model, therefore answers true without first being unwrapped to its
     * superclass. Thirty classes are tested and Model is not one of them, so Model.class gives
     * false unless Model is itself a subtype of a tested class. The || chain stops at the first
     * true, and a class that matches none gives false rather than an exception. A null clazz makes
     * isAssignableFrom throw NullPointerException.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends io.realm.RealmModel> clazz) {
        return solribex.Elmelio.tracking.time.data.StopwatchSession.class.isAssignableFrom(clazz)
        || solribex.Elmelio.timedirective.data.TimeDirectiveViolation.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.net.connection.cookies.Cookie.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.models.WorkTypeCaseRule.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.models.WorkType.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.models.WorkReport.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.models.WorkModel.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.models.WorkCategory.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.models.WorkCase.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.models.ValidWorkReport.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.models.UserLocation.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.models.SuggestedWorkReport.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.models.StateCookieLog.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.models.Product.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.models.PlannerConfiguration.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.models.PlannedWorkReport.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.models.Notification.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.models.MissingReportAnomaly.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.models.Message.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.models.FileUpload.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.models.Employee.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.models.Customer.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.models.Contract.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.models.ConflictingWorkReport.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.models.Company.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.models.CaseState.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.models.CaseGroup.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.models.ApiFlag.class.isAssignableFrom(clazz)
        || solribex.Elmelio.foundation.data.models.Address.class.isAssignableFrom(clazz);
    }

    /**
     * Creates an empty proxy object tied to one row. The realm, row, column info, default-value
     * flag and excluded field names are placed in the shared object context before the proxy is
     * constructed, and the context is cleared afterwards. The try and finally ensure the clearing
     * happens on every exit, whether by return, by checkClass throwing, or by the missing-proxy
     * exception, so values set for one call never remain for the next.
     */
    @Override
    public <E extends io.realm.RealmModel> E newInstance(Class<E> clazz, Object baseRealm, io.realm.internal.Row row, io.realm.internal.ColumnInfo columnInfo, boolean acceptDefaultValue, java.util.List<String> excludeFields) {
        // The context is fetched once and held in a local, so set and clear act on the same
        // instance even if BaseRealm.objectContext were read again in between.
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        try {
            // baseRealm arrives typed as Object and is cast here. An argument that is not a
            // BaseRealm fails with ClassCastException before set takes effect, and the finally
            // block still clears the context. The context is filled before checkClass runs, which
            // is why the clearing cannot sit only on the success path.
            objectContext.set((io.realm.BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(solribex.Elmelio.tracking.time.data.StopwatchSession.class)) {
                // Each proxy is built with its no-argument constructor, so the row binding reaches
                // it only through the context set above. clazz.cast then checks at run time that
                // the proxy is an instance of the requested model class. That check holds because
                // each proxy is a subclass of its model, the same relation copyOrUpdate uses when
                // it takes a proxy's superclass.
                return clazz.cast(new solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.timedirective.data.TimeDirectiveViolation.class)) {
                return clazz.cast(new solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.net.connection.cookies.Cookie.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_net_connection_cookies_CookieRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkTypeCaseRule.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkType.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkReport.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_WorkReportRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkModel.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_WorkModelRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategory.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCase.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.models.ValidWorkReport.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.models.UserLocation.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_UserLocationRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.models.SuggestedWorkReport.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.models.StateCookieLog.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_StateCookieLogRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.models.Product.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_ProductRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannerConfiguration.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.models.Notification.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_NotificationRealmProxy());
            }
            // Model is instantiated like every other listed class. The equality chain gives it no
            // special treatment; the difference for Model lies only in hasPrimaryKeyImpl.
            if (clazz.equals(solribex.Elmelio.foundation.data.models.Model.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_ModelRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.models.MissingReportAnomaly.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_MissingReportAnomalyRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.models.Message.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_MessageRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.models.FileUpload.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_FileUploadRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.models.Employee.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_EmployeeRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.models.Customer.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_CustomerRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.models.Contract.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_ContractRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.models.ConflictingWorkReport.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.models.Company.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_CompanyRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseState.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_CaseStateRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseGroup.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.models.ApiFlag.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_ApiFlagRealmProxy());
            }
            if (clazz.equals(solribex.Elmelio.foundation.data.models.Address.class)) {
                return clazz.cast(new solribex_Elmelio_foundation_data_models_AddressRealmProxy());
            }
            // An unknown class throws from inside the try, so the finally block clears the context
            // before the exception leaves the method.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing happens after the return value is computed but before control returns to
            // the caller. The row, realm and field list therefore sit in the context only for the
            // duration of this call.
            objectContext.clear();
        }
    }

    /**
     * Copies an unmanaged object into the realm, or hands a managed one to its proxy, through the
     * proxy's static copyOrUpdate. The proxy also receives the column info for that class, fetched
     * from the realm's schema. update, cache and flags are forwarded unchanged. cache is the
     * caller's own map passed by reference, so anything the proxy records in it is still there
     * after this returns. There is no checkClass here; a null obj fails with NullPointerException
     * at obj.getClass(), because the instanceof test is false for null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends io.realm.RealmModel> E copyOrUpdate(io.realm.Realm realm, E obj, boolean update, java.util.Map<io.realm.RealmModel, io.realm.internal.RealmObjectProxy> cache, java.util.Set<io.realm.ImportFlag> flags) {
        // A managed object is an instance of its proxy subclass, so its superclass is taken to
        // reach the model class, while an unmanaged object is already an instance of the model
        // class. For example, a managed WorkReport proxy resolves to WorkReport.class, and so does
        // a plain new WorkReport(). The unchecked cast to Class<E> is what the SuppressWarnings
        // annotation covers.
        Class<E> clazz = (Class<E>) ((obj instanceof io.realm.internal.RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(solribex.Elmelio.tracking.time.data.StopwatchSession.class)) {
            // getColumnInfo returns the general ColumnInfo type, and the cast narrows it to the
            // proxy's own column-info class. The cast succeeds only when the schema holds the
            // object that this proxy's createColumnInfo produced; anything else raises
            // ClassCastException before the copy starts.
            return clazz.cast(solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxy.StopwatchSessionColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.tracking.time.data.StopwatchSession.class), (solribex.Elmelio.tracking.time.data.StopwatchSession) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.timedirective.data.TimeDirectiveViolation.class)) {
            return clazz.cast(solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxy.TimeDirectiveViolationColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.timedirective.data.TimeDirectiveViolation.class), (solribex.Elmelio.timedirective.data.TimeDirectiveViolation) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.net.connection.cookies.Cookie.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_net_connection_cookies_CookieRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_net_connection_cookies_CookieRealmProxy.CookieColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.net.connection.cookies.Cookie.class), (solribex.Elmelio.foundation.data.net.connection.cookies.Cookie) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkTypeCaseRule.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy.WorkTypeCaseRuleColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.WorkTypeCaseRule.class), (solribex.Elmelio.foundation.data.models.WorkTypeCaseRule) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkType.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.WorkTypeColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.WorkType.class), (solribex.Elmelio.foundation.data.models.WorkType) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkReport.class)) {
            // The schema lookup and the cast sit inside the branch, so each call performs exactly
            // one getSchema().getColumnInfo lookup, for the class that matched, and none for the
            // other 30.
            return clazz.cast(solribex_Elmelio_foundation_data_models_WorkReportRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkReportRealmProxy.WorkReportColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.WorkReport.class), (solribex.Elmelio.foundation.data.models.WorkReport) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkModel.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_WorkModelRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkModelRealmProxy.WorkModelColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.WorkModel.class), (solribex.Elmelio.foundation.data.models.WorkModel) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxy.WorkCategoryCaseGroupRuleColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule.class), (solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategory.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.WorkCategoryColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.WorkCategory.class), (solribex.Elmelio.foundation.data.models.WorkCategory) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCase.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.WorkCaseColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.WorkCase.class), (solribex.Elmelio.foundation.data.models.WorkCase) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.ValidWorkReport.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy.ValidWorkReportColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.ValidWorkReport.class), (solribex.Elmelio.foundation.data.models.ValidWorkReport) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.UserLocation.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_UserLocationRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_UserLocationRealmProxy.UserLocationColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.UserLocation.class), (solribex.Elmelio.foundation.data.models.UserLocation) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.SuggestedWorkReport.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxy.SuggestedWorkReportColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.SuggestedWorkReport.class), (solribex.Elmelio.foundation.data.models.SuggestedWorkReport) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.StateCookieLog.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_StateCookieLogRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_StateCookieLogRealmProxy.StateCookieLogColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.StateCookieLog.class), (solribex.Elmelio.foundation.data.models.StateCookieLog) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Product.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_ProductRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.Product.class), (solribex.Elmelio.foundation.data.models.Product) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannerConfiguration.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxy.PlannerConfigurationColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.PlannerConfiguration.class), (solribex.Elmelio.foundation.data.models.PlannerConfiguration) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy.PlannedWorkReportColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class), (solribex.Elmelio.foundation.data.models.PlannedWorkReport) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Notification.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_NotificationRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_NotificationRealmProxy.NotificationColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.Notification.class), (solribex.Elmelio.foundation.data.models.Notification) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Model.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_ModelRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_ModelRealmProxy.ModelColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.Model.class), (solribex.Elmelio.foundation.data.models.Model) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.MissingReportAnomaly.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_MissingReportAnomalyRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_MissingReportAnomalyRealmProxy.MissingReportAnomalyColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.MissingReportAnomaly.class), (solribex.Elmelio.foundation.data.models.MissingReportAnomaly) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Message.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_MessageRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_MessageRealmProxy.MessageColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.Message.class), (solribex.Elmelio.foundation.data.models.Message) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.FileUpload.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_FileUploadRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_FileUploadRealmProxy.FileUploadColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.FileUpload.class), (solribex.Elmelio.foundation.data.models.FileUpload) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Employee.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_EmployeeRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_EmployeeRealmProxy.EmployeeColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.Employee.class), (solribex.Elmelio.foundation.data.models.Employee) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Customer.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_CustomerRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_CustomerRealmProxy.CustomerColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.Customer.class), (solribex.Elmelio.foundation.data.models.Customer) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Contract.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_ContractRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_ContractRealmProxy.ContractColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.Contract.class), (solribex.Elmelio.foundation.data.models.Contract) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.ConflictingWorkReport.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy.ConflictingWorkReportColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.ConflictingWorkReport.class), (solribex.Elmelio.foundation.data.models.ConflictingWorkReport) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Company.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_CompanyRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_CompanyRealmProxy.CompanyColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.Company.class), (solribex.Elmelio.foundation.data.models.Company) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseState.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_CaseStateRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_CaseStateRealmProxy.CaseStateColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.CaseState.class), (solribex.Elmelio.foundation.data.models.CaseState) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseGroup.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.CaseGroupColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.CaseGroup.class), (solribex.Elmelio.foundation.data.models.CaseGroup) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.ApiFlag.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_ApiFlagRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_ApiFlagRealmProxy.ApiFlagColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.ApiFlag.class), (solribex.Elmelio.foundation.data.models.ApiFlag) obj, update, cache, flags));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Address.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_AddressRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_AddressRealmProxy.AddressColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.Address.class), (solribex.Elmelio.foundation.data.models.Address) obj, update, cache, flags));
        }
        // This is reached with the already-unwrapped model class, so the exception names the
        // model, not the proxy subclass the caller may have passed in.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes one object directly into its table through the proxy's static insert, without
     * producing a managed object. The long result is whatever the proxy returns for that object.
     * The cache argument maps objects to such long values and is the caller's map, so the proxy's
     * additions to it remain visible after this returns.
     */
    @Override
    public long insert(io.realm.Realm realm, io.realm.RealmModel object, java.util.Map<io.realm.RealmModel,java.lang.Long> cache) {
        // Uses the same proxy-or-model unwrapping as copyOrUpdate. Here the result is only
        // Class<?>, because nothing is cast back to a generic type. A null object fails at
        // getClass() with NullPointerException.
        Class<?> clazz = (object instanceof io.realm.internal.RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // This chain is an else-if ladder, while the creation methods use separate ifs that return
        // early. Both forms stop at the first match, so the two styles select the same proxy for
        // the same class.
        if (clazz.equals(solribex.Elmelio.tracking.time.data.StopwatchSession.class)) {
            return solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxy.insert(realm, (solribex.Elmelio.tracking.time.data.StopwatchSession) object, cache);
        } else if (clazz.equals(solribex.Elmelio.timedirective.data.TimeDirectiveViolation.class)) {
            return solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxy.insert(realm, (solribex.Elmelio.timedirective.data.TimeDirectiveViolation) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.net.connection.cookies.Cookie.class)) {
            return solribex_Elmelio_foundation_data_net_connection_cookies_CookieRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.net.connection.cookies.Cookie) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkTypeCaseRule.class)) {
            return solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.WorkTypeCaseRule) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkType.class)) {
            return solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.WorkType) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkReport.class)) {
            return solribex_Elmelio_foundation_data_models_WorkReportRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.WorkReport) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkModel.class)) {
            return solribex_Elmelio_foundation_data_models_WorkModelRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.WorkModel) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule.class)) {
            return solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategory.class)) {
            return solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.WorkCategory) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCase.class)) {
            return solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.WorkCase) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.ValidWorkReport.class)) {
            return solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.ValidWorkReport) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.UserLocation.class)) {
            return solribex_Elmelio_foundation_data_models_UserLocationRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.UserLocation) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.SuggestedWorkReport.class)) {
            return solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.SuggestedWorkReport) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.StateCookieLog.class)) {
            return solribex_Elmelio_foundation_data_models_StateCookieLogRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.StateCookieLog) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Product.class)) {
            return solribex_Elmelio_foundation_data_models_ProductRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.Product) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannerConfiguration.class)) {
            return solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.PlannerConfiguration) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class)) {
            return solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.PlannedWorkReport) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Notification.class)) {
            return solribex_Elmelio_foundation_data_models_NotificationRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.Notification) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Model.class)) {
            return solribex_Elmelio_foundation_data_models_ModelRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.Model) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.MissingReportAnomaly.class)) {
            return solribex_Elmelio_foundation_data_models_MissingReportAnomalyRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.MissingReportAnomaly) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Message.class)) {
            return solribex_Elmelio_foundation_data_models_MessageRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.Message) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.FileUpload.class)) {
            return solribex_Elmelio_foundation_data_models_FileUploadRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.FileUpload) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Employee.class)) {
            return solribex_Elmelio_foundation_data_models_EmployeeRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.Employee) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Customer.class)) {
            return solribex_Elmelio_foundation_data_models_CustomerRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.Customer) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Contract.class)) {
            return solribex_Elmelio_foundation_data_models_ContractRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.Contract) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.ConflictingWorkReport.class)) {
            return solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.ConflictingWorkReport) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Company.class)) {
            return solribex_Elmelio_foundation_data_models_CompanyRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.Company) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseState.class)) {
            return solribex_Elmelio_foundation_data_models_CaseStateRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.CaseState) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseGroup.class)) {
            return solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.CaseGroup) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.ApiFlag.class)) {
            return solribex_Elmelio_foundation_data_models_ApiFlagRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.ApiFlag) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Address.class)) {
            return solribex_Elmelio_foundation_data_models_AddressRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.Address) object, cache);
        } else {
            // An object of an unlisted class is rejected in the else branch, before any proxy
            // insert is called for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a batch. The first object decides the proxy and is inserted on its own, and that
     * proxy's iterator-based insert then consumes the rest of the same iterator. A single cache is
     * shared by both calls, so whatever the first insert records is already present when the batch
     * call starts. A null collection fails at objects.iterator() with NullPointerException.
     */
    @Override
    public void insert(io.realm.Realm realm, java.util.Collection<? extends io.realm.RealmModel> objects) {
        // One iterator is created and passed along. The next() call below advances it, so the
        // proxy's batch insert starts at the second element and never sees the first again.
        // Creating a second iterator for the batch call would insert the first object twice.
        java.util.Iterator<? extends io.realm.RealmModel> iterator = objects.iterator();
        // The initial capacity is objects.size(). For 100 objects, HashMap rounds this up to a
        // 128-slot table with a threshold of 96, so the map still resizes if more than 96 entries
        // are recorded. An empty collection gives capacity 0, and the map is then never used.
        java.util.Map<io.realm.RealmModel, java.lang.Long> cache = new java.util.HashMap<io.realm.RealmModel, java.lang.Long>(objects.size());
        Class<?> clazz = null;
        // With an empty collection this test fails at once, so the method returns without touching
        // the realm and without throwing, and clazz stays null.
        if (iterator.hasNext()) {
            //  The first object is inserted on its own, so an unsupported class throws
            //  before any of the remaining objects are inserted.
            io.realm.RealmModel object = iterator.next();
            // Only the first object's class is read. The remaining objects are not inspected in
            // this method, so the batch is expected to hold a single model class. Whatever happens
            // to an element of another class is decided by the chosen proxy's batch insert, not
            // here.
            clazz = (object instanceof io.realm.internal.RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(solribex.Elmelio.tracking.time.data.StopwatchSession.class)) {
                solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxy.insert(realm, (solribex.Elmelio.tracking.time.data.StopwatchSession) object, cache);
            } else if (clazz.equals(solribex.Elmelio.timedirective.data.TimeDirectiveViolation.class)) {
                solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxy.insert(realm, (solribex.Elmelio.timedirective.data.TimeDirectiveViolation) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.net.connection.cookies.Cookie.class)) {
                solribex_Elmelio_foundation_data_net_connection_cookies_CookieRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.net.connection.cookies.Cookie) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkTypeCaseRule.class)) {
                solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.WorkTypeCaseRule) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkType.class)) {
                solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.WorkType) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkReport.class)) {
                solribex_Elmelio_foundation_data_models_WorkReportRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.WorkReport) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkModel.class)) {
                solribex_Elmelio_foundation_data_models_WorkModelRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.WorkModel) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule.class)) {
                solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategory.class)) {
                solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.WorkCategory) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCase.class)) {
                solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.WorkCase) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.ValidWorkReport.class)) {
                solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.ValidWorkReport) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.UserLocation.class)) {
                solribex_Elmelio_foundation_data_models_UserLocationRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.UserLocation) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.SuggestedWorkReport.class)) {
                solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.SuggestedWorkReport) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.StateCookieLog.class)) {
                solribex_Elmelio_foundation_data_models_StateCookieLogRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.StateCookieLog) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Product.class)) {
                solribex_Elmelio_foundation_data_models_ProductRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.Product) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannerConfiguration.class)) {
                solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.PlannerConfiguration) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class)) {
                solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.PlannedWorkReport) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Notification.class)) {
                solribex_Elmelio_foundation_data_models_NotificationRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.Notification) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Model.class)) {
                solribex_Elmelio_foundation_data_models_ModelRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.Model) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.MissingReportAnomaly.class)) {
                solribex_Elmelio_foundation_data_models_MissingReportAnomalyRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.MissingReportAnomaly) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Message.class)) {
                solribex_Elmelio_foundation_data_models_MessageRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.Message) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.FileUpload.class)) {
                solribex_Elmelio_foundation_data_models_FileUploadRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.FileUpload) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Employee.class)) {
                solribex_Elmelio_foundation_data_models_EmployeeRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.Employee) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Customer.class)) {
                solribex_Elmelio_foundation_data_models_CustomerRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.Customer) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Contract.class)) {
                solribex_Elmelio_foundation_data_models_ContractRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.Contract) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.ConflictingWorkReport.class)) {
                solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.ConflictingWorkReport) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Company.class)) {
                solribex_Elmelio_foundation_data_models_CompanyRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.Company) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseState.class)) {
                solribex_Elmelio_foundation_data_models_CaseStateRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.CaseState) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseGroup.class)) {
                solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.CaseGroup) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.ApiFlag.class)) {
                solribex_Elmelio_foundation_data_models_ApiFlagRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.ApiFlag) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Address.class)) {
                solribex_Elmelio_foundation_data_models_AddressRealmProxy.insert(realm, (solribex.Elmelio.foundation.data.models.Address) object, cache);
            } else {
                // Throwing here happens before the second chain, so for an unlisted first class
                // nothing is inserted at all and the iterator is left just after the first
                // element.
                throw getMissingProxyClassException(clazz);
            }

            // A one-element collection ends after the single insert above, and the batch call runs
            // only when at least one more element remains. For three objects, there is one
            // single-object insert followed by one batch call covering the other two.
            if (iterator.hasNext()) {
                // The same clazz is compared again, and it has not changed since the first chain
                // matched. The branch taken here is therefore always the one for the proxy that
                // inserted the first object.
                if (clazz.equals(solribex.Elmelio.tracking.time.data.StopwatchSession.class)) {
                    solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.timedirective.data.TimeDirectiveViolation.class)) {
                    solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.net.connection.cookies.Cookie.class)) {
                    solribex_Elmelio_foundation_data_net_connection_cookies_CookieRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkTypeCaseRule.class)) {
                    solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkType.class)) {
                    solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkReport.class)) {
                    solribex_Elmelio_foundation_data_models_WorkReportRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkModel.class)) {
                    solribex_Elmelio_foundation_data_models_WorkModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule.class)) {
                    solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategory.class)) {
                    solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCase.class)) {
                    solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.ValidWorkReport.class)) {
                    solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.UserLocation.class)) {
                    solribex_Elmelio_foundation_data_models_UserLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.SuggestedWorkReport.class)) {
                    solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.StateCookieLog.class)) {
                    solribex_Elmelio_foundation_data_models_StateCookieLogRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Product.class)) {
                    solribex_Elmelio_foundation_data_models_ProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannerConfiguration.class)) {
                    solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class)) {
                    solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Notification.class)) {
                    solribex_Elmelio_foundation_data_models_NotificationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Model.class)) {
                    solribex_Elmelio_foundation_data_models_ModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.MissingReportAnomaly.class)) {
                    solribex_Elmelio_foundation_data_models_MissingReportAnomalyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Message.class)) {
                    solribex_Elmelio_foundation_data_models_MessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.FileUpload.class)) {
                    solribex_Elmelio_foundation_data_models_FileUploadRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Employee.class)) {
                    solribex_Elmelio_foundation_data_models_EmployeeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Customer.class)) {
                    solribex_Elmelio_foundation_data_models_CustomerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Contract.class)) {
                    solribex_Elmelio_foundation_data_models_ContractRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.ConflictingWorkReport.class)) {
                    solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Company.class)) {
                    solribex_Elmelio_foundation_data_models_CompanyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseState.class)) {
                    solribex_Elmelio_foundation_data_models_CaseStateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseGroup.class)) {
                    solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.ApiFlag.class)) {
                    solribex_Elmelio_foundation_data_models_ApiFlagRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Address.class)) {
                    solribex_Elmelio_foundation_data_models_AddressRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Has the same dispatch and unwrapping as the single-object insert but calls each proxy's
     * insertOrUpdate; whether an existing row is overwritten or a new one added is decided inside
     * the proxy. Both chains must list the same 31 classes; otherwise one of the two operations
     * would throw for a class the other accepts.
     */
    @Override
    public long insertOrUpdate(io.realm.Realm realm, io.realm.RealmModel object, java.util.Map<io.realm.RealmModel,java.lang.Long> cache) {
        // As in insert, a managed proxy is unwrapped to its model class through getSuperclass, and
        // a null object fails here with NullPointerException.
        Class<?> clazz = (object instanceof io.realm.internal.RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(solribex.Elmelio.tracking.time.data.StopwatchSession.class)) {
            return solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.tracking.time.data.StopwatchSession) object, cache);
        } else if (clazz.equals(solribex.Elmelio.timedirective.data.TimeDirectiveViolation.class)) {
            return solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.timedirective.data.TimeDirectiveViolation) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.net.connection.cookies.Cookie.class)) {
            return solribex_Elmelio_foundation_data_net_connection_cookies_CookieRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.net.connection.cookies.Cookie) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkTypeCaseRule.class)) {
            return solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.WorkTypeCaseRule) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkType.class)) {
            return solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.WorkType) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkReport.class)) {
            return solribex_Elmelio_foundation_data_models_WorkReportRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.WorkReport) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkModel.class)) {
            return solribex_Elmelio_foundation_data_models_WorkModelRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.WorkModel) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule.class)) {
            return solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategory.class)) {
            return solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.WorkCategory) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCase.class)) {
            return solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.WorkCase) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.ValidWorkReport.class)) {
            return solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.ValidWorkReport) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.UserLocation.class)) {
            return solribex_Elmelio_foundation_data_models_UserLocationRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.UserLocation) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.SuggestedWorkReport.class)) {
            return solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.SuggestedWorkReport) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.StateCookieLog.class)) {
            return solribex_Elmelio_foundation_data_models_StateCookieLogRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.StateCookieLog) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Product.class)) {
            return solribex_Elmelio_foundation_data_models_ProductRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.Product) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannerConfiguration.class)) {
            return solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.PlannerConfiguration) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class)) {
            return solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.PlannedWorkReport) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Notification.class)) {
            return solribex_Elmelio_foundation_data_models_NotificationRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.Notification) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Model.class)) {
            return solribex_Elmelio_foundation_data_models_ModelRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.Model) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.MissingReportAnomaly.class)) {
            return solribex_Elmelio_foundation_data_models_MissingReportAnomalyRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.MissingReportAnomaly) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Message.class)) {
            return solribex_Elmelio_foundation_data_models_MessageRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.Message) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.FileUpload.class)) {
            return solribex_Elmelio_foundation_data_models_FileUploadRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.FileUpload) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Employee.class)) {
            return solribex_Elmelio_foundation_data_models_EmployeeRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.Employee) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Customer.class)) {
            return solribex_Elmelio_foundation_data_models_CustomerRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.Customer) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Contract.class)) {
            return solribex_Elmelio_foundation_data_models_ContractRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.Contract) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.ConflictingWorkReport.class)) {
            return solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.ConflictingWorkReport) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Company.class)) {
            return solribex_Elmelio_foundation_data_models_CompanyRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.Company) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseState.class)) {
            return solribex_Elmelio_foundation_data_models_CaseStateRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.CaseState) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseGroup.class)) {
            return solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.CaseGroup) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.ApiFlag.class)) {
            return solribex_Elmelio_foundation_data_models_ApiFlagRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.ApiFlag) object, cache);
        } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Address.class)) {
            return solribex_Elmelio_foundation_data_models_AddressRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.Address) object, cache);
        } else {
            // This is reached only for an unlisted class, and no proxy call is made before the
            // throw.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Follows the same batching pattern as insert(Collection): one shared iterator and cache, the
     * class taken from the first element, a single call for that element, then one iterator-based
     * call for the rest. Keeping the two batch methods the same keeps their handling of empty,
     * single-element and unknown-class input the same, which is what a caller switching between
     * them relies on.
     */
    @Override
    public void insertOrUpdate(io.realm.Realm realm, java.util.Collection<? extends io.realm.RealmModel> objects) {
        java.util.Iterator<? extends io.realm.RealmModel> iterator = objects.iterator();
        // This cache is separate from any map the caller holds and lives only for this call. It is
        // shared by the single call and the batch call, so entries from the first element are
        // visible while the rest are processed.
        java.util.Map<io.realm.RealmModel, java.lang.Long> cache = new java.util.HashMap<io.realm.RealmModel, java.lang.Long>(objects.size());
        Class<?> clazz = null;
        if (iterator.hasNext()) {
            //  The first object is inserted on its own, so an unsupported class throws
            //  before any of the remaining objects are inserted.
            io.realm.RealmModel object = iterator.next();
            // The class is again read from the first element only, so for a mixed collection the
            // later elements go to this element's proxy, and that proxy decides what happens to
            // them.
            clazz = (object instanceof io.realm.internal.RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(solribex.Elmelio.tracking.time.data.StopwatchSession.class)) {
                solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.tracking.time.data.StopwatchSession) object, cache);
            } else if (clazz.equals(solribex.Elmelio.timedirective.data.TimeDirectiveViolation.class)) {
                solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.timedirective.data.TimeDirectiveViolation) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.net.connection.cookies.Cookie.class)) {
                solribex_Elmelio_foundation_data_net_connection_cookies_CookieRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.net.connection.cookies.Cookie) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkTypeCaseRule.class)) {
                solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.WorkTypeCaseRule) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkType.class)) {
                solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.WorkType) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkReport.class)) {
                solribex_Elmelio_foundation_data_models_WorkReportRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.WorkReport) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkModel.class)) {
                solribex_Elmelio_foundation_data_models_WorkModelRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.WorkModel) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule.class)) {
                solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategory.class)) {
                solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.WorkCategory) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCase.class)) {
                solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.WorkCase) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.ValidWorkReport.class)) {
                solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.ValidWorkReport) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.UserLocation.class)) {
                solribex_Elmelio_foundation_data_models_UserLocationRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.UserLocation) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.SuggestedWorkReport.class)) {
                solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.SuggestedWorkReport) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.StateCookieLog.class)) {
                solribex_Elmelio_foundation_data_models_StateCookieLogRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.StateCookieLog) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Product.class)) {
                solribex_Elmelio_foundation_data_models_ProductRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.Product) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannerConfiguration.class)) {
                solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.PlannerConfiguration) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class)) {
                solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.PlannedWorkReport) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Notification.class)) {
                solribex_Elmelio_foundation_data_models_NotificationRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.Notification) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Model.class)) {
                solribex_Elmelio_foundation_data_models_ModelRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.Model) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.MissingReportAnomaly.class)) {
                solribex_Elmelio_foundation_data_models_MissingReportAnomalyRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.MissingReportAnomaly) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Message.class)) {
                solribex_Elmelio_foundation_data_models_MessageRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.Message) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.FileUpload.class)) {
                solribex_Elmelio_foundation_data_models_FileUploadRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.FileUpload) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Employee.class)) {
                solribex_Elmelio_foundation_data_models_EmployeeRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.Employee) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Customer.class)) {
                solribex_Elmelio_foundation_data_models_CustomerRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.Customer) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Contract.class)) {
                solribex_Elmelio_foundation_data_models_ContractRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.Contract) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.ConflictingWorkReport.class)) {
                solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.ConflictingWorkReport) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Company.class)) {
                solribex_Elmelio_foundation_data_models_CompanyRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.Company) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseState.class)) {
                solribex_Elmelio_foundation_data_models_CaseStateRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.CaseState) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseGroup.class)) {
                solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.CaseGroup) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.ApiFlag.class)) {
                solribex_Elmelio_foundation_data_models_ApiFlagRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.ApiFlag) object, cache);
            } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Address.class)) {
                solribex_Elmelio_foundation_data_models_AddressRealmProxy.insertOrUpdate(realm, (solribex.Elmelio.foundation.data.models.Address) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }

            // For exactly two objects, the first goes through the single-object insertOrUpdate
            // above and the second through this batch call over the remaining iterator.
            if (iterator.hasNext()) {
                if (clazz.equals(solribex.Elmelio.tracking.time.data.StopwatchSession.class)) {
                    solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.timedirective.data.TimeDirectiveViolation.class)) {
                    solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.net.connection.cookies.Cookie.class)) {
                    solribex_Elmelio_foundation_data_net_connection_cookies_CookieRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkTypeCaseRule.class)) {
                    solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkType.class)) {
                    solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkReport.class)) {
                    solribex_Elmelio_foundation_data_models_WorkReportRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkModel.class)) {
                    solribex_Elmelio_foundation_data_models_WorkModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule.class)) {
                    solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategory.class)) {
                    solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCase.class)) {
                    solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.ValidWorkReport.class)) {
                    solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.UserLocation.class)) {
                    solribex_Elmelio_foundation_data_models_UserLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.SuggestedWorkReport.class)) {
                    solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.StateCookieLog.class)) {
                    solribex_Elmelio_foundation_data_models_StateCookieLogRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Product.class)) {
                    solribex_Elmelio_foundation_data_models_ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannerConfiguration.class)) {
                    solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class)) {
                    solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Notification.class)) {
                    solribex_Elmelio_foundation_data_models_NotificationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Model.class)) {
                    solribex_Elmelio_foundation_data_models_ModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.MissingReportAnomaly.class)) {
                    solribex_Elmelio_foundation_data_models_MissingReportAnomalyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Message.class)) {
                    solribex_Elmelio_foundation_data_models_MessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.FileUpload.class)) {
                    solribex_Elmelio_foundation_data_models_FileUploadRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Employee.class)) {
                    solribex_Elmelio_foundation_data_models_EmployeeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Customer.class)) {
                    solribex_Elmelio_foundation_data_models_CustomerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Contract.class)) {
                    solribex_Elmelio_foundation_data_models_ContractRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.ConflictingWorkReport.class)) {
                    solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Company.class)) {
                    solribex_Elmelio_foundation_data_models_CompanyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseState.class)) {
                    solribex_Elmelio_foundation_data_models_CaseStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseGroup.class)) {
                    solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.ApiFlag.class)) {
                    solribex_Elmelio_foundation_data_models_ApiFlagRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solribex.Elmelio.foundation.data.models.Address.class)) {
                    solribex_Elmelio_foundation_data_models_AddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object from an already-parsed JSONObject. json and update are passed
     * to the proxy unchanged, and the proxy decides how update is applied. A JSONException raised
     * in the proxy propagates to the caller as is, and nothing here catches or wraps it.
     */
    @Override
    public <E extends io.realm.RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, io.realm.Realm realm, org.json.JSONObject json, boolean update)
        throws org.json.JSONException {
        // Unlike copyOrUpdate and insert, the class comes from the caller rather than from an
        // object. The inherited check therefore runs before any comparison.
        checkClass(clazz);

        // clazz.cast checks the proxy's result against the requested class at run time, so a
        // mismatch would appear as ClassCastException here instead of later at the caller.
        if (clazz.equals(solribex.Elmelio.tracking.time.data.StopwatchSession.class)) {
            return clazz.cast(solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.timedirective.data.TimeDirectiveViolation.class)) {
            return clazz.cast(solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.net.connection.cookies.Cookie.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_net_connection_cookies_CookieRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkTypeCaseRule.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkType.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkReport.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_WorkReportRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkModel.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_WorkModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategory.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCase.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.ValidWorkReport.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.UserLocation.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_UserLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.SuggestedWorkReport.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.StateCookieLog.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_StateCookieLogRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Product.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannerConfiguration.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Notification.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_NotificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Model.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_ModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.MissingReportAnomaly.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_MissingReportAnomalyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Message.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_MessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.FileUpload.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_FileUploadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Employee.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_EmployeeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Customer.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_CustomerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Contract.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_ContractRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.ConflictingWorkReport.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Company.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_CompanyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseState.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_CaseStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseGroup.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.ApiFlag.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_ApiFlagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Address.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_AddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // An unlisted class throws before the json argument is read, so an unknown class never
        // consumes or inspects the JSON.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reads one object from a streaming android.util.JsonReader through the matching proxy. The
     * reader is passed as is, so its position before and after the call is set by the caller and
     * by how far the proxy reads. Unlike the JSONObject path there is no update flag to forward.
     * An IOException from the proxy propagates unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends io.realm.RealmModel> E createUsingJsonStream(Class<E> clazz, io.realm.Realm realm, android.util.JsonReader reader)
        throws java.io.IOException {
        // The class check runs before any comparison. An unlisted class therefore fails before the
        // proxy reads anything, leaving the reader where the caller left it.
        checkClass(clazz);

        if (clazz.equals(solribex.Elmelio.tracking.time.data.StopwatchSession.class)) {
            // The SuppressWarnings("cast") on this method covers the clazz.cast of each proxy's
            // result. The run-time check still happens, exactly as in the JSONObject variant.
            return clazz.cast(solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.timedirective.data.TimeDirectiveViolation.class)) {
            return clazz.cast(solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.net.connection.cookies.Cookie.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_net_connection_cookies_CookieRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkTypeCaseRule.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkType.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkReport.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_WorkReportRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkModel.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_WorkModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategory.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCase.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.ValidWorkReport.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.UserLocation.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_UserLocationRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.SuggestedWorkReport.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.StateCookieLog.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_StateCookieLogRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Product.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_ProductRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannerConfiguration.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Notification.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_NotificationRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Model.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_ModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.MissingReportAnomaly.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_MissingReportAnomalyRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Message.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_MessageRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.FileUpload.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_FileUploadRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Employee.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_EmployeeRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Customer.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_CustomerRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Contract.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_ContractRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.ConflictingWorkReport.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Company.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_CompanyRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseState.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_CaseStateRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseGroup.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.ApiFlag.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_ApiFlagRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Address.class)) {
            return clazz.cast(solribex_Elmelio_foundation_data_models_AddressRealmProxy.createUsingJsonStream(realm, reader));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Makes an unmanaged copy of a managed object, following links down to maxDepth. The proxy is
     * always started at depth 0 for the object passed in, and maxDepth is forwarded unchanged.
     * cache maps objects to CacheData entries and belongs to the caller, so entries added while
     * copying remain after the call.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends io.realm.RealmModel> E createDetachedCopy(E realmObject, int maxDepth, java.util.Map<io.realm.RealmModel, io.realm.internal.RealmObjectProxy.CacheData<io.realm.RealmModel>> cache) {
        // There is no instanceof test here, unlike copyOrUpdate: the superclass is taken directly.
        // That yields the model class only when realmObject is a managed proxy. A plain unmanaged
        // instance yields its own superclass instead, which matches no branch unless that
        // superclass is itself a listed class, and then ends in the missing-proxy exception. A
        // null realmObject fails here with NullPointerException.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(solribex.Elmelio.tracking.time.data.StopwatchSession.class)) {
            // clazz is Class<?>, so clazz.cast returns Object, and the (E) cast that follows is
            // not checked at run time. Type correctness here rests on each proxy returning an
            // object of the same model class it was given.
            return (E) clazz.cast(solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxy.createDetachedCopy((solribex.Elmelio.tracking.time.data.StopwatchSession) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.timedirective.data.TimeDirectiveViolation.class)) {
            return (E) clazz.cast(solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxy.createDetachedCopy((solribex.Elmelio.timedirective.data.TimeDirectiveViolation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.net.connection.cookies.Cookie.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_net_connection_cookies_CookieRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.net.connection.cookies.Cookie) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkTypeCaseRule.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.WorkTypeCaseRule) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkType.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.WorkType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkReport.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_WorkReportRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.WorkReport) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkModel.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_WorkModelRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.WorkModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategory.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.WorkCategory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCase.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.WorkCase) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.ValidWorkReport.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.ValidWorkReport) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.UserLocation.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_UserLocationRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.UserLocation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.SuggestedWorkReport.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.SuggestedWorkReport) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.StateCookieLog.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_StateCookieLogRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.StateCookieLog) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Product.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_ProductRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.Product) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannerConfiguration.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.PlannerConfiguration) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.PlannedWorkReport) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Notification.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_NotificationRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.Notification) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Model.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_ModelRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.Model) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.MissingReportAnomaly.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_MissingReportAnomalyRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.MissingReportAnomaly) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Message.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_MessageRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.Message) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.FileUpload.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_FileUploadRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.FileUpload) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Employee.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_EmployeeRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.Employee) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Customer.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_CustomerRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.Customer) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Contract.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_ContractRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.Contract) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.ConflictingWorkReport.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.ConflictingWorkReport) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Company.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_CompanyRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.Company) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseState.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_CaseStateRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.CaseState) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseGroup.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.CaseGroup) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.ApiFlag.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_ApiFlagRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.ApiFlag) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Address.class)) {
            return (E) clazz.cast(solribex_Elmelio_foundation_data_models_AddressRealmProxy.createDetachedCopy((solribex.Elmelio.foundation.data.models.Address) realmObject, 0, maxDepth, cache));
        }
        // The exception reports the superclass that was derived, which for a misuse with an
        // unmanaged object may be a class other than the one the caller had in mind.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Answers false for each of the 31 listed classes, so none of them is treated as an embedded
     * type. There is no inherited check here. A class outside the list throws instead of answering
     * false, and because comparison is exact, a proxy class passed in also throws. A null clazz
     * fails at clazz.equals with NullPointerException.
     */
    @Override
    public <E extends io.realm.RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(solribex.Elmelio.tracking.time.data.StopwatchSession.class)) {
            // Each answer is a constant, so marking a model as embedded means changing its branch
            // here and its branch in updateEmbeddedObject together, as well as whatever its proxy
            // does.
            return false;
        }
        if (clazz.equals(solribex.Elmelio.timedirective.data.TimeDirectiveViolation.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.net.connection.cookies.Cookie.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkTypeCaseRule.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkType.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkReport.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkModel.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategory.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCase.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.ValidWorkReport.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.UserLocation.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.SuggestedWorkReport.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.StateCookieLog.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Product.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannerConfiguration.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Notification.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Model.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.MissingReportAnomaly.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Message.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.FileUpload.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Employee.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Customer.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Contract.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.ConflictingWorkReport.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Company.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseState.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseGroup.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.ApiFlag.class)) {
            return false;
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Address.class)) {
            return false;
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Every listed class throws getNotEmbeddedClassException, which matches isEmbedded answering
     * false for all of them, so no path in this method copies data. The class comes from
     * managedTarget's superclass without an instanceof test, so managedTarget is expected to be a
     * managed proxy. A null managedTarget fails at getClass with NullPointerException.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends io.realm.RealmModel> void updateEmbeddedObject(io.realm.Realm realm, E unmanagedSource, E managedTarget, java.util.Map<io.realm.RealmModel, io.realm.internal.RealmObjectProxy> cache, java.util.Set<io.realm.ImportFlag> flags) {
        Class<?> clazz = managedTarget.getClass().getSuperclass();

        if (clazz.equals(solribex.Elmelio.tracking.time.data.StopwatchSession.class)) {
            // The message carries the fully qualified name, unlike the simple names in
            // getSimpleClassNameImpl, so the error shows the package as well, for example
            // solribex.Elmelio.tracking.time.data for StopwatchSession.
            throw getNotEmbeddedClassException("solribex.Elmelio.tracking.time.data.StopwatchSession");
        }
        if (clazz.equals(solribex.Elmelio.timedirective.data.TimeDirectiveViolation.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.timedirective.data.TimeDirectiveViolation");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.net.connection.cookies.Cookie.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.net.connection.cookies.Cookie");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkTypeCaseRule.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.WorkTypeCaseRule");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkType.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.WorkType");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkReport.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.WorkReport");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkModel.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.WorkModel");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCategory.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.WorkCategory");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.WorkCase.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.WorkCase");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.ValidWorkReport.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.ValidWorkReport");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.UserLocation.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.UserLocation");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.SuggestedWorkReport.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.SuggestedWorkReport");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.StateCookieLog.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.StateCookieLog");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Product.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.Product");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannerConfiguration.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.PlannerConfiguration");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.PlannedWorkReport");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Notification.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.Notification");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Model.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.Model");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.MissingReportAnomaly.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.MissingReportAnomaly");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Message.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.Message");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.FileUpload.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.FileUpload");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Employee.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.Employee");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Customer.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.Customer");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Contract.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.Contract");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.ConflictingWorkReport.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.ConflictingWorkReport");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Company.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.Company");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseState.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.CaseState");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.CaseGroup.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.CaseGroup");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.ApiFlag.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.ApiFlag");
        }
        if (clazz.equals(solribex.Elmelio.foundation.data.models.Address.class)) {
            throw getNotEmbeddedClassException("solribex.Elmelio.foundation.data.models.Address");
        }
        // An unlisted class gets the missing-proxy exception instead. The type of exception thrown
        // therefore tells a known but non-embedded class apart from a class this mediator does not
        // know.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the shared read-only set itself, not a copy. Every caller gets the same instance,
     * and attempts to modify it throw, as set up in the static initializer.
     */
    @Override
    public java.util.Set<Class<? extends io.realm.RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Returns the constant true; the method takes no input, has no branches and reads no state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
