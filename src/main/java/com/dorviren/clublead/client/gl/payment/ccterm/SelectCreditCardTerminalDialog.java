/*
 * Shows one button per selectable credit card terminal in a two-column grid, plus a cancel button.
 * Pressing a terminal button stores that selection in the model. A listener on that field then
 * asks the controller to treat the choice as final, and the controller closes the dialog without a
 * separate confirm step. Cancel is passed on to the controller's cancel.
 */
package com.dorviren.clublead.client.gl.payment.ccterm;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog for selecting which credit card terminal to initiate
 * a certain credit card transaction.
 */
public final class SelectCreditCardTerminalDialog extends BaseDialogView<SelectCreditCardTerminalModel, SelectCreditCardTerminalController> {

	/** Action to cancel the terminal selection */
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			SelectCreditCardTerminalDialog.this.getController().cancel();
		}
	};

	public SelectCreditCardTerminalDialog(final Shell parent, final SelectCreditCardTerminalController controller) {
		super(parent, controller);
	}


	protected void fillMainComposite(Composite mainComposite) {
		Layouts.applyGridLayout(mainComposite).numColumns(2);

		// The terminal list is read once, when the composite is filled, so later changes to the
		// model's terminals do not change the buttons.
		for (final CreditCardTerminalSelection terminalSelection : getModel().terminals.get()) {
			// SWT.NO_FOCUS keeps the button from taking keyboard focus when it is pressed.
			final ClubLeadButton terminalButton = new ClubLeadButton(mainComposite, SWT.NO_FOCUS);
			final CreditCardTerminalDevice terminal = terminalSelection.getTerminal();
			String displayName = terminal.getDisplayName();

			// if no display name is present, use a simple generic name instead
			if (displayName == null) {
				displayName = getGeneralText("_eClub_CREDIT_CARD");
			}
			
			terminalButton.setText(displayName);
			terminalButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// Each listener captures its own final terminalSelection, so every button
					// reports its own terminal.
					terminalSelected(terminalSelection);
				}
			});
			Layouts.applyGridData(terminalButton);
		}
	}

	protected void terminalSelected(CreditCardTerminalSelection terminalSelection) {
		// Setting the field fires the listener installed in initListeners, and that listener is
		// what closes the dialog.
		getModel().selectedTerminal.set(terminalSelection);
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().selectedTerminal.addListener(new IFieldListener<CreditCardTerminalSelection>() {
			@Override
			public void valueChanged(CreditCardTerminalSelection oldValue, CreditCardTerminalSelection newValue) {
				// Only a non-null selection ends the dialog; resetting the field to null leaves it
				// open.
				if (newValue != null) {
					SelectCreditCardTerminalDialog.this.getController().terminalSelected();
				}
			}
		});
		
	}
}
