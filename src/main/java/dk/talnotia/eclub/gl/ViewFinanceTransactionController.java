/*
 * Drives a dialog that shows one account transaction. The constructor stores the transaction in
 * the model and decides once whether the view-receipt button should be visible. Both that check
 * and actionViewReceipt fetch the transaction details through blocking facade calls, using the
 * current center from DataCache. An EJBException is passed to SystemExceptionHandler instead of
 * being thrown to the caller.
 */
package dk.talnotia.eclub.gl;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;

import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.TransactionReceiptCTR;
import dk.talnotia.eclub.gl.gl.AccountTransaction;
import dk.talnotia.eclub.gl.gl.FinanceTransactionDetailsDTO;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base functionality for showing details of a finance transaction
 */
public final class ViewFinanceTransactionController extends
		BaseDialogController<ViewFinanceTransactionModel> {
	private final static Logger log = LoggerFactory
			.getLogger(ViewFinanceTransactionController.class);

	private final ViewFinanceTransactionDialog dialog;

	public ViewFinanceTransactionController(final Shell parent,
			final AccountTransaction transaction) {
		super(new ViewFinanceTransactionModel());
		// The dialog is created first, and the model fields are filled before initController runs.
		this.dialog = new ViewFinanceTransactionDialog(parent, this);
		getModel().transaction.set(transaction);
		// Computed once at construction, so opening the dialog may cost up to two blocking server
		// calls.
		this.getModel().showViewReceipt.set(this.shouldShowViewReceipt(transaction));
                
		initController();
	}

	@Override
	public ViewFinanceTransactionDialog getDialog() {
		return this.dialog;
	}

	public void actionViewReceipt() {
		final AccountTransaction transaction = this.getModel().transaction.get();
		// With no transaction or no id, no server call is made and the user sees the "no receipt"
		// message.
		if (transaction != null && transaction.getId() != null) {
			try {
				final FinanceTransactionDetailsDTO dto = FacadeClient.blocking(GeneralLedgerFacade.class).getTransactionDetailsFromTransactionKey(transaction.getId(), DataCache.getCenter());
				// Only checks that a receipt exists; the account-type and amount rules in
				// shouldShowViewReceipt are not applied again here.
				if (dto != null && dto.getTransactionReceipt() != null) {
                                    final TransactionReceiptCTR receiptCTR = new TransactionReceiptCTR(dto.getTransactionReceipt());
                                    // The receipt window opens with this dialog's shell as its
                                    // parent.
                                    receiptCTR.create(this.getDialog().getShell());
                                } else {
                                    SimpleDialogFactory.openInformationDialog("NoTransactionReceiptFound");
				}
			} catch (EJBException e) {
				SystemExceptionHandler.getSingleton().handle(e);
			}
		} else {
			SimpleDialogFactory.openInformationDialog("NoTransactionReceiptFound");
		}
	}
        
	/**
	 * Returns true only when the details exist and have an account receivable key and a receipt
	 * with a non-negative amount, and that account's type is CASH, PAYMENT or CASHCOLLECTION. For
	 * example, a receipt amount of -50 gives signum -1 and returns false before the second server
	 * call.
	 */
	private boolean shouldShowViewReceipt(final AccountTransaction transaction) {
		if (transaction != null && transaction.getId() != null) {
			try {
				final FinanceTransactionDetailsDTO dto = FacadeClient.blocking(GeneralLedgerFacade.class).getTransactionDetailsFromTransactionKey(transaction.getId(), DataCache.getCenter());
                                
				// The checks are ordered so each null test guards the calls after it, ending with
				// the sign of the amount; zero still passes.
				if (dto == null || dto.getAccountReceivableKey() == null || dto.getTransactionReceipt() == null || dto.getTransactionReceipt().getAmount() == null || dto.getTransactionReceipt().getAmount().signum() < 0) {
                                    return false;
                                }
                                final AccountReceivableDTO accountReceivable = FacadeClient.blocking(AccountReceivableFacade.class).getAccountReceivableDTO(dto.getAccountReceivableKey());
                                
				if (accountReceivable == null || accountReceivable.getAccountType() == null) {
                                    return false;
                                }
                                final AccountReceivableType accountType = accountReceivable.getAccountType();

				return AccountReceivableType.CASH.equals(accountType) || AccountReceivableType.PAYMENT.equals(accountType) || AccountReceivableType.CASHCOLLECTION.equals(accountType);
			} catch (final EJBException e) {
				SystemExceptionHandler.getSingleton().handle(e);
				// A failed call is reported and the button stays hidden.
				return false;
			}
		}
		return false;
	}

}
