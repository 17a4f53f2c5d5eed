package it.dortavel.functionImage;

import it.dortavel.function.var_;
import it.dortavel.gui.s3option.optionImage;
import it.dortavel.gui.step4cont;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

/**
 * Reads, turns, scales and writes the pictures of the galleries. Thumbnails live in
 * var_.scaledImageList at the index of their imageSelect entry.
 */
public class functionImage {

    /**
     * Reads the picture, fits it in w x h keeping its shape and appends it to
     * var_.scaledImageList.
     */
    public static void readImage(String path, int w, int h) {
        Image img = fit(read(path, w, h), w, h);
        var_.scaledImage = img;
        var_.scaledImageList.add(img);
    }

    /**
     * dir 1 turns image n 90 degrees counter-clockwise, -1 turns it 90 degrees clockwise. The
     * total turn is stored in its imageSelect entry and thumbnail n is built again from the
     * source at that turn.
     */
    public static void rotateImage(int n, int dir) {
        String[] data = imageSelect.getImageSelect(n);
        // The stored turn is clockwise, so dir 1 adds 270 and dir -1 adds 90. For example, "0"
        // with dir 1 gives 270, and two turns of -1 from there give 0 and then 90.
        int degrees = (Integer.parseInt(data[6]) + (dir == 1 ? 270 : 90)) % 360;
        imageSelect.setRotateImage(n, "true", Integer.toString(degrees));
        // Building from the source instead of the current thumbnail means repeated turns never
        // shrink an already small picture again. 100 x 75 is the thumbnail box.
        var_.scaledImageList.set(n, fit(rotate(read(data[0], 100, 75), degrees), 100, 75));
    }

    /**
     * Turns thumbnail n by the degrees saved with the project.
     */
    public static void rotateLoadImage(int n, int degrees) {
        // The cast holds because entries come from fit, which returns a BufferedImage.
        var_.scaledImageList.set(n, fit(rotate((BufferedImage) var_.scaledImageList.get(n), degrees), 100, 75));
    }

