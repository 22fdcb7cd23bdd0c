/*
 * Keeps, in input order, each person whose full name contains every whitespace-separated word of
 * the search text, ignoring case and word order.
 */
package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

import com.dorviren.clublead.client.base.comp.search.ISearchFilter;

import dk.talnotia.eclub.person.SimplePersonProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class SimplePersonNameSearchFilter implements ISearchFilter<SimplePersonProvider>
{
	@Override
	public List<SimplePersonProvider> filter(String content, List<SimplePersonProvider> elements)
	{

		/*
		 * Split the incoming search text into parts
		 */
		StringTokenizer tokenizer = new StringTokenizer(content);
		// Empty or blank content gives no words, so every element is kept.
		List<String> names = new ArrayList<String>();
		while (tokenizer.hasMoreTokens())
			names.add(tokenizer.nextToken());

		List<SimplePersonProvider> matches = new ArrayList<SimplePersonProvider>();
		for (SimplePersonProvider staff : elements)
		{
			String name = staff.getSimplePersonDTO().getName().getFull().toLowerCase();
			boolean add = true;
			for (String word : names)
			{
				// A word only has to occur somewhere in the name, even inside another word; e.g.
				// "an je" matches "Jenny Hansen", since "an" is inside "hansen".
				if (name.indexOf(word.toLowerCase()) < 0)
					add = false;
			}
			// The inner loop does not stop at the first miss, but one missing word is enough to
			// exclude the person.
			if (add)
				matches.add(staff);
		}
		return matches;
	}
}
