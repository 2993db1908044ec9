/*
 * Hive UDF counting months from date a to date b, each given as yyyyMM or yyyyMMdd digits. A wrong
 * length, non-digits, a month outside 1 to 12 or a day past the month's last day returns "-1000".
 * The day is only validated; the count, returned as a string, comes from years and months alone.
 */
package com.lordavex.hive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.hadoop.hive.ql.exec.UDF;

public class MyMonth_Between extends UDF {
	
	public String evaluate(String a, String b) throws Exception {
		
		///先对a b 做正则匹配,是否是8位或者6位数字
		if (
				a == null || b == null || !(a.length()==6||a.length()==8)||!(b.length()==6||b.length()==8)
				) {
			return "-1000";
		}
		
		// With matches(), "[0-9]*" requires every character to be a digit; the length was already
		// checked to be 6 or 8.
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher aisNum = pattern.matcher(a);
		Matcher bisNum = pattern.matcher(b);
		if (!(aisNum.matches()&&bisNum.matches())) {
			return "-1000";
		}
		
		///再对a b 进行截取    
		String dd1 = "00",dd2="00";
		// An 8-character value is split into its day and its yyyyMM part; a 6-character value
		// keeps day "00", which always passes the later day check.
		if (a.length()==8) {
			dd1 = a.substring(6,8);
			a = a.substring(0,6);
		}
		if (b.length()==8) {
			dd2 = b.substring(6,8);
			b = b.substring(0,6);
		}
		
		/////取月份
		String mm1 = a.substring(4,6);
		String mm2 = b.substring(4,6);
		
		//判断mm1,mm2的范围
		if (Integer.parseInt(mm1)<1||Integer.parseInt(mm2)<1||Integer.parseInt(mm1)>12||Integer.parseInt(mm2)>12) {
			return "-1000";
		}
		
		///月份转为日期
		SimpleDateFormat sdf=new SimpleDateFormat("yyyyMM");
		int result = -111111;
		try {
			//月份转换成日期
			Date d1 = sdf.parse(a);
			Date d2 = sdf.parse(b);
			
			Calendar cal1 = Calendar.getInstance();  
			cal1.setTime(d1);
			Calendar cal2 = Calendar.getInstance();  
			cal2.setTime(d2);
			
			
			/**
			* 判断两个日期的“年”
			*/
			int y1 = cal1.get(Calendar.YEAR);
			int y2 = cal2.get(Calendar.YEAR);
			
			
			int m1 = cal1.get(Calendar.MONTH);
			int m2 = cal2.get(Calendar.MONTH);
			
			///判断本月最后一天
			SimpleDateFormat sdf2=new SimpleDateFormat("yyyyMMdd");  
			// Setting DATE to the month's actual maximum gives its last day, for example 29 for
			// 202402 and 28 for 202302, and dd1 and dd2 are checked against that.
			cal1.set(Calendar.DATE, cal1.getActualMaximum(Calendar.DAY_OF_MONTH));
			cal2.set(Calendar.DATE, cal2.getActualMaximum(Calendar.DAY_OF_MONTH));
			String last1 = sdf2.format(cal1.getTime()); 
			String last2 = sdf2.format(cal2.getTime());
			
			////判断是否超出日期天数
			int lastday1 = Integer.parseInt(last1.substring(6,8));
			int lastday2 = Integer.parseInt(last2.substring(6,8));
			if (Integer.parseInt(dd1)>lastday1) {
				return "-1000";
			}
			if (Integer.parseInt(dd2)>lastday2) {
				return "-1000";
			}
			
			
			// Taken together, the branches below give 12*(y2-y1)+(m2-m1), and equal months add
			// nothing; for a=202311 and b=20240215 this is 12+(1-10)=3. Calendar.MONTH counts from
			// zero, but only the difference is used.
			result  = (y2-y1)*12;
			
			if (y1 == y2 && m1 < m2){
				result= (m2-m1)+result;
			}
			if (y1== y2&& m1 >m2){
				result = result-(m1-m2);
			}
			
			if (y2>y1 && m1<m2){
				result = (m2-m1)+result;
			}
			
			if (y2>y1 && m1>m2){
				result = result - (m1-m2);
			}
			
			if (y2<y1 && m1<m2){
				result = (m2-m1)+result;
			}
			
			if (y2<y1 && m1>m2){
				result = (m2-m1)+result;
			}
			return String.valueOf(result);
		} catch (ParseException e) {
			e.printStackTrace();
			return "-1000";
		}   
		
	}
	
}
