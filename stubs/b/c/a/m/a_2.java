// Stand-in (stubs/) for libGDX's FileHandle.
package b.c.a.m;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/** Stand-in for libGDX's FileHandle: a Local file; b.c.a.l.a.i reads Internal ones from the assets. */
public class a_2 {

    public final File file;
    public final b.c.a.d.a_2 type;

    public a_2(File file, b.c.a.d.a_2 type) {
        this.file = file;
        this.type = type;
    }

    public String path() {
        return file.getPath();
    }

    /** The file of that name in the same folder. */
    public a_2 sibling(String name) {
        return new a_2(new File(file.getParentFile(), name), type);
    }

    public InputStream read() throws IOException {
        return new FileInputStream(file);
    }

    /** Exists. */
    public boolean b() {
        return file.exists();
    }

    /** Reads the whole file as UTF-8 text. */
    public String m() {
        try (InputStream in = read()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Opens the file for writing, making its folders first. */
    public OutputStream a(boolean append) {
        file.getParentFile().mkdirs();
        try {
            return new FileOutputStream(file, append);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes the text as UTF-8. */
    public void a(String text, boolean append) {
        try (OutputStream out = a(append)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
