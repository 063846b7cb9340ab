package parser;

public final class NodeText {

  public static String resolveUrl(String url) {
    return url != null && url.startsWith("//") ? "https:" + url : url;
  }
}
