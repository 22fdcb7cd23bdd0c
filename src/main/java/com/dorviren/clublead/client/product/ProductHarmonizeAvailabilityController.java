/*
 * Controls the availability page of the product harmonize wizard. It builds the view, then gives
 * the model the root scope as the tree's only input. Every scope returned by rootScope.getAll()
 * starts checked. After that it calls initController.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseWizardPageNewController;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collections;

import org.eclipse.swt.widgets.Composite;

public class ProductHarmonizeAvailabilityController extends
		BaseWizardPageNewController<ProductHarmonizeAvailabilityModel> {

	private ProductHarmonizeAvailabilityView view;

	public ProductHarmonizeAvailabilityController(Composite parent, ProductHarmonizeWizard wizard, Scope rootScope) {
		super(wizard.getWizardController(), null);
		view = new ProductHarmonizeAvailabilityView(parent, this);
		getModel().definitionAvailabilityInput.set(Collections.singleton(rootScope));
		// Pre-checking all scopes means the page's Next condition, at least one checked scope,
		// holds from the start.
		getModel().definitionAvailability.set(Lists.newArrayList(rootScope.getAll()));
		initController();
	}

	@Override
	protected ProductHarmonizeAvailabilityModel createNewModel() {
		return new ProductHarmonizeAvailabilityModel();
	}

	@Override
	public ProductHarmonizeAvailabilityView getView() {
		return view;
	}
}
