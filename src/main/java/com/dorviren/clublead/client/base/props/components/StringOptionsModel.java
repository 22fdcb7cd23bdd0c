/*
 * Holds the state behind StringOptionsView: the full option list and the one selected option. The
 * view binds them to the table's input and single selection. StringOptionsController replaces the
 * list as a whole and sets the selection after each add, edit or remove.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.exap.param.StringOption;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class StringOptionsModel extends BaseModel {
	private static final Logger log = LoggerFactory.getLogger(StringOptionsModel.class);

	final CollectionField<StringOption> options = new CollectionField<StringOption>();
	final Field<StringOption> selectedOption = new Field<StringOption>(StringOption.class);

}
