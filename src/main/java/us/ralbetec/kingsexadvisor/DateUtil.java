/*
 * Converts between Date and "yyyy-MM-dd" strings, and adds days to Dates and orders them.
 */
package us.ralbetec.kingsexadvisor;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil
{

	// date to string
	public static String DateToString(Date date) 
	{
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		return formatter.format(date);
	}    

	// string to date
	public static Date StringToDate(String str) 
	{
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		// Parses from index 0 and returns null instead of throwing when the text does not match
		// the pattern.
		return formatter.parse(str,new ParsePosition(0));

	}    

	// add N Days
	public static Date addDays(Date date, int iDays){
		try {
			// The 24L makes the math use long; for example, 3 days adds 259,200,000 ms. A null
			// date is caught and gives null.
			return new Date(date.getTime() + (iDays*24L*60*60*1000));
		} catch (Exception e) {
			return null;
		}

	} 

	// post > ref return 1, otherwise return -1
	public static int CompareDate(Date dPost, Date dRef)
	{
		// Equal times also return -1; only a strictly later dPost returns 1.
		if (dPost.getTime()>dRef.getTime())
		{
			return 1;
		}
		else
		{
			return -1;
		}

	}

}
