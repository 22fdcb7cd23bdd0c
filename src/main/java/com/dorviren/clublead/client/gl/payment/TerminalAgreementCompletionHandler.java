/*
 * Creates a payment agreement through a card terminal. A terminal that supports agreement creation
 * is chosen, and the payer is asked to insert a card. A purchase of the terminal's agreement
 * amount is then run, and if that amount is positive it is reversed at once. The clearing-house
 * recurring reference from the server response is stored on the agreement through the
 * accounts-receivable facade, together with the masked card number, expiry and card type. Any
 * failure or missing reference ends in a question dialog that can restart the whole flow with the
 * same terminal.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.gl.payment.ccterm.SelectCreditCardTerminalController;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.DeviceState;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardEntryMode;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardPurchaseResult;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;
import com.dorviren.clublead.hardware.device.creditcardterm.PurchaseType;
import com.dorviren.clublead.hardware.device.creditcardterm.SalesLine;
import com.dorviren.clublead.hardware.device.creditcardterm.ServerPaymentTransactionResponse;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.ccterm.CreditCardPayAction;
import dk.talnotia.eclub.gl.payment.ccterm.CreditCardReverseAction;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.math.BigDecimal;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is used to send terminal payment agreement data to Clearing House, so that we subsequently can charge
 * amounts on the account. Clearing House will return an external reference that relates to the agreement created.
 */
public class TerminalAgreementCompletionHandler {
	private static final Logger log = LoggerFactory.getLogger(TerminalAgreementCompletionHandler.class);
	/**
	 * Parent for the terminal-selection and entry-mode dialogs and for the pay action.
	 */
	private final Shell shell;
	private final PersonKey payer;
	/**
	 * The agreement's clearing-house plugin type sets both the pay action's plugin and the id used
	 * to pick the recurring reference.
	 */
	private final PaymentAgreementDTO agreement;

	/**
	 * All three arguments are required; a null fails at once with a NullPointerException carrying
	 * the given message.
	 */
	public TerminalAgreementCompletionHandler(Shell shell, PersonKey payer, final PaymentAgreementDTO agreement) {
		this.shell = Preconditions.checkNotNull(shell, "missing shell");
		this.payer = Preconditions.checkNotNull(payer, "missing payer");
		this.agreement = Preconditions.checkNotNull(agreement, "missing agreement");
	}

	/**
	 * Returns the terminal to use, or absent when the user cancels. Started terminals are filtered
	 * to those supporting agreement creation. Exactly one match is taken without asking; any other
	 * count, including zero, opens the selection dialog.
	 */
	public Optional<CreditCardTerminalDevice> getTerminal() {
		Optional<CreditCardTerminalDevice> terminal = Optional.absent();
		List<CreditCardTerminalDevice> terminals = HardwareUtil.getCreditCardTerminals(DeviceState.STARTED);
		terminals = Lists.newArrayList(
				Iterables.filter(terminals, device -> device.isPaymentAgreementCreationSupported()));

		if (terminals.size() == 1) {
			terminal = Optional.fromNullable(terminals.get(0));
		}
		else {
			SelectCreditCardTerminalController selectTerminalController = new SelectCreditCardTerminalController(shell,
					terminals);
			selectTerminalController.open();
			if (!selectTerminalController.wasCancelled()) {
				// fromNullable turns a null selection into absent rather than failing.
				terminal = Optional.fromNullable(selectTerminalController.getSelectedTerminal());
			}
		}

		return terminal;
	}

