/*
 * A form row that shows and edits one field of a supplement's work report, with the field chosen
 * by its type. Dates and times are picked in dialogs, and the amount and the locations are typed
 * into an edit text. init inflates the row, binds its three views and wires the click, text-change
 * and editor-action listeners. setType and setSupplementViewModel then supply the field and the
 * model, and updateTexts fills in the title and the value. Each user change is written to
 * supplementViewModel.workReport inside runTransaction on a new WorkReportRepository, which is
 * closed right after the call returns.
 */
package solribex.Elmelio.presentation.view.components;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.concurrent.Callable;

import solribex.Elmelio.Globals;
import solribex.Elmelio.R;
import solribex.Elmelio.data.repositories.WorkReportRepository;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.helpers.NumericDigitsKeyListener;
import solribex.Elmelio.presentation.model.SupplementViewModel;
import solribex.Elmelio.presentation.view.activities.BaseActivity;

public class SupplementEntryLine extends LinearLayout implements DatePickerDialog.OnDateSetListener {

  /**
   * Selects which work-report field the row edits and which widget it shows. init sets
   * UNINITIALIZED, and for that value clicks and text changes do nothing.
   */
  public enum SupplementEntryLineType {
    START_TIME, END_TIME, START_DATE, END_DATE, START_DATE_TIME, END_DATE_TIME, START_LOCATION, END_LOCATION, AMOUNT, UNIT_PRICE, UNINITIALIZED
  }

  /**
   * Filled by ButterKnife.bind in init from the inflated layout.
   */
  @BindView(R.id.supplement_entry_title_textview)
  TextView titleTextView;
  @BindView(R.id.supplement_entry_textview)
  TextView valueTextView;
  @BindView(R.id.supplement_entry_edittext)
  EditText inputEditText;

  /**
   * Every listener reads this when its event fires, so changing it later sends later edits to the
   * new field.
   */
  SupplementEntryLineType type;
  /**
   * Holds the work report that every handler writes to; it is set through setSupplementViewModel
   * and never checked for null.
   */
  SupplementViewModel supplementViewModel;

  /**
   * Receives the date from the dialog opened by showDatePicker. monthOfYear counts from zero,
   * which is what Calendar.set expects, so it is passed on unchanged.
   */
  @Override
  public void onDateSet(final DatePicker datePicker, final int year, final int monthOfYear, final int dayOfMonth) {
    WorkReportRepository workReportRepository = new WorkReportRepository();

    workReportRepository.runTransaction(new Callable() {
      @Override
      public Object call() throws Exception {
        Calendar chosenDate = Calendar.getInstance();
        chosenDate.set(year, monthOfYear, dayOfMonth);
        String presentationDateString = Globals.presentationDateFormat.format(chosenDate.getTime());
        // Date-only rows update their text here. Date-time rows store the date and open the time
        // picker, and the full text is rebuilt from the stored date only when that picker is
        // confirmed. Any other type stores nothing.
        switch (type) {
          case START_DATE_TIME: {
            supplementViewModel.workReport.setStart_date(Globals.apiDateFormat.format(chosenDate.getTime()));
            showTimePicker();
            break;
          }
          case END_DATE_TIME: {
            supplementViewModel.workReport.setEnd_date(Globals.apiDateFormat.format(chosenDate.getTime()));
            showTimePicker();
            break;
          }
          case START_DATE: {
            supplementViewModel.workReport.setStart_date(Globals.apiDateFormat.format(chosenDate.getTime()));
            // The model keeps the api format while the row shows the presentation format.
            valueTextView.setText(Globals.presentationDateFormat.format(chosenDate.getTime()));
            break;
          }
          case END_DATE: {
            supplementViewModel.workReport.setEnd_date(Globals.apiDateFormat.format(chosenDate.getTime()));
            valueTextView.setText(Globals.presentationDateFormat.format(chosenDate.getTime()));
            break;
          }
        }
        return null;
      }
    });
    workReportRepository.close();
  }

