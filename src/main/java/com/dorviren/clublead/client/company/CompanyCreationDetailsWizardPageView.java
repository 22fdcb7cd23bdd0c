/*
 * Gives the details wizard page a plain grid layout, and takes its Next conditions from the
 * controller, which reads them from the details component.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

class CompanyCreationDetailsWizardPageView extends BaseWizardPageView<CompanyCreationWizardModel, CompanyCreationDetailsWizardPageController>
{
	protected CompanyCreationDetailsWizardPageView( final Composite parent, final CompanyCreationDetailsWizardPageController controller )
	{
		super( parent, controller );
	}
	
	protected void create()
	{
		// fillDefaults leaves the layout free of margins and spacing, so the component's controls
		// fill the page.
		Layouts.applyGridLayout( this ).fillDefaults();
	}
	
	@Override
	protected Collection<ICondition> getNextConditions()
	{
		return getController().getNextConditions();
	}
}
