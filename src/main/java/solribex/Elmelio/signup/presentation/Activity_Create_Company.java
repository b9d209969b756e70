/*
 * Collects the company sign-up form, checks it locally, and starts a signup feature whose outcome
 * comes back as an intent with BROADCAST_CREATE_COMPANY_ACTION. The action is added to the
 * inherited actions list before super.onCreate runs, and onBroadcastReceived handles intents with
 * that action. A result with no error and no extra opens the landing screen. A string array lists
 * the names behind a username-taken message, and a single string is offered as a URI to open
 * outside the app. The landing screen also opens when that outside activity returns.
 */
package solribex.Elmelio.signup.presentation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;

import java.io.Serializable;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivity;
import solribex.Elmelio.foundation.data.models.Company;
import solribex.Elmelio.foundation.data.net.Network;
import solribex.Elmelio.landing.LandingActivity;
import solribex.Elmelio.signup.business.SignupFeature;
import solribex.Elmelio.work.report.presentation.ErrorResponse;

public class Activity_Create_Company extends ElmelioActivity {


    /**
     * One Company instance is reused across attempts; each save overwrites its fields with the
     * current text.
     */
    Company company = new Company();

    /**
     * Request code used when opening the continuation URI; onActivityResult matches on it.
     */
    private static final int CONTINUATION_REQUEST_CODE = 101;
    private static final String BROADCAST_CREATE_COMPANY_ACTION = "ACTIVITY_CREATE_COMPANY_ACTION";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Added before super.onCreate so the action is already in the list while the base activity
        // sets itself up.
        this.actions.add(BROADCAST_CREATE_COMPANY_ACTION);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_company);
        setupToolbar(true, R.string.activity_create_company_title);

        // Keeps the soft keyboard closed when the form first opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_create_company:

                saveCompanyInformation();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CONTINUATION_REQUEST_CODE) {
            // Any result code, including a cancel, leads to the landing screen.
            goToDashBoard();
        }
    }

    public void saveCompanyInformation() {

        // Prevent this action from being taken multiple times while in progress
        if (isProgressShown()) {
            return;
        }
        hideKeyboard();

        // Make sure we have internet access
        if (!Network.getInstance(this).isOnline()) {
            Toast.makeText(getBaseContext(), getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }

        // Fields are read fresh on each tap, so an earlier failed attempt leaves no stale values.
        company.realmSet$name(((EditText) findViewById(R.id.company_name_textfield)).getText().toString());
        company.realmSet$contact(((EditText) findViewById(R.id.company_contact_textfield)).getText().toString());
        company.realmSet$email(((EditText) findViewById(R.id.company_mail_textfield)).getText().toString());
        company.realmSet$phone(((EditText) findViewById(R.id.company_phone_textfield)).getText().toString());
        company.realmSet$username(((EditText) findViewById(R.id.company_username_textfield)).getText().toString());
        company.realmSet$password(((EditText) findViewById(R.id.company_password_textfield)).getText().toString());
        company.realmSet$passwordAgain(((EditText) findViewById(R.id.company_password_repeat_textfield)).getText().toString());

        // Make sure everything is as expected
        ErrorResponse errors = company.validate(getBaseContext());
        if (errors.didFail) {
            // At least one field is invalid - show error message
            Toast.makeText(getBaseContext(), errors.failDescription, Toast.LENGTH_SHORT).show();
            return;
        }

        // Invoke signup feature
        showProgressInActionBar();

        // The username is escaped after validation, so validation sees the raw text; for example
        // "a&b" becomes "a%26b". Because the field is reread on the next tap, a retry does not
        // escape it twice.
        company.realmSet$username(company.realmGet$username().replace("&", "%26"));
        new SignupFeature(BROADCAST_CREATE_COMPANY_ACTION, company).run();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_create_company, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onBroadcastReceived(Intent intent, Context context) {
        super.onBroadcastReceived(intent, context);

        if (intent.getAction().equals(BROADCAST_CREATE_COMPANY_ACTION)) {

            // The progress indicator is hidden for every outcome, before the result is examined.
            hideProgressInActionBar();
            String errorMessage = intent.getStringExtra("solribex.elmelio.data.net.connectionlistener.errorMessage");
            Serializable extra = intent.getSerializableExtra("solribex.elmelio.data.net.connectionlistener.additional_data");

            // With no error message, the type of the extra chooses the outcome: null means
            // success, String[] means the username is taken, and String means more information is
            // needed.
            if (errorMessage == null) {

                if (extra == null) {
                    // Successfully created company - go to landing
                    ElmelioApplication.recordSignup();
                    goToDashBoard();
                } else if (extra instanceof String[]) {

                    String message = getString(R.string.username_taken_headline) + "\n";
                    String[] items = (String[]) extra;
                    // For items {"x", "y"} the message becomes the headline, then "x" and "y",
                    // each followed by a newline.
                    for (int i = 0; i < items.length; i++) {
                        message += items[i] + "\n";
                    }
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.GeneralAlertDialogTheme));

                    alertDialogBuilder
                            .setTitle(getString(R.string.create_company_username_in_use_title))
                            .setMessage(message)
                            .setCancelable(true)
                            .setNegativeButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();


                } else if (extra instanceof String) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder
                            .setTitle(getString(R.string.create_company_more_information_needed_title))
                            .setMessage(getString(R.string.create_company_more_information_needed_body))
                            .setCancelable(true)
                            .setNegativeButton(getString(R.string.create_company_more_information_needed_cancel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Declining to add more information still ends sign-up and
                                    // opens the landing screen.
                                    goToDashBoard();
                                }
                            })
                            .setPositiveButton(getString(R.string.create_company_more_information_needed_sure_thing), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dateDialog, int id) {
                                    // The extra was just checked to be a String, so this cast
                                    // holds.
                                    String uri = (String) extra;
                                    handleContinuation(uri);
                                }
                            });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            } else {
                // Show errors
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void handleContinuation(String uri) {

        // ACTION_VIEW hands the URI to whatever app on the device handles it; its return comes
        // back through onActivityResult.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        startActivityForResult(intent, CONTINUATION_REQUEST_CODE);


    }

    private void goToDashBoard() {
        Intent intent = new Intent(this, LandingActivity.class);
        // NEW_TASK with CLEAR_TASK leaves the landing activity as the only one in the task, so
        // Back does not return to sign-up.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent);
    }
}
