/*
 * Re-encodes one file, or each entry of a directory in sorted order, from in_charset to
 * out_charset, writing every result under its own name into dir_output. Each file gets a reader
 * chosen by its extension through MyReader and a fresh GzWriter, and lines are copied one at a
 * time with CRLF endings. Bad arguments print a message and return early, and the method returns
 * null on every path.
 */
package com.lordavex.hive;

import gtool.io.MyReader;

import java.io.File;
import java.util.Arrays;

import org.apache.hadoop.hive.ql.exec.UDF;

public class MyCodeConvert extends UDF {

	public File evaluate(File input, File dir_output, String in_charset, String out_charset) {
		if (input == null || dir_output == null || in_charset == null || out_charset == null) {
			System.out.println("Useage: [input] [in_charset] [dir_output] [out_charset]");
			return null;
		}
		// Refuses to overwrite the source: either both paths are the same, or the input is a file
		// whose target path inside dir_output is the input itself.
		if (input.equals(dir_output) || (input.isFile() && input.equals(new File(dir_output, input.getName())))) {
			System.out.println("input == output");
			return null;
		}
		File[] src_files = null;
		if (input.isDirectory()) {
			src_files = input.listFiles();
		} else if (input.isFile()) {
			src_files = new File[] {input};
		}
		if (src_files == null || src_files.length == 0) {
			System.out.println("input:" + input + " not exists");
			return null;
		}
		dir_output.mkdirs();        
		if (!dir_output.isDirectory()) {
			System.out.println("mkdirs fail!!!!!");
			return null;
		}
		MyReader mr = null;
		GzWriter gw = null;
		Arrays.sort(src_files);
		for (File file : src_files) {
			String suffix = file.getName();
			// For "a.log.gz" the suffix becomes ".gz"; a name without a dot keeps the whole name
			// as its suffix.
			int index = suffix.lastIndexOf(".");
			if (index != -1) {
				suffix = suffix.substring(index);
			}
			try {
				mr = MyReader.getReader(suffix);
				gw = new GzWriter();
				gw.setCharset(out_charset);
				gw.setAppend(false);
				mr.openIO(file, in_charset);
				
				dir_output.mkdirs();
				File outf = new File(dir_output, file.getName());
				gw.openIO(outf);
				
				String line;
				while ((line = mr.readLine()) != null) {
					gw.write(line);
					// The CRLF line ending is written regardless of the platform's line separator.
					gw.write("\r\n");
				}
				gw.closeIO();
				mr.closeIO();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Each close has its own try, so a failing close does not skip the other; errors
				// from closing twice, or from a reader or writer that was never created, are
				// swallowed.
				try { mr.closeIO(); } catch (Exception e) { }
				try { gw.closeIO(); } catch (Exception e) { }
			}
		}
		
		return null;
	}
	
}