  /**
   * Opens a time picker seeded from the time currently shown. For any type other than the four
   * time-bearing ones, no split is made and no dialog opens. Parsing assumes the shown text
   * already holds an H:M time, so an empty or malformed value ends in a parse or index exception.
   */
  private void showTimePicker() {
    String[] hourMinuteSplit = null;
    switch (type) {
      case START_TIME:
      case END_TIME:
        // Time rows show only the time, while date-time rows show the date, a space and the time,
        // so those rows take the part after the space.
        hourMinuteSplit = valueTextView.getText().toString().split(":");
        break;
      case START_DATE_TIME:
      case END_DATE_TIME:
        hourMinuteSplit = valueTextView.getText().toString().split(" ")[1].split(":");
        break;
    }
    if (hourMinuteSplit != null) {

      int hourToShow = Integer.parseInt(hourMinuteSplit[0]);
      int minuteToShow = Integer.parseInt(hourMinuteSplit[1]);

      final MaterialTimePicker timePicker = new MaterialTimePicker.Builder()
          .setTheme(R.style.MaterialTimePickerTheme)
          .setTimeFormat(DateFormat.is24HourFormat(getContext()) ? TimeFormat.CLOCK_24H : TimeFormat.CLOCK_12H)
          .setHour(hourToShow)
          .setMinute(minuteToShow)
          .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
          .build();

      timePicker.addOnPositiveButtonClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          WorkReportRepository workReportRepository = new WorkReportRepository();
          workReportRepository.runTransaction(new Callable() {
            @Override
            public Object call() throws Exception {
              int selectedHour = timePicker.getHour();
              int selectedMinutes = timePicker.getMinute();
              String selectedHourString = "" + selectedHour;
              String selectedMinutesString = "" + selectedMinutes;

              // Single digits are padded so the stored value is always two digits, a colon and two
              // digits. For example, hour 9 and minute 5 give 09:05, while 14 and 30 stay 14:30.
              if(selectedHour < 10){
                selectedHourString = "0" + selectedHour;
              }
              if(selectedMinutes < 10){
                selectedMinutesString = "0" + selectedMinutes;
              }
              String timeToParseInDatePickerFormat = selectedHourString + ":" + selectedMinutesString;
              switch (type) {
                case START_TIME: {
                  supplementViewModel.workReport.setStart_time(timeToParseInDatePickerFormat);
                  valueTextView.setText(timeToParseInDatePickerFormat);
                  break;
                }
                case END_TIME: {
                  supplementViewModel.workReport.setEnd_time(timeToParseInDatePickerFormat);
                  valueTextView.setText(timeToParseInDatePickerFormat);
                  break;
                }
                // The text is rebuilt as the presentation date, a space and the time, which is the
                // same layout that showTimePicker splits on the space next time.
                case START_DATE_TIME: {
                  supplementViewModel.workReport.setStart_time(timeToParseInDatePickerFormat);
                  String presentationFormattedDate = getPresentationDateFromWorkReportDate();
                  valueTextView.setText(presentationFormattedDate + " " + timeToParseInDatePickerFormat);
                  break;
                }
                case END_DATE_TIME: {
                  supplementViewModel.workReport.setEnd_time(timeToParseInDatePickerFormat);
                  String presentationFormattedDate = getPresentationDateFromWorkReportDate();
                  valueTextView.setText(presentationFormattedDate + " " + timeToParseInDatePickerFormat);
                  break;
                }
              }
              return null;
            }
          });
          workReportRepository.close();
        }
      });
      // getActivity must find a BaseActivity in the context chain, because that activity's
      // fragment manager hosts the dialog.
      timePicker.show(getActivity().getSupportFragmentManager(), "MaterialSupplementTimePickerTag");
    }
  }

  public SupplementEntryLine(Context context) {
    super(context);
  }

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
   * Needs inputEditText to have been bound by init. AMOUNT rows limit typing with
   * NumericDigitsKeyListener, and other types leave the existing key listener alone, so moving a
   * row away from AMOUNT does not remove it.
   */
  public void setType(SupplementEntryLineType type) {
    this.type = type;
    if (type == SupplementEntryLineType.AMOUNT) {
      inputEditText.setKeyListener(new NumericDigitsKeyListener());
    }
  }

  /**
   * Seeds the dialog from the shown text. The part before the first space is split on '-', and
   * parts a-b-c are read as day a, month b and year c. The month is reduced by one because
   * DatePickerDialog counts months from zero.
   */
  private void showDatePicker() {
    String[] dateSplitToYearSplitToMonth = valueTextView.getText().toString().split(" ")[0].split("-");
    if (dateSplitToYearSplitToMonth != null) {
      DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                                                               R.style.DateTimePickerTheme,
                                                               this,
                                                               Integer.parseInt(dateSplitToYearSplitToMonth[2]),
                                                               Integer.parseInt(dateSplitToYearSplitToMonth[1]) - 1,
                                                               Integer.parseInt(dateSplitToYearSplitToMonth[0]));

      // Setting the first weekday from the default locale is wrapped so that a failure is printed
      // and reported through ElmelioApplication.recordException, and the dialog still opens.
      try {
        if (Build.VERSION.SDK_INT >= 21) {
          datePickerDialog.getDatePicker().setFirstDayOfWeek(Calendar.getInstance().getFirstDayOfWeek());
        } else {
          datePickerDialog.getDatePicker().getCalendarView().setFirstDayOfWeek(Calendar.getInstance().getFirstDayOfWeek());
        }

      } catch (Exception e) {
        e.printStackTrace();
        ElmelioApplication.recordException(e);
      }

      // On API 21 and above the first day is then replaced with Monday, so the locale value set
      // above stays in effect only on older versions.
      if (Build.VERSION.SDK_INT >= 21) {
        datePickerDialog.getDatePicker().setFirstDayOfWeek(Calendar.MONDAY);
      }

      datePickerDialog.show();
    }
  }

  /**
   * Called by the constructors that take attributes. It inflates the layout into this row and
   * binds the three views before any listener uses them.
   */
  private void init() {
    inflate(getContext(), R.layout.supplement_entry_layout, this);
    ButterKnife.bind(this);
    // A tap opens the date picker for date and date-time types and the time picker for plain time
    // types. For date-time rows, onDateSet then goes on to the time picker.
    this.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        switch (type) {
          case START_DATE:
          case END_DATE:
          case START_DATE_TIME:
          case END_DATE_TIME:
            showDatePicker();
            break;
          case START_TIME:
          case END_TIME:
            showTimePicker();
            break;
        }
      }
    });
    // Writes the text back to the model on every change, including changes made by setText in
    // updateTexts. Filling the field therefore writes the same value into the work report again.
    inputEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(final CharSequence charSequence, int i, int i1, int i2) {
        WorkReportRepository workReportRepository = new WorkReportRepository();
        workReportRepository.runTransaction(new Callable() {
          @Override
          public Object call() throws Exception {
            switch (type) {
              case AMOUNT: {
                try {
                  // A comma decimal separator is changed to a dot before parsing, so '2,50' stores
                  // 2.50. Text that BigDecimal rejects, such as an empty field or a lone '.',
                  // leaves the previous amount unchanged.
                  String amount = charSequence.toString().contains(",") ? charSequence.toString().replace(",", ".") : charSequence.toString();
                  supplementViewModel.workReport.setAmount(new BigDecimal(amount));
                } catch (NumberFormatException ex) {
                  // Do nothing when value is not valid
                }
                break;
              }
              case START_LOCATION: {
                supplementViewModel.workReport.realmSet$start_location(charSequence.toString());
                break;
              }
              case END_LOCATION: {
                supplementViewModel.workReport.realmSet$end_location(charSequence.toString());
                break;
              }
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

    // On the keyboard's Next action, a focus request is made only when some view is found in the
    // FOCUS_UP direction. The listener reports the action as handled only when v's own focus
    // request returns false; otherwise the framework's default Next behaviour runs.
    inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
          View nextView = v.focusSearch(FOCUS_UP);
          if (nextView != null) {
            handled = !v.requestFocus(2);
          }
        }
        return handled;
      }
    });
    // Until setType replaces this value, every listener falls through its switch without acting.
    type = SupplementEntryLineType.UNINITIALIZED;
  }

  public void setSupplementViewModel(SupplementViewModel supplementViewModel) {
    this.supplementViewModel = supplementViewModel;
  }

  /**
   * Must run after setType and setSupplementViewModel, because every branch except UNINITIALIZED
   * reads the model. Each call starts with the value text shown and the edit text hidden, and the
   * branches for typed fields reverse that. Numbers use the pattern 0.00, so 2.5 shows as 2.50, or
   * 2,50 with a comma locale, and the text watcher accepts either form.
   */
  public void updateTexts() {
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    inputEditText.setVisibility(GONE);
    valueTextView.setVisibility(VISIBLE);
    switch (type) {
      case START_DATE_TIME: {
        titleTextView.setText(getContext().getString(R.string.start_date));
        String presentationFormattedDate = getPresentationDateFromWorkReportDate();
        valueTextView.setText(presentationFormattedDate + " " + supplementViewModel.workReport.getStart_time());
        break;
      }
      case END_DATE_TIME: {
        titleTextView.setText(getContext().getString(R.string.end_date));
        String presentationFormattedDate = getPresentationDateFromWorkReportDate();
        valueTextView.setText(presentationFormattedDate + " " + supplementViewModel.workReport.getEnd_time());
        break;
      }
      case START_DATE: {
        titleTextView.setText(getContext().getString(R.string.start_date));
        String presentationFormattedDate = getPresentationDateFromWorkReportDate();
        valueTextView.setText(presentationFormattedDate);
        break;
      }
      case END_DATE: {
        titleTextView.setText(getContext().getString(R.string.end_date));
        String presentationFormattedDate = getPresentationDateFromWorkReportDate();
        valueTextView.setText(presentationFormattedDate);
        break;
      }
      case START_TIME: {
        titleTextView.setText(getContext().getString(R.string.textview_start_time));
        valueTextView.setText(supplementViewModel.workReport.getStart_time());
        break;
      }
      case END_TIME: {
        titleTextView.setText(getContext().getString(R.string.textview_end_time));
        valueTextView.setText(supplementViewModel.workReport.getEnd_time());
        break;
      }
      case AMOUNT: {
        titleTextView.setText(getContext().getString(R.string.textview_quantity) + " " + "(" + supplementViewModel.unitLocalizedPlural + ")");
        inputEditText.setText(decimalFormat.format(supplementViewModel.workReport.getAmount()));
        inputEditText.setVisibility(VISIBLE);
        valueTextView.setVisibility(GONE);
        break;
      }
      case END_LOCATION: {
        titleTextView.setText(getContext().getString(R.string.textview_end_location));
        inputEditText.setVisibility(VISIBLE);
        inputEditText.setEnabled(true);
        valueTextView.setVisibility(GONE);

        // When the location is null, setText is skipped and the edit text keeps whatever it
        // already holds.
        if (supplementViewModel.workReport.realmGet$end_location() != null)
          inputEditText.setText(supplementViewModel.workReport.realmGet$end_location());
        // This flag pair stops the keyboard from offering suggestions while a location is typed.
        inputEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        break;
      }
      case START_LOCATION: {
        titleTextView.setText(getContext().getString(R.string.textview_start_location));
        inputEditText.setVisibility(VISIBLE);
        inputEditText.setEnabled(true);
        valueTextView.setVisibility(GONE);

        if (supplementViewModel.workReport.realmGet$start_location() != null)
          inputEditText.setText(supplementViewModel.workReport.realmGet$start_location());
        inputEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        break;
      }
      case UNIT_PRICE: {
        titleTextView.setText(getContext().getString(R.string.work_type_unit_price));
        inputEditText.setVisibility(VISIBLE);
        valueTextView.setVisibility(GONE);
        // Unit price is for display only: the edit text is disabled, and the text watcher has no
        // UNIT_PRICE case, so its text never reaches the model.
        inputEditText.setEnabled(false);

        inputEditText.setText(decimalFormat.format(supplementViewModel.unit_cost == null ? 0 : supplementViewModel.unit_cost.doubleValue()));
        break;
      }
    }
  }

  /**
   * Follows getBaseContext through the ContextWrapper chain until a BaseActivity appears, because
   * a view's context may wrap the activity. Returns null if the chain ends without one.
   */
  @Nullable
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
   * Picks the stored start or end date according to type and converts it to the presentation
   * format with Globals. Returns null for types that have no date.
   */
  @Nullable
  private String getPresentationDateFromWorkReportDate() {
    String dateToParseInDatePickerFormat = null;
    switch (type) {
      case START_DATE_TIME:
      case START_DATE:
        dateToParseInDatePickerFormat = Globals.convertApiDateFormatToPresentationDateFormat(supplementViewModel.workReport.getStart_date());
        break;
      case END_DATE_TIME:
      case END_DATE:
        dateToParseInDatePickerFormat = Globals.convertApiDateFormatToPresentationDateFormat(supplementViewModel.workReport.getEnd_date());
        break;
    }
    return dateToParseInDatePickerFormat;
  }
}
