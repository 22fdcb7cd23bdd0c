/*
 * Formats an account name into a fixed 18-character uppercase field, passing null through.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs;

import org.apache.commons.lang.StringUtils;

public class BacsUtil
{
	public static String getFormattedAccountName(String name)
	{
		if(name == null) {
			return null;
		}
		
		// Padding makes the result at least 18 characters, so the check below only cuts longer
		// names: "Smith" becomes "SMITH" plus 13 spaces, while a 25-character name keeps its first
		// 18.
		String formattedName = StringUtils.rightPad(StringUtils.upperCase(name), 18, " ");
		if( formattedName.length() > 18) 
		{
			formattedName = formattedName.substring(0,18);
		}
		return formattedName;
	}
}
