/*
 * Shows a single localized information text that fills the page; the page has no conditions or
 * model bindings of its own.
 */
package com.dorviren.controller.installer.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

final class InformationPageView extends BaseWizardPageView<InstallationWizardModel, InformationPageController>
{
	//-------------------------------------------------------------------------
	// Constructor
	//-------------------------------------------------------------------------

	InformationPageView(Composite parent, InformationPageController controller)
	{ super(parent, controller); }

	//-------------------------------------------------------------------------
	// Abstract overrides
	//-------------------------------------------------------------------------

	@Override
	protected void create()
	{
		// SWT.WRAP, together with the fill layout below, lets a long text break across lines at
		// the page width.
		ClubLeadLabel lbInformation = new ClubLeadLabel(this, SWT.WRAP);
		lbInformation.setText(getCustomText("lbInformation"));

		// Layout the content.
		Layouts.applyGridLayout(this);
		Layouts.applyGridData(lbInformation).fill();
	}
}
