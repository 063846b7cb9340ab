/*
 * Produces an array of StreamExtractor objects on each call.
 */
package extractor;

public interface ExtractorFactory {

    StreamExtractor[] createExtractors();
}
