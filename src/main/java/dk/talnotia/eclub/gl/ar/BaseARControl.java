package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.common.base.security.DecryptedAdditionalInfo;
import com.dorviren.clublead.common.base.security.KeyEncrypter;
import com.dorviren.clublead.common.base.security.KeyEncryptionException;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.gl.payment.creditcard.payway.PayWayConfiguration;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.person.tokens.LoginTokenFacade;
import com.dorviren.clublead.server.person.tokens.LoginTokenUsageType;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.WebServiceUtil;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.CreateAgreementInterface;
import dk.talnotia.eclub.gl.payment.CreateCreditCardAgreementDTO;
import dk.talnotia.eclub.gl.payment.CreateEFTAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCompletionMethod;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestApprovalConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.Signable;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.Keys;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.awt.Desktop;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URLEncoder;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static entry points from the client to the account receivable facade. Most methods report a
 * facade failure through SystemExceptionHandler and return null (or false) instead of throwing, so
 * callers must check the result.
 */
public final class BaseARControl {

	private static final Logger log = LoggerFactory.getLogger(BaseARControl.class);

	/**
	 * Empty private constructor.
	 */
	private BaseARControl() {
		// empty private constructor
	}

	/**
	 * This method is responsible for returning the necessary data to create
	 * an agreement / link for payway, along with costs & current state of signup.
	 *
	 * @param customer	 The customer for whom an agreement is to be created for.
	 * @param clearingHouseType The clearing house type.
	 * @return a PaymentAgreementCreationInfoDTO instance.
	 */
	public static PaymentAgreementCreationInfoDTO getAgreementCreationInfoDTO(final PersonBasedDTO customer, final ClearingHouseType clearingHouseType) {
		// The facade is obtained for each call and released in finally, whether the call succeeds
		// or fails.
		AccountReceivableFacade facade = FacadeFactory.getFacade(AccountReceivableFacade.class);
		try {
			// The request is built from the customer DTO and marked as coming from the client user
			// interface.
			PersonNotCreated personNotCreated = new PersonNotCreated(customer, UserInterfaceType.CLIENT);
			return facade.getPaymentAgreementCreationInfoDTO(personNotCreated, clearingHouseType);
		} catch(EJBException re) {
			SystemExceptionHandler.getSingleton().handle(re);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}

		// Reached only after an EJBException has been handled.
		return null;
	}

	/**
	 * This method is responsible for returning the necessary data to create
	 * an agreement for eft, along with costs & current state of signup.
	 *
	 * @param center			The center to connect the agreement to.
	 * @param personType		The type of person the agreement belongs to.
	 * @param clearingHouseType The clearing house type.
	 *
	 * @return a PaymentAgreementCreationInfoDTO instance.
	 */
	public static PaymentAgreementCreationInfoDTO getAgreementCreationInfoDTO(final CenterInfo center, final PersonType personType, final ClearingHouseType clearingHouseType) {
		AccountReceivableFacade facade = FacadeFactory.getFacade(AccountReceivableFacade.class);
		try {
			// Only the center and person type are known here, so the other constructor fields are
			// passed as null or false.
			PersonNotCreated personNotCreated = new PersonNotCreated(center, personType, null, false, null, null, UserInterfaceType.CLIENT);
			return facade.getPaymentAgreementCreationInfoDTO(personNotCreated, clearingHouseType);
		} catch(EJBException re) {
			SystemExceptionHandler.getSingleton().handle(re);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}

		return null;
	}

