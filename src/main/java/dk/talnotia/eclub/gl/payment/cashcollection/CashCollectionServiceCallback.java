package dk.talnotia.eclub.gl.payment.cashcollection;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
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
 * What the system does for the cash collection plugins. Written: the debtor's details that the outgoing deliveries
 * carry and the earlier delivery an incoming one may duplicate. Not written yet (refusing): the payment request, agreement and clearing house details of a request, the
 * debtor's total debt, and the payments, reversals, interests and failures an incoming delivery books; their rules are
 * not in the tree.
 */
public class CashCollectionServiceCallback implements DebtCollectionCallbackIntf {

	/** The debtor's name, addresses, birthday, identification, contact and company details. */
	@Override
	public PluginRequestPersonInfo getRequestPersonInfo(FederatedIntegerKey personId) {
		Person person;
		try {
			person = PersonUtil.getLocalHome().findByPrimaryKey(PersonKey.of(personId));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		Person company = person.getCompanyLocal();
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
				return person.getSSN().isPresent() ? person.getSSN().get().getSSN() : null;
			}

			@Override
			public String getIdentitySimple() {
				return person.isCompany() ? (person.getCompanyId() == null ? null : person.getCompanyId().getValue()) : getSsn();
			}

			@Override
			public boolean isCompany() {
				return person.isCompany();
			}

			@Override
			public boolean isOneManCorporate() {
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
				return person.getRecord().getHomePhone();
			}

			@Override
			public PhoneNumber getWorkPhone() {
				return person.getRecord().getWorkPhone();
			}
		};
	}

	@Override
	public PersonDO getRequestPersonDO(FederatedIntegerKey personId) {
		throw new EJBException("DebtCollectionCallbackIntf.getRequestPersonDO is not written yet");
	}

	@Override
	public BigDecimal getTotalDebt(FederatedIntegerKey personId) {
		throw new EJBException("DebtCollectionCallbackIntf.getTotalDebt is not written yet");
	}

	@Override
	public Optional<PluginPaymentRequestInfo> getRequestPaymentRequestInfo(FederatedIntegerSubKey cashCollectionRequestKey) {
		throw new EJBException("DebtCollectionCallbackIntf.getRequestPaymentRequestInfo is not written yet");
	}

	@Override
	public Optional<PaymentAgreementDO> getRequestPaymentAgrementDO(FederatedIntegerSubKey cashCollectionRequestKey) {
		throw new EJBException("DebtCollectionCallbackIntf.getRequestPaymentAgrementDO is not written yet");
	}

	@Override
	public Optional<PaymentRequestDO> getRequestPaymentRequestDO(FederatedIntegerSubKey cashCollectionRequestKey, IClearingHouseConfiguration configuration) {
		throw new EJBException("DebtCollectionCallbackIntf.getRequestPaymentRequestDO is not written yet");
	}

	@Override
	public PaymentRequestPartialUpdateDO getRequestPartialPaymentRequestDO(FederatedIntegerSubKey cashCollectionRequestKey, IClearingHouseConfiguration configuration) {
		throw new EJBException("DebtCollectionCallbackIntf.getRequestPartialPaymentRequestDO is not written yet");
	}

	@Override
	public boolean shouldMarkCashCollectionRequestAsFailed(PluginCashCollectionRequest cashCollectionRequest) {
		throw new EJBException("DebtCollectionCallbackIntf.shouldMarkCashCollectionRequestAsFailed is not written yet");
	}

	@Override
	public void markCashCollectionRequestAsFailed(PluginCashCollectionRequest cashCollectionRequest) {
		throw new EJBException("DebtCollectionCallbackIntf.markCashCollectionRequestAsFailed is not written yet");
	}

	@Override
	public Optional<FederatedIntegerKey> getPersonFromInvoiceNo(Integer serviceId, String invoiceNo) {
		throw new EJBException("DebtCollectionCallbackIntf.getPersonFromInvoiceNo is not written yet");
	}

	/** The file name of an earlier incoming delivery of the service with the same total. */
	@Override
	public Optional<String> getPotentialDuplicateFileName(Integer serviceId, BigDecimal amount) {
		Collection<? extends CashCollectionInIntf> earlier = CashCollectionInUtil.getLocalHome().findAmountByService(serviceId, amount);
		return earlier.isEmpty() ? Optional.absent() : Optional.of(earlier.iterator().next().getFileName());
	}

	@Override
	public CashCollectionPluginPaymentResult registerPayment(FederatedIntegerKey serviceAccountKey, String serviceName, FederatedIntegerKey personId, String requestReference, BigDecimal amount, BigDecimal totalDebt, SimpleDate date, int cashInId) {
		throw new EJBException("DebtCollectionCallbackIntf.registerPayment is not written yet");
	}

	@Override
	public CashCollectionPluginPaymentResult reversePayment(FederatedIntegerKey serviceAccountKey, String serviceName, FederatedIntegerKey personId, String requestReference, BigDecimal amount, SimpleDate date, int cashInId) {
		throw new EJBException("DebtCollectionCallbackIntf.reversePayment is not written yet");
	}

	@Override
	public Optional<String> bookInterestsFromCashCollectionService(IncomingCashCollectionRecord<?> record, String text, FederatedIntegerKey accountKey, FederatedIntegerKey serviceAccountKey, int cashInId, BigDecimal amount, SimpleDate date, boolean reverse) {
		throw new EJBException("DebtCollectionCallbackIntf.bookInterestsFromCashCollectionService is not written yet");
	}
}
