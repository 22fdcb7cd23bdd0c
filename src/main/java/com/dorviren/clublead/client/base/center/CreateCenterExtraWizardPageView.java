/*
 * Lays out the last center-creation page, with external id, organization code, startup date and
 * facility URL inputs, and connects each input to its field on the shared wizard model. Two
 * not-null conditions, on the organization code and the startup date, serve twice: as decorations
 * on their inputs and as the conditions returned for moving past the page. The base view is
 * expected to call create before bindConditions and bindModel, since both read the widget fields
 * that create assigns.
 */
package com.dorviren.clublead.client.base.center;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class CreateCenterExtraWizardPageView extends BaseWizardPageView<CreateCenterWizardModel, CreateCenterExtraWizardPageController>
{

	private final CreateCenterExtraWizardPageController controller;

	/**
	 * Field initializers run only after super(parent, controller) returns, so getModel() must
	 * already return the shared model at that point. Each condition wraps one model field and a
	 * localized message, and the same instance is used for both the decoration and the next-page
	 * check.
	 */
	private final ICondition condOrgCodeNotNull = new FieldNotNullCondition((AbstractField) getModel().orgCode, getCustomText("condNoOrgCodeEntered", new Object[0]));
	private final ICondition condStartupDateNotNull = new FieldNotNullCondition((AbstractField) getModel().startupDate, getCustomText("condStartupDateNotSet", new Object[0]));

	private ClubLeadText txExternalId;
	private ClubLeadText txOrgCode;
	private DateComboBox dcbStartupDate;
	private ClubLeadText txFacilityUrl;

	public CreateCenterExtraWizardPageView(Composite parent, CreateCenterExtraWizardPageController controller)
	{
		super(parent, controller);
		this.controller = controller;
	}

	/**
	 * Create.
	 */
	@Override
	protected void create()
	{
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.horizontalSpacing = 15;
		setLayout(gridLayout);

		new ClubLeadLabel(this, getGeneralText("_eClub_EXTERNAL_ID", new Object[0]));
		// The external id and facility URL have no condition, so leaving them empty never blocks
		// the page.
		txExternalId = new ClubLeadText(this, 30);
		txExternalId.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		new ClubLeadLabel(this, getCustomText("lbOrgCode", new Object[0]));
		txOrgCode = new ClubLeadText(this, 50);
		txOrgCode.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		new ClubLeadLabel(this, getCustomText("lbStartupDate", new Object[0]));
		// No layout data is set here, so the date box keeps its preferred width instead of filling
		// the column as the text inputs do.
		dcbStartupDate = new DateComboBox(this);

		new ClubLeadLabel(this, getCustomText("lbFacilityUrl", new Object[0]));
		txFacilityUrl = new ClubLeadText(this, 200);
		txFacilityUrl.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	/**
	 * Bind conditions.
	 * 
	 * @param binder the binder
	 */
	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		// Only the two required inputs get a decoration, and each is bound to the same condition
		// object that getNextConditions returns.
		binder.bindDecoration(txOrgCode.getControl(), condOrgCodeNotNull);
		binder.bindDecoration(dcbStartupDate.getControl(), condStartupDateNotNull);
	}

	/**
	 * Bind model.
	 * 
	 * @param binder the binder
	 */
	@Override
	protected void bindModel(ModelBinder binder)
	{
		// Each binding ties one widget to one field on the shared model, so a value typed here is
		// read later by the wizard controller's finish.
		binder.bindText(txExternalId, getModel().externalId);
		binder.bindText(txOrgCode, getModel().orgCode);
		binder.bindDate(dcbStartupDate, getModel().startupDate);
		binder.bindText(txFacilityUrl, getModel().facilityUrl);
	}

	/**
	 * Gets the next conditions.
	 * 
	 * @return the next conditions
	 */
	@Override
	protected Collection<ICondition> getNextConditions()
	{
		// Both conditions are returned, so an empty organization code or an unset startup date is
		// enough to block moving on.
		return Arrays.asList(condOrgCodeNotNull, condStartupDateNotNull);
	}

}
