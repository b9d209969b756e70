/*
 * Shows one work case on a single screen: a header, its state, hours and kilometres summed from
 * its work reports, a product count, an attachment count and a map marker for its address.
 * onCreate finds the case key in the intent or the saved state, loads the case into workCase and
 * calls updateActivity to fill the labels, then setupMap to geocode the address on a background
 * task. Tapping a row opens a related screen or the status dialog. Broadcasts and activity results
 * call updateActivity or setAttachmentsCount again to refresh. expand and collapse share
 * targetHeight and originalParam to resize the map container.
 */
package solribex.Elmelio.presentation.view.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import solribex.Elmelio.Globals;
import solribex.Elmelio.R;
import solribex.Elmelio.data.models.WorkCase;
import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.data.net.Network;
import solribex.Elmelio.data.repositories.CaseStateRepository;
import solribex.Elmelio.data.repositories.WorkCaseRepository;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.helpers.Utility;
import solribex.Elmelio.presentation.helpers.enums.CaseType;
import solribex.Elmelio.presentation.utils.IkontrolIntegrationUtil;
import solribex.Elmelio.presentation.view.activities.reports.Activity_Case_WorkReports;
import solribex.Elmelio.presentation.view.fragments.CaseStatusDialogFragment;

/**
 * A project, with detailed information
 */
public class Activity_Case extends ElmelioActivity implements View.OnClickListener {

