package app.sdk.bridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a class meant for the SDK's own use only.
 */
@Target(ElementType.TYPE)
public @interface Internal {
}
