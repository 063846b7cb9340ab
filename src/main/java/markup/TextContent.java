/*
 * Markup node type that carries text, read through getText.
 */
package markup;

public interface TextContent extends MarkupNode {

    String getText();
}
