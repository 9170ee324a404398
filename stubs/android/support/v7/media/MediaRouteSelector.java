// Stand-in for the support library's MediaRouteSelector (mediarouter-v7 is not served): the control
// categories a route must support, carried in a bundle.
package android.support.v7.media;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class MediaRouteSelector {
    private static final String KEY_CONTROL_CATEGORIES = "controlCategories";

    private final ArrayList<String> controlCategories;

    private MediaRouteSelector(ArrayList<String> controlCategories) {
        this.controlCategories = controlCategories;
    }

    public static MediaRouteSelector fromBundle(Bundle bundle) {
        if (bundle == null || bundle.getStringArrayList(KEY_CONTROL_CATEGORIES) == null) {
            return bundle == null ? null : new MediaRouteSelector(new ArrayList<String>());
        }
        return new MediaRouteSelector(bundle.getStringArrayList(KEY_CONTROL_CATEGORIES));
    }

    public Bundle asBundle() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(KEY_CONTROL_CATEGORIES, controlCategories);
        return bundle;
    }

    public List<String> getControlCategories() {
        return controlCategories;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaRouteSelector
                && controlCategories.equals(((MediaRouteSelector) other).controlCategories);
    }

    @Override
    public int hashCode() {
        return controlCategories.hashCode();
    }

    public static final class Builder {
        private final ArrayList<String> controlCategories = new ArrayList<>();

        /**
         * A null category is accepted here, unlike the support library, which throws
         * IllegalArgumentException.
         */
        public Builder addControlCategory(String category) {
            if (!controlCategories.contains(category)) {
                controlCategories.add(category);
            }
            return this;
        }

        public MediaRouteSelector build() {
            return new MediaRouteSelector(controlCategories);
        }
    }
}
