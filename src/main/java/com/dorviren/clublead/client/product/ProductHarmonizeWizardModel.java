/*
 * Holds the harmonize wizard's state: the base product and initial scope filled in by the wizard
 * constructor, plus the two page models, which stay null until the page controllers are created.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.NewWizardModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;

public class ProductHarmonizeWizardModel extends NewWizardModel
{
	final ScopeField initialScope = new ScopeField();

	final Field<MasterProductInterface> baseProduct = new Field<MasterProductInterface>(MasterProductInterface.class);
	
	ProductHarmonizeAvailabilityModel availabilityModel;
	
	ProductHarmonizeSettingsSelectionModel harmonizeSettingsSelectionModel;
}
