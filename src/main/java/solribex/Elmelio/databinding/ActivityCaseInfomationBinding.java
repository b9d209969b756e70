/*
 * Gives typed access to the activity_case_infomation layout: nineteen EditText fields, eight for
 * the case and eleven for the customer, plus three TextViews and an included toolbar. inflate
 * inflates the layout, can attach it to a parent and then calls bind; bind can also be called on a
 * tree that is already inflated. bind resolves every id in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first id that is missing. The private
 * constructor sets each reference once, and nothing here reads or writes the text of the fields.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

/**
 * Instances can only come from bind, so a binding that exists always has every field non-null.
 */
public final class ActivityCaseInfomationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The case fields run from address to zip in alphabetical order of their ids; the constructor
   * parameters and the lookups in bind use the same order.
   */
  @NonNull
  public final EditText activityCaseInformationCaseAddressEdittext;

  @NonNull
  public final EditText activityCaseInformationCaseCityEdittext;

  @NonNull
  public final EditText activityCaseInformationCaseCountryEdittext;

  @NonNull
  public final EditText activityCaseInformationCaseGroupNameEdittext;

  @NonNull
  public final EditText activityCaseInformationCaseNameEdittext;

  @NonNull
  public final EditText activityCaseInformationCaseNoteEdittext;

  @NonNull
  public final EditText activityCaseInformationCaseNumberEdittext;

  @NonNull
  public final EditText activityCaseInformationCaseZipEdittext;

  /**
   * The customer group holds eleven fields, three more than the case group: contact, mail and
   * phone, which have no case counterpart.
   */
  @NonNull
  public final EditText activityCaseInformationCustomerAddressEdittext;

  @NonNull
  public final EditText activityCaseInformationCustomerCityEdittext;

  @NonNull
  public final EditText activityCaseInformationCustomerContactEdittext;

  @NonNull
  public final EditText activityCaseInformationCustomerCountryEdittext;

  @NonNull
  public final EditText activityCaseInformationCustomerGroupNameEdittext;

  @NonNull
  public final EditText activityCaseInformationCustomerMailEdittext;

  @NonNull
  public final EditText activityCaseInformationCustomerNameEdittext;

  @NonNull
  public final EditText activityCaseInformationCustomerNoteEdittext;

  @NonNull
  public final EditText activityCaseInformationCustomerNumberEdittext;

  @NonNull
  public final EditText activityCaseInformationCustomerPhoneEdittext;

  @NonNull
  public final EditText activityCaseInformationCustomerZipEdittext;

  /**
   * Named after the ids textView, textView2 and textView3 exactly as they stand; these three are
   * required just like the edit fields.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Wrapped in the same ToolBarBinding type, found under the same R.id.toolbar, as in
   * ActivityCaseBinding.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * Takes twenty-four arguments: the root, nineteen EditTexts, three TextViews and the toolbar
   * binding. No checks are done here because bind passes only views it has found.
   */
  private ActivityCaseInfomationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activityCaseInformationCaseAddressEdittext,
      @NonNull EditText activityCaseInformationCaseCityEdittext,
      @NonNull EditText activityCaseInformationCaseCountryEdittext,
      @NonNull EditText activityCaseInformationCaseGroupNameEdittext,
      @NonNull EditText activityCaseInformationCaseNameEdittext,
      @NonNull EditText activityCaseInformationCaseNoteEdittext,
      @NonNull EditText activityCaseInformationCaseNumberEdittext,
      @NonNull EditText activityCaseInformationCaseZipEdittext,
      @NonNull EditText activityCaseInformationCustomerAddressEdittext,
      @NonNull EditText activityCaseInformationCustomerCityEdittext,
      @NonNull EditText activityCaseInformationCustomerContactEdittext,
      @NonNull EditText activityCaseInformationCustomerCountryEdittext,
      @NonNull EditText activityCaseInformationCustomerGroupNameEdittext,
      @NonNull EditText activityCaseInformationCustomerMailEdittext,
      @NonNull EditText activityCaseInformationCustomerNameEdittext,
      @NonNull EditText activityCaseInformationCustomerNoteEdittext,
      @NonNull EditText activityCaseInformationCustomerNumberEdittext,
      @NonNull EditText activityCaseInformationCustomerPhoneEdittext,
      @NonNull EditText activityCaseInformationCustomerZipEdittext, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ToolBarBinding toolbar) {
    // Each parameter goes into the field of the same name; a parameter swapped with another of the
    // same type would still compile but point a field at the wrong widget.
    this.rootView = rootView;
    this.activityCaseInformationCaseAddressEdittext = activityCaseInformationCaseAddressEdittext;
    this.activityCaseInformationCaseCityEdittext = activityCaseInformationCaseCityEdittext;
    this.activityCaseInformationCaseCountryEdittext = activityCaseInformationCaseCountryEdittext;
    this.activityCaseInformationCaseGroupNameEdittext = activityCaseInformationCaseGroupNameEdittext;
    this.activityCaseInformationCaseNameEdittext = activityCaseInformationCaseNameEdittext;
    this.activityCaseInformationCaseNoteEdittext = activityCaseInformationCaseNoteEdittext;
    this.activityCaseInformationCaseNumberEdittext = activityCaseInformationCaseNumberEdittext;
    this.activityCaseInformationCaseZipEdittext = activityCaseInformationCaseZipEdittext;
    this.activityCaseInformationCustomerAddressEdittext = activityCaseInformationCustomerAddressEdittext;
    this.activityCaseInformationCustomerCityEdittext = activityCaseInformationCustomerCityEdittext;
    this.activityCaseInformationCustomerContactEdittext = activityCaseInformationCustomerContactEdittext;
    this.activityCaseInformationCustomerCountryEdittext = activityCaseInformationCustomerCountryEdittext;
    this.activityCaseInformationCustomerGroupNameEdittext = activityCaseInformationCustomerGroupNameEdittext;
    this.activityCaseInformationCustomerMailEdittext = activityCaseInformationCustomerMailEdittext;
    this.activityCaseInformationCustomerNameEdittext = activityCaseInformationCustomerNameEdittext;
    this.activityCaseInformationCustomerNoteEdittext = activityCaseInformationCustomerNoteEdittext;
    this.activityCaseInformationCustomerNumberEdittext = activityCaseInformationCustomerNumberEdittext;
    this.activityCaseInformationCustomerPhoneEdittext = activityCaseInformationCustomerPhoneEdittext;
    this.activityCaseInformationCustomerZipEdittext = activityCaseInformationCustomerZipEdittext;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toolbar = toolbar;
  }

  /**
   * Same instance on every call; this is what a caller passes to setContentView or adds to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so layout params on the layout's root element are not resolved against a container,
   * and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityCaseInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root, which bind needs,
    // while a given parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_case_infomation, parent, false);
    // The add happens here and not inside the inflater. attachToParent true with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even freshly inflated views pass through the same lookups as an outside caller of bind, so a
    // layout that lacks an id fails here as well.
    return bind(root);
  }

  /**
   * Works on any LinearLayout-rooted tree holding all the ids below. When several are absent, only
   * the first in this order is reported.
   */
  @NonNull
  public static ActivityCaseInfomationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first case field; each later step starts by assigning its id to id before the lookup,
      // which is what lets the error path report the right name.
      id = R.id.activity_case_information_case_address_edittext;
      EditText activityCaseInformationCaseAddressEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseInformationCaseAddressEdittext == null) {
        break missingId;
      }

      id = R.id.activity_case_information_case_city_edittext;
      EditText activityCaseInformationCaseCityEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseInformationCaseCityEdittext == null) {
        break missingId;
      }

      id = R.id.activity_case_information_case_country_edittext;
      EditText activityCaseInformationCaseCountryEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseInformationCaseCountryEdittext == null) {
        break missingId;
      }

      id = R.id.activity_case_information_case_group_name_edittext;
      EditText activityCaseInformationCaseGroupNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseInformationCaseGroupNameEdittext == null) {
        break missingId;
      }

      id = R.id.activity_case_information_case_name_edittext;
      EditText activityCaseInformationCaseNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseInformationCaseNameEdittext == null) {
        break missingId;
      }

      id = R.id.activity_case_information_case_note_edittext;
      EditText activityCaseInformationCaseNoteEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseInformationCaseNoteEdittext == null) {
        break missingId;
      }

      id = R.id.activity_case_information_case_number_edittext;
      EditText activityCaseInformationCaseNumberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseInformationCaseNumberEdittext == null) {
        break missingId;
      }

      id = R.id.activity_case_information_case_zip_edittext;
      EditText activityCaseInformationCaseZipEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseInformationCaseZipEdittext == null) {
        break missingId;
      }

      // The customer fields start here and keep the same alphabetical order as their fields and
      // constructor parameters.
      id = R.id.activity_case_information_customer_address_edittext;
      EditText activityCaseInformationCustomerAddressEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseInformationCustomerAddressEdittext == null) {
        break missingId;
      }

      id = R.id.activity_case_information_customer_city_edittext;
      EditText activityCaseInformationCustomerCityEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseInformationCustomerCityEdittext == null) {
        break missingId;
      }

      id = R.id.activity_case_information_customer_contact_edittext;
      EditText activityCaseInformationCustomerContactEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseInformationCustomerContactEdittext == null) {
        break missingId;
      }

      id = R.id.activity_case_information_customer_country_edittext;
      EditText activityCaseInformationCustomerCountryEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseInformationCustomerCountryEdittext == null) {
        break missingId;
      }

      id = R.id.activity_case_information_customer_group_name_edittext;
      EditText activityCaseInformationCustomerGroupNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseInformationCustomerGroupNameEdittext == null) {
        break missingId;
      }

      id = R.id.activity_case_information_customer_mail_edittext;
      EditText activityCaseInformationCustomerMailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseInformationCustomerMailEdittext == null) {
        break missingId;
      }

      id = R.id.activity_case_information_customer_name_edittext;
      EditText activityCaseInformationCustomerNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseInformationCustomerNameEdittext == null) {
        break missingId;
      }

      id = R.id.activity_case_information_customer_note_edittext;
      EditText activityCaseInformationCustomerNoteEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseInformationCustomerNoteEdittext == null) {
        break missingId;
      }

      id = R.id.activity_case_information_customer_number_edittext;
      EditText activityCaseInformationCustomerNumberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseInformationCustomerNumberEdittext == null) {
        break missingId;
      }

      // Phone, together with contact and mail above, is one of the customer fields with no case
      // field to match.
      id = R.id.activity_case_information_customer_phone_edittext;
      EditText activityCaseInformationCustomerPhoneEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseInformationCustomerPhoneEdittext == null) {
        break missingId;
      }

      id = R.id.activity_case_information_customer_zip_edittext;
      EditText activityCaseInformationCustomerZipEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityCaseInformationCustomerZipEdittext == null) {
        break missingId;
      }

      // After the edit fields come the three TextViews. A layout that renames any of them fails
      // here even though every EditText was found.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is the root of an included layout; it is converted to a
      // ToolBarBinding only after the null check.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // Runs only when all twenty-three lookups have returned views; the arguments follow the
      // constructor's parameter order.
      return new ActivityCaseInfomationBinding((LinearLayout) rootView,
          activityCaseInformationCaseAddressEdittext, activityCaseInformationCaseCityEdittext,
          activityCaseInformationCaseCountryEdittext, activityCaseInformationCaseGroupNameEdittext,
          activityCaseInformationCaseNameEdittext, activityCaseInformationCaseNoteEdittext,
          activityCaseInformationCaseNumberEdittext, activityCaseInformationCaseZipEdittext,
          activityCaseInformationCustomerAddressEdittext, activityCaseInformationCustomerCityEdittext,
          activityCaseInformationCustomerContactEdittext, activityCaseInformationCustomerCountryEdittext,
          activityCaseInformationCustomerGroupNameEdittext, activityCaseInformationCustomerMailEdittext,
          activityCaseInformationCustomerNameEdittext, activityCaseInformationCustomerNoteEdittext,
          activityCaseInformationCustomerNumberEdittext, activityCaseInformationCustomerPhoneEdittext,
          activityCaseInformationCustomerZipEdittext, textView, textView2, textView3,
          binding_toolbar);
    }
    // id holds the id whose lookup failed. For example, if only textView2 is missing, every
    // earlier lookup succeeds, id is R.id.textView2 and the message ends in ":id/textView2",
    // because getResourceName returns a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
