/*
 * Holds the dialog's state. It stores the title and text, a flag telling whether those strings are
 * bundle keys or literal text, and the field that carries the edited value.
 */
package com.dorviren.clublead.common.client.util.dialogs;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.AbstractField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TextEntryModel<T> extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(TextEntryModel.class);

	/**
	 * Package-visible so that the controller and dialog can read the field directly.
	 */
	final AbstractField<T> field;
	
	private final String title;
	
	private final String text;
	
	/**
	 * True means title and text are bundle keys; false means they are shown as given.
	 */
	private final boolean useBundle;
	
	public TextEntryModel(final String title, final String text, boolean useBundle, final AbstractField<T> field) {
		
		super();
		this.title = title;
		this.text = text;
		this.useBundle = useBundle;
		this.field = field;
	}
	
	public String getText() {

		return text;
	}

	public String getTitle() {

		return title;
	}
	
	public boolean isUseBundle() {
		
		return useBundle;
	}
}
