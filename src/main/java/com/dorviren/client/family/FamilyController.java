package com.dorviren.client.family;

import com.dorviren.client.person.PersonMembershipController;
import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.tab.TabFolderController;
import com.dorviren.clublead.client.family.FamilyOverviewController;
import com.dorviren.clublead.client.family.FamilyOverviewModel;
import com.dorviren.family.FamilyDTO;

import dk.talnotia.eclub.subscription.WizardSubscriptionSaleAction;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.widgets.Composite;

/**
 * Acts as controller for a tab that displays a family.
 */
public class FamilyController extends BaseController<FamilyModel> {

	/**
	 * Makes this view available to the controller as its content will be updated reflecting
	 * the application state relationships.
	 */
	private final @NonNull FamilyView view;

	/**
	 * All controllers must register the model (or its nested models) with the underlying base class.
	 *
	 * @param model is the model displayed by this controller. Cannot be <code>null</code>.
	 */
	public FamilyController(Composite parent, @NonNull FamilyModel model) {
		super(model);

		// The view is created only after super(model) has registered the model, because the view
		// reads its model through this controller.
		view = new FamilyView(parent, this);

		initController();
		// The tab folder is placed into the view's tabs composite, so it is built last, after the
		// view and the controller are set up.
		createTabFolderController();
	}

	private void createTabFolderController() {
		final TabFolderController tabFolderController = new TabFolderController(view.getTabsComposite());
		tabFolderController.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		// The family is read when this factory runs, not when the tab is registered.
		tabFolderController.addTabItem(parent -> new FamilyOverviewController(FamilyOverviewModel.from(getModel().family.get()), parent),
			getCustomText("tiOverview"));
		tabFolderController.addTabItem(PersonMembershipController::new, getCustomText("tiMembership"));
	}

	@Override
	public @NonNull FamilyView getView() {
		return view;
	}

	void sellNewMembership() {
		// The wizard gets the family that is current at the time of the click.
		final WizardSubscriptionSaleAction wizardSubscriptionSaleAction = new WizardSubscriptionSaleAction(view.getShell(), getModel().family
			.get());
		wizardSubscriptionSaleAction.run();
	}
}
