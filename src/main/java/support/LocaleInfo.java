/*
 * Immutable holder for a language and country pair, such as the one the tests read from a Locale.
 */
package support;

public final class LocaleInfo {
   public final String language;
   public final String country;

   public LocaleInfo(String language, String country) {
      this.language = language;
      this.country = country;
   }
}
