/*
 * Wraps a non-null value that consume() hands out once. Every later call returns null, which
 * callers test to skip an event that was already handled.
 */
package app.model;

public class ConsumableEvent<T> {

    public T content;
    public boolean consumed = false;

    public ConsumableEvent(T content) {
        if (content == null) { throw new IllegalArgumentException("null values in Event are not allowed."); }
        this.content = content;
    }

    public T consume() {
        if (consumed) {
            return null;
        } else {
            consumed = true;
            return content;
        }
    }

}
