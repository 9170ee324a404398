/*
 * Builds one search result from a JSON object whose numeric "type" picks which nested object is
 * read: 1 reads product_info into the product fields, 2 reads customer_module into the module
 * fields, 3 reads customer_submodule into the submodule fields. Numeric values arrive as strings
 * and go through the parsing setters, which keep the current value on bad input. Fields outside
 * the chosen branch keep their defaults, and equals and hashCode compare results by type and ids.
 */
package app.model;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchDataModel {

    /**
     * These defaults are what a missing or unparseable value leaves behind: 0 for type and ids,
     * empty strings for text, and -1 for requestType.
     */
    public int type = 0;
    public String productName = "";
    public String imageUri = "";
    public String productDescription = "";
    public String productId = "";
    public int requestType = -1;
    public String moduleName = "";
    public int moduleId = 0;
    public String subModuleName = "";
    public int subModuleId = 0;
    public int subModuleCategoryId = 0;

    public SearchDataModel(JSONObject obj) {
        Log.d("#searchSeaDataModel", "SearchDataModel constructor is called");
        // A null object leaves every field at its default, including type 0.
        if (obj == null) {
            Log.d("#searchSeaDataModel", "null object");
        } else {

            // The local String shadows the type field; the switch reads the parsed int in
            // this.type, while the logs print the raw string.
            String type = obj.optString("type", "");
            setType(type);
            Log.d("#searchSeaDataModel", "json object of search " + obj);
            // Any type other than 1, 2 or 3, including a non-numeric one left at 0, falls to
            // default and reads nothing.
            switch (this.type) {
                case 1:
                    Log.d("#searchSeaDataModel", "type is of PRODUCT: " + type);
                    try {
                        // getJSONObject throws when product_info is absent or not an object, and
                        // the catch then leaves every product field at its default; the optString
                        // calls after it cannot throw.
                        JSONObject objProduct = obj.getJSONObject("product_info");
                        setProductName(objProduct.optString("pd_name", ""));
                        Log.d("#searchSeaDataModel", "product name is : " + productName);
                        setProductDescription(objProduct.optString("pd_description", ""));
                        setImageUri(objProduct.optString("pd_image", ""));
                        Log.d("#searchSeaDataModel", "product imageUri is : " + imageUri);
                        setProductId(objProduct.optString("productId", ""));
                        Log.d("#searchSeaDataModel", "product productId is : " + productId);
                        // A missing product_type falls back to "-1", which parses to -1 and
                        // matches the field default.
                        setRequestType(objProduct.optString("product_type", "-1"));
                        Log.d("#searchSeaDataModel", "product requestType is : " + requestType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    Log.d("#searchSeaDataModel", "type is of MODULE: " + type);
                    try {
                        JSONObject objModule = obj.getJSONObject("customer_module");
                        // A missing id yields "", whose parse fails and leaves moduleId at 0; for
                        // example "7" gives 7, but "7a" leaves it at 0.
                        setModuleId(objModule.optString("id", ""));
                        Log.d("#searchSeaDataModel", "moduleId is : " + moduleId);
                        setModuleName(objModule.optString("Module_Name", ""));
                        Log.d("#searchSeaDataModel", "moduleName is : " + moduleName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    Log.d("#searchSeaDataModel", "type is of SUBMODULE: " + type);
                    try {
                        JSONObject objSubModule = obj.getJSONObject("customer_submodule");
                        // The submodule id is read from the productId key and the category id from
                        // cat_id, both as ints, whereas the product branch keeps productId as a
                        // string.
                        setSubModuleId(objSubModule.optString("productId", ""));
                        Log.d("#searchSeaDataModel", "subModuleId is : " + subModuleId);
                        setSubModuleCategoryId(objSubModule.optString("cat_id", ""));
                        Log.d("#searchSeaDataModel", "subModuleModuleId is : " + subModuleCategoryId);
                        setSubModuleName(objSubModule.optString("pd_name", ""));
                        Log.d("#searchSeaDataModel", "subModuleName is : " + subModuleName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    //do nothing
            }
        }
    }

    public int getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getProductId() {
        return productId;
    }

    public String getImageUri() {
        return imageUri;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public int getRequestType() {
        return requestType;
    }

    public int getSubModuleId() {
        return subModuleId;
    }

    public int getSubModuleCategoryId() {
        return subModuleCategoryId;
    }

    public String getSubModuleName() {
        return subModuleName;
    }

    public int getType() {
        return type;
    }

    //setter Methods
    public void setModuleId(String s) {
        try {
            this.moduleId = Integer.parseInt(s);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    /**
     * Follows the same parse-or-keep rule: "-1" gives -1, and "abc" leaves the previous value.
     */
    public void setRequestType(String s) {
        try {
            this.requestType = Integer.parseInt(s);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void setSubModuleId(String s) {
        try {
            this.subModuleId = Integer.parseInt(s);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void setSubModuleCategoryId(String s) {
        try {
            this.subModuleCategoryId = Integer.parseInt(s);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void setSubModuleName(String subModuleName) {
        this.subModuleName = subModuleName;
    }

    /**
     * Follows the same rule, so unreadable input leaves type at 0 and the constructor's switch
     * takes its default branch.
     */
    public void setType(String s) {
        try {
            this.type = Integer.parseInt(s);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Two results are the same when they have the same type and the same ids, so a page that
     * repeats a result does not list it twice.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SearchDataModel)) {
            return false;
        }
        SearchDataModel other = (SearchDataModel) o;
        // Names, description, image and requestType are ignored; productId must be non-null or
        // this throws NullPointerException.
        return type == other.type && productId.equals(other.productId) && moduleId == other.moduleId
                && subModuleId == other.subModuleId && subModuleCategoryId == other.subModuleCategoryId;
    }

    @Override
    public int hashCode() {
        // Combines type, productId, moduleId and subModuleId with the factor 31; leaving
        // subModuleCategoryId out still gives equal objects equal hashes. Example: type 1,
        // productId "" and all ids 0 give ((31 + 0) * 31 + 0) * 31 + 0 = 29791.
        return ((type * 31 + productId.hashCode()) * 31 + moduleId) * 31 + subModuleId;
    }
}
