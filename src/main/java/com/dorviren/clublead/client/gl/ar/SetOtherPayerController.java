/*
 * Runs the OK step of the other-payer dialog. It asks the server to set the model's other person
 * as EFT payer for the model's person, or passes a null payer key to clear the payer. It stores
 * the returned receipts in the model and then saves the max-debit setting. Server errors go to the
 * shared exception handler. Either way the outcome lands in isFinishedCorrecly and the dialog
 * closes.
 */
package com.dorviren.clublead.client.gl.ar;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.BaseARControl;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.Signable;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for setting an other payer.
 */
public class SetOtherPayerController extends AbstractOtherPayerController {
	private final static Logger log = LoggerFactory.getLogger(SetOtherPayerController.class);

	public SetOtherPayerController(Shell parent, FederatedIntegerKey personKey, PersonBasedDTO otherPayerDTO) {
		super(parent, personKey, otherPayerDTO);
	}

	@Override
	public void ok() {
		// Starts true and is cleared by either catch, so the max-debit save only runs after the
		// payer call succeeded.
		boolean processed = true;
		try {
			boolean evaluateGenerateOtherPayerDocument = false;
			List<Signable> receipts = BaseARControl.setOtherPersonAsEFTPayer(this.getModel().personKey.get(),
					this.getModel().otherPayer.isNull() ? null : this.getModel().otherPayer.get().getFederatedIntegerKey(),
					evaluateGenerateOtherPayerDocument, true);
			this.getModel().receipts.set(receipts);
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			processed = false;
		} catch (ClientRuntimeException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			processed = false;
		}

		// The max-debit save is skipped when the payer is being removed or the server call failed;
		// otherwise its boolean result becomes the overall outcome stored below.
		if (processed && (this.getModel().otherPayer.get() != null)) {
			processed = maxDebitController.saveMaxDebit(!this.getModel().useCashAccountMaxDebit.get());// inverted flag
		}
		this.getModel().isFinishedCorrecly.set(processed);
		close();
	}
}
