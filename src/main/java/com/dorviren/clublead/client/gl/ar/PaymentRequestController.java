/*
 * Drives the payment request search screen: the view calls the action methods, which read search
 * criteria from the shared PaymentRequestModel, call PaymentRequestFacade through blocking
 * FacadeClient calls and write the results back into the model's payments field. Actions that
 * change a request on the server (reverse, revoke, mark as sent, register payment, resend) rerun
 * actionSearch afterwards, so the list shows the new state. Defaults and option lists are loaded
 * only when the controller is built without a model. A scope listener keeps the clearing-house
 * options in step with the selected scope.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.gl.ar.common.PaymentRequestSpecificationClientUtil;
import com.dorviren.clublead.common.base.date.StandardDateInterval;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.OpenConsolidatedInvoiceAction;
import dk.talnotia.eclub.gl.ar.ResendPaymentRequestController;
import dk.talnotia.eclub.gl.ar.ViewPaymentRequestDialog;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestFacade;
import dk.talnotia.eclub.gl.payment.PaymentRequestKey;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.SimplePaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.reports.exap.PluginDescriptor;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.DocumentUtil;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClearingProvider;
import dk.talnotia.eclub.util.swt.widget.ClearingProviderFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PaymentRequestController extends BaseController<PaymentRequestModel> {

	private final static Logger log = LoggerFactory.getLogger(PaymentRequestController.class);
	private PaymentRequestView view;
	/**
	 * Passed to the search as its size limit; a result of exactly this many rows is treated as
	 * possibly cut short, and the user is told.
	 */
	private final static Integer maxSearchSize = 10000;
	/**
	 * Filled lazily by getApplyResendPaymentRequest and then reused for the life of this
	 * controller.
	 */
	private PluginDescriptor resendPaymentRequestPlugin;
	private final PaymentRequestSpecificationClientUtil paymentRequestSpecificationClientUtil;

	public PaymentRequestController(Composite parent, PaymentRequestModel model) {
		super(model);

		view = new PaymentRequestView(parent, this);
		paymentRequestSpecificationClientUtil = new PaymentRequestSpecificationClientUtil();
		initController();

		// initData runs only when no model was passed in, so a caller-supplied model keeps its
		// existing values and option lists.
		if (model == null)
			initData();
	}

	public PaymentRequestSpecificationClientUtil getPaymentRequestSpecificationClientUtil() {
		return paymentRequestSpecificationClientUtil;
	}

	@Override
	public PaymentRequestView getView() {
		return view;
	}

	@Override
	protected PaymentRequestModel createNewModel() {
		return new PaymentRequestModel();
	}

	private void initData() {
		actionReset();// Sets the default values for the model

		// The option lists are loaded once here. The interval is set after actionReset has cleared
		// it, so a new screen starts on last month at the current center, while a later reset
		// leaves the interval empty.
		loadPaymentRequestStates();
		loadDateSearchCriterias();
		loadPaymentTypes();

		// Default last month interval
		getModel().interval.set(StandardDateInterval.LAST_MONTH.getDateInterval(DataCache.getCenter()));
	}

	/**
	 * Restores the default criteria: creation-date search, the current center as scope and the
	 * OPEN state group, with every other filter, the results and the selections set to null.
	 * Because selectedClearingHouse is cleared after scope is set, any clearing house the scope
	 * listener picked is dropped, and the search then sends no clearing-house id.
	 */
	public void actionReset() {
		getModel().selectedDateSearchCriteria.set(PaymentRequestDateSearchCriteria.CREATION_DATE);
		getModel().scope.set(DataCache.getCenter());
		getModel().selectedPaymentRequestStateGroup.set(PaymentRequestStateGroup.OPEN);
		getModel().interval.set(null);
		getModel().maxAmount.set(null);
		getModel().minAmount.set(null);
		getModel().paymentReference.set(null);
		getModel().payments.set(null);
		getModel().personId.set(null);
		getModel().receivedFileId.set(null);
		getModel().selectedClearingHouse.set(null);
		getModel().selectedPayment.set(null);
		getModel().selectedPaymentRequestType.set(null);
		getModel().sentFileId.set(null);
	}

	public void actionSearch() {
		// A null criteria gives a null column name, which is passed on as is.
		String dateSearchColumn = getModel().selectedDateSearchCriteria.get() != null ? getModel().selectedDateSearchCriteria.get().getColumnName() : null;

		// The ALL group sends null instead of its state list; every other group sends its own
		// states, e.g. OPEN sends PS_DONE_PARTIAL and PS_SENT.
		List<PaymentRequestState> listStates = getModel().selectedPaymentRequestStateGroup.get().equals(PaymentRequestStateGroup.ALL) ? null : getModel().selectedPaymentRequestStateGroup.get().getStates();

		Collection<PaymentRequestSpecificationDTO> paymentRequestSpecifications = FacadeClient.blocking(PaymentRequestFacade.class)
				.getPaymentRequestSpecifications(
						getModel().personId.get(), getModel().getScope(), getModel().minAmount.get(), getModel().maxAmount.get(),
						getModel().sentFileId.get(), getModel().receivedFileId.get(), listStates, getModel().paymentReference.get(),
						getModel().selectedClearingHouse.get() != null ? getModel().selectedClearingHouse.get().getClearingHouseId() : null,
						dateSearchColumn, getModel().interval.get(), maxSearchSize, getModel().selectedPaymentRequestType.get());

		getModel().payments.set(paymentRequestSpecifications);

		// Getting exactly maxSearchSize rows, e.g. 10000 of 10000, means more rows may have
		// matched than were returned, so the user is told to narrow the search.
		if (paymentRequestSpecifications.size() == maxSearchSize.intValue())
			DialogFactory.openInformationDialog("MaxSearchSizeReached", maxSearchSize.toString());
	}

	/**
	 * Needs a selected payment. Reverses it on the server, then clears the list and reruns the
	 * search with the unchanged criteria.
	 */
	public void actionReversePaymentRequest() {
		FacadeClient.blocking(PaymentRequestFacade.class).reversePaymentRequest(getModel().selectedPayment.get().getPaymentRequestKey());

		getModel().payments.set(null);
		actionSearch();
	}

	/**
	 * Unlike reversal, revoking converts the selected key with PaymentRequestKey.from and reruns
	 * the search without clearing the list first.
	 */
	public void actionRevokePayment() {
		FacadeClient.blocking(PaymentRequestFacade.class, "Revoking payment request")
				.revokePaymentRequest(PaymentRequestKey.from(getModel().selectedPayment.get().getPaymentRequestKey()));

		actionSearch();
	}

	public void actionMarkAsSent() {
		PaymentRequestSpecificationDTO dto = getModel().selectedPayment.get();
		// Only a true result from the facade shows the confirmation, opens the formatted
		// specification and refreshes the list; on false nothing on screen changes.
		if (FacadeClient.blocking(PaymentRequestFacade.class).markPaymentRequestSpecificationAsSent(dto.getPaymentRequestKey())) {
			DialogFactory.openInformationDialog("MarkedAsSent");

			showDocumentForPaymentRequest();

			getModel().payments.set(null);
			actionSearch();
		}
	}

	public void actionRegisterPayment() {
		// The dialog gets a simple specification fetched fresh from the server for the selected
		// key, and the list is reloaded only if the dialog was not cancelled.
		RegisterPaymentForRequestDialogController dialogController = new RegisterPaymentForRequestDialogController(getView().getShell(), getSimplePaymentRequestDTO(getModel().selectedPayment.get()
				.getPaymentRequestKey()));
		dialogController.open();

		if (!dialogController.wasCancelled()) {
			getModel().payments.set(null);
			actionSearch();
		}
	}

	private void showDocumentForPaymentRequest() {
		PaymentRequestSpecificationDTO dto = getModel().selectedPayment.get();
		// A null document, whether returned by the facade or caused by an EJBException already
		// reported in getFormattedSpecification, is skipped without viewing anything.
		MIMEDocument document = getFormattedSpecification(dto.getPaymentRequestKey());

		if (document != null)
			DocumentUtil.view(document);
	}

	/**
	 * Opens a dialog for the PaymentRequest selected
	 */
	public void actionViewSpecificRequest() {
		PaymentRequestSpecificationDTO dtoWithoutTransactions = getModel().selectedPayment.get();
		if (dtoWithoutTransactions == null) {
			return;
		}

		// The open-amount policy is read for the center taken from the specification key's
		// cmpCenter, not from the search scope; Boolean.TRUE.equals makes a missing or non-true
		// value count as off.
		boolean useOpenAmount = Boolean.TRUE.equals(DataCache.getSystemPropertyValue(SystemPropertyKey.USE_OPEN_AMOUNT_POLICY, ScopeProvider.getGlobal().getCenter(dtoWithoutTransactions.getSpecificationKey().cmpCenter)));
		// With the policy on, the consolidated invoice view opens. Otherwise the transactions and
		// the payment agreement are fetched and shown in ViewPaymentRequestDialog, where trans is
		// null if the transaction lookup failed.
		if (useOpenAmount) {
			OpenConsolidatedInvoiceAction openConsolidatedInvoiceAction = new OpenConsolidatedInvoiceAction(getView().getShell(),
					PaymentRequestKey.from(dtoWithoutTransactions.getPaymentRequestKey()));
			openConsolidatedInvoiceAction.run();
		} else {
			TableDataDTO trans = getTransactionList(dtoWithoutTransactions.getSpecificationKey());
			PaymentAgreementDTO agreementDTO = getPaymentAgreement(dtoWithoutTransactions.getPaymentRequestKey());

			ViewPaymentRequestDialog dialog = new ViewPaymentRequestDialog(getView().getShell(), dtoWithoutTransactions, agreementDTO, trans);
			dialog.open();
		}
	}

	@Override
	protected void initListeners() {
		// Each non-null scope change reloads the clearing houses for that scope; a change to null
		// leaves the old list in place.
		getModel().scope.addListener(new IFieldListener<Scope>() {
			@Override
			public void valueChanged(Scope oldValue, Scope newValue) {
				if (newValue != null) {
					updateClearingHouses(newValue);
				}
			}
		});
	}

	/**
	 * Copies the provider's clearing houses into a new list for the model and preselects the
	 * first. With none available, the list becomes empty and the earlier selection is not changed
	 * here.
	 */
	void updateClearingHouses(Scope scope) {
		ArrayList<ClearingHouseData> cl = new ArrayList<ClearingHouseData>();
		ClearingProvider provider = ClearingProviderFactory.getProvider(scope, Actions.VIEW_PAYMENT_REQUEST, false);
		cl.addAll(provider.getAvailableClearingHouses());
		getModel().clearingHouses.set(cl);

		if (cl.size() > 0) {
			getModel().selectedClearingHouse.set(cl.get(0));
		}
	}

	private void loadPaymentRequestStates() {
		getModel().paymentRequestStates.set(Arrays.asList(PaymentRequestStateGroup.values()));
	}

	private void loadDateSearchCriterias() {
		getModel().dateSearchCriterias.set(Arrays.asList(PaymentRequestDateSearchCriteria.values()));
	}

	private void loadPaymentTypes() {
		getModel().paymentRequestTypes.set(Arrays.asList(PaymentRequestType.getAll()));
	}

	/**
	 * Passes an EJBException to the system exception handler and returns null, so callers must
	 * accept a null table.
	 */
	private TableDataDTO getTransactionList(FederatedIntegerSubKey paymentRequestKey) {
		try {
			return FacadeClient.blocking(PaymentRequestFacade.class).getPaymentRequestTransactionList(paymentRequestKey);
		} catch (EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
			return null;
		}
	}

	private PaymentAgreementDTO getPaymentAgreement(FederatedIntegerSubKey paymentRequestKey) {
		return FacadeClient.blocking(PaymentRequestFacade.class).getPaymentAgreement(paymentRequestKey);
	}

	private MIMEDocument getFormattedSpecification(FederatedIntegerSubKey paymentRequestKey) {
		try {
			return FacadeClient.blocking(PaymentRequestFacade.class).getFormattedPaymentRequestSpecification(paymentRequestKey);
		} catch (EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
			return null;
		}
	}

	public void actionViewCustomer() {
		PaymentRequestSpecificationDTO dto = getModel().selectedPayment.get();

		// The customer key is resolved through PersonDataCache. Company payers open the company
		// dialog in view mode; all others are cast to PersonDTO and open the person account
		// dialog.
		PersonBasedDTO payer = PersonDataCache.getInstance().getPersonBasedDTO(dto.getCustomerKey());
		if (payer.isCompany())
			DialogFactory.openCompanyInformationDialog(view.getShell(), (CompanyDTO) payer, UIMode.VIEW);
		else
			DialogFactory.openPersonAccountDialog(view.getShell(), (PersonDTO) payer, true);
	}

	/**
	 * Opens the resend dialog for the given requests and reloads the list unless the dialog was
	 * cancelled.
	 */
	void actionResendPayments(List<PaymentRequestSpecificationDTO> list) {
		ResendPaymentRequestController controller = new ResendPaymentRequestController(getView().getShell(), list);
		controller.open();

		if (!controller.cancel()) {
			getModel().payments.set(null);
			actionSearch();
		}
	}

	PluginDescriptor getApplyResendPaymentRequest() {
		// Fetched from the server only on first use; a null result is fetched again on the next
		// call.
		if (resendPaymentRequestPlugin == null)
			resendPaymentRequestPlugin = FacadeClient.blocking(PaymentRequestFacade.class).getResendPaymentRequestPlugin();
		return resendPaymentRequestPlugin;
	}

	boolean hasNewPaymentRequests() {
		// Asks the server about the multi-row selection in selectedPayments, not the single
		// selectedPayment that the other actions use.
		return FacadeClient.blocking(PaymentRequestFacade.class).hasNewPaymentRequests(getModel().selectedPayments.get());
	}

	private SimplePaymentRequestSpecificationDTO getSimplePaymentRequestDTO(FederatedIntegerSubKey paymentRequestKey) {
		return FacadeClient.blocking(PaymentRequestFacade.class).getSimplePaymentRequestSpecification(paymentRequestKey);
	}
}
