/*
 * Shows one work case's summary screen and keeps it in step with its data. The case is loaded by
 * primary key from the launching intent or saved state, its work reports are totalled into hours,
 * kilometres and a product count, and labels are filled in updateActivity. A background task
 * geocodes the project and customer addresses and adds one location to the shared
 * ProjectMapViewModel, while a feature call may add more project addresses to the same model. Taps
 * route through onClick to other screens or a status dialog. A state-edit broadcast or a result
 * from the information screen triggers updateActivity again, and an upload broadcast refreshes the
 * attachment count.
 */
package solribex.Elmelio.projects.presentation;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.MapUiSettings;

import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError;
import dk.elmelio.kmmshared.projects.multipleAddresses.business.GetProjectAddressesFeature;
import dk.elmelio.kmmshared.projects.multipleAddresses.business.GetProjectAddressesFeatureListener;
import dk.elmelio.kmmshared.projects.multipleAddresses.business.ProjectAddressesBusinessModel;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import solribex.Elmelio.R;
import solribex.Elmelio.file.upload.presentation.UploadsActivity;
import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivity;
import solribex.Elmelio.foundation.android.presentation.utils.IkontrolIntegrationUtil;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.net.Network;
import solribex.Elmelio.foundation.data.repositories.CaseStateRepository;
import solribex.Elmelio.foundation.data.repositories.WorkCaseRepository;
import solribex.Elmelio.projects.address.map.presentation.AddressPresentationModel;
import solribex.Elmelio.projects.address.map.presentation.ProjectMapViewKt;
import solribex.Elmelio.projects.address.map.presentation.ProjectMapViewModel;
import solribex.Elmelio.projects.address.presentation.ProjectAddressesActivity;
import solribex.Elmelio.projects.state.presentation.CaseStatusDialogFragment;

