/*
 * Produces a self-contained HTML document by joining a fixed head with inline CSS around the
 * caller's body markup. The theme picks only three colours; the rest of the style sheet is the
 * same in both themes.
 */
package webview;

/**
 * Wraps the HTML body of an article into a complete page for the article WebView: viewport,
 * UTF-8, and a style sheet that fits text, images and embeds to the screen width in the colours
 * of the given theme.
 */
public final class HtmlBuilder {

    private HtmlBuilder() {
    }

    public static String buildHtml(ThemeProvider.Theme theme, String bodyHtml) {
        // Any theme other than DARK, null included, gets the light colours.
        boolean dark = theme == ThemeProvider.Theme.DARK;
        String textColor = dark ? "#e6e6e6" : "#1a1a1a";
        String backgroundColor = dark ? "#121212" : "#ffffff";
        String linkColor = dark ? "#8ab4f8" : "#c8102e";

        StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html><html><head>");
        html.append("<meta charset=\"utf-8\">");
        // A device-width viewport at scale 1 makes the 17px font and 16px side padding CSS pixels
        // of the screen rather than a zoomed-out desktop layout.
        html.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">");
        html.append("<style>");
        html.append("html, body { margin: 0; padding: 0; }");
        html.append("body { padding: 0 16px; font-family: sans-serif; font-size: 17px; line-height: 1.5;")
                .append(" color: ").append(textColor).append(";")
                .append(" background-color: ").append(backgroundColor).append(";")
                .append(" word-wrap: break-word; }");
        html.append("a { color: ").append(linkColor).append("; }");
        // max-width 100% stops wide media from forcing horizontal scrolling, and height auto keeps
        // an image's aspect ratio when its width shrinks.
        html.append("img, video { max-width: 100%; height: auto; }");
        html.append("iframe, embed, object { max-width: 100%; }");
        html.append("table { max-width: 100%; }");
        html.append("</style></head><body>");
        // The body is inserted verbatim between the body tags, so it is expected to be HTML markup
        // already.
        html.append(bodyHtml);
        html.append("</body></html>");
        return html.toString();
    }
}
