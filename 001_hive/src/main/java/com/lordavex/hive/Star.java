/*
 * Maps the month and day in a 15- or 18-digit ID string to a star sign through star. Blank, masked
 * or non-numeric input gives 未知.
 */
package com.lordavex.hive;

import org.apache.hadoop.hive.ql.exec.UDF;

public class Star extends UDF{

	//计算星座
	public String evaluate(String crypt){
		try {
			if (crypt==null||crypt.trim().equals("") || crypt.contains("*")) {
				return "未知";
			}
			if (crypt.length()==15) {
				int month = Integer.parseInt(crypt.substring(8, 10));
				int day = Integer.parseInt(crypt.substring(10, 12));
				return star(month,day);
			}
			
			if (crypt.length()==18) {
				int month = Integer.parseInt(crypt.substring(10, 12));
				int day = Integer.parseInt(crypt.substring(12, 14));
				return star(month,day);
			}
		} catch (Exception e) {
			return "未知";
		}
		return "未知";
	}
	
	/**
	 * Every if is tested in turn, and none of the ranges overlap, so at most one assigns. Days are
	 * not checked against the month, and a month outside 1 to 12 matches nothing and returns an
	 * empty string.
	 */
	public static String star(int month,int dt){
		String star = "";
		// Month 1 day 20 lands here, while month 1 day 19 falls through to the last range.
		if ((month==1&&dt >= 20)||(month==2&&dt <=18)) {
			star="水瓶座";
	    }
		if((month==2&&dt >= 19)||(month==3&&dt <=20)) {
			star="双鱼座";
	    }
		if((month==3&&dt >= 21)||(month==4&&dt <=19)){
			star="白羊座";
	    }
		if((month==4&&dt >= 20)||(month==5&&dt <=20)){
			star="金牛座";
	    }
		if((month==5&&dt >= 21)||(month==6&&dt <=21)){
			star="双子座";
	    }
		if((month==6&&dt >= 22)||(month==7&&dt <=22)){
			star="巨蟹座";
	    }
		if((month==7&&dt >= 23)||(month==8&&dt <=22)){
			star="狮子座";
	    }
		if((month==8&&dt >= 23)||(month==9&&dt <=22)){
			star="处女座";
	    }
		if((month==9&&dt >= 23)||(month==10&&dt <=22)){
			star="天秤座";
	    }
		if((month==10&&dt >= 23)||(month==11&&dt <=21)){
			star="天蝎座";
	    }
		if((month==11&&dt >= 22)||(month==12&&dt <=21)){
			star="射手座";
	    }
		// This range wraps the year end: month 12 day 25 and month 1 day 5 both land here.
		if((month==12&&dt >= 22)||(month==1&&dt <=19)){
			star="摩羯座";
	    }
		return star;
	}
}
