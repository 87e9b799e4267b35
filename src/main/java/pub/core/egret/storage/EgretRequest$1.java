/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package pub.core.egret.storage;

public class EgretRequest$1 {
}
