/*
 * Builds the window for browsing an agreement's subscription prices: a center selector and a
 * rebated-or-sponsored checkbox above a price table, with a single Close button. fillMainComposite
 * creates the widgets, and bindModel dereferences them to tie each one to the model's center,
 * onlyRebatedOrSponsored and prices fields. Edits then flow into the model, where the controller's
 * listeners reload prices, and the new list flows back into the table.
 */
package com.dorviren.clublead.client.company.agreement;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.TableComposite;

import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CompanyAgreementSubscriptionPricesDialog
	extends BaseDialogView<CompanyAgreementSubscriptionPricesModel, CompanyAgreementSubscriptionPricesController> {

	private static final Logger log = LoggerFactory.getLogger(CompanyAgreementSubscriptionPricesDialog.class);

	/*
	 * Actions
	 */

	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {

		@Override
		public void run() {
			// This reads the controller field, which the constructor assigns before any click can
			// run the action.
			controller.close();
		}

	};

	/*
	 * Controls
	 */

	private final CompanyAgreementSubscriptionPricesController controller;

	private TableComposite tcPrices;

	private ScopeComponent scopeComponent;

	private ClubLeadButton chOnlyRebatedOrSponsored;

	/*
	 * Components
	 */

	public CompanyAgreementSubscriptionPricesDialog(
		final Shell parent,
		final CompanyAgreementSubscriptionPricesController controller) {
		super(parent, controller);
		this.controller = controller;
	}

	@Override
	protected void fillMainComposite(final Composite mainComposite) {
		// mainComposite
		mainComposite.setLayout(new GridLayout(3, false));
		// Center
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_CENTER"));
		// The grid has three columns, so the label, this selector and the checkbox share the first
		// row.
		scopeComponent = new ScopeComponent(mainComposite, TreeType.SUBSCRIPTIONS);
		// Only scopes of type CENTER can be selected, matching the center field the selector is
		// bound to.
		scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
		// chOnlyRebatedOrSponsored
		chOnlyRebatedOrSponsored = new ClubLeadButton(mainComposite, SWT.CHECK);
		chOnlyRebatedOrSponsored.setText(getCustomText("chOnlyRebatedOrSponsored"));
		// tcPrices
		tcPrices = SubscriptionPriceTableFactory.create(mainComposite, true);
		// Spanning all three columns and grabbing space in both directions gives the table the
		// rest of the dialog below the first row.
		tcPrices.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).grab(true, true).create());
	}

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		// Close is the only button, and it is added as the default.
		buttonComposite.addRightAsDefault(actionClose);
	}

	/*
	 * Model binding
	 */

	@Override
	protected void bindModel(final ModelBinder binder) {
		binder.bindScope(scopeComponent, (AbstractField) getModel().center);
		binder.bindCheck(chOnlyRebatedOrSponsored, getModel().onlyRebatedOrSponsored);
		// The table viewer's input follows the prices field, so each successful loadPrices
		// replaces the rows shown.
		binder.bindInput(tcPrices.getTableViewer(), getModel().prices);
	}

}
