/*
 * Binds a nine-field member sign-up form, checks each field as the user types or on demand, and
 * copies the field contents into one of three static ProductInfo slots: the primary member, the
 * first family member and the second family member. The slots are static, so they outlast any one
 * form instance, and one form can be filled three times in a row without losing earlier saves.
 * Saving the second family member sends the request at once: submitRequest merges all three slots
 * into one JSON body, posts it through ApiClient, shows the server's message, and calls the
 * hosting BillingViewController's onComplete after the user confirms. The Next button only calls
 * SubmitListener.onSubmit, and no method in this class calls any of the three save methods itself.
 */
package app.forms;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.network.ApiClient;
import app.callback.BillingViewController;
import app.callback.Payload;
import app.model.ProductInfo;
import app.validation.FormValidator;

import com.mobile.bnperks.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance wraps one inflated form view. The three member records are not held per instance;
 * they live in the static fields shared by every instance.
 */
public class FamilyMemberForm  implements Payload {

    /**
     * bindViews fills these from the layout ids. Each EditText pairs with the TextInputLayout of
     * the same prefix below, and that layout shows the field's error text.
     */
    public EditText firstNameField, secondNameField, addressField,
            cityField, stateField, phoneField, zipField, cellField, emailField;
    public TextInputLayout  firstNameWrapper,secondNameWrapper,
            addressWrapper,cityWrapper,stateWrapper,
            phoneWrapper,zipWrapper,cellWrapper,emailWrapper;

    public View rootView;
    public FragmentActivity activity;
    public SubmitListener listener;
    public FormValidator validator;
    public TextView topMembershipText, liabilityText;
    public Button nextButton,resetButton;
    /**
     * Holds the result of the last validateAll run. It starts false, and each run resets it to
     * true before checking, so it reflects only that run.
     */
    public boolean valid = false;
    public BillingViewController host;
    /**
     * Each slot stays null until its save method runs, or until fillForm runs for the primary
     * slot. No method here clears a slot. buildFamilyMemberJson sends empty strings in place of a
     * null slot.
     */
    public static ProductInfo primaryMember,familyMemberOne,familyMemberTwo;


    /**
     * The activity must implement BillingViewController, or the cast throws ClassCastException.
     * bindViews runs last because the FormValidator it creates uses the activity field, and that
     * field is set first.
     */
    public FamilyMemberForm(View view,FragmentActivity activity, Payload payload, SubmitListener submitListener){
        this.activity = activity;
        this.rootView = view;
        this.listener = submitListener;
        host = (BillingViewController) activity;
        bindViews(view);
    }




    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void showFieldError(EditText field, TextInputLayout wrapper){
        wrapper.setErrorEnabled(true);
        wrapper.setError("Please provide a valid value for " + field.getHint().toString().trim());
        // Swaps the field background to a drawable resource as a visual error mark. getDrawable on
        // Resources is deprecated on newer API levels but still works.
        field.setBackground(activity.getResources().getDrawable(R.drawable.bottom_button_offer_white));
    }



    /**
     * Copies each field as typed, without validating it, into a new ProductInfo's primary-member
     * properties, and replaces any earlier primary record.
     */
    public void savePrimaryMember(){
        ProductInfo profile = new ProductInfo();
        profile.firstName = firstNameField.getText().toString();
        profile.lastName = secondNameField.getText().toString();
        profile.city = cityField.getText().toString();
        profile.email = emailField.getText().toString();
        profile.zip = zipField.getText().toString();
        profile.lastName = secondNameField.getText().toString();
        profile.phone = phoneField.getText().toString();
        profile.state = stateField.getText().toString();
        profile.cell = cellField.getText().toString();
        profile.address = addressField.getText().toString();
        primaryMember = profile;
    }

