/*
 * Hive UDF that decodes a Base64 string and returns the decoded bytes as UTF-8 text; null, empty
 * and the literal "null" are returned unchanged.
 */
package com.lordavex.hive;

import org.apache.hadoop.hive.ql.exec.UDF;
import org.bouncycastle.util.encoders.Base64;

public class MyBase64Decode extends UDF {
	
	public static final String ENCODING = "UTF-8";
	
	public String evaluate(String str) {
			String decodeStr = "";
			if((str == null)||(str.length()<=0)||(str.equals("null"))){
				decodeStr = str;
			}else{
				try {
					byte[] keyData = str.getBytes(ENCODING);
					byte[] b = Base64.decode(keyData);
					decodeStr = new String(b, ENCODING);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return decodeStr;
	}
	
}
