/*
 * SWT controller for a screen that lists unplaced automated payments and lets the user open one,
 * place it on an unblocked receivable account of a person, or mark it as old. create must run
 * before initData or openDetailsForUnplacedPayment, because both use the UI built there. Each data
 * method gets a facade from FacadeFactory, makes one call, hands an EJBException to the shared
 * SystemExceptionHandler and releases the facade in finally. Failures therefore come back as a
 * null or false result, or a plain return, instead of a thrown exception.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UnplacedPaymentCTR extends UIControl {

	private static final Logger log = LoggerFactory.getLogger(UnplacedPaymentCTR.class);

	/**
	 * Set by create and null until then.
	 */
	private UnplacedPaymentsUI ui;

	public UnplacedPaymentCTR() {
	}

	@Override
	public void create(Composite composite) {
		ui = new UnplacedPaymentsUI(this, composite);
		ui.createUI();
	}

	public void initData() {
		ui.initData();
	}

	/**
	 * Fetches the payment first and does nothing when the lookup failed or returned null;
	 * otherwise it opens the detail dialog and refreshes the table after openDialog returns, so
	 * changes made from the dialog show in the list.
	 */
	public void openDetailsForUnplacedPayment(Shell parent, PaymentServiceType deliveryArea, ClearingHouseDTO clearingHouse, Integer unplacedPaymentKey) {
		UnplacedAutomatedPaymentDTO unplacedAutomatedPaymentDTO = getUnplacedPayment(unplacedPaymentKey);
		if (unplacedAutomatedPaymentDTO != null) {
			ViewUnplacedPaymentCTR subController = new ViewUnplacedPaymentCTR();
			subController.create(parent);
			subController.initData(deliveryArea, clearingHouse, unplacedAutomatedPaymentDTO);
			subController.openDialog();
			ui.updateTable();
		}
	}

	public UnplacedAutomatedPaymentDTO getUnplacedPayment(Integer unplacedPaymentKey) {
		UnplacedAutomatedPaymentDTO paymentDTO = null;
		PaymentRequestFacade paymentRequestFacade = FacadeFactory.getFacade(PaymentRequestFacade.class);
		try {
			log.debug("unplacedPaymentKey : " + unplacedPaymentKey);
			paymentDTO = paymentRequestFacade.getUnplacedPayment(unplacedPaymentKey);
		}
		catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
		finally {
			// Releasing in finally returns the facade to the factory even when the call throws.
			FacadeFactory.releaseFacade(paymentRequestFacade);
		}

		return paymentDTO;
	}

	/**
	 * Returns null when the facade call throws an EJBException, so callers must handle a missing
	 * table.
	 */
	public TableDataDTO findUnplacedPaymentList(Integer clearingHouseId, UnplacedAutomatedPaymentState status) {
		TableDataDTO tableDataDTO = null;
		PaymentRequestFacade paymentRequestFacade = FacadeFactory.getFacade(PaymentRequestFacade.class);
		try {
			tableDataDTO = paymentRequestFacade.getUnplacedPaymentsList(clearingHouseId, status);
		}
		catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
		finally {
			if (null != paymentRequestFacade) {
				FacadeFactory.releaseFacade(paymentRequestFacade);
			}
		}
		return tableDataDTO;
	}

	/**
	 * Get all accounts on a person which are not blocked
	 *
	 * @param customerId The person that owns the accounts
	 */
	public TableDataDTO getNotBlockedAccount(FederatedIntegerKey customerId) {
		AccountReceivableFacade facade = FacadeFactory.getFacade(AccountReceivableFacade.class);
		// The three column types and resource keys line up with the three row values built below:
		// login name, account name and default payment agreement reference.
		ColumnType[] tableHeaderT = {ColumnType.STRING, ColumnType.STRING, ColumnType.STRING};
		String[] tableHeaderN = {"_eClub_ACCOUNT", "_eClub_NAME", "_eClub_REF"};
		TableDataDTO tableDataDTO = new TableDataDTO(tableHeaderT, tableHeaderN);
		try {
			AccountReceivableDTO[] arr = facade.getPersonAccounts(customerId);
			for (int i = 0; i < arr.length; i++) {
				FederatedIntegerKey rowK = arr[i].getAccountKey();
				// Row data is built for every account, but only unblocked ones are added, each
				// keyed by its account key; three accounts with one blocked give a two-row table.
				Object[] rowData = {
						arr[i].getAccountKey().toLoginName(LoginNameType.ACCOUNT_RECEIVABLE),
						arr[i].getAccountName(), arr[i].getDefaultPaymentAgreementRef()};
				if (!arr[i].isBlocked()) {
					tableDataDTO.addTableRow(rowK, rowData);
				}
			}
		}
		catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}

		// If getPersonAccounts throws, the caller still gets the header-only table, not null.
		return tableDataDTO;
	}

	/**
	 * Returns true only when placeUnplacedPayment returns normally; an EJBException or
	 * DebitMaxException is reported and gives false.
	 */
	public boolean placeOnAccount(Integer unplacedPaymentId, FederatedIntegerKey accountKey) {
		PaymentRequestFacade facade = FacadeFactory.getFacade(PaymentRequestFacade.class);
		try {
			facade.placeUnplacedPayment(unplacedPaymentId, accountKey);
			return true;
		}
		catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
		catch (DebitMaxException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
		return false;
	}

	public void markAsOld(Integer selected) {
		PaymentRequestFacade facade = FacadeFactory.getFacade(PaymentRequestFacade.class);
		try {
			facade.markUnplacedPaymentAsOld(selected);
		}
		catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
	}
}
