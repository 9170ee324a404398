/*
 * Contract for supplying cast options and any extra session providers, each computed from the
 * given Context.
 */
package app.cast.framework;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.SessionProvider;

import java.util.List;

public interface OptionsProvider {
  CastOptions getCastOptions(Context context);
  List<SessionProvider> getAdditionalSessionProviders(Context context);
}
