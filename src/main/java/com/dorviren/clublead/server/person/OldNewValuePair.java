/*
 * Holds an immutable old/new pair of strings, shown to templates as the nodes "old" and "new".
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;

public class OldNewValuePair implements Serializable, Formattable{

	private final String oldValue;
	private final String newValue;

	/**
	 * Leaves the old value null when there is no earlier value.
	 */
	public OldNewValuePair(String newValue) {
		this(null, newValue);
	}

	public OldNewValuePair(String oldValue, String newValue) {
		this.oldValue = oldValue;
		this.newValue = newValue;
	}

	public String getNewValue() {
		return newValue;
	}

	public String getOldValue() {
		return oldValue;
	}

	@Override
	public Data toTemplateData() {
		return new Data()
			.addNode("old", this.oldValue)
			.addNode("new", this.newValue);
	}

	/**
	 * Both values are wrapped in single quotes, so a null shows as 'null'.
	 */
	@Override
	public String toString() {
		return "OldNewValuePair{" +
			"oldValue='" + oldValue + '\'' +
			", newValue='" + newValue + '\'' +
			'}';
	}
}
