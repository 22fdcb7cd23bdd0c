/*
 * Keeps, in input order, each person whose key written as a person login name contains the search
 * text.
 */
package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

import com.dorviren.clublead.client.base.comp.search.ISearchFilter;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.SimplePersonProvider;

import java.util.ArrayList;
import java.util.List;

public class SimplePersonIdSearchFilter implements ISearchFilter<SimplePersonProvider>
{
	@Override
	public List<SimplePersonProvider> filter(String content, List<SimplePersonProvider> elements)
	{
		List<SimplePersonProvider> matches = new ArrayList<SimplePersonProvider>();
		for (SimplePersonProvider staff : elements)
		{
			String key = staff.getSimplePersonDTO().getKey().toLoginName(LoginNameType.PERSON);
			// Case-sensitive substring test, so empty content keeps every element.
			if (key.contains(content))
				matches.add(staff);
		}
		return matches;
	}

}
