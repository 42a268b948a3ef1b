package com.fenrevio.basementortools.tools.file;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Stand-in for the maker's tools library: temporary files and their bytes.
 */
public class ToolFile {

    /**
     * A new empty temporary file whose name starts and ends as the given name; it is deleted when
     * the JVM exits.
     */
    public static File createTempFile(String name) throws ExceptionIO {
        int dot = name.lastIndexOf('.');
        String prefix = dot < 0 ? name : name.substring(0, dot);
        String suffix = dot < 0 ? null : name.substring(dot);
        try {
            File file = File.createTempFile(prefix, suffix);
            file.deleteOnExit();
            return file;
        } catch (IOException e) {
            throw new ExceptionIO(e);
        }
    }

    public static void writeBytesOnFile(File file, byte[] bytes) throws ExceptionIO {
        try {
            Files.write(file.toPath(), bytes);
        } catch (IOException e) {
            throw new ExceptionIO(e);
        }
    }

    public static byte[] getBytesFromFile(File file) throws ExceptionIO {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new ExceptionIO(e);
        }
    }
}
