package app.core.common;

import android.content.Context;
import android.content.SharedPreferences;

import app.imageloader.ImageLoader;

import com.mobile.bnperks.models.standardModel.LocationModel;

/**
 * The app's constants and the values of the running session.
 */
public class AppConstants {

    /**
     * getGenId and getPreferences read this one file; renaming it loses the stored values.
     */
    public static final String PREFS_NAME = "bnperks_prefs";

    /** The server's address, a setting: it points at this machine unless the start or a test sets it. */
    public static String APP_URL = System.getProperty("app.url", "http://127.0.0.1:8080/api");
    public static final String APP_KEY = "bnperks-android";
    public static final String SOURCE_TAG = "android";
    public static final String APP_TITLE = "BN Perks";

    /** The install referrer, as RefferrerCatcher parsed it. */
    public static String referrerHost = "", referrerParam = "", referrerValue = "";
    public static boolean hasReferrer = false;

    private static ImageLoader imageLoader;
    private static String genId = "";
    private static String bankId = "";

    public static void setGenId(String genId) {
        AppConstants.genId = genId;
    }

    /**
     * The signed-in member's genId, as the session stored it.
     */
    public static String getGenId(Context context) {
        // The stored genId wins; the value from setGenId is only the fallback when none is stored.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString("genId", genId);
    }

    public static void setBankId(String bankId) {
        AppConstants.bankId = bankId;
    }

    /** The app's one image loader, made on first use with the application context. */
    public static ImageLoader getImageLoader(Context context) {
        if (imageLoader == null) {
            // The application context keeps the loader from holding on to an activity.
            imageLoader = new ImageLoader(context.getApplicationContext());
        }
        return imageLoader;
    }

    /** The app version whose push token is stored (GcmRegistrar), and the push sender. */
    public static int appVersion;
    public static String senderId = "bnperks-push";

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static LocationModel locationModel;

    /** The member's current location, one for the app: the partners screen stores its fix here. */
    public static LocationModel getLocationModel() {
        // Made empty on first use; every caller shares and changes this one instance.
        if (locationModel == null) {
            locationModel = new LocationModel();
        }
        return locationModel;
    }
}
