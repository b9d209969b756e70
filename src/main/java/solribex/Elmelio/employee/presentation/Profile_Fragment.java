/*
 * Shows the logged-in employee's profile as read-only fields and lets the user switch them into an
 * editable mode from the options menu. The edit item toggles between edit(), which unlocks the
 * fields, and save(), which copies the field text into the presentation model, validates it, maps
 * it to a business model and runs EditEmployeeFeature. The outcome comes back as a broadcast on
 * BROADCAST_EDIT_EMPLOYEE to editEmployeeReceiver, which leaves or keeps edit mode. isEditing and
 * the employee model are kept in instance state across recreation. The menu also starts a
 * troubleshooting refresh, the password change, logout, the privacy page and a deletion request
 * email.
 */
package solribex.Elmelio.employee.presentation;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import dk.elmelio.kmmshared.employee.business.EditEmployeeFeature;
import dk.elmelio.kmmshared.employee.business.EmployeeBusinessModel;
import dk.elmelio.kmmshared.sync.business.SmartRefreshFeature;

import solribex.Elmelio.R;
import solribex.Elmelio.databinding.FragmentProfileBinding;
import solribex.Elmelio.file.upload.presentation.UploadsActivity;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.fragments.ElmelioFragment;
import solribex.Elmelio.foundation.android.presentation.utils.BrowserUtil;
import solribex.Elmelio.foundation.android.presentation.utils.SnackBarMaker;
import solribex.Elmelio.foundation.data.net.Network;
import solribex.Elmelio.foundation.data.repositories.EmployeeRepository;
import solribex.Elmelio.foundation.data.repositories.WorkCaseRepository;
import solribex.Elmelio.landing.LandingActivity;
import solribex.Elmelio.outlook.integration.presentation.OutlookIntegrationActivity;
import solribex.Elmelio.work.report.presentation.ErrorResponse;

public class Profile_Fragment extends ElmelioFragment {

    /**
     * Action shared by EditEmployeeFeature and the receiver's IntentFilter; both must use this
     * same string or the save result is never delivered.
     */
    private static final String BROADCAST_EDIT_EMPLOYEE = "PROFILE.FRAGMENT.EDIT.EMPLOYEE";

    FragmentProfileBinding binding;

    /**
     * Working copy of the profile; save() overwrites its fields from the text fields before
     * validation, and it is put into instance state so it survives recreation.
     */
    EmployeePresentationModel employee;
    /**
     * Captured in onPrepareOptionsMenu; edit(), the receiver and onBackPressed change its icon, so
     * they rely on the menu having been prepared first.
     */
    MenuItem editMenuItem;

    /**
     * True from a successful edit() until a successful save broadcast or a back press; it decides
     * whether the edit item calls save() or edit() and which icon it shows.
     */
    boolean isEditing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a LandingActivity; setHasOptionsMenu makes the menu
        // callbacks below run.
        parentActivity = (LandingActivity) getActivity();
        setHasOptionsMenu(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back under the same keys in onCreateView when the view is rebuilt.
        outState.putBoolean("isEditing", isEditing);
        outState.putSerializable("employee", employee);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);

        // Registered before any save can run so the feature's broadcast is caught;
        // RECEIVER_NOT_EXPORTED keeps other apps from sending to it. It is unregistered in
        // onDestroy.
        ContextCompat.registerReceiver(getActivity(), editEmployeeReceiver, new IntentFilter(BROADCAST_EDIT_EMPLOYEE), ContextCompat.RECEIVER_NOT_EXPORTED);

        parentActivity.setActionBarTitle(R.string.activity_profile);

