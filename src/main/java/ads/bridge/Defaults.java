/*
 * Holds one shared boxed false constant for code needing a Boolean object.
 */
package ads.bridge;

public final class Defaults {

    public static final Boolean FALSE_VALUE = Boolean.FALSE;
}
