/*
 * Drives a screen that lists payment requests awaiting approval. It fills the shared model with
 * clearing houses, payment request types and the pending requests, then lets the user approve or
 * cancel a selection, open a request's detail, or open its payer. Approve and cancel send the
 * selected request keys to PaymentRequestFacade and then reload the list asynchronously. While
 * that reload runs, the model's loading flag is set. The query filters on the model's scope,
 * selected clearing house and selected payment request type, so those values must be in the model
 * before a refresh is started.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.OpenConsolidatedInvoiceAction;
import dk.talnotia.eclub.gl.ar.ViewPaymentRequestDialog;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestFacade;
import dk.talnotia.eclub.gl.payment.PaymentRequestKey;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClearingProvider;
import dk.talnotia.eclub.util.swt.widget.ClearingProviderFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public final class PaymentRequestApprovalController extends BaseController<PaymentRequestApprovalModel> {

	private final PaymentRequestApprovalView view;

	/**
	 * Cap on rows fetched per query. A result of exactly this size shows an information dialog,
	 * because more matching requests may exist beyond the cap.
	 */
	private static final Integer MAX_NUMBER_OF_PAYMENT_REQUESTS_TO_SHOW = 1000;

	public PaymentRequestApprovalController(Composite parent, PaymentRequestApprovalModel model) {
		super(model);
		this.view = new PaymentRequestApprovalView(parent, this);
		// Called only after the view field is assigned, so initialization code that calls
		// getView() finds a view.
		initController();
	}

	@Override
	public PaymentRequestApprovalView getView() {
		return this.view;
	}

	@Override
	protected void postInitController() {
		// Clearing houses are refreshed before the request list because the list query reads the
		// selected clearing house, which refreshClearingHouses may reset to null.
		refreshClearingHouses();
		refreshPaymentTypes();
		refreshPaymentRequestsForApproval();
	}

	public void cancelPaymentRequests(final List<PaymentRequestSpecificationDTO> paymentRequests) {
		// The keys are extracted up front into a final list so the anonymous facade caller can
		// capture them.
		final List<FederatedIntegerSubKey> paymentRequestKeys = paymentRequestKeysFor(paymentRequests);
		FacadeCaller.callFacade(PaymentRequestFacade.class, "Canceling payment requests", new IFacadeCaller<PaymentRequestFacade>() {
			@Override
			public void callFacade(PaymentRequestFacade facade) throws EJBException {
				// Cancelling is carried out on the server by reversing the payment requests.
				facade.reversePaymentRequests(paymentRequestKeys);
			}
		});
		// Reloads the pending list so it reflects the server state after the change. The reload is
		// asynchronous and returns before the data arrives.
		refreshPaymentRequestsForApproval();
	}

	public void approvePaymentRequests(final List<PaymentRequestSpecificationDTO> paymentRequests) {
		final List<FederatedIntegerSubKey> paymentRequestKeys = paymentRequestKeysFor(paymentRequests);
		FacadeCaller.callFacade(PaymentRequestFacade.class, "Approving payment requests", new IFacadeCaller<PaymentRequestFacade>() {
			@Override
			public void callFacade(PaymentRequestFacade facade) throws EJBException {
				facade.approvePaymentRequests(paymentRequestKeys);
			}
		});
		refreshPaymentRequestsForApproval();
	}

	public void viewPaymentRequest(PaymentRequestSpecificationDTO paymentRequestSpecificationDTO) {
		// Boolean.TRUE.equals treats a null or non-Boolean property value as false. The property
		// is read for the center taken from the specification key's cmpCenter.
		boolean useOpenAmount = Boolean.TRUE.equals(
				DataCache.getSystemPropertyValue(SystemPropertyKey.USE_OPEN_AMOUNT_POLICY,
				ScopeProvider.getGlobal().getCenter(paymentRequestSpecificationDTO.getSpecificationKey().cmpCenter)));
		FederatedIntegerSubKey paymentRequestKey = paymentRequestSpecificationDTO.getPaymentRequestKey();

		// Under the open-amount policy the consolidated invoice action does the display. Otherwise
		// the transactions and the agreement are fetched and shown in a dialog.
		if (useOpenAmount) {
			OpenConsolidatedInvoiceAction openConsolidatedInvoiceAction = new OpenConsolidatedInvoiceAction(getView()
				.getShell(), PaymentRequestKey.from(paymentRequestKey));

			openConsolidatedInvoiceAction.run();
		} else {
			// Transactions are looked up by the specification key, while the agreement below is
			// looked up by the payment request key.
			TableDataDTO transactions = getPaymentRequestTransactions(paymentRequestSpecificationDTO
				.getSpecificationKey());
			PaymentAgreementDTO agreementDTO = getPaymentAgreement(paymentRequestKey);

			ViewPaymentRequestDialog dialog = new ViewPaymentRequestDialog(getView().getShell(), paymentRequestSpecificationDTO,
					agreementDTO, transactions);
			dialog.open();
		}
	}

	public void viewCustomer(PaymentRequestSpecificationDTO paymentRequestSpecificationDTO) {
		// The payer comes from the person cache by customer key. The casts below rely on isCompany
		// matching the DTO's concrete type.
		PersonBasedDTO payer = PersonDataCache.getInstance().getPersonBasedDTO(
				paymentRequestSpecificationDTO.getCustomerKey());

		if (payer.isCompany()) {
			DialogFactory.openCompanyInformationDialog(view.getShell(), (CompanyDTO) payer, UIMode.VIEW);
		} else {
			DialogFactory.openPersonAccountDialog(view.getShell(), (PersonDTO) payer, true);
		}
	}

	/*
	 * Helpers
	 */

	private List<FederatedIntegerSubKey> paymentRequestKeysFor(List<PaymentRequestSpecificationDTO> paymentRequests) {
		// Presized to the input. The keys keep the input order, and an empty input gives an empty
		// list.
		List<FederatedIntegerSubKey> paymentRequestKeys = Lists.newArrayListWithExpectedSize(paymentRequests.size());
		for (PaymentRequestSpecificationDTO paymentRequest : paymentRequests) {
			paymentRequestKeys.add(paymentRequest.getPaymentRequestKey());
		}
		return paymentRequestKeys;
	}

	/*
	 * Updates
	 */

	void refreshPaymentRequestsForApproval() {
		// The filter values are read here, before the async call, so the background query uses a
		// snapshot of the filters taken at call time.
		final Scope scope = getModel().scope.get();
		// With no clearing house selected, null is passed as the id.
		final Integer clearingHouseId = getModel().selectedClearingHouse.get() != null ? getModel().selectedClearingHouse
				.get().getClearingHouseId() : null;
		final PaymentRequestType paymentRequestType = getModel().selectedPaymentRequestType.get();

		// Set true here and cleared only in callCompleted, so it stays true for as long as the
		// fetch is pending.
		getModel().loadingPaymentRequests.set(true);
		FacadeCaller.callFacadeAsync(PaymentRequestFacade.class,
				new IASyncFacadeCallerProvider<PaymentRequestFacade, Collection<PaymentRequestSpecificationDTO>>() {
					@Override
					public Collection<PaymentRequestSpecificationDTO> callFacade(PaymentRequestFacade facade) throws EJBException {
						// Asks only for requests in the PS_REQUIRE_APPROVAL state, limited to
						// MAX_NUMBER_OF_PAYMENT_REQUESTS_TO_SHOW rows.
						return facade.getPaymentRequestSpecifications(null, scope, null, null, null, null,
								Collections.singleton(PaymentRequestState.PS_REQUIRE_APPROVAL), null, clearingHouseId,
								null, null, MAX_NUMBER_OF_PAYMENT_REQUESTS_TO_SHOW, paymentRequestType);
					}

					@Override
					public void callCompleted(Collection<PaymentRequestSpecificationDTO> result) {
						getModel().loadingPaymentRequests.set(false);
						getModel().payments.set(result);
						// For example, 1000 rows returned opens the dialog with the argument
						// "1000", while 999 rows opens nothing.
						if (result.size() == MAX_NUMBER_OF_PAYMENT_REQUESTS_TO_SHOW) {
							DialogFactory.openInformationDialog("MaxSearchSizeReached", new Object[] {
									String.valueOf(MAX_NUMBER_OF_PAYMENT_REQUESTS_TO_SHOW) });
						}
					}
				});
	}

	void refreshClearingHouses() {
		Scope scope = getModel().scope.get();
		// The provider is obtained for the VIEW_PAYMENT_REQUEST action within the current scope.
		ClearingProvider provider = ClearingProviderFactory.getProvider(scope, Actions.VIEW_PAYMENT_REQUEST, false);

		ArrayList<ClearingHouseData> clearingHouses = Lists.newArrayList(provider.getAvailableClearingHouses());
		ClearingHouseData currentSelectedClearingHouse = getModel().selectedClearingHouse.get();
		ClearingHouseData newSelectedClearingHouse = null;

		// The previous selection is matched by clearing house id, because the freshly loaded list
		// holds different objects. If no id matches, the selection becomes null.
		if (currentSelectedClearingHouse != null) {
			for (ClearingHouseData clearingHouse : clearingHouses) {
				if (Objects.equals(clearingHouse.getClearingHouseId(), currentSelectedClearingHouse.getClearingHouseId())) {
					newSelectedClearingHouse = clearingHouse;
					break;
				}
			}
		}

		// The list is set before the selection, so the selection always names an element of the
		// current list or null.
		getModel().clearingHouses.set(clearingHouses);
		getModel().selectedClearingHouse.set(newSelectedClearingHouse);
	}

	void refreshPaymentTypes() {
		getModel().paymentRequestTypes.set(Arrays.asList(PaymentRequestType.getAll()));
	}

	/*
	 * Data retrieval
	 */

	private PaymentRequestSpecificationDTO getPaymentRequestSpecification(FederatedIntegerSubKey paymentRequestKey) {
		final FederatedIntegerSubKey finalPaymentRequestKey = paymentRequestKey;
		PaymentRequestSpecificationDTO paymentRequestSpecification = FacadeCaller.callFacade(PaymentRequestFacade.class, "Getting payment request detail",
				new IFacadeCallerProvider<PaymentRequestFacade, PaymentRequestSpecificationDTO>() {
					@Override
					public PaymentRequestSpecificationDTO callFacade(PaymentRequestFacade facade) throws EJBException {
						return facade.getPaymentRequestSpecificationWithoutDocument(finalPaymentRequestKey);
					}
				});
		return paymentRequestSpecification;
	}

	private PaymentAgreementDTO getPaymentAgreement(FederatedIntegerSubKey paymentRequestKey) {
		// Unlike the other lookups, this goes through FacadeClient.blocking directly, with no
		// progress description.
		return FacadeClient.blocking(PaymentRequestFacade.class).getPaymentAgreement(paymentRequestKey);
	}

	private TableDataDTO getPaymentRequestTransactions(FederatedIntegerSubKey paymentRequestSpecificationKey) {
		final FederatedIntegerSubKey finalPaymentRequestSpecificationKey = paymentRequestSpecificationKey;
		TableDataDTO paymentRequestTransactions = FacadeCaller.callFacade(PaymentRequestFacade.class, "Getting payment request transactions",
				new IFacadeCallerProvider<PaymentRequestFacade, TableDataDTO>() {
					@Override
					public TableDataDTO callFacade(PaymentRequestFacade facade) throws EJBException {
						return facade.getPaymentRequestTransactionList(finalPaymentRequestSpecificationKey);
					}
				});
		return paymentRequestTransactions;
	}

	public void selectAll() {
		// Copies the current payments into a new list, so the selection is a separate list from
		// the payments collection.
		getModel().selectedPayments.set(new ArrayList<>(getModel().payments.get()));
	}

	public void selectNone() {
		getModel().selectedPayments.set(new ArrayList<>());
	}
}
