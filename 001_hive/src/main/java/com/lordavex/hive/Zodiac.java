/*
 * Derives a Chinese zodiac animal from the birth date in a 15- or 18-digit ID string. Years before
 * 1900 or after the current year, months outside 1 to 12 and days past the month's end give 其他.
 * Valid dates are parsed, passed to Lunar, and its toString result is read as a year that indexes
 * the animal table. Null, blank, "null" and other lengths give 未知.
 */
package com.lordavex.hive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.hadoop.hive.ql.exec.UDF;

/**
 * 根据身份证计算生肖
 *
 */
public class Zodiac extends UDF{
	
	/**
	 * One instance is reused by every evaluate call on this object.
	 */
	SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyyMMdd");
	
	//生肖
	public String evaluate(String tid){
		
		// Trimmed first so that surrounding spaces do not change the length test that picks the
		// branch.
		tid = tid == null ? null : tid.trim();
		String[] zodiacArr = {"鼠","牛","虎","兔","龙","蛇","马","羊","猴","鸡","狗","猪"};
		Integer start = 1900;
		String birthDate = null;
		// Matches digits only, so a non-digit in the date part returns 未知 before any parseInt
		// runs.
		Pattern pattern = Pattern.compile("[0-9]*");
		
		if(tid == null || tid.length() <= 0 || tid.equals("null")){
			return "未知";
		
		} else{
			
			if(tid.length() == 15){
				
				birthDate = "19" + tid.substring(6, 12);
				Matcher isNum = pattern.matcher(birthDate);
				
				if (!isNum.matches()){
					return "未知";
					
				} else {
					
					String id_y = birthDate.substring(0, 4);
					Calendar currdate = Calendar.getInstance(); 
					
					// 当前年份
					int curryear = currdate.get(Calendar.YEAR);
					
					if((Integer.parseInt(id_y) - start) < 0 || (curryear - Integer.parseInt(id_y)) < 0){
						return "其他";
					}
					
					// 出生月份
					int id_m = Integer.parseInt(tid.substring(8, 10));
					
					if(id_m < 1 || id_m > 12){
						return "其他";
					}
				
					int id_d = Integer.parseInt(tid.substring(10, 12));
					Calendar cal = Calendar.getInstance();
					cal.set(Calendar.DATE, 1);
					int id_year = Integer.parseInt("19" + id_y);
					cal.set(Calendar.YEAR, id_year);// 年
					cal.set(Calendar.MONTH, id_m - 1);
					int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

					// 天
					if (id_d < 1 || id_d > lastDay){
						return "其他";
					}
					
					int size = zodiacArr.length;
					Calendar idday = Calendar.getInstance();  
					
					try{
						idday.setTime(chineseDateFormat.parse(birthDate));
					
					} catch(ParseException e){
						e.printStackTrace();
					}
					
					Lunar lunar = new Lunar(idday);
					String lunarYear = lunar.toString();
					
					if(Integer.parseInt(lunarYear) - start < 0){
						return "其他";
					
					} else {
						return zodiacArr[(Integer.parseInt(lunarYear) - start) % size];
					}
				}
			
			}else if(tid.length() == 18){
				
				birthDate = tid.substring(6, 14);
				Matcher isNum = pattern.matcher(birthDate);
				
				if(!isNum.matches()){
					return "未知";
				
				} 	else {
					
					String id_y = tid.substring(6, 10);
					Calendar currdate = Calendar.getInstance(); 
					
					// 当前年份
					int curryear = currdate.get(Calendar.YEAR);
					
					if((Integer.parseInt(id_y) - start) < 0 || (curryear - Integer.parseInt(id_y)) < 0){
						return "其他";
					}
					
					// 出生月份
					int id_m = Integer.parseInt(tid.substring(10, 12));
					
					if(id_m < 1 || id_m > 12){
						return "其他";
					}
					
					// 日
					int id_d = Integer.parseInt(tid.substring(12, 14));
					Calendar cal = Calendar.getInstance();
					// The day is set to 1 before the month so that today's day cannot roll the
					// calendar forward, for example the 31st with February, which would make
					// lastDay read March's length.
					cal.set(Calendar.DATE, 1);
					int id_year = Integer.parseInt(id_y);
					cal.set(Calendar.YEAR, id_year);// 年
					cal.set(Calendar.MONTH, id_m - 1);// 凭借身份证里面的月份需要-1，而我们自己用的时候需要+1，所以相当于没变
					// For 19900229, February 1990 has a lastDay of 28, so day 29 returns 其他.
					int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

					// 天
					if (id_d < 1 || id_d > lastDay){
						return "其他";
					}
					
					// 生肖
					int size = zodiacArr.length;
					Calendar idday = Calendar.getInstance();  
					
					// birthDate has already passed the digit check. If parsing fails, the catch
					// only prints a trace and idday keeps the current instant.
					try{
						idday.setTime(chineseDateFormat.parse(birthDate));
					
					} catch(ParseException e){
						e.printStackTrace();
					}
					
					Lunar lunar = new Lunar(idday);
					String lunarYear = lunar.toString();
					
					if(Integer.parseInt(lunarYear) - start < 0){
						return "其他";
						
					} else {
						// The offset from 1900 modulo 12 picks the animal: a lunar year of 1990
						// gives 90 % 12 = 6, the seventh entry.
						return zodiacArr[(Integer.parseInt(lunarYear) - start) % size];
					}
				}
			}
		}
		
		return "未知";
	}
}
