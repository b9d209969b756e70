/*
 * Sign-in screen: it checks that both fields are filled and that the device is online, then hides
 * the card content behind a progress bar and starts an InitFeature for ACTION_LOGIN. The outcome
 * arrives either as a LoginEvent on the application event bus, handled by onLogin, or as a
 * broadcast, handled by onBroadcastReceived. Both handlers put the card back and then either move
 * on to the next screen or show the error. A global layout listener on the root view sizes the
 * card and logo once the root has been measured. Whether the progress bar is showing survives
 * recreation through the saved instance state.
 */
package solribex.Elmelio.presentation.view.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import solribex.Elmelio.R;
import solribex.Elmelio.data.net.Network;
import solribex.Elmelio.domain.features.InitFeature;
import solribex.Elmelio.domain.usecases.eventBusParams.LoginEvent;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.helpers.Utility;
import solribex.Elmelio.presentation.view.activities.landing.LandingActivity;

public class Activity_SignIn extends ElmelioActivity implements
		TextView.OnEditorActionListener {
	/**
	 * Added to the inherited actions list and also set as the action on the InitFeature and on the
	 * intents sent after a successful login.
	 */
	public static final String ACTION_LOGIN = "solribex.Elmelio.presentation.view.activities.LOGIN";
	private static final String INSTANCE_STATE_IN_PROGRESS_KEY = "isinprogress";
	@BindView(R.id.login_screen_card_View)
	CardView cardView;
	@BindView(R.id.signin_content_view)
	View rootView;
	@BindView(R.id.login_screen_card_content_layout)
	View cardContent;
	@BindView(R.id.login_screen_logo)
	ImageView logo;
	boolean keyboardOpened = false;
	@BindView(R.id.signin_progress)
	ContentLoadingProgressBar progress;
	@BindView(R.id.signin_signin_button)
	Button signInButton;
	@BindView(R.id.signin_create_button)
	Button createCompanyButton;
	@BindView(R.id.signin_username_textfield)
	EditText usernameTextField;
	@BindView(R.id.signin_password_textfield)
	EditText passwordTextField;
	/**
	 * Root view height from the first layout pass; it stays 0 until then and is the baseline for
	 * keypadHeight.
	 */
	int initialScreenHeight;

	@Override
	public boolean handleWipeScenario() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Added before super.onCreate so the list already holds the action when the superclass's
		// onCreate runs.
		actions.add(ACTION_LOGIN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_signin);
		ButterKnife.bind(this);
		// Needed for onLogin to receive LoginEvent; onDestroy unregisters it, so the two calls
		// must stay paired.
		ElmelioApplication.getInstance().eventBus().register(this);
		usernameTextField.addTextChangedListener(mWatcher);
		usernameTextField.setOnEditorActionListener(this);
		passwordTextField.addTextChangedListener(mWatcher);
		passwordTextField.setOnEditorActionListener(this);
		Utility.setProgressBarColor(progress);
		handleKeyboard();
		// Sets the button's starting state: it is disabled while either field is empty.
		checkValidation();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ElmelioApplication.getInstance().eventBus().unregister(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Records whether a sign-in was in flight so that a recreated screen shows the progress
		// bar instead of the form.
		if (progress != null) {
			outState.putBoolean(INSTANCE_STATE_IN_PROGRESS_KEY,
					progress.isShown());
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle state) {
		super.onRestoreInstanceState(state);
		// A missing key reads as false, so the form is shown and the progress bar is hidden.
		boolean showProgress = state
				.getBoolean(INSTANCE_STATE_IN_PROGRESS_KEY);
		progress.setVisibility(showProgress ? View.VISIBLE : View.GONE);
		cardContent.setVisibility(showProgress ? View.GONE : View.VISIBLE);
	}

	@OnClick(R.id.signin_create_button)
	protected void signUp() {
		startActivity(new Intent(this, Activity_Create_Company.class));
	}

	private void calculateSizes() {
		// Runs on every layout pass but resizes only while the logo or card still has zero width.
		// Example: a 1080 px root gives 1080 * 93.8 / 100 = 1013.04, so the card and logo are 1013
		// px wide and the logo is 1013.04 / 5.06 ≈ 200 px tall; the card height is what
		// dipToPixelConverter returns for 171.
		if (logo.getWidth() == 0 || cardView.getWidth() == 0) {
			float widthPercentage = this.rootView.getWidth() * 93.8f / 100f;
			float heightPercentage = Utility.dipToPixelConverter(
					Activity_SignIn.this, 171);
			// Adjust the size of the card.
			ViewGroup.LayoutParams cardParams = this.cardView
					.getLayoutParams();
			// The cast requires the card's parent to be a RelativeLayout; any other parent throws
			// ClassCastException. The same holds for the logo below.
			RelativeLayout.LayoutParams cardLayoutParams = (RelativeLayout.LayoutParams) cardParams;
			cardLayoutParams.width = (int) widthPercentage;
			cardLayoutParams.height = (int) heightPercentage;
			this.cardView.setLayoutParams(cardLayoutParams);

			// Adjust the size of the logo.
			ViewGroup.LayoutParams logoParams = this.logo.getLayoutParams();
			RelativeLayout.LayoutParams logoLayoutParams = (RelativeLayout.LayoutParams) logoParams;
			logoLayoutParams.width = (int) widthPercentage;
			logoLayoutParams.height = (int) (widthPercentage / 5.06f);
			this.logo.setLayoutParams(logoLayoutParams);
		}
	}

	@OnClick(R.id.signin_signin_button)
	protected void signIn() {
		hideKeyboard();
		// The keyboard is hidden first in every case; a tap while the progress bar is showing then
		// does nothing, so one attempt runs at a time.
		if (progress.isShown()) {
			return;
		}
		if (usernameTextField.length() <= 0 || passwordTextField.length() <= 0) {
			Toast.makeText(Activity_SignIn.this,
					getString(R.string.no_username_or_password),
					Toast.LENGTH_SHORT).show();
			return;
		}
		Network n = Network.getInstance(this);
		if (!n.isOnline()) {
			Toast.makeText(this, getString(R.string.no_internet),
					Toast.LENGTH_SHORT).show();
			return;
		}
		// INVISIBLE rather than GONE keeps the card's space, so the layout does not shift while
		// the progress bar is shown.
		cardContent.setVisibility(View.INVISIBLE);
		progress.setVisibility(View.VISIBLE);
		// The call returns without a result; the outcome comes back later through onLogin or
		// onBroadcastReceived.
		InitFeature f = new InitFeature(ACTION_LOGIN);
		f.run(usernameTextField.getText().toString(), passwordTextField
				.getText().toString());
	}

	private boolean checkValidation() {
		boolean enable = !TextUtils.isEmpty(passwordTextField.getText())
				&& !TextUtils.isEmpty(usernameTextField.getText());
		signInButton.setEnabled(enable);
		return enable;
	}

	@Subscribe
	public void onLogin(final LoginEvent e) {
		// The event may be posted from a non-UI thread, so view changes and navigation are moved
		// onto the main thread.
		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				cardContent.setVisibility(View.VISIBLE);
				if (e.error == null) {
					ElmelioApplication.recordLogin();
					// Users who have boarded go to LandingActivity and the rest go to
					// OnBoardingActivity. NEW_TASK with CLEAR_TASK removes this screen from the
					// back stack either way.
					if (OnBoardingActivity.hasBoarded(Activity_SignIn.this)) {
						Intent intent = new Intent(Activity_SignIn.this,
								LandingActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TASK);
						intent.setAction(ACTION_LOGIN);
						startActivity(intent);
					} else {
						Intent intent = new Intent(Activity_SignIn.this,
								OnBoardingActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TASK);
						intent.setAction(ACTION_LOGIN);
						startActivity(intent);
					}
					finish();
					// The password change screen is started after finish(), on top of the new
					// task, and gets the typed password as its current-password extra.
					if (e.changePassword) {
						Intent i = new Intent(Activity_SignIn.this,
								Activity_Password_Change.class);
						i.putExtra(
								"activity.changepassword.current_password",
								passwordTextField.getText().toString());
						startActivity(i);
					}

				} else {
					// On failure only the progress bar needs hiding, because the card was already
					// made visible above, so the user can retry.
					progress.setVisibility(View.GONE);
					Toast.makeText(Activity_SignIn.this, e.error,
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	@Override
	protected void onBroadcastReceived(Intent intent, Context context) {
		super.onBroadcastReceived(intent, context);
		cardContent.setVisibility(View.VISIBLE);
		// A null error counts as success. Unlike onLogin, this path skips recordLogin and the
		// onboarding check and always goes to LandingActivity.
		String error = intent
				.getStringExtra("solribex.elmelio.data.net.connectionlistener.errorMessage");
		if (error == null) {
			Intent i = new Intent(Activity_SignIn.this, LandingActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			Activity_SignIn.this.startActivity(i);
		} else {
			progress.setVisibility(View.GONE);
			Toast.makeText(Activity_SignIn.this, error, Toast.LENGTH_SHORT)
					.show();
		}
	}

	TextWatcher mWatcher = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Re-evaluated on every edit in either field, so the button follows the current
			// contents of both.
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

	private void handleKeyboard() {
		this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						// Only the first pass sets the baseline; later passes compare against it.
						if (initialScreenHeight == 0) {
							initialScreenHeight = rootView.getHeight();
						}
						Rect r = new Rect();
						rootView.getWindowVisibleDisplayFrame(r);
						int screenHeight = rootView.getHeight();
						int keypadHeight = initialScreenHeight - screenHeight;
						// r.bottom is the position above soft keypad or device
						// button.
						// if keypad is shown, the r.bottom is smaller than that
						// before.
						Log.d("handling keyboard", "keypadHeight = "
								+ keypadHeight);
						// Example: a baseline of 1800 px and a current height of 1200 px give
						// keypadHeight 600, which is above 1800 * 0.15 = 270, so the keyboard
						// counts as open.
						if (keypadHeight > initialScreenHeight * 0.15) {
							// keyboard is opened
						} else {
							// keyboard is closed
						}
						// Called on every layout pass; the zero-width guard inside calculateSizes
						// limits the real work to before the views are measured.
						calculateSizes();
					}
				});
	}

	private void slideUp(View view) {
		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.slide_up);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
				logo.clearAnimation();
				cardView.clearAnimation();
			}

			@Override
			public void onAnimationEnd(Animation animation) {

			}
		});
		view.startAnimation(animation);
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Enter or the IME Done action signs in only while both fields are filled. Returning false
		// leaves the event unconsumed, so default editor handling still runs.
		if (((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE)
				&& checkValidation()) {
			signIn();
		}
		return false;
	}
}
