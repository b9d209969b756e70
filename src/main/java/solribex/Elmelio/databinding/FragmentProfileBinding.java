/*
 * Binds the fragment_profile layout, whose root is a ScrollView. The layout holds a set of
 * EditText fields each paired with a TextView label, plus icons, attachment and outlook labels,
 * and two LinearLayout rows. inflate reads the layout and passes the root to bind. bind resolves
 * thirty-two child ids one after another, stopping at the first missing view with a
 * NullPointerException that names its resource. When all are found, the views are passed in a
 * fixed order to the private constructor, which stores them in final public fields. The binding
 * then exposes the views directly and the root through getRoot.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot can return it without callers casting. bind also requires the
   * inflated root to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * From here to profilZipTextlabel the fields come in pairs: an EditText ending in Textfield
   * followed by a TextView ending in Textlabel with the same stem. bind looks them up in this same
   * order.
   */
  @NonNull
  public final EditText profilAddressTextfield;

  @NonNull
  public final TextView profilAddressTextlabel;

  @NonNull
  public final EditText profilCarRegTextfield;

  @NonNull
  public final TextView profilCarRegTextlabel;

  @NonNull
  public final EditText profilCityTextfield;

  @NonNull
  public final TextView profilCityTextlabel;

  @NonNull
  public final EditText profilContactTextfield;

  @NonNull
  public final TextView profilContactTextlabel;

  @NonNull
  public final EditText profilCountryTextfield;

  @NonNull
  public final TextView profilCountryTextlabel;

  @NonNull
  public final EditText profilMailTextfield;

  @NonNull
  public final TextView profilMailTextlabel;

  @NonNull
  public final EditText profilPersonalMailTextfield;

  @NonNull
  public final TextView profilPersonalMailTextlabel;

  @NonNull
  public final EditText profilPhoneTextfield;

  @NonNull
  public final TextView profilPhoneTextlabel;

  @NonNull
  public final EditText profilUsernameTextfield;

  @NonNull
  public final TextView profilUsernameTextlabel;

  @NonNull
  public final EditText profilZipTextfield;

  @NonNull
  public final TextView profilZipTextlabel;

  /**
   * The remaining fields use the profile prefix rather than profil. They mix ImageViews, TextViews
   * and LinearLayouts, each matching its R.id name as it stands.
   */
  @NonNull
  public final ImageView profileAddressIcon;

  @NonNull
  public final TextView profileAttachmentsCountTv;

  @NonNull
  public final TextView profileAttachmentsLabel;

  /**
   * Held as a LinearLayout, so callers can use it as a ViewGroup container as well as a plain
   * View.
   */
  @NonNull
  public final LinearLayout profileAttachmentsLayout;

  @NonNull
  public final ImageView profileCityIcon;

  @NonNull
  public final ImageView profileEmailIcon;

  @NonNull
  public final ImageView profileNameIcon;

  /**
   * Like profileAttachmentsLabel, this is a TextView that sits beside a LinearLayout field with
   * the same stem.
   */
  @NonNull
  public final TextView profileOutlookLabel;

  @NonNull
  public final LinearLayout profileOutlookLayout;

  @NonNull
  public final ImageView profilePersonalEmailIcon;

  @NonNull
  public final ImageView profilePhoneIcon;

  @NonNull
  public final ImageView profileUsernameIcon;

  /**
   * Parameter order equals field order and the argument order at the call in bind. Many
   * neighbouring parameters share a type, such as ImageView after ImageView, so a swap would
   * compile and silently bind the wrong view.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView,
      @NonNull EditText profilAddressTextfield, @NonNull TextView profilAddressTextlabel,
      @NonNull EditText profilCarRegTextfield, @NonNull TextView profilCarRegTextlabel,
      @NonNull EditText profilCityTextfield, @NonNull TextView profilCityTextlabel,
      @NonNull EditText profilContactTextfield, @NonNull TextView profilContactTextlabel,
      @NonNull EditText profilCountryTextfield, @NonNull TextView profilCountryTextlabel,
      @NonNull EditText profilMailTextfield, @NonNull TextView profilMailTextlabel,
      @NonNull EditText profilPersonalMailTextfield,
      @NonNull TextView profilPersonalMailTextlabel, @NonNull EditText profilPhoneTextfield,
      @NonNull TextView profilPhoneTextlabel, @NonNull EditText profilUsernameTextfield,
      @NonNull TextView profilUsernameTextlabel, @NonNull EditText profilZipTextfield,
      @NonNull TextView profilZipTextlabel, @NonNull ImageView profileAddressIcon,
      @NonNull TextView profileAttachmentsCountTv, @NonNull TextView profileAttachmentsLabel,
      @NonNull LinearLayout profileAttachmentsLayout, @NonNull ImageView profileCityIcon,
      @NonNull ImageView profileEmailIcon, @NonNull ImageView profileNameIcon,
      @NonNull TextView profileOutlookLabel, @NonNull LinearLayout profileOutlookLayout,
      @NonNull ImageView profilePersonalEmailIcon, @NonNull ImageView profilePhoneIcon,
      @NonNull ImageView profileUsernameIcon) {
    // Each field is final and assigned exactly once here. A binding therefore always refers to the
    // views from the single root it was built for.
    this.rootView = rootView;
    this.profilAddressTextfield = profilAddressTextfield;
    this.profilAddressTextlabel = profilAddressTextlabel;
    this.profilCarRegTextfield = profilCarRegTextfield;
    this.profilCarRegTextlabel = profilCarRegTextlabel;
    this.profilCityTextfield = profilCityTextfield;
    this.profilCityTextlabel = profilCityTextlabel;
    this.profilContactTextfield = profilContactTextfield;
    this.profilContactTextlabel = profilContactTextlabel;
    this.profilCountryTextfield = profilCountryTextfield;
    this.profilCountryTextlabel = profilCountryTextlabel;
    this.profilMailTextfield = profilMailTextfield;
    this.profilMailTextlabel = profilMailTextlabel;
    this.profilPersonalMailTextfield = profilPersonalMailTextfield;
    this.profilPersonalMailTextlabel = profilPersonalMailTextlabel;
    this.profilPhoneTextfield = profilPhoneTextfield;
    this.profilPhoneTextlabel = profilPhoneTextlabel;
    this.profilUsernameTextfield = profilUsernameTextfield;
    this.profilUsernameTextlabel = profilUsernameTextlabel;
    this.profilZipTextfield = profilZipTextfield;
    this.profilZipTextlabel = profilZipTextlabel;
    this.profileAddressIcon = profileAddressIcon;
    this.profileAttachmentsCountTv = profileAttachmentsCountTv;
    this.profileAttachmentsLabel = profileAttachmentsLabel;
    this.profileAttachmentsLayout = profileAttachmentsLayout;
    this.profileCityIcon = profileCityIcon;
    this.profileEmailIcon = profileEmailIcon;
    this.profileNameIcon = profileNameIcon;
    this.profileOutlookLabel = profileOutlookLabel;
    this.profileOutlookLayout = profileOutlookLayout;
    this.profilePersonalEmailIcon = profilePersonalEmailIcon;
    this.profilePhoneIcon = profilePhoneIcon;
    this.profileUsernameIcon = profileUsernameIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Adding to it is handled separately,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out past the return, and control falls to the code
    // after the block that reports the missing id.
    missingId: {
      // Lookups run in field order. If several views are absent, only the earliest is reported;
      // for example, with both profil_zip_textfield and profile_city_icon missing, the message
      // names profil_zip_textfield.
      id = R.id.profil_address_textfield;
      // The declared type fixes what findChildViewById returns. A view with this id but another
      // type throws ClassCastException at this assignment rather than reaching the null check.
      EditText profilAddressTextfield = ViewBindings.findChildViewById(rootView, id);
      if (profilAddressTextfield == null) {
        break missingId;
      }

      id = R.id.profil_address_textlabel;
      TextView profilAddressTextlabel = ViewBindings.findChildViewById(rootView, id);
      if (profilAddressTextlabel == null) {
        break missingId;
      }

      id = R.id.profil_car_reg_textfield;
      EditText profilCarRegTextfield = ViewBindings.findChildViewById(rootView, id);
      if (profilCarRegTextfield == null) {
        break missingId;
      }

      id = R.id.profil_car_reg_textlabel;
      TextView profilCarRegTextlabel = ViewBindings.findChildViewById(rootView, id);
      if (profilCarRegTextlabel == null) {
        break missingId;
      }

      id = R.id.profil_city_textfield;
      EditText profilCityTextfield = ViewBindings.findChildViewById(rootView, id);
      if (profilCityTextfield == null) {
        break missingId;
      }

      id = R.id.profil_city_textlabel;
      TextView profilCityTextlabel = ViewBindings.findChildViewById(rootView, id);
      if (profilCityTextlabel == null) {
        break missingId;
      }

      id = R.id.profil_contact_textfield;
      EditText profilContactTextfield = ViewBindings.findChildViewById(rootView, id);
      if (profilContactTextfield == null) {
        break missingId;
      }

      id = R.id.profil_contact_textlabel;
      TextView profilContactTextlabel = ViewBindings.findChildViewById(rootView, id);
      if (profilContactTextlabel == null) {
        break missingId;
      }

      id = R.id.profil_country_textfield;
      EditText profilCountryTextfield = ViewBindings.findChildViewById(rootView, id);
      if (profilCountryTextfield == null) {
        break missingId;
      }

      id = R.id.profil_country_textlabel;
      TextView profilCountryTextlabel = ViewBindings.findChildViewById(rootView, id);
      if (profilCountryTextlabel == null) {
        break missingId;
      }

      id = R.id.profil_mail_textfield;
      EditText profilMailTextfield = ViewBindings.findChildViewById(rootView, id);
      if (profilMailTextfield == null) {
        break missingId;
      }

      id = R.id.profil_mail_textlabel;
      TextView profilMailTextlabel = ViewBindings.findChildViewById(rootView, id);
      if (profilMailTextlabel == null) {
        break missingId;
      }

      // The personal mail pair is separate from the profil_mail pair above, with its own ids and
      // fields.
      id = R.id.profil_personal_mail_textfield;
      EditText profilPersonalMailTextfield = ViewBindings.findChildViewById(rootView, id);
      if (profilPersonalMailTextfield == null) {
        break missingId;
      }

      id = R.id.profil_personal_mail_textlabel;
      TextView profilPersonalMailTextlabel = ViewBindings.findChildViewById(rootView, id);
      if (profilPersonalMailTextlabel == null) {
        break missingId;
      }

      id = R.id.profil_phone_textfield;
      EditText profilPhoneTextfield = ViewBindings.findChildViewById(rootView, id);
      if (profilPhoneTextfield == null) {
        break missingId;
      }

      id = R.id.profil_phone_textlabel;
      TextView profilPhoneTextlabel = ViewBindings.findChildViewById(rootView, id);
      if (profilPhoneTextlabel == null) {
        break missingId;
      }

      id = R.id.profil_username_textfield;
      EditText profilUsernameTextfield = ViewBindings.findChildViewById(rootView, id);
      if (profilUsernameTextfield == null) {
        break missingId;
      }

      id = R.id.profil_username_textlabel;
      TextView profilUsernameTextlabel = ViewBindings.findChildViewById(rootView, id);
      if (profilUsernameTextlabel == null) {
        break missingId;
      }

      id = R.id.profil_zip_textfield;
      EditText profilZipTextfield = ViewBindings.findChildViewById(rootView, id);
      if (profilZipTextfield == null) {
        break missingId;
      }

      id = R.id.profil_zip_textlabel;
      TextView profilZipTextlabel = ViewBindings.findChildViewById(rootView, id);
      if (profilZipTextlabel == null) {
        break missingId;
      }

      // Lookups now switch to ids with the profile_ prefix. The names are used exactly as they
      // appear in R.id, so renaming one means changing the id, the field and this lookup together.
      id = R.id.profile_address_icon;
      ImageView profileAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressIcon == null) {
        break missingId;
      }

      id = R.id.profile_attachments_count_tv;
      TextView profileAttachmentsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (profileAttachmentsCountTv == null) {
        break missingId;
      }

      id = R.id.profile_attachments_label;
      TextView profileAttachmentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileAttachmentsLabel == null) {
        break missingId;
      }

      // Requested as a LinearLayout; the null check covers only absence, not the view type.
      id = R.id.profile_attachments_layout;
      LinearLayout profileAttachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileAttachmentsLayout == null) {
        break missingId;
      }

      id = R.id.profile_city_icon;
      ImageView profileCityIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileCityIcon == null) {
        break missingId;
      }

      id = R.id.profile_email_icon;
      ImageView profileEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailIcon == null) {
        break missingId;
      }

      id = R.id.profile_name_icon;
      ImageView profileNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileNameIcon == null) {
        break missingId;
      }

      id = R.id.profile_outlook_label;
      TextView profileOutlookLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileOutlookLabel == null) {
        break missingId;
      }

      // Second LinearLayout lookup, which follows the same break-on-null rule as every other step.
      id = R.id.profile_outlook_layout;
      LinearLayout profileOutlookLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileOutlookLayout == null) {
        break missingId;
      }

      id = R.id.profile_personal_email_icon;
      ImageView profilePersonalEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalEmailIcon == null) {
        break missingId;
      }

      id = R.id.profile_phone_icon;
      ImageView profilePhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoneIcon == null) {
        break missingId;
      }

      // Last of the thirty-two lookups. Reaching past this check means every id resolved.
      id = R.id.profile_username_icon;
      ImageView profileUsernameIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileUsernameIcon == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws ClassCastException. The arguments are
      // listed in the constructor's parameter order.
      return new FragmentProfileBinding((ScrollView) rootView, profilAddressTextfield,
          profilAddressTextlabel, profilCarRegTextfield, profilCarRegTextlabel, profilCityTextfield,
          profilCityTextlabel, profilContactTextfield, profilContactTextlabel,
          profilCountryTextfield, profilCountryTextlabel, profilMailTextfield, profilMailTextlabel,
          profilPersonalMailTextfield, profilPersonalMailTextlabel, profilPhoneTextfield,
          profilPhoneTextlabel, profilUsernameTextfield, profilUsernameTextlabel,
          profilZipTextfield, profilZipTextlabel, profileAddressIcon, profileAttachmentsCountTv,
          profileAttachmentsLabel, profileAttachmentsLayout, profileCityIcon, profileEmailIcon,
          profileNameIcon, profileOutlookLabel, profileOutlookLayout, profilePersonalEmailIcon,
          profilePhoneIcon, profileUsernameIcon);
    }
    // id holds the first unresolved lookup. getResourceName returns its package:id/name form,
    // which is appended to the fixed prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
