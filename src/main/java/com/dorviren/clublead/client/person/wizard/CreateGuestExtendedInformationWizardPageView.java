/*
 * View for the extended-attribute page: a fill-layout container whose inner composite is thrown
 * away and rebuilt by reCreate, and whose Next button stays disabled until the model reports that
 * the attributes are valid.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;

import dk.talnotia.eclub.util.general.UITools;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

public class CreateGuestExtendedInformationWizardPageView
		extends BaseWizardPageView<CreateGuestWizardModel, CreateGuestExtendedInformationWizardPageController> {

	private Composite composite;

	public CreateGuestExtendedInformationWizardPageView(Composite parent, CreateGuestExtendedInformationWizardPageController controller) {
		super(parent, controller);
	}

	protected void create() {
		setLayout(new FillLayout());

	}

	/**
	 * Disposes the previous inner composite first, so repeated entries do not stack attribute
	 * editors, then lets the controller fill a new one and relayouts the whole tree.
	 */
	public void reCreate() {
		if (composite != null) {
			composite.dispose();

		}
		composite = new Composite(this, SWT.NONE);
		composite.setLayout(UITools.getFormLayout(50, 30));
		getController().createExtendedAttributeComponent(composite);
		layout(true, true);
	}

	@Override
	protected Collection<ICondition> getNextConditions() {

		return Arrays.asList(new ICondition[] {
				new FieldCondition<Boolean>(getModel().extendedAttributesValid,
						getCustomText("condMandatoryFieldsNotFilled")) {
					@Override
					protected boolean isValid(Boolean value) {
						// A flag that has not been set yet counts as invalid, so Next stays
						// blocked.
						return value == null ? false : value;
					}
				} });
	}

}
