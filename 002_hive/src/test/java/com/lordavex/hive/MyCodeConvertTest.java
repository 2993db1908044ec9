/*
 * Checks MyCodeConvert, which re-encodes text from one charset to another into an output folder
 * under the same file names and writes each result gzip-compressed. Lines come out ending in CRLF,
 * including the last one, even though the input has no final newline. A file input is converted
 * alone and a folder input file by file, while bad arguments return null and write nothing.
 */
package com.lordavex.hive;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MyCodeConvertTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	static final String TEXT = "身份证\n第二行";
	static final String CONVERTED = "身份证\r\n第二行\r\n";

	/**
	 * Writes TEXT as GBK bytes and closes the stream, which for a GZIPOutputStream also writes the
	 * gzip trailer.
	 */
	static void write(OutputStream out) throws IOException {
		out.write(TEXT.getBytes("GBK"));
		out.close();
	}

	/**
	 * Collects all the decompressed bytes before decoding them as UTF-8, so no multi-byte
	 * character is split.
	 */
	static String gunzip(File file) throws IOException {
		InputStream in = new GZIPInputStream(new FileInputStream(file));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		for (int b; (b = in.read()) != -1;) {
			bytes.write(b);
		}
		in.close();
		return bytes.toString("UTF-8");
	}

	@Test
	public void gbkGzipFileBecomesUtf8() throws IOException {
		File in = tmp.newFile("ids.gz");
		write(new GZIPOutputStream(new FileOutputStream(in)));
		File out = new File(tmp.getRoot(), "out");
		// A successful run also returns null, so only the output file's content shows that the
		// conversion happened.
		assertNull(new MyCodeConvert().evaluate(in, out, "GBK", "UTF-8"));
		assertEquals(CONVERTED, gunzip(new File(out, "ids.gz")));
	}

	@Test
	public void everyFileOfAFolder() throws IOException {
		File dir = tmp.newFolder("in");
		File gz = new File(dir, "a.gz");
		write(new GZIPOutputStream(new FileOutputStream(gz)));
		File txt = new File(dir, "b.txt");
		// b.txt holds plain GBK under a name without .gz, yet its output is still gzip.
		write(new FileOutputStream(txt));
		File out = new File(tmp.getRoot(), "out");
		new MyCodeConvert().evaluate(dir, out, "GBK", "UTF-8");
		assertEquals(CONVERTED, gunzip(new File(out, "a.gz")));
		assertEquals(CONVERTED, gunzip(new File(out, "b.txt")));
	}

	@Test
	public void badArgumentsWriteNothing() throws IOException {
		File in = tmp.newFile("ids.txt");
		File out = new File(tmp.getRoot(), "out");
		assertNull(new MyCodeConvert().evaluate(in, out, null, "UTF-8"));
		assertNull(new MyCodeConvert().evaluate(null, out, "GBK", "UTF-8"));
		// The failing cases are a null source charset, a null input, the output equal to the input
		// file, the output being the input's folder, a missing input, and a folder input with a
		// file as output.
		assertNull(new MyCodeConvert().evaluate(in, in, "GBK", "UTF-8"));
		assertNull(new MyCodeConvert().evaluate(in, tmp.getRoot(), "GBK", "UTF-8"));
		assertNull(new MyCodeConvert().evaluate(new File(tmp.getRoot(), "missing"), out, "GBK", "UTF-8"));
		assertNull(new MyCodeConvert().evaluate(tmp.getRoot(), in, "GBK", "UTF-8"));
		// Only the empty ids.txt remains, so no output folder was created and the input was not
		// written to.
		assertArrayEquals(new String[] {"ids.txt"}, tmp.getRoot().list());
		assertEquals(0, in.length());
	}
}
