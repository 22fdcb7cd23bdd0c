/*
 * Controls the optional wizard page for company extended attributes. The page appears only when
 * the chosen center defines attribute types for company creation. Whenever the center changes, the
 * parent wizard re-checks the appear conditions. Entering the page builds the attribute form for
 * that center, and leaving forward stores the entered values in the wizard model only when the
 * form validates.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;

import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.DynamicAttributeSettings;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.eclipse.swt.widgets.Composite;

public class CompanyCreationExtendedAttributesWizardPageController extends BaseWizardPageController<CompanyCreationWizardModel, CompanyCreationWizardController>
{
	private final CompanyCreationExtendedAttributesWizardPageView view;
	/**
	 * The condition is bound to the center field and re-evaluates hasExtendedAttributes, so the
	 * page appears only when the current center has company creation attribute types.
	 */
	private final ICondition conditionScopeHasExtendedAttributes = new LambdaFieldCondition( getModel().center,
															  ""/* unused since condition */,
															  (BooleanSupplier) this::hasExtendedAttributes );

	private boolean hasExtendedAttributes()
	{
		final DynamicExtendedAttributeTypeDTO dynamicExtendedAttributeTypeDTO = getDynamicExtendedAttributeTypeDTO();
		// Only types registered for ViewSourceType.COMPANY_CREATION count, so types for other
		// views do not make this page appear.
		final List<DynamicExtendedAttributeType<?>> companyCreationExtendedAttributes = dynamicExtendedAttributeTypeDTO.getDynamicExtendedAttributeTypes( ViewSourceType.COMPANY_CREATION );
		return !companyCreationExtendedAttributes.isEmpty();
	}

	protected CompanyCreationExtendedAttributesWizardPageController( final CompanyCreationWizardController parentController, final Composite parentComposite )
	{
		super( parentController );

		this.view = new CompanyCreationExtendedAttributesWizardPageView( parentComposite, this );

		initController();

		view.create();

		// A center change can flip the appear condition, so the wizard is told to refresh its
		// conditions at once.
		getModel().center.addListener( ( oldValue, newValue ) -> parentController.updateConditions() );

	}

    protected Collection<ICondition> getAppearConditions()
    {
        return Collections.singletonList( conditionScopeHasExtendedAttributes );
    }

	@Override
	public CompanyCreationExtendedAttributesWizardPageView getView()
	{
		return view;
	}

	@Override
	protected boolean enteringPageFromPrevious()
	{
		// The view re-creates the form only if the center differs from the last one, so returning
		// to this page keeps the values already entered.
		view.init( getDynamicAttributeSettings(), getDynamicExtendedAttributeTypeDTO(), getCenterInfo() );
		return true;
	}


	@Override
	protected boolean leavingPageForNext()
	{
		// The values are copied into the model only when validation passes; otherwise false keeps
		// the wizard on this page.
		boolean valid = view.isValid();
		if( valid )
		{
			AttributeValueMap attributeValueMap = view.getValues();
			getModel().extendedAttributeValues.set( attributeValueMap );
		}
		return valid;
	}

	@Override
	protected boolean leavingPageForPrevious()
	{
		// Going back never loses input, since the view keeps its form until the center changes.
		return true;
	}

	/*
	 * The dynamic attribute settings are required, but are never used here
	 */
	public DynamicAttributeSettings getDynamicAttributeSettings()
	{
		// Each call returns a new settings object whose load gives null and whose save reports
		// false.
		return new DummyDynamicAttributeSettings();
	}

	public DynamicExtendedAttributeTypeDTO getDynamicExtendedAttributeTypeDTO()
	{
		final CenterInfo companyCenterInfo = getCenterInfo();
		// When the wizard has no center yet, the attribute types come from the center that
		// DataCache.getCenter returns.
		final CenterInfo centerInfo = companyCenterInfo != null ? companyCenterInfo : DataCache.getCenter();
		return DataCache.getPersonDynamicExtendedAttributeTypes( centerInfo );
	}

	public CenterInfo getCenterInfo()
	{
		return getModel().center.get();
	}

	/**
	 * Settings that load and save nothing
	 */
	private static class DummyDynamicAttributeSettings implements DynamicAttributeSettings
	{
		@Override
		public AttributeValueMap loadValues()
		{
			return null;
		}

		@Override
		public boolean saveValues()
		{
			return false;
		}

		@Override
		public boolean isUsingEditMode()
		{
			return false;
		}

		@Override
		public String getEditButtonCondition()
		{
			return null;
		}
	}
}
