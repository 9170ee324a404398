/*
 * Requests configuration with a configURLInfo action through ApiClient and hands the caller the
 * response's data object. The reply passes through a chain of checks: transport success, a
 * non-null body, a true success flag and a data object. Any failed check reports false with null
 * data.
 */
package app.config.fetch;

import android.app.Activity;
import android.util.Log;

import app.network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigFetcher
{
    public Activity activity;

    public interface ConfigCallback{
        void onResult(Boolean success, JSONObject configData);
    }

    public ConfigFetcher(Activity activity){
        this.activity = activity;
    }

    public void fetchConfig(ConfigCallback callback)
    {
        JSONObject jsonObject =  buildConfigRequest();
        Log.e("#config","data send "+jsonObject);

        new ApiClient( this.activity).sendRequest(jsonObject, false, (success, responseJson)-> {
            // The callback runs before the response is logged.
            handleConfigResponse(success, responseJson, callback);
            Log.e("#config","response data"+responseJson);
        });
    }

    /**
     * Example: {"success":true,"data":{...}} yields true with the inner object, while
     * {"success":true} or {"success":false,"data":{...}} yields false and null.
     */
    private void handleConfigResponse(boolean success, JSONObject responseJson, ConfigCallback callback){
        if( !success  ){
            callback.onResult(false, null);
            return;
        }

        if( responseJson == null ){
            callback.onResult(false, null);
            return;
        }

        // A missing success key counts as false.
        Boolean isSuccess = responseJson.optBoolean("success", false);

        if( !isSuccess ){
            callback.onResult(false, null);
            return;
        }

        JSONObject configData = responseJson.optJSONObject("data" );

        if( configData == null ){
            callback.onResult(false, null);
            return;
        }

        callback.onResult(true, configData);
    }

    private JSONObject buildConfigRequest(){
        JSONObject jsonObject = new JSONObject();

        try{
            // The request carries only the action key.
            jsonObject.put("action","configURLInfo");

        }catch (JSONException ex){
            Log.d("exception", "exception in remove Coupon in param() =>  "+ex.getMessage());
        }
        return jsonObject;
    }
}
