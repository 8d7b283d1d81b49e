package stubserver;

import java.nio.charset.StandardCharsets;

/** The agreement pages that the app opens in its web page (http://agreements.example/{4,5,6}.htm): plain HTML, each with its title. */
final class AgreementApi {

    private AgreementApi() {
    }

    /** The page with this title and these paragraphs. */
    static Object page(String title, String... paragraphs) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(title).append("</title></head><body><h1>").append(title).append("</h1>");
        for (String p : paragraphs) {
            html.append("<p>").append(p).append("</p>");
        }
        html.append("</body></html>");
        return new StubServer.Raw("text/html;charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }
}
