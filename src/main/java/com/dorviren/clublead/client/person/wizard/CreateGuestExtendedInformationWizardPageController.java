/*
 * Builds and validates the guest wizard page that edits dynamic extended attributes for the chosen
 * center. Each time the page is entered from the previous one, the attribute configuration for the
 * model's center is fetched from DataCache and stored in the model, and the view is rebuilt. The
 * rebuild calls createExtendedAttributeComponent, which makes a fresh DynamicAttributesUI and
 * keeps the model's extendedAttributesValid flag in step with its validation. Leaving for the next
 * page copies the entered values into the model, but only after uniqueness and value checks both
 * pass.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;

import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.AttributeComponentListener;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.DynamicAttributeSettings;
import dk.talnotia.eclub.person.DynamicAttributesUI;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class CreateGuestExtendedInformationWizardPageController extends BaseWizardPageController<CreateGuestWizardModel, CreateGuestWizardController>
		implements DynamicAttributeSettings {

	private CreateGuestExtendedInformationWizardPageView view;
	private DynamicAttributesUI dynamicAttributesUI;

	protected CreateGuestExtendedInformationWizardPageController(CreateGuestWizardController wizardController, Composite wizardPageParentComposite) {
		super(wizardController);

		view = new CreateGuestExtendedInformationWizardPageView(wizardPageParentComposite, this);
		initController();
	}

	@Override
	public CreateGuestExtendedInformationWizardPageView getView() {
		return view;
	}

	@Override
	public AttributeValueMap loadValues() {
		return null;
	}

	@Override
	public String getEditButtonCondition() {
		return null;
	}

	@Override
	public boolean isUsingEditMode() {
		return false;
	}

	@Override
	public boolean saveValues() {
		return false;
	}

	public DynamicAttributesUI createExtendedAttributeComponent(Composite composite) {

		// A guest with no person key yet, such as a brand-new one, yields a null personId.
		Integer personId = getModel().getPersonDTO().getPersonKey() == null ? null : getModel().getPersonDTO().getPersonKey().getId();
		// In CRM mode the CRM attribute set is passed as well, and TASK_WORKFLOW attributes are
		// shown alongside the GUEST_WIZARD ones.
		if (getModel().isCRM.get()) {
			ViewSourceType[] viewSourceTypes = { ViewSourceType.GUEST_WIZARD, ViewSourceType.TASK_WORKFLOW };
			dynamicAttributesUI = new DynamicAttributesUI(composite, this, getModel().extendedAttributeConfig.get(), getModel().center.get(),
					personId, getModel().crmDynamicExtendedAttributes.get(), viewSourceTypes);

		} else {
			ViewSourceType[] viewSourceTypes = { ViewSourceType.GUEST_WIZARD };

			dynamicAttributesUI = new DynamicAttributesUI(composite, this, getModel().extendedAttributeConfig.get(), getModel().center.get(),
					personId, viewSourceTypes);
		}
		dynamicAttributesUI.createUI();
		// The page is always editable because it only collects values for creation.
		dynamicAttributesUI.setEditMode(true);
		// Validity is recomputed on every change, so the view's next-condition on
		// extendedAttributesValid follows the user's input.
		dynamicAttributesUI.addListener(new AttributeComponentListener() {
			@Override
			public void valueChanged() {
				getModel().extendedAttributesValid.set(dynamicAttributesUI.validate());
			}
		});

		// Sets the flag once for the freshly built UI, so a value left over from a UI built for an
		// earlier center is replaced before any edit.
		getModel().extendedAttributesValid.set(dynamicAttributesUI.validate());

		return dynamicAttributesUI;
	}

	@Override
	protected boolean leavingPageForNext() {
		// The && short-circuits, so validateValues does not run when uniqueness fails; returning
		// false keeps the wizard on this page and leaves the model's extendedAttributes unchanged.
		if (dynamicAttributesUI.validateUniqueness() && dynamicAttributesUI.validateValues()) {
			getModel().extendedAttributes.set(dynamicAttributesUI.getValues());
			return super.leavingPageForNext();
		}

		return false;

	}

	public DynamicAttributesUI getExtendedAttributeComponent() {
		return dynamicAttributesUI;
	}

	/**
	 * Controls whether the page appears, based on the model's center field.
	 */
	protected Collection<ICondition> getAppearConditions() {
		return Arrays.asList(new ICondition[] {
				new FieldCondition<CenterInfo>(getModel().center,
						"") {
					@Override
					protected boolean isValid(CenterInfo value) {
						if (value == null) {
							// With no center selected yet, the page stays visible.
							return true;
						}
						DynamicExtendedAttributeTypeDTO extendedAttributeDTO = DataCache
								.getPersonDynamicExtendedAttributeTypes(getModel().center.get());
						// Only GUEST_WIZARD types are counted here, so a center whose attributes
						// are all TASK_WORKFLOW hides the page even in CRM mode.
						return extendedAttributeDTO.getDynamicExtendedAttributeTypes(ViewSourceType.GUEST_WIZARD).size() > 0;
					}
				} });
	}

	@Override
	protected boolean enteringPageFromPrevious() {

		DynamicExtendedAttributeTypeDTO extendedAttributeDTO = DataCache
				.getPersonDynamicExtendedAttributeTypes(getModel().center.get());
		getModel().extendedAttributeConfig.set(extendedAttributeDTO);
		view.reCreate();
		return super.enteringPageFromPrevious();
	}

}
