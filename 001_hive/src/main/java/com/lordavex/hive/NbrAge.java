/*
 * Derives an age in whole years from the birth year and month in a 15- or 18-digit ID string.
 * Blank, masked, unparsable or future birth dates give 未知.
 */
package com.lordavex.hive;

import java.util.Calendar;

import org.apache.hadoop.hive.ql.exec.UDF;

public class NbrAge extends UDF{
	//返回当前时间
	private Calendar now = Calendar.getInstance();
	private String currentYear = now.get(Calendar.YEAR)+"";
	private String currentMonth = (now.get(Calendar.MONTH)+1)+"";
		
	
	//根据身份证号解析年龄
	public String evaluate(String crypt){
		try {
			if (crypt==null||crypt.trim().equals("") || crypt.contains("*")) {
				return "未知";
			}
			if (crypt.length()==15) {
				int birthYear = Integer.parseInt("19"+crypt.substring(6, 8));
				int birthMonth = Integer.parseInt(crypt.substring(8, 10));
				int age = Integer.parseInt(currentYear) - birthYear;
				// The day is ignored. A birth month later than the current month means the
				// birthday has not come yet, so with month 7 born, month 3 now, a year difference
				// of 30 becomes 29.
				if (Integer.parseInt(currentMonth) < birthMonth) {
					age --;
				}
				if (age<0) {
					return "未知";
				}else{
					return String.valueOf(age);
				}
				
			}else if (crypt.length()==18) {
				int birthYear = Integer.parseInt(crypt.substring(6, 10));
				int birthMonth = Integer.parseInt(crypt.substring(10, 12));
				int age = Integer.parseInt(currentYear) - birthYear;
				if (Integer.parseInt(currentMonth) < birthMonth) {
					age --;
				}
				if (age<0) {
					return "未知";
				}else{
					return String.valueOf(age);
				}
			}
		} catch (Exception e) {
			return "未知";
		}
		return "未知";
	}
}
