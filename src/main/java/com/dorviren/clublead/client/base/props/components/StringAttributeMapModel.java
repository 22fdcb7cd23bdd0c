/*
 * Holds the state shared by the map controller and its view: the current pairs, the selected pair
 * and the scope used for attribute lookups. The fields are package-private, so the controller and
 * the property component read and set them directly; the scope comes from the constructor.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.props.components.StringAttributeMapPropertyTypeComponent.StringAttributeName;

import dk.talnotia.eclub.base.scope.Scope;

import org.apache.log4j.Logger;

public final class StringAttributeMapModel extends BaseModel {

	private static final Logger	log	= Logger.getLogger(StringAttributeMapModel.class);

	final CollectionField<StringAttributeName>	stringAttributes	= new CollectionField<StringAttributeName>();
	final Field<StringAttributeName>						selectedAttribute	= new Field<StringAttributeName>(StringAttributeName.class);
	final ScopeField														scope							= new ScopeField();

	public StringAttributeMapModel(Scope scope) {
		this.scope.set(scope);
	}
}
