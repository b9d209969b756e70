package solribex.Elmelio.mileage.directions.presentation;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction;
import dk.elmelio.kmmshared.foundation.business.feature.NoParentFeature;
import dk.elmelio.kmmshared.mileage.directions.business.DirectionBusinessModel;
import dk.elmelio.kmmshared.mileage.directions.business.GetDirectionsFeature;
import dk.elmelio.kmmshared.mileage.directions.business.GetDirectionsFeatureListener;
import dk.elmelio.kmmshared.mileage.directions.business.GetDirectionsFeatureParams;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import solribex.Elmelio.R;
import solribex.Elmelio.databinding.ActivityReportMileageBinding;
import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivity;
import solribex.Elmelio.foundation.android.presentation.utils.ProgressHUD;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;
import solribex.Elmelio.foundation.data.models.Address;
import solribex.Elmelio.foundation.data.models.Customer;
import solribex.Elmelio.foundation.data.models.ValidWorkReport;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkCategory;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.models.WorkType;
import solribex.Elmelio.foundation.data.net.Network;
import solribex.Elmelio.foundation.data.repositories.AddressRepository;
import solribex.Elmelio.foundation.data.repositories.EmployeeRepository;
import solribex.Elmelio.foundation.data.repositories.WorkCaseRepository;
import solribex.Elmelio.foundation.data.repositories.WorkCategoryRepository;
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository;
import solribex.Elmelio.foundation.data.repositories.WorkTypeRepository;
import solribex.Elmelio.landing.LandingActivity;
import solribex.Elmelio.projects.presentation.ProjectReportsActivity;
import solribex.Elmelio.weekly.presentation.WeekReportsActivity;
import solribex.Elmelio.work.report.presentation.ErrorResponse;
import solribex.Elmelio.work.type.Activity_WorkType;

public class Activity_Mileage extends ElmelioActivity implements DatePicker.OnDateChangedListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, View.OnTouchListener, View.OnClickListener, LocationListener {

