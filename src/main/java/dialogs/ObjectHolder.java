/*
 * Four untyped slots; the constructor fills first and second, while third and fourth stay null
 * until set.
 */
package dialogs;

public final class ObjectHolder {

    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ObjectHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
