package com.dorviren.clublead.client.base.components.search.matches;

import com.dorviren.clublead.client.base.comp.search.matches.MatchExplanation;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Explanation that search term matches given object.
 * 
 * 
 */
public final class MatchingAttributeExplanation implements MatchExplanation {

	/** name of matching attribute */
	private final String name;
	/** matching value */
	private final String value;
	/** search text */
	private final String searchText;



	/**
	 * Constructor creating new {@link MatchingAttributeExplanation} instance.
	 * 
	 * @param name
	 *            name of matching attribute
	 * @param value
	 *            matching value
	 * @param searchText
	 *            search text
	 */
	public MatchingAttributeExplanation(String name, String value, String searchText) {
		// Values are stored as given, and null is not rejected.
		this.name = name;
		this.value = value;
		this.searchText = searchText;

	}

	/**
	 * Name of matching field, e.g."First Name".
	 * 
	 * @return the attribute name.
	 */
	public String getAttributeName() {
		return name;
	}

	/**
	 * Matching attribute value, e.g. "Joe".
	 * 
	 * @return the attribute value.
	 */
	public String getAttributeValue() {
		return value;
	}

	/**
	 * Get search text.
	 * @return the searchText.
	 */
	public String getSearchText() {
		return searchText;
	}

	@Override
	public String toString() {
		// Prints name and value but not the search text, e.g. "MatchingAttributeExplanation[First
		// Name,Joe]".
		return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).append(name).append(value).toString();
	}

}
