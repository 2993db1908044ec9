/*
 * Extracts the birth date from a 15- or 18-digit ID string as yyyyMMdd, returning 未知 for null,
 * blank, masked or other-length input.
 */
package com.lordavex.hive;

import org.apache.hadoop.hive.ql.exec.UDF;

public class BrithDay extends UDF{
	//计算出生年月日
	public String evaluate(String crypt){
		try {
			if (crypt==null||crypt.trim().equals("") || crypt.contains("*")) {
				return "未知";
			}
			if (crypt.length()==15) {
				// Characters 6 to 11 hold a two-digit year plus month and day, so "19" is
				// prepended to make eight digits.
				String tmpStr = crypt.substring(6, 12);
				return "19"+tmpStr;
			}
			
			if (crypt.length()==18) {
				String tmpStr = crypt.substring(6, 14);
				return tmpStr;
			}
		} catch (Exception e) {
			return "未知";
		}
		
		return "未知";

	}
}
