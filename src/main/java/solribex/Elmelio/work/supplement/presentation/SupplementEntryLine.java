/*
 * A row view that shows or edits one field of a supplement's work report, chosen by its
 * SupplementEntryLineType. Date, time and date-time rows show read-only text and open a
 * DatePickerDialog or MaterialTimePicker on click. Date-time rows chain date then time. Amount and
 * location rows use an edit text whose watcher writes every change back. Unit price is shown
 * disabled. Every write to the work report happens inside a WorkReportRepository transaction
 * opened and closed per event. Callers set the model and type and then call updateTexts, since the
 * pickers parse their starting values from the text that updateTexts displays.
 */
package solribex.Elmelio.work.supplement.presentation;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.concurrent.Callable;

import solribex.Elmelio.R;
import solribex.Elmelio.databinding.SupplementEntryLayoutBinding;
import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.activities.BaseActivity;
import solribex.Elmelio.foundation.android.presentation.uiListeners.NumericDigitsKeyListener;
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository;

public class SupplementEntryLine extends LinearLayout implements DatePickerDialog.OnDateSetListener {
    SupplementEntryLayoutBinding binding;
    /**
     * The model whose workReport each edit writes into; it must be set before updateTexts runs or
     * any listener fires.
     */
    SupplementPresentationModel supplementPresentationModel;

    /**
     * UNINITIALIZED is the value init leaves, under which clicks and text changes have no effect.
     */
    public enum SupplementEntryLineType {
        START_TIME, END_TIME, START_DATE, END_DATE, START_DATE_TIME, END_DATE_TIME, START_LOCATION, END_LOCATION, AMOUNT, UNIT_PRICE, UNINITIALIZED
    }

    SupplementEntryLineType type;