	/**
	 * This method is used for creating different types of agreements according to the type of agreement
	 * @param agreement the agreement to create.
	 * @param customerKey The customer to create the agreement for
	 * @param generateContract Determines whether to generate contract linked to the agreement on creation.
	 * @param updateStatus whether to update status in clearing house where applicable
	 *
	 * @return	PaymentAgreementResultDTO
	 */
	public static PaymentAgreementResultDTO createAgreement(final CreateAgreementInterface agreement, final @NonNull PersonKey customerKey, final boolean generateContract, final boolean updateStatus) {
		// The result may be null, which is why every step below checks paymentAgreement before
		// using it.
		PaymentAgreementResultDTO paymentAgreement
			= FacadeCaller.callFacade(AccountReceivableFacade.class, "Creating agreement", facade -> {
				return facade.createAgreement(customerKey, agreement, false, generateContract, true);
			});

		// A browser link is opened only when no external reference was supplied and the completion
		// method is OPEN_WEB_LINK. Credit card agreements check getReference, and EFT agreements
		// check getClearingHouseReference.
		if (agreement instanceof CreateCreditCardAgreementDTO) {
			CreateCreditCardAgreementDTO creditCardAggreement = ((CreateCreditCardAgreementDTO) agreement);
			if (paymentAgreement != null && creditCardAggreement.getReference() == null
			    && creditCardAggreement.getCompletionMethod() == PaymentAgreementCompletionMethod.OPEN_WEB_LINK) {
				IClearingHouseConfiguration clearingHouseConfiguration = paymentAgreement.getPaymentAgreement().getClearingHouseConfiguration();
				// isCompany makes an extra blocking PersonFacade call, and only when a link is
				// actually opened.
				openCompletionLink(customerKey, isCompany(customerKey), clearingHouseConfiguration, paymentAgreement.getPaymentAgreement().getKey());
			}
        } else if (agreement instanceof CreateEFTAgreementDTO) {
        	CreateEFTAgreementDTO createEFTAgreementDTO = (CreateEFTAgreementDTO)agreement;
        	if (paymentAgreement != null && createEFTAgreementDTO.getClearingHouseReference() == null && createEFTAgreementDTO.getCompletionMethod() == PaymentAgreementCompletionMethod.OPEN_WEB_LINK) {
				IClearingHouseConfiguration clearingHouseConfiguration = paymentAgreement.getPaymentAgreement().getClearingHouseConfiguration();
				openCompletionLink(customerKey, isCompany(customerKey), clearingHouseConfiguration, paymentAgreement.getPaymentAgreement().getKey());
        	}
        }

		// The requested state is written back only when this is asked for, an agreement was
		// created, and the request carries a state. The reason text is fixed.
		if(updateStatus && paymentAgreement != null && agreement.getState() != null) {
			FacadeClient.blocking(AccountReceivableFacade.class).setAgreementState(paymentAgreement.getPaymentAgreement().getID(), agreement.getState(), "Extracted from Clearing House");
		}

		return paymentAgreement;
	}

	/**
	 * Looks the customer up through a blocking PersonFacade call each time it is used.
	 */
	private static boolean isCompany(@NonNull PersonKey customerKey) {
		return FacadeClient.blocking(PersonFacade.class).getCustomer(customerKey.toFederatedIntegerKey()).isCompany();
	}

	/**
	 * Open completion link for the agreement.
	 * @param customerKey The customer key.
	 * @param isCompany Whether this is a company.
	 * @param clearingHouseConfiguration The clearing house configuration.
	 * @param paymentAgreementKey The payment agreement key.
	 */
	public static void openCompletionLink(@NonNull PersonKey customerKey, final boolean isCompany,
		IClearingHouseConfiguration clearingHouseConfiguration, PaymentAgreementKey paymentAgreementKey) {
		// The customer's center supplies the web base URL here, and the property lookup and center
		// id inside getCompletionURL.
		CenterInfo center = ScopeProvider.getGlobal().getCenter(customerKey);
		String webUrl = WebServiceUtil.getWebURL(center);
		try {
			String url = getCompletionURL(clearingHouseConfiguration, paymentAgreementKey, customerKey, isCompany, center, webUrl);
			// If the platform has no desktop or browse support, the URL is built but nothing is
			// opened.
			final Desktop desktop = Desktop.isDesktopSupported() ? Desktop.getDesktop() : null;
			if (desktop != null && desktop.isSupported(Desktop.Action.BROWSE)) {
				desktop.browse(new URI(url));
			}
		} catch (UnsupportedEncodingException e) {
			throw new KeyEncryptionException(e);
		} catch (final Exception e) {
        	log.error("Cannot open the payment agreement completion link");
        	e.printStackTrace();
		}
	}

