/*
 * Builds the dialog that asks for a date interval and a member scope. A two-column grid holds a
 * date interval component, a scope label and a scope tree component. OK and Cancel buttons hand
 * control to the controller. bindModel links the date component to the model's earliest, latest
 * and chosen dates, and the scope component to the model's scope, so the controller can read the
 * results after the dialog closes.
 */
package com.dorviren.clublead.client.reporting.questionnaire;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the dialog for entering date interval and scope.
 */
public final class ScopeDateIntervalDialog extends BaseDialogView<ScopeDateIntervalModel, ScopeDateIntervalController> {
	private final static Logger log = LoggerFactory.getLogger(ScopeDateIntervalDialog.class);

	/**
	 * Delegates to the controller, whose ok closes the dialog.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			controller.ok();
		}
	};

	/**
	 * Delegates to the controller's cancel.
	 */
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			controller.cancel();
		}
	};

	/**
	 * The action bodies read this field only when they run, after the constructor has assigned it.
	 */
	private final ScopeDateIntervalController controller;

	private DateIntervalComponent dateIntervalComponent;
	private ScopeComponent scopeComponent;

	public ScopeDateIntervalDialog(Shell parent, ScopeDateIntervalController controller) {
		super(parent, controller);
		this.controller = controller;
	}

	@Override
  protected void fillMainComposite(Composite mainComposite) {
		// Two columns of unequal width hold the date component, the scope label and the scope
		// component in that order.
		mainComposite.setLayout(new GridLayout(2, false));

		dateIntervalComponent = new DateIntervalComponent(mainComposite);

		Label lbScope = new Label(mainComposite, SWT.NONE);
		lbScope.setText(getGeneralText("_eClub_SCOPE"));

		// The scope tree comes from the global ScopeProvider and shows the members tree type.
		scopeComponent = new ScopeComponent(mainComposite, ScopeProvider.getGlobal(), TreeType.MEMBERS);
	}

	@Override
  protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// Both buttons are added on the right, OK first and then Cancel.
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// The base binding runs before this dialog's own fields are bound.
		super.bindModel(binder);

		// The earliest and latest dates are bound as the component's bounds, separately from the
		// interval the user selects.
		binder.bindEarliestDate(dateIntervalComponent, getModel().earliestDate);
		binder.bindLatestDate(dateIntervalComponent, getModel().latestDate);
		binder.bindDateInterval(dateIntervalComponent, getModel().dateInterval);
		binder.bindScope(scopeComponent, (AbstractField)getModel().scope);
	}
}
