/*
 * Every persisted Notification field has a realmGet$ getter and a realmSet$ setter of the same
 * type, so adding or renaming a field means changing both.
 */
package io.realm;

import solribex.Elmelio.foundation.data.models.WorkReport;

/**
 * Accessor contract that Realm implements on the persisted Notification model; names must match the
 * model's field names.
 */
public interface solribex_Elmelio_foundation_data_models_NotificationRealmProxyInterface {
    public String realmGet$action_identifier();
    public String realmGet$created_by();
    public String realmGet$creation_datetime();
    public String realmGet$model();
    /**
     * original_item_id is a boxed Long and may hold null, unlike the primitive self__pk and seen,
     * which always hold a value.
     */
    public Long realmGet$original_item_id();
    public String realmGet$resource_uri();
    public boolean realmGet$seen();
    public long realmGet$self__pk();
    public String realmGet$source();
    public String realmGet$source_start_date();
    public String realmGet$title();
    public String realmGet$type();
    /**
     * workReport is typed as a WorkReport object rather than a key, so the getter hands back the
     * linked record itself.
     */
    public WorkReport realmGet$workReport();
    public void realmSet$action_identifier(String action_identifier);
    public void realmSet$created_by(String created_by);
    public void realmSet$creation_datetime(String creation_datetime);
    public void realmSet$model(String model);
    public void realmSet$original_item_id(Long original_item_id);
    public void realmSet$resource_uri(String resource_uri);
    public void realmSet$seen(boolean seen);
    public void realmSet$self__pk(long self__pk);
    public void realmSet$source(String source);
    public void realmSet$source_start_date(String source_start_date);
    public void realmSet$title(String title);
    public void realmSet$type(String type);
    public void realmSet$workReport(WorkReport workReport);
}