	/**
	 * Builds one of three URL forms. With the system property on for the center, it is the single
	 * sign-on profile link. For a PayWay configuration, it is signupcc with the encrypted
	 * agreement key. Otherwise it is signup.jsp with the center id and the encrypted login name.
	 */
	private static String getCompletionURL(IClearingHouseConfiguration clearingHouseConfiguration,
	                                       PaymentAgreementKey paymentAgreementKey,
	                                       final @NonNull PersonKey customerKey,
	                                       final boolean isCompany, CenterInfo center, String webUrl)
	                                    		   throws UnsupportedEncodingException {
		// Boolean.TRUE.equals treats a missing or non-Boolean property value as false, so the
		// older links are the default.
		boolean isNewWebUrl = Boolean.TRUE.equals(
				DataCache.getSystemPropertyValue(SystemPropertyKey.USE_NEW_PAYMENT_AGREEMENT_WEB_COMPLETION_URL, center));
		if (isNewWebUrl) {
			// A new WEB_SSO access token is created every time a link is built.
			String personAccessToken = FacadeCaller.callFacade(LoginTokenFacade.class,
			                                                   "Getting person access token", 
			                                                   new IFacadeCallerProvider<LoginTokenFacade, String>() {
				@Override
				public String callFacade(LoginTokenFacade facade) throws EJBException {
					return facade.createNewAccessToken(customerKey, LoginTokenUsageType.WEB_SSO).get(); 
				}
			});
			String externalId = FacadeCaller.callFacade(
					PersonFacade.class,
					"Getting person external id", 
                    new IFacadeCallerProvider<PersonFacade, String>() {
					@Override
					public String callFacade(PersonFacade facade) throws EJBException {
						return facade.getPerson(customerKey).getExternalId();
					}
				});
			// With base W, external id X and token T this gives
			// W/sso?next=/profile?selectedTab=my-billing-info&externalId=X&token=T, with X and T
			// appended as they are.
			StringBuilder url = new StringBuilder(webUrl)
					.append("/sso?next=/profile?selectedTab=my-billing-info&externalId=")
					.append(externalId)
					.append("&token=")
					.append(personAccessToken);
			
			// The parameter is added only for companies, so when present it always reads
			// &isCompany=true.
			if(isCompany) {
				url = url.append("&isCompany="+isCompany);
			}
			return url.toString();
		}
		
		// A new encrypter is built for each URL.
		KeyEncrypter encrypter = KeyEncrypter.getNewBuilder().build();
		if (clearingHouseConfiguration instanceof PayWayConfiguration) {
			String encryptedKey = encrypter.encrypt(paymentAgreementKey.getFormatted());
			// The encrypted text is URL-encoded as UTF-8 because it travels as a query parameter.
			String encodedKey = URLEncoder.encode(encryptedKey, "UTF-8");
			return String.format("%s/signupcc?key=%s", webUrl, encodedKey);
		} else {
			// For clearing houses other than PayWay, the customer's login name is encrypted with
			// FROM_CLIENT additional info in place of the agreement key.
			String encryptedKey = encrypter.encrypt(customerKey.toLoginName(), DecryptedAdditionalInfo.FROM_CLIENT.getOptional());
			String encodedKey = URLEncoder.encode(encryptedKey, "UTF-8");
			return new StringBuffer(webUrl)
				.append("/signup.jsp?centerId=")
				.append(center.getId())
				.append("&key=")
				.append(encodedKey)
				.toString();
		}
	}

	/**
	 * Changes an EFT payment agreement.
	 * @param eftAgreementKey
	 * @param newIdentityNumber
	 * @param maximumDeductionAmount
	 * @param bankAccount
	 * @param notifyPayment
	 * @param individualDeductionDay
	 * @param paymentRequestApprovalConfiguration
	 * @param ignoreMissingAgreement
	 * @param paymentAgreementCompletionMethod
	 * @return PaymentAgreementResultDTO
	 */
	public static PaymentAgreementResultDTO changeEFTAgreement(FederatedIntegerSubKey eftAgreementKey, String newIdentityNumber, BigDecimal maximumDeductionAmount, BankAccount bankAccount, boolean notifyPayment, Integer individualDeductionDay, PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration, Boolean ignoreMissingAgreement, PaymentAgreementCompletionMethod paymentAgreementCompletionMethod) {
		// Both EJBException and ClientException are handled here and turned into a null return.
		AccountReceivableFacade facade = FacadeFactory.getFacade(AccountReceivableFacade.class);
		try {
			return facade.changeEFTAgreement(eftAgreementKey, newIdentityNumber, maximumDeductionAmount, bankAccount, notifyPayment, individualDeductionDay, paymentRequestApprovalConfiguration, ignoreMissingAgreement, paymentAgreementCompletionMethod);
		} catch(EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}

		return null;
	}

