package app.session;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import app.client.main.model.booking.PackageDataModel;

import app.util.ApplicationUtils;
import app.client.main.util.SessionTask;

import app.core.common.AppConstants;

import com.mobile.bnperks.GuestActivity;
import com.mobile.bnperks.IndexMenuController;
import com.mobile.bnperks.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is used for maintaining the sign-in session of the user.
 *
 */
public class LoginSessionManager {

    // Shared Preferences reference
    public SharedPreferences pref;

    /**
     * One editor is shared by every method, so each apply also writes puts still pending from any
     * other call.
     */
    public SharedPreferences.Editor editor;

    public Context context;

    public LoginSessionManager(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public String getFirstInstallFlag () {
        // Returns "" until saveUserCredentials or storeLoginSession has stored "1".
        pref = context.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getString("isInstalledFirstTime","");
    }


    /**
     * Builds the intent to start with, depending on whether a user is logged in.
     * In case of url scheme the session task is started as well.
     *
     * @param isUrlscheme
     * */
    public Intent buildLoginIntent(boolean isUrlscheme) {
        // Only the presence of genId counts as logged in; an empty stored value still takes this
        // branch.
        if (pref.contains("genId")) {
            Log.d("#count", "login +ve");
            // setting genId
            AppConstants.setGenId(pref.getString("genId", ""));

            Log.e("GenIdComes", pref.getString("genId", ""));

            if( pref.contains("bankId") ){
                AppConstants.setBankId(pref.getString("bankId", ""));
            }

            // setting package data in Singleton Object
            Log.e("#fallback","handled in Splash");
            // when no package data is stored yet, it is taken from the raw resources
            if (pref.contains("packageObject")) {
                Log.d("#fallback", "contains the packageObject in shared pref");
                // Stored package data is used only when packageObject exists and
                // module_fallback_new is present and false. Every other case loads the raw
                // module_config.
                if (pref.contains("module_fallback_new")) {
                    Log.d("#fallback", "contains the module_fallback_new in shared pref");
                    if (!pref.getBoolean("module_fallback_new", false)) {
                        Log.d("#fallback", "contains the module_fallback_new as false");
                        // the last stored package data is used
                        String strPackageDataModule = pref.getString("packageObject", "");
                        // Re-saves the same string with the flag false, so the stored copy stays
                        // in use on later starts.
                        setDefaultModuleString(strPackageDataModule, false);
                        IndexMenuController.fallbackHandled = true;
                        Log.d("#fallback", "strPackageDataModule is : " + strPackageDataModule);
                    } else {
                        Log.d("#fallback", "contains the module_fallback_new as true");
                        // module_fallback_new is true, so the package data is taken from the raw resources
                        setDefaultModuleString(ApplicationUtils.readRawResource(context, R.raw.module_config), false);
                        IndexMenuController.fallbackHandled = true;
                    }
                } else {
                    Log.d("#fallback", "dont contains the module_fallback_new in shared pref");
                    // module_fallback_new is not in shared prefs yet
                    setDefaultModuleString(ApplicationUtils.readRawResource(context, R.raw.module_config), false);
                    IndexMenuController.fallbackHandled = true;
                }

            } else {
                Log.d("#fallback", "dont contain the packageObject in shared pref");
                // package data is not available in shared prefs
                setDefaultModuleString(ApplicationUtils.readRawResource(context, R.raw.module_config), false);
                IndexMenuController.fallbackHandled = true;
            }

            // setting tile data in Singleton Object
            if (pref.contains("tilesObject")) {
                Log.d("#fallback", "contains the tilesObject in shared pref");

                // Same rule as for packages: stored tiles are used only when tilesObject exists
                // and tile_fallback_new is present and false.
                if (pref.contains("tile_fallback_new")) {
                    Log.d("#fallback", "contains the tile_fallback_new in shared pref");

                    if (!pref.getBoolean("tile_fallback_new", false)) {
                        Log.d("#fallback", "contains the tile_fallback_new as false");
                        // the last stored tile data is used
                        String strTileDataModule = pref.getString("tilesObject", "");
                        setDefaultTileString(strTileDataModule, false);
                        IndexMenuController.fallbackHandled = true;
                        Log.d("#fallback", "strTileDataModule is : " + strTileDataModule);
                    } else {

                        Log.d("#fallback", "contains the tile_fallback_new as true");
                        // tile_fallback_new is true, so the tile data is taken from the raw resources
                        setDefaultTileString(ApplicationUtils.readRawResource(context, R.raw.tile_config), false);
                        IndexMenuController.fallbackHandled = true;
                    }
                } else {

                    Log.d("#fallback", "dont contain the tile_fallback_new in shared pref");
                    // tile_fallback_new is not in shared prefs yet
                    setDefaultTileString(ApplicationUtils.readRawResource(context, R.raw.tile_config), false);
                    IndexMenuController.fallbackHandled = true;
                }

            } else {
                Log.d("#fallback", "dont contain the tilesObject in shared pref");
                // tile data is not available in shared prefs
                setDefaultTileString(ApplicationUtils.readRawResource(context, R.raw.tile_config), false);
                IndexMenuController.fallbackHandled = true;
            }
            // Writes anything still pending on the shared editor; the helpers have already applied
            // their own puts.
            editor.apply();

            // getting genId for exec of session Task
            String genId = pref.getString("genId", "");

            // The session task runs only for url scheme launches, with the stored genId and true
            // here, and with "" and false for guests.
            if( isUrlscheme ){
                new SessionTask(context, AppConstants.APP_URL,
                        AppConstants.APP_KEY, genId, true,
                        AppConstants.SOURCE_TAG).execute();
            }

            // Intent for dashboard activity
            Intent intent = new Intent(context, IndexMenuController.class);

            // Closing all the Activities
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);

            // FLAG_ACTIVITY_CLEAR_TASK works only together with NEW_TASK; together they drop the
            // current task, so back does not return to the starting screen.
            return intent;

        } else {
            Log.d("#count", "login -ve");

            if( isUrlscheme ) {
                new SessionTask(context, AppConstants.APP_URL,
                        AppConstants.APP_KEY, "", false,
                        AppConstants.SOURCE_TAG).execute();
            }
            // Intent for guest activity
            Intent intent = new Intent(context, GuestActivity.class);

            // An existing GuestActivity on top is reused and gets this intent through onNewIntent
            // instead of a new instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            intent.putExtra("isUrlscheme", isUrlscheme);
            intent.putExtra("separateTask", false);

            return intent;
        }
    }


