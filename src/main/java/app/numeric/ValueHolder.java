/*
 * Generic get/set contract for one value; MutableInt implements it over Number.
 */
package app.numeric;

public interface ValueHolder<T> {

    T getValue();
    void setValue(T value);

}
