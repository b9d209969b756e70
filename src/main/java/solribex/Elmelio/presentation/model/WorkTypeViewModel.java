/*
 * Flattens a stored work type into a view model with public fields, which presentation code reads
 * instead of calling the data-layer accessors.
 */
package solribex.Elmelio.presentation.model;

import java.math.BigDecimal;

import solribex.Elmelio.data.models.WorkType;

public class WorkTypeViewModel {
    public long selfPK;
    public long workCategoryPK;
    public String workCategoryName;
    public String name;
    public String color;
    public Double unit_cost;
    public boolean pieceWork;
    public boolean dateInterval;
    public boolean timeInterval;
    public boolean unitKindOfHour;
    public String unit;
    public String defaultStartTime;
    public String defaultEndTime;
    public BigDecimal defaultAmount;
    public String unitLocalizedPlural;

    /**
     * Reads every field through source's accessors. Both source and its work category must be
     * non-null.
     */
    public static WorkTypeViewModel map (WorkType source) {
        WorkTypeViewModel result = new WorkTypeViewModel();
        result.selfPK = source.realmGet$self__pk();
        result.workCategoryPK = source.getWorkCategory().realmGet$self__pk();
        result.workCategoryName = source.getWorkCategory().realmGet$name();
        result.name = source.realmGet$name();
        result.color = source.realmGet$left_bar_color();
        result.unit_cost = source.realmGet$unit_cost();
        // A missing piece_work value becomes false instead of failing on unboxing.
        result.pieceWork = source.realmGet$piece_work() == null ? false : source.realmGet$piece_work();
        result.dateInterval = source.realmGet$date_interval();
        result.timeInterval = source.realmGet$report_interval();
        result.unitKindOfHour = source.isUnitKindOfHour();
        result.unit = source.realmGet$unit();
        result.defaultStartTime = source.realmGet$default_start_time();
        result.defaultEndTime = source.realmGet$default_end_time();
        result.defaultAmount = source.getDefaultAmount();
        result.unitLocalizedPlural = source.realmGet$unit_localized_plural();
        return result;
    }
}
