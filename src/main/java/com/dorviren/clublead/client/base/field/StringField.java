package com.dorviren.clublead.client.base.field;

import org.apache.commons.lang.StringUtils;

/**
 * A field for holding a text.
 */
public class StringField extends Field<String> {

	private static final long serialVersionUID = 9064360819066035235L;

	public StringField() {
		super(String.class);
	}
	
	public StringField(boolean persist) {
		super(String.class, persist);
	}
	
	/**
	 * Returns null if field do not contain text.
	 */
	public String getNulledText() {
		String text = get();
		if (StringUtils.isBlank(text)) {
			return null;
		}
		return text;
	}

}
