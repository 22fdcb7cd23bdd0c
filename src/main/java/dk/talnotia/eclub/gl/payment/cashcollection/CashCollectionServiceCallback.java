/*
 * Answers the plugins' callbacks without keeping any state of its own. Each call looks up the
 * services it needs anew, through `ServiceLookup` or the local homes. Requests, persons and
 * accounts are found by primary key, and a missing one is rethrown as an unchecked `EJBException`.
 * Data objects about a request are built from its payment request and that request's
 * specification, with the debtor's total debt summed over their open cases. Payments and reversals
 * are run as command objects, and their boolean result and error are turned into a
 * `CashCollectionPluginPaymentResult`.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.gl.AccountUtil;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecification;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestPartialUpdateDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecordDTO;

import java.math.BigDecimal;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

/**
 * What the system does for the cash collection plugins: the debtor's details and total debt (the debts of the open
 * missing-payment cases), the payment request, agreement and clearing house of a request that the outgoing deliveries
 * carry, requests failed when nothing is left to collect of them, the debtor of an invoice number, the earlier delivery
 * an incoming one may duplicate, and the payments ({@link RegisterPaymentCommand}), reversals ({@link
 * ReversePaymentCommand}) and interests an incoming delivery books (on the ledger accounts of the service).
 */
public class CashCollectionServiceCallback implements DebtCollectionCallbackIntf {

