/*
 * Runs the sign-in screen. It takes a username and password, or a Microsoft id token from
 * MSALHelper, and passes them to InitFeature. The sign-in button is enabled only while both fields
 * hold text. Results come back through initFeatureCompletionListener, or through onLogin when MSAL
 * fails. A success goes to the landing or onboarding screen, clears the task, and may add the
 * change-password screen on top; a failure shows the error. While a request runs, the progress bar
 * is visible and the form is hidden, and the signIn guard and the saved instance state both read
 * that visibility. A global layout listener compares the content view's height with its first
 * height to detect the keyboard, hides the Microsoft views while it is open, and sizes the card
 * and logo.
 */
package solribex.Elmelio.login.presentation;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError;
import dk.elmelio.kmmshared.login.business.InitFeature;
import dk.elmelio.kmmshared.login.business.InitFeatureCompletionListener;

import java.util.List;

import solribex.Elmelio.R;
import solribex.Elmelio.databinding.ActivitySigninBinding;
import solribex.Elmelio.employee.presentation.ChangePasswordActivity;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivity;
import solribex.Elmelio.foundation.android.presentation.utils.BrowserUtil;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;
import solribex.Elmelio.foundation.data.net.Network;
import solribex.Elmelio.landing.LandingActivity;
import solribex.Elmelio.landing.OnBoardingActivity;
import solribex.Elmelio.outlook.sso.LoginWithMicrosoftListener;
import solribex.Elmelio.outlook.sso.MSALHelper;
import solribex.Elmelio.signup.presentation.Activity_Create_Company;

/**
 * Implements OnEditorActionListener so that both text fields can submit the form from the
 * keyboard.
 */
public class Activity_SignIn extends ElmelioActivity implements TextView.OnEditorActionListener {
    /**
     * Added to the base activity's actions in onCreate, passed to every InitFeature, and set as
     * the action on the intent to the next screen.
     */
    public static final String ACTION_LOGIN = "solribex.Elmelio.presentation.view.activities.LOGIN";
    /**
     * Bundle key that records whether the progress bar was on screen when state was saved.
     */
    private static final String INSTANCE_STATE_IN_PROGRESS_KEY = "isinprogress";
    ActivitySigninBinding binding;
    /**
     * Height of the content view, taken on the first layout pass and used as the keyboard-closed
     * baseline. It stays zero until that first pass.
     */
    int initialScreenHeight;

    @Override
    public boolean handleWipeScenario() {
        return true;
    }

