/*
 * Builds the availability wizard page: a bordered panel with an explanation label above a checkbox
 * tree built from the global PRODUCTS scope tree. The tree's input and checked items are bound to
 * the model's two scope collections. Next is allowed only when at least one scope is checked.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseWizardPageNewView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class ProductHarmonizeAvailabilityView extends
		BaseWizardPageNewView<ProductHarmonizeAvailabilityModel, ProductHarmonizeAvailabilityController> {

	/**
	 * Fails while the checked-scope collection is empty. It is the page's only Next condition.
	 */
	private ICondition condAnyAvailabilitySelected = new FieldCollectionNotEmptyCondition(getModel().definitionAvailability,
			getCustomText("condAnyAvailabilitySelected"));

	private CheckboxTreeViewer ctvAvailability;

	protected ProductHarmonizeAvailabilityView(Composite parent, ProductHarmonizeAvailabilityController controller) {
		super(parent, controller);
	}

	/**
	 * ctvAvailability is assigned only here, and bindModel dereferences it.
	 */
	protected void create() {

		Composite cmAvailability = new Composite(this, SWT.BORDER);
		// A single-column grid stacks the label above the tree, with vertical spacing of 10 and
		// margins of 10 by 20.
		Layouts.applyGridLayout(cmAvailability).numColumns(1).spacing(1, 10).margins(10, 20);
		cmAvailability.setLayoutData(UITools.getFormData());

		ClubLeadLabel lbExplanation = new ClubLeadLabel(cmAvailability,
				getCustomText("lbAvailabilityExplanation"));
		Layouts.applyGridData(lbExplanation).grab(true, false);

		Tree tree = ScopeProvider.getGlobal().getTree(TreeType.PRODUCTS);
		ctvAvailability = ComponentFactory.getScopeCheckboxTreeViewer(cmAvailability, tree, true);
		// The tree grabs and fills all remaining space, while the label only grabs horizontally.
		Layouts.applyGridData(ctvAvailability.getControl()).grab(true, true).fill();
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		// Input comes from the model's singleton root-scope collection. The checked state stays in
		// step with definitionAvailability, which the Next condition watches.
		binder.bindInput(ctvAvailability, getModel().definitionAvailabilityInput);
		binder.bindChecked(ctvAvailability, getModel().definitionAvailability);
	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		return Arrays.asList(condAnyAvailabilitySelected);
	}
}
