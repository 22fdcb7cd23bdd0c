/*
 * Supplies a card-terminal driver with the data it asks for during a transaction. The approval
 * code and card number are typed by the user in dialogs, and customer data is fetched through the
 * person facade and cached. The employee name comes from the current security session, and the
 * remaining values are fixed at construction. The dialog-based and customer methods wrap their
 * work in syncExec, so a non-UI caller blocks until the UI thread has finished. A cancelled dialog
 * yields null, and a null customer key yields no customer without any lookup.
 */
package dk.talnotia.eclub.gl.payment.ccterm;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.hardware.device.common.PersonData;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardData;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardEntryMode;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardInfoProvider;
import com.dorviren.clublead.server.gl.cr.CardTransactionAuthorizationCode;
import com.dorviren.clublead.server.gl.cr.PaymentCardType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginType;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Display;

/**
 * Default credit card info provider.
 */
public final class DefaultCreditCardInfoProvider implements CreditCardInfoProvider {
	/**
	 * May be null; getIdentification and getCustomer check this, but the constructors do not.
	 */
	private final FederatedIntegerKey customerKey;
	private final boolean recurringAgreementCreation;
	/**
	 * Result fields are written from inside syncExec runnables and are reset at the start of each
	 * call.
	 */
	private SSN ssn;
	/**
	 * Cache for getCustomer; it stays absent until a lookup returns a customer.
	 */
	private Optional<PersonData> person = Optional.<PersonData>absent();
	private CreditCardData cardData;
	private String approvalCode;
	private final Optional<CardTransactionAuthorizationCode>  previousCreditCardPaymentAuthorizationCode;
	private final ClearingHousePluginType clearingHousePluginType;
	private final CreditCardEntryMode creditCardEntryMode;
	private final PaymentCardType paymentCardType;

	/**
	 * Creates a new default credit card info provided from the specified parameters.
	 * No clearinghouse plugin type is used.
	 *
	 * @param customerKey the customer key for which the CC info is provided
	 * @param previousCreditCardPaymentAuthorizationCode to be used when checking credit card
	 * @param creditCardEntryMode the credit card entry mode.
	 */
	public DefaultCreditCardInfoProvider(
			final FederatedIntegerKey customerKey,
			final Optional<CardTransactionAuthorizationCode> previousCreditCardPaymentAuthorizationCode,
			final CreditCardEntryMode creditCardEntryMode) {
		// Delegates with no recurring agreement, no clearing house plugin type and no payment card
		// type.
		this(customerKey, false, previousCreditCardPaymentAuthorizationCode, null, creditCardEntryMode, null);
	}

	/**
	 * Creates a new default credit card info provided from the specified parameters.
	 *
	 * @param customerKey the customer key for which the CC info is provided
	 * @param recurringAgreementCreation true if recurring agreement will be created
	 * @param previousCreditCardPaymentAuthorizationCode to be used when checking credit card
	 * @param clearingHousePluginType plugin type to be used when checking credit card, might be null, meaning clearing house should not be used
	 * @param creditCardEntryMode the credit card entry mode.
	 * @param paymentCardType type (issuer of the credit card).
	 */
    public DefaultCreditCardInfoProvider(
            final FederatedIntegerKey customerKey,
            final boolean recurringAgreementCreation,
            final Optional<CardTransactionAuthorizationCode> previousCreditCardPaymentAuthorizationCode,
            @Nullable final ClearingHousePluginType clearingHousePluginType,
            final CreditCardEntryMode creditCardEntryMode,
            @Nullable final PaymentCardType paymentCardType) {
        this.customerKey = customerKey;
        this.recurringAgreementCreation = recurringAgreementCreation;
        this.previousCreditCardPaymentAuthorizationCode = previousCreditCardPaymentAuthorizationCode;
        this.clearingHousePluginType = clearingHousePluginType;
        // Only the entry mode is required; a null value throws NullPointerException here.
        this.creditCardEntryMode = Objects.requireNonNull(creditCardEntryMode);
        this.paymentCardType = paymentCardType;
    }