    /**
     * Both fields share this watcher, so any edit in either one re-runs checkValidation and keeps
     * the button's enabled state in step with the text.
     */
    TextWatcher mWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            checkValidation();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Receives InitFeature results for both password and Microsoft sign-in. onAuthenticate moves
     * its work onto the UI thread because it touches views. It repeats the onLogin logic and also
     * shows the Microsoft button again when the configuration allows it. The other two callbacks
     * do nothing on this screen.
     */
    InitFeatureCompletionListener initFeatureCompletionListener = new InitFeatureCompletionListener() {
        @Override
        public void onAuthenticate(final boolean isPasswordOutdated, final String error) {

            runOnUiThread(() -> {

                // The form is shown again before branching, so a failed attempt returns the user
                // to the fields.
                binding.loginScreenCardContentLayout.setVisibility(View.VISIBLE);

                if (getResources().getBoolean(R.bool.show_microsoft_sso))
                    binding.signinMicrosoftButton.setVisibility(View.VISIBLE);

                if (error == null) {

                    ElmelioApplication.recordLogin();

                    if(OnBoardingActivity.hasBoarded(Activity_SignIn.this)) {

                        // Go to main screen
                        Intent intent = new Intent(Activity_SignIn.this, LandingActivity.class);
                        // NEW_TASK together with CLEAR_TASK empties the existing task, so pressing
                        // back on the next screen cannot return to sign-in.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setAction(ACTION_LOGIN);
                        startActivity(intent);
                    }
                    else {

                        // Go to onboarding
                        Intent intent = new Intent(Activity_SignIn.this, OnBoardingActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setAction(ACTION_LOGIN);
                        startActivity(intent);
                    }

                    // finish runs only after the next screen has been started, so the sign-in
                    // screen leaves the stack whichever destination was chosen.
                    finish();

                    if (isPasswordOutdated) {

                        // Go to change password screen
                        Intent intent = new Intent(Activity_SignIn.this, ChangePasswordActivity.class);
                        // Passes the password exactly as typed under this extra key to the
                        // change-password screen.
                        intent.putExtra("activity.changepassword.current_password", binding.signinPasswordTextfield.getText().toString());
                        startActivity(intent);
                    }
                } else {

                    // Error path: the progress bar is hidden and the message is set on the error
                    // view. The message appears inline in portrait and as a long toast in
                    // landscape.
                    binding.signinProgress.setVisibility(View.GONE);
                    binding.loginScreenErrorTv.setText(error);

                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        binding.loginScreenErrorTv.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(Activity_SignIn.this, error, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        @Override
        public void onFeatureCompletion(List<?> objects, ConnectionError err) { }

        @Override
        public void onEmployeeDataReady() {

            runOnUiThread(() -> {
            });
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        this.actions.add(Activity_SignIn.ACTION_LOGIN);

        super.onCreate(savedInstanceState);

        binding = ActivitySigninBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Username
        binding.signinUsernameTextfield.addTextChangedListener(mWatcher);
        binding.signinUsernameTextfield.setOnEditorActionListener(this);

        // Password
        binding.signinPasswordTextfield.addTextChangedListener(mWatcher);
        binding.signinPasswordTextfield.setOnEditorActionListener(this);

        // "Create company" button
        binding.signinCreateButton.setVisibility(getResources().getBoolean(R.bool.show_create_company_btn) ? View.VISIBLE : View.INVISIBLE);
        binding.signinCreateButton.setOnClickListener(view -> signUp());

        // "Sign in" button
        binding.signinSigninButton.setOnClickListener(view -> signIn());

        // "Forgot" button
        binding.signinForgotButton.setOnClickListener(view -> forgotPasswordPressed());

        // "Microsoft" button
        binding.signinMicrosoftButton.setOnClickListener(view -> microsoftSignIn());

        // We hide the microsoft sign in (if configured not to show)
        hideMicrosoftViewIfNeedBe(false);

        Utility.setProgressBarColor(binding.signinProgress);

        // Listen to keyboard appearance
        handleKeyboard();

        // Start with disabled login
        checkValidation();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if(this.binding.signinProgress != null)
        {
            // isShown is true only if the progress bar and all of its ancestors are visible, so
            // the flag is true only when a login was actually in progress.
            outState.putBoolean(INSTANCE_STATE_IN_PROGRESS_KEY, this.binding.signinProgress.isShown());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // getBoolean returns false when the key is absent, which restores the form and hides the
        // progress bar.
        boolean inProgress = savedInstanceState.getBoolean(INSTANCE_STATE_IN_PROGRESS_KEY);

        this.binding.signinProgress.setVisibility(inProgress ? View.VISIBLE : View.GONE);
        this.binding.loginScreenCardContentLayout.setVisibility(inProgress ? View.GONE : View.VISIBLE);
    }

    protected void signUp() {
        startActivity(new Intent(this, Activity_Create_Company.class));
    }

    protected void forgotPasswordPressed() {
        // The path is joined directly onto the base URL resource, so that resource must supply any
        // separating slash.
        BrowserUtil.Companion.openURL(this, getString(R.string.web_pages_base_url) + "web/forgot-password/");
    }

    /**
     * Runs on every layout pass and returns early once both the logo and the card have a width.
     * Example: a 1080 px content view gives a card 1080 × 0.938 = 1013 px wide and 171 dp tall.
     * The logo gets the same width and a height of 1013.04 / 5.06 ≈ 200 px.
     */
    private void calculateSizes() {

        if (binding.loginScreenLogo.getWidth() != 0 && binding.loginScreenCardView.getWidth() != 0)
            return;

        float cardViewWidth = binding.signinContentView.getWidth() * 93.8f / 100f;
        float cardViewHeight = Utility.dipToPixelConverter(this, 171f);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.loginScreenCardView.getLayoutParams();
        params.width = (int) cardViewWidth;
        params.height = (int) cardViewHeight;
        binding.loginScreenCardView.setLayoutParams(params);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) binding.loginScreenLogo.getLayoutParams();
        params2.width = (int) params.width;
        params2.height = (int) (cardViewWidth / 5.06f);
        binding.loginScreenLogo.setLayoutParams(params2);
    }

    /**
     * Hides the keyboard and the form, shows progress, then asks MSALHelper for a token. On
     * success the id token goes into InitFeature with the same completion listener that password
     * sign-in uses.
     */
    protected void microsoftSignIn() {

        hideKeyboard();

        binding.signinProgress.setVisibility(View.VISIBLE);
        binding.signinMicrosoftButton.setVisibility(View.INVISIBLE);
        binding.loginScreenCardContentLayout.setVisibility(View.INVISIBLE);

        MSALHelper.INSTANCE.acquireToken(new LoginWithMicrosoftListener() {
            @Override
            public void onSuccess(String idToken, String accessToken, String base64idToken) {

                Log.i("MSAL", "Acquired id token");

                // We now have the id token.
                InitFeature initFeature = new InitFeature(ACTION_LOGIN, initFeatureCompletionListener, idToken);
                initFeature.run();
            }

            @Override
            public void onError(String e) {
                // onLogin with a non-null error hides progress and shows the message. onLogin
                // never touches the Microsoft button, so it is shown again here.
                onLogin(e, false);
                binding.signinMicrosoftButton.setVisibility(View.VISIBLE);
                Log.i("MSAL", e);
            }

            @Override
            public void onCancel() {
                // Cancelling only restores the views; no InitFeature was started.
                binding.loginScreenCardContentLayout.setVisibility(View.VISIBLE);
                binding.signinProgress.setVisibility(View.INVISIBLE);
                binding.signinMicrosoftButton.setVisibility(View.VISIBLE);
            }

            @Override
            public Activity getActivity() {
                return Activity_SignIn.this;
            }
        });
    }

    /**
     * Card bottom margin taken from the layout on the first call to hideMicrosoftViewIfNeedBe.
     * showMicrosoftViewIfNeedBe puts it back. Zero means it has not been captured yet.
     */
    int initialCardViewBottomMargin;

    private void hideMicrosoftViewIfNeedBe(boolean evenIfNotSupposedTo) {

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.loginScreenCardView.getLayoutParams();
        if(initialCardViewBottomMargin==0)
            initialCardViewBottomMargin = params.bottomMargin;
        // Hides the views when the configuration disables Microsoft sign-in, or when the keyboard
        // handler forces it. The card's bottom margin is cut to 60 dp to take back the freed
        // space.
        if(!getResources().getBoolean(R.bool.show_microsoft_sso) || evenIfNotSupposedTo)
        {
            binding.signinMicrosoftButton.setVisibility(View.INVISIBLE);
            binding.signinMicrosoftTv.setVisibility(View.INVISIBLE);

            params.setMargins(0,0,0, (int) Utility.dipToPixelConverter(getApplicationContext(), 60f));
            binding.loginScreenCardView.setLayoutParams(params);

        }
    }

    /**
     * Does nothing when Microsoft sign-in is turned off. Otherwise it shows the views and restores
     * the margin saved in initialCardViewBottomMargin.
     */
    private void showMicrosoftViewIfNeedBe() {
        if (getResources().getBoolean(R.bool.show_microsoft_sso)) {
            binding.signinMicrosoftButton.setVisibility(View.VISIBLE);
            binding.signinMicrosoftTv.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.loginScreenCardView.getLayoutParams();
            params.setMargins(0, 0, 0, initialCardViewBottomMargin);

            binding.loginScreenCardView.setLayoutParams(params);
        }
    }

    /**
     * Checks run in this order: clear the previous error, block a second submission while progress
     * is showing, require both fields, then require a network connection. Only after all of them
     * pass does the form switch to progress and call InitFeature.
     */
    protected void signIn() {
        hideKeyboard();
        this.binding.loginScreenErrorTv.setVisibility(View.GONE);

        // Make sure we are not already running login
        if (binding.signinProgress.isShown())
            return;

        // Check
        if (binding.signinUsernameTextfield.length() <= 0 || binding.signinPasswordTextfield.length() <= 0) {
            Toast.makeText(this, getString(R.string.no_username_or_password), Toast.LENGTH_SHORT).show();
            return;
        }

        // Check if we have network connectivity
        Network network = Network.getInstance(this);
        if (!network.isOnline()) {
            Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }

        // Progress is shown
        binding.loginScreenCardContentLayout.setVisibility(View.INVISIBLE);
        binding.signinProgress.setVisibility(View.VISIBLE);

        // Escape ampersands in the username
        String username = binding.signinUsernameTextfield.getText().toString().replace("&", "%26");

        // Call feature
        InitFeature initFeature = new InitFeature(ACTION_LOGIN, initFeatureCompletionListener, username, binding.signinPasswordTextfield.getText().toString());
        initFeature.run();
    }

    /**
     * Returns true only when both fields are non-empty. TextUtils.isEmpty checks only length, so
     * whitespace counts as text. The result also sets the sign-in button's enabled state.
     */
    private boolean checkValidation() {

        boolean isPassword = !TextUtils.isEmpty(binding.signinPasswordTextfield.getText());
        boolean isUsername = !TextUtils.isEmpty(binding.signinUsernameTextfield.getText());

        boolean isValidate = isPassword && isUsername;
        binding.signinSigninButton.setEnabled(isValidate);
        return isValidate;
    }

    /**
     * Same outcome handling as onAuthenticate, but it runs on the caller's thread and leaves the
     * Microsoft button alone. The MSAL error path calls it.
     */
    public void onLogin(final String error, final boolean isPasswordOutdated) {

        binding.loginScreenCardContentLayout.setVisibility(View.VISIBLE);

        if (error == null) {

            ElmelioApplication.recordLogin();

            if(OnBoardingActivity.hasBoarded(this)) {

                // Go to main screen
                Intent intent = new Intent(this, LandingActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setAction(ACTION_LOGIN);
                startActivity(intent);
            }
            else {

                // Go to onboarding
                Intent intent = new Intent(this, OnBoardingActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setAction(ACTION_LOGIN);
                startActivity(intent);
            }
            finish();

            if (isPasswordOutdated) {

                // Go to change password screen
                Intent intent = new Intent(this, ChangePasswordActivity.class);
                intent.putExtra("activity.changepassword.current_password", binding.signinPasswordTextfield.getText().toString());
                startActivity(intent);
            }
        } else {

            binding.signinProgress.setVisibility(View.GONE);
            binding.loginScreenErrorTv.setText(error);

            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                binding.loginScreenErrorTv.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(this, error, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Keyboard state from the previous layout pass. Hide and show run only when that state
     * changes, not on every pass.
     */
    boolean keyboardOpened = false;

    /**
     * The listener is never removed, so it fires for every layout pass of the content view while
     * the activity exists.
     */
    private void handleKeyboard() {

        final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {

                // The first measured height is taken as the height with the keyboard closed.
                if (initialScreenHeight == 0)
                    initialScreenHeight = binding.signinContentView.getHeight();

                Rect rect = new Rect();
                binding.signinContentView.getWindowVisibleDisplayFrame(rect);

                int screenHeightNow = binding.signinContentView.getHeight();
                int keypadHeight = initialScreenHeight - screenHeightNow;

                Log.d("handling keyboard", "keypadHeight = " + keypadHeight);

                // The keyboard counts as open when the view shrinks by more than 15 percent.
                // Example: a 2000 px baseline that drops to 1400 gives 600 > 300, which means
                // open; a drop to 1800 gives 200, which means closed.
                if (keypadHeight > initialScreenHeight * 0.15) {

                    if (!keyboardOpened) {
                        hideMicrosoftViewIfNeedBe(true);
                        keyboardOpened = true;
                    }

                } else {
                    if (keyboardOpened) {
                        keyboardOpened = false;
                        showMicrosoftViewIfNeedBe();
                    }
                }

                // Called on every pass; calculateSizes returns early once its views are sized.
                calculateSizes();
            }
        };
        binding.signinContentView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Loads the slide_up animation and starts it on the given view. Whenever the animation
     * repeats, the logo and card animations are cleared.
     */
    private void slideUp(View view) {
        Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        slideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                binding.loginScreenLogo.clearAnimation();
                binding.loginScreenCardView.clearAnimation();
            }
        });
        view.startAnimation(slideUp);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // && binds tighter than ||, so this reads (event present and key code 66, KEYCODE_ENTER)
        // or the IME Done action. Sign-in is attempted only when both fields hold text.
        if (event != null && event.getKeyCode() == 66 || actionId == EditorInfo.IME_ACTION_DONE)
            if (checkValidation())
                signIn();

        // Returning false reports the action as unhandled, so the framework's default handling
        // still runs.
        return false;
    }

    /**
     * Compares the first measured height with 1000 pixels. This is also true before the first
     * layout pass, while the height is still zero.
     */
    private boolean isSmallScreen() {
        return initialScreenHeight < 1000;
    }
}
