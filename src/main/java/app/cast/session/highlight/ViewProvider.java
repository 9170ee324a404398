/*
 * Declares one method, asView, that returns a View.
 */
package app.cast.session.highlight;

import android.view.View;

public interface ViewProvider {
    View asView();
}
