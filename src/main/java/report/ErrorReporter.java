/*
 * Holds the owner object it was constructed with.
 */
package report;

public final class ErrorReporter {

    public final Object owner;

    public ErrorReporter(Object owner) {
        this.owner = owner;
    }
}