    /**
     * Request code for the location permission prompt, checked in onRequestPermissionsResult. The
     * same number 200 is also used for startActivityForResult, but permission results and activity
     * results arrive through separate callbacks, so the two never meet.
     */
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION_FOR_MILEAGE_STUFF = 200;
    /**
     * Separate request codes let onActivityResult tell whether an autocomplete result belongs to
     * the origin field (909) or the destination field (910).
     */
    int AUTOCOMPLETE_REQUEST_CODE_ORIGIN = 909;
    int AUTOCOMPLETE_REQUEST_CODE_DESTINATION = 910;
    private static final String BROADCAST_ACTION_DELETE_WORK_REPORT = "WORKREPORTACTIVITY_DELETE";
    private static final String BROADCAST_ACTION_SAVE_WORK_REPORT = "WORKREPORTACTIVITY_SAVE";
    ActivityReportMileageBinding binding;
    private GoogleMap googleMap;
    private LatLng endLocation;
    private LatLng startLocation;
    /**
     * Current distance value. The distance field's text watcher parses it from the field, and a
     * directions result sets it to getDistance() / 1000. The return toggle also checks it, and
     * only allows a return trip when it is above zero.
     */
    private double distance;
    /**
     * Encoded route polyline from the last directions result or from a stored report. It is stored
     * into route_data on save and decoded by decodePoly when drawing.
     */
    private String encodedPath;
    /**
     * shouldCalculateRoute decides whether setGoogleMaps requests directions and whether the
     * distance field is editable. shouldCalculateReturnRoute decides whether saving also creates a
     * reversed return report.
     */
    private boolean shouldCalculateRoute, shouldCalculateReturnRoute;
    /**
     * Stays false while onCreate wires up and presets the toggles, so their listeners skip the
     * online checks and state resets during setup.
     */
    private boolean startupComplete;
    private ArrayList<String> optionsMenuArray;
    private Location currentLocation;
    private WorkReport mileageReport, returnMileageReport;
    private Date selectedDate;
    private List<Address> addresses;
    /**
     * Marker options drawn on the last map pass. setCameraViewBounds reads them to fit the camera.
     */
    private ArrayList<MarkerOptions> markers;
    private Customer customer;
    private WorkCategory workCategory;
    private WorkCase workCase;
    private WorkType selectedWorkType;
    protected boolean readOnly;
    /**
     * Tells the asynchronous address results (geocoding and address selection) which text field to
     * fill. It is set just before each lookup, and TITLE_HEADER means neither field.
     */
    private Mileage_Update_Type updateType;
    /**
     * Country name or code from the last successful geocoding. It is used to prefill the country
     * box of the manual route dialog.
     */
    private String country;
    private boolean shouldShowMileagePurposeField;
    AddressRepository addressRepository;
    WorkReportRepository workReportRepository;
    WorkCaseRepository workCaseRepository;
    WorkCategoryRepository workCategoryRepository;
    WorkTypeRepository workTypeRepository;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_mileage, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu){
        // A new, unsaved report can only be saved. An existing report shows delete and save only
        // when its own deleting and editing validations pass.
        if (mileageReport == null) {
            menu.findItem(R.id.action_delete_mileage).setVisible(false);
            menu.findItem(R.id.action_save_mileage).setVisible(true);
        } else {
            menu.findItem(R.id.action_delete_mileage).setVisible(!mileageReport.validateForDeleting(getApplicationContext()).didFail);
            menu.findItem(R.id.action_save_mileage).setVisible(!mileageReport.validateForEditing(getApplicationContext()).didFail);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onStart(){
        super.onStart();

        // makeItReadOnly runs here rather than in onCreate, after the layout is attached. A
        // NullPointerException from a missing view is caught and printed so the screen still
        // opens.
        if (readOnly) {
            try {
                makeItReadOnly();
            } catch (NullPointerException npe){
                npe.printStackTrace();
            }
        }
    }

    @Override
    protected void initLocationFinder() {
        super.initLocationFinder();

        // Starts a location lookup only when no location is known yet. If findLocation reports
        // false, a long toast tells the user the tracking service failed.
        if (currentLocation == null && !findLocation(this, MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION_FOR_MILEAGE_STUFF, false)) {
            Toast.makeText(this, getString(R.string.activity_report_mileage_tracking_service_error), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the mileage permission code is handled. An empty result array means the prompt was
        // cancelled and is treated as a denial, which shows the justification.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION_FOR_MILEAGE_STUFF: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    findLocation(this, MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION_FOR_MILEAGE_STUFF, false);
                } else {
                    whenInUseLocationAccessJustification();
                }
                return;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Both broadcast actions are added before super.onCreate so they are already in the list
        // while the base class runs its onCreate.
        actions.add(BROADCAST_ACTION_DELETE_WORK_REPORT);
        actions.add(BROADCAST_ACTION_SAVE_WORK_REPORT);

        super.onCreate(savedInstanceState);
        // Places must be initialised with the API key before Autocomplete.IntentBuilder is used
        // from the origin and destination dialogs.
        Places.initialize(getApplicationContext(), getString(R.string.google_maps_api_key));
        addressRepository = new AddressRepository();
        workReportRepository = new WorkReportRepository();
        workCaseRepository = new WorkCaseRepository();
        workCategoryRepository = new WorkCategoryRepository();
        workTypeRepository = new WorkTypeRepository();

        // The location lookup is started before the layout is inflated. Results come back later
        // through onLocationChanged, which uses the binding.
        initLocationFinder();

        binding = ActivityReportMileageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //setup toolbar
        setupToolbar(true, R.string.activity_report_mileage_title);

        // The readOnly flag from the extras is provisional. For an existing report it is replaced
        // after the report is validated for editing.
        readOnly = getIntent().getExtras().getBoolean("readOnly");
        // A missing WorkReport extra reads as -1, which means a new report. Any other key is
        // looked up, and the result may still be null.
        if (getIntent().getLongExtra(WorkReport.class.getSimpleName(), -1L) == -1L) {
            // Skip
        } else {
            mileageReport = workReportRepository.queryBySelfPK(getIntent().getLongExtra(WorkReport.class.getSimpleName(), -1L));
            // ValidWorkReport.fromWorkReport is called only for reports still in the default
            // (unmodified) state.
            if (mileageReport != null && mileageReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_DEFAULT) {
                ValidWorkReport.fromWorkReport(mileageReport);
            }
        }

        workCase = workCaseRepository.queryBySelfPK(getIntent().getLongExtra(WorkCase.class.getSimpleName(), -1L));
        workCategory = workCategoryRepository.queryBySelfPK(getIntent().getLongExtra(WorkCategory.class.getSimpleName(), -1L));

        // Sizes the bottom input panel from the screen height. Example: with 500 dp left after the
        // toolbar, 500 - (500/5)*2 gives 300 dp. That is below the recommended 20 + 8×40 = 340 dp
        // and above the minimum 20 + 4×40 = 180 dp, so the snapping below applies.
        float resizeFactor = 5f; //higher => more space is used for input-fields. must be > 2
        //"resize" scrollview when we have a small screen size
        int dpHeight = pxToDp(this.getResources().getDisplayMetrics().heightPixels) - pxToDp(getToolbarHeight());
        int scrollViewMaxHeightDP = (int)(dpHeight - (dpHeight/resizeFactor)*2);
        int scrollViewMaxHeightPX = dpToPx(scrollViewMaxHeightDP);
        int recommendedReportMileageInputHeight = dpToPx(20) + dpToPx(40) * 8;
        int minSuggestedHeight = dpToPx(20) + dpToPx(40) * 4;

        // The panel is resized only when it would be shorter than eight 40 dp rows plus 20 dp.
        // When it is also no taller than the four-row minimum, the unsnapped height is applied as
        // is.
        if (scrollViewMaxHeightPX < recommendedReportMileageInputHeight) {
            if (scrollViewMaxHeightPX > minSuggestedHeight) {
                /* snaps the scrollview height down to a whole number of 40dp rows */
                int j = 5;
                while (j <= 8) {
                    if (scrollViewMaxHeightPX <= dpToPx(20) + dpToPx(40) * j) {
                        scrollViewMaxHeightPX = dpToPx(20) + dpToPx(40) * (j - 1);
                        break;
                    }
                    j++;
                }
            }
            // Bottom gravity pins the resized scroll view to the bottom of its FrameLayout,
            // leaving the map visible above it.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scrollViewMaxHeightPX);
            params.gravity = Gravity.BOTTOM;
            binding.activityMileageScrollView.setLayoutParams(params);
        }

        // Date source, in order of priority: the existing report's start date, then a Date passed
        // in the intent, then today.
        if (mileageReport != null) {
            selectedDate = mileageReport.getStartDateTime();
        } else {
            if(getIntent().getSerializableExtra(Date.class.getSimpleName()) != null)
            {
                selectedDate = (Date)getIntent().getSerializableExtra(Date.class.getSimpleName());
            }
            else{
                selectedDate = new Date();
            }
        }

        binding.activityMileageDateTextview.setOnClickListener(this);
        binding.activityMileageDateTextview.setText(new SimpleDateFormat("dd-MM-yyyy").format(selectedDate));

        selectedWorkType = workTypeRepository.queryBySelfPK(getIntent().getLongExtra(WorkType.class.getSimpleName(), -1L));
        // An approved report shows a check icon. An unapproved report whose state is not default
        // (created or edited locally) shows a sync-disabled icon. An unapproved report in the
        // default state keeps the layout's icon.
        if (mileageReport != null) {
            if (mileageReport.realmGet$approved()) {
                binding.activityWorkReportApprovedImageView.setImageResource(R.drawable.ic_check_white_24dp);
            } else {
                if (mileageReport.realmGet$state() != WorkReport.WORK_REPORT_STATE_DEFAULT) {
                    binding.activityWorkReportApprovedImageView.setImageResource(R.drawable.ic_sync_disabled_white_36dp);
                }
            }
        }
        if (selectedWorkType != null) {
            binding.activityWorkReportCircleColor.setColorFilter(Utility.getColorWithAlpha(selectedWorkType.realmGet$left_bar_color()), PorterDuff.Mode.MULTIPLY);
            binding.activityMileageWorktypeTextview.setText(selectedWorkType.realmGet$name());
        }
        // collectData must run before createOptionsMenu, because the address list it loads decides
        // whether the other-addresses option is offered.
        collectData();
        createOptionsMenu();
        binding.activityMileageOriginTextview.setOnClickListener(this);
        binding.activityMileageDestinationTextview.setOnClickListener(this);
        if (mileageReport != null) {
            binding.activityMileageOriginTextview.setText(mileageReport.realmGet$start_location());
            binding.activityMileageDestinationTextview.setText(mileageReport.realmGet$end_location());
        }

        // Main calculate toggle. After startup, switching it on requires a connection. Switching
        // it off resets the return and avoid toggles and zeroes the distance. In every case,
        // including during startup, it ends by calling setGoogleMaps so the map and route follow
        // the new state.
        binding.activityMileageCalculateToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (startupComplete) {
                if (isChecked) {
                    if (Network.getInstance(this).isOnline()) {
                        shouldCalculateRoute = isChecked;
                        // Removes focus and the keyboard from the distance field, because the
                        // field is about to be disabled and filled from the route.
                        if (shouldCalculateRoute && binding.activityMileageDistanceEdittext != null && binding.activityMileageDistanceEdittext.hasFocus()) {
                            binding.activityMileageDistanceEdittext.clearFocus();
                            hideKeyboard();
                        }
                    } else {
                        // Unchecking the toggle from inside its own listener re-enters this
                        // listener with isChecked false. That nested call zeroes the distance and
                        // resets the other toggles before the offline exception is recorded and
                        // the toast is shown.
                        binding.activityMileageCalculateToggle.setChecked(false);
                        binding.activityMileageCalculateReturnToggle.setChecked(false);
                        binding.activityMileageAvoidFerriesToggle.setChecked(false);
                        binding.activityMileageAvoidTollsToggle.setChecked(false);
                        shouldCalculateRoute = false;
                        shouldCalculateReturnRoute = false;
                        ElmelioApplication.recordException(new Exception("NotOnlineMileage"));
                        Toast.makeText(this, getString(R.string.activity_report_mileage_calculate_offline_message), Toast.LENGTH_LONG).show();
                    }
                } else {
                    shouldCalculateRoute = isChecked;
                    shouldCalculateReturnRoute = isChecked;
                    binding.activityMileageCalculateReturnToggle.setChecked(isChecked);
                    binding.activityMileageAvoidFerriesToggle.setChecked(isChecked);
                    binding.activityMileageAvoidTollsToggle.setChecked(isChecked);
                    distance = 0;
                    // String.format uses the default locale, so zero may show as "0,00". The
                    // distance watcher accepts either separator.
                    binding.activityMileageDistanceEdittext.setText(String.format("%.2f", distance));
                    ElmelioApplication.recordException(new Exception("DontCalcDeliberatelyMileage"));
                }
                // When the route is calculated the distance field is read-only, and when it is not
                // the field is editable.
                binding.activityMileageDistanceEdittext.setEnabled(!isChecked);
            }
            setGoogleMaps();
        });

        // Shared listener for the avoid-ferries and avoid-tolls toggles. With route calculation
        // on, any change requests directions again with the new avoid settings. Otherwise the
        // toggle is forced back off, and since it is then already unchecked the forced change does
        // not loop.
        CompoundButton.OnCheckedChangeListener calculateReCalculateCheck = (buttonView, isChecked) -> {
            if (shouldCalculateRoute) {
                setGoogleMaps();
            } else {
                buttonView.setChecked(false);
            }
        };

        binding.activityMileageAvoidFerriesToggle.setOnCheckedChangeListener(calculateReCalculateCheck);
        binding.activityMileageAvoidTollsToggle.setOnCheckedChangeListener(calculateReCalculateCheck);

        // A return trip can only be turned on while online, with route calculation on and a
        // positive distance. If any condition fails, the toggle unchecks itself, which re-enters
        // this listener with false and clears shouldCalculateReturnRoute.
        binding.activityMileageCalculateReturnToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (startupComplete) {
                if (isChecked) {
                    if (Network.getInstance(this).isOnline()) {
                        shouldCalculateReturnRoute = isChecked;
                        if (shouldCalculateRoute && isChecked && distance > 0) {
                            if (binding.activityMileageDistanceEdittext != null && binding.activityMileageDistanceEdittext.hasFocus()) {
                                binding.activityMileageDistanceEdittext.clearFocus();
                                hideKeyboard();
                            }
                        } else {
                            binding.activityMileageCalculateReturnToggle.setChecked(false);
                        }
                    } else {
                        binding.activityMileageCalculateReturnToggle.setChecked(false);
                        shouldCalculateReturnRoute = false;
                    }
                } else {
                    shouldCalculateReturnRoute = isChecked;
                }
            }
        });

        // A new report starts with calculation on and distance zero. An existing report starts
        // with its stored amount and manual entry, and its readOnly flag comes from whether
        // editing validation fails.
        if (mileageReport == null) {
            distance = 0;
            // If this changes the toggle, its listener runs while startupComplete is still false
            // and only calls setGoogleMaps, so the flag is set explicitly on the next line.
            binding.activityMileageCalculateToggle.setChecked(true);
            shouldCalculateRoute = true;
        } else {
            readOnly = mileageReport.validateForEditing(getApplicationContext()).didFail;
            distance = mileageReport.getAmount().doubleValue();
            binding.activityMileageCalculateToggle.setChecked(false);
            shouldCalculateRoute = false;
        }

        handleMileagePurposeField();

        // Keeps distance in step with the field. A comma is read as a decimal point, so "12,5"
        // gives 12.5. An empty or unparsable text is replaced with "0.0", which fires the watcher
        // once more, parses to 0 and stops.
        binding.activityMileageDistanceEdittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
                try {
                    if (binding.activityMileageDistanceEdittext.getText().length() > 0) {
                        if (binding.activityMileageDistanceEdittext.getText().toString().contains(",")) {
                            distance = Double.parseDouble(binding.activityMileageDistanceEdittext.getText().toString().replace(",", "."));
                        } else {
                            distance = Double.parseDouble(binding.activityMileageDistanceEdittext.getText().toString());
                        }
                    } else {
                        distance = 0;
                        binding.activityMileageDistanceEdittext.setText("0.0");
                    }
                } catch (Exception e) {
                    binding.activityMileageDistanceEdittext.setText("0.0");
                    distance = 0;
                    Log.i("parse", "unparsable Double");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}
        });

        // Puts the starting distance into the field, for example "12.5", and the watcher parses it
        // back into distance.
        binding.activityMileageDistanceEdittext.setText(distance + "");
        binding.activityMileageDistanceEdittext.setEnabled(!shouldCalculateRoute);
        binding.activityMileageDistanceEdittext.clearFocus();

        if (workCase != null) {
            ((TextView) findViewById(R.id.activity_mileage_workcase_textview)).setText(workCase.realmGet$name());
        } else if (workCategory != null) {
            ((TextView) findViewById(R.id.activity_mileage_workcase_textview)).setText(workCategory.realmGet$name());
        }

        // TITLE_HEADER means a geocoding result started by onLocationChanged fills neither field
        // and only updates country, until the user picks a field.
        updateType = Mileage_Update_Type.TITLE_HEADER;

        // Stored coordinates are used only when all four strings are present and non-empty. They
        // seed the markers and the stored route so an existing report can be drawn without a new
        // directions request.
        if (mileageReport != null && mileageReport.realmGet$start_latitude() != null && mileageReport.realmGet$start_latitude().length() != 0 &&
                mileageReport.realmGet$start_longitude() != null && mileageReport.realmGet$start_longitude().length() != 0 &&
                mileageReport.realmGet$end_latitude() != null && mileageReport.realmGet$end_latitude().length() != 0 &&
                mileageReport.realmGet$end_longitude() != null && mileageReport.realmGet$end_longitude().length() != 0) {
            startLocation = new LatLng(Double.parseDouble(mileageReport.realmGet$start_latitude()), Double.parseDouble(mileageReport.realmGet$start_longitude()));
            endLocation = new LatLng(Double.parseDouble(mileageReport.realmGet$end_latitude()), Double.parseDouble(mileageReport.realmGet$end_longitude()));
            encodedPath = mileageReport.realmGet$route_data();
        }

        binding.activityMileageDistanceEdittext.clearFocus();
        findViewById(R.id.report_mileage_map_container).clearFocus();
        // From here on the toggle listeners run their full logic, including for the setChecked
        // call in handleLockCalculateDistanceFeature.
        startupComplete = true;
        handleLockCalculateDistanceFeature();

        // First map pass. It either requests directions, which needs calculation on and both
        // fields non-empty, or draws the current location, markers or stored route.
        setGoogleMaps();
    }

    /**
     * When the logged-in employee's lockCalculateMileageDistance is set, route calculation is
     * forced on and the toggle, its label and manual distance entry are hidden or disabled.
     * Because startup is complete, setChecked(true) runs the toggle listener with its online check
     * whenever it actually changes the state.
     */
    private void handleLockCalculateDistanceFeature() {
        if(getLoggedInEmployee().lockCalculateMileageDistance()) {
            binding.activityMileageCalculateToggle.setChecked(true);
            binding.activityMileageCalculateToggle.setVisibility(View.GONE);
            binding.activityMileageCalculateTextview.setVisibility(View.GONE);
            binding.activityMileageDistanceEdittext.setEnabled(false);
            shouldCalculateRoute = true;
        }
    }

    private void handleMileagePurposeField() {
        // The purpose field is shown only when both the employee setting and the work type allow
        // remarks. The work type is the selected one, or else the report's own. With neither work
        // type the field is hidden.
        shouldShowMileagePurposeField = EmployeeRepository.LoggedInEmployee().showAdditionalRemarks();

        if (selectedWorkType != null) {
            shouldShowMileagePurposeField = shouldShowMileagePurposeField & selectedWorkType.showAdditionalRemarks();
        } else if(mileageReport != null && mileageReport.realmGet$workType() != null) {
            shouldShowMileagePurposeField = shouldShowMileagePurposeField & mileageReport.realmGet$workType().showAdditionalRemarks();
        } else {
            shouldShowMileagePurposeField = false;
        }

        if(shouldShowMileagePurposeField) {
            binding.activityMileagePurposeEditText.setVisibility(View.VISIBLE);
            findViewById(R.id.activity_mileage_purpose_title_text_view).setVisibility(View.VISIBLE);
            // Existing remarks are loaded only into a visible field, so a hidden field never shows
            // stale text.
            if(mileageReport != null && mileageReport.realmGet$additional_remarks() != null) {
                binding.activityMileagePurposeEditText.setText(mileageReport.realmGet$additional_remarks());
            }
        } else {
            binding.activityMileagePurposeEditText.setVisibility(View.GONE);
            findViewById(R.id.activity_mileage_purpose_title_text_view).setVisibility(View.GONE);
        }
    }

    /**
     * Loads the stored addresses as unmanaged objects and takes the customer from the work case.
     * Any failure is printed and leaves the lists as they were, which can drop the other-addresses
     * option from the menu.
     */
    private void collectData() {
        try {
            addresses = addressRepository.queryForAllNonManaged();
            if (workCase != null) {
                customer = workCase.realmGet$customer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Only the distance survives recreation. onRestoreInstanceState writes it back into the
        // field, and the watcher parses it again.
        savedInstanceState.putDouble("distance", distance);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        distance = savedInstanceState.getDouble("distance", 0d);
        binding.activityMileageDistanceEdittext.setText(distance + "");
    }

    /**
     * Builds the labels for the origin and destination dialog. Each option is added only when its
     * data exists, so the list has between 3 entries (my location, search, cancel) and 7. The
     * click handlers match by label text, not by index, so the order can vary safely. Cancel has
     * no handler and just closes the dialog.
     */
    private void createOptionsMenu() {
        optionsMenuArray = new ArrayList<>();

        if (loggedInEmployee != null && loggedInEmployee.realmGet$street_address() != null && !loggedInEmployee.realmGet$street_address().isEmpty()) {
            optionsMenuArray.add(getString(R.string.MILEAGE_MY_ADDRESS));
        }
        if (workCase != null) {
            optionsMenuArray.add(getString(R.string.MILEAGE_CUSTOMER_ADDRESS));
        }
        optionsMenuArray.add(getString(R.string.MILEAGE_MY_LOCATION));
        if (workCase != null) {
            optionsMenuArray.add(getString(R.string.MILEAGE_CASE_ADDRESS));
        }
        optionsMenuArray.add(getString(R.string.MILEAGE_SEARCH_ADDRESS));
        if (addresses != null && !addresses.isEmpty()) {
            optionsMenuArray.add(getString(R.string.MILEAGE_OTHER_ADDRESSES));
        }
        optionsMenuArray.add(getString(R.string.MILEAGE_CANCEL));

    }

    /**
     * Directions are requested only when calculation is on and both origin and destination text
     * are non-empty. In every other case the map is just redrawn from the current state.
     */
    private void setGoogleMaps() {
        if (shouldCalculateRoute && binding.activityMileageOriginTextview.getText().length() > 0 && binding.activityMileageDestinationTextview.getText().length() > 0) {
            getDirectionData(binding.activityMileageOriginTextview.getText().toString(), binding.activityMileageDestinationTextview.getText().toString());
        } else {
            initiateAndDrawOnMap();
        }
    }

    /**
     * Truncates toward zero. With density 2.75, 40 dp gives 110 px and 20 dp gives 55 px. The
     * system density is used, not the activity's resources.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Inverse conversion, also truncated. For example, 1920 px at density 2.75 gives 698 dp.
     */
    public static int pxToDp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Reverse-geocodes currentLocation on a background task, which fills the field named by
     * updateType. It needs both a Geocoder implementation and a connection, and otherwise records
     * an exception and shows a short toast.
     */
    public void getAddress() {
        if (Geocoder.isPresent()) {
            if (Network.getInstance(this).isOnline()) {
                new GetAddressTask(this).execute(currentLocation);
            } else {
                ElmelioApplication.recordException(new Exception("Geocoder needs internet"));
                Toast.makeText(this, getString(R.string.activity_report_mileage_offline_message), Toast.LENGTH_SHORT).show();
            }
        } else {
            ElmelioApplication.recordException(new Exception("Geocoder not available"));
            Toast.makeText(this, getString(R.string.activity_report_mileage_service_error), Toast.LENGTH_SHORT).show();
        }
    }

    public void onClick(View v) {

        if (v == binding.activityMileageDateTextview) {
            // Get the currently shown date
            final Calendar c = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            try {
                c.setTime(dateFormat.parse(binding.activityMileageDateTextview.getText().toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);

            // Launch Date Picker Dialog
            DatePickerDialog dpd = new DatePickerDialog(this, R.style.DateTimePickerTheme, new DatePickerDialog.OnDateSetListener() {
                // The picker's month is zero-based like Calendar.MONTH. Utility.dateToString
                // produces the shown text, which is parsed back so that selectedDate matches the
                // label exactly.
                public void onDateSet(DatePicker view, int y, int m, int d) {
                    binding.activityMileageDateTextview.setText(Utility.dateToString(y, m, d));
                    try {
                        selectedDate = new SimpleDateFormat("dd-MM-yyyy").parse(binding.activityMileageDateTextview.getText().toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }, mYear, mMonth, mDay);

            // The locale's first day of week is applied first, and any failure is recorded. The
            // unconditional call after this block then sets Monday.
            try {
                Calendar calendar = Calendar.getInstance();
                int firstDayOfWeek = calendar.getFirstDayOfWeek();
                dpd.getDatePicker().setFirstDayOfWeek(firstDayOfWeek);
            } catch (Exception e) {
                e.printStackTrace();
                ElmelioApplication.recordException(e);
            }
            dpd.getDatePicker().setFirstDayOfWeek(Calendar.MONDAY);
            dpd.show();

        } else if (v == binding.activityMileageOriginTextview) {
            // Origin chooser. Fixed addresses (employee, customer, case) are formatted with
            // presentAddress and fill the field at once. Location, search and other-addresses go
            // through asynchronous paths that fill the field later. A route is requested right
            // away only when calculation is on.
            hideKeyboard();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            String textStrings[] = optionsMenuArray.toArray(new String[optionsMenuArray.size()]);

            builder.setTitle(R.string.activity_report_mileage_option_title)
                    .setItems(textStrings, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The 'which' argument contains the index position
                            // of the selected item
                            if (textStrings[which].equalsIgnoreCase(getString(R.string.MILEAGE_MY_ADDRESS))) {
                                binding.activityMileageOriginTextview.setText(presentAddress(loggedInEmployee.realmGet$street_address(), loggedInEmployee.realmGet$zip_code(), loggedInEmployee.realmGet$city(), loggedInEmployee.realmGet$country()));
                                if (shouldCalculateRoute) {
                                    setGoogleMaps();
                                }
                            } else if (textStrings[which].equalsIgnoreCase(getString(R.string.MILEAGE_CUSTOMER_ADDRESS))) {
                                if (customer != null) {
                                    binding.activityMileageOriginTextview.setText(presentAddress(customer.realmGet$street_address(), customer.realmGet$zip_code(), customer.realmGet$city(), customer.realmGet$country()));
                                    if (shouldCalculateRoute) {
                                        setGoogleMaps();
                                    }
                                }
                            } else if (textStrings[which].equalsIgnoreCase(getString(R.string.MILEAGE_MY_LOCATION))) {
                                // The device location is reverse-geocoded, and START_POSITION
                                // makes onPostExecute put the result into the origin field.
                                updateType = Mileage_Update_Type.START_POSITION;
                                getAddress();
                            } else if (textStrings[which].equalsIgnoreCase(getString(R.string.MILEAGE_CASE_ADDRESS))) {
                                if (workCase != null) {
                                    binding.activityMileageOriginTextview.setText(presentAddress(workCase.realmGet$street_address(), workCase.realmGet$zip_code(), workCase.realmGet$city(), workCase.realmGet$country()));
                                    if (shouldCalculateRoute) {
                                        setGoogleMaps();
                                    }
                                }
                            } else if (textStrings[which].equalsIgnoreCase(getString(R.string.MILEAGE_SEARCH_ADDRESS))) {
                                // Online, the full-screen Places autocomplete returns an address
                                // and its coordinates under the origin request code. Offline, the
                                // manual address dialog is shown instead.
                                if (Network.getInstance(Activity_Mileage.this).isOnline()) {
                                    updateType = Mileage_Update_Type.START_POSITION;
                                    // Set the fields to specify which types of place data to
                                    // return after the user has made a selection.
                                    List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS, Place.Field.LAT_LNG);

                                    // Start the autocomplete intent.
                                    Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(Activity_Mileage.this);
                                    startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE_ORIGIN);
                                } else {
                                    showAlertViewForManualRoute(binding.activityMileageOriginTextview);
                                }
                            } else if (textStrings[which].equalsIgnoreCase(getString(R.string.MILEAGE_OTHER_ADDRESSES))) {
                                // The chosen label becomes the selection screen's title. Its
                                // result comes back under code 200 with a SelectedAddress extra,
                                // and updateType routes it to the origin field.
                                updateType = Mileage_Update_Type.START_POSITION;
                                Intent selectAddressIntent = new Intent(Activity_Mileage.this, Activity_Address_Selection.class);
                                selectAddressIntent.putExtra("Title", optionsMenuArray.get(which));
                                startActivityForResult(selectAddressIntent, 200);
                            }
                        }
                    });
            builder.show();
        } else if (v == binding.activityMileageDestinationTextview) {
            // Destination chooser, a mirror of the origin chooser. It uses END_POSITION and the
            // destination autocomplete code, and fills the destination field.
            hideKeyboard();
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            String textStrings[] = optionsMenuArray.toArray(new String[optionsMenuArray.size()]);

            builder1.setTitle(R.string.activity_report_mileage_option_title)
                    .setItems(textStrings, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The 'which' argument contains the index position
                            // of the selected item
                            if (textStrings[which].equalsIgnoreCase(getString(R.string.MILEAGE_MY_ADDRESS))) {
                                if (loggedInEmployee != null) {
                                    binding.activityMileageDestinationTextview.setText(presentAddress(loggedInEmployee.realmGet$street_address(), loggedInEmployee.realmGet$zip_code(), loggedInEmployee.realmGet$city(), loggedInEmployee.realmGet$country()));
                                    if (shouldCalculateRoute) {
                                        setGoogleMaps();
                                    }
                                }
                            } else if (textStrings[which].equalsIgnoreCase(getString(R.string.MILEAGE_CUSTOMER_ADDRESS))) {
                                if (workCase != null && customer != null) {
                                    binding.activityMileageDestinationTextview.setText(presentAddress(customer.realmGet$street_address(), customer.realmGet$zip_code(), customer.realmGet$city(), customer.realmGet$country()));
                                    if (shouldCalculateRoute) {
                                        setGoogleMaps();
                                    }
                                }
                            } else if (textStrings[which].equalsIgnoreCase(getString(R.string.MILEAGE_MY_LOCATION))) {
                                updateType = Mileage_Update_Type.END_POSITION;
                                getAddress();
                            } else if (textStrings[which].equalsIgnoreCase(getString(R.string.MILEAGE_CASE_ADDRESS))) {
                                if (workCase != null) {
                                    binding.activityMileageDestinationTextview.setText(presentAddress(workCase.realmGet$street_address(), workCase.realmGet$zip_code(), workCase.realmGet$city(), workCase.realmGet$country()));
                                    if (shouldCalculateRoute) {
                                        setGoogleMaps();
                                    }
                                }
                            } else if (textStrings[which].equalsIgnoreCase(getString(R.string.MILEAGE_SEARCH_ADDRESS))) {
                                if (Network.getInstance(Activity_Mileage.this).isOnline()) {
                                    updateType = Mileage_Update_Type.END_POSITION;
                                    // Set the fields to specify which types of place data to
                                    // return after the user has made a selection.
                                    List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS, Place.Field.LAT_LNG);

                                    // Start the autocomplete intent.
                                    Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(Activity_Mileage.this);
                                    startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE_DESTINATION);
                                } else {
                                    showAlertViewForManualRoute(binding.activityMileageDestinationTextview);
                                }
                            } else if (textStrings[which].equalsIgnoreCase(getString(R.string.MILEAGE_OTHER_ADDRESSES))) {
                                updateType = Mileage_Update_Type.END_POSITION;
                                Intent selectAddressIntent = new Intent(Activity_Mileage.this, Activity_Address_Selection.class);
                                selectAddressIntent.putExtra("Title", optionsMenuArray.get(which));
                                startActivityForResult(selectAddressIntent, 200);
                            }
                        }
                    });
            builder1.show();
        } else if (v == binding.activityMileageWorktypeTextview) {
            // Opens the work type chooser, passing the current case's key when there is one. The
            // chosen type returns under request code 200 and is told apart from an address result
            // by its WorkType extra.
            Intent intent = new Intent(this, Activity_WorkType.class);
            intent.setAction("CHOOSE_MILEAGE_WORK_TYPE_ACTION");
            if (workCase != null) {
                intent.putExtra(WorkCase.class.getSimpleName(), workCase.realmGet$self__pk());
            }
            startActivityForResult(intent, 200);
        }

    }

    /**
     * Deletes the stored report by its primary key, then leaves the screen the same way a save
     * does. It is reachable only when the delete menu item is visible, which requires an existing
     * report.
     */
    private void deleteMileage() {
        workReportRepository.deleteBySelfPK(mileageReport.realmGet$self__pk());
        bringCallerActivityOnTop();
    }

    /**
     * Remarks are checked only when the purpose field is shown. In that case the selected work
     * type, or else the report's own work type, decides whether remarks are required.
     */
    private void saveMileage() {
        hideKeyboard();
        // If the field is shown, remarks are required and the text is empty, a toast appears and
        // nothing is written, since the transaction is never started.
        if(shouldShowMileagePurposeField && (selectedWorkType != null ? selectedWorkType : mileageReport.realmGet$workType()).realmGet$remarks_required() && binding.activityMileagePurposeEditText.getText().toString().isEmpty()) {
            Toast.makeText(this, getString(R.string.remarks_required_error), Toast.LENGTH_SHORT).show();
            return;
        }

        // All changes to the report happen inside one repository transaction. The main report is
        // validated before the return report is inserted, so if the main report fails validation,
        // no return report is stored.
        workReportRepository.runTransaction(new Callable() {
            @Override
            public Object call() throws Exception {
                // A work type is required. Without one the transaction writes nothing and only
                // shows the error toast.
                if (selectedWorkType != null) {

                    // A new report gets the created state, a fresh unique primary key and a
                    // creation ID. An existing report in the default state becomes edited. Reports
                    // already created or edited locally keep their state, which later picks the
                    // creating or the editing validation.
                    if (mileageReport == null) {
                        mileageReport = new WorkReport();
                        mileageReport.realmSet$state(WorkReport.WORK_REPORT_STATE_CREATED);
                        mileageReport.realmSet$self__pk(workReportRepository.randomUniquePKForWorkReport());
                        mileageReport.realmSet$creation_id(workReportRepository.generateCreationID(Activity_Mileage.this));
                    } else if (mileageReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_DEFAULT) {
                        mileageReport.realmSet$state(WorkReport.WORK_REPORT_STATE_EDITED);
                    }
                    mileageReport.realmSet$workType(selectedWorkType);

                    // Start and end date are both the selected date, formatted with the shared API
                    // date format.
                    mileageReport.setStart_date(Globals.apiDateFormat.format(selectedDate));
                    mileageReport.setEnd_date(Globals.apiDateFormat.format(selectedDate));
                    mileageReport.realmSet$route_format("GoogleMaps");
                    mileageReport.realmSet$route_data(encodedPath);

                    if (workCase != null) {
                        mileageReport.setWorkCase(workCase);
                    }

                    // The amount is taken from the field text rather than from distance, with a
                    // comma read as a decimal point, so "12,35" gives 12.35. The text watcher
                    // keeps the field non-empty.
                    if (binding.activityMileageDistanceEdittext.getText().toString().contains(",")) {
                        mileageReport.setAmount(new BigDecimal(binding.activityMileageDistanceEdittext.getText().toString().replace(",", ".")));
                    } else {
                        mileageReport.setAmount(new BigDecimal(binding.activityMileageDistanceEdittext.getText().toString()));
                    }

                    mileageReport.realmSet$start_location(binding.activityMileageOriginTextview.getText().toString());
                    mileageReport.realmSet$end_location(binding.activityMileageDestinationTextview.getText().toString());
                    if(shouldShowMileagePurposeField) {
                        mileageReport.realmSet$additional_remarks(binding.activityMileagePurposeEditText.getText().toString());
                    }
                    // Coordinates are written only when known, so a report whose route was never
                    // resolved keeps its earlier coordinate strings.
                    if (startLocation != null) {
                        mileageReport.realmSet$start_latitude(startLocation.latitude + "");
                        mileageReport.realmSet$start_longitude(startLocation.longitude + "");
                    }

                    if (endLocation != null) {
                        mileageReport.realmSet$end_latitude(endLocation.latitude + "");
                        mileageReport.realmSet$end_longitude(endLocation.longitude + "");
                    }

                    addCarRegistrationNumber(mileageReport);

                    mileageReport.realmSet$source("mobile:mileage_report");

                    // With a return trip, the main report is checked with the validation for its
                    // state. On success the return report is validated and inserted first, and the
                    // main report is saved only if that insert happened. Without a return trip the
                    // main report goes straight to validateAndSave.
                    if (shouldCalculateReturnRoute) {
                        ErrorResponse mainErrorResponse = mileageReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_CREATED ? mileageReport.validateForCreating(Activity_Mileage.this) : mileageReport.validateForEditing(Activity_Mileage.this);
                        if (mainErrorResponse.didFail) {
                            Toast.makeText(Activity_Mileage.this, mainErrorResponse.failDescription, Toast.LENGTH_SHORT).show();
                        } else if (addReturnMileageReport()) {
                            validateAndSave();
                        }
                    } else {
                        validateAndSave();
                    }

                } else {
                    Toast.makeText(Activity_Mileage.this, getString(R.string.activity_report_mileage_km_error), Toast.LENGTH_SHORT).show();
                }
                return null;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home behaves like back. Save and delete run their actions and report the item as
        // handled.
        int id = item.getItemId();

        //respond to menu item selection
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.action_save_mileage) {
            saveMileage();
            return true;
        } else if (id == R.id.action_delete_mileage) {
            deleteMileage();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a second, always new report that mirrors the main one: same work type, date, route
     * data, case, amount, remarks and car registration, with origin and destination swapped. It is
     * inserted only if it passes creating validation, and otherwise its error is shown and false
     * stops the main save.
     */
    private boolean addReturnMileageReport() {
        returnMileageReport = new WorkReport();
        returnMileageReport.realmSet$state(WorkReport.WORK_REPORT_STATE_CREATED);
        returnMileageReport.realmSet$self__pk(workReportRepository.randomUniquePKForWorkReport());
        returnMileageReport.realmSet$creation_id(workReportRepository.generateCreationID(this));

        returnMileageReport.realmSet$workType(selectedWorkType);

        returnMileageReport.setStart_date(Globals.apiDateFormat.format(selectedDate));
        returnMileageReport.setEnd_date(Globals.apiDateFormat.format(selectedDate));
        returnMileageReport.realmSet$route_format("GoogleMaps");
        returnMileageReport.realmSet$route_data(encodedPath);

        if (workCase != null) {
            returnMileageReport.setWorkCase(workCase);
        }

        if (binding.activityMileageDistanceEdittext.getText().toString().contains(",")) {
            returnMileageReport.setAmount(new BigDecimal(binding.activityMileageDistanceEdittext.getText().toString().replace(",", ".")));
        } else {
            returnMileageReport.setAmount(new BigDecimal(binding.activityMileageDistanceEdittext.getText().toString()));
        }

        // The start location text becomes the end location and the end becomes the start, so the
        // same distance covers the trip back.
        returnMileageReport.realmSet$start_location(binding.activityMileageDestinationTextview.getText().toString());
        returnMileageReport.realmSet$end_location(binding.activityMileageOriginTextview.getText().toString());
        if(shouldShowMileagePurposeField) {
            returnMileageReport.realmSet$additional_remarks(binding.activityMileagePurposeEditText.getText().toString());
        }
        if (startLocation != null) {
            returnMileageReport.realmSet$start_latitude(endLocation.latitude + "");
            returnMileageReport.realmSet$start_longitude(endLocation.longitude + "");
        }

        if (endLocation != null) {
            returnMileageReport.realmSet$end_latitude(startLocation.latitude + "");
            returnMileageReport.realmSet$end_longitude(startLocation.longitude + "");
        }

        addCarRegistrationNumber(returnMileageReport);

        // The source tag tells return reports apart from the main report's
        // "mobile:mileage_report".
        returnMileageReport.realmSet$source("mobile:return_mileage_report");

        ErrorResponse errorResponse = returnMileageReport.validateForCreating(this);
        if (!errorResponse.didFail) {
            workReportRepository.insert(returnMileageReport);
            return true;
        } else {
            Toast.makeText(this, errorResponse.failDescription, Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * Copies the logged-in employee's car registration onto the report only when one is set,
     * leaving any earlier value untouched otherwise.
     */
    private void addCarRegistrationNumber(WorkReport workReport) {
        if (loggedInEmployee != null && loggedInEmployee.realmGet$car_registration_number() != null) {
            workReport.realmSet$car_registration_number(loggedInEmployee.realmGet$car_registration_number());
        }
    }

    /**
     * Picks creating validation for a newly created report and editing validation otherwise. It
     * inserts the report and leaves the screen on success, and shows the failure text and stays on
     * error.
     */
    private void validateAndSave() {
        ErrorResponse errorResponse = new ErrorResponse();
        if (mileageReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_CREATED) {
            errorResponse = mileageReport.validateForCreating(this);
        } else {
            errorResponse = mileageReport.validateForEditing(this);
        }
        if (!errorResponse.didFail) {
            workReportRepository.insert(mileageReport);
            bringCallerActivityOnTop();
        } else {
            Toast.makeText(this, errorResponse.failDescription, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Manual address entry used when search is unavailable offline. The dialog title and the
     * target field follow the view that was passed in, and the country box starts with the last
     * geocoded country.
     */
    private void showAlertViewForManualRoute(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (v == binding.activityMileageOriginTextview) {
            builder.setTitle(R.string.activity_report_mileage_origin_title);
        } else {
            builder.setTitle(R.string.activity_report_mileage_destination_title);
        }


        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.activity_mileage_route_layout, null);
        builder.setView(linearLayout);

        final EditText addressEditText = (EditText) linearLayout.findViewById(R.id.activity_mileage_route_address);
        final EditText zipEditText = (EditText) linearLayout.findViewById(R.id.activity_mileage_route_zip);
        final EditText cityEditText = (EditText) linearLayout.findViewById(R.id.activity_mileage_route_city);
        final EditText countryEditText = (EditText) linearLayout.findViewById(R.id.activity_mileage_route_country);

        countryEditText.setText(country);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Joins the non-empty parts. Zip and city are separated by a space when both are
                // present, and every other pair by ", ". So "Street 1", "1000", "Town", "Land"
                // gives "Street 1, 1000 Town, Land", and without a zip it gives "Street 1, Town,
                // Land".
                String address = "";
                if (addressEditText.getText().length() > 0) {
                    address = addressEditText.getText().toString();
                }
                if (zipEditText.getText().length() > 0) {
                    if (address.length() == 0) {
                        address = zipEditText.getText().toString();
                    } else {
                        address = address + ", " + zipEditText.getText().toString();
                    }
                }
                if (cityEditText.getText().length() > 0) {
                    if (address.length() == 0) {
                        address = cityEditText.getText().toString();
                    } else {
                        if (zipEditText.getText().length() == 0) {
                            address = address + ", " + cityEditText.getText().toString();
                        } else {
                            address = address + " " + cityEditText.getText().toString();
                        }
                    }
                }
                if (countryEditText.getText().length() > 0) {
                    if (address.length() == 0) {
                        address = countryEditText.getText().toString();
                    } else {
                        address = address + ", " + countryEditText.getText().toString();
                    }
                }
                if (v == binding.activityMileageOriginTextview) {
                    binding.activityMileageOriginTextview.setText(address);
                } else {
                    binding.activityMileageDestinationTextview.setText(address);
                }
                // A new route is requested only when calculation is on. Otherwise the text alone
                // changes and the map is not redrawn.
                if (shouldCalculateRoute) {
                    setGoogleMaps();
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Disables the main input views by id, so the fields show their values but cannot be changed.
     */
    protected void makeItReadOnly() {
        //make it clear to the user that he cant edit in read only mode
        findViewById(R.id.activity_mileage_worktype_textview).setEnabled(false);
        findViewById(R.id.activity_mileage_distance_edittext).setEnabled(false);
        findViewById(R.id.activity_mileage_date_textview).setEnabled(false);
        findViewById(R.id.activity_mileage_origin_textview).setEnabled(false);
        findViewById(R.id.activity_mileage_destination_textview).setEnabled(false);
        findViewById(R.id.activity_mileage_calculate_toggle).setEnabled(false);
        findViewById(R.id.activity_mileage_calculate_return_toggle).setEnabled(false);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    /**
     * Counts as having a report when a report exists and at least one of its four coordinate
     * strings is non-empty. This is looser than the all-four check in onCreate.
     */
    private boolean hasMileageReport() {
        return !doesNotHaveMileageReport();
    }

    private boolean doesNotHaveMileageReport() {
        return (mileageReport == null) ||
                ((mileageReport.realmGet$start_latitude() == null || mileageReport.realmGet$start_latitude().length() == 0) &&
                        (mileageReport.realmGet$start_longitude() == null || mileageReport.realmGet$start_longitude().length() == 0) &&
                        (mileageReport.realmGet$end_latitude() == null || mileageReport.realmGet$end_latitude().length() == 0) &&
                        (mileageReport.realmGet$end_longitude() == null || mileageReport.realmGet$end_longitude().length() == 0));
    }

    /**
     * Each location update stores the position and starts reverse geocoding, which also refreshes
     * country. For a report without coordinates, the calculate toggle is switched on only while
     * online and the distance is empty or zero. A report that has coordinates is redrawn instead.
     */
    public void onLocationChanged(Location location) {
        currentLocation = location;
        if (currentLocation != null) {
            getAddress();

            if (!hasMileageReport()) {
                if (Network.getInstance(Activity_Mileage.this).isOnline()) {
                    binding.activityMileageCalculateToggle.setChecked(binding.activityMileageDistanceEdittext.getText().length() == 0 || distance == 0d);
                } else {
                    binding.activityMileageCalculateToggle.setChecked(false);
                }
            } else {
                setGoogleMaps();
            }
        } else {
            Toast.makeText(this, getString(R.string.activity_report_mileage_tracking_service_error), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the directions request: driving mode, sensor on, and an avoid value of "ferries",
     * "tolls" or "ferries|tolls" taken from the two toggles.
     */
    private void getDirectionData(final String origin, final String dest) {

        GetDirectionsFeatureParams params = new GetDirectionsFeatureParams();
        params.setOrigin(origin);
        params.setDestination(dest);
        params.setSensor(true);
        params.setMode("driving");

        if (binding.activityMileageAvoidFerriesToggle.isChecked() && binding.activityMileageAvoidTollsToggle.isChecked()) {
            params.setAvoid("ferries|tolls");
        } else if (binding.activityMileageAvoidFerriesToggle.isChecked()) {
            params.setAvoid("ferries");
        } else if (binding.activityMileageAvoidTollsToggle.isChecked()) {
            params.setAvoid("tolls");
        }

        // When the employee's shortestPathInMileage is set, alternatives and the optimistic
        // traffic model are requested for a fixed departure at 06:00:00 local time tomorrow.
        if (loggedInEmployee.shortestPathInMileage()) {
            Calendar tomorrowCalendar = Calendar.getInstance();
            tomorrowCalendar.add(Calendar.DAY_OF_MONTH, 1);
            tomorrowCalendar.set(Calendar.HOUR_OF_DAY, 6);
            tomorrowCalendar.set(Calendar.MINUTE, 0);
            tomorrowCalendar.set(Calendar.SECOND, 0);
            // The milliseconds are not cleared, but dividing by 1000 drops them, so the value is
            // the whole epoch second of tomorrow at 06:00.
            long departureTimeSeconds = tomorrowCalendar.getTimeInMillis() / 1000;

            params.setAlternatives(true);
            params.setTrafficModel("optimistic");
            params.setDepartureTime(departureTimeSeconds);
        }

        if (shouldCalculateRoute) {
            new GetDirectionsFeature("", new GetDirectionsFeatureListener() {
                @Override
                public void onDirectionsNotFound() {
                    // Listener callbacks are posted to the UI thread before touching views and
                    // fields. When no route is found, clearing the field makes the watcher write
                    // "0.0", and the map is redrawn without a path.
                    runOnUiThread(() -> {
                        Toast.makeText(Activity_Mileage.this, getString(R.string.activity_report_mileage_route_error), Toast.LENGTH_SHORT).show();
                        if (googleMap != null) {
                            distance = 0;
                            encodedPath = null;
                            binding.activityMileageDistanceEdittext.setText("");
                        }
                        initiateAndDrawOnMap();
                    });
                }

                @Override
                public void onDirectionsReceived(DirectionBusinessModel direction) {
                    // A found route replaces both endpoints, the encoded path and the distance.
                    // For example, a getDistance of 12345 gives 12.345, shown as "12.35". An
                    // IllegalStateException from drawing or from setting text is recorded instead
                    // of thrown.
                    runOnUiThread(() -> {
                        startLocation = new LatLng(direction.getStartLocation().getLat(), direction.getStartLocation().getLng());
                        endLocation = new LatLng(direction.getEndLocation().getLat(), direction.getEndLocation().getLng());
                        distance = direction.getDistance() / 1000.0;
                        encodedPath = direction.getEncodedPath();
                        try {
                            initiateAndDrawOnMap();
                            binding.activityMileageDistanceEdittext.setText(String.format("%.2f", distance));
                        } catch (IllegalStateException e) {
                            ElmelioApplication.recordException(e);
                        }
                    });
                }
            }, params).run();
        } else {
            initiateAndDrawOnMap();
        }
    }

    /**
     * The map is fetched lazily. Until the fragment delivers it, each call registers its own ready
     * callback, and each callback stores the map in the field and then draws.
     */
    private void initiateAndDrawOnMap() {
        if (googleMap == null) {
            ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.report_mileage_map)).getMapAsync(new OnMapReadyCallback() {
                public void onMapReady(GoogleMap googleMap) {
                    if (googleMap != null) {
                        // The callback parameter hides the field of the same name, so the outer
                        // instance is named explicitly to keep the map for later draws.
                        Activity_Mileage.this.googleMap = googleMap;
                        Activity_Mileage.this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                        Activity_Mileage.this.googleMap.setBuildingsEnabled(false);
                        Activity_Mileage.this.googleMap.getUiSettings().setCompassEnabled(false);
                        Activity_Mileage.this.googleMap.getUiSettings().setZoomControlsEnabled(false);
                        Activity_Mileage.this.googleMap.getUiSettings().setScrollGesturesEnabled(true);
                        Activity_Mileage.this.googleMap.getUiSettings().setZoomGesturesEnabled(true);
                        Activity_Mileage.this.googleMap.getUiSettings().setTiltGesturesEnabled(true);
                        drawOnMap();
                    }
                }
            });
        } else {
            drawOnMap();
        }
    }

    private void drawOnMap() {
        // Clears all earlier markers and lines before each redraw. With no endpoints the device
        // position is shown. Otherwise the route is shown when calculation is on or the report has
        // coordinates, and bare markers are shown in any other case.
        googleMap.clear();
        if (startLocation == null && endLocation == null) {
            //draw current location
            drawCurrentLocation();
        } else {
            //draw route path and overview path
            if (shouldCalculateRoute || hasMileageReport()) {
                drawPathHelper();
            } else {
                drawMarkersHelper();
            }

        }
    }

    private void drawCurrentLocation() {
        // Nothing is drawn until a location is known.
        if (currentLocation == null) {
            return;
        }
        LatLng pos = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());

        googleMap.addMarker(new MarkerOptions().position(pos));
        // Scrolls by 10% of the container's smaller side. For a 1080×1600 px container that is 108
        // px, which moves the marker up from the centre after zooming to level 13 with a 30° tilt.
        int bottomPadding = (int) (Math.min(binding.reportMileageMapContainer.getWidth(), binding.reportMileageMapContainer.getHeight()) * 0.10d);
        CameraPosition cp = new CameraPosition.Builder().target(pos).zoom(13f).tilt(30f).build();
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cp));
        googleMap.moveCamera(CameraUpdateFactory.scrollBy(0f, bottomPadding));

    }

    /**
     * Rebuilds markers from whichever endpoints are known, so it holds 0, 1 or 2 entries. The
     * camera is fitted only when there is at least one, because a bounds builder with no points
     * cannot be built.
     */
    private void drawMarkersHelper() {
        markers = new ArrayList<MarkerOptions>();
        if (startLocation != null) {
            MarkerOptions startMarkerOptions = new MarkerOptions().position(startLocation);
            markers.add(startMarkerOptions);
            googleMap.addMarker(startMarkerOptions);
        }
        if (endLocation != null) {
            MarkerOptions endMarkerOptions = new MarkerOptions().position(endLocation);
            markers.add(endMarkerOptions);
            googleMap.addMarker(endMarkerOptions);
        }

        // Returning false keeps the map's default marker-click behaviour.
        googleMap.setOnMarkerClickListener(marker -> false);

        if (!markers.isEmpty()) {
            setCameraViewBounds();
        }
    }

    /**
     * Fits the camera to the markers within the part of the container not covered by the scroll
     * view. For example, a 1600 px container with a 700 px panel leaves a 900 px high area.
     */
    private void setCameraViewBounds() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (MarkerOptions markerOption : markers) {
            builder.include(markerOption.getPosition());
        }
        LatLngBounds bounds = builder.build();
        int bottomPadding = (int) (Math.min(binding.reportMileageMapContainer.getWidth(), binding.reportMileageMapContainer.getHeight()) * 0.10d);

        int absoluteDifferenceBetween = binding.reportMileageMapContainer.getHeight() - binding.activityMileageScrollView.getHeight();
        int height;
        // A negative difference is recorded as an exception and its absolute value is used, so the
        // bounds update never gets a negative height.
        if (absoluteDifferenceBetween < 0) {
            ElmelioApplication.recordException(new Exception("activityMileageScrollView has larger height than reportMileageMapContainer when it shouldn't."));
            height = Math.abs(absoluteDifferenceBetween);
        } else {
            height = absoluteDifferenceBetween;
        }

        int width = binding.reportMileageMapContainer.getWidth();

        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, bottomPadding);

        // A single marker makes zero-size bounds, so the camera is centred on it at zoom 13 with a
        // 30° tilt instead. Two markers use the padded bounds update.
        if (markers.size() == 1) {
            CameraPosition cp = new CameraPosition.Builder().target(bounds.getCenter()).zoom(13f).tilt(30f).build();
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cp));
            googleMap.moveCamera(CameraUpdateFactory.zoomTo(13));
        } else {
            googleMap.moveCamera(cu);
        }
        // A final scroll of 15% of the outer container height, for example 270 px for 1800 px,
        // shifts the framed area on screen after either camera move.
        int offset = (int) (binding.reportMileageContainer.getHeight() * 0.15d);
        googleMap.moveCamera(CameraUpdateFactory.scrollBy(0f, offset));
    }

    /**
     * Draws markers first, and the line only when a path and both endpoints exist. The second
     * camera fit still uses the markers, not the line's points, so long detours may reach past the
     * framed area.
     */
    private void drawPathHelper() {
        drawMarkersHelper();
        if (encodedPath == null || startLocation == null || endLocation == null) {
            return;
        }
        ArrayList<LatLng> decodedPointList = decodePoly(encodedPath);
        PolylineOptions polylineOptions = new PolylineOptions();
        for (int z = 0; z < decodedPointList.size(); z++) {
            polylineOptions.add(new LatLng(decodedPointList.get(z).latitude, decodedPointList.get(z).longitude));
        }
        // The route line uses the accent colour and is 5 dp wide, converted to pixels.
        polylineOptions.color(ContextCompat.getColor(this, R.color.my_accent)).width(dpToPx(5));
        googleMap.addPolyline(polylineOptions);
        setCameraViewBounds();
    }

    //	Method to decode polyline points
    private ArrayList<LatLng> decodePoly(String encodedPoly) {

        // Decodes the polyline encoding into points at 1e-5 degree precision. A null path records
        // the origin, destination and current location in an exception, shows a route error toast
        // and returns an empty list.
        Log.i("Location", "String received: " + encodedPoly);

        ArrayList<LatLng> poly = new ArrayList<LatLng>();
        int index = 0, len = 0;
        if (encodedPoly != null) {
            len = encodedPoly.length();
        } else {
            String routeErrorDetails = "";
            if (binding.activityMileageOriginTextview.getText() != null) {
                routeErrorDetails += "Origin" + ":" + binding.activityMileageOriginTextview.getText().toString();
            }
            if (binding.activityMileageDestinationTextview.getText() != null) {
                routeErrorDetails += "-" + "Destination" + ":" + binding.activityMileageDestinationTextview.getText().toString();
            }
            if (currentLocation != null) {
                routeErrorDetails += "-" + "CurrentLocation" + ":" + currentLocation.getLatitude() + "," + currentLocation.getLongitude();
            }
            Toast.makeText(this, R.string.activity_report_mileage_route_error, Toast.LENGTH_LONG).show();
            ElmelioApplication.recordException(new Exception(routeErrorDetails));
        }
        int lat = 0, lng = 0;

        // Each point is a latitude delta and then a longitude delta, added to running totals, so
        // every point is relative to the previous one.
        while (index < len) {
            int b, shift = 0, result = 0;
            do {
                // Each character minus 63 is a 6-bit chunk. The low 5 bits are payload, added at
                // increasing 5-bit shifts, and a value of 0x20 or above means another chunk
                // follows. For example 'A' (65) gives 2, one chunk, result 2.
                b = encodedPoly.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // The lowest bit is the sign. Result 2 is even, so the delta is 2>>1 = 1, which is
            // 0.00001°. Result 1 from '@' is odd, so the delta is ~0 = -1.
            int dlat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lat += dlat;
            shift = 0;
            result = 0;
            do {
                b = encodedPoly.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            int dlng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lng += dlng;

            // The integer totals are scaled by 1E5 into degrees. A total of 5512345 becomes
            // 55.12345.
            LatLng p = new LatLng((((double) lat / 1E5)),
                    (((double) lng / 1E5)));
            poly.add(p);
        }

        for (int w = 0; w < poly.size(); w++) {
            Log.i("Location", "Point sent: Latitude: " + poly.get(w).latitude + " Longitude: " + poly.get(w).longitude);
        }

        return poly;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Autocomplete results put the address into the field and the coordinates into the
        // matching endpoint. An error shows the status message, and a cancel changes nothing.
        // setGoogleMaps runs in all three cases.
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE_ORIGIN) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                Log.i("", "Place: " + place.getAddress());
                binding.activityMileageOriginTextview.setText(place.getAddress());
                startLocation = place.getLatLng();
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.i("", status.getStatusMessage());
                Toast.makeText(this, status.getStatusMessage(), Toast.LENGTH_LONG).show();
            }
            setGoogleMaps();
        } else if (requestCode == AUTOCOMPLETE_REQUEST_CODE_DESTINATION) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                Log.i("", "Place: " + place.getAddress());
                binding.activityMileageDestinationTextview.setText(place.getAddress());
                endLocation = place.getLatLng();
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.i("", status.getStatusMessage());
                Toast.makeText(this, status.getStatusMessage(), Toast.LENGTH_LONG).show();
            }
            setGoogleMaps();
        } else if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            // Request code 200 is shared by the work type chooser and the address selector, so the
            // extras decide which one answered. A work type key accepted by isValidPrimaryKey
            // wins, and it updates the label and the colour dot.
            if (Globals.isValidPrimaryKey(data.getLongExtra(WorkType.class.getSimpleName(), -1L))) {
                selectedWorkType = workTypeRepository.queryBySelfPK(data.getLongExtra(WorkType.class.getSimpleName(), -1L));
                binding.activityMileageWorktypeTextview.setText(selectedWorkType.realmGet$name());
                binding.activityWorkReportCircleColor.setColorFilter(Utility.getColorWithAlpha(selectedWorkType.realmGet$left_bar_color()), PorterDuff.Mode.MULTIPLY);
            } else if (data.getStringExtra("SelectedAddress") != null) {
                // The selected address goes to the field chosen by updateType when the selector
                // was opened. A route is requested only while calculation is on.
                String selectedAddress = data.getStringExtra("SelectedAddress");
                if (updateType == Mileage_Update_Type.START_POSITION) {
                    binding.activityMileageOriginTextview.setText(selectedAddress);
                    if (selectedAddress == null) {
                        Toast.makeText(Activity_Mileage.this, getString(R.string.activity_report_mileage_no_address_error), Toast.LENGTH_SHORT).show();
                    }
                } else if (updateType == Mileage_Update_Type.END_POSITION) {
                    binding.activityMileageDestinationTextview.setText(selectedAddress);
                    if (selectedAddress == null) {
                        Toast.makeText(Activity_Mileage.this, getString(R.string.activity_report_mileage_no_address_error), Toast.LENGTH_SHORT).show();
                    }
                }
                if (shouldCalculateRoute) {
                    setGoogleMaps();
                }
            }
        }
    }

    /**
     * A failed Google API client connection only shows the tracking service error. No retry is
     * attempted.
     */
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Toast.makeText(this, getString(R.string.activity_report_mileage_tracking_service_error), Toast.LENGTH_LONG).show();
    }

    public void onConnected(Bundle bundle) {

    }

    public void onConnectionSuspended(int cause) {
    }

    public void onDateChanged(DatePicker datePicker, int dayOfCalendar, int monthOfCalendar, int yearOfCalendar) {
        mileageReport.setStart_date(new Formatter().format("%04d-%02d-%02d", dayOfCalendar, monthOfCalendar + 1, yearOfCalendar).toString());
        binding.activityMileageDateTextview.setText(mileageReport.getFormattedStartDate());
    }

    /**
     * Reverse-geocodes one location off the UI thread and returns a single-line address, or null
     * on any failure. onPostExecute on the UI thread places it in the field chosen by updateType,
     * and refreshes the map in every case.
     */
    private class GetAddressTask extends AsyncTask<Location, Void, String> {
        /*
         * When the task finishes, onPostExecute() displays the address.
         */

        Context mContext;

        public GetAddressTask(Context context) {
            super();
            mContext = context;
        }

        @Override
        protected String doInBackground(Location... params) {

            // The default locale decides the language of the geocoded address parts.
            Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());

            Location location = params[0];
            List<android.location.Address> addresses = null;

            if (location != null) {
                try {
                    // Asks for at most one result. I/O and argument errors are recorded and end
                    // the task with null.
                    addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                } catch (IOException e1) {
                    ElmelioApplication.recordException(e1);
                    e1.printStackTrace();
                    return null;
                } catch (IllegalArgumentException e2) {
                    ElmelioApplication.recordException(new Exception(e2));
                    e2.printStackTrace();
                    return null;
                }
            } else {
                return null;
            }

            if (addresses == null || addresses.size() <= 0) {
                ElmelioApplication.recordException(new Exception("Geocoder failed no addresses returned from server"));
                return null;
            }

            android.location.Address address = null;
            // getMaxAddressLineIndex is -1 when the result has no address lines, so a first line
            // must exist before the result is used.
            if (addresses.get(0).getMaxAddressLineIndex() != -1 && addresses.get(0).getAddressLine(0) != null) {
                address = addresses.get(0);
            }

            if (address == null) {
                ElmelioApplication.recordException(new Exception("Geocoder failed address is null"));
                return null;
            }

            // Stored in the activity field for the manual route dialog. The name is preferred,
            // then the code, then an empty string.
            country = address.getCountryName() != null ? address.getCountryName() : (address.getCountryCode() != null ? address.getCountryCode() : "");
            // Formats as "line, postal locality, country". For example "Street 1", "1000", "Town",
            // "Land" gives "Street 1, 1000 Town, Land". A missing postal code leaves "Street 1,
            // Town, Land", with two spaces.
            String geoCoderAddress = String.format(
                    "%s, %s %s, %s",
                    address.getAddressLine(0),
                    address.getPostalCode() != null ? address.getPostalCode() : "",
                    address.getLocality() != null ? address.getLocality() : "",
                    country);

            return geoCoderAddress;
        }

        /**
         * With START_POSITION or END_POSITION the matching field gets the text, even when it is
         * null, and a null result shows the no-address toast. With TITLE_HEADER no field changes.
         */
        protected void onPostExecute(String address) {

            if (updateType == Mileage_Update_Type.START_POSITION) {
                binding.activityMileageOriginTextview.setText(address);
                if (address == null) {
                    Toast.makeText(Activity_Mileage.this, getString(R.string.activity_report_mileage_no_address_error), Toast.LENGTH_SHORT).show();
                }
            } else if (updateType == Mileage_Update_Type.END_POSITION) {
                binding.activityMileageDestinationTextview.setText(address);
                if (address == null) {
                    Toast.makeText(Activity_Mileage.this, getString(R.string.activity_report_mileage_no_address_error), Toast.LENGTH_SHORT).show();
                }
            } else {
                if (address == null) {
                    Toast.makeText(Activity_Mileage.this, getString(R.string.activity_report_mileage_no_address_error), Toast.LENGTH_SHORT).show();
                }
            }

            setGoogleMaps();
        }
    }

    /**
     * Joins the non-empty parts with ", " after the street. Street "Main 1", zip "1000", city
     * "Town" and no country give "Main 1, 1000, Town". A missing street leaves a leading comma,
     * which is cut off, so only zip "1000" gives " 1000".
     */
    private String presentAddress(String street, String zip, String city, String country) {
        String strStreet = "";
        String strZip = "";
        String strCity = "";
        String strCountry = "";

        strStreet = street != null ? street : strStreet;
        strZip = (zip != null && zip.length() > 0) ? ", " + zip : strZip;
        strCity = (city != null && city.length() > 0) ? ", " + city : strCity;
        strCountry = (country != null && country.length() > 0) ? ", " + country : strCountry;

        String address = strStreet + strZip + strCity + strCountry;
        if (address.startsWith(",")) {
            address = address.substring(1);
        }
        return address;
    }

    /**
     * Posts the shared updates feature and executes it, closes any progress HUD, and then opens
     * the screen matching the launching intent action.
     */
    protected void bringCallerActivityOnTop() {
        BusinessAction.Companion.getBusinessActionFactory().postUpdatesFeature( new NoParentFeature(), -1, "solribex.Elmelio.presentation.view.activities.SYNC").kmmExecute();

        ProgressHUD.dismiss(Activity_Mileage.this);

        Intent intent = new Intent();
        // A null action is mapped to "" because switching on a null String throws a
        // NullPointerException.
        switch (getIntent().getAction() == null ? "" : getIntent().getAction()) {
            case "ADD_TO_DASHBOARD":
                intent.setClass(this, LandingActivity.class);
                break;
            case "ADD_WORK_REPORT_TO_WEEK_REPORT":
                intent.setClass(this, WeekReportsActivity.class);
                break;
            case "ADD_TO_WORK_CASE":
                intent.setClass(this, ProjectReportsActivity.class);
                break;
            default:
                break;
        }

        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target screen and removes
        // the activities above it, including this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Closes the repositories opened in onCreate. The address repository is null-checked
        // before closing.
        super.onDestroy();
        if (addressRepository != null) {
            addressRepository.close();
        }
        workCaseRepository.close();
        workCategoryRepository.close();
        workReportRepository.close();
    }
}