    /**
     * Does the same field-to-record copy as savePrimaryMember, but into the memberOne properties.
     * buildFamilyMemberJson reads only those properties from this slot, so a record saved through
     * another method would send nulls here.
     */
    public void saveFamilyMemberOne(){
        ProductInfo profile = new ProductInfo();
        profile.memberOneFirstName = firstNameField.getText().toString();
        profile.memberOneLastName = secondNameField.getText().toString();
        profile.memberOneCity = cityField.getText().toString();
        profile.memberOneEmail = emailField.getText().toString();
        profile.memberOneZip = zipField.getText().toString();
        profile.memberOneLastName = secondNameField.getText().toString();
        profile.memberOnePhone = phoneField.getText().toString();
        profile.memberOneState = stateField.getText().toString();
        profile.memberOneCell = cellField.getText().toString();
        profile.memberOneAddress = addressField.getText().toString();
        familyMemberOne = profile;
        Log.e("fetch","profiel fetch model data "+profile.memberOneFirstName+"  "+profile.memberOneLastName);
    }

    /**
     * Stores the second family member and then sends the combined request right away. If the
     * primary and first-member slots have not been saved yet, their keys go out as empty strings.
     */
    public void saveFamilyMemberTwo(){
        ProductInfo profile = new ProductInfo();
        profile.memberTwoFirstName = firstNameField.getText().toString();
        profile.memberTwoLastName = secondNameField.getText().toString();
        profile.memberTwoCity = cityField.getText().toString();
        profile.memberTwoEmail = emailField.getText().toString();
        profile.memberTwoZip = zipField.getText().toString();
        profile.memberTwoLastName = secondNameField.getText().toString();
        profile.memberTwoPhone = phoneField.getText().toString();
        profile.memberTwoState = stateField.getText().toString();
        profile.memberTwoCell = cellField.getText().toString();
        profile.memberTwoAddress = addressField.getText().toString();
        familyMemberTwo = profile;
        submitRequest();
    }


    /**
     * Builds a new request body and posts it. The two boolean flags are passed through to
     * ApiClient unchanged. The callback does not look at success: it reads "message" from the
     * response, so a response without that key makes getString throw JSONException out of
     * onResponse.
     */
    public final void submitRequest() {
        ApiClient apiClient = new ApiClient(activity);
        JSONObject request = new JSONObject();
        buildFamilyMemberJson(request);
        apiClient.sendRequest(request, true, false, new ApiClient.ResponseCallback() {
            @Override
            public void onResponse(boolean success, JSONObject response) throws JSONException {
                // The static accessors reach the outer form's fields from inside the nested
                // anonymous callbacks.
                MessageDialog dialog = new MessageDialog(getActivity(FamilyMemberForm.this));
                dialog.showMessage(response.getString("message"), false, false, new MessageDialog.AlertCallback() {
                    @Override
                    public void onConfirm(Boolean isConfirmed) {
                        // Runs only after the user dismisses the dialog, and hands control back to
                        // the hosting controller.
                        getHost(FamilyMemberForm.this).onComplete();
                    }
                });
            }
        });
    }

