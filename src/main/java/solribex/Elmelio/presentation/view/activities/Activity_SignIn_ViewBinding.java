/*
 * Ties Activity_SignIn's bound fields to views in its layout by ID and sends clicks on the sign-in
 * and create buttons to signIn and signUp. The lookups need the content view to be set already,
 * because each required view must exist in the source tree. unbind reverses all of it and can run
 * only once.
 */
package solribex.Elmelio.presentation.view.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solribex.Elmelio.R;

public class Activity_SignIn_ViewBinding implements Unbinder {
  private Activity_SignIn target;

  private View signInButtonView;

  private View createCompanyButtonView;

  public Activity_SignIn_ViewBinding(Activity_SignIn target) {
    // The window's decor view is the root searched for every ID below.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_SignIn_ViewBinding(final Activity_SignIn target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the ID is absent or the view has the wrong type; the
    // description string names the field in that error.
    target.progress = Utils.findRequiredViewAsType(source, R.id.signin_progress, "field 'progress'", ContentLoadingProgressBar.class);
    view = Utils.findRequiredView(source, R.id.signin_signin_button, "field 'signInButton' and method 'signIn'");
    target.signInButton = Utils.castView(view, R.id.signin_signin_button, "field 'signInButton'", Button.class);
    // Kept so that unbind can remove the click listener from this exact view.
    signInButtonView = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // double tap does not call signIn twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.signin_create_button, "field 'createCompanyButton' and method 'signUp'");
    target.createCompanyButton = Utils.castView(view, R.id.signin_create_button, "field 'createCompanyButton'", Button.class);
    createCompanyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
    target.usernameTextField = Utils.findRequiredViewAsType(source, R.id.signin_username_textfield, "field 'usernameTextField'", EditText.class);
    target.passwordTextField = Utils.findRequiredViewAsType(source, R.id.signin_password_textfield, "field 'passwordTextField'", EditText.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.login_screen_logo, "field 'logo'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.login_screen_card_View, "field 'cardView'", CardView.class);
    target.rootView = Utils.findRequiredView(source, R.id.signin_content_view, "field 'rootView'");
    target.cardContent = Utils.findRequiredView(source, R.id.login_screen_card_content_layout, "field 'cardContent'");
  }

  @Override
  public void unbind() {
    Activity_SignIn target = this.target;
    // Clearing target before the field resets makes a second unbind fail here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.signInButton = null;
    target.createCompanyButton = null;
    target.usernameTextField = null;
    target.passwordTextField = null;
    target.logo = null;
    target.cardView = null;
    target.rootView = null;
    target.cardContent = null;

    // Removing the listeners keeps the views from holding a reference back to the activity after
    // unbinding.
    signInButtonView.setOnClickListener(null);
    signInButtonView = null;
    createCompanyButtonView.setOnClickListener(null);
    createCompanyButtonView = null;
  }
}
