/*
 * Untyped function that maps one object to another.
 */
package functions;

public interface Transform {

    Object apply(Object input);
}