    /**
     * Fills the object passed in and returns that same object. The body has a fixed action and a
     * nested data object with a title plus 28 member keys: nine for the primary member, ten for
     * the first family member including Financial_Institution, and nine for the second.
     * JSONObject.put with a null value removes the key, so a null property inside a saved slot
     * leaves its key out.
     */
    public final JSONObject buildFamilyMemberJson(JSONObject json) {
        try {

            json.put("action", "family_member_addition");
            JSONObject data = new JSONObject();
            data.put("title","Family Member Sign-up Request");
            // Each slot is checked on its own, so any mix of saved and unsaved slots works. For
            // example, if only familyMemberTwo is set, the primary and first-member keys all carry
            // "".
            if (primaryMember!=null){
                data.put("First_Name", primaryMember.firstName);
                data.put("LastName", primaryMember.lastName);
                data.put("Address", primaryMember.address);
                data.put("City", primaryMember.city);
                data.put("State", primaryMember.state);
                data.put("Zip_Code", primaryMember.zip);
                data.put("Phone_Number", primaryMember.phone);
                data.put("Cell/Business_Number", primaryMember.cell);
                data.put("email", primaryMember.email);
            }else{
                data.put("First_Name", "");
                data.put("LastName", "");
                data.put("Address", "");
                data.put("City", "");
                data.put("State", "");
                data.put("Zip_Code", "");
                data.put("Phone_Number", "");
                data.put("Cell/Business_Number", "");
                data.put("email", "");
            }
            if (familyMemberOne!=null){
                // Both branches write Financial_Institution with the same fixed value, so the key
                // is present whether or not the first slot was saved.
                data.put("Financial_Institution", "0000");
                data.put("Family_Member_1:_First_Name", familyMemberOne.memberOneFirstName);
                data.put("Family_Member_1:_LastName", familyMemberOne.memberOneLastName);
                data.put("Family_Member_1:_Address", familyMemberOne.memberOneAddress);
                data.put("Family_Member_1:_City", familyMemberOne.memberOneCity);
                data.put("Family_Member_1:_State", familyMemberOne.memberOneState);
                data.put("Family_Member_1:_Zip_Code", familyMemberOne.memberOneZip);
                data.put("Family_Member_1:_Phone_Number", familyMemberOne.memberOnePhone);
                data.put("Family_Member_1:_Cell/Business_Number", familyMemberOne.memberOneCell);
                data.put("Family_Member_1:_email", familyMemberOne.memberOneEmail);
            }else{
                data.put("Financial_Institution", "0000");
                data.put("Family_Member_1:_First_Name", "");
                data.put("Family_Member_1:_LastName", "");
                data.put("Family_Member_1:_Address", "");
                data.put("Family_Member_1:_City", "");
                data.put("Family_Member_1:_State", "");
                data.put("Family_Member_1:_Zip_Code", "");
                data.put("Family_Member_1:_Phone_Number", "");
                data.put("Family_Member_1:_Cell/Business_Number", "");
                data.put("Family_Member_1:_email", "");
            }
            if (familyMemberTwo!=null){
                data.put("Family_Member_2:_First_Name", familyMemberTwo.memberTwoFirstName);
                data.put("Family_Member_2:_LastName", familyMemberTwo.memberTwoLastName);
                data.put("Family_Member_2:_Address", familyMemberTwo.memberTwoAddress);
                data.put("Family_Member_2:_City", familyMemberTwo.memberTwoCity);
                data.put("Family_Member_2:_State", familyMemberTwo.memberTwoState);
                data.put("Family_Member_2:_Zip_Code", familyMemberTwo.memberTwoZip);
                data.put("Family_Member_2:_Phone_Number", familyMemberTwo.memberTwoPhone);
                data.put("Family_Member_2:_Cell/Business_Number", familyMemberTwo.memberTwoCell);
                data.put("Family_Member_2:_email", familyMemberTwo.memberTwoEmail);
            }else {
                data.put("Family_Member_2:_First_Name", "");
                data.put("Family_Member_2:_LastName", "");
                data.put("Family_Member_2:_Address","");
                data.put("Family_Member_2:_City", "");
                data.put("Family_Member_2:_State", "");
                data.put("Family_Member_2:_Zip_Code", "");
                data.put("Family_Member_2:_Phone_Number", "");
                data.put("Family_Member_2:_Cell/Business_Number", "");
                data.put("Family_Member_2:_email", "");
            }
            // The data object is attached last, so if an earlier put throws, the returned JSON has
            // no data key.
            json.put("data", data);
        } catch (JSONException jsE) {
            // The exception is only printed, so the caller still gets the object and sends it,
            // possibly only partly filled.
            jsE.printStackTrace();
        }
        return json;
    }