	/**
	 * This method will create and update the payment agreement.
	 * 
	 * @param terminal the card terminal used to capture the card
	 * @return true if the agreement was completed
	 */
	public boolean completeAgreement(CreditCardTerminalDevice terminal) {
		Preconditions.checkNotNull(terminal, "Card terminal is required for completing agreement");

		// The name and payer key fill the insert-card prompt, which is shown before the terminal
		// is driven.
		PersonBasedDTO personDTO = getPerson(payer);
		SimpleDialogFactory.openInformationDialog("cardTerminal.insertCardForPaymentAgreement", personDTO.getFullName(),
				payer.toString());

		List<SalesLine> lines = Lists.newArrayList();

		// The charge amount comes from the terminal itself, so each terminal decides how much is
		// captured to register the card.
		BigDecimal amount = terminal.getAmountForPaymentAgreementCreation();
		boolean agreementCompleted = false;

		try {
			// getCreditCardEntryMode runs while the arguments are built, so any entry-mode dialog
			// appears before the terminal is driven.
			CreditCardPayAction payAction = new CreditCardPayAction(terminal, payer.toFederatedIntegerKey(), amount,
					amount, BigDecimal.ZERO, PurchaseType.STANDARD, true, null,
					shell, new CreditCardServerPurchaseCallback(), agreement.getClearingHousePluginType(),
					lines, getCreditCardEntryMode(terminal), null);

			payAction.run();

			CreditCardPurchaseResult result = payAction.getResult();
			log.debug("Agreement creation result: {}", result);
			// Only a successful capture goes on; otherwise agreementCompleted stays false and the
			// retry question follows.
			if (payAction.wasSuccessful()) {

				// A zero amount skips the reversal. With 0.00 nothing was charged, while an amount
				// such as 1.00 is charged and then reversed. A failed reversal only shows an
				// error, and the agreement is still stored.
				if (amount.compareTo(BigDecimal.ZERO) > 0) {
					// This is to capture that payment agreement was created, and
					// reversal of this transaction is done immediately.
					CreditCardReverseAction reverseAction = new CreditCardReverseAction(payer.toFederatedIntegerKey(),
							terminal, result);
					reverseAction.run();

					if (!reverseAction.wasSuccessful()) {
						SimpleDialogFactory.openErrorDialog("cardTerminalReverseTransactionFailed", amount);
					}

				}

				ServerPaymentTransactionResponse serverPaymentResponse = result
						.getServerPaymentTransactionResponse();
				// Without a recurring reference the capture succeeded but nothing is stored, so
				// the flow counts as failed.
				if (serverPaymentResponse.getClearingHouseRecurringReference().isPresent()) {
					// The reference is looked up by the id of the agreement's clearing-house
					// plugin type.
					String externalReference = serverPaymentResponse
							.getClearingHouseRecurringReference().get().getRecurringReference(agreement
									.getClearingHousePluginType().getId());
					String maskedCreditCardNumber = result.getCardNumber();
					SimpleDate cardExpirationDate = serverPaymentResponse
							.getCardExpiryDate().orNull();
					CreditCardType creditCardType = serverPaymentResponse.getCardType();
					updateCreditCardPaymentAgreementApproved(agreement, externalReference, maskedCreditCardNumber,
							cardExpirationDate, creditCardType);
					// This is set only after the facade call returns; if that call throws, the
					// catch blocks leave the flow marked as failed.
					agreementCompleted = true;
					SimpleDialogFactory.openInformationDialog("cardTerminalAgreementCompleted");
				}
			}
		}

		catch (ClientException cliEx) {
			// Errors are reported rather than rethrown, so the retry question is reached for them
			// too.
			SystemExceptionHandler.getSingleton().handle(cliEx);
		}
		catch (EJBException ejbEx) {
			SystemExceptionHandler.getSingleton().handle(ejbEx);
		}
		catch (Exception ex) {
			// Any other exception is wrapped in an EJBException before being passed to the
			// handler.
			SystemExceptionHandler.getSingleton().handle(new EJBException(ex));
		}

		if (!agreementCompleted) {
			log.debug("Payment Agreement creation failed due to unsuccessful capture, or missing ClearingHouseRecurringReference.");
			// Note:
			// Giving time to read error message before reinvoking completeAgreement (new input card might need to be
			// done)
			if (SimpleDialogFactory.openQuestionDialog("cardTerminalAgreementNotCompleted")) {
				// A retry recurses with the same terminal, repeating the prompt, capture and
				// reversal. Each retry adds a stack frame until the user declines.
				return completeAgreement(terminal);
			}
			else {
				return false;
			}

		}
		return true;
	}

	/**
	 * Terminals that allow manual capture let the user pick the entry mode, falling back to the
	 * action's default; all other terminals use AUTOMATIC.
	 */
	private CreditCardEntryMode getCreditCardEntryMode(final CreditCardTerminalDevice terminal) {
		if (terminal.isSupportingManualCaptureMethod()) {
			final CaptureEntryModeSelectionAction captureEntryModeSelectionAction = new CaptureEntryModeSelectionAction(
					shell);
			captureEntryModeSelectionAction.runIfValid();
			return captureEntryModeSelectionAction.getEntryModeOrDefault();
		}
		else {
			return CreditCardEntryMode.AUTOMATIC;
		}
	}

	/**
	 * Picks a terminal first and returns false, with no capture, if none is chosen.
	 */
	public boolean completeAgreement() {
		Optional<CreditCardTerminalDevice> terminal = getTerminal();
		if (terminal.isPresent()) {
			return completeAgreement(terminal.get());
		}
		else {
			return false;
		}
	}

	private void updateCreditCardPaymentAgreementApproved(PaymentAgreementDTO agreementDTO, String externalReference,
			String maskedCreditCardNumber, SimpleDate cardExpirationDate, CreditCardType creditCardType)
					throws ClientException {
		// The change info is tagged with the literal CLIENT.
		PaymentAgreementChangeInfo agreementInfoChange = new PaymentAgreementChangeInfo("CLIENT");
		// This is a blocking server call; a ClientException propagates to completeAgreement, which
		// reports it.
		FacadeClient
				.blocking(AccountReceivableFacade.class, "Setting payment agreement status")
				.setCreditCardPaymentAgreementApproved(agreementDTO, externalReference, maskedCreditCardNumber,
						agreementInfoChange, cardExpirationDate, creditCardType);
	}

	private PersonBasedDTO getPerson(PersonKey personKey) {
		// The person comes from PersonDataCache and supplies only the name shown in the
		// insert-card prompt.
		return PersonDataCache.getInstance().getPersonBasedDTO(personKey);
	}

}
