/*
 * Carries screen, viewport and language details as measurement data and merges only the values
 * that are set into another instance.
 */
package app.sdk.bridge;

import android.text.TextUtils;

import java.util.HashMap;

import app.sdk.measurement.MeasurementData;

public final class DeviceInfo extends MeasurementData
{
  public int screenColors;
  public int screenWidth;
  public int screenHeight;
  public int viewportWidth;
  public int viewportHeight;
  public String language;
  
  @Override
  public final void mergeTo(MeasurementData data)
  {
    // The target must be a DeviceInfo, or this cast throws ClassCastException.
    DeviceInfo target = (DeviceInfo) data;
    // Zero means unset and never overwrites: merging screenWidth 0 into a target holding 1080
    // keeps 1080, while 720 replaces it.
    if (screenColors != 0)
      target.screenColors = screenColors;

    if (screenWidth != 0)
      target.screenWidth = screenWidth;

    if (screenHeight != 0)
      target.screenHeight = screenHeight;

    if (viewportWidth != 0)
      target.viewportWidth = viewportWidth;

    if (viewportHeight != 0) {
        target.viewportHeight = viewportHeight;
    }

   // Null and empty strings both count as unset, so the target's language survives them.
   if (!TextUtils.isEmpty(this.language)) {
      target.language = language;
    }
  }

  
  public final String getLanguage() { return language; }

  
  public final void setLanguage(String lang) { language = lang; }

  
  @Override
  public final String toString() {
    HashMap hashMap = new HashMap();
    hashMap.put("language", language);
    hashMap.put("screenColors", screenColors);
    hashMap.put("screenWidth", screenWidth);
    hashMap.put("screenHeight", screenHeight);
    hashMap.put("viewportWidth", viewportWidth);
    hashMap.put("viewportHeight", viewportHeight);
    // Formats the named fields with the shared MeasurementData.mapToString helper.
    return MeasurementData.mapToString(hashMap);
  }
}
