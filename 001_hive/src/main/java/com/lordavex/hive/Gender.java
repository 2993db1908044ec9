/*
 * Reads the sex digit of a 15- or 18-digit ID string: odd gives 男, even gives 女, and anything else
 * gives 未知.
 */
package com.lordavex.hive;

import org.apache.hadoop.hive.ql.exec.UDF;

public class Gender extends UDF{
	
	//根据身份证号解析性别
	public String evaluate(String crypt){
		try {
			if (crypt==null||crypt.trim().equals("") || crypt.contains("*")) {
				return "未知";
			}
			if (crypt.length()==15) {
				// The 15-digit form keeps the sex digit last; a non-digit makes parseInt throw,
				// which is caught as 未知.
				int sexDigit = Integer.parseInt(crypt.substring(14, 15));
				if (sexDigit%2==0) {
					return "女";
				}else {
					return "男";
				}
			}
			if (crypt.length()==18) {
				// The 18-digit form uses the 17th character, one before the final check character.
				int sexDigit = Integer.parseInt(crypt.substring(16, 17));
				if (sexDigit%2!=0) {
					return "男";
				}else {
					return "女";
				}
			}
		} catch (Exception e) {
			return "未知";
		}
		return "未知";
	}
}
