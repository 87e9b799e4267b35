/*
 * Declares an empty final class with no fields or methods.
 */
package app.britelio;

public final class BriteLioMarker {
}
