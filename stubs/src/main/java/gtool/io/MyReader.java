/*
 * Stand-in for gtool.io.MyReader, a class of the outside library gtool that no registry serves.
 * It holds only the members that com.lordavex.hive.MyCodeConvert calls: it reads a text file's
 * lines in a given charset, through gzip where the file's suffix is .gz.
 */
package gtool.io;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

public class MyReader {

	private final boolean gzip;
	private BufferedReader reader;

	private MyReader(boolean gzip) {
		this.gzip = gzip;
	}

	/** suffix: the file name's extension with its dot, or the whole name where it has none. */
	public static MyReader getReader(String suffix) {
		return new MyReader(".gz".equalsIgnoreCase(suffix));
	}

	public void openIO(File file, String charset) throws IOException {
		InputStream in = new FileInputStream(file);
		if (gzip) {
			in = new GZIPInputStream(in);
		}
		reader = new BufferedReader(new InputStreamReader(in, charset));
	}

	/** The next line, or null at the end of the file. */
	public String readLine() throws IOException {
		return reader.readLine();
	}

	public void closeIO() throws IOException {
		reader.close();
	}
}
