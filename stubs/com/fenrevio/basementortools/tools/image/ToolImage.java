package com.fenrevio.basementortools.tools.image;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementortools.tools.file.ToolFile;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

/**
 * Stand-in for the maker's tools library: image format, conversion and resizing through
 * javax.imageio.
 */
public class ToolImage {

    /**
     * The formats that ImageIO reads, by the name that its readers and writers give them.
     */
    public enum ImageFormat {
        PNG("png"), JPEG("jpeg"), GIF("gif"), BMP("bmp"), WBMP("wbmp"), TIFF("tiff");

        private final String formatName;

        ImageFormat(String formatName) {
            this.formatName = formatName;
        }
    }

    /**
     * The format that the bytes hold, read from their content.
     */
    public static ImageFormat getImageFormat(byte[] img) throws ExceptionIO {
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(img))) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
            if (!readers.hasNext()) {
                throw new ExceptionIO("Not an image in a known format");
            }
            String name = readers.next().getFormatName();
            for (ImageFormat format : ImageFormat.values()) {
                if (format.formatName.equalsIgnoreCase(name)) {
                    return format;
                }
            }
            throw new ExceptionIO("Image format not handled: " + name);
        } catch (IOException e) {
            throw new ExceptionIO(e);
        }
    }

    /**
     * The same picture written in the given format.
     */
    public static byte[] convertImage(byte[] img, ImageFormat format) throws ExceptionIO {
        return write(read(img), format);
    }

    /**
     * An image wider or taller than the dimension is scaled down to fit inside it, keeping its
     * aspect ratio, and written back to the file in its own format; a smaller one is left as it
     * is. Returns the file holding the result.
     */
    public static File resizeImageKeepAspectRatioIfGreater(File file, Dimension dimension) throws ExceptionIO {
        byte[] bytes = ToolFile.getBytesFromFile(file);
        BufferedImage image = read(bytes);
        int width = image.getWidth();
        int height = image.getHeight();
        if (width <= dimension.width && height <= dimension.height) {
            return file;
        }
        double scale = Math.min((double) dimension.width / width, (double) dimension.height / height);
        int newWidth = Math.max(1, (int) Math.round(width * scale));
        int newHeight = Math.max(1, (int) Math.round(height * scale));
        int type = image.getColorModel().hasAlpha() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB;
        BufferedImage resized = new BufferedImage(newWidth, newHeight, type);
        Graphics2D g = resized.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(image, 0, 0, newWidth, newHeight, null);
        g.dispose();
        ToolFile.writeBytesOnFile(file, write(resized, getImageFormat(bytes)));
        return file;
    }

    private static BufferedImage read(byte[] img) throws ExceptionIO {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(img));
            if (image == null) {
                throw new ExceptionIO("Not an image in a known format");
            }
            return image;
        } catch (IOException e) {
            throw new ExceptionIO(e);
        }
    }

    private static byte[] write(BufferedImage image, ImageFormat format) throws ExceptionIO {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (!ImageIO.write(image, format.formatName, out)) {
                throw new ExceptionIO("No writer for " + format);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new ExceptionIO(e);
        }
    }
}
