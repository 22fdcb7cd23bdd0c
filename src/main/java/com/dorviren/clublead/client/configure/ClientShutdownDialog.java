/*
 * Shows a dialog for the shutdown message to send to clients, with a text field for the message, a
 * number field for the time and a checkbox for forced shutdown, each bound to a field of
 * ClientShutdownModel. The OK action lists two not-null conditions, one on the message and one on
 * the time, as its enablement conditions. The same two conditions also decorate their input fields
 * and are returned as the header conditions. OK and Cancel only forward to the controller.
 */
package com.dorviren.clublead.client.configure;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The dialog for entering the message to send to multiple clients before
 * shutting them down
 * 
 * 
 */
public final class ClientShutdownDialog extends BaseDialogView<ClientShutdownModel, ClientShutdownController> {

	private static final Logger log = LoggerFactory
			.getLogger(ClientShutdownDialog.class);

	// Conditions
	private final ICondition condMessageEntered = new FieldNotNullCondition(
			getModel().message,
			getCustomText("condNoMessageEntered")); //$NON-NLS-1$
	/**
	 * Instance field initializers run after the superclass constructor returns, so getModel() here
	 * relies on BaseDialogView having its model in place by then.
	 */
	private final ICondition condTimeEntered = new FieldNotNullCondition(
			getModel().time,
			getCustomText("condNoTimeEntered")); //$NON-NLS-1$

	// Actions
	private final ClubLeadAction actionOk = new ClubLeadAction(
			getGeneralText("_eClub_OK")) { //$NON-NLS-1$

		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// A new list is built on each call, but it always holds the same two condition objects
			// that bindConditions attaches to the fields.
			return Arrays.asList(condMessageEntered, condTimeEntered);
		}
	};
	private final ClubLeadAction actionCancel = new ClubLeadAction(
			getGeneralText("_eClub_CANCEL")) { //$NON-NLS-1$
		@Override
		public void run() {
			getController().cancel();
		}
	};

	// Widgets
	private ClubLeadText txMessage;
	private ClubLeadButton chForced;
	private ClubLeadNumberText txTime;

	public ClientShutdownDialog(
			final Shell parent,
			final ClientShutdownController controller) {
		super(parent, controller);
	}

	protected void fillMainComposite(final Composite mainComposite) {
		// Two columns: each label sits in the first column and its input in the second, so widgets
		// must be created in label-then-input order.
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2)
				.spacing(15, 5).create());

		// Message
		new ClubLeadLabel(mainComposite, getCustomText("lbMessage")); //$NON-NLS-1$
		txMessage = new ClubLeadText(mainComposite);
		txMessage.setLayoutData(GridDataFactory.fillDefaults().grab(true, false)
				.create());
		new ClubLeadLabel(mainComposite, getCustomText("lbTime")); //$NON-NLS-1$

		// The time field is bound to the model's integer time field in bindModel.
		txTime = new ClubLeadNumberText(mainComposite, 0, null);
		// Width hint of 50 pixels for the number field; the height stays at the SWT default.
		txTime.setLayoutData(GridDataFactory.swtDefaults().hint(50, SWT.DEFAULT).create());

		// Forced shutdown
		chForced = new ClubLeadButton(mainComposite, SWT.CHECK);
		chForced.setText(getCustomText("chForced")); //$NON-NLS-1$
		// Spanning both columns lets the checkbox fill a whole row with no label beside it.
		chForced.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

	}

	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		// txMessage, chForced and txTime are only assigned in fillMainComposite, so binding needs
		// that method to have run first or the widgets are still null.
		binder.bindText(txMessage, getModel().message);
		binder.bindCheck(chForced, getModel().forced);
		binder.bindInteger(txTime, getModel().time);
	}

	@Override
	protected void bindConditions(final ConditionBinder binder) {
		// The superclass bindings are kept before this dialog's field decorations are added.
		super.bindConditions(binder);
		binder.bindDecoration(txMessage, condMessageEntered);
		binder.bindDecoration(txTime, condTimeEntered);
	}

	protected Collection<ICondition> getHeaderConditions() {
		// The header shows exactly the checks that govern the OK action, so the two cannot drift
		// apart.
		return actionOk.getEnablementConditions();
	}
}
