/*
 * Returns the trimmed text only if at least two characters follow its last space, e.g. "Ann Li"
 * but not "Ann L"; otherwise null.
 */
package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

public class PersonSearchNameParser
{
	public String parse(String text)
	{
		text = text.trim();
		int spaceIndex = text.lastIndexOf(" ");

		if (spaceIndex > 0 && spaceIndex < text.length() - 2)
			return text;
		else
			return null;
	}
}
