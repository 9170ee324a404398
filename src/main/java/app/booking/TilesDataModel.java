/*
 * Builds a tile description from JSON in which every key is optional, keeping the tile, module and
 * submodule ids, title, enabled flag and image. The constructor logs the whole incoming object,
 * then reads each key with a fallback.
 */
package app.booking;

import android.util.Log;

import org.json.JSONObject;

public class TilesDataModel {
	public String tileId = "", moduleId = "", submoduleId = "", title = "", image = "";

	/**
	 * Missing keys give "" or false, so a non-null object never throws; a null object throws at
	 * the first optString call.
	 */
	public TilesDataModel(JSONObject object) {
		Log.d("#fallback", "json obj inside TilesDataModel is : " + object);
		setId(object.optString("id", ""));
		setTileId(object.optString("tile_id", ""));
		setPlatform(object.optString("platform", ""));
		setPackageType(object.optString("package_type", ""));
		setModuleId(object.optString("module_id", ""));
		setSubmoduleId(object.optString("submodule_id", ""));
		setTitle(object.optString("title", ""));
		setEnabled(object.optBoolean("is_enabled", false));
		parseImage(object);
		setRawImageId(object.optString("raw_image_id", ""));
	}

	public String getImage() {
		return image;
	}

	public String getModuleId() {
		return moduleId;
	}

	public String getSubmoduleId() {
		return submoduleId;
	}
	public String getTileId() {
		return tileId;
	}

	public String getTitle() {
		return title;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Although declared after the getters, this initializer runs before the constructor body, so
	 * it does not overwrite the value passed to setEnabled.
	 */
	public boolean enabled = false;

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setId(String id) {
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	public void setSubmoduleId(String submoduleId) {
		this.submoduleId = submoduleId;
	}
	public void setPackageType(String packageType) {
	}

	public void setPlatform(String platform) {
	}

	public void setRawImageId(String rawImageId) {
	}


	/**
	 * Separates a JSON null from a missing key: "image": null gives a Java null, a missing key
	 * gives "", and any other value gives its string form. The has check is needed because isNull
	 * is also true when the key is missing.
	 */
	public final void parseImage(JSONObject object) {
		image = object.has("image") && object.isNull("image") ? null : object.optString("image", "");
	}

	public void setTileId(String tileId) {
		this.tileId = tileId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
