/*
 * Model-based controller for the unplaced-payments screen: it fills an UnplacedPaymentsModel with
 * default choices, builds the view and loads the payments for the selected clearing house, state
 * and date interval. A load is skipped when any of these is missing or when the criteria equal
 * those of the last load, so repeated calls with unchanged filters make no server call. Placing
 * and marking go through FacadeClient.blocking, while the account lookup uses FacadeFactory
 * directly.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Arrays;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class UnplacedPaymentsController extends BaseController<UnplacedPaymentsModel> {

	private UnplacedPaymentsView view;
	private UnplacedPaymentsSearchCriteria previousSearchCriteria = null;

	/**
	 * init runs only when no model is passed, so a supplied model keeps its own selections; the
	 * view is built after the defaults are set and before initController.
	 */
	public UnplacedPaymentsController(Composite parent, UnplacedPaymentsModel model) {
		super(model);
		if (model == null) {
			init();
		}
		view = new UnplacedPaymentsView(parent, this);

		initController();
	}

	@Override
	protected UnplacedPaymentsModel createNewModel() {
		return new UnplacedPaymentsModel();
	}

	private void init() {
		// Three of the four service types are offered, leaving out CASH_COLLECTION; EFT and state
		// NEW are the starting choices.
		getModel().paymentServiceTypes.set(Arrays.asList(PaymentServiceType.EFT, PaymentServiceType.INVOICE, PaymentServiceType.CREDIT_CARD));
		getModel().paymentServiceType.set(PaymentServiceType.EFT);
		getModel().states.set(Arrays.asList(UnplacedAutomatedPaymentState.getAll()));
		getModel().state.set(UnplacedAutomatedPaymentState.NEW);
		getModel().scopeField.set(DataCache.getCenter());
	}

	@Override
	public UnplacedPaymentsView getView() {
		return view;
	}

	@Override
	protected void postInitController() {
		// The date filter is copied from the view before the first load, because
		// updateUnplacedPayments returns early while it is null.
		getModel().dateFilter.set(getView().getDateFilter());
		updateUnplacedPayments();
	}

	protected void updateUnplacedPayments() {
		Integer clearingHouseId = getView().getSelectedClearingHouse();
		SimpleDateInterval dateInterval = getModel().dateFilter.get();
		UnplacedAutomatedPaymentState state = getModel().state.get();
		if (clearingHouseId == null || dateInterval == null || state == null) {
			return;
		}
		UnplacedPaymentsSearchCriteria criteria = new UnplacedPaymentsSearchCriteria(clearingHouseId, state, dateInterval);
		// Relies on the criteria's equals; two calls with the same clearing house, NEW and the
		// same interval fetch only once.
		if (criteria.equals(previousSearchCriteria)) {
			return;
		}
		List<UnplacedAutomatedPaymentDTO> automatedPaymentDTOs = FacadeClient.blocking(PaymentRequestFacade.class).getUnplacedPayments(criteria);
		getModel().unplacedAutomatedPayments.set(automatedPaymentDTOs);
		// Stored only after the model is updated, so if the fetch throws, the next call with the
		// same criteria tries again.
		previousSearchCriteria = criteria;
	}

	public TableDataDTO getNotBlockedAccount(FederatedIntegerKey customerId) {
		AccountReceivableFacade facade = FacadeFactory.getFacade(AccountReceivableFacade.class);
		ColumnType[] tableHeaderT = {ColumnType.STRING, ColumnType.STRING, ColumnType.STRING};
		String[] tableHeaderN = {"_eClub_ACCOUNT", "_eClub_NAME", "_eClub_REF"};
		TableDataDTO tableDataDTO = new TableDataDTO(tableHeaderT, tableHeaderN);
		try {
			AccountReceivableDTO[] arr = facade.getPersonAccounts(customerId);
			for (int i = 0; i < arr.length; i++) {
				FederatedIntegerKey rowK = arr[i].getAccountKey();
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

		return tableDataDTO;

	}

	/**
	 * True only when placeUnplacedPayment returns normally; both caught exception types are
	 * reported and give false.
	 */
	public boolean placeOnAccount(Integer unplacedPaymentId, FederatedIntegerKey accountKey) {
		try {
			FacadeClient.blocking(PaymentRequestFacade.class).placeUnplacedPayment(unplacedPaymentId, accountKey);
			return true;
		}
		catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
		catch (DebitMaxException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
		return false;
	}

	public void markAsOld(Integer selected) {
		// No catch here, so an exception from the facade reaches the caller.
		FacadeClient.blocking(PaymentRequestFacade.class).markUnplacedPaymentAsOld(selected);
	}
}
