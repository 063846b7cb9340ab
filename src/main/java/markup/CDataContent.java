/*
 * Markup node type that exposes its character-data text through getText.
 */
package markup;

public interface CDataContent extends MarkupNode {

    String getText();
}
