/*
 * Copies the fields that list and report screens need from a stored WorkType into a plain object,
 * so they can be read after the repository is closed.
 */
package solribex.Elmelio.work.type;

import java.math.BigDecimal;

import solribex.Elmelio.foundation.data.models.WorkType;

public class WorkTypePresentationModel {

	public String name;
	public Double unit_cost;
	/**
	 * Primary key of the work type, forwarded as the "WorkType" extra when a row is chosen.
	 */
	public long selfPK;
	public String color;
	public boolean pieceWork;
	public boolean dateInterval;
	public boolean timeInterval;
	public boolean unitKindOfHour;
	/**
	 * Compared case-insensitively with "km" to send a selection to the mileage screen.
	 */
	public String unit;
	public BigDecimal defaultAmount;
	public String unitLocalizedPlural;
	public String defaultStartTime;
	public String defaultEndTime;
	public String workCategoryName;
	public long workCategoryPK;

	public WorkTypePresentationModel() {
	}

	public static WorkTypePresentationModel map(WorkType workType) {
		WorkTypePresentationModel presentationModel = new WorkTypePresentationModel();

		presentationModel.selfPK = workType.realmGet$self__pk();
		presentationModel.workCategoryPK = workType.getWorkCategory().realmGet$self__pk();
		presentationModel.workCategoryName = workType.getWorkCategory().realmGet$name();
		presentationModel.name = workType.realmGet$name();
		presentationModel.color = workType.realmGet$left_bar_color();
		presentationModel.unit_cost = workType.realmGet$unit_cost();
		// A null piece-work value is read as false, while the other flags are unboxed as they are.
		presentationModel.pieceWork = workType.realmGet$piece_work() != null && workType.realmGet$piece_work();
		presentationModel.dateInterval = workType.realmGet$date_interval();
		presentationModel.timeInterval = workType.realmGet$report_interval();
		// Taken from WorkType's own check, not derived from the unit string here.
		presentationModel.unitKindOfHour = workType.isUnitKindOfHour();
		presentationModel.unit = workType.realmGet$unit();
		presentationModel.defaultStartTime = workType.realmGet$default_start_time();
		presentationModel.defaultEndTime = workType.realmGet$default_end_time();
		presentationModel.defaultAmount = workType.getDefaultAmount();
		presentationModel.unitLocalizedPlural = workType.realmGet$unit_localized_plural();

		return presentationModel;
	}
}
