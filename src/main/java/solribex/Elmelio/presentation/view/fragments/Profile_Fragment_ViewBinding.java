/*
 * Looks up nine EditText views by id in a root view and stores each into the matching field of a
 * Profile_Fragment, then sets them back to null when unbound. The constructor does all the
 * lookups, so the fragment's fields are usable only after it returns. unbind must be called at
 * most once, because it clears target first and then nulls every field it set.
 */
package solribex.Elmelio.presentation.view.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solribex.Elmelio.R;

public class Profile_Fragment_ViewBinding implements Unbinder {
  private Profile_Fragment target;

  public Profile_Fragment_ViewBinding(Profile_Fragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is not an EditText, so a
    // layout missing any of these ids cannot be bound at all.
    target.profileNameEditText = Utils.findRequiredViewAsType(source, R.id.profil_username_textfield, "field 'profileNameEditText'", EditText.class);
    target.profileContactEditText = Utils.findRequiredViewAsType(source, R.id.profil_contact_textfield, "field 'profileContactEditText'", EditText.class);
    target.profilePhoneEditText = Utils.findRequiredViewAsType(source, R.id.profil_phone_textfield, "field 'profilePhoneEditText'", EditText.class);
    target.profileMailEditText = Utils.findRequiredViewAsType(source, R.id.profil_mail_textfield, "field 'profileMailEditText'", EditText.class);
    target.profileAddressEditText = Utils.findRequiredViewAsType(source, R.id.profil_address_textfield, "field 'profileAddressEditText'", EditText.class);
    target.profileCityEditText = Utils.findRequiredViewAsType(source, R.id.profil_city_textfield, "field 'profileCityEditText'", EditText.class);
    target.profileZipEditText = Utils.findRequiredViewAsType(source, R.id.profil_zip_textfield, "field 'profileZipEditText'", EditText.class);
    target.profileCountryEditText = Utils.findRequiredViewAsType(source, R.id.profil_country_textfield, "field 'profileCountryEditText'", EditText.class);
    target.profileCarRegEditText = Utils.findRequiredViewAsType(source, R.id.profil_car_reg_textfield, "field 'profileCarRegEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    Profile_Fragment target = this.target;
    // target is cleared before the fields are, so a second unbind call reaches this check and
    // throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileNameEditText = null;
    target.profileContactEditText = null;
    target.profilePhoneEditText = null;
    target.profileMailEditText = null;
    target.profileAddressEditText = null;
    target.profileCityEditText = null;
    target.profileZipEditText = null;
    target.profileCountryEditText = null;
    target.profileCarRegEditText = null;
  }
}
