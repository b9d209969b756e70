/*
 * Binds the activity_create_company form layout to 22 public fields: an included toolbar plus
 * seven entries (contact, mail, name, password, password repeat, phone, username), each made of an
 * ImageView icon, an EditText field and a TextView label. The inflate overloads create the view
 * tree and pass its root to bind. bind looks up all 22 children in a fixed order and throws on the
 * first one absent; otherwise it passes them positionally to the private constructor. Every field
 * is final, so one instance mirrors one inflated tree.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class ActivityCreateCompanyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type narrows ViewBinding's View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The icon, field and label of each entry are separate fields and nothing here links them, so
   * code handling one entry must pick all three by name.
   */
  @NonNull
  public final ImageView companyContactIcon;

  /**
   * Field names follow the layout IDs with underscores dropped and later words capitalised; for
   * example, company_contact_textfield becomes companyContactTextfield.
   */
  @NonNull
  public final EditText companyContactTextfield;

  @NonNull
  public final TextView companyContactTextlabel;

  @NonNull
  public final ImageView companyMailIcon;

  @NonNull
  public final EditText companyMailTextfield;

  @NonNull
  public final TextView companyMailTextlabel;

  @NonNull
  public final ImageView companyNameIcon;

  @NonNull
  public final EditText companyNameTextfield;

  @NonNull
  public final TextView companyNameTextlabel;

  @NonNull
  public final ImageView companyPasswordIcon;

  /**
   * The fields are in alphabetical order, which puts the PasswordRepeat triple before
   * companyPasswordTextfield and companyPasswordTextlabel.
   */
  @NonNull
  public final ImageView companyPasswordRepeatIcon;

  @NonNull
  public final EditText companyPasswordRepeatTextfield;

  @NonNull
  public final TextView companyPasswordRepeatTextlabel;

  @NonNull
  public final EditText companyPasswordTextfield;

  @NonNull
  public final TextView companyPasswordTextlabel;

  @NonNull
  public final ImageView companyPhoneIcon;

  @NonNull
  public final EditText companyPhoneTextfield;

  @NonNull
  public final TextView companyPhoneTextlabel;

  @NonNull
  public final ImageView companyUsernameIcon;

  @NonNull
  public final EditText companyUsernameTextfield;

  @NonNull
  public final TextView companyUsernameTextlabel;

  /**
   * Holds the ToolBarBinding built from the view with ID toolbar rather than that View itself.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * Arguments are positional and many share a type, so the call in bind must keep this exact
   * order. Swapping two EditText arguments would still compile but would bind each field to the
   * other's view.
   */
  private ActivityCreateCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView companyContactIcon, @NonNull EditText companyContactTextfield,
      @NonNull TextView companyContactTextlabel, @NonNull ImageView companyMailIcon,
      @NonNull EditText companyMailTextfield, @NonNull TextView companyMailTextlabel,
      @NonNull ImageView companyNameIcon, @NonNull EditText companyNameTextfield,
      @NonNull TextView companyNameTextlabel, @NonNull ImageView companyPasswordIcon,
      @NonNull ImageView companyPasswordRepeatIcon,
      @NonNull EditText companyPasswordRepeatTextfield,
      @NonNull TextView companyPasswordRepeatTextlabel, @NonNull EditText companyPasswordTextfield,
      @NonNull TextView companyPasswordTextlabel, @NonNull ImageView companyPhoneIcon,
      @NonNull EditText companyPhoneTextfield, @NonNull TextView companyPhoneTextlabel,
      @NonNull ImageView companyUsernameIcon, @NonNull EditText companyUsernameTextfield,
      @NonNull TextView companyUsernameTextlabel, @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.companyContactIcon = companyContactIcon;
    this.companyContactTextfield = companyContactTextfield;
    this.companyContactTextlabel = companyContactTextlabel;
    this.companyMailIcon = companyMailIcon;
    this.companyMailTextfield = companyMailTextfield;
    this.companyMailTextlabel = companyMailTextlabel;
    this.companyNameIcon = companyNameIcon;
    this.companyNameTextfield = companyNameTextfield;
    this.companyNameTextlabel = companyNameTextlabel;
    this.companyPasswordIcon = companyPasswordIcon;
    this.companyPasswordRepeatIcon = companyPasswordRepeatIcon;
    this.companyPasswordRepeatTextfield = companyPasswordRepeatTextfield;
    this.companyPasswordRepeatTextlabel = companyPasswordRepeatTextlabel;
    this.companyPasswordTextfield = companyPasswordTextfield;
    this.companyPasswordTextlabel = companyPasswordTextlabel;
    this.companyPhoneIcon = companyPhoneIcon;
    this.companyPhoneTextfield = companyPhoneTextfield;
    this.companyPhoneTextlabel = companyPhoneTextlabel;
    this.companyUsernameIcon = companyUsernameIcon;
    this.companyUsernameTextfield = companyUsernameTextfield;
    this.companyUsernameTextlabel = companyUsernameTextlabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root's layout parameters are not
   * resolved against any container, and the root is attached nowhere.
   */
  @NonNull
  public static ActivityCreateCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root rather than parent, and bind must
    // receive that root. When attachToParent is true the root is added afterwards, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_create_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view tree whose root is a LinearLayout containing these IDs. It inflates
   * nothing itself, so inflate is just inflation followed by this.
   */
  @NonNull
  public static ActivityCreateCompanyBinding bind(@NonNull View rootView) {
    // Remembers the ID of the first missing view for the error message.
    int id;
    // Each failed lookup sets id and leaves this labelled block. The code after the block
    // therefore runs only with id assigned, and the return inside is reached only when all 22
    // lookups succeed.
    missingId: {
      // findChildViewById is generic, so assigning its result to ImageView inserts a cast. That
      // cast throws ClassCastException if a view with this ID exists but has another type.
      ImageView companyContactIcon = ViewBindings.findChildViewById(rootView, R.id.company_contact_icon);
      if (companyContactIcon == null) {
        id = R.id.company_contact_icon;
        break missingId;
      }
      EditText companyContactTextfield = ViewBindings.findChildViewById(rootView, R.id.company_contact_textfield);
      if (companyContactTextfield == null) {
        id = R.id.company_contact_textfield;
        break missingId;
      }
      TextView companyContactTextlabel = ViewBindings.findChildViewById(rootView, R.id.company_contact_textlabel);
      if (companyContactTextlabel == null) {
        id = R.id.company_contact_textlabel;
        break missingId;
      }
      ImageView companyMailIcon = ViewBindings.findChildViewById(rootView, R.id.company_mail_icon);
      if (companyMailIcon == null) {
        id = R.id.company_mail_icon;
        break missingId;
      }
      EditText companyMailTextfield = ViewBindings.findChildViewById(rootView, R.id.company_mail_textfield);
      if (companyMailTextfield == null) {
        id = R.id.company_mail_textfield;
        break missingId;
      }
      TextView companyMailTextlabel = ViewBindings.findChildViewById(rootView, R.id.company_mail_textlabel);
      if (companyMailTextlabel == null) {
        id = R.id.company_mail_textlabel;
        break missingId;
      }
      ImageView companyNameIcon = ViewBindings.findChildViewById(rootView, R.id.company_name_icon);
      if (companyNameIcon == null) {
        id = R.id.company_name_icon;
        break missingId;
      }
      EditText companyNameTextfield = ViewBindings.findChildViewById(rootView, R.id.company_name_textfield);
      if (companyNameTextfield == null) {
        id = R.id.company_name_textfield;
        break missingId;
      }
      TextView companyNameTextlabel = ViewBindings.findChildViewById(rootView, R.id.company_name_textlabel);
      if (companyNameTextlabel == null) {
        id = R.id.company_name_textlabel;
        break missingId;
      }
      ImageView companyPasswordIcon = ViewBindings.findChildViewById(rootView, R.id.company_password_icon);
      if (companyPasswordIcon == null) {
        id = R.id.company_password_icon;
        break missingId;
      }
      // The repeat views are checked before companyPasswordTextfield, following the alphabetical
      // field order. When several views are absent, the message names only the earliest in this
      // sequence; for example, company_mail_icon is reported ahead of company_phone_icon.
      ImageView companyPasswordRepeatIcon = ViewBindings.findChildViewById(rootView, R.id.company_password_repeat_icon);
      if (companyPasswordRepeatIcon == null) {
        id = R.id.company_password_repeat_icon;
        break missingId;
      }
      EditText companyPasswordRepeatTextfield = ViewBindings.findChildViewById(rootView, R.id.company_password_repeat_textfield);
      if (companyPasswordRepeatTextfield == null) {
        id = R.id.company_password_repeat_textfield;
        break missingId;
      }
      TextView companyPasswordRepeatTextlabel = ViewBindings.findChildViewById(rootView, R.id.company_password_repeat_textlabel);
      if (companyPasswordRepeatTextlabel == null) {
        id = R.id.company_password_repeat_textlabel;
        break missingId;
      }
      EditText companyPasswordTextfield = ViewBindings.findChildViewById(rootView, R.id.company_password_textfield);
      if (companyPasswordTextfield == null) {
        id = R.id.company_password_textfield;
        break missingId;
      }
      TextView companyPasswordTextlabel = ViewBindings.findChildViewById(rootView, R.id.company_password_textlabel);
      if (companyPasswordTextlabel == null) {
        id = R.id.company_password_textlabel;
        break missingId;
      }
      ImageView companyPhoneIcon = ViewBindings.findChildViewById(rootView, R.id.company_phone_icon);
      if (companyPhoneIcon == null) {
        id = R.id.company_phone_icon;
        break missingId;
      }
      EditText companyPhoneTextfield = ViewBindings.findChildViewById(rootView, R.id.company_phone_textfield);
      if (companyPhoneTextfield == null) {
        id = R.id.company_phone_textfield;
        break missingId;
      }
      TextView companyPhoneTextlabel = ViewBindings.findChildViewById(rootView, R.id.company_phone_textlabel);
      if (companyPhoneTextlabel == null) {
        id = R.id.company_phone_textlabel;
        break missingId;
      }
      ImageView companyUsernameIcon = ViewBindings.findChildViewById(rootView, R.id.company_username_icon);
      if (companyUsernameIcon == null) {
        id = R.id.company_username_icon;
        break missingId;
      }
      EditText companyUsernameTextfield = ViewBindings.findChildViewById(rootView, R.id.company_username_textfield);
      if (companyUsernameTextfield == null) {
        id = R.id.company_username_textfield;
        break missingId;
      }
      TextView companyUsernameTextlabel = ViewBindings.findChildViewById(rootView, R.id.company_username_textlabel);
      if (companyUsernameTextlabel == null) {
        id = R.id.company_username_textlabel;
        break missingId;
      }
      // The toolbar is looked up as a plain View and is wrapped by ToolBarBinding.bind only after
      // every other view has been found.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new ActivityCreateCompanyBinding((LinearLayout) rootView, companyContactIcon,
          companyContactTextfield, companyContactTextlabel, companyMailIcon, companyMailTextfield,
          companyMailTextlabel, companyNameIcon, companyNameTextfield, companyNameTextlabel,
          companyPasswordIcon, companyPasswordRepeatIcon, companyPasswordRepeatTextfield,
          companyPasswordRepeatTextlabel, companyPasswordTextfield, companyPasswordTextlabel,
          companyPhoneIcon, companyPhoneTextfield, companyPhoneTextlabel, companyUsernameIcon,
          companyUsernameTextfield, companyUsernameTextlabel, binding_toolbar);
    }
    // getResourceName gives the ID's package:type/entry form, so a missing username field yields a
    // message ending in id/company_username_textfield.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
