package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.util.AttributeName;

/**
 * Transfer object, grouping together an attribute name with its old and new
 * values.
 *
 */
public class PrefilterAttributeData {

	/**
	 * Raw AttributeName, so nothing ties the attribute's type to the types in valuePair.
	 */
	private final AttributeName attributeName;
	private final OldNewValuePair valuePair;

	public PrefilterAttributeData(AttributeName attributeName, OldNewValuePair valuePair) {
		this.attributeName = attributeName;
		this.valuePair = valuePair;
	}

	/**
	 * @return the attributeName
	 */
	public AttributeName getAttributeName() {
		return attributeName;
	}


	/**
	 * @return the valuePair
	 */
	public OldNewValuePair getValuePair() {
		return valuePair;
	}

	@Override
	public String toString() {
		// Relies on the toString of AttributeName and OldNewValuePair.
		return "PrefilterAttributeData{" + "attributeName=" + attributeName + ", valuePair=" + valuePair + '}';
	}

}
