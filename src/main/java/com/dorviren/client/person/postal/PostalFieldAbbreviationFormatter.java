/*
 * Shows an area as its name followed by its alternative name in parentheses, such as "X (Y)", or
 * as just the name when there is no alternative.
 */
package com.dorviren.client.person.postal;

import com.dorviren.person.postal.PostalAreaAndKey;

public class PostalFieldAbbreviationFormatter implements PostalFieldFormatter {
	
	@Override
	public String format(PostalAreaAndKey area) {
		String name = area.getName();
		return area.getAlternativeName()
			.map(alternativeName -> name + " (" + alternativeName + ")")
			.orElse(name);
	}
}