public class Activity_Case extends ElmelioActivity implements View.OnClickListener
{
    /**
     * Sum of calculatedAmount over reports whose work type unit is "hour"; reset at the start of
     * every updateActivity.
     */
    private BigDecimal hourAmount = BigDecimal.ZERO;
    /**
     * Sum of the raw getAmount over reports whose work type unit is "km".
     */
    private BigDecimal kmAmount = BigDecimal.ZERO;
    /**
     * Number of reports without a work type that report themselves as product reports.
     */
    private int prodAmount = 0;
    public WorkCase workCase;
    private FloatingActionButton mapFab;
    /**
     * True while the map container is expanded; flipped only by the map FAB listener.
     */
    private boolean isExpanded;
    /**
     * Copy of the map container's layout params taken by expand and reapplied by collapse; the FAB
     * only calls collapse after an expand, so it is set by then.
     */
    private LinearLayout.LayoutParams originalParam;
    /**
     * Measured height from the last expand; also sets the collapse duration.
     */
    private int targetHeight;
    private LinearLayout infoLayout;
    private LinearLayout projectAddressesLayout;
    private FrameLayout mapViewContainer;
    private ProjectMapViewModel projectMapViewModel;
    /**
     * Tag used both to show the status dialog and to find an existing instance of it.
     */
    private final String STATUS_FRAGMENT_TAG = CaseStatusDialogFragment.class.getName();
    public static String BROADCAST_EDIT_STATE = "ACTIVITY.CASE.STATES.EDIT_STATE";
    WorkCaseRepository workCaseRepository;
    CaseStateRepository caseStateRepository;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // onBroadcastReceived below handles these two actions, so both are added to the inherited
        // actions list before super.onCreate runs.
        actions.add(BROADCAST_EDIT_STATE);
        actions.add("AFTER_UPLOAD");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case);

        workCaseRepository = new WorkCaseRepository();
        caseStateRepository = new CaseStateRepository();
        setupToolbar(true, R.string.case_title);
        mapViewContainer = findViewById(R.id.mapViewContainer);

        // Scoped to this activity, so the same model is reused across configuration changes;
        // setupMap clears it before refilling.
        projectMapViewModel = new ViewModelProvider(this).get(ProjectMapViewModel.class);
        isExpanded = false;

        mapFab = findViewById(R.id.case_map_fab_toggle);
        infoLayout = findViewById(R.id.activity_case_info_layout_container);
        projectAddressesLayout = findViewById(R.id.activity_case_project_addresses_layout);
        //Set the behavior of the expand map floating action button (Dropdown menu)
        mapFab.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // The info section is hidden while the map is expanded and shown again on
                // collapse, with the FAB icon switched to match.
                if (isExpanded)
                {
                    infoLayout.setVisibility(View.VISIBLE);
                    collapse(mapViewContainer);
                    mapFab.setImageResource(R.drawable.ic_arrow_down);
                    isExpanded = false;
                }
                else
                {
                    infoLayout.setVisibility(View.GONE);
                    expand(mapViewContainer);
                    mapFab.setImageResource(R.drawable.ic_arrow_up);
                    isExpanded = true;
                }
            }
        });

        // The primary key comes from one of three places: the SHOW_PROJECT_INFO action's
        // PROJECT_ID extra, which finishes at once when invalid; the "WorkCase" extra for other
        // launches, defaulting to -1; or the "project" key written by onSaveInstanceState on
        // recreation.
        if (savedInstanceState == null)
        {
            if (getIntent().getAction() != null && getIntent().getAction().equalsIgnoreCase("dk.elmelio.SHOW_PROJECT_INFO"))
            {
                long projectPk = getIntent().getLongExtra("PROJECT_ID", Globals.UNSET_LONG_VALUE);
                if (Globals.isValidPrimaryKey(projectPk))
                {
                    workCase = workCaseRepository.queryBySelfPK(projectPk);
                }
                else
                {
                    finish();
                    return;
                }
            }
            else
            {
                workCase = workCaseRepository.queryBySelfPK(getIntent().getLongExtra("WorkCase", -1));
            }
        }
        else
        {
            long pk = savedInstanceState.getLong("project");
            workCase = workCaseRepository.queryBySelfPK(pk);
        }
        findViewById(R.id.activity_case_info_layout).setOnClickListener(this);
        // The project addresses row is shown and made clickable only for employees with
        // multiple-address access.
        if (loggedInEmployee != null && loggedInEmployee.multipleAddressesForProjectAccess())
        {
            projectAddressesLayout.setVisibility(View.VISIBLE);
            projectAddressesLayout.setOnClickListener(this);
        }
        // A null workCase from any of the lookups above makes updateActivity finish the activity.
        updateActivity();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Stores the key that onCreate reads back as "project" when the activity is recreated.
        outState.putLong("project", workCase.realmGet$self__pk());
    }

    private void updateActivity()
    {
        // Covers a key that matched no row, as well as a lookup that returned null.
        if (workCase == null)
        {
            finish();
            return;
        }
        // Totals are reset so that repeated refreshes do not add the same reports twice.
        hourAmount = kmAmount = BigDecimal.ZERO;
        prodAmount = 0;
        // Re-queried by its own key so edits made on other screens, such as a state change, show
        // up.
        workCase = workCaseRepository.queryBySelfPK(workCase.realmGet$self__pk());
        Log.i("workcasepk", workCase.realmGet$self__pk() + "");
        ((TextView) findViewById(R.id.activity_Case_info_header)).setText(workCase.realmGet$number() + ", " + workCase.realmGet$name());
        // The same state list decides below whether the states row is clickable or hidden.
        List caseStates = caseStateRepository.queryForAll();
        // The state label is set only when states exist and the case has one; otherwise it keeps
        // its layout text.
        if (caseStates != null && !caseStates.isEmpty() && workCase.realmGet$caseState() != null)
        {
            ((TextView) findViewById(R.id.activity_case_states_textlabel)).setText(workCase.realmGet$caseState().realmGet$name());
        }
        getLoggedInEmployee();
        // Reports with a work type add to hours or km depending on its unit, and other units are
        // ignored; reports without one count as products only if isProductReport. Example: 1.5
        // hour, 2 hour, 12 km and one product report give 3.50 hours, 12.00 km and 1 item.
        for (WorkReport r : workCase.getWorkReports())
        {
            if (r.realmGet$workType() != null)
            {
                if (r.realmGet$workType().realmGet$unit().equals("hour"))
                {
                    hourAmount = hourAmount.add(r.calculatedAmount());
                }
                else if (r.realmGet$workType().realmGet$unit().equals("km"))
                {
                    kmAmount = kmAmount.add(r.getAmount());
                }
            }
            else if (r.isProductReport())
            {
                prodAmount++;
            }
        }

        DecimalFormat df = new DecimalFormat("0.00");

        BigDecimal decimal1 = BigDecimal.ONE;
        // The plural is used only when the total is strictly above one: 0.00, 0.50 and 1.00 take
        // the singular, 1.25 the plural.
        if (hourAmount.compareTo(decimal1) > 0)
        {
            ((TextView) findViewById(R.id.activity_case_work_textlabel)).setText(df.format(hourAmount) + " " + getResources().getString(R.string.hour_plural).toLowerCase());
        }
        else
        {
            ((TextView) findViewById(R.id.activity_case_work_textlabel)).setText(df.format(hourAmount) + " " + getResources().getString(R.string.hour_singular).toLowerCase());
        }

        // Zero and anything above one both read as "items", e.g. "0 items", "1 item", "3 items".
        String resMsg = prodAmount == 1?" item":" items";
        ((TextView) findViewById(R.id.activity_case_products_count_tv)).setText(prodAmount + resMsg);

        // With no states at all the row is hidden instead of opening an empty dialog.
        if (caseStates != null && !caseStates.isEmpty())
        {
            findViewById(R.id.activity_case_states_layout).setOnClickListener(this);
        }
        else
        {
            findViewById(R.id.activity_case_states_layout).setVisibility(View.GONE);
        }
        findViewById(R.id.activity_case_products_layout).setOnClickListener(this);
        findViewById(R.id.activity_case_work_layout).setOnClickListener(this);
        findViewById(R.id.activity_case_travel_layout).setOnClickListener(this);

        // The sixty-day count is prefixed only when present, e.g. "5 <label> | 12.00 km";
        // otherwise the label shows just the kilometres.
        String sixDayCount = "";
        if (workCase.realmGet$sixty_day_count() != null)
        {
            sixDayCount = workCase.realmGet$sixty_day_count() + " " + getString(R.string.workcase_sixty_days_count) + " | ";
        }
        ((TextView) findViewById(R.id.activity_case_travel_textlabel)).setText(sixDayCount + df.format(kmAmount) + " " + getResources().getString(R.string.km).toLowerCase());

        // Attachments and iKontrol rows are shown only when the employee has the matching feature;
        // they stay as laid out otherwise.
        if(getLoggedInEmployee().uploadToProjects())
        {
            View attachmentsLayout = findViewById(R.id.activity_case_attachments_layout);
            attachmentsLayout.setVisibility(View.VISIBLE);
            attachmentsLayout.setOnClickListener(this);
        }

        if (getLoggedInEmployee().iKontrolFeatureEnabled())
        {
            View ikontrolLayout = findViewById(R.id.ikontrol_app_layout);
            ImageView ikontrolAppIC = findViewById(R.id.activity_case_ikontrol_app_ic);
            ikontrolLayout.setVisibility(View.VISIBLE);
            ikontrolLayout.setOnClickListener(this);
        }

        // Runs on every refresh, which is why setupMap clears old locations first.
        setupMap();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Runs each time the screen becomes visible, so the count is current after returning from
        // the uploads screen.
        if (workCase != null && getLoggedInEmployee().uploadToProjects())
        {
            setAttachmentsCount();
        }
    }

    private void setAttachmentsCount()
    {
        try
        {
            // Any exception while reading the uploads or setting the text is printed and leaves
            // the label unchanged.
            long count = workCase.getFileUploads().size();
            TextView attachmentsCountTV = findViewById(R.id.activity_case_attachments_count_tv);
            attachmentsCountTV.setText(String.valueOf(count));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void setupMap()
    {
        ComposeView mapView = findViewById(R.id.map);
        if (projectMapViewModel != null)
        {
            // Clearing first keeps repeated calls from stacking duplicate markers.
            projectMapViewModel.clearLocations();
        }
        MapUiSettings settings = new MapUiSettings(false, false, false, false, true, true, true, true, false, true);
        // Tapping a location hands it to navigateToGoogleMaps; the lambda returns null to satisfy
        // the Kotlin function type's return value.
        ProjectMapViewKt.setContentForMap(mapView, projectMapViewModel, settings, (location) -> {
            location.navigateToGoogleMaps(getBaseContext());
            return null;
        });
        setupMapHelper();
    }

    /**
     * Case fields are read in onPreExecute on the main thread, so doInBackground only works with
     * the copied address models and the geocoder.
     */
    private class setupMapAsyncTask extends AsyncTask<Void, Void, AddressPresentationModel>
    {
        private AddressPresentationModel projectAddress;
        private AddressPresentationModel customerAddress;

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            // Built with zero coordinates; doInBackground replaces them through copy once
            // geocoding finds a match.
            projectAddress = new AddressPresentationModel(0.0, 0.0, workCase.realmGet$street_address(), workCase.realmGet$zip_code(), workCase.realmGet$city(), workCase.realmGet$country(), null);
            if (workCase.realmGet$customer() != null)
            {
                customerAddress = new AddressPresentationModel(0.0, 0.0, workCase.realmGet$customer().realmGet$street_address(), workCase.realmGet$customer().realmGet$zip_code(),
                        workCase.realmGet$customer().realmGet$city(), workCase.realmGet$customer().realmGet$country(), null);
            }
        }

        @Override
        protected AddressPresentationModel doInBackground(Void... voids)
        {
            if (projectAddress != null)
            {
                //Get the coordinates from the given address of project address
                LatLng coordinates = getCoordinatesFromAddress(projectAddress.getReadableAddress());
                if (coordinates != null)
                {
                    // copy keeps every address field and swaps in the geocoded latitude and
                    // longitude.
                    projectAddress = projectAddress.copy(coordinates.latitude, coordinates.longitude, projectAddress.getAddress(), projectAddress.getZipCode(), projectAddress.getCity(),
                            projectAddress.getCountry(), null);
                }
            }
            //Geocode the customer address as a fallback marker for when the project address has no location
            if (customerAddress != null)
            {
                LatLng coordinates = getCoordinatesFromAddress(customerAddress.getReadableAddress());
                if (coordinates != null)
                {
                    customerAddress = customerAddress.copy(coordinates.latitude, coordinates.longitude, customerAddress.getAddress(), customerAddress.getZipCode(), customerAddress.getCity(),
                            customerAddress.getCountry(), null);
                }
            }
            // At most one location is returned: the project address when it has a location, else
            // the customer address, else null.
            if (projectAddress != null && projectAddress.hasLocation())
            {
                return projectAddress;
            }
            else if (customerAddress != null && customerAddress.hasLocation())
            {
                return customerAddress;
            }
            return null;
        }

        @Override
        protected void onPostExecute(AddressPresentationModel address)
        {
            super.onPostExecute(address);
            // Runs on the main thread; a null result means neither address could be placed, so the
            // map gets nothing from this task.
            if (projectMapViewModel != null && address != null)
            {
                projectMapViewModel.addLocations(List.of(address));
            }
        }
    }

    private void setupMapHelper()
    {
        // When offline only a toast is shown: no geocoding and no project address request take
        // place.
        if (Network.getInstance(Activity_Case.this).isOnline())
        {
            new setupMapAsyncTask().execute();
            if (loggedInEmployee != null && loggedInEmployee.multipleAddressesForProjectAccess()) {
                // The feature is started with run() on the calling thread; both callbacks go
                // through runOnUiThread before touching the ViewModel or showing a toast. These
                // addresses are added alongside the geocoded one, in no fixed order relative to
                // it.
                new GetProjectAddressesFeature(workCase.realmGet$self__pk(), "GetProjectAddresses", new GetProjectAddressesFeatureListener() {
                    @Override
                    public void onGetProjectAddressesSuccess(ProjectAddressesBusinessModel projectAddresses) {
                        runOnUiThread(() ->
                                projectMapViewModel.addLocations(AddressPresentationModel.Companion.toPresentationModel(projectAddresses.getAddresses())));
                    }

                    @Override
                    public void onGetProjectAddressesError(ConnectionError error) {
                        runOnUiThread(() -> {
                            Toast.makeText(getApplicationContext(), error.getErrorMessage(), Toast.LENGTH_SHORT).show();
                        });
                    }
                }).run();
            }
        }
        else
        {
            Toast.makeText(Activity_Case.this, getString(R.string.activity_report_mileage_offline_message), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // caseStateRepository is guarded against null, while workCaseRepository is closed
        // directly.
        if (caseStateRepository != null)
        {
            caseStateRepository.close();
        }
        workCaseRepository.close();
    }

    private LatLng getCoordinatesFromAddress(String address)
    {
        //create instance of Geocoder
        Geocoder geocoder = new Geocoder(this);
        List<Address> addressList;
        Address location = null;
        LatLng latLng = null;
        try
        {
            // At most one match is requested; the loop keeps the last element, which is then the
            // only one. An IOException from the geocoder is printed and the method returns null.
            addressList = geocoder.getFromLocationName(address, 1);
            if (addressList != null && !addressList.isEmpty())
            {
                for(Address loc : addressList)
                {
                    location = loc;
                }
                if (location != null)
                {
                    latLng = new LatLng(location.getLatitude(), location.getLongitude());
                }
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        // Null when the lookup failed or found nothing; callers then keep the zero-coordinate
        // model.
        return latLng;
    }

    private void expand(View v)
    {
        v.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The measured height becomes the animation target and also sets its duration.
        targetHeight = v.getMeasuredHeight();
        // Saved as a copy so collapse can restore the exact params in place before expansion.
        originalParam = new LinearLayout.LayoutParams((LinearLayout.LayoutParams) v.getLayoutParams());

        // Start the animation from the current height
        v.getLayoutParams().height = v.getHeight();

        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t)
            {
                // Height grows linearly from zero: with a target of 800 px, interpolatedTime 0.5
                // gives 400 px; the final frame switches to WRAP_CONTENT so later content changes
                // can resize the view.
                v.getLayoutParams().height = interpolatedTime == 1 ? LinearLayout.LayoutParams.WRAP_CONTENT : (int)(targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds()
            {
                // Tells the animation framework that layout bounds change on each frame.
                return true;
            }
        };

        // About one millisecond per dp: a target of 800 px at density 2 gives 400 ms.
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    private void collapse(View v)
    {
        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t)
            {
                // Reapplies the saved params on every frame, so the view returns to its original
                // size from the first frame; the duration only controls how long the animation
                // runs.
                v.setLayoutParams(originalParam);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds()
            {
                return true;
            }
        };

        // Uses the same duration formula as expand, based on the last measured targetHeight.
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.activity_case_info_layout)
        {
            Intent intent = new Intent(this, Activity_Case_Information.class);
            intent.putExtra("WorkCase", workCase.realmGet$self__pk());
            // Request code 200 is matched in onActivityResult to decide whether to refresh.
            startActivityForResult(intent, 200);
        }
        else if (v.getId() == R.id.activity_case_states_layout)
        {
            CaseStatusDialogFragment statusDialogFragment = getCaseStatusDialogFragmentInstance();
            statusDialogFragment.show(getSupportFragmentManager(), STATUS_FRAGMENT_TAG);
        }
        else if (v.getId() == R.id.activity_case_work_layout)
        {
            Intent intent = new Intent(this, ProjectReportsActivity.class);
            intent.putExtra("WorkCase", workCase.realmGet$self__pk());
            String filter = getResources().getString(R.string.time_dialog_hours);
            // Capitalises only the first character of the string, e.g. "hours" becomes "Hours".
            intent.putExtra("Filter", Character.toString(filter.charAt(0)).toUpperCase() + filter.substring(1));
            intent.putExtra("CaseType", CaseType.WORK);
            startActivity(intent);
        }
        else if (v.getId() == R.id.activity_case_travel_layout)
        {
            // Travel reports open only when Utility.checkForTravel allows it; otherwise a long
            // toast explains.
            if(Utility.checkForTravel())
            {
                Intent intent = new Intent(this, ProjectReportsActivity.class);
                intent.putExtra("WorkCase", workCase.realmGet$self__pk());
                intent.putExtra("Filter", getResources().getString(R.string.km));
                intent.putExtra("CaseType", CaseType.TRAVEL);
                startActivity(intent);
            }
            else
            {
                Toast.makeText(this, getString(R.string.case_no_travel), Toast.LENGTH_LONG).show();
            }
        }
        else if (v.getId() == R.id.activity_case_products_layout)
        {
            // Without product access the tap does nothing.
            if (loggedInEmployee.realmGet$product_access_feature_enabled())
            {
                Intent intent = new Intent(this, ProjectReportsActivity.class);
                intent.putExtra("WorkCase", workCase.realmGet$self__pk());
                intent.putExtra("Filter", getResources().getString(R.string.SHOW_PRODUCTS));
                intent.putExtra("CaseType", CaseType.PRODUCT);
                startActivity(intent);
            }
        }
        else if (v.getId() == R.id.activity_case_project_addresses_layout)
        {
            Intent intent = new Intent(this, ProjectAddressesActivity.class);
            intent.putExtra("PROJECT_NUMBER", workCase.realmGet$number());
            intent.putExtra("PROJECT_NAME", workCase.realmGet$name());
            // The map model's prioritized locations are copied into an ArrayList for the extra.
            intent.putExtra("LOCATIONS", new ArrayList<>(projectMapViewModel.getPrioritizedLocations()));
            startActivity(intent);
        }
        else if (v.getId() == R.id.activity_case_attachments_layout)
        {
            Intent intent = new Intent(this, UploadsActivity.class);
            intent.putExtra("WorkCase", workCase.realmGet$self__pk());
            startActivity(intent);
        }
        else if(v.getId() == R.id.ikontrol_app_layout)
        {
            IkontrolIntegrationUtil.openIkontrolApp(workCase, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only when the information screen returned OK with its "Update" extra set to
        // true.
        if (requestCode == 200 && resultCode == RESULT_OK && data != null && data.getBooleanExtra("Update", false))
        {
            updateActivity();
        }
    }

    @Override
    protected void onBroadcastReceived(Intent intent, Context context)
    {
        super.onBroadcastReceived(intent, context);
        if (intent.getAction().equals(BROADCAST_EDIT_STATE))
        {
            // A missing error extra means the state edit succeeded.
            String error = intent.getStringExtra("solribex.elmelio.data.net.connectionlistener.errorMessage");
            if (error == null)
            {
                updateActivity();
                // If no dialog is attached, the helper returns a fresh unattached instance,
                // isAdded is false and nothing is dismissed.
                if (getCaseStatusDialogFragmentInstance().isAdded())
                {
                    getCaseStatusDialogFragmentInstance().dismissAllowingStateLoss();
                }
            }
            else
            {
                Toast.makeText(getBaseContext(), error, Toast.LENGTH_LONG).show();
                if (getCaseStatusDialogFragmentInstance().isAdded())
                {
                    // On failure the attached dialog is told through onError and left open.
                    getCaseStatusDialogFragmentInstance().onError();
                }
            }
        }
        else if (intent.getAction().equals("AFTER_UPLOAD"))
        {
            // Re-reads the upload count after an upload finishes, independent of onStart.
            setAttachmentsCount();
        }
    }

    //Returns the current Fragment instance or creates a new instance
    private CaseStatusDialogFragment getCaseStatusDialogFragmentInstance()
    {
        // Reusing the instance found by tag lets broadcast handlers reach the dialog that is
        // already shown instead of a new one.
        CaseStatusDialogFragment caseStatusDialogFragment = (CaseStatusDialogFragment) getSupportFragmentManager().findFragmentByTag(STATUS_FRAGMENT_TAG);
        if (caseStatusDialogFragment == null)
        {
            caseStatusDialogFragment = new CaseStatusDialogFragment();
        }
        return caseStatusDialogFragment;
    }
}
