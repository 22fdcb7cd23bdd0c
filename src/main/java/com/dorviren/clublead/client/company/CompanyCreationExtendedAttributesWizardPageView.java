/*
 * Builds the form for company creation extended attributes and keeps the Next condition up to
 * date. init rebuilds the DynamicAttributesUI only when the center has changed since the last
 * call, and it hooks the required-fields condition to the form. The inner condition re-checks
 * validity on every attribute change. getValues and isValid need init to have run first, because
 * they use the form it creates.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;

import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.AttributeComponentListener;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.DynamicAttributeSettings;
import dk.talnotia.eclub.person.DynamicAttributesUI;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class CompanyCreationExtendedAttributesWizardPageView extends BaseWizardPageView<CompanyCreationWizardModel, CompanyCreationExtendedAttributesWizardPageController>
{
	private DynamicAttributesUI dynamicAttributesUI;

	private final RequiredAttributesFilledUpCondition conditionRequiredFields = new RequiredAttributesFilledUpCondition(getCustomText( "conditionMissingRequiredAttributes" ) );
	/**
	 * Remembers the center the form was last built for, which decides whether the next init must
	 * rebuild.
	 */
	private CenterInfo lastInitCenterInfo;

	protected CompanyCreationExtendedAttributesWizardPageView( final Composite parent, final CompanyCreationExtendedAttributesWizardPageController controller )
	{
		super( parent, controller );
	}

	protected void create()
	{

	}

	void init( final DynamicAttributeSettings dynamicAttributeSettings, final DynamicExtendedAttributeTypeDTO typeDTO, final CenterInfo centerInfo )
	{
		if(shouldReInitialize(centerInfo ))
		{
			// Controls from a form built for an earlier center are disposed first, so only one
			// form shows.
			clearOldComponents();

			dynamicAttributesUI = new DynamicAttributesUI( this, dynamicAttributeSettings, typeDTO, centerInfo, null, ViewSourceType.COMPANY_CREATION );
			dynamicAttributesUI.createUI();
			// The condition listens to the new form, so the Next state updates as fields are
			// edited.
			dynamicAttributesUI.addListener( conditionRequiredFields );
		}

		// This is recorded even when no rebuild happens; with the same center the value is
		// unchanged.
		lastInitCenterInfo = centerInfo;
	}

	private void clearOldComponents()
	{
		for( final Control child : getChildren() )
		{
			if ( !child.isDisposed() )
			{
				child.dispose();
			}
		}
	}

	private boolean shouldReInitialize( final CenterInfo centerInfo )
	{
		// The first call always rebuilds, because no center has been recorded yet; after that only
		// a different center causes a rebuild.
		return lastInitCenterInfo == null || !lastInitCenterInfo.equals( centerInfo );
	}

	public AttributeValueMap getValues()
	{
		return dynamicAttributesUI.getValues();
	}

	public boolean isValid()
	{
		return dynamicAttributesUI.validate();
	}

	@Override
	
	protected Collection<ICondition> getNextConditions()
	{
		// Next stays disabled until all required attributes are filled in.
		return Collections.singleton(conditionRequiredFields);
	}

	//region-------- INNER CLASSES

	/**
	 * When all required fields are filled return true
	 */
	private class RequiredAttributesFilledUpCondition extends SimpleCondition implements AttributeComponentListener
	{
		private RequiredAttributesFilledUpCondition( final String errorMessage )
		{
			super( errorMessage );
		}

		protected boolean isValid()
		{
			// Delegates to the outer view, which asks the current form to validate.
			return CompanyCreationExtendedAttributesWizardPageView.this.isValid();
		}

		@Override
		public void valueChanged()
		{
			// Each attribute edit notifies the condition's observers so they re-evaluate isValid.
			fireChange();
		}

	}
	//endregion
}
