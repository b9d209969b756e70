/*
 * Holds typed references to the views of the activity_add_case layout, so callers need not look
 * each one up by id. The static inflate methods inflate that layout and hand its root to bind.
 * bind finds every required child by id, binds the nested toolbar through ToolBarBinding, and
 * passes them all to the private constructor. A missing view makes bind throw rather than return a
 * partly filled object. All fields are final, so a built object keeps pointing at the same views,
 * and getRoot returns the FrameLayout at the top of the layout.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

/**
 * Instances come only from bind, because the constructor is private, so an instance either has
 * every field pointing at a found view or is never made.
 */
public final class ActivityAddCaseBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts the view it is
   * given to FrameLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout activityAddCaseContentLayout;

  @NonNull
  public final ProgressBar activityAddCaseProgressBar;

  /**
   * Must be the AppCompat SwitchCompat class or a subclass of it; the platform Switch is not one,
   * so a Switch with this id would fail the cast in bind.
   */
  @NonNull
  public final SwitchCompat activityAddCaseToggleButton;

  /**
   * Each EditText field maps to one id of the form activity_addcase_..._edittext and is found by
   * that id in bind.
   */
  @NonNull
  public final EditText activityAddcaseCaseCityEdittext;

  @NonNull
  public final EditText activityAddcaseCaseCountryEdittext;

  @NonNull
  public final EditText activityAddcaseCaseNameEdittext;

  @NonNull
  public final EditText activityAddcaseCaseNumberEdittext;

  @NonNull
  public final EditText activityAddcaseCaseRemarksEdittext;

  @NonNull
  public final EditText activityAddcaseCaseStreetEdittext;

  @NonNull
  public final EditText activityAddcaseCaseZipEdittext;

  @NonNull
  public final RelativeLayout activityAddcaseChooseCustomerLayout;

  @NonNull
  public final LinearLayout activityAddcaseCreateCustomerLayout;

  @NonNull
  public final EditText activityAddcaseCustomerAddressEdittext;

  @NonNull
  public final EditText activityAddcaseCustomerCityEdittext;

  @NonNull
  public final EditText activityAddcaseCustomerContactEdittext;

  @NonNull
  public final EditText activityAddcaseCustomerCountryEdittext;

  @NonNull
  public final EditText activityAddcaseCustomerMailEdittext;

  @NonNull
  public final EditText activityAddcaseCustomerNameEdittext;

  @NonNull
  public final EditText activityAddcaseCustomerNumberEdittext;

  @NonNull
  public final EditText activityAddcaseCustomerPhoneEdittext;

  @NonNull
  public final EditText activityAddcaseCustomerRemarksEdittext;

  @NonNull
  public final TextView activityAddcaseCustomerTextview;

  @NonNull
  public final EditText activityAddcaseCustomerZipEdittext;

  @NonNull
  public final TextView activityAddcaseRemarksLabel;

  @NonNull
  public final TextView addCaseCustomerTitleTextView;

  @NonNull
  public final ImageView addCustomerImageView;

  @NonNull
  public final ImageView chooseCustomerImageView;

  @NonNull
  public final TextView chooseCustomerLabel;

  @NonNull
  public final TextView createCustomerLabel;

  /**
   * Typed as plain View, so bind accepts a view of any class with this id.
   */
  @NonNull
  public final View createCustomerSeparator;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout toggleCreateCaseLayout;

  /**
   * Not a view but the binding object for the included toolbar, built by ToolBarBinding.bind from
   * the view with id toolbar.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * Only stores its arguments and checks nothing, relying on bind to have found every view first.
   * The argument order in the call at the end of bind must match this parameter list exactly: many
   * neighbouring parameters share the type EditText, so a swapped pair would still compile but tie
   * fields to the wrong inputs.
   */
  private ActivityAddCaseBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout activityAddCaseContentLayout,
      @NonNull ProgressBar activityAddCaseProgressBar,
      @NonNull SwitchCompat activityAddCaseToggleButton,
      @NonNull EditText activityAddcaseCaseCityEdittext,
      @NonNull EditText activityAddcaseCaseCountryEdittext,
      @NonNull EditText activityAddcaseCaseNameEdittext,
      @NonNull EditText activityAddcaseCaseNumberEdittext,
      @NonNull EditText activityAddcaseCaseRemarksEdittext,
      @NonNull EditText activityAddcaseCaseStreetEdittext,
      @NonNull EditText activityAddcaseCaseZipEdittext,
      @NonNull RelativeLayout activityAddcaseChooseCustomerLayout,
      @NonNull LinearLayout activityAddcaseCreateCustomerLayout,
      @NonNull EditText activityAddcaseCustomerAddressEdittext,
      @NonNull EditText activityAddcaseCustomerCityEdittext,
      @NonNull EditText activityAddcaseCustomerContactEdittext,
      @NonNull EditText activityAddcaseCustomerCountryEdittext,
      @NonNull EditText activityAddcaseCustomerMailEdittext,
      @NonNull EditText activityAddcaseCustomerNameEdittext,
      @NonNull EditText activityAddcaseCustomerNumberEdittext,
      @NonNull EditText activityAddcaseCustomerPhoneEdittext,
      @NonNull EditText activityAddcaseCustomerRemarksEdittext,
      @NonNull TextView activityAddcaseCustomerTextview,
      @NonNull EditText activityAddcaseCustomerZipEdittext,
      @NonNull TextView activityAddcaseRemarksLabel,
      @NonNull TextView addCaseCustomerTitleTextView, @NonNull ImageView addCustomerImageView,
      @NonNull ImageView chooseCustomerImageView, @NonNull TextView chooseCustomerLabel,
      @NonNull TextView createCustomerLabel, @NonNull View createCustomerSeparator,
      @NonNull LinearLayout layoutContainer, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout toggleCreateCaseLayout, @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.activityAddCaseContentLayout = activityAddCaseContentLayout;
    this.activityAddCaseProgressBar = activityAddCaseProgressBar;
    this.activityAddCaseToggleButton = activityAddCaseToggleButton;
    this.activityAddcaseCaseCityEdittext = activityAddcaseCaseCityEdittext;
    this.activityAddcaseCaseCountryEdittext = activityAddcaseCaseCountryEdittext;
    this.activityAddcaseCaseNameEdittext = activityAddcaseCaseNameEdittext;
    this.activityAddcaseCaseNumberEdittext = activityAddcaseCaseNumberEdittext;
    this.activityAddcaseCaseRemarksEdittext = activityAddcaseCaseRemarksEdittext;
    this.activityAddcaseCaseStreetEdittext = activityAddcaseCaseStreetEdittext;
    this.activityAddcaseCaseZipEdittext = activityAddcaseCaseZipEdittext;
    this.activityAddcaseChooseCustomerLayout = activityAddcaseChooseCustomerLayout;
    this.activityAddcaseCreateCustomerLayout = activityAddcaseCreateCustomerLayout;
    this.activityAddcaseCustomerAddressEdittext = activityAddcaseCustomerAddressEdittext;
    this.activityAddcaseCustomerCityEdittext = activityAddcaseCustomerCityEdittext;
    this.activityAddcaseCustomerContactEdittext = activityAddcaseCustomerContactEdittext;
    this.activityAddcaseCustomerCountryEdittext = activityAddcaseCustomerCountryEdittext;
    this.activityAddcaseCustomerMailEdittext = activityAddcaseCustomerMailEdittext;
    this.activityAddcaseCustomerNameEdittext = activityAddcaseCustomerNameEdittext;
    this.activityAddcaseCustomerNumberEdittext = activityAddcaseCustomerNumberEdittext;
    this.activityAddcaseCustomerPhoneEdittext = activityAddcaseCustomerPhoneEdittext;
    this.activityAddcaseCustomerRemarksEdittext = activityAddcaseCustomerRemarksEdittext;
    this.activityAddcaseCustomerTextview = activityAddcaseCustomerTextview;
    this.activityAddcaseCustomerZipEdittext = activityAddcaseCustomerZipEdittext;
    this.activityAddcaseRemarksLabel = activityAddcaseRemarksLabel;
    this.addCaseCustomerTitleTextView = addCaseCustomerTitleTextView;
    this.addCustomerImageView = addCustomerImageView;
    this.chooseCustomerImageView = chooseCustomerImageView;
    this.chooseCustomerLabel = chooseCustomerLabel;
    this.createCustomerLabel = createCustomerLabel;
    this.createCustomerSeparator = createCustomerSeparator;
    this.layoutContainer = layoutContainer;
    this.scrollView = scrollView;
    this.toggleCreateCaseLayout = toggleCreateCaseLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root with its concrete FrameLayout type, narrowing the View that ViewBinding
   * declares, so callers can use FrameLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the result is a standalone tree and the
   * root's layout_ attributes are not turned into layout parameters.
   */
  @NonNull
  public static ActivityAddCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is then called on
   * it; a null parent in that case throws a NullPointerException after inflation.
   */
  @NonNull
  public static ActivityAddCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching: parent only supplies layout
    // parameters here, and the returned View is then the inflated root itself rather than parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_add_case, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, and addView with one argument puts the view after parent's
      // existing children.
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws for a missing view, the inflated root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these ids, not only one made by inflate. It tries each
   * id in a fixed order and stops at the first that is not found, so when several views are
   * missing, only the earliest in this order is reported. Example: if only
   * activity_addcase_case_zip_edittext is absent, the nine lookups before it succeed, the tenth
   * finds null, and the exception names that id.
   */
  @NonNull
  public static ActivityAddCaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The label marks a plain block, not a loop. The block ends in a return, so control can only
    // reach the code after it through a break, and then id holds the missing view's id.
    missingId: {
      // id is set before each lookup, not after it, so at any break it already holds the id that
      // failed.
      id = R.id.activity_add_case_content_layout;
      // findChildViewById returns the view typed as the local variable; a view with the right id
      // but an incompatible class fails here with a ClassCastException rather than the
      // missing-view exception.
      LinearLayout activityAddCaseContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCaseContentLayout == null) {
        break missingId;
      }

      id = R.id.activity_add_case_progress_bar;
      ProgressBar activityAddCaseProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCaseProgressBar == null) {
        break missingId;
      }

      id = R.id.activity_add_case_toggle_button;
      SwitchCompat activityAddCaseToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCaseToggleButton == null) {
        break missingId;
      }

      id = R.id.activity_addcase_case_city_edittext;
      EditText activityAddcaseCaseCityEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityAddcaseCaseCityEdittext == null) {
        break missingId;
      }

      id = R.id.activity_addcase_case_country_edittext;
      EditText activityAddcaseCaseCountryEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityAddcaseCaseCountryEdittext == null) {
        break missingId;
      }

      id = R.id.activity_addcase_case_name_edittext;
      EditText activityAddcaseCaseNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityAddcaseCaseNameEdittext == null) {
        break missingId;
      }

      id = R.id.activity_addcase_case_number_edittext;
      EditText activityAddcaseCaseNumberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityAddcaseCaseNumberEdittext == null) {
        break missingId;
      }

      id = R.id.activity_addcase_case_remarks_edittext;
      EditText activityAddcaseCaseRemarksEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityAddcaseCaseRemarksEdittext == null) {
        break missingId;
      }

      id = R.id.activity_addcase_case_street_edittext;
      EditText activityAddcaseCaseStreetEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityAddcaseCaseStreetEdittext == null) {
        break missingId;
      }

      id = R.id.activity_addcase_case_zip_edittext;
      EditText activityAddcaseCaseZipEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityAddcaseCaseZipEdittext == null) {
        break missingId;
      }

      id = R.id.activity_addcase_choose_customer_layout;
      RelativeLayout activityAddcaseChooseCustomerLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAddcaseChooseCustomerLayout == null) {
        break missingId;
      }

      id = R.id.activity_addcase_create_customer_layout;
      LinearLayout activityAddcaseCreateCustomerLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAddcaseCreateCustomerLayout == null) {
        break missingId;
      }

      id = R.id.activity_addcase_customer_address_edittext;
      EditText activityAddcaseCustomerAddressEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityAddcaseCustomerAddressEdittext == null) {
        break missingId;
      }

      id = R.id.activity_addcase_customer_city_edittext;
      EditText activityAddcaseCustomerCityEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityAddcaseCustomerCityEdittext == null) {
        break missingId;
      }

      id = R.id.activity_addcase_customer_contact_edittext;
      EditText activityAddcaseCustomerContactEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityAddcaseCustomerContactEdittext == null) {
        break missingId;
      }

      id = R.id.activity_addcase_customer_country_edittext;
      EditText activityAddcaseCustomerCountryEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityAddcaseCustomerCountryEdittext == null) {
        break missingId;
      }

      id = R.id.activity_addcase_customer_mail_edittext;
      EditText activityAddcaseCustomerMailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityAddcaseCustomerMailEdittext == null) {
        break missingId;
      }

      id = R.id.activity_addcase_customer_name_edittext;
      EditText activityAddcaseCustomerNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityAddcaseCustomerNameEdittext == null) {
        break missingId;
      }

      id = R.id.activity_addcase_customer_number_edittext;
      EditText activityAddcaseCustomerNumberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityAddcaseCustomerNumberEdittext == null) {
        break missingId;
      }

      id = R.id.activity_addcase_customer_phone_edittext;
      EditText activityAddcaseCustomerPhoneEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityAddcaseCustomerPhoneEdittext == null) {
        break missingId;
      }

      id = R.id.activity_addcase_customer_remarks_edittext;
      EditText activityAddcaseCustomerRemarksEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityAddcaseCustomerRemarksEdittext == null) {
        break missingId;
      }

      id = R.id.activity_addcase_customer_textview;
      // This lookup is a TextView, not an EditText, although it sits among the customer input ids;
      // a view of a class that is not a TextView with this id fails the cast.
      TextView activityAddcaseCustomerTextview = ViewBindings.findChildViewById(rootView, id);
      if (activityAddcaseCustomerTextview == null) {
        break missingId;
      }

      id = R.id.activity_addcase_customer_zip_edittext;
      EditText activityAddcaseCustomerZipEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityAddcaseCustomerZipEdittext == null) {
        break missingId;
      }

      id = R.id.activity_addcase_remarks_label;
      TextView activityAddcaseRemarksLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityAddcaseRemarksLabel == null) {
        break missingId;
      }

      id = R.id.add_case_customer_title_textView;
      TextView addCaseCustomerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addCaseCustomerTitleTextView == null) {
        break missingId;
      }

      id = R.id.addCustomerImageView;
      ImageView addCustomerImageView = ViewBindings.findChildViewById(rootView, id);
      if (addCustomerImageView == null) {
        break missingId;
      }

      id = R.id.chooseCustomerImageView;
      ImageView chooseCustomerImageView = ViewBindings.findChildViewById(rootView, id);
      if (chooseCustomerImageView == null) {
        break missingId;
      }

      id = R.id.chooseCustomerLabel;
      TextView chooseCustomerLabel = ViewBindings.findChildViewById(rootView, id);
      if (chooseCustomerLabel == null) {
        break missingId;
      }

      id = R.id.createCustomerLabel;
      TextView createCustomerLabel = ViewBindings.findChildViewById(rootView, id);
      if (createCustomerLabel == null) {
        break missingId;
      }

      id = R.id.createCustomerSeparator;
      View createCustomerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (createCustomerSeparator == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toggleCreateCaseLayout;
      RelativeLayout toggleCreateCaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleCreateCaseLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is handed to ToolBarBinding.bind and not stored
      // itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding of the toolbar's inner views is left to ToolBarBinding.bind; anything it throws
      // passes out of this method unchanged, since nothing here catches it.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // Reached only after all 34 lookups above returned non-null, which matches the @NonNull
      // promise on every public field.
      return new ActivityAddCaseBinding((FrameLayout) rootView, activityAddCaseContentLayout,
          activityAddCaseProgressBar, activityAddCaseToggleButton, activityAddcaseCaseCityEdittext,
          activityAddcaseCaseCountryEdittext, activityAddcaseCaseNameEdittext,
          activityAddcaseCaseNumberEdittext, activityAddcaseCaseRemarksEdittext,
          activityAddcaseCaseStreetEdittext, activityAddcaseCaseZipEdittext,
          activityAddcaseChooseCustomerLayout, activityAddcaseCreateCustomerLayout,
          activityAddcaseCustomerAddressEdittext, activityAddcaseCustomerCityEdittext,
          activityAddcaseCustomerContactEdittext, activityAddcaseCustomerCountryEdittext,
          activityAddcaseCustomerMailEdittext, activityAddcaseCustomerNameEdittext,
          activityAddcaseCustomerNumberEdittext, activityAddcaseCustomerPhoneEdittext,
          activityAddcaseCustomerRemarksEdittext, activityAddcaseCustomerTextview,
          activityAddcaseCustomerZipEdittext, activityAddcaseRemarksLabel,
          addCaseCustomerTitleTextView, addCustomerImageView, chooseCustomerImageView,
          chooseCustomerLabel, createCustomerLabel, createCustomerSeparator, layoutContainer,
          scrollView, toggleCreateCaseLayout, binding_toolbar);
    }
    // getResourceName gives the full name of the id in package:type/entry form, so the message
    // names the view by its layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause;
    // concat joins the fixed prefix and the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
