/*
 * Empty presenter class with no fields or methods.
 */
package presenters;

public class TypePresenter {
}