	@Override
	public String getApprovalCode(final String message) {
		// Reset so that a cancelled dialog returns null rather than the previous call's code.
		approvalCode = null;
		// syncExec makes the caller wait until the runnable, including open(), has finished on the
		// UI thread.
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				// The dialog is parented to whichever shell is active on the display at that
				// moment.
				CreditCardApprovalCodeController controller = new CreditCardApprovalCodeController(Display.getDefault().getActiveShell());
				controller.initData(message);
				controller.open();
				if (!controller.wasCancelled()) {
					approvalCode = controller.getApprovalCode();
				}
			}
		});
		return approvalCode;
	}

	@Override
	public CreditCardData getNumberInfo() {
		// Reset for the same reason as the approval code: a cancel returns null.
		cardData = null;
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				CreditCardNumberController controller = new CreditCardNumberController(Display.getDefault().getActiveShell(), false);
				controller.open();
				if (!controller.wasCancelled()) {
					cardData = controller.getCreditCardData();
				}
			}
		});
		return cardData;
	}

	@Override
	public SSN getIdentification() {
		// For a key, the SSN comes from the cached customer data. toPersonData copies no SSN for a
		// company.
		if (customerKey == null) {
			return null;
		}
		ssn = null;
		Optional<PersonData> personData = getCustomer();
		if(personData.isPresent()) {
			ssn = personData.get().getSsn();
		}
		return ssn;
	}

	@Override
	public PersonName getEmployeeName() {
		// Uses the person of the current security session, with no null check on the way.
		return getEmployeePerson().getPersonName();
	}

	private PersonDTO getEmployeePerson() {
		return SecurityHandlerManager.getInstance().getCurrent().getPerson();
	}

	@Override
	public Optional<PersonData> getCustomer() {
		if (customerKey == null) {
			return Optional.<PersonData>absent();
		}
		// Looks up only while the cache is empty, so a lookup that returned null is tried again on
		// the next call.
		if (!person.isPresent()) {
			// The facade call runs on the UI thread, and the caller blocks until it returns.
			Display.getDefault().syncExec(() -> {
				PersonBasedDTO personDTO =
						FacadeCaller.callFacade(PersonFacade.class, "localVar", new IFacadeCallerProvider<PersonFacade, PersonBasedDTO>() {
					@Override
					public  PersonBasedDTO callFacade(final PersonFacade facade) {
						return facade.getCustomer(customerKey);
					}
				});
				// A null DTO maps to null and leaves the cache absent.
				person = Optional.fromNullable(toPersonData(personDTO));			 
			});
		}
		return person;
	}

	private PersonData toPersonData(PersonBasedDTO entity) {
		// Returns null for a missing entity, and an empty PersonData for any subtype other than
		// person or company.
		if (entity == null) return null;
		PersonData personData = PersonData.newInstance();
		if (entity instanceof PersonDTO) {
			PersonDTO personDto = (PersonDTO) entity;
			personData.setName(personDto.getPersonName());
			personData.setSsn(personDto.getSocialSecurityNumber());
			// Prefers the invoice address. If it is null, the ordinary address is used.
			personData.setAddress(personDto.getInvoiceAddress() != null ?
					personDto.getInvoiceAddress(): personDto.getAddress());
			personData.setEmail(personDto.getEmail());
			personData.setHomePhone(personDto.getHomePhoneNumber());
			personData.setMobilePhone(personDto.getMobilePhoneNumber());
			personData.setExternalId(personDto.getExternalId());
		} else if (entity instanceof CompanyDTO) {
			CompanyDTO companyDTO = (CompanyDTO) entity;
			// A company has no person name, so its full name goes into the first-name field and
			// the company flag marks it.
			personData.setName(new PersonName.Builder().setFirst(companyDTO.getFullName()).build());
			personData.setAddress(companyDTO.getInvoiceAddress() != null ?
					companyDTO.getInvoiceAddress() : companyDTO.getAddress());
			personData.setEmail(companyDTO.getEmail());
			personData.setMobilePhone(companyDTO.getMobilePhone());
			personData.setCompany(true);
			personData.setExternalId(companyDTO.getExternalId());
		}
		return personData;
	}

	/**
	 * @return the customerKey
	 */
	public FederatedIntegerKey getCustomerKey() {
		return customerKey;
	}
	
	/**
	 * @return the recurringAgreementCreation
	 */
	public boolean isRecurringAgreementCreation() {
		return recurringAgreementCreation;
	}
	
	/**
	 * @return the previousCreditCardPaymentAuthorizationCode
	 */
	public Optional<CardTransactionAuthorizationCode> getPreviousPaymentAuthorizationCode() {
		return previousCreditCardPaymentAuthorizationCode;
	}
	
	/**
	 * @return the clearingHousePluginType
	 */
	public Optional<Integer> getClearingHousePluginType() {
	    // Maps the plugin type to its id; with no plugin type the result is absent.
	    return Optional.fromNullable(clearingHousePluginType).transform(pluginType -> pluginType.getId());
	}
	
	/**
     * @return the creditCardEntryMode
     */
    public CreditCardEntryMode getCreditCardEntryMode() {
        return creditCardEntryMode;
    }
    
    /**
     * @return the paymentCardType
     */
    public PaymentCardType getPaymentCardType() {
        return paymentCardType;
    }
}
