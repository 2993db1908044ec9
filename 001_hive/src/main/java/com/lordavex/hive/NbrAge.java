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
				String tmpStr = "19"+crypt.substring(6, 8);
				String tmpStr1 = crypt.substring(8, 10);
				int aInt1 = Integer.parseInt(currentYear);
				int aInt2 = Integer.parseInt(tmpStr);
				int aInt3 = Integer.parseInt(currentMonth);
				int aInt4 = Integer.parseInt(tmpStr1);
				aInt1 = aInt1 - aInt2;
				// Only months are compared, not days. With current month 3 and birth month 5, one
				// is subtracted from the year difference.
				if (aInt3 < aInt4) {
					aInt1 --;
				}
				// A birth year later than the current year gives a negative age and returns 未知.
				if (aInt1<0) {
					return "未知";
				}else{
					return String.valueOf(aInt1);
				}
				
			}else if (crypt.length()==18) {
				String tmpStr = crypt.substring(6, 10);
				String tmpStr1 = crypt.substring(10, 12);
				int aInt1 = Integer.parseInt(currentYear);
				int aInt2 = Integer.parseInt(tmpStr);
				int aInt3 = Integer.parseInt(currentMonth);
				int aInt4 = Integer.parseInt(tmpStr1);
				aInt1 = aInt1 - aInt2;
				if (aInt3 < aInt4) {
					aInt1 --;
				}
				if (aInt1<0) {
					return "未知";
				}else{
					return String.valueOf(aInt1);
				}
			}
		} catch (Exception e) {
			return "未知";
		}
		return "未知";
	}
}
