/*
 * Offers clearing house attachment types for list selection, where the stored values and the
 * displayed options are both ClearingHouseAttachmentType, so wrap and unwrap return their argument
 * unchanged. init keeps the property type cast to its concrete class, and getInput offers that
 * type's default value as the full option list for any scope. Labels come from the general text
 * bundle keyed by each value, and the component serves as its own label holder for the selection
 * title and label.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.server.gl.payment.ClearingHouseAttachmentPropertyType;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.payment.ClearingHouseAttachmentType;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.Collection;
import java.util.List;

public class ClearingHouseAttachmentPropertyTypeComponent extends BaseListSelectionPropertyTypeComponent<ClearingHouseAttachmentType, ClearingHouseAttachmentType>
		implements BaseListOptionsSelectionController.LabelHolder {

	private ClearingHouseAttachmentPropertyType type;
	
	public ClearingHouseAttachmentPropertyTypeComponent() {
		super(ClearingHouseAttachmentType.class);
	}
	
	@Override
	public void init(PropertyType<List<ClearingHouseAttachmentType>> type,
		ClientRef clientRef, Object input) {
		
		super.init(type, clientRef, input);
		// init must receive a ClearingHouseAttachmentPropertyType; any other type throws
		// ClassCastException here.
		this.type = (ClearingHouseAttachmentPropertyType) type;
	}
	
	@Override
	protected String getLabel(ClearingHouseAttachmentType value) {
		return ClientBundleHandleFactory.getGeneral().getText(value);		
	}

	@Override
	protected ClearingHouseAttachmentType unwrap(ClearingHouseAttachmentType value) {
		return value;
	}

	@Override
	protected ClearingHouseAttachmentType wrap(ClearingHouseAttachmentType type) {
		return type;
	}
	
	@Override
	protected Collection<? extends ClearingHouseAttachmentType> getInput(Scope scope) {
		return type.getDefaultValue();
	}

	@Override
	public String getLabel() {
		return getCustomText("clearingHouseAttachmentSelection");
	}

	@Override
	public String getTitle() {
		return getCustomText("clearingHouseAttachmentSelectionTitle");
	}

	@Override
	protected BaseListOptionsSelectionController.LabelHolder getHolder() {
		return this;
	}

}
