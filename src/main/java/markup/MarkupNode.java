/*
 * Empty marker type shared by all the markup node interfaces.
 */
package markup;

public interface MarkupNode {
}