        // Fresh start reads the logged-in employee and fills the fields; the restore path takes
        // edit state and model from the bundle and only reapplies locking.
        if (savedInstanceState == null) {
            isEditing = false;
            lockViews();
            // If this yields null the fields stay as inflated, and both save() and edit() return
            // early.
            this.employee = EmployeePresentationModel.map(EmployeeRepository.LoggedInEmployee());

            if (employee != null) {
                binding.profilUsernameTextfield.setText(this.employee.username);
                binding.profilContactTextfield.setText(this.employee.name);
                binding.profilPhoneTextfield.setText(this.employee.phone);
                binding.profilMailTextfield.setText(this.employee.email);
                binding.profilPersonalMailTextfield.setText(this.employee.personal_email);
                binding.profilAddressTextfield.setText(this.employee.street_address);
                binding.profilCityTextfield.setText(this.employee.city);
                binding.profilZipTextfield.setText(this.employee.zip_code);
                binding.profilCountryTextfield.setText(this.employee.country);
                binding.profilCarRegTextfield.setText(this.employee.car_registration_number);
            }
        } else {
            // Get back your employee
            isEditing = savedInstanceState.getBoolean("isEditing");
            employee = (EmployeePresentationModel) savedInstanceState.getSerializable("employee");

            // Reapplies the saved mode; unlockViews also re-registers the back callback that edit
            // mode depends on.
            if (isEditing) {
                unlockViews();
            } else {
                lockViews();
            }
        }


        // Each optional row is only made visible and clickable when the logged-in employee's flag
        // allows it; otherwise it keeps the layout's visibility.
        if (getLoggedInEmployee().usesUploadApi2()) {
            binding.profileAttachmentsLayout.setVisibility(View.VISIBLE);
            binding.profileAttachmentsLayout.setOnClickListener(v -> startIntentForUploads());
        }

        if (getLoggedInEmployee().canConnectToOutlookCalendar()) {
            binding.profileOutlookLayout.setVisibility(View.VISIBLE);
            binding.profileOutlookLayout.setOnClickListener(v -> startIntentForOutlookIntegration());
        }

