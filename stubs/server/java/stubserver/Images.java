package stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

/**
 * Pictures named in the seed (head images, covers): a small PNG in a colour taken from the path;
 * and the mini-program codes that ShopApi.qrUrl names: a QR code of their page and scene.
 */
final class Images {

    private Images() {
    }

    static Object image(Req req) throws Exception {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((req.path.hashCode() & 0xff) / 255f, 0.45f, 0.9f));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        return png(img);
    }

    /** qr/{appType}/{page}/{scene}.png: a QR code of "page?scene=scene". */
    static Object qr(Req req) throws Exception {
        String rest = req.rest.replaceFirst("\\.png$", "");
        int from = rest.indexOf('/');
        int to = rest.lastIndexOf('/');
        if (from < 0 || to <= from || !req.rest.endsWith(".png")) {
            return new StubServer.Raw("text/plain", "no such code".getBytes(), 404);
        }
        BitMatrix m = new QRCodeWriter().encode(rest.substring(from + 1, to) + "?scene=" + rest.substring(to + 1),
                BarcodeFormat.QR_CODE, 280, 280);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        return png(img);
    }

    private static Object png(BufferedImage img) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new StubServer.Raw("image/png", out.toByteArray());
    }
}