	/** The debtor's name, addresses, birthday, identification, contact and company details. */
	@Override
	public PluginRequestPersonInfo getRequestPersonInfo(FederatedIntegerKey personId) {
		Person person;
		try {
			// A person who cannot be found ends the call with an `EJBException`.
			person = PersonUtil.getLocalHome().findByPrimaryKey(PersonKey.of(personId));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		// The company is read once, when the view is made, and is null for a person with no
		// company. The two company getters return null in that case.
		Person company = person.getCompanyLocal();
		// The anonymous view holds the person and reads them on every getter call, so its values
		// follow the entity from then on.
		return new PluginRequestPersonInfo() {
			@Override
			public PersonName getPersonName() {
				return person.getPersonName();
			}

			@Override
			public AddressRecordDTO getAddress() {
				return person.getAddressRecord();
			}

			@Override
			public AddressRecordDTO getAddressForInvoice() {
				return person.getAddressForInvoices();
			}

			@Override
			public SimpleDate getBirthday() {
				return person.getBirthDate();
			}

			@Override
			public String getSsn() {
				// Null when the person has no SSN.
				return person.getSSN().isPresent() ? person.getSSN().get().getSSN() : null;
			}

			@Override
			public String getIdentitySimple() {
				// A company is identified by its company id, so a company without one gives null
				// and never falls back to an SSN. Anyone else is identified by their SSN.
				return person.isCompany() ? (person.getCompanyId() == null ? null : person.getCompanyId().getValue()) : getSsn();
			}

			@Override
			public boolean isCompany() {
				return person.isCompany();
			}

			@Override
			public boolean isOneManCorporate() {
				// Decided only from the person type, apart from `isCompany`.
				return person.getPersonType() == PersonType.ONEMANCORPORATE;
			}

			@Override
			public String getInvoiceDetailsCompanyName() {
				return company == null ? null : company.getFullName();
			}

			@Override
			public String getInvoiceDetailsCompanyId() {
				return company == null || company.getCompanyId() == null ? null : company.getCompanyId().getValue();
			}

			@Override
			public String getEmail() {
				return person.getEmail();
			}

			@Override
			public PhoneNumber getMobilePhone() {
				return person.getMobilePhone();
			}

			@Override
			public PhoneNumber getHomePhone() {
				// The home and work phones come from the person record, unlike the mobile phone.
				return person.getRecord().getHomePhone();
			}

			@Override
			public PhoneNumber getWorkPhone() {
				return person.getRecord().getWorkPhone();
			}
		};
	}

	/** The debtor as the clearing house format handlers see a payer. */
	@Override
	public PersonDO getRequestPersonDO(FederatedIntegerKey personId) {
		// The person is found through getPerson, so an unknown key throws `EJBException`.
		return paymentAgreementService().getPersonDO(getPerson(personId));
	}

	/** The debts of the debtor's open missing-payment cases. */
	@Override
	public BigDecimal getTotalDebt(FederatedIntegerKey personId) {
		BigDecimal total = BigDecimal.ZERO;
		// Only opened cases of the person count. Cases not marked missing payment, and
		// missing-payment cases with a null amount, are skipped. Example: missing-payment cases of
		// 200 and 50 and one other case of 30 total 250.
		for (ICashCollectionCase ccCase : caseService().findOpenedByPerson(personId.getCenter(), personId.getId())) {
			if (ccCase.isMissingPayment() && ccCase.getAmount() != null) {
				total = total.add(ccCase.getAmount());
			}
		}
		return total;
	}

	/**
	 * The clearing house, reference, dates and amount of the payment request the debt came from (none without one, or
	 * without its agreement).
	 */
	@Override
	public Optional<PluginPaymentRequestInfo> getRequestPaymentRequestInfo(FederatedIntegerSubKey cashCollectionRequestKey) {
		// getRequest throws `EJBException` if no request has this key.
		PaymentRequest request = getRequest(cashCollectionRequestKey).getPaymentRequest();
		// The clearing house comes from the agreement, so both the payment request and its
		// agreement are needed.
		if (request == null || request.getPaymentAgreement() == null) {
			return Optional.absent();
		}
		ClearingHouseDTO clearingHouse = request.getPaymentAgreement().getClearingHouseDTO();
		PaymentRequestSpecification specification = request.getSpecification();
		// Uses the specification's original amount when there is one, else the payment request's
		// amount. For example, with no specification and a request of 300, the original is 300.
		BigDecimal original = specification == null || specification.getOriginalRequestedAmount() == null ? request.getRequestedAmount()
				: specification.getOriginalRequestedAmount();
		// The clearing house and the original amount are fixed now; the other getters read the
		// payment request on each call.
		return Optional.of(new PluginPaymentRequestInfo() {
			@Override
			public ClearingHouseType getClearingHouseType() {
				return clearingHouse.getClearingHouseType();
			}

			@Override
			public IClearingHouseConfiguration getClearingHouseConfiguration() {
				return clearingHouse.getConfiguration();
			}

			@Override
			public String getFullPaymentReference() {
				return request.getFullRef();
			}

			@Override
			public SimpleDate getRequestedDate() {
				return request.getRequestedDate();
			}

			@Override
			public SimpleDate getOriginalDueDate() {
				return request.getDueDate();
			}

			@Override
			public BigDecimal getOriginalRequestedAmount() {
				return original;
			}
		});
	}

	/** The agreement of the payment request the debt came from (none without one). */
	@Override
	public Optional<PaymentAgreementDO> getRequestPaymentAgrementDO(FederatedIntegerSubKey cashCollectionRequestKey) {
		PaymentRequest request = getRequest(cashCollectionRequestKey).getPaymentRequest();
		// A payment request without an agreement also gives absent.
		return request == null || request.getPaymentAgreement() == null ? Optional.absent()
				: Optional.of(paymentAgreementService().getPaymentAgreementDO(request.getPaymentAgreement()));
	}

	/** The payment request the debt came from, as the format handlers write one, with the debtor's total debt. */
	@Override
	public Optional<PaymentRequestDO> getRequestPaymentRequestDO(FederatedIntegerSubKey cashCollectionRequestKey, IClearingHouseConfiguration configuration) {
		CashCollectionRequest ccRequest = getRequest(cashCollectionRequestKey);
		PaymentRequest request = ccRequest.getPaymentRequest();
		if (request == null) {
			return Optional.absent();
		}
		PaymentRequestSpecification specification = request.getSpecification();
		// The amount is the cash collection request's own amount, not the payment request's. The
		// total debt is summed over all open cases of the case's person. Notify is true only when
		// an agreement exists and has notify set, and the specification fields are null without a
		// specification.
		return Optional.of(new PaymentRequestDO(request.getKey().getCenter(), request.getKey().getId(), request.getKey().getSubId(), request.getRequestedDate(),
				ccRequest.getRequestedAmount(), getTotalDebt(ccRequest.getCashCollectionCase().getPersonId()), request.getRef(), request.getFullRef(),
				specification == null ? null : specification.getRef(), request.getPaymentAgreement() != null && request.getPaymentAgreement().getNotify(),
				request.getRequestType(),
				specification == null ? null : specification.getText(), request.getClearinghousePaymentReference(), null, null,
				specification == null ? null : specification.getIncludedOverdueAmount(), specification == null ? null : specification.getOpenAmount()));
	}

	/**
	 * A decrease of a debt sent before, as a partial update of the payment request it came from: the decrease is the
	 * settled amount on the request's date, the open amount what the debtor still owes of it. Null without a payment
	 * request.
	 */
	@Override
	public PaymentRequestPartialUpdateDO getRequestPartialPaymentRequestDO(FederatedIntegerSubKey cashCollectionRequestKey, IClearingHouseConfiguration configuration) {
		CashCollectionRequest ccRequest = getRequest(cashCollectionRequestKey);
		PaymentRequest request = ccRequest.getPaymentRequest();
		if (request == null) {
			return null;
		}
		PaymentRequestSpecification specification = request.getSpecification();
		// A decrease is stored as a negative request, so negating it gives the settled amount.
		// Example: -40 gives 40.
		BigDecimal settled = ccRequest.getRequestedAmount().negate();
		// Uses the specification's open amount when there is one, else the payment request's
		// amount less the settled amount. Example: 300 - 40 = 260.
		BigDecimal open = specification == null || specification.getOpenAmount() == null ? request.getRequestedAmount().subtract(settled) : specification.getOpenAmount();
		// Unlike the full request, this carries the payment request's amount, while its date and
		// settled amount come from the decrease request.
		return new PaymentRequestPartialUpdateDO(request.getKey().getCenter(), request.getKey().getId(), request.getKey().getSubId(), request.getRequestedDate(),
				request.getRequestedAmount(), getTotalDebt(ccRequest.getCashCollectionCase().getPersonId()), request.getRef(), request.getFullRef(),
				specification == null ? null : specification.getRef(), specification == null ? null : specification.getText(), null, open,
				ccRequest.getRequestDate(), settled);
	}

	/** A request without a payment request is sent on with the total debt, unless nothing is left to collect of it. */
	@Override
	public boolean shouldMarkCashCollectionRequestAsFailed(PluginCashCollectionRequest cashCollectionRequest) {
		// True only when the plugin's view reports the request cancelled or paid.
		return cashCollectionRequest.isCancelled() || cashCollectionRequest.isPaid();
	}

	@Override
	public void markCashCollectionRequestAsFailed(PluginCashCollectionRequest cashCollectionRequest) {
		// Reloads the request entity by the plugin's primary key so that `markAsFailed` acts on
		// the stored request.
		getRequest(cashCollectionRequest.getPrimaryKey()).markAsFailed();
	}

	/** The debtor of the service's debt request whose reference (the invoice number the service was sent) is given. */
	@Override
	public Optional<FederatedIntegerKey> getPersonFromInvoiceNo(Integer serviceId, String invoiceNo) {
		// Only debt increases, that is positive and non-notification requests, whose ref equals
		// the invoice number are considered. When several match, the first in query order gives
		// the person. serviceId is unboxed, so it must not be null.
		Collection<? extends CashCollectionRequest> requests = requestService().findDebtIncreaseByServiceAndRef(serviceId.intValue(), invoiceNo);
		return requests.isEmpty() ? Optional.absent() : Optional.of(requests.iterator().next().getCashCollectionCase().getPersonId());
	}

	/** The file name of an earlier incoming delivery of the service with the same total. */
	@Override
	public Optional<String> getPotentialDuplicateFileName(Integer serviceId, BigDecimal amount) {
		// When several earlier deliveries match, the file name of the first one returned is used.
		Collection<? extends CashCollectionInIntf> earlier = CashCollectionInUtil.getLocalHome().findAmountByService(serviceId, amount);
		return earlier.isEmpty() ? Optional.absent() : Optional.of(earlier.iterator().next().getFileName());
	}

	/**
	 * A payment the service collected: on the debtor's open missing-payment case (its debt set to the total the service
	 * reports, when it does), else credited on the debtor's receivable for incoming payments; unmatched, with the
	 * reason, when neither takes it (a blocked receivable or account, a debtor that cannot be edited).
	 */
	@Override
	public CashCollectionPluginPaymentResult registerPayment(FederatedIntegerKey serviceAccountKey, String serviceName, FederatedIntegerKey personId, String requestReference, BigDecimal amount, BigDecimal totalDebt, SimpleDate date, int cashInId) {
		RegisterPaymentCommand command = new RegisterPaymentCommand(serviceAccountKey, serviceName, personId, requestReference, amount, totalDebt, date, cashInId);
		// The command both decides and books. On failure its error, which may be null, is wrapped
		// with `fromNullable`, and the flag is true exactly when nothing was registered.
		boolean registered = command.execute();
		return new CashCollectionPluginPaymentResult(registered ? Optional.absent() : Optional.fromNullable(command.getError()), !registered);
	}

	/** A payment the service takes back: requested again on the debtor's open case, else reversed on the receivable. */
	@Override
	public CashCollectionPluginPaymentResult reversePayment(FederatedIntegerKey serviceAccountKey, String serviceName, FederatedIntegerKey personId, String requestReference, BigDecimal amount, SimpleDate date, int cashInId) {
		ReversePaymentCommand command = new ReversePaymentCommand(serviceAccountKey, serviceName, personId, requestReference, amount, date, cashInId);
		// Same mapping as registerPayment: no error and false on success, otherwise the command's
		// error and true.
		boolean reversed = command.execute();
		return new CashCollectionPluginPaymentResult(reversed ? Optional.absent() : Optional.fromNullable(command.getError()), !reversed);
	}

	/**
	 * Interests or fees the service collected: the service's account is debited and the given account credited (the
	 * other way round to reverse), on the payment day at the service account's center, noted with the delivery.
	 */
	@Override
	public Optional<String> bookInterestsFromCashCollectionService(IncomingCashCollectionRecord<?> record, String text, FederatedIntegerKey accountKey, FederatedIntegerKey serviceAccountKey, int cashInId, BigDecimal amount, SimpleDate date, boolean reverse) {
		// Without an account nothing is booked and the message names the text and delivery. Each
		// message ends with a newline, like the blocked-account one.
		if (accountKey == null) {
			return Optional.of("No account to book " + text + " on (delivery " + cashInId + ")\n");
		}
		// Both accounts are resolved before booking, and an unknown key throws `EJBException`.
		Account serviceAccount = getAccount(serviceAccountKey);
		Account account = getAccount(accountKey);
		// The service account's center is used both as the center of the transaction and for the
		// start of the payment day.
		int center = serviceAccountKey.getCenter();
		try {
			// Reverse only swaps the two account arguments. The delivery id becomes the
			// transaction's info reference, with type CASH_COLLECTION_FILE.
			transactionService().doTransaction(center, reverse ? account : serviceAccount, reverse ? serviceAccount : account, amount, text,
					AccountTransactionInfoType.CASH_COLLECTION_FILE, String.valueOf(cashInId), date.getStartOfDay(center));
			return Optional.absent();
		} catch (AccountBlockedException e) {
			return Optional.of("Cannot book " + text + " because GL account is blocked\n");
		}
	}

	PaymentAgreementService paymentAgreementService() {
		// Looked up on every call, since the callback keeps no fields.
		return ServiceLookup.byType(PaymentAgreementService.class);
	}

	TransactionService transactionService() {
		return ServiceLookup.byType(TransactionService.class);
	}

	CashCollectionRequestEntityService requestService() {
		return CashCollectionRequestUtil.getLocalHome();
	}

	CashCollectionCaseEntityService caseService() {
		return CashCollectionCaseUtil.getLocalHome();
	}

	/**
	 * Shares the lookup of getRequestPersonInfo: not found becomes `EJBException`.
	 */
	Person getPerson(FederatedIntegerKey personId) {
		try {
			return PersonUtil.getLocalHome().findByPrimaryKey(PersonKey.of(personId));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	Account getAccount(FederatedIntegerKey key) {
		try {
			return AccountUtil.getLocalHome().findByPrimaryKey(key);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Every request-keyed callback goes through here, so a stale key always fails with
	 * `EJBException`.
	 */
	private CashCollectionRequest getRequest(FederatedIntegerSubKey key) {
		try {
			return requestService().findByPrimaryKey(key);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
}