    /**
     * Writes out + ".jpg": the source turned as stored for it, fitted in w x h, in grey tones and
     * with the watermark as the image options say. Thumbnails are the files in the "low" folder.
     * index is the caller's running count.
     */
    public static void writeImage(String path, String out, int w, int h, int index) {
        int degrees = 0;
        // The first entry with the same path gives the turn. A path with no entry is written
        // unturned.
        for (int i = 0; i < imageSelect.dimImageSelect(); i++) {
            String[] data = imageSelect.getImageSelect(i);
            if (data[0].equals(path)) {
                degrees = Integer.parseInt(data[6]);
                break;
            }
        }
        BufferedImage img = fit(rotate(read(path, w, h), degrees), w, h);
        // The thumbnail or full-size choice rests only on the parent folder's name.
        boolean thumbnail = new File(out).getParentFile().getName().equals("low");
        if (thumbnail ? optionImage.toniGrigioMini.isSelected() : optionImage.toniGrigioImage.isSelected()) {
            // Drawing onto a TYPE_BYTE_GRAY image is what turns the colours into grey tones.
            BufferedImage grey = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_BYTE_GRAY);
            grey.getGraphics().drawImage(img, 0, 0, null);
            img = grey;
        }
        // Thumbnails never get the watermark.
        if (!thumbnail && optionImage.waterMarkCheck.isSelected()) {
            waterMark(img);
        }
        writeJpeg(img, out + ".jpg");
    }

    /**
     * Writes the custom background picture, fitted in w x h, as out + ".jpg".
     */
    public static void writeImage(String path, String out, int w, int h) {
        writeJpeg(fit(read(path, w, h), w, h), out + ".jpg");
    }

    private static void waterMark(BufferedImage img) {
        int size;
        try {
            size = Integer.parseInt(optionImage.waterSize.getText().trim());
        } catch (NumberFormatException e) {
            // An empty or non-numeric size falls back to 12 points.
            size = 12;
        }
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(new Font((String) optionImage.font.getSelectedItem(), Font.PLAIN, size));
        g.setColor(optionImage.waterColor.getBackground());
        FontMetrics fm = g.getFontMetrics();
        String text = optionImage.waterMark.getText();
        // The text is centred, so text wider than the picture runs off both edges equally.
        int x = (img.getWidth() - fm.stringWidth(text)) / 2;
        int y;
        if (optionImage.markalto.isSelected()) {
            // The baseline sits one ascent plus 2 pixels down, so the top of the text stays inside
            // the picture.
            y = fm.getAscent() + 2;
        } else if (optionImage.markcentro.isSelected()) {
            y = (img.getHeight() + fm.getAscent() - fm.getDescent()) / 2;
        } else {
            // This is the bottom position: the descent plus 2 pixels keeps the tails of letters
            // inside.
            y = img.getHeight() - fm.getDescent() - 2;
        }
        g.drawString(text, x, y);
        g.dispose();
    }

    private static void writeJpeg(BufferedImage img, String file) {
        ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
        ImageWriteParam param = writer.getDefaultWriteParam();
        param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
        // The slider value becomes the 0..1 quality; for example, 75 gives 0.75.
        param.setCompressionQuality(step4cont.jpgComp.getValue() / 100f);
        File f = new File(file);
        // The file is deleted first because the stream opened on an existing file does not cut it,
        // so a shorter JPEG would keep the old file's tail.
        f.delete();
        try (ImageOutputStream ios = ImageIO.createImageOutputStream(f)) {
            writer.setOutput(ios);
            writer.write(null, new IIOImage(img, null, null), param);
        } catch (IOException | RuntimeException e) {
            System.out.println("Could not write " + file + " : " + e);
        } finally {
            writer.dispose();
        }
    }

    /**
     * An unreadable file gives a white w x h picture, so the lists keep their indexes.
     */
    private static BufferedImage read(String path, int w, int h) {
        BufferedImage img = null;
        try {
            img = ImageIO.read(new File(path));
        } catch (IOException e) {
            System.out.println("Could not read " + path + " : " + e);
        }
        // ImageIO.read returns null when no reader knows the format, and an IOException also
        // leaves img null.
        if (img == null) {
            img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, w, h);
            g.dispose();
        }
        return img;
    }

    private static BufferedImage fit(BufferedImage src, int w, int h) {
        // The smaller ratio keeps the shape. For example, 400 x 300 into 100 x 75 gives 0.25 and
        // 100 x 75, while 300 x 400 gives 0.1875 and 56 x 75.
        double scale = Math.min((double) w / src.getWidth(), (double) h / src.getHeight());
        // Math.max keeps very thin pictures at least 1 pixel wide or high.
        int nw = Math.max(1, (int) Math.round(src.getWidth() * scale));
        int nh = Math.max(1, (int) Math.round(src.getHeight() * scale));
        BufferedImage out = new BufferedImage(nw, nh, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        // The target has no alpha, so transparent parts of png and gif files are painted white.
        g.drawImage(src, 0, 0, nw, nh, Color.WHITE, null);
        g.dispose();
        return out;
    }

    /**
     * Turns the picture clockwise by 0, 90, 180 or 270 degrees.
     */
    private static BufferedImage rotate(BufferedImage src, int degrees) {
        // For 0 or 360 the same object comes back, not a copy.
        if (degrees % 360 == 0) {
            return src;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        // Width and height swap only for quarter turns. 180 keeps the box.
        boolean side = degrees == 90 || degrees == 270;
        BufferedImage out = new BufferedImage(side ? h : w, side ? w : h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        // The picture is turned about the centre of the output box; with y pointing down, a
        // positive angle turns clockwise.
        g.translate(out.getWidth() / 2.0, out.getHeight() / 2.0);
        g.rotate(Math.toRadians(degrees));
        // Integer halves can shift odd-sized pictures by half a pixel.
        g.drawImage(src, -w / 2, -h / 2, null);
        g.dispose();
        return out;
    }
}
