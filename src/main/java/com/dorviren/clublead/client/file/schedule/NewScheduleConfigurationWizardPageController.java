/*
 * Builds the agency-properties page and keeps the model's agencyPropertyHolder in step with four
 * other model fields. The view is created on the given parent, and then the base initialization
 * runs. One shared listener is registered on agency, scope, scopeGrouping and
 * automationScheduleService. On any change it rebuilds a TemporaryPropertyHolder from all four, or
 * sets the holder to null if any is missing. The page's appear conditions are built on that holder
 * and on the selected agency.
 */
package com.dorviren.clublead.client.file.schedule;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.props.AnyPropertiesFieldCondition;
import com.dorviren.clublead.client.file.InvoiceClearingHouseAgencyNotSelectedForFileExportCondition;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.schedule.FileScheduleService;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for the agency configuration wizard page.
 */
public class NewScheduleConfigurationWizardPageController extends BaseWizardPageController<NewScheduleWizardModel, NewScheduleWizardController> {
	private static final Logger log = LoggerFactory.getLogger(NewScheduleConfigurationWizardPageController.class);

	private final NewScheduleConfigurationWizardPageView view;

	protected NewScheduleConfigurationWizardPageController(NewScheduleWizardController wizardController,
														   Composite wizardPageParentComposite) {
		super(wizardController);
		// The view is assigned before initController runs, so getView() already returns it during
		// initialization.
		view = new NewScheduleConfigurationWizardPageView(wizardPageParentComposite, this);
		initController();
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// The listener ignores oldValue and newValue and reads all four fields straight from the
		// model. That is why one Object-typed instance can be attached to fields of different
		// types.
		IFieldListener<Object> holderListener = (oldValue, newValue) -> {
			Scope scope = getModel().scope.get();
			ScopeGrouping scopeGrouping = getModel().scopeGrouping.get();
			ExchangedFileAgency agency = getModel().agency.get();
			FileScheduleService schedule = getModel().automationScheduleService.get();

			// All four values are required. For example, with an agency chosen but no schedule
			// service yet, the holder is cleared to null rather than left stale.
			if(scope != null && scopeGrouping != null && agency != null && schedule != null)
				getModel().agencyPropertyHolder.set(new TemporaryPropertyHolder(scope, scopeGrouping, schedule, agency));
			else
				getModel().agencyPropertyHolder.set(null);
		};
		// Registration order does not matter, because each call recomputes the holder from the
		// full model.
		getModel().agency.addListener(holderListener);
		getModel().scope.addListener(holderListener);
		getModel().scopeGrouping.addListener(holderListener);
		getModel().automationScheduleService.addListener(holderListener);
	}

	/**
	 * Arrays.asList gives a fixed-size list holding both conditions.
	 */
	protected Collection<ICondition> getAppearConditions() {
		return Arrays.asList(
			new AnyPropertiesFieldCondition(getModel().agencyPropertyHolder),
			new InvoiceClearingHouseAgencyNotSelectedForFileExportCondition(getModel().agency)
		);
	}

	@Override
	public NewScheduleConfigurationWizardPageView getView() {
		return view;
	}

}
