/*
 * Creates the storage page view and seeds the model's storage field with an
 * ExchangedFileStorageDTO built from an empty list, before initController. The page declares no
 * appear conditions of its own. The wizard's finish reads storage into the create DTO.
 */
package com.dorviren.clublead.client.file.schedule;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.file.ExchangedFileStorageDTO;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for the storage wizard page.
 */
public class NewScheduleStorageWizardPageController extends BaseWizardPageController<NewScheduleWizardModel, NewScheduleWizardController> {
	private static final Logger log = LoggerFactory.getLogger(NewScheduleStorageWizardPageController.class);

	private final NewScheduleStorageWizardPageView view;

	protected NewScheduleStorageWizardPageController(NewScheduleWizardController wizardController,
													 Composite wizardPageParentComposite) {
		super(wizardController);
		view = new NewScheduleStorageWizardPageView(wizardPageParentComposite, this);
		// Seeding happens after the view exists but before initController, so storage holds a
		// non-null value from the start.
		getModel().storage.set(new ExchangedFileStorageDTO(Collections.emptyList()));
		initController();
	}

	/**
	 * Returns an empty list, so this page adds no appear conditions.
	 */
	protected Collection<ICondition> getAppearConditions() {
		return Collections.emptyList();
	}

	@Override
	public NewScheduleStorageWizardPageView getView() {
		return view;
	}

}
