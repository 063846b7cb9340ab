/*
 * Class with no members, used only as a type.
 */
package extractor;

public class StreamExtractor {
}
