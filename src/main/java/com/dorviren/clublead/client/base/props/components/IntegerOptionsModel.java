/*
 * Holds the state behind the integer-options editor: a collection field with the options and a
 * field with the currently selected option. The fields are package-private. IntegerOptionsView
 * binds its table to both of them, and IntegerOptionsPropertyTypeComponent listens to the options
 * field to report value changes.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.exap.param.IntegerOption;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class IntegerOptionsModel extends BaseModel
{
	private static final Logger log = LoggerFactory.getLogger(IntegerOptionsModel.class);

	/**
	 * Acts as the table's input; changes to it, not to the selection, trigger the owning
	 * component's value-change notification.
	 */
	final CollectionField<IntegerOption> options = new CollectionField<IntegerOption>();
	/**
	 * Filled by the table's single selection; the view's edit and remove actions stay disabled
	 * while it is null.
	 */
	final Field<IntegerOption> selectedOption = new Field<IntegerOption>(IntegerOption.class);

	// ********************************************************************** //
	// Constructors. //
	// ********************************************************************** //

	/**
	 * Instance create.
	 */
	public IntegerOptionsModel()
	{
		super();
	}

}
