/*
 * Holds hearing-in URLs taken from a nested JSON config object. hearInUrl comes from the
 * "hearInURL" key, while hearInAmericaUrl keeps its built-in default because fillInfo never sets
 * it.
 */
package app.booking.config;

import android.util.Log;

import org.json.JSONObject;

public class HearInUrlInfo {
	public String hearInUrl = "";
	public String hearInAmericaUrl = "https://www.rewards.example/api/raw/hear_in_america.html?programCode=15&platformCode=04";

	public HearInUrlInfo(JSONObject obj) {
		Log.d("#config", "HearInURLInfo 2nd constructor is called");
		fillInfo(obj);
	}

	public HearInUrlInfo() {
		Log.d("#config", "HearInURLInfo 1st constructor is called");
	}

	public void fillInfo(JSONObject obj) {
		Log.d("#config", "fillInfo() is called");
		if (obj == null) {
			Log.d("#config", "json is null");
			return;
		}
		// A missing key gives "".
		hearInUrl = obj.optString("hearInURL", "");
		Log.d("#config", "hearInAmericaURL is : " + hearInUrl);
	}
}
