/*
 * Hive UDF returning the uppercase hexadecimal MD5 digest of a string; null, empty and the literal
 * "null" are returned as they are.
 */
package com.lordavex.hive;

import java.security.MessageDigest;

import org.apache.hadoop.hive.ql.exec.UDF;

public class MyMD5 extends UDF {
	
	public String evaluate(String plainText) throws Exception {
			MessageDigest md5 = MessageDigest.getInstance("md5");
			String md5Str = "";
			if((plainText == null)||(plainText.length()<=0)||(plainText.equals("null"))){
				md5Str = plainText;
			}else{
				// Hashes the bytes of the platform default charset, so non-ASCII input may hash
				// differently on differently configured JVMs.
				byte[] cipherData = md5.digest(plainText.getBytes());
				StringBuilder builder = new StringBuilder();
				for(byte cipher:cipherData){
					// Masking with 0xff turns a signed byte such as -1 into 255, giving "ff"; a
					// single digit such as "a" gets a leading zero, so the result always has 32
					// characters.
					String toHexStr = Integer.toHexString(cipher & 0xff);
					builder.append(toHexStr.length() == 1?"0"+toHexStr:toHexStr);
				}
				md5Str = builder.toString().toUpperCase();
			}
			return md5Str;
	}
	
}
