// Stand-in (stubs/) for libGDX's FileHandle.
package com.badlogic.gdx.files;

import com.badlogic.gdx.Files.FileType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/** Stand-in for libGDX's FileHandle: a Local file; AndroidFileHandle reads Internal ones from the assets. */
public class FileHandle {

    public final File file;
    public final FileType type;

    public FileHandle(File file, FileType type) {
        this.file = file;
        this.type = type;
    }

    public String path() {
        return file.getPath();
    }

    /** The file of that name in the same folder. */
    public FileHandle sibling(String name) {
        return new FileHandle(new File(file.getParentFile(), name), type);
    }

    /**
     * Throws a checked IOException; libGDX's read() throws GdxRuntimeException instead.
     */
    public InputStream read() throws IOException {
        return new FileInputStream(file);
    }

    public boolean exists() {
        return file.exists();
    }

    /** Reads the whole file as UTF-8 text. */
    public String readString() {
        try (InputStream in = read()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Opens the file for writing, making its folders first. */
    public OutputStream write(boolean append) {
        // No type check here; libGDX refuses to write Internal and Classpath files.
        file.getParentFile().mkdirs();
        try {
            return new FileOutputStream(file, append);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes the text as UTF-8. */
    public void writeString(String text, boolean append) {
        try (OutputStream out = write(append)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
