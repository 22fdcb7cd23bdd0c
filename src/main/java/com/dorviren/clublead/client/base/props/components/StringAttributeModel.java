/*
 * Holds the state for editing one key-to-attribute mapping: the key text, the chosen attribute,
 * and the collection of attributes offered for selection.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.util.AttributeName;

import org.apache.log4j.Logger;

/**
 * Model connected to the controller and view. Used for key and attributename fields.
 * 
 */
public final class StringAttributeModel extends BaseModel {

	private final static Logger log = Logger.getLogger(StringAttributeModel.class);

	final StringField key = new StringField();
    /**
     * Stays null until an attribute is chosen.
     */
    final Field<AttributeName<?>> selectedAttribute = new Field<AttributeName<?>>(AttributeName.class);
    /**
     * Starts as an empty ArrayList.
     */
    final CollectionField<AttributeName<?>> attributes = CollectionField.create(false, Lists.<AttributeName<?>>newArrayList());

}