    /**
     * Parses the given package data into the package data model and stores it
     * in the shared prefs together with the module_fallback_new flag.
     *
     * @param arg
     */
    private void setDefaultModuleString(String arg, boolean needFallback) {
        // Every caller passes false. The model is parsed first, so invalid JSON stores nothing and
        // packageDataModel keeps its previous value.
        Log.d("#fallback", "setDefaultModuleString() is called for needFallback as " + needFallback);
        // setting package data in Singleton Object
        try {
            IndexMenuController.packageDataModel = new PackageDataModel(new JSONObject(arg));
            editor.putString("packageObject", arg);
            editor.putBoolean("module_fallback_new", needFallback);
            editor.apply();
            Log.e("#fallback", "isShowIdentityTheftScreen() is +++++++++++ : " + IndexMenuController.packageDataModel.isShowIdentityTheftScreen());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores the given tile data in the shared prefs together with the
     * tile_fallback_new flag.
     *
     * @param arg
     */
    private void setDefaultTileString(String arg, boolean needFallback) {
        // Unlike package data, tile data is stored without parsing, so invalid JSON is saved as it
        // is.
        Log.d("#fallback", "setDefaultTileString() is called for needFallback as " + needFallback);
        editor.putString("tilesObject", arg);
        editor.putBoolean("tile_fallback_new", needFallback);
        editor.apply();
    }


    /**
     * Here saving the genId, username and password in the SharedPreference to check whether
     * the value is in the SharedPreference or not on the SplashScreen.
     *
     * @param genId
     * @param userName
     * @param password
     */
    public void saveUserCredentials(String genId, String userName, String password) {
        // Does not touch bankId, package or tile data; storing genId alone makes buildLoginIntent
        // treat the user as logged in and fall back to raw configs.
        editor.putString("genId", genId);
        editor.putString("username", userName);
        editor.putString("password", password);
        editor.putString("isInstalledFirstTime","1");

        Log.e("currentuser", userName);

        editor.apply();
    }

    /**
     * genId
     * username
     * password
     * first time installation finish
     * bank id
     * package  data
     * tile  data
     * @param genId
     */
    public void storeLoginSession(String genId,String bankId,String userName,
                                  String password, JSONObject packageObject,
                                  JSONObject tileObject, boolean isNotifyPartner){

        Log.d("#fallback", "setLoginCredentials() is called for ");
        editor.putString("genId", genId);
        editor.putString("username", userName);
        editor.putString("password", password);
        editor.putString("isInstalledFirstTime","1");
        editor.putString("bankId",bankId);
        // Readers must use this exact key spelling.
        editor.putBoolean("parnernotify",isNotifyPartner);

        IndexMenuController.packageDataModel = new PackageDataModel(packageObject);

        if (IndexMenuController.packageDataModel == null){
            Log.d("#fallback", " IndexMenuController.packageDataModel is null in Login Credentials");
        }

        // A null packageObject or tileObject throws here, after the puts above; those stay pending
        // on the shared editor until its next apply.
        String strPackageData = packageObject.toString();
        editor.putString("packageObject", strPackageData);
        // Both flags are cleared so the next buildLoginIntent uses these stored copies instead of
        // the raw resources.
        editor.putBoolean("module_fallback_new", false);

        String tilesDataString = tileObject.toString();
        editor.putString("tilesObject", tilesDataString);
        editor.putBoolean("tile_fallback_new", false);

        editor.apply();

        Log.e("#fallback", "setLoginCredentials() is called for strPackageData : " + strPackageData);
        Log.e("#fallback", "setLoginCredentials() is called for tilesDataString : " + tilesDataString);


    }

}
