/*
 * Empty class with no fields or methods.
 */
package selection;

public class SelectionParams {
}