        return binding.getRoot();
    }

    /**
     * Commits the edit: returns early with no model or no network, otherwise shows progress,
     * copies the fields, validates, and either reports the failure or hands the data to
     * EditEmployeeFeature.
     */
    private void save() {
        if (employee == null) {
            return;
        }

        // The network check comes before anything changes, so an offline tap leaves the model and
        // edit mode untouched.
        if (!Network.getInstance(getActivity()).isOnline()) {
            SnackBarMaker.make(parentActivity, getView(), R.string.must_be_online_to_edit_profile).show();
            return;
        }

        parentActivity.showProgressInActionBar();
        parentActivity.hideKeyboard();

        // The model is overwritten before validation, so after a failed validation it holds the
        // typed values while edit mode stays on for correction.
        this.employee.name = binding.profilContactTextfield.getText().toString();
        this.employee.username = binding.profilUsernameTextfield.getText().toString();
        this.employee.phone = binding.profilPhoneTextfield.getText().toString();
        this.employee.email = binding.profilMailTextfield.getText().toString();
        this.employee.personal_email = binding.profilPersonalMailTextfield.getText().toString();
        this.employee.street_address = binding.profilAddressTextfield.getText().toString();
        this.employee.city = binding.profilCityTextfield.getText().toString();
        this.employee.zip_code = binding.profilZipTextfield.getText().toString();
        this.employee.country = binding.profilCountryTextfield.getText().toString();
        this.employee.car_registration_number = binding.profilCarRegTextfield.getText().toString();

        ErrorResponse validation = this.employee.validate();
        // Progress is hidden here only on failure; on success it stays until editEmployeeReceiver
        // gets the result.
        if (validation.didFail) {
            SnackBarMaker.make(parentActivity, getView(), validation.failDescription).show();
            parentActivity.hideProgressInActionBar();
        } else {
            dk.elmelio.kmmshared.employee.business.EmployeeBusinessModel logic = mapPresentationModelToBusinessModel(this.employee);
            // The result is not returned here; it arrives as a broadcast on
            // BROADCAST_EDIT_EMPLOYEE.
            new EditEmployeeFeature(BROADCAST_EDIT_EMPLOYEE, logic).run();
        }
    }

    /**
     * Copies every editable field plus the primary key self__pk into a new business model; the
     * presentation model itself is not changed.
     */
    private EmployeeBusinessModel mapPresentationModelToBusinessModel(EmployeePresentationModel presentation) {
        var business = new EmployeeBusinessModel();
        business.setName(presentation.name);
        business.setPrimaryKey(presentation.self__pk);
        business.setCity(presentation.city);
        business.setCountry(presentation.country);
        business.setEmail(presentation.email);
        business.setCarRegistrationNumber(presentation.car_registration_number);
        business.setPersonalEmail(presentation.personal_email);
        business.setPhone(presentation.phone);
        business.setStreetAddress(presentation.street_address);
        business.setZipCode(presentation.zip_code);
        business.setUsername(presentation.username);
        return business;
    }

    /**
     * Handles the save result: an errorMessage extra shows a snackbar and keeps edit mode so the
     * user can retry; no extra means success, so the logged-in employee is refreshed, the icon
     * reset and the fields locked.
     */
    private final BroadcastReceiver editEmployeeReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    parentActivity.hideProgressInActionBar();

                    String errorMessage = intent.getStringExtra("solribex.elmelio.data.net.connectionlistener.errorMessage");
                    if (errorMessage != null) {
                        SnackBarMaker.make(parentActivity, getView(), errorMessage).show();
                    } else {
                        updateLoggedInEmployee();
                        editMenuItem.setIcon(ContextCompat.getDrawable(parentActivity, R.drawable.ic_edit_white_24dp));
                        isEditing = false;
                        lockViews();
                    }
                }
            };

    /**
     * Enters edit mode only with a model and a network connection, then swaps the icon to done and
     * opens the keyboard on the username field.
     */
    private void edit() {
        if (employee == null) {
            return;
        }

        if (!Network.getInstance(getActivity()).isOnline()) {
            SnackBarMaker.make(parentActivity, getView(), R.string.must_be_online_to_edit_profile).show();
            return;
        }

        isEditing = true;
        unlockViews();

        this.editMenuItem.setIcon(ContextCompat.getDrawable(parentActivity, R.drawable.ic_done_white_24dp));
        this.parentActivity.showKeyboard();

        binding.profilUsernameTextfield.requestFocus();
        // Equal start and end put the caret after the last character, e.g. a four-letter username
        // gives selection 4 to 4.
        binding.profilUsernameTextfield.setSelection(binding.profilUsernameTextfield.getText().length(), binding.profilUsernameTextfield.getText().length());
    }

    /**
     * Opens the password change screen, passing the current username as the "username" extra; it
     * does nothing without a logged-in employee.
     */
    public void startIntentForResultWithPassword() {
        if (getLoggedInEmployee() != null) {
            Intent changePasswordIntent = new Intent(getActivity(), ChangePasswordActivity.class);
            changePasswordIntent.putExtra("username", employee.username);

            startActivity(changePasswordIntent);
        }
    }

    public void startIntentForOutlookIntegration() {
        if (getLoggedInEmployee() != null) {
            Intent integrationIntent = new Intent(getActivity(), OutlookIntegrationActivity.class);

            startActivity(integrationIntent);
        }
    }

    /**
     * Opens the uploads screen with IS_PROFILE_UPLOADS set to true.
     */
    public void startIntentForUploads() {
        if (getLoggedInEmployee() != null) {
            Intent uploadsIntent = new Intent(getActivity(), UploadsActivity.class);
            uploadsIntent.putExtra("IS_PROFILE_UPLOADS", true);

            startActivity(uploadsIntent);
        }
    }

    /**
     * Disables all ten fields and unregisters the back callback, so back presses outside edit mode
     * are not routed to this fragment.
     */
    private void lockViews() {
        binding.profilUsernameTextfield.setEnabled(false);
        binding.profilContactTextfield.setEnabled(false);
        binding.profilPhoneTextfield.setEnabled(false);
        binding.profilMailTextfield.setEnabled(false);
        binding.profilPersonalMailTextfield.setEnabled(false);
        binding.profilAddressTextfield.setEnabled(false);
        binding.profilCityTextfield.setEnabled(false);
        binding.profilZipTextfield.setEnabled(false);
        binding.profilCountryTextfield.setEnabled(false);
        binding.profilCarRegTextfield.setEnabled(false);
        this.unregisterOnBackInvokedCallback();
    }

    /**
     * Mirror of lockViews: enables the same ten fields and registers the back callback so
     * onBackPressed can cancel editing.
     */
    private void unlockViews() {
        binding.profilUsernameTextfield.setEnabled(true);
        binding.profilContactTextfield.setEnabled(true);
        binding.profilPhoneTextfield.setEnabled(true);
        binding.profilMailTextfield.setEnabled(true);
        binding.profilPersonalMailTextfield.setEnabled(true);
        binding.profilAddressTextfield.setEnabled(true);
        binding.profilCityTextfield.setEnabled(true);
        binding.profilZipTextfield.setEnabled(true);
        binding.profilCountryTextfield.setEnabled(true);
        binding.profilCarRegTextfield.setEnabled(true);
        this.registerOnBackInvokedCallback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Balances the registration made in onCreateView.
        requireActivity().unregisterReceiver(editEmployeeReceiver);
    }

    /**
     * While editing, back cancels edit mode without running save(): icon reset, fields locked, and
     * true reports the press as consumed; otherwise false lets the host handle it.
     */
    @Override
    public boolean onBackPressed() {
        super.onBackPressed();
        if (isEditing) {
            this.editMenuItem.setIcon(ContextCompat.getDrawable(parentActivity, R.drawable.ic_edit_white_24dp));
            isEditing = false;
            lockViews();
            return true;
        }
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_profile, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Stores the item each time the menu is prepared, and sets its icon from isEditing so it
        // matches the mode after recreation.
        MenuItem editMenuItem = menu.findItem(R.id.action_profile_edit);
        this.editMenuItem = editMenuItem;

        if (isEditing) {
            editMenuItem.setIcon(R.drawable.ic_done_white_24dp);
        } else {
            editMenuItem.setIcon(R.drawable.ic_edit_white_24dp);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_profile_troubleshoot) {
            troubleShootData();
        } else if (id == R.id.action_profile_edit) {
            // The edit item does nothing when there is no logged-in employee.
            if (getLoggedInEmployee() != null) {
                if (isEditing) {
                    save();
                } else {
                    edit();
                }
            }
        } else if (id == R.id.action_profile_change_password) {
            startIntentForResultWithPassword();
        } else if (id == R.id.action_profile_logout) {
            ((LandingActivity) parentActivity).promptLogout();
        } else if (id == R.id.action_profile_privacy_policy) {
            // The page address is the base URL string resource with a fixed path appended.
            BrowserUtil.Companion.openURL(getActivity(), getString(R.string.web_pages_base_url) + "web/mobile-privacy-policy/");
        } else if (id == R.id.action_profile_request_deletion) {
            // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps; the subject
            // joins the request_deletion string with the username.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@vendor.example"});
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.request_deletion) + " -> " + employee.username);

            startActivity(intent);
        }

        // Every branch falls through to super, so the return value does not reflect whether the
        // item was handled here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs a full refresh behind a modal spinner that touch and back cannot dismiss; the feature's
     * callback closes the dialog and reports success or failure.
     */
    private void troubleShootData() {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.show();

        progressDialog.setProgress(0);
        progressDialog.setTitle(R.string.troubleshooting);
        progressDialog.setMessage(getString(R.string.takes_two_minutes));

        SmartRefreshFeature feature = new SmartRefreshFeature("solribex.Elmelio.presentation.view.activities.SYNC", (list, exception) -> {
                    progressDialog.dismiss();

                    if (exception != null) {
                        // Posted to the main looper so the snackbar is built on the UI thread
                        // whichever thread the callback runs on.
                        new Handler(Looper.getMainLooper()).post(() -> SnackBarMaker.make(getActivity(), getView(), exception.getErrorMessage(), Snackbar.LENGTH_LONG).show());

                        Bundle bundle = new Bundle();
                        bundle.putString("err", exception.getErrorMessage());
                        // Records a failure event with the error message under "err"; the success
                        // branch records an event without extras.
                        ElmelioApplication.recordEvent("TroubleShootBtnErr", bundle);
                    } else {
                        ElmelioApplication.recordEvent("TroubleShootBtnScss", null);
                        subProjectsMissingLinksToParentProjectsWorkAround();
                    }
                }
        );

        // The cancel listener is attached before run() so a cancel would reach the running
        // feature.
        progressDialog.setOnCancelListener(dialog -> feature.cancel());
        feature.run();
    }

    /**
     * Runs the repository's linkParentObjectsWorkAround on a thread named "linkParents", creating
     * and closing the repository within that thread.
     */
    private void subProjectsMissingLinksToParentProjectsWorkAround() {
        // Links work cases to their parent objects on a background thread
        new Thread(() -> {
                    var workCaseRepository = new WorkCaseRepository();
                    workCaseRepository.linkParentObjectsWorkAround();
                    workCaseRepository.close();
                }, "linkParents"
        ).start();
    }
}
