/*
 * Binds the activity_signin layout: inflate creates the tree and passes it to bind, which fetches
 * fourteen children by id in a fixed order and builds a holder of final references.
 * signinContentView is not looked up; it is the root itself, so getRoot and signinContentView
 * return the same RelativeLayout. The first id that cannot be found ends the lookups and is
 * reported by name in a NullPointerException, so a partly filled binding is never returned.
 * Inflating, layout-param handling and the optional attach all happen in inflate, while bind only
 * reads an existing tree and can be called on one directly.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import solribex.Elmelio.R;

@SuppressWarnings("MissingSuperCall")
public final class ActivitySigninBinding implements ViewBinding {
  /**
   * Private so that only getRoot exposes it. It is the same reference that signinContentView
   * holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * loginInputPassword and signinPasswordTextfield are found separately by id. bind does not check
   * which view contains which, and the same holds for the username pair.
   */
  @NonNull
  public final TextInputLayout loginInputPassword;

  @NonNull
  public final TextInputLayout loginInputUsername;

  @NonNull
  public final RelativeLayout loginScreenCardContentLayout;

  @NonNull
  public final CardView loginScreenCardView;

  /**
   * Found by id like every other child. bind sets no text or visibility on any view, so its
   * starting state comes from the layout file.
   */
  @NonNull
  public final TextView loginScreenErrorTv;

  @NonNull
  public final ImageView loginScreenLogo;

  /**
   * Holds the root view itself rather than a looked-up child, because findChildViewById searches
   * only below the root, not the root.
   */
  @NonNull
  public final RelativeLayout signinContentView;

  @NonNull
  public final Button signinCreateButton;

  @NonNull
  public final Button signinForgotButton;

  @NonNull
  public final Button signinMicrosoftButton;

  @NonNull
  public final TextView signinMicrosoftTv;

  @NonNull
  public final EditText signinPasswordTextfield;

  @NonNull
  public final ContentLoadingProgressBar signinProgress;

  @NonNull
  public final Button signinSigninButton;

  @NonNull
  public final EditText signinUsernameTextfield;

  /**
   * Assigns each argument to its final field. It is private and called only from bind, after every
   * lookup has succeeded.
   */
  private ActivitySigninBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout loginInputPassword, @NonNull TextInputLayout loginInputUsername,
      @NonNull RelativeLayout loginScreenCardContentLayout, @NonNull CardView loginScreenCardView,
      @NonNull TextView loginScreenErrorTv, @NonNull ImageView loginScreenLogo,
      @NonNull RelativeLayout signinContentView, @NonNull Button signinCreateButton,
      @NonNull Button signinForgotButton, @NonNull Button signinMicrosoftButton,
      @NonNull TextView signinMicrosoftTv, @NonNull EditText signinPasswordTextfield,
      @NonNull ContentLoadingProgressBar signinProgress, @NonNull Button signinSigninButton,
      @NonNull EditText signinUsernameTextfield) {
    this.rootView = rootView;
    this.loginInputPassword = loginInputPassword;
    this.loginInputUsername = loginInputUsername;
    this.loginScreenCardContentLayout = loginScreenCardContentLayout;
    this.loginScreenCardView = loginScreenCardView;
    this.loginScreenErrorTv = loginScreenErrorTv;
    this.loginScreenLogo = loginScreenLogo;
    this.signinContentView = signinContentView;
    this.signinCreateButton = signinCreateButton;
    this.signinForgotButton = signinForgotButton;
    this.signinMicrosoftButton = signinMicrosoftButton;
    this.signinMicrosoftTv = signinMicrosoftTv;
    this.signinPasswordTextfield = signinPasswordTextfield;
    this.signinProgress = signinProgress;
    this.signinSigninButton = signinSigninButton;
    this.signinUsernameTextfield = signinUsernameTextfield;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching, so the root gets no layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent only provides layout params. Attaching is done
    // explicitly by addView, which throws NullPointerException when attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.activity_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below and skip the
    // return. id is reassigned before every lookup, so it still names the view that failed.
    missingId: {
      id = R.id.login_input_password;
      TextInputLayout loginInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginInputPassword == null) {
        break missingId;
      }

      id = R.id.login_input_username;
      TextInputLayout loginInputUsername = ViewBindings.findChildViewById(rootView, id);
      if (loginInputUsername == null) {
        break missingId;
      }

      id = R.id.login_screen_card_content_layout;
      RelativeLayout loginScreenCardContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginScreenCardContentLayout == null) {
        break missingId;
      }

      // The resource id ends in _View with a capital V. If the id is renamed in the layout, this
      // reference must change with it.
      id = R.id.login_screen_card_View;
      CardView loginScreenCardView = ViewBindings.findChildViewById(rootView, id);
      if (loginScreenCardView == null) {
        break missingId;
      }

      id = R.id.login_screen_error_tv;
      TextView loginScreenErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (loginScreenErrorTv == null) {
        break missingId;
      }

      id = R.id.login_screen_logo;
      ImageView loginScreenLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginScreenLogo == null) {
        break missingId;
      }

      // A cast with no lookup. If the layout's root is not a RelativeLayout, this throws
      // ClassCastException before the remaining checks run.
      RelativeLayout signinContentView = (RelativeLayout) rootView;

      id = R.id.signin_create_button;
      Button signinCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (signinCreateButton == null) {
        break missingId;
      }

      id = R.id.signin_forgot_button;
      Button signinForgotButton = ViewBindings.findChildViewById(rootView, id);
      if (signinForgotButton == null) {
        break missingId;
      }

      id = R.id.signin_microsoft_button;
      Button signinMicrosoftButton = ViewBindings.findChildViewById(rootView, id);
      if (signinMicrosoftButton == null) {
        break missingId;
      }

      id = R.id.signin_microsoft_tv;
      TextView signinMicrosoftTv = ViewBindings.findChildViewById(rootView, id);
      if (signinMicrosoftTv == null) {
        break missingId;
      }

      id = R.id.signin_password_textfield;
      EditText signinPasswordTextfield = ViewBindings.findChildViewById(rootView, id);
      if (signinPasswordTextfield == null) {
        break missingId;
      }

      id = R.id.signin_progress;
      // Typed as ContentLoadingProgressBar. A view with this id of a different class fails at
      // assignment with ClassCastException rather than with the missing-id message.
      ContentLoadingProgressBar signinProgress = ViewBindings.findChildViewById(rootView, id);
      if (signinProgress == null) {
        break missingId;
      }

      id = R.id.signin_signin_button;
      Button signinSigninButton = ViewBindings.findChildViewById(rootView, id);
      if (signinSigninButton == null) {
        break missingId;
      }

      id = R.id.signin_username_textfield;
      EditText signinUsernameTextfield = ViewBindings.findChildViewById(rootView, id);
      if (signinUsernameTextfield == null) {
        break missingId;
      }

      // rootView is cast again here and passed next to signinContentView, so both fields refer to
      // the one root view.
      return new ActivitySigninBinding((RelativeLayout) rootView, loginInputPassword,
          loginInputUsername, loginScreenCardContentLayout, loginScreenCardView, loginScreenErrorTv,
          loginScreenLogo, signinContentView, signinCreateButton, signinForgotButton,
          signinMicrosoftButton, signinMicrosoftTv, signinPasswordTextfield, signinProgress,
          signinSigninButton, signinUsernameTextfield);
    }
    // For example, if signin_progress were absent, the message would end with id/signin_progress,
    // and the two lookups after it would never be tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
