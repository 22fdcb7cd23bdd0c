/*
 * Lays out the name and description inputs of the wizard details page and binds them to the wizard
 * model's name and description. One condition, that a name is present, decorates the name field
 * and is the page's only Next and header condition.
 */
package com.dorviren.client.automation;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

class ExtractAndApplyAutomationDetailsWizardPageView
		extends BaseWizardPageView<ExtractAndApplyAutomationWizardModel, ExtractAndApplyAutomationDetailsWizardPageController> {

	/**
	 * Holds only while the model's name is not null; its message comes from the custom text
	 * bundle.
	 */
	private final ICondition condNameEntered = new FieldNotNullCondition(getModel().name,
			getCustomText("condNameEntered"));

	private ClubLeadText txName;
	private ClubLeadText txDescription;

	ExtractAndApplyAutomationDetailsWizardPageView(Composite parentComposite,
			ExtractAndApplyAutomationDetailsWizardPageController controller) {
		super(parentComposite, controller);
	}

	protected void create() {
		// Two columns, so each label sits to the left of its input.
		setLayout(UITools.getGridLayout(2, 50, 30, 20, 10));

		new ClubLeadLabel(this, getGeneralText("_eClub_NAME"));
		txName = new ClubLeadText(this, Integer.valueOf(60));
		txName.setLayoutData(GridDataFactory.swtDefaults().hint(250, SWT.DEFAULT).create());

		new ClubLeadLabel(this, getGeneralText("_eClub_DESCRIPTION"));
		// Multi-line with a border and a 60-pixel height hint, filling the row horizontally.
		txDescription = new ClubLeadText(this, Integer.valueOf(200), SWT.MULTI | SWT.BORDER);
		txDescription
				.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(SWT.DEFAULT, 60).create());
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		// Only the name field gets a decoration, since description has no condition.
		binder.bindDecoration(txName, condNameEntered);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		binder.bindText(txName, getModel().name);
		binder.bindText(txDescription, getModel().description);
	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		// A single-element list; getHeaderConditions returns the same list, so the header and Next
		// depend on the same check.
		return Arrays.asList(condNameEntered);
	}

	protected Collection<ICondition> getHeaderConditions() {
		return getNextConditions();
	}
}
