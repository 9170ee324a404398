package app.nearby.message;

import com.google.android.gms.nearby.messages.internal.zze;

/**
 * Ordering is defined by implementors; getDistance gives the value to measure.
 */
public interface DistanceMeasurable extends Comparable<DistanceMeasurable> {

	// Reading zze.CREATOR makes loading this interface initialize zze as well.
	boolean INITIALIZED = initialize();

	static boolean initialize() {
		Object creator = zze.CREATOR;
		return true;
	}

	public abstract double getDistance();
}