    /**
     * DatePicker's month is zero-based, as is Calendar.set, so it passes through unchanged. The
     * chosen date is stored in API format. Date-only rows show it at once; date-time rows move on
     * to the time picker and update their label only when a time is confirmed.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        WorkReportRepository workReportRepository = new WorkReportRepository();
        workReportRepository.runTransaction(() -> {
            Calendar cal = Calendar.getInstance();
            cal.set(year, month, day);
            String presentationDate = Globals.presentationDateFormat.format(cal.getTime());
            switch (type) {
                case START_DATE:
                    supplementPresentationModel.workReport.setStart_date(Globals.apiDateFormat.format(cal.getTime()));
                    binding.supplementEntryTextview.setText(Globals.presentationDateFormat.format(cal.getTime()));
                    break;
                case END_DATE:
                    supplementPresentationModel.workReport.setEnd_date(Globals.apiDateFormat.format( cal.getTime()));
                    binding.supplementEntryTextview.setText(Globals.presentationDateFormat.format(cal.getTime()));
                    break;
                case START_DATE_TIME:
                    supplementPresentationModel.workReport.setStart_date(Globals.apiDateFormat.format( cal.getTime()));
                    // The label still holds the old date and time here, so the time picker opens
                    // at the previous time.
                    showTimePicker();
                    break;
                case END_DATE_TIME:
                    supplementPresentationModel.workReport.setEnd_date(Globals.apiDateFormat.format( cal.getTime()));
                    showTimePicker();
                    break;
            }
            return null;
        });
        workReportRepository.close();
    }

    /**
     * Parses hour and minute from the displayed text: for date-time rows the text after the first
     * space, for time rows the whole text. For example "<date> 07:45" yields hour 7 and minute 45.
     */
    private void showTimePicker() {
        String[] dateAndTime;
        String[] split = null;
        switch (type) {
            case START_DATE_TIME:
                dateAndTime = binding.supplementEntryTextview.getText().toString().split(" ");
                split = dateAndTime[1].split(":");
                break;
            case END_DATE_TIME:
                dateAndTime = binding.supplementEntryTextview.getText().toString().split(" ");
                split = dateAndTime[1].split(":");
                break;
            case START_TIME:
                split = binding.supplementEntryTextview.getText().toString().split(":");
                break;
            case END_TIME:
                split = binding.supplementEntryTextview.getText().toString().split(":");
                break;
        }
        // Only time and date-time rows have a time to parse; other types return without a dialog.
        if (split == null) return;

        int hour = Integer.parseInt(split[0]);
        int minute = Integer.parseInt(split[1]);

        final MaterialTimePicker datePicker = new MaterialTimePicker.Builder()
                .setTheme(R.style.MaterialTimePickerTheme)
                .setTimeFormat(DateFormat.is24HourFormat(getContext()) ? TimeFormat.CLOCK_24H : TimeFormat.CLOCK_12H)
                .setHour(hour)
                .setMinute(minute)
                .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
                .build();

        // Runs only on confirmation; dismissing the picker leaves the report unchanged.
        datePicker.addOnPositiveButtonClickListener(view -> {
            WorkReportRepository workReportRepository = new WorkReportRepository();
            workReportRepository.runTransaction(() -> {
                int selectedHour = datePicker.getHour();
                int selectedMinute = datePicker.getMinute();
                String stringTime = selectedHour + "";
                String stringMinute;
                stringMinute = selectedMinute + "";
                // Pads single digits so the result is always hh:mm, for example 7 and 5 become
                // "07:05".
                String time = (selectedHour < 10 ? "0" + stringTime : stringTime) + ":" + (selectedMinute < 10 ? "0" + stringMinute : stringMinute);

                switch (type) {
                    case START_DATE_TIME:
                        supplementPresentationModel.workReport.setStart_time(time);
                        // Rebuilds the label from the date already stored by onDateSet plus the
                        // new time.
                        String presentationDate = getPresentationDateFromWorkReportDate();
                        binding.supplementEntryTextview.setText(presentationDate + " " + time);
                        break;
                    case END_DATE_TIME:
                        supplementPresentationModel.workReport.setEnd_time(time);
                        String presentationDate1 = getPresentationDateFromWorkReportDate();
                        binding.supplementEntryTextview.setText(presentationDate1 + " " + time);
                        break;
                    case START_TIME:
                        supplementPresentationModel.workReport.setStart_time(time);
                        binding.supplementEntryTextview.setText(time);
                        break;
                    case END_TIME:
                        supplementPresentationModel.workReport.setEnd_time(time);
                        binding.supplementEntryTextview.setText(time);
                        break;
                }

                return null;
            });
            workReportRepository.close();
        });
        datePicker.show(getActivity().getSupportFragmentManager(), "MaterialSupplementTimePickerTag");
    }

    public SupplementEntryLine(Context context) {
        super(context);
    }

