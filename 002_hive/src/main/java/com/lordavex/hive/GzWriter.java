/*
 * Wraps a file in gzip compression and a charset encoder. Set charset and append first, then call
 * openIO, write as often as needed, and finish with closeIO, which also completes the gzip stream.
 */
package com.lordavex.hive;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.zip.GZIPOutputStream;

/**
 * Writes text in a charset to a gzip-compressed file, replacing it or appending to it.
 */
public class GzWriter {

	private String charset;
	private boolean append;
	private Writer writer;

	public void setCharset(String charset) {
		this.charset = charset;
	}

	/**
	 * With append set, a new gzip stream is added after the file's existing bytes instead of
	 * replacing them.
	 */
	public void setAppend(boolean append) {
		this.append = append;
	}

	public void openIO(File file) throws IOException {
		writer = new OutputStreamWriter(new GZIPOutputStream(new FileOutputStream(file, append)), charset);
	}

	public void write(String text) throws IOException {
		writer.write(text);
	}

	public void closeIO() throws IOException {
		writer.close();
	}
}