    /**
     * Prefills the fields from an existing profile and makes that profile the primary slot, so the
     * request uses this object directly rather than the fields as edited later. The cell field is
     * left as it is.
     */
    public void fillForm(ProductInfo profile) {
        // setText fires each field's FieldTextWatcher, so every non-empty value is validated at
        // once and can show an error right away.
        firstNameField.setText(profile.firstName);
        secondNameField.setText(profile.lastName);
        addressField.setText(profile.address);
        cityField.setText(profile.city);
        stateField.setText(profile.state);
        phoneField.setText(profile.phone);
        zipField.setText(profile.zip);
        emailField.setText(profile.email);
        FamilyMemberForm.primaryMember = profile;
    }

    /**
     * This static accessor lets nested callbacks reach the outer instance's activity.
     */
    public static FragmentActivity getActivity(FamilyMemberForm familyMemberForm) {
        return familyMemberForm.activity;
    }

    public static BillingViewController getHost(FamilyMemberForm familyMemberForm) {
        return familyMemberForm.host;
    }

    /**
     * bindViews attaches this listener to the Next button. It does no validation itself.
     */
    public class SubmitClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            FamilyMemberForm.getListener(FamilyMemberForm.this).onSubmit();
        }
    }

    public static SubmitListener getListener(FamilyMemberForm familyMemberForm) {
        return familyMemberForm.listener;
    }

    /**
     * Looks up every view by id in the given root. The wrapper ids are numbered and follow field
     * order: thirdNameWrapper is address, then city, state, phone, zip, cell, and ninthNameWrapper
     * is email.
     */
    public final void bindViews(View view) {



        validator = new FormValidator(activity, false);
        topMembershipText = (TextView)view.findViewById(R.id.topMembershipText);
        nextButton = (Button)view.findViewById(R.id.nextButton);
        resetButton =(Button)view.findViewById(R.id.resetbutton);
        liabilityText = (TextView)view.findViewById(R.id.liabltiytext);

        firstNameField = (EditText) view.findViewById(R.id.firstName);
        secondNameField = (EditText) view.findViewById(R.id.fsecondname);
        addressField = (EditText) view.findViewById(R.id.address);
        cityField = (EditText) view.findViewById(R.id.city);
        stateField = (EditText) view.findViewById(R.id.state);
        phoneField = (EditText) view.findViewById(R.id.phoneNumber);
        zipField = (EditText) view.findViewById(R.id.zip);
        cellField = (EditText) view.findViewById(R.id.cellNo);
        emailField = (EditText) view.findViewById(R.id.email);


        // Watchers are attached before the wrappers are looked up. This order is harmless because
        // a watcher fires only on a text change, and no text changes before this method returns.
        firstNameField.addTextChangedListener(new FieldTextWatcher(firstNameField));
        secondNameField.addTextChangedListener(new FieldTextWatcher(secondNameField));
        addressField.addTextChangedListener(new FieldTextWatcher(addressField));
        cityField.addTextChangedListener(new FieldTextWatcher(cityField));
        stateField.addTextChangedListener(new FieldTextWatcher(stateField));
        phoneField.addTextChangedListener(new FieldTextWatcher(phoneField));
        zipField.addTextChangedListener(new FieldTextWatcher(zipField));
        cellField.addTextChangedListener(new FieldTextWatcher(cellField));
        emailField.addTextChangedListener(new FieldTextWatcher(emailField));


        firstNameWrapper = (TextInputLayout) view.findViewById(R.id.firstNameWrapper);
        secondNameWrapper = (TextInputLayout)view.findViewById(R.id.secondNameWrapper);
        addressWrapper = (TextInputLayout)view.findViewById(R.id.thirdNameWrapper);
        cityWrapper = (TextInputLayout)view.findViewById(R.id.fourthNameWrapper);
        stateWrapper = (TextInputLayout)view.findViewById(R.id.fifthNameWrapper);
        phoneWrapper = (TextInputLayout)view.findViewById(R.id.sixthNameWrapper);
        zipWrapper = (TextInputLayout)view.findViewById(R.id.seventhNameWrapper);
        cellWrapper = (TextInputLayout)view.findViewById(R.id.eightNameWrapper);
        emailWrapper = (TextInputLayout)view.findViewById(R.id.ninthNameWrapper);
        nextButton.setOnClickListener(new SubmitClickListener());

    }

    //methods of validation

    public final boolean validateFirstName(){
        // Every validate method follows the same pattern: on failure it marks the field through
        // showFieldError and returns false; on success it clears the error and disables the
        // wrapper's error slot. The exact acceptance rule for each check lives in FormValidator.
        Log.e("tabchange","validate checks on validate first name");

        if (!validator.checkAlpha(firstNameField)){
            showFieldError(firstNameField,firstNameWrapper);
            return false;
        }

        // Setting the error to null alone would leave the error area reserved, so error display is
        // also turned off.
        firstNameWrapper.setError(null);
        firstNameWrapper.setErrorEnabled(false);

        return true;
    }

    public final boolean validateSecondName(){
        Log.e("tabchange","validate checks on validate second name");
        if (!validator.checkAlpha(secondNameField)){
            showFieldError(secondNameField,secondNameWrapper);
            return false;
        }
        secondNameWrapper.setError(null);
        secondNameWrapper.setErrorEnabled(false);
        return true;
    }

    public final boolean validateAddress(){
        Log.e("tabchange","validate checks on adresss");
        // Address accepts any non-empty text, while name, city and state must pass the checkAlpha
        // rule.
        if (!validator.checkNotEmpty(addressField)){
            showFieldError(addressField,addressWrapper);
            return false;
        }
        addressWrapper.setError(null);
        addressWrapper.setErrorEnabled(false);
        return true;
    }

    public final boolean validateCity(){
        Log.e("tabchange","validate checks on city");
        if (!validator.checkAlpha(cityField)){
            showFieldError(cityField,cityWrapper);
            return false;
        }
        cityWrapper.setError(null);
        cityWrapper.setErrorEnabled(false);
        return true;
    }

    public final boolean validateState(){
        Log.e("tabchange","validate checks on state");
        if (!validator.checkAlpha(stateField)){
            showFieldError(stateField,stateWrapper);
            return false;
        }
        stateWrapper.setError(null);
        stateWrapper.setErrorEnabled(false);
        return true;
    }

    public final boolean validateZip(){
        Log.e("tabchange","validate checks on zip");
        if (!validator.checkNotEmpty(zipField)){
            showFieldError(zipField,zipWrapper);
            return false;
        }
        zipWrapper.setError(null);
        zipWrapper.setErrorEnabled(false);
        return true;
    }


    public final boolean validatePhone(){
        Log.e("tabchange","validate checks on phone");
        // The phone check also takes the activity, unlike the other checks.
        if (!validator.checkPhone(phoneField,activity)){
            showFieldError(phoneField,phoneWrapper);
            return false;
        }
        phoneWrapper.setError(null);
        phoneWrapper.setErrorEnabled(false);
        return true;
    }

    public final boolean validateCellNo(){
        Log.e("tabchange","validate checks on cell no");
        if (!validator.checkNotEmpty(cellField)){
            showFieldError(cellField,cellWrapper);
            return false;
        }
        cellWrapper.setError(null);
        cellWrapper.setErrorEnabled(false);
        return true;
    }

    public final boolean validateEmail(){
        Log.e("tabchange","validate checks on email adresss");
        if (!validator.checkRequiredEmail(emailField)){
            Log.e("tabchange","validate checks on email adresss inside ");
            showFieldError(emailField,emailWrapper);
            return false;
        }
        emailWrapper.setError(null);
        emailWrapper.setErrorEnabled(false);
        return true;
    }

    /**
     * Runs every check without stopping early, so all failing fields are marked in one pass. For
     * example, a bad first name plus a bad email marks both and returns false. Eight fields are
     * checked here; the cell field is checked only by its watcher.
     */
    public Boolean validateAll(){
        Log.e("tabchange","validate checks on profile checks ");
        valid = true;

        if (!validateFirstName()){
            valid = false;
        }
        if (!validateSecondName()){
            valid = false;
        }
        if (!validateAddress()){
            valid = false;
        }
        if (!validateCity()){
            valid = false;
        }
        if (!validateState()){
            valid = false;
        }
        if (!validatePhone()){
            valid = false;
        }
        if (!validateZip()){
            valid = false;
        }

        if (!validateEmail()){
            Log.e("validate","validate email address fileds ");
            valid = false;
        }

        return valid;
    }

    /**
     * Validates one field after each edit, picking the check by the watched view's id. Empty text
     * skips the check, so clearing a field raises no new error but leaves any earlier error
     * showing.
     */
    public class FieldTextWatcher implements TextWatcher {

        public View view;


        public FieldTextWatcher(View view) {
            this.view = view;
        }
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * The result of each check is discarded here; only the shown error changes.
         */
        public void afterTextChanged(Editable editable) {

            switch (view.getId()) {
                case R.id.firstName:
                    Log.e("tabchange","validate checks on  first name  ");
                    if (!editable.toString().equals("")) {
                        validateFirstNameFromWatcher(FamilyMemberForm.this);
                    }
                    break;

                case R.id.fsecondname:
                    if (!editable.toString().equals("")) {
                        validateSecondNameFromWatcher(FamilyMemberForm.this);
                    }
                    break;

                case R.id.address:
                    if (!editable.toString().equals("")) {
                        validateAddressFromWatcher(FamilyMemberForm.this);
                    }
                    break;

                case R.id.city:
                    if (!editable.toString().equals("")) {
                        validateCityFromWatcher(FamilyMemberForm.this);
                    }
                    break;

                case R.id.state:
                    if (!editable.toString().equals("")) {
                        validateStateFromWatcher(FamilyMemberForm.this);
                    }
                    break;

                case R.id.zip:
                    if (!editable.toString().equals("")) {
                        validateZipFromWatcher(FamilyMemberForm.this);
                    }
                    break;


                case R.id.phoneNumber:
                    if (!editable.toString().equals("")) {
                        validatePhoneFromWatcher(FamilyMemberForm.this);
                    }
                    break;
                case R.id.cellNo:
                    if (!editable.toString().equals("")) {
                        validateCellFromWatcher(FamilyMemberForm.this);
                    }
                    break;

                case R.id.email:
                    if (!editable.toString().equals("")) {
                        validateEmailFromWatcher(FamilyMemberForm.this);
                    }
                    break;
            }
        }
    }

    /**
     * These static bridges let the inner watcher call the outer instance's checks. Each one
     * returns that field's check result unchanged.
     */
    public static boolean validateFirstNameFromWatcher(FamilyMemberForm form) {
        return form.validateFirstName();
    }
    public static boolean validateSecondNameFromWatcher(FamilyMemberForm form){
        return form.validateSecondName();
    }

    public static boolean validateAddressFromWatcher(FamilyMemberForm form){
        return form.validateAddress();
    }

    public static boolean validateCityFromWatcher(FamilyMemberForm form){
        return form.validateCity();
    }

    public static boolean validateStateFromWatcher(FamilyMemberForm form){
        return form.validateState();
    }

    public static boolean validateZipFromWatcher(FamilyMemberForm form){
        return form.validateZip();
    }

    public static boolean validatePhoneFromWatcher(FamilyMemberForm form){
        return form.validatePhone();
    }


    /**
     * Cell has its own bridge, used only by the watcher, since validateAll does not call
     * validateCellNo.
     */
    public static boolean validateCellFromWatcher(FamilyMemberForm form){
        return form.validateCellNo();
    }


    public static boolean validateEmailFromWatcher(FamilyMemberForm form){
        return form.validateEmail();
    }

//end of validations

   public interface SubmitListener {
        /**
         * Called on every Next click. The implementer decides what to validate and which slot to
         * save.
         */
        void onSubmit();
    }
}