    /**
     * Constructors taking attributes, as used when inflating from layout, all run init so the
     * binding and listeners exist.
     */
    public SupplementEntryLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SupplementEntryLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SupplementEntryLine(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Only AMOUNT restricts key input to numeric digits; the change is not displayed until
     * updateTexts runs.
     */
    public void setType(SupplementEntryLineType type) {
        this.type = type;
        if (type == SupplementEntryLineType.AMOUNT) {
            binding.supplementEntryEdittext.setKeyListener(new NumericDigitsKeyListener());
        }
    }

    /**
     * Reads the date part before the first space and splits it on "-": index 0 is the day, 1 the
     * month (1-based, so 1 is subtracted for the dialog) and 2 the year.
     */
    private void showDatePicker() {
        String dateString = binding.supplementEntryTextview.getText().toString().split(" ")[0];
        String[] split = dateString.split("-");

        if (split != null) {
            DatePickerDialog datePickerDialog;
            datePickerDialog = new DatePickerDialog(getActivity(), R.style.DateTimePickerTheme, this, Integer.parseInt(split[2]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[0]));
            try {
                // Applies the locale's first weekday, but the later call overrides it.
                int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
                datePickerDialog.getDatePicker().setFirstDayOfWeek(firstDayOfWeek);
            } catch (Exception e) {
                e.printStackTrace();
                ElmelioApplication.recordException(e);
            }
            // This later call wins, so the calendar always starts weeks on Monday.
            datePickerDialog.getDatePicker().setFirstDayOfWeek(Calendar.MONDAY);
            datePickerDialog.show();
        }
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The layout is inflated and attached to this view, so the row's children live inside it.
        binding = SupplementEntryLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // A click anywhere on the row opens the matching picker; amount, location, unit price and
        // uninitialized rows ignore clicks.
        this.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                switch (type) {
                    case START_DATE:
                        showDatePicker();
                        break;
                    case END_DATE:
                        showDatePicker();
                        break;
                    case START_DATE_TIME:
                        showDatePicker();
                        break;
                    case END_DATE_TIME:
                        showDatePicker();
                        break;
                    case START_TIME:
                        showTimePicker();
                        break;
                    case END_TIME:
                        showTimePicker();
                        break;
                }
            }
        });
        binding.supplementEntryEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int c) {
                // Every text change, including text set by updateTexts, opens its own transaction
                // and writes the current text into the report.
                WorkReportRepository workReportRepository = new WorkReportRepository();
                workReportRepository.runTransaction(new Callable() {
                    @Override
                    public Object call() throws Exception {
                        switch (type) {
                            case AMOUNT:
                                try {
                                    String sequence = charSequence.toString();
                                    // Accepts a comma decimal separator, so "2,5" becomes 2.5.
                                    if (sequence.contains(",")) {
                                        sequence = sequence.replace(",", ".");
                                    }
                                    BigDecimal decimal = new BigDecimal(sequence);
                                    supplementPresentationModel.workReport.setAmount(decimal);
                                    supplementPresentationModel.amountFilledManually = true;
                                } catch (NumberFormatException e) {
                                }
                                break;
                            case START_LOCATION:
                                supplementPresentationModel.workReport.realmSet$start_location(charSequence.toString());
                                break;
                            case END_LOCATION:
                                supplementPresentationModel.workReport.realmSet$end_location(charSequence.toString());
                                break;
                        }
                        return null;
                    }
                });
                workReportRepository.close();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.supplementEntryEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the Next action, if there is a focusable view above, focus is moved forward.
                // The event is consumed only when that move fails, letting default handling
                // proceed otherwise.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    final View nextView = v.focusSearch(View.FOCUS_UP);
                    if (nextView != null) {
                        return !v.requestFocus(View.FOCUS_FORWARD);
                    }
                }
                return false;
            }
        });

        // Set last so the listeners registered above see a defined type from the start.
        type = SupplementEntryLineType.UNINITIALIZED;
    }

    /**
     * Resets to the read-only text view, then sets title and value by type; edit-text types swap
     * visibility back. Unknown or uninitialized types keep whatever title was there.
     */
    public void updateTexts() {
        // Two fixed decimals, so 2.5 shows as "2.50".
        DecimalFormat formatter = new DecimalFormat("0.00");
        binding.supplementEntryEdittext.setVisibility(GONE);
        binding.supplementEntryTextview.setVisibility(VISIBLE);
        switch (type) {
            case START_DATE:
                binding.supplementEntryTitleTextview.setText(getContext().getString(R.string.start_date));
                binding.supplementEntryTextview.setText(getPresentationDateFromWorkReportDate());
                break;

            case END_DATE:
                binding.supplementEntryTitleTextview.setText(getContext().getString(R.string.end_date));
                binding.supplementEntryTextview.setText(getPresentationDateFromWorkReportDate());
                break;

            case START_DATE_TIME:
                binding.supplementEntryTitleTextview.setText(getContext().getString(R.string.start_date));
                binding.supplementEntryTextview.setText(getPresentationDateFromWorkReportDate() + " " + supplementPresentationModel.workReport.getStart_time());
                break;

            case END_DATE_TIME:
                binding.supplementEntryTitleTextview.setText(getContext().getString(R.string.end_date));
                binding.supplementEntryTextview.setText(getPresentationDateFromWorkReportDate() + " " + supplementPresentationModel.workReport.getEnd_time());
                break;

            case START_TIME:
                binding.supplementEntryTitleTextview.setText(this.getContext().getString(R.string.textview_start_time));
                binding.supplementEntryTextview.setText(supplementPresentationModel.workReport.getStart_time());
                break;

            case END_TIME:
                binding.supplementEntryTitleTextview.setText(this.getContext().getString(R.string.textview_end_time));
                binding.supplementEntryTextview.setText(supplementPresentationModel.workReport.getEnd_time());
                break;

            case AMOUNT:
                binding.supplementEntryTitleTextview.setText(this.getContext().getString(R.string.textview_quantity) + " (" + supplementPresentationModel.unitLocalizedPlural + ")");
                // Setting this text fires the watcher, which parses it and writes the amount back
                // into the report.
                binding.supplementEntryEdittext.setText(formatter.format(supplementPresentationModel.workReport.getAmount()));
                binding.supplementEntryEdittext.setVisibility(VISIBLE);
                binding.supplementEntryTextview.setVisibility(GONE);
                break;

            case START_LOCATION:
                binding.supplementEntryTitleTextview.setText(this.getContext().getString(R.string.textview_start_location));
                binding.supplementEntryEdittext.setVisibility(VISIBLE);
                binding.supplementEntryEdittext.setEnabled(true);
                binding.supplementEntryTextview.setVisibility(GONE);
                // A null location leaves any existing text in the field.
                if (supplementPresentationModel.workReport.realmGet$start_location() != null) {
                    binding.supplementEntryEdittext.setText(supplementPresentationModel.workReport.realmGet$start_location());
                }
                // The input type is set so the keyboard offers no word suggestions for locations.
                binding.supplementEntryEdittext.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                break;

            case END_LOCATION:
                binding.supplementEntryTitleTextview.setText(this.getContext().getString(R.string.textview_end_location));
                binding.supplementEntryEdittext.setVisibility(VISIBLE);
                binding.supplementEntryEdittext.setEnabled(true);
                binding.supplementEntryTextview.setVisibility(GONE);
                if (supplementPresentationModel.workReport.realmGet$end_location() != null) {
                    binding.supplementEntryEdittext.setText(supplementPresentationModel.workReport.realmGet$end_location());
                }
                binding.supplementEntryEdittext.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                break;

            case UNIT_PRICE:
                binding.supplementEntryTitleTextview.setText(this.getContext().getString(R.string.work_type_unit_price));
                binding.supplementEntryEdittext.setVisibility(VISIBLE);
                binding.supplementEntryTextview.setVisibility(GONE);
                // Unit price is display-only; a null unit_cost is shown as 0.00.
                binding.supplementEntryEdittext.setEnabled(false);
                binding.supplementEntryEdittext.setText(formatter.format(supplementPresentationModel.unit_cost == null ? 0.0 : supplementPresentationModel.unit_cost));
                break;
        }
    }

    /**
     * Walks the chain of wrapped contexts until it reaches a BaseActivity, returning null if none
     * is found; the pickers need it for their dialog and fragment manager.
     */
    private BaseActivity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof BaseActivity) {
                return (BaseActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Picks the start or end date by type and converts it from API to presentation format; other
     * types return null.
     */
    private String getPresentationDateFromWorkReportDate() {
        String workReportFormattedDate = null;
        switch (type) {
            case START_DATE_TIME:
            case START_DATE:
                workReportFormattedDate = Globals.convertApiDateFormatToPresentationDateFormat(supplementPresentationModel.workReport.getStart_date());
                break;
            case END_DATE_TIME:
            case END_DATE:
                workReportFormattedDate = Globals.convertApiDateFormatToPresentationDateFormat(supplementPresentationModel.workReport.getEnd_date());
                break;
        }

       return  workReportFormattedDate;
    }

    /**
     * Only stores the model; updateTexts must be called to show its values.
     */
    public void setSupplementViewModel(SupplementPresentationModel supplementPresentationModel) {
        this.supplementPresentationModel = supplementPresentationModel;
    }
}
