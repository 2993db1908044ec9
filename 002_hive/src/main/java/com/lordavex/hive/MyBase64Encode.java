/*
 * Hive UDF that Base64-encodes a string's UTF-8 bytes; null, empty and the literal "null" are
 * returned unchanged.
 */
package com.lordavex.hive;

import org.apache.hadoop.hive.ql.exec.UDF;
import org.bouncycastle.util.encoders.Base64;

public class MyBase64Encode extends UDF {

	public static final String ENCODING = "UTF-8";
	
	public String evaluate(String str)  {
			String encodingStr = null;
			if((str == null)||(str.length()<=0)||(str.equals("null"))){
				encodingStr = str;
			}else{
				try {
					byte[] keyData = str.getBytes(ENCODING);
					byte[] b = Base64.encode(keyData);
					encodingStr = new String(b, ENCODING);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return encodingStr;
	}
	
}
