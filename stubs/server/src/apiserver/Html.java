// Part of the API server stand-in (see ApiServer.java): a plain HTML page answer for the WebView screens.
package apiserver;

public class Html {

    private final String title;
    private final String body;

    /** body is HTML; escape values with esc(). */
    public Html(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public static String esc(String s) {
        if (s == null) {
            return "";
        }
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '&': b.append("&amp;"); break;
                case '"': b.append("&quot;"); break;
                case '\n': b.append("<br>"); break;
                default: b.append(c);
            }
        }
        return b.toString();
    }

    /** One "label: value" line (value escaped). */
    public static String row(String label, String value) {
        return "<p><b>" + esc(label) + "：</b>" + esc(value) + "</p>\n";
    }

    /** A link to a pseudo-URL the app's WebViewClient acts on (edit://, pass://, ...). */
    public static String link(String href, String text) {
        return "<p><a href=\"" + href + "\">" + esc(text) + "</a></p>\n";
    }

    @Override
    public String toString() {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"UTF-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title) + "</title></head>\n"
                + "<body>\n<h3>" + esc(title) + "</h3>\n" + body + "</body></html>\n";
    }
}