    /**
     * Broadcast action, sent when the user has successfully
     * posted their choice for the "State"
     */
    public static String BROADCAST_EDIT_STATE = "ACTIVITY.CASE.STATES.EDIT_STATE";
    /**
     * Both repositories are created in onCreate and closed in onDestroy; every lookup in this
     * screen goes through them.
     */
    CaseStateRepository caseStateRepository;
    WorkCaseRepository workCaseRepository;
    /**
     * Holds the currently active project
     */
    public WorkCase workCase;
    /**
     * These running totals are rebuilt by updateActivity and reset to zero at its start, so a
     * repeated refresh does not add the same reports twice.
     */
    private BigDecimal hourAmount = BigDecimal.ZERO;
    private BigDecimal kmAmount = BigDecimal.ZERO;
    private int productsCount = 0;
    private FrameLayout mapViewContainer;
    /**
     * isExpanded is false at start, so the first tap of the map button always expands, and expand
     * sets targetHeight and originalParam before collapse reads them.
     */
    private boolean isExpanded;
    private FloatingActionButton mapFab;
    private int targetHeight;
    private LinearLayout.LayoutParams originalParam;
    private LinearLayout infoLayout;
    /**
     * The class name is the fragment tag, so getCaseStatusDialogFragmentInstance can find a dialog
     * that is already showing instead of making a second one.
     */
    private final String STATUS_FRAGMENT_TAG = CaseStatusDialogFragment.class.getName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onBroadcastReceived below handles exactly these two actions; they are added before
        // super.onCreate runs.
        actions.add(BROADCAST_EDIT_STATE);
        actions.add("AFTER_UPLOAD");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case);

        workCaseRepository = new WorkCaseRepository();
        caseStateRepository = new CaseStateRepository();

        setupToolbar(true, R.string.case_title);
        mapViewContainer = (FrameLayout) findViewById(R.id.mapViewContainer);
        isExpanded = false;
        mapFab = (FloatingActionButton) findViewById(R.id.case_map_fab_toggle);
        infoLayout = (LinearLayout) findViewById(R.id.activity_case_info_layout_container);

        mapFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The info rows are hidden while the map is expanded, which gives the map
                // container room to grow.
                if (isExpanded) {
                    infoLayout.setVisibility(View.VISIBLE);
                    collapse(mapViewContainer);
                    mapFab.setImageResource(R.drawable.ic_arrow_down);
                    isExpanded = false;
                } else {
                    infoLayout.setVisibility(View.GONE);
                    expand(mapViewContainer);
                    mapFab.setImageResource(R.drawable.ic_arrow_up);
                    isExpanded = true;
                }
            }
        });

        // On a fresh start the key comes from the intent; after recreation it comes from the
        // "project" long saved in onSaveInstanceState.
        if (savedInstanceState == null) {
            // An external launch with this action carries the key as PROJECT_ID; a missing or
            // invalid key finishes the screen before any view is filled.
            if (getIntent().getAction() != null && getIntent().getAction().equalsIgnoreCase("dk.elmelio.SHOW_PROJECT_INFO")) {
                long workCaseKey = getIntent().getLongExtra("PROJECT_ID", Globals.UNSET_LONG_VALUE);
                if (!Globals.isValidPrimaryKey(workCaseKey)) {
                    finish();
                    return;
                }
                workCase = workCaseRepository.queryBySelfPK(workCaseKey);
            } else {
                // Otherwise this lookup takes the key from the WorkCase extra, or -1 when that
                // extra is absent.
                workCase = workCaseRepository.queryBySelfPK(getIntent().getLongExtra(WorkCase.class.getSimpleName(), -1));
            }
        } else {
            // Bundle.getLong returns 0 when the "project" key is absent.
            workCase = workCaseRepository.queryBySelfPK(savedInstanceState.getLong("project"));
        }
        findViewById(R.id.activity_case_info_layout).setOnClickListener(this);

        // The labels are filled before the map is set up; the map task reads workCase's address
        // fields when it starts.
        this.updateActivity();
        setupMap();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the primary key is saved; onCreate queries the case again from it.
        outState.putLong("project", workCase.realmGet$self__pk());
    }

    @SuppressLint("SetTextI18n")
    private void updateActivity() {
        hourAmount = BigDecimal.ZERO;
        kmAmount = BigDecimal.ZERO;
        productsCount = 0;
        if (workCase == null) return;
        // The case is queried again by its key, so a refresh after an edit (a result from the info
        // screen, or a state broadcast) shows the stored data; if the case is gone the labels are
        // left unchanged.
        this.workCase = workCaseRepository.queryBySelfPK(workCase.realmGet$self__pk());
        if (workCase == null) return;
        Log.i("workcasepk", workCase.realmGet$self__pk() + "");
        ((TextView) findViewById(R.id.activity_Case_info_header)).setText(workCase.realmGet$number() + ", " + workCase.realmGet$name());

        // The state label is set only when states exist and the case has one; the same emptiness
        // check further down hides the whole state row.
        List<?> casestates = caseStateRepository.queryForAll();
        if (casestates != null && !casestates.isEmpty() && workCase.realmGet$caseState() != null)
            ((TextView) findViewById(R.id.activity_case_states_textlabel)).setText(workCase.realmGet$caseState().realmGet$name());

        // A report with a work type counts by unit, and one without a work type counts as a
        // product only if isProductReport is true. Example: an "hour" report whose
        // amountXworkTypeFactor is 1.5, another giving 2, a "km" report of 12 and one product
        // report give 3.5 hours, 12 km and 1 item. Units other than these two are skipped.
        for (WorkReport workReport : workCase.getWorkReports()) {
            if (workReport.realmGet$workType() != null) {
                if (workReport.realmGet$workType().realmGet$unit().equals("hour")) {
                    hourAmount = hourAmount.add(workReport.amountXworkTypeFactor());
                } else if (workReport.realmGet$workType().realmGet$unit().equals("km")) {
                    kmAmount = kmAmount.add(workReport.getAmount());
                }
            } else if (workReport.isProductReport()) {
                productsCount++;
            }
        }
        // "0.00" prints two decimals, so 3.5 becomes "3.50". Only a total above one takes the
        // plural hour string; exactly 1.00, or 0.00, takes the singular.
        DecimalFormat format = new DecimalFormat("0.00");

        // Time
        if (hourAmount.compareTo(BigDecimal.ONE) > 0) {
            ((TextView) findViewById(R.id.activity_case_work_textlabel)).setText(format.format(hourAmount) + " " + getResources().getString(R.string.hour_plural).toLowerCase());
        } else {
            ((TextView) findViewById(R.id.activity_case_work_textlabel)).setText(format.format(hourAmount) + " " + getResources().getString(R.string.hour_singular).toLowerCase());
        }
        // Zero or several products read "items"; only exactly 1 reads "1 item".
        String productNumber = (productsCount == 1) ? " item" : " items";
        ((TextView) findViewById(R.id.activity_case_products_count_tv)).setText(productsCount + productNumber);

        // The state row gets a tap handler only when there are states to choose from; otherwise it
        // is removed from the layout.
        if (casestates != null && !casestates.isEmpty()) {
            findViewById(R.id.activity_case_states_layout).setOnClickListener(this);
        } else {
            findViewById(R.id.activity_case_states_layout).setVisibility(View.GONE);
        }

        findViewById(R.id.activity_case_products_layout).setOnClickListener(this);

        findViewById(R.id.activity_case_work_layout).setOnClickListener(this);

        findViewById(R.id.activity_case_travel_layout).setOnClickListener(this);

        // When the case has a sixty-day count, that count, its label and " | " come before the
        // kilometre total on the travel row.
        String numberOfDays = "";
        if (workCase.realmGet$sixty_day_count() != null) {
            numberOfDays = workCase.realmGet$sixty_day_count() + " " + getString(R.string.workcase_sixty_days_count) + " | ";
        }
        ((TextView) findViewById(R.id.activity_case_travel_textlabel)).setText(numberOfDays + format.format(kmAmount) + " " + getResources().getString(R.string.km).toLowerCase());

        // The attachments row stays hidden unless the employee may upload to projects; its count
        // is filled in onStart, not here.
        if (getLoggedInEmployee().uploadToProjects()) {
            View uploadsLayout = findViewById(R.id.activity_case_attachments_layout);
            uploadsLayout.setVisibility(View.VISIBLE);
            uploadsLayout.setOnClickListener(this);
        }

        // The integration row is shown and made tappable only when that feature is enabled for the
        // logged-in employee.
        if (getLoggedInEmployee().iKontrolFeatureEnabled()) {
            View iKontrolLayout = findViewById(R.id.ikontrol_app_layout);
            ImageView iKontrolAppIcon = (ImageView) findViewById(R.id.activity_case_ikontrol_app_ic);
            iKontrolLayout.setVisibility(View.VISIBLE);
            iKontrolLayout.setOnClickListener(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible again, for example on return from
        // UploadsActivity, so the attachment count is refreshed then.
        if (getLoggedInEmployee().uploadToProjects()) {
            setAttachmentsCount();
        }
    }

    private void setAttachmentsCount() {
        try {
            long attachmentsCount;
            // The upload API version decides which list is counted. Any exception is printed and
            // the count label keeps its old text.
            if (loggedInEmployee.usesUploadApi2()) {
                attachmentsCount = workCase.getFileUploads().size();
            } else
                attachmentsCount = workCase.getFileMetadatas().size();

            ((TextView) findViewById(R.id.activity_case_attachments_count_tv)).setText(String.valueOf(attachmentsCount));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupMap() {
        // getMapAsync calls back on the main thread once the map is ready; the marker is placed
        // later by the async task.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                googleMap.setBuildingsEnabled(false);
                googleMap.getUiSettings().setCompassEnabled(false);
                googleMap.getUiSettings().setZoomControlsEnabled(false);
                googleMap.getUiSettings().setScrollGesturesEnabled(true);
                googleMap.getUiSettings().setZoomGesturesEnabled(true);
                googleMap.getUiSettings().setTiltGesturesEnabled(true);
                setupMapHelper(googleMap);
            }
        });
    }

    private void setupMapHelper(GoogleMap googleMap) {
        // Geocoding needs the network. When offline, a toast is shown and the map stays without a
        // marker.
        if (Network.getInstance(this).isOnline()) {
            new setupMapAsyncTask().execute(googleMap);
        } else {
            Toast.makeText(this, getString(R.string.activity_report_mileage_offline_message), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (caseStateRepository != null)
            caseStateRepository.close();
        // workCaseRepository is closed without a null check because onCreate always creates it,
        // even on the path that finishes early.
        workCaseRepository.close();
    }

    /**
     * Runs on the background thread of setupMapAsyncTask. At most one result is requested, so the
     * loop keeps that single address. Returns null for an empty result or an IOException.
     */
    private LatLng getCoordinatesFromAddress(String address) {
        Geocoder coder = new Geocoder(this);
        List<Address> addressList;
        Address location = null;
        LatLng coordinates = null;
        try {
            addressList = coder.getFromLocationName(address, 1);
            if (addressList.isEmpty()) return null;
            for (Address addr : addressList)
                location = addr;
            if (location != null)
                coordinates = new LatLng(location.getLatitude(), location.getLongitude());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return coordinates;
    }

    private void expand(final View view) {
        view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The measured height becomes the animation target. The current params are copied so
        // collapse can restore them, and the height is pinned to the current size so the animation
        // starts from there.
        targetHeight = view.getMeasuredHeight();
        originalParam = new LinearLayout.LayoutParams((LinearLayout.LayoutParams) view.getLayoutParams());
        view.getLayoutParams().height = view.getHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // interpolatedTime goes from 0 to 1; with a 600 px target, halfway gives 300 px.
                // At exactly 1 the height switches to WRAP_CONTENT so the view keeps its natural
                // size afterwards.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // The duration in milliseconds equals the target height in dp: 600 px at density 2 gives
        // 300 ms.
        a.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(a);
    }


    private void collapse(final View v) {
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Each frame applies the params saved before expanding, so the view takes back its
                // earlier size from the first frame; the duration reuses the value from the last
                // expand.
                v.setLayoutParams(originalParam);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    @Override
    public void onClick(View v) {
        // Request code 200 is the one onActivityResult checks to decide whether to refresh.
        if (v.getId() == R.id.activity_case_info_layout) {
            Intent i = new Intent(Activity_Case.this, Activity_Case_Information.class);
            i.putExtra(WorkCase.class.getSimpleName(), workCase.realmGet$self__pk());
            startActivityForResult(i, 200);
        } else if (v.getId() == R.id.activity_case_states_layout) {
            getCaseStatusDialogFragmentInstance().show(getSupportFragmentManager(), STATUS_FRAGMENT_TAG);
        } else if (v.getId() == R.id.activity_case_work_layout) {
            Intent workIntent = new Intent(Activity_Case.this, Activity_Case_WorkReports.class);
            workIntent.putExtra(WorkCase.class.getSimpleName(), workCase.realmGet$self__pk());
            String filter = getResources().getString(R.string.time_dialog_hours);
            // The first character of the string is upper-cased and the rest kept, so "hours"
            // becomes "Hours".
            workIntent.putExtra("Filter", Character.toString(filter.charAt(0)).toUpperCase() + filter.substring(1));
            workIntent.putExtra(CaseType.class.getSimpleName(), CaseType.WORK);
            startActivity(workIntent);
        } else if (v.getId() == R.id.activity_case_travel_layout) {
            // The travel list opens only when Utility.checkForTravel passes; otherwise a long
            // toast explains.
            if (Utility.checkForTravel()) {
                Intent travelIntent = new Intent(Activity_Case.this, Activity_Case_WorkReports.class);
                travelIntent.putExtra(WorkCase.class.getSimpleName(), workCase.realmGet$self__pk());
                travelIntent.putExtra("Filter", getResources().getString(R.string.km));
                travelIntent.putExtra(CaseType.class.getSimpleName(), CaseType.TRAVEL);
                startActivity(travelIntent);
            } else
                Toast.makeText(this, getString(R.string.case_no_travel), Toast.LENGTH_LONG).show();
        } else if (v.getId() == R.id.activity_case_products_layout) {
            // Without the product access feature, a tap on the products row does nothing.
            if (loggedInEmployee.realmGet$product_access_feature_enabled()) {
                Intent productsIntent = new Intent(Activity_Case.this, Activity_Case_WorkReports.class);
                productsIntent.putExtra(WorkCase.class.getSimpleName(), workCase.realmGet$self__pk());
                productsIntent.putExtra("Filter", getResources().getString(R.string.SHOW_PRODUCTS));
                productsIntent.putExtra(CaseType.class.getSimpleName(), CaseType.PRODUCT);
                startActivity(productsIntent);
            }
        } else if (v.getId() == R.id.activity_case_attachments_layout) {
            Intent uploadIntent = new Intent(Activity_Case.this, UploadsActivity.class);
            uploadIntent.putExtra(WorkCase.class.getSimpleName(), workCase.realmGet$self__pk());
            startActivity(uploadIntent);
        } else if (v.getId() == R.id.ikontrol_app_layout) {
            IkontrolIntegrationUtil.openIkontrolApp(workCase, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the info screen whose "Update" extra is true causes a refresh.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            if (data != null && data.getBooleanExtra("Update", false))
                updateActivity();
        }
    }

    @Override
    protected void onBroadcastReceived(Intent intent, Context context) {
        super.onBroadcastReceived(intent, context);
        if (intent.getAction().equals(BROADCAST_EDIT_STATE)) {
            // An error message extra marks a failed state change; its absence is taken as success.
            String errorMsg = intent.getStringExtra("solribex.elmelio.data.net.connectionlistener.errorMessage");
            if (errorMsg != null) {
                Toast.makeText(getBaseContext(), errorMsg, Toast.LENGTH_LONG).show();
                // getCaseStatusDialogFragmentInstance may return a new, unattached instance, so
                // isAdded keeps calls away from a dialog that is not showing.
                if (getCaseStatusDialogFragmentInstance().isAdded()) {
                    getCaseStatusDialogFragmentInstance().onError();
                }
            } else {
                updateActivity();
                if (getCaseStatusDialogFragmentInstance().isAdded()) {
                    // dismissAllowingStateLoss lets the dialog close even if the broadcast arrives
                    // after the activity state was saved.
                    getCaseStatusDialogFragmentInstance().dismissAllowingStateLoss();
                }
            }
        } else if (intent.getAction().equals("AFTER_UPLOAD")) {
            setAttachmentsCount();
        }
    }

    /**
     * Looks up the dialog by tag and falls back to a new instance; the new one is not shown here,
     * and callers decide whether to show it.
     */
    private CaseStatusDialogFragment getCaseStatusDialogFragmentInstance() {
        CaseStatusDialogFragment caseStatusDialogFragmentInstance = (CaseStatusDialogFragment) getSupportFragmentManager().findFragmentByTag(STATUS_FRAGMENT_TAG);
        if (caseStatusDialogFragmentInstance == null) {
            caseStatusDialogFragmentInstance = new CaseStatusDialogFragment();
        }

        return caseStatusDialogFragmentInstance;
    }

    private void openIkontrolApp() {

        try {
            Intent ikontrolIntent = new Intent("dk.ikontrol.SHOW_PROJECT_INFO");
            ikontrolIntent.putExtra("PROJECT_ID", workCase.realmGet$number());

            if (ikontrolIntent.resolveActivity(getPackageManager()) == null) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=dk.onlimited.ikontrol"));
                startActivity(i);
            } else {
                startActivity(ikontrolIntent);
            }
        } catch (Exception e) {
            Toast.makeText(this, R.string.error, Toast.LENGTH_LONG).show();
            ElmelioApplication.recordException(e);
        }
    }

    /**
     * onPreExecute builds the address strings on the main thread, doInBackground geocodes them off
     * it, and onPostExecute adds the marker and moves the camera back on the main thread.
     */
    private class setupMapAsyncTask extends AsyncTask<GoogleMap, Void, LatLng> {

        GoogleMap googleMap;
        private String workCaseAddressString;
        private String customerAddressString;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The format is "street, zip city, country"; a null field is written into the string
            // as "null".
            workCaseAddressString = workCase.realmGet$street_address() + ", " + workCase.realmGet$zip_code() + " " + workCase.realmGet$city() + ", " + workCase.realmGet$country();
            if (workCase.realmGet$customer() != null) {
                customerAddressString = workCase.realmGet$customer().realmGet$street_address() + ", " + workCase.realmGet$customer().realmGet$zip_code() + " " + workCase.realmGet$customer().realmGet$city() + ", " + workCase.realmGet$customer().realmGet$country();
            }
        }

        @Override
        protected LatLng doInBackground(GoogleMap... googleMaps) {
            googleMap = googleMaps[0];
            LatLng address = getCoordinatesFromAddress(workCaseAddressString);
            // The customer address is tried only when the case address gives no coordinates and
            // the case has a customer.
            if (address == null && customerAddressString != null) {
                address = getCoordinatesFromAddress(customerAddressString);
            }

            return address;
        }

        @Override
        protected void onPostExecute(LatLng latLng) {
            super.onPostExecute(latLng);
            if (latLng != null) {
                googleMap.addMarker(new MarkerOptions().position(latLng));
                googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {

                        if (marker.getPosition() != null) {
                            // A "geo:lat,lng?q=address" URI opens an external map app at the
                            // marker's position.
                            String gpsUri = "geo:" + marker.getPosition().latitude + "," + marker.getPosition().longitude + "?q=" + ((workCaseAddressString != null) ? workCaseAddressString : customerAddressString);
                            Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(gpsUri));
                            startActivity(mapIntent);
                        }
                        // Returning false lets the map's default marker behaviour run as well as
                        // the intent.
                        return false;
                    }
                });
                // Zoom 14 and tilt 30 are applied at once with moveCamera, without an animation.
                CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(14).tilt(30).build();
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            } else {
                // Reached when neither address could be geocoded.
                Toast.makeText(Activity_Case.this, getString(R.string.case_info_customer_address_error2), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