	/**
	 * Recreates an EFT payment agreement based on the original agreement.
	 *
	 * @param personKey Key of the person.
	 * @param originalAgreementKey Key of the original payment agreement.
	 * @param newIdentityNumber New identity number.
	 * @param newClubLeadReference The new ClubLead reference (optional).
	 * @param newClearingHouseReference The new clearing house reference (optional).
	 * @param newClearingHouseCreditor The new clearing house creditor (optional).
	 * @param newPaymentCycleConfig The new payment cycle
	 * @param newMaximumDeductionAmount The new maximum deduction amount
	 * @param newBankAccount The new account number
	 * @param notificationEmail The email the notification is sent to.
	 * @param payerGivesAuthorizationExternally true if payer will authorize the eft agreement by signing a contract, false otherwise.
	 * @param notifyPayment true to send notification to the payer, otherwise false, optional parameter.
	 * @param individualDeductionDay abstract object which defines individual deduction day to set on the new payment agreement
	 * @param paymentRequestApprovalConfiguration the configuration how to handle the request
	 * @param ignoreMissingAgreement whether a missing agreement should be ignored
	 * @return the result of the creation.
	 */
	public static PaymentAgreementResultDTO recreateEFTAgreement(
			final @NonNull PersonKey personKey,
			FederatedIntegerSubKey originalAgreementKey,
			String newIdentityNumber, 
			String newClubLeadReference, 
			String newClearingHouseReference,
			final ClearingHouseCreditorDTO newClearingHouseCreditor,
			PaymentCycleConfigDTO newPaymentCycleConfig,
			BigDecimal newMaximumDeductionAmount,
			BankAccount newBankAccount, 
			String notificationEmail,
			boolean payerGivesAuthorizationExternally,
			boolean notifyPayment, 
			IndividualDeductionDay individualDeductionDay, 
			PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration, 
			Boolean ignoreMissingAgreement) {
		// Same pattern as above: a handled failure gives null.
		AccountReceivableFacade facade = FacadeFactory.getFacade(AccountReceivableFacade.class);
		try {
			return facade.recreateEFTAgreement(personKey, originalAgreementKey, newIdentityNumber, newClubLeadReference, newClearingHouseReference, newClearingHouseCreditor, newPaymentCycleConfig, newMaximumDeductionAmount, newBankAccount, notificationEmail, payerGivesAuthorizationExternally, notifyPayment, individualDeductionDay, paymentRequestApprovalConfiguration, ignoreMissingAgreement);
		} catch(EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		return null;
	}

	/**
	 * This method creating a new payment agreement from the specified agreementKey
	 * @param eftAgreementKey the key of the payment agreement from which the information should be used
	 * @param newIdentityNumber The new identity number used for this payment agreement
	 * @param clubLeadReference a reference string
	 * @param clearingHouseReference the clearing house reference
	 * @param maximumDeductionAmount the maximum deduction amount
	 * @param bankAccount the payer's bank account
	 * @param individualDeductionDay individualDeductionDay to set on the new payment agreement
	 * @param paymentRequestApprovalConfiguration the configuration how to handle the request
	 * @param ignoreMissingAgreement whether a missing agreement should be ignored
	 * @return PaymentAgreementResultDTO
	 */
	public static PaymentAgreementResultDTO reinitializeEFTAgreement(FederatedIntegerSubKey eftAgreementKey, String newIdentityNumber, String clubLeadReference, String clearingHouseReference, BigDecimal maximumDeductionAmount, BankAccount bankAccount, Integer individualDeductionDay, PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration, Boolean ignoreMissingAgreement) {
		AccountReceivableFacade facade = FacadeFactory.getFacade(AccountReceivableFacade.class);
		try {
			return facade.reinitializeEFTAgreement(eftAgreementKey, newIdentityNumber, clubLeadReference, clearingHouseReference, maximumDeductionAmount, bankAccount, individualDeductionDay, paymentRequestApprovalConfiguration, ignoreMissingAgreement);
		} catch(EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		} catch(ClientException cx) {
			SystemExceptionHandler.getSingleton().handle(cx);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}

		return null;
	}

	/**
	 * This method is responsible for recreating a invoice payment agreement
	 * @param invoiceAgreementKey the key of the agreement that should be recreated
	 * @param clubLeadReference the new references string
	 * @param paymentRequestApprovalConfiguration the configuration how to handle the requests That is created for the new agreement
	 * @return PaymentAgreementResultDTO, or null if the call failed
	 */
	public static PaymentAgreementResultDTO reinitializeInvoiceAgreement(FederatedIntegerSubKey invoiceAgreementKey, String clubLeadReference, PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration) {
		AccountReceivableFacade facade = FacadeFactory.getFacade(AccountReceivableFacade.class);
		try {
			return facade.reinitializeInvoiceAgreement(invoiceAgreementKey, clubLeadReference, paymentRequestApprovalConfiguration);
		} catch(EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		} catch(ClientException cx) {
			SystemExceptionHandler.getSingleton().handle(cx);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}

		return null;
	}

	/**
	 * Cancels a payment agreement.
	 * @param paymentAgreementKey Key of the payment agreement to cancel.
	 * @return true if the agreement was cancelled. 
	 */
	public static boolean cancelPaymentAgreement(FederatedIntegerSubKey paymentAgreementKey) {
		AccountReceivableFacade facade = FacadeFactory.getFacade(AccountReceivableFacade.class);
		try {
			// true is returned only when the facade call completes without an exception.
			facade.cancelPaymentAgreement(paymentAgreementKey);
			return true;
		} catch (EJBException re) {
			SystemExceptionHandler.getSingleton().handle(re);
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		return false;
	}

	/**
	 * Sets another person as the EFT payer of the customer.
	 * @param customerId is the personToBeRemovedKey
	 * @param payerId is the payerKey
	 * @param evaluateGenerateOtherPersonContract <code>true</code> to evaluate generating the other person contract
	 * @param useOtherPayerForSubscriptionsOnDefaultPA <code>true</code> to use the other payer for the subscriptions on the default payment agreement
	 * @return a list of Signables
	 * @throws ClientException
	 */
	public static List<Signable> setOtherPersonAsEFTPayer(final FederatedIntegerKey customerId, final FederatedIntegerKey payerId, final boolean evaluateGenerateOtherPersonContract, boolean useOtherPayerForSubscriptionsOnDefaultPA) throws ClientException {
		// Unlike the other methods, a ClientException is not caught here and reaches the caller.
		// Only an EJBException is turned into a null return.
		final AccountReceivableFacade facade = FacadeFactory.getFacade(AccountReceivableFacade.class);
		try {
			// Uses the current center from DataCache, not the customer's center. Both ids are
			// converted to person keys.
			return facade.setOtherPersonAsEFTPayer(DataCache.getCenter().getKey(), Keys.toPersonKey(customerId), Keys.toPersonKey(payerId), evaluateGenerateOtherPersonContract, useOtherPayerForSubscriptionsOnDefaultPA);
		} catch (final EJBException re) {
			SystemExceptionHandler.getSingleton().handle(re);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		return null;
	}

	/**
	 * Get Personaccounts associated with the customer.
	 * @param customerId the customer to retrieve the accounts for.
	 * @return an array of AccountReceivableDTOs.
	 */
	public static AccountReceivableDTO[] getPersonAccounts(FederatedIntegerKey customerId) {
		AccountReceivableFacade accountFacade = FacadeFactory.getFacade(AccountReceivableFacade.class);
		try {
			return accountFacade.getPersonAccounts(customerId);
		} catch (EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		} finally {
			FacadeFactory.releaseFacade(accountFacade);
		}

		return null;
	}

	/**
	 * Get the person account associated with the customer, with the specified type.
	 * @param customerId the customer to retrieve the account for.
	 * @param type the type of account to retrieve.
	 * @return the matching AccountReceivableDTO, or null if none is found.
	 */
	public static AccountReceivableDTO getPersonAccount(FederatedIntegerKey customerId, AccountReceivableType type) {
		// A null array means the lookup failed and has already been reported, so no warning is
		// logged for that case.
		AccountReceivableDTO[] accounts = getPersonAccounts(customerId);
		if (accounts == null) {
			return null;
		}

		// The first account with a matching type wins. An empty array falls through to the warning
		// and null.
		for (AccountReceivableDTO account : accounts) {
			if(account.getAccountType() == type) {
				return account;
			}
		}

		log.warn("Could not find person account for customer id " + customerId + " and account type " + type);
		return null;
	}

}
