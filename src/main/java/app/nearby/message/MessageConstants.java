/*
 * Declares an empty final class with no fields or methods.
 */
package app.nearby.message;

public final class MessageConstants {
}
