/*
 * Shows the old, new and repeated password fields with an OK action in the toolbar. Pressing OK
 * runs changePassword. It returns early while a request is in progress, when offline or when
 * validation fails. Otherwise it starts ChangePasswordFeature, whose completion hides the progress
 * and either closes the screen or shows the error message.
 */
package solribex.Elmelio.employee.presentation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;

import dk.elmelio.kmmshared.employee.business.ChangePasswordFeature;

import solribex.Elmelio.R;
import solribex.Elmelio.databinding.ActivityPasswordChangeBinding;
import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivity;
import solribex.Elmelio.foundation.data.net.Network;

/**
 * Changes the password of the logged-in employee, both when the server demands it right after
 * sign in (the current password then comes in as an extra) and from the profile.
 */
public class ChangePasswordActivity extends ElmelioActivity {

    /**
     * Intent extra key for the current password; when it is present, onCreate prefills the old
     * password field with it.
     */
    private static final String EXTRA_CURRENT_PASSWORD = "activity.changepassword.current_password";
    private static final int SAVE_MENU_ITEM_ID = 1;

    ActivityPasswordChangeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordChangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(true, -1);

        // Null when the screen is opened from the profile, so the old password field stays empty
        // for the user to fill in.
        String currentPassword = getIntent().getStringExtra(EXTRA_CURRENT_PASSWORD);
        if (currentPassword != null) {
            binding.passwordChangeOldPasswordTextfield.setText(currentPassword);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, SAVE_MENU_ITEM_ID, Menu.NONE, R.string.ok).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Save consumes the event; home closes the screen and then still passes the item on to the
        // superclass.
        if (item.getItemId() == SAVE_MENU_ITEM_ID) {
            changePassword();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks the new password by the rules the signup form uses, then sends the change; the screen
     * closes once the server has accepted it.
     */
    private void changePassword() {
        // Stops a second tap from sending another request while the first is still shown as in
        // progress.
        if (isProgressShown()) {
            return;
        }
        hideKeyboard();

        if (!Network.getInstance(this).isOnline()) {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            return;
        }

        String oldPassword = binding.passwordChangeOldPasswordTextfield.getText().toString();
        String newPassword = binding.passwordChangeNewPasswordTextfield.getText().toString();
        String newPasswordAgain = binding.passwordChangeNewPasswordRepeatTextfield.getText().toString();

        // Zero means valid, and the first failing rule wins. With old "a", new "abc" and repeat
        // "abc", the match check passes and the length check fails, since 3 is below 6; lengths
        // from 6 to 125 are accepted.
        int error = 0;
        if (oldPassword.isEmpty() || newPassword.isEmpty()) {
            error = R.string.create_company_error_missing_password;
        } else if (newPasswordAgain.isEmpty()) {
            error = R.string.create_company_error_missing_password_again;
        } else if (!newPassword.equals(newPasswordAgain)) {
            error = R.string.create_company_error_passwords_do_not_match;
        } else if (newPassword.length() < 6 || newPassword.length() > 125) {
            error = R.string.error_password_between_s_and_s_characters;
        }
        if (error != 0) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
            return;
        }

        showProgressInActionBar();
        // The completion switches to the UI thread before touching views; a null connectionError
        // means success.
        new ChangePasswordFeature((businessObjects, connectionError) -> runOnUiThread(() -> {
            hideProgressInActionBar();
            if (connectionError == null) {
                finish();
            } else {
                Toast.makeText(this, connectionError.getErrorMessage(), Toast.LENGTH_LONG).show();
            }
        }), oldPassword, newPassword).run();
    }
}
