/*
 * Markup node type whose content is read as text through getText.
 */
package markup;

public interface DataContent extends MarkupNode {

    String getText();
}
