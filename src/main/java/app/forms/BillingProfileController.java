/*
 * The constructor finds the nine form fields, wires the next button to isValid and the listener,
 * and then loads the profile. Data moves from model to fields through refresh, and from fields to
 * the same model through getProfile, which writes the trimmed text back into it. isValid marks
 * every empty required field before it checks the e-mail. The profile field is the state these
 * methods share, and it may be null until getProfile creates one.
 */
package app.forms;

import android.support.v4.app.FragmentActivity;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import app.booking.ProfileInfoModel;
import app.callback.StatusListener;

import com.mobile.bnperks.R;

/**
 * Controls the address form (layout profile_form) that the billing and shipping pages share.
 * "Next" reports to the listener whether the form is complete.
 */
public class BillingProfileController {

    /**
     * May be null; refresh then leaves the fields alone, and getProfile creates a model.
     */
    public ProfileInfoModel profile;
    public StatusListener listener;
    public FragmentActivity activity;
    public EditText firstName, lastName, addressOne, addressTwo, city, state, zip, phone, email;

    public BillingProfileController(View rootView, ProfileInfoModel profile, StatusListener listener, FragmentActivity activity) {
        this.listener = listener;
        this.activity = activity;
        firstName = (EditText) rootView.findViewById(R.id.first_name);
        lastName = (EditText) rootView.findViewById(R.id.last_name);
        addressOne = (EditText) rootView.findViewById(R.id.address_one);
        addressTwo = (EditText) rootView.findViewById(R.id.address_two);
        city = (EditText) rootView.findViewById(R.id.city);
        state = (EditText) rootView.findViewById(R.id.state);
        zip = (EditText) rootView.findViewById(R.id.zip);
        phone = (EditText) rootView.findViewById(R.id.phone);
        email = (EditText) rootView.findViewById(R.id.email);
        rootView.findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isValid sets the field errors before the listener hears the outcome.
                if (isValid()) {
                    BillingProfileController.this.listener.onSuccess();
                } else {
                    BillingProfileController.this.listener.onFailure();
                }
            }
        });
        // The profile is loaded last, once every field has been found, because refresh writes into
        // them.
        setProfile(profile);
    }

    public void setProfile(ProfileInfoModel profile) {
        this.profile = profile;
        refresh();
    }

    /**
     * The profile with the form's current values written into it.
     */
    public ProfileInfoModel getProfile() {
        // A missing profile is created here, so the result is never null.
        if (profile == null) {
            profile = new ProfileInfoModel();
        }
        // Values are stored trimmed: "  Main St  " is stored as "Main St".
        profile.setFirstName(firstName.getText().toString().trim());
        profile.setLastName(lastName.getText().toString().trim());
        profile.setAddressOne(addressOne.getText().toString().trim());
        profile.setAddressTwo(addressTwo.getText().toString().trim());
        profile.setCity(city.getText().toString().trim());
        profile.setState(state.getText().toString().trim());
        profile.setZip(zip.getText().toString().trim());
        profile.setPhone(phone.getText().toString().trim());
        profile.setEmail(email.getText().toString().trim());
        return profile;
    }

    /**
     * Shows the profile in the form; without a profile the form is left as it is.
     */
    public void refresh() {
        // Without a profile the fields keep whatever was typed.
        if (profile == null) return;
        firstName.setText(profile.getFirstName());
        lastName.setText(profile.getLastName());
        addressOne.setText(profile.getAddressOne());
        addressTwo.setText(profile.getAddressTwo());
        city.setText(profile.getCity());
        state.setText(profile.getState());
        zip.setText(profile.getZip());
        phone.setText(profile.getPhone());
        email.setText(profile.getEmail());
    }

    /**
     * Every field but the second address line is required; the e-mail must be well formed.
     */
    public Boolean isValid() {
        boolean valid = true;
        // The loop does not stop at the first empty field, so every empty field gets its own
        // error.
        for (EditText field : new EditText[]{firstName, lastName, addressOne, city, state, zip, phone, email}) {
            if (field.getText().toString().trim().isEmpty()) {
                field.setError(activity.getString(R.string.field_required));
                valid = false;
            }
        }
        if (valid && !Patterns.EMAIL_ADDRESS.matcher(email.getText().toString().trim()).matches()) {
            email.setError(activity.getString(R.string.email_invalid));
            valid = false;
        }
        return valid;
    }

    public void clearFields() {
        // Only the fields are emptied; the model keeps its values until getProfile writes the
        // empty text into it.
        for (EditText field : new EditText[]{firstName, lastName, addressOne, addressTwo, city, state, zip, phone, email}) {
            field.setText("");
        }
    }
}
