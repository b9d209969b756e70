/*
 * A custom vertical LinearLayout that shows one working time directive violation: a message chosen
 * by rule type, a rule text and an optional reason field. All three constructors go through init,
 * which inflates the layout into this view and caches its child views. The lateinit fields are
 * therefore set before any public method runs. setViolation fills the view.
 */
package solribex.Elmelio.timedirective.weeklyworkingtime.presentation

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import solribex.Elmelio.R
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication

class WorkReportTimeDirectiveViolationLayout : LinearLayout {

    private var ruleType = ""
    private var reason = ""
    private lateinit var violationTypeText: TextView
    private lateinit var ruleViolation: TextView
    private lateinit var reasonEditText: TextView
    private lateinit var reasonEditContainer: ConstraintLayout

    constructor(context: Context): super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.work_report_time_directive_violation_layout, this, true)
        orientation = VERTICAL
        violationTypeText = findViewById(R.id.work_report_time_directive_violation_explanation_text)
        ruleViolation = findViewById(R.id.work_report_time_directive_violation_rule)
        reasonEditText = findViewById(R.id.work_report_violation_reason_edit_text)
        reasonEditContainer = findViewById(R.id.work_report_violation_reason_edit_container)
        // The label's bold font is loaded from the application's assets each time the view is
        // inflated.
        findViewById<TextView>(R.id.work_report_time_directive_violation_label).typeface = Typeface.createFromAsset(
                ElmelioApplication.getInstance().assets,
                "font/Roboto-Bold.ttf")

        // The whole view starts hidden; no code in this class makes it visible again.
        visibility = View.GONE
    }

    private fun setReasonEditContainerVisibility(visibility: Int) {
        reasonEditContainer.visibility = visibility
    }

    /**
     * Only disables editing; whether the editor is shown depends on the rule type.
     */
    fun makeItReadOnly() {
        reasonEditText.isEnabled = false
    }

    fun setViolation(violationType: String, reason: String) {
        // The type is set before the reason because setViolationReason branches on the ruleType
        // that setViolationType stores.
        setViolationType(violationType)
        setViolationReason(reason)
    }

    private fun setViolationType(violationType: String) {
        ruleType = violationType
        // Only the exact string "11h" shows the reason editor; any other value, including an empty
        // one, gets the other message and hides the editor.
        if ("11h" == violationType) {
            violationTypeText.setText(R.string.working_time_directive_violation_message_11_hour_rule)
            setReasonEditContainerVisibility(VISIBLE)
        }
        else {
            violationTypeText.setText(R.string.working_time_directive_violation_message_48_hour_rule)
            setReasonEditContainerVisibility(GONE)
        }
    }

    private fun setViolationReason(reason: String) {
        this.reason = reason
        if("11h" == ruleType) {
            ruleViolation.setText(R.string.working_time_directive_violation_11_hour_rule_info)
            // A blank reason leaves the editor's existing text unchanged.
            if (reason.isNotBlank()) {
                reasonEditText.text = reason
            }
        } else {
            // For other rules, the reason string itself becomes the rule text.
            ruleViolation.text = reason
        }
    }
}
