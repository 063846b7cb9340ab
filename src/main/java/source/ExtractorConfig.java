/*
 * Holds the ParserFactory it was constructed with.
 */
package source;

import subtitle.ParserFactory;

public class ExtractorConfig {

    public final ParserFactory parserFactory;

    public ExtractorConfig(ParserFactory parserFactory) {
        this.parserFactory = parserFactory;
    }
}
