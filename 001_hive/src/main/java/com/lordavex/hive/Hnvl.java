/*
 * Returns the fallback n when s is null or empty text, otherwise s unchanged.
 */
package com.lordavex.hive;

import org.apache.hadoop.hive.ql.exec.UDF;
import org.apache.hadoop.io.Text;

public class Hnvl extends UDF{

	public Text evaluate(Text s,Text n){
		if (s!=null) {
			if (s.toString().equals("")) {
				return n;
			}
			else {
				return s;
			}
		}
		else {
			return n;
		}
	}
}
