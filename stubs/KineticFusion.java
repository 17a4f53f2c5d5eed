/*
 * Stand-in for the outside XML-to-SWF compiler KineticFusion.jar, which this project can't
 * ship. It does only what the program asks of it:
 *
 *     java -jar KineticFusion.jar processFile toSWF IN OUT
 *
 * IN is read as XML; when it is not well-formed the parser's message goes to stderr and the exit
 * code is 1. Otherwise OUT is written as a minimal valid SWF file: the header, the stage size in
 * twips from the root element's width and height, the frame rate (the root's rate, else 12), one
 * frame (a ShowFrame tag) and the End tag. Nothing of the movie's content is compiled.
 */
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

public class KineticFusion {

    public static void main(String[] args) {
        if (args.length != 4 || !args[0].equals("processFile") || !args[1].equals("toSWF")) {
            System.err.println("usage: processFile toSWF IN OUT");
            System.exit(2);
        }
        Element root;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            root = factory.newDocumentBuilder().parse(new File(args[2])).getDocumentElement();
        } catch (Exception e) {
            System.err.println(args[2] + ": " + e.getMessage());
            System.exit(1);
            return;
        }
        try (FileOutputStream out = new FileOutputStream(args[3])) {
            out.write(swf(number(root, "width", 550), number(root, "height", 400), number(root, "rate", 12)));
        } catch (IOException e) {
            System.err.println(args[3] + ": " + e.getMessage());
            System.exit(1);
        }
    }

    private static double number(Element root, String name, double otherwise) {
        String value = root.getAttribute(name).trim();
        return value.isEmpty() ? otherwise : Double.parseDouble(value);
    }

    static byte[] swf(double width, double height, double rate) {
        int xMax = (int) Math.round(width * 20);
        int yMax = (int) Math.round(height * 20);
        int nbits = Math.max(bits(xMax), bits(yMax));
        // RECT: 5 bits of nbits, then Xmin, Xmax, Ymin, Ymax of nbits each, padded to a byte.
        long[] fields = {0, xMax, 0, yMax};
        int total = 5 + 4 * nbits;
        byte[] rect = new byte[(total + 7) / 8];
        int pos = 0;
        pos = put(rect, pos, nbits, 5);
        for (long f : fields) {
            pos = put(rect, pos, f, nbits);
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(rect, 0, rect.length);
        int fixed = (int) Math.round(rate * 256); // 8.8 fixed point, little-endian
        body.write(fixed & 0xff);
        body.write((fixed >> 8) & 0xff);
        body.write(1); // frame count, UI16
        body.write(0);
        body.write(0x40); // ShowFrame: tag code 1, length 0
        body.write(0x00);
        body.write(0x00); // End: tag code 0, length 0
        body.write(0x00);
        byte[] rest = body.toByteArray();
        int length = 8 + rest.length;
        byte[] file = new byte[length];
        file[0] = 'F';
        file[1] = 'W';
        file[2] = 'S';
        file[3] = 6;
        for (int i = 0; i < 4; i++) {
            file[4 + i] = (byte) (length >> (8 * i));
        }
        System.arraycopy(rest, 0, file, 8, rest.length);
        return file;
    }

    private static int bits(int value) {
        return 32 - Integer.numberOfLeadingZeros(value) + 1;
    }

    private static int put(byte[] buf, int pos, long value, int n) {
        for (int i = n - 1; i >= 0; i--, pos++) {
            if (((value >> i) & 1) != 0) {
                buf[pos / 8] |= (byte) (0x80 >> (pos % 8));
            }
        }
        return pos;
    }
}
