/*
 * Reads the platform SDK level by parsing the Build.VERSION.SDK string, logging and returning 0
 * when it is not a number.
 */
package app.sdk.bridge;

import android.os.Build;

public final class AndroidVersion {

  public static int getSdkVersion() {
    int version;
    try {
      version = Integer.parseInt(Build.VERSION.SDK);
    } catch (NumberFormatException e) {
      LogUtil.error("Invalid version number", Build.VERSION.SDK);
      version = 0;
    }
    return version;
  }

 
}
