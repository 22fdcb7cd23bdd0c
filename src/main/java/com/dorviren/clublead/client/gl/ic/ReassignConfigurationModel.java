/*
 * Holds the editor state for reassigning a subscription to another product: the product and
 * contract template choices with their option lists, the scope used to look up templates, the
 * reassign and enabled flags, and the parts of a frequency restriction.
 * ReassignConfigurationController fills these fields from an existing configuration and reads them
 * back to build a new one.
 */
package com.dorviren.clublead.client.gl.ic;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.templates.TemplateTO;

public final class ReassignConfigurationModel extends BaseModel {
	private static final long serialVersionUID = 1L;

	final CollectionField<MasterProductInterface> productList = new CollectionField<MasterProductInterface>(true);

	/**
	 * The selected product to reassign to
	 */
	final Field<MasterProductInterface> selectedProduct = new Field<MasterProductInterface>(MasterProductInterface.class);

	final BooleanField useContractTemplate = new BooleanField(false);

	final CollectionField<TemplateTO> availableTemplates = new CollectionField<TemplateTO>(true);

	final Field<TemplateTO> selectedTemplate = new Field<TemplateTO>(TemplateTO.class);

	final ScopeField scopeField = new ScopeField();

	/**
	 * Starts false, so the controller returns an absent configuration until this is set to true.
	 */
	final BooleanField canBeReassigned = new BooleanField(false);

	final BooleanField enabled = new BooleanField(true);

	/**
	 * Empty by default. While it stays empty, the controller builds no frequency restriction.
	 */
	final IntegerField reassignMaxQuantity = new IntegerField();

	final IntegerField reassignRestrictionUnitQuantity = new IntegerField();

	/**
	 * Unit and type defaults, DAY and SLIDING, take effect only once a max quantity has been
	 * entered.
	 */
	final Field<TimeUnit> reassignRestrictionUnit = Field.create(TimeUnit.class, TimeUnit.DAY);

	final Field<FrequencyRestrictionType> reassignRestrictionType = Field.create(FrequencyRestrictionType.class, FrequencyRestrictionType.SLIDING);

}
