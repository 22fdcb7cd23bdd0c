/*
 * Wraps the lookup model and controller as one editor component whose value is a
 * PartnerBenefitLookup. Setting a value spreads it over the model's fields, and reading one
 * assembles a new PartnerBenefitLookup from those fields.
 */
package com.dorviren.clublead.client.partner;

import com.dorviren.clublead.client.base.editor.MVCBasedEditorComponent;

import org.eclipse.swt.widgets.Composite;

public final class PartnerBenefitLookupEditor
		extends
		MVCBasedEditorComponent<PartnerBenefitLookup, PartnerBenefitLookupModel, PartnerBenefitLookupController> {
	
	public PartnerBenefitLookupEditor(Composite parent, int style,
			PartnerBenefitLookup initialValue) {
		super(parent, style, initialValue);
		init();
	}
	
	@Override
	protected PartnerBenefitLookupModel createModel() {
		return new PartnerBenefitLookupModel();
	}
	
	@Override
	protected PartnerBenefitLookupController createController(
			PartnerBenefitLookupModel model) {
		return new PartnerBenefitLookupController(this, model);
	}
	
	@Override
	protected PartnerBenefitLookup getValueFromModel(
			PartnerBenefitLookupModel model) {
		// Builds a new object from the current field values on each call, so it reflects lookups
		// and overrides made after the last set.
		return model.getPartnerBenefitLookup();
	}
	
	@Override
	protected void setValueOnModel(PartnerBenefitLookupModel model,
			PartnerBenefitLookup value) {
		model.setPartnerBenefitLookup(value);
	}
	
	@Override
	protected void checkValue(PartnerBenefitLookup value) {
	}
	
}
