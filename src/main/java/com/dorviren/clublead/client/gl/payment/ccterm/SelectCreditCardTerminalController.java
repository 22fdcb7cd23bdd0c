package com.dorviren.clublead.client.gl.payment.ccterm;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;
import com.google.common.collect.Lists;

import java.util.List;

import org.eclipse.swt.widgets.Shell;

/**
 * Controller that makes use of {@link SelectCreditCardTerminalDialog} to
 * let the user select a credit card terminal among a list.
 */
public final class SelectCreditCardTerminalController extends BaseDialogController<SelectCreditCardTerminalModel> {

	private SelectCreditCardTerminalDialog dialog;

	/**
	 * Initializes the list of possible credit card terminals
	 * to select from.
	 *
	 * @param parent the shell that will own the controller-dialog
	 * @param terminals the credit card terminals to choose from
	 */
	public SelectCreditCardTerminalController(final Shell parent, final List<CreditCardTerminalDevice> terminals) {
		super(new SelectCreditCardTerminalModel());

		// Each device is wrapped so selections compare by device identity; a null list fails here
		// and a null device fails in the wrapper.
		List<CreditCardTerminalSelection> selectableTerminals = Lists.newArrayListWithExpectedSize(terminals.size());
		for (CreditCardTerminalDevice terminal : terminals) {
			selectableTerminals.add(new CreditCardTerminalSelection(terminal));
		}
		getModel().terminals.set(selectableTerminals);

		// Built after the terminals are in the model, so they are there when the dialog lays out
		// its buttons.
		this.dialog = new SelectCreditCardTerminalDialog(parent, this);

		/* Should always be last, when controller and view is ready for use. */
		initController();
	}

	@Override
	public SelectCreditCardTerminalDialog getDialog() {
		return this.dialog;
	}


	/**
	 * Gets the selected credit card terminal.
	 *
	 * @return the current terminal selected by the user or null, if no
	 * selection has been made.
	 */
	public CreditCardTerminalDevice getSelectedTerminal() {
		final CreditCardTerminalSelection selection = getModel().selectedTerminal.get();
		return selection != null ? selection.getTerminal() : null;
	}

	/**
	 * Has the user actually selected a terminal?
	 *
	 * @return <code>true</code> if the user has selected a terminal,
	 * <code>false</code> otherwise.
	 */
	public boolean isTerminalSelected() {
		return !getModel().selectedTerminal.isNull();
	}

	/**
	 * Invoked when the user is actually selecting a terminal
	 * from the available terminal GUI elements.
	 *
	 * The user is considered done when a terminal is selected,
	 * and as such manual confirmation is not required.
	 */
	public void terminalSelected() {
		// Closes without an explicit confirm; isTerminalSelected then tells a picked terminal
		// apart from a cancel.
		close();
	}

}
