package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.gl.payment.ExternalPaymentRequest;
import com.dorviren.clublead.server.deductiondayvalidation.DeductionDayValidationError;
import com.dorviren.clublead.server.invoice.InvoiceContentProviderPlugin;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigKey;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.gl.ar.InvoicePayableDTO;
import com.dorviren.person.postal.SavePostalAddressDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.matching.ArTransactionSettlementListDTO;
import dk.talnotia.eclub.gl.payment.ApprovePaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.CardOnFileNotAvailableException;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.CreateAgreementInterface;
import dk.talnotia.eclub.gl.payment.EncryptedCardDetailsDTO;
import dk.talnotia.eclub.gl.payment.NoUsableCreditorException;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCompletionMethod;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementInvalidException;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestApprovalConfiguration;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseWebSignupHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.localization.zip.PersonalAddressDetails;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonSearchResultsDTO;
import dk.talnotia.eclub.person.Signable;
import dk.talnotia.eclub.person.SignableDocumentDTO;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Facade interface for all account receivables interactions
 * 
 */
@Remote
public interface AccountReceivableFacade {

    /**
     * Returns an array of accounts assigned to a person.<br />
     * The array is empty if the person has no accounts.
     * 
     * @param personKey
     *            the person to find accounts for
     * @return the person's accounts with their key, type and container/parent
     */
    public AccountReceivableDTO[] getPersonAccounts(final FederatedIntegerKey personKey);

    /**
     * Retrieves an AccountReceivable by key
     * 
     * @param accountKey
     *            the account to retrieve
     * @return the account
     */
    public AccountReceivableDTO getAccountReceivableDTO(final FederatedIntegerKey accountKey);

    /**
     * Returns the person's cash account. If no cash account exists,
     * one will be created!.
     * 
     * @param personKey
     *            the person whose cash account should be found
     * @return the person's cash account
     */
    public AccountReceivableDTO getPersonCashAccount(final FederatedIntegerKey personKey);

    /**
     * Returns the person's payment account.
     * 
     * @param personKey
     *            the person to get the account for
     * @return the person's payment account
     */
    public AccountReceivableDTO getPersonPaymentAccount(final PersonKey personKey);

    /**
     * Builds a table of transactions for a specified account.<br />
     * The date range can also be specified, but is not mandatory.<br />
     * The transactions are returned in a sorted table.
     * 
     * If no date range is set, the latest 25 records are returned!
     * 
     * @param key
     *            the account to find transactions for
     * @param dateInterval
     *            the range of time for transactions (Null for MAX_DATE range!)
     * @param groupKey
     *            the tree group (or ArTransactionEntryGroup) to limiting the transactions to
     * @return the table of transactions
     */
    public ARTransactionTableDTO getAccountReceivableTransactionsTable(final FederatedIntegerKey key,
            final @Nullable SimpleDateInterval dateInterval, final Optional<FederatedIntegerSubKey> groupKey);


    /**
     * Basically a repeat of {@link #getAccountInfo} - but the version that the 'aktuel saldo' in e-Club was built with.<br>
     * Limits to the 25 latest ArLines.<br>
     * Does not deal with pozual balance or alike - only for CashAccounts!
     * 
     * @param accountKey
     *            the account key to get
     * @param subKey
     *            the group to limit to
     * @return the account info
     */
    public AccountReceivableInfoDTO getAccountInfoLatest(final FederatedIntegerKey accountKey, final Optional<FederatedIntegerSubKey> subKey);

    /**
     * Returns an DTO containing information about an AccountReceivable - Including previous balance, transactions, balance
     * s then recalculated to provide a balance after the specific group.
     * 
     * @param account
     *            the account to create information for
     * @param dateInterval
     *            the date range to get transactions for
     * @param groupKey
     *            the limit to a specific group in the tree.&nbsp;If absent all groups are included
     *            (on main level - subgroups and their subgroups and so on are excluded!).
     * @return the account information
     */
    public AccountReceivableInfoDTO getAccountInfo(final FederatedIntegerKey account, final SimpleDateInterval dateInterval,
            final Optional<FederatedIntegerSubKey> groupKey);

    /**
     * Retrieves the overdue balance as calculated by SQL db
     * function FUNC_ACCOUNT_OVER_DUE_BALANCE.
     * NB! This might not yield accurate results if there are
     * future or multiple outgoing requests. This method is a
     * cautionary addition to the person debt view.
     * Only used for comparison purposes - no real use!
     * 
     * @param key
     *            the account to evaluate
     * @return the overdue balance
     */
    public BigDecimal getAccountOverDueBalance(FederatedIntegerKey key);

    /**
     * Sets other person as effective EFT payer of some other person.
     * 
     * @param centerKey
     *            the current center of the set and deleted agreements
     * @param personKey
     *            the person to set other payer for
     * @param otherPersonKey
     *            the other person to set as payer
     * @param replaceExistingAgreement
     *            if true, then another payment agreement is set (i.e. the agreement is replaced if already existing)
     * @param sendSignable
     *            if true, send a signable agreement
     * @return the list of signable agreements (2 of them) from and/or to each party
     * @throws ClientException
     *             if something is wrong
     */
    public List<Signable> setOtherPersonAsEFTPayer(final CenterKey centerKey, PersonKey personKey,
            PersonKey otherPersonKey, boolean replaceExistingAgreement, boolean sendSignable) throws ClientException;

    /**
     * Retrieves the DTO that contains a reference to the real payer of person of personKey
     * arg.
     * 
     * @param personKey
     *            the persons key
     * @return the DTO with effective payer person (same person if none)
     */
    public PersonBasedDTO getEFTPayerDTO(PersonKey personKey);

    /**
     * Retrieves information about one or more payers, other than person the account belongs to.
     * 
     * @param accountKey
     *            the account key to investigate
     * @return the DTO containing a list of zero or more persons containing info.
     */
    public OtherEFTPayerDTO getEFTPayerInformation(FederatedIntegerKey accountKey);

    /**
     * Sets given payment agreement as default for account.<br />
     * If there is a current default, it is changed to NOT default.
     * 
     * @param agreementKey
     *            the agreement to make default
     * @throws ClientException
     *             if agreement is of type CLUB_EFT or is currently ACTIVE or PENDING
     */
    public void usePaymentAgreementAsDefault(final FederatedIntegerSubKey agreementKey) throws ClientException;

    /**
     * Marks an agreement as failed and sets person as debtor.
     * 
     * @param agreementKey
     *            the key of the agreement that failed
     * @param eftAcccountKey
     *            the debtor account key.&nbsp;(If null the account of agreement is used!)
     * @throws ClientException
     *             if completion fails
     */
    public void markAgreementAsFailed(final FederatedIntegerSubKey agreementKey, FederatedIntegerKey eftAcccountKey)
            throws ClientException;

    /**
     * Creates table of eft account logs for an agreement.
     * 
     * @param agreementKey
     *            the agreement to get logs for
     * @return the table with logs
     */
    public TableDataDTO getEFTAccountLog(final FederatedIntegerSubKey agreementKey);

    /**
     * Creates a DTO that contains a person's payment agreements grouped by status.
     * 
     * @param personKey
     *            the person key
     * @return the DTO with payment agreements grouped by status
     */
    public PaymentAgreementsViewDTO getPaymentAgreementsViewDTO(final FederatedIntegerKey personKey);

    /**
     * Retrieves all the active payment agreements for a person key.
     * 
     * @param personKey
     *            the person key
     * @param onlyIfCurrentCenter
     *            if TRUE only payment agreements at current center are returned
     * @param updateCreditor
     *            if TRUE the GET will update status with creditor
     * @return list of payment agreements (if any exists)
     */
    public @NonNull List<PaymentAgreementDTO> getPaymentAgreementDTOs(final @NonNull FederatedIntegerKey personKey, boolean updateCreditor,
            boolean onlyIfCurrentCenter);

    /**
     * Retrieves all the active payment agreements for a person key.
     * 
     * @param personKey
     *            the person key
     * @param onlyIfCurrentCenter
     *            if TRUE only payment agreements at current center are returned
     * @param updateCreditor
     *            if TRUE the GET will update status with creditor
     * @return list of payment agreements (if any exists)
     */
    public @NonNull List<PaymentAgreementDTO> getPaymentAgreementDTOsForEffectivePayer(final @NonNull FederatedIntegerKey personKey,
            boolean updateCreditor, boolean onlyIfCurrentCenter);

    /**
     * Gets the DTO of the default payment agreement of actual person (not other payer) for a person.
     * 
     * @param personKey
     *            the person to get for
     * @return the payment agreement DTO of non-other payer
     */
    public Optional<PaymentAgreementDTO> getDefaultPaymentAgreementNotOtherPayer(PersonKey personKey);

    /**
     * Gets the DTO of the default payment agreement for a person.
     * 
     * @param personKey
     *            the person to get for
     * @return the payment agreement DTO
     */
    public Optional<PaymentAgreementDTO> getDefaultPaymentAgreement(final FederatedIntegerKey personKey);

    /**
     * Creates and returns a DTO containing information about given CLUB_EFT payment agreement.
     * 
     * @param agreementKey
     *            the agreement
     * @return the DTO for the payment agreement
     */
    public PaymentAgreementDTO getPaymentAgreement(FederatedIntegerSubKey agreementKey);

    /**
     * Changes EFT payment agreement settings.
     * 
     * @param agreementKey
     *            the agreement to change
     * @param agreementName
     *            the agreement name optional
     * @param maxAmount
     *            the maximum deduction amount
     * @param bankAccount
     *            the bank account to which maximization applies
     * @param sendAgreement
     *            if new agreement (signable) should be created
     * @param defaultScheme
     *            the general default scheme to change to - null to not change
     * @param pac
     *            the payment request approval configuration for this agreement (null for default).
     * @param individualPaymentParameters
     *            override payment fee parameters with that granted by the receiver
     * @param completionMethod
     *            the preferred method of completion if using a signed agreement. Set to null to not change.
     * @return result of operation
     * @throws ClientException
     *             If connection to bank fails
     */
    public PaymentAgreementResultDTO changeEFTAgreement(FederatedIntegerSubKey agreementKey, String agreementName, BigDecimal maxAmount,
            BankAccount bankAccount,
            boolean sendAgreement,
            Integer defaultScheme, PaymentRequestApprovalConfiguration pac, Boolean individualPaymentParameters,
            PaymentAgreementCompletionMethod completionMethod) throws ClientException;

    /**
     * Recreates an EFT payment agreement on a given file.
     *
     * @param personKey the person key
     * @param agreementKey the key of the agreement to recreate
     * @param agreementName the agreement name
     * @param customerNumber the customer number (convenient term for customer ID). This is used to transmit to Nets
     *            so they can override the customerID sent with center ID. Likewise received transactions must be validated
     *            to match either.
     * @param bankAccountRef a bank account representation
     * @param creditor the receiver of payments
     * @param deductionSchedule the deduction schedule
     * @param maxAmount the maximum deduction amount
     * @param bankAccount the bank account
     * @param signedBy person who signed, or null for web
     * @param overrideBlacklist if true, blacklist is ignored
     * @param sendAgreement if true, a signable recreation agreement is sent
     * @param deductionDay the individual deduction day. Set to null for none/default
     * @param paymentRequestApprovalConfiguration the payment request approval configuration for this agreement (null for default).
     * @param individualPaymentParameters override payment fee parameters with that granted by the receiver
     * @return result of operation
     * @throws ClientException in case of a failure
     */
    public PaymentAgreementResultDTO recreateEFTAgreement(@NonNull PersonKey personKey,
            FederatedIntegerSubKey agreementKey,
            String agreementName,
            String customerNumber,
            String bankAccountRef, ClearingHouseCreditorDTO creditor, PaymentCycleConfigDTO deductionSchedule,
            BigDecimal maxAmount,
            BankAccount bankAccount,
            String signedBy,
            boolean overrideBlacklist,
            boolean sendAgreement, IndividualDeductionDay deductionDay,
            PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration, Boolean individualPaymentParameters) throws ClientException;

    /**
     * Reinitializes an existing EFT payment agreement appropriately, either on the same creditor or on the OnlineDD wonder creditor.
     * 
     * @param agreementKey
     *            the agreement to reinitialize
     * @param agreementName
     *            the optional agreement name, supply null to leave it unchanged
     * @param customerNumber
     *            the customer number
     * @param bankAccountRef
     *            a bank account representation
     * @param maximumDeductionAmount
     *            the maximum deduction amount
     * @param bankAccount
     *            the bank account
     * @param useDefaultScheme
     *            the general default scheme to switch to - null to leave the value unchanged.
     * @param paymentRequestApprovalConfiguration
     *            the payment request approval configuration for this agreement (null for default).
     * @param individualPaymentParameters
     *            if true, restrict payment parameters to those invidivually granted by this receiver
     * @return result of operation
     * @throws ClientException
     *             in case of a failure
     */
    PaymentAgreementResultDTO reinitializeEFTAgreement(final FederatedIntegerSubKey agreementKey,
            String agreementName, String customerNumber, String bankAccountRef, BigDecimal maximumDeductionAmount,
            BankAccount bankAccount,
            Integer useDefaultScheme, final PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration,
            Boolean individualPaymentParameters) throws ClientException;

    /**
     * Generates a new EFT file ID and appends a pending event to an agreement.
     * 
     * @param agreementKey
     *            the agreement to add event to
     * @param agreementName
     *            the agreement name
     * @param paymentRequestApprovalConfiguration
     *            the payment request approval configuration for this agreement (null for default).
     * @return result of operation
     * @throws ClientException
     *             if file ID generation or event creation fails
     */
    public PaymentAgreementResultDTO reinitializeInvoiceAgreement(final FederatedIntegerSubKey agreementKey,
            String agreementName, final PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration)
            throws ClientException;

    /**
     * Sets new maximum deduction amount for EFT agreement.
     * 
     * @param agreementKey
     *            the agreement to set on
     * @param newMaximumDeductionAmount
     *            the new amount
     * @return result of agreement change operation
     */
    public PaymentAgreementResultDTO setMaximumDeductionAmount(final FederatedIntegerSubKey agreementKey, BigDecimal newMaximumDeductionAmount);

    /**
     * Sets the notify on payment property for a payment agreement.
     * 
     * @param agreementKey
     *            the agreement to set property for
     * @param notify
     *            TRUE if the owner of the agreement should be e-mailed on payment.
     */
    public void setNotifyOnPayment(final FederatedIntegerSubKey agreementKey, final boolean notify);

    /**
     * Cancels a pending payment agreement that has no previous payments.
     * 
     * @param agreementKey
     *            the agreement to cancel
     * @return the canceled payment agreement
     * @throws ClientException
     *             if cancellation is not possible
     */
    public PaymentAgreementDTO cancelPaymentAgreement(final FederatedIntegerSubKey agreementKey) throws ClientException;

    /**
     * Takes a PersonNotCreated instead of a PersonKey, so it can be called before the person is
     * stored. The returned PaymentAgreementCreationInfoDTO is the same type that
     * generateExternalConfirmationLink and fetchClearingHouseWebSignupHandler accept as
     * ccCreation.
     */
    public PaymentAgreementCreationInfoDTO getPaymentAgreementCreationInfoDTO(PersonNotCreated person,
            ClearingHouseType onlyForOneClearingHouse);

    /**
     * Takes the same parameters and returns the same type as getPaymentAgreementCreationInfoDTO.
     * Callers pick between the two by method, not by an argument.
     */
    public PaymentAgreementCreationInfoDTO getPaymentAgreementCreationInfoWithInactiveCreditorsDTO(PersonNotCreated person,
            ClearingHouseType onlyForOneClearingHouse);

    /**
     * Returns a BaseSalesResult, unlike the other createAgreement methods, which return
     * PaymentAgreementResultDTO or PaymentAgreementDTO. Failures surface as ClientException.
     */
    public BaseSalesResult createAgreementFromMobileAPI(final ExternalPaymentRequest externalPaymentRequest) throws ClientException;

    /**
     * Creates an EFT payment agreement, using online EFT DD.
     * 
     * @param personKey
     *            Key of person. If person is null, then INTEGER_NONE is passed on!
     * @param agreement
     *            the agreement to create
     * @param useAdvancedPaymentMethods
     *            if advanced payment methods are shown to person (i.e. all arguments provided)
     * @param reportToAvanalet
     *            whether to report the payment agreement to avanalet or not
     * @param replaceExistingAgreement
     *            if previous agreements exists should they then be replaced?
     * @return the result of the operation
     * @throws ClientException
     *             If failing due to internal error
     */
    public PaymentAgreementResultDTO createAgreement(@NonNull PersonKey personKey,
            CreateAgreementInterface agreement,
            final boolean useAdvancedPaymentMethods, boolean reportToAvanalet, boolean replaceExistingAgreement) throws ClientException;

    /**
     * Creates an ar transaction on account receivable for a given amount.<br />
     * If positive this will create a deposit, if negative a withdrawal.
     * 
     * @param accountKey
     *            the ar to create transaction on
     * @param text
     *            the text line
     * @param amount
     *            the deposit/withdraw amount
     * @param mopKey
     *            the mop key (payment method) to use
     * @param settlementDate
     *            the date the payment settles. ie setDate
     * @param subKey
     *            the ArTransactionEntryGroup
     * @throws ClientException
     *             if the transaction cannot be created
     */
    public void createGlTransactionOnAccountReceivable(final FederatedIntegerKey accountKey, final String text,
            final BigDecimal amount,
            final String mopKey, final SimpleDate settlementDate, final Optional<FederatedIntegerSubKey> subKey) throws ClientException;

    /**
     * Creates an ar transaction on account receivable for a given amount.<br />
     * If positive this will create a deposit, if negative a withdrawal.<br>
     * Based on otherAccount, amount is withdrawn or deposited on accountKey AND credited/debited on otherAccount with transaction type
     * reference to accountKey.
     * 'accountKey' and 'otherAccount' each have their own Wrappers in eClub (CashDebitTransactionWrapper, CashCreditTransactionWrapper), and
     * this method eases solution of the interactions between the two.
     * 
     * @param accountKey
     *            the ar to create transaction on
     * @param otherAccount
     *            the counterpart account
     * @param amount
     *            the deposit/withdraw amount
     * @param text
     *            the text line
     * @param when
     *            the transaction date
     * @param groupKey
     *            the ArTransactionEntryGroup
     * @throws ClientException
     *             if the transaction cannot be created
     */
    public void createGlTransactionOnAccountReceivable(final FederatedIntegerKey accountKey, final FederatedIntegerKey otherAccount,
            final BigDecimal amount, final String text, SimpleDate when, Optional<FederatedIntegerSubKey> groupKey) throws ClientException;

    /**
     * Updates the cash debit on a person ar (virtualy created if none exists) and
     * returns a document which must be signed in order for the change to take effect.
     * 
     * @param version
     *            the optimistic lock version
     * @param key
     *            the ar
     * @param changedCashAccountDebitMax
     *            the new amount
     * @return the signable document
     */
    public SignableDocumentDTO updateDebitMax(final int version, final FederatedIntegerKey key, final BigDecimal changedCashAccountDebitMax);

    /**
     * Updates the cash account debit max according to non negative postboks configuration value scc:enableCashDebitMax<br />
     * 
     * @param version
     *            the optimistic lock version
     * @param key
     *            the cash account to update
     * @return the signable document
     */
    public SignableDocumentDTO updateCashDebitMaxToDefault(final int version, final FederatedIntegerKey key);

    /**
     * 
     * Creates a free invoice and forwards its payment to current off-transits mop.<br />
     * NB: We assume that all amounts are incl vat for freeInvoiceDTO!!
     * 
     * @param accountKey
     *            the cash or die to whom to invoice
     * @param freeInvoiceDTO
     *            the details of the invoice
     * @return the created invoice
     * @throws ClientException
     *             if account does not have a cash debit max, or some other problem occured
     */
    public InvoiceDTO createFreeInvoice(FederatedIntegerKey accountKey, FreeInvoiceDTO freeInvoiceDTO) throws ClientException;

    /**
     * Method will generate a preview of an invoice to be generated out of given FreeInvoiceDTO.
     * 
     * @param freeInvoiceDTO
     *            the details of the invoice
     * @return The preview
     */
    public Invoice getFreeInvoicePreview(FreeInvoiceDTO freeInvoiceDTO);

    /**
     * Retrieves the settlement transactions between two accounts.
     * 
     * @param key
     *            the account to find settlements for
     * @param settlementInfo
     *            the settlement states for information about settlement state for settlement transactions
     * @param dateInterval
     *            the date range to find settlements within or null for max range
     * @return the settlements that occurred between the two accounts and their settlement information
     */
    public ArTransactionSettlementListDTO getAccountSettlementTransactions(final FederatedIntegerKey key,
            final Collection<ArTransactionSettlementState> settlementInfo, final SimpleDateInterval dateInterval);

    /**
     * Builds a list of free credit notes (i.e. not already settled).<br />
     * <br />
     * The search is conducted from the two-sided perspective of selling/sales back to customer. I.e. a credit note
     * for sales back to the customer is on the customer's COMMERCIE_AR_CHILD account, <b>but</b> as being the accounts sold
     * back the COMMERCIE accounts belonging to the selling scope is also included in the search.
     * 
     * @param scope
     *            the scope related to sales
     * @param accountKeys
     *            the accounts to find credit notes for
     * @param dateInterval
     *            the date range for AR transactions to check for
     * @param settlementState
     *            the settlement state/s to include in list.&nbsp;FREE and OPEN_PARTIAL is automatically included!
     *            <br />
     *            Use NONE for free/open credit notes.
     * @return the table containing the credit notes (and their invoice for SHOP_SALES)
     */
    public Collection<AccountReceivableTransaction> getFreeCreditNotesForCustomer(final Scope scope,
            final Collection<FederatedIntegerKey> accountKeys, final SimpleDateInterval dateInterval,
            final ArTransactionSettlementState... settlementState);

    /**
     * Cancels and removes a transaction settlement/set-off.
     * 
     * @param match
     *            the settlement to cancel
     * @return TRUE if successful
     */
    public boolean cancelSettlement(ARTransactionMatchDTO match);

    /**
     * Tries to settle transactions from two given agreements.<br>
     * NB the method assumes that the supplied agreements are from two different persons!
     * 
     * @param agreementKey
     *            the first agreement to retrieve transactions for settlement for
     * @param matchCancellationAgreementKey
     *            the second agreement to retrieve transactions for settlement for
     * @return TRUE when settlement transactions were created
     */
    public boolean settleTransactions(final FederatedIntegerSubKey agreementKey, final FederatedIntegerSubKey matchCancellationAgreementKey);

    /**
     * Tries to find settlements that can be done on a given account.
     * 
     * @param accountKey
     *            the account to settle transactions for
     * @return the list of found settlements - can be empty!
     */
    public ArTransactionSettlementListDTO settleAccountReceivable(final FederatedIntegerKey accountKey);

    /**
     * Creates an EFT payment agreement, using external EFT DD.
     * 
     * @param accountKey
     *            the  account key to create agreement for
     * @throws ClientException
     *             If failing due to invalid key or creditor
     */
    @Deprecated
    public PaymentAgreementDTO createAgreementFromExternal(final FederatedIntegerKey accountKey) throws ClientException;

    /**
     * Uses the external bank account validation to validate that a customer is the legal owner of the bank account as
     * well as the name of the bank account.
     *
     *
     * @param centerInfo
     *            the center
     * @param addressDetails
     *            the address details of the customer
     * @param bankAccount
     *            the bank account to validate
     * @param nordeaEnabled
     *            whether Nordea validation is enabled
     * @return If a new bank account is inserted in the integration services, they will in return give back the new bank
     *         account that was created. If no one is returned, null should be returned
     * @throws ClientException
     *             In case that anything goes wrong with the validation
     */
    BankAccount doExternalBankAccountValidation(final CenterInfo centerInfo, final PersonalAddressDetails addressDetails, BankAccount bankAccount,
            final boolean nordeaEnabled)
            throws ClientException;

    /**
     * Uses the external bank account validation to validate that a customer is the legal owner of the bank account as
     * well as the name of the bank account.
     *
     *
     * @param centerInfo
     *            the center
     * @param bankAccount
     *            the bank account to validate
     * @param uiType
     *            e.g. POSSALES
     * @return If a new bank account is inserted in the integration services, they will in return give back the new bank
     *         account that was created. If no one is returned, null should be returned
     * @throws ClientException
     *             In case that anything goes wrong with the validation
     */
    BankAccount doExternalBankAccountValidation(final CenterInfo centerInfo, final BankAccount bankAccount, final UserInterfaceType uiType) throws ClientException;

    /**
     * Uses the external bank account validation to validate that a customer is the legal owner of the bank account as
     * well as the name of the bank account.
     *
     *
     * @param centerInfo
     *            the center
     * @param address
     *            the address details of the customer
     * @param bankAccount
     *            the bank account to validate
     * @param nordeaEnabled
     *            whether Nordea validation is enabled
     * @param uiType
     *            e.g. POSSALES
     * @return If a new bank account is inserted in the integration services, they will in return give back the new bank
     *         account that was created. If no one is returned, null should be returned
     * @throws ClientException
     *             In case that anything goes wrong with the validation
     */
    BankAccount doExternalBankAccountValidation(final CenterInfo centerInfo, final PersonalAddressDetails address, final BankAccount bankAccount,
            final boolean nordeaEnabled, UserInterfaceType
            uiType) throws ClientException;

    /**
     * Recreates an existing credit card agreement with the same creditor.<br />
     * Updates the payment agreement according to the newly created agreement at creditor.
     * The existing payment agreement <b>must</b> be a credit card agreement.
     * 
     * @param currentAgreementKey
     *            the agreement to reinitialize
     * @param agreementName
     *            the name to assign to the payment agreement
     * @param paymentRequestApprovalConfiguration
     *            whether the payments generated from this credit card agreement should be approved or not
     * @param defaultSchemeKey
     *            the key of the default scheme to reinitialize the agreement to,
     *            or null if it should be recreated with the current scheme
     * @return a result containing the invoices that the agreement failed to pay if any
     * @throws ClientException
     *             if creditor type was not of credit card type or an error occurred at creditor
     */
    public PaymentAgreementResultDTO reinitializeCreditCardAgreement(FederatedIntegerSubKey currentAgreementKey,
            String agreementName, PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration,
            Integer defaultSchemeKey) throws ClientException;

    /**
     * Changes an existing payment agreement based on credit card to a different credit card.
     * 
     * @param existingAgreement
     *            the agreement DTO that already exists, fetched from the DB
     * @param creditCardToken
     *            the credit card token
     * @param newExpiryDate
     *            the new expiry date of the card
     * @param changeInfo
     *            the change information
     * @param approvalDate
     *            the date of approval
     * @param cardType
     *            the credit card type (VISA, AMEX, etc). Must be a correct payment gateway identifier.
     * @throws ClientException
     *             if saving fails
     */
    public void setCreditCardPaymentAgreementApproved(final PaymentAgreementDTO existingAgreement, final String creditCardToken,
            String newExpiryDate, PaymentAgreementChangeInfo changeInfo, SimpleDate approvalDate,
            CreditCardType cardType) throws ClientException;

    /**
     * Retrieves and updates with new ID a session identifier.
     * 
     * @return the file id to use for new creditor requests
     */
    public Integer getNextPaymentSessionId();

    /**
     * Save EFT payment agreement as approved.
     * 
     * @param agreement
     *            existing payment agreement
     * @param comment
     *            the comment to store
     */
    public void setEFTPaymentAgreementApproved(final PaymentAgreementDTO agreement, String comment);

    /**
     * Handles an agreement that was created incorrectly.
     * 
     * @param agreementKey
     *            the agreement in question
     * @return the updated payment agreement
     * @throws ClientException
     *             if the agreement cannot be handled
     */
    public PaymentAgreementDTO agreementCreatedIncorrectly(FederatedIntegerSubKey agreementKey) throws ClientException;

    /**
     * Generates a URL that will direct to the signup page at the creditor. The URL will include a token value that
     * is kept in the GroundingRecord("DirectToReferenceToken"), and is used to lookup the corresponding
     * ClearingHouseNet object.
     * 
     * @param eft
     *            EFT DTO
     * @param ccCreation
     *            with webAgreementsUrl
     * @param accountKey
     *            the account key
     * @param email
     *            the e-mail address
     * @return the URL
     */
    public String generateExternalConfirmationLink(PaymentAgreementDTO eft, PaymentAgreementCreationInfoDTO ccCreation,
            FederatedIntegerKey accountKey, String email);

    /**
     * Fetches a ClearingHouseWebSignupHandler that must be used, since the version of a ClearingHouseWebSignupHandler must match is the one that was
     * used when the ClearingHouseDirectToInfo was originally created.
     * 
     * @param paymentAgreementDTO
     *            eftDTO
     * @param ccCreation
     *            clearingHouseInfo
     * @return ClearingHouseWebSignupHandler
     */
    public ClearingHouseWebSignupHandler fetchClearingHouseWebSignupHandler(final PaymentAgreementDTO paymentAgreementDTO,
            final PaymentAgreementCreationInfoDTO ccCreation);

    /**
     * Will replace the deductionDay on the agreement of a subscription with given subscription.<br>
     * This is done via performing a new agreement generation from old agreement, since not all creditors support
     * GOING from nullDay to newDay or the other way around.<br>
     * NB, the change must be signed for by the customer to be handled!
     * 
     * @param subscriptionKey
     *            the subscription to analyze
     * @param individualDeductionDay
     *            the new deduction day to set on agreement
     * @return the validation errors
     * @throws ClientException
     *             if the deduction day cannot be set
     */
    public List<DeductionDayValidationError> setIndividualDeductionDay(final FederatedIntegerSubKey subscriptionKey,
            IndividualDeductionDay individualDeductionDay) throws ClientException;

    /**
     * Sets individual deduction day for a list of agreements
     * (given via their subscription keys) to the updated deduction day.
     * If applicable, payment requests due for the given deduction day are moved to the updated deduction day as well.
     * 
     * @param subscriptionKeys
     *            List of subscription keys for which the deduction day should be updated
     * @param individualDeductionDay
     *            the new deduction day
     * @throws ClientException
     *             if the deduction day cannot be set
     */
    public void setIndividualDeductionDay(final Collection<FederatedIntegerSubKey> subscriptionKeys,
            IndividualDeductionDay individualDeductionDay) throws ClientException;

    /**
     * Builds a DTO that contains deduction information (e.g. amount, invoices,...) for an account key.
     * 
     * @param accountKey
     *            the account key
     * @param groupKey
     *            the ArTransactionEntryGroupKey. can be absent.
     * @return the deduction DTO corresponding to the deduction
     */
    public DeductionFullDTO getDeductionFull(final FederatedIntegerKey accountKey, final Optional<FederatedIntegerSubKey> groupKey);

    /**
     * Sends EFT advance notice. Aim is to enable system to send advanceNotes for flex mop payments also.
     * 
     * @param agreementKey
     *            the agreement to send for
     */
    public void sendAdvanceNotice(FederatedIntegerSubKey agreementKey);

    /**
     * Gets information about last sent advance notice.
     * 
     * @param agreementKey
     *            the agreement to look up
     * @return DTO with information
     */
    public AdvanceNoticeDTO getLastAdvanceNotice(FederatedIntegerSubKey agreementKey);

    /**
     * Deletes all pending advance notices. Should not be done, only exposed because customer requested.
     * 
     * @param agreementKey
     *            the agreement to delete for
     */
    public void deletePendingAdvanceNotices(FederatedIntegerSubKey agreementKey);

    /**
     * Confirms if program currently has any pending AvisEvents that should be deleted.
     * 
     * @param agreementKey
     *            the agreement to check
     * @return TRUE if pending advance notices exist
     */
    public boolean hasPendingAdvanceNotices(FederatedIntegerSubKey agreementKey);

    /**
     * Sets valid agreement change status to true/false.
     * NB. can only be set TO TRUE!
     * 
     * @param agreementKey
     *            the agreement to update
     * @param recreatedWithMissingAgreement
     *            the new status
     * @return the updated payment agreement
     */
    public PaymentAgreementDTO setValidAgreementChange(FederatedIntegerSubKey agreementKey, boolean recreatedWithMissingAgreement);

    /**
     * Takes a boxed Boolean, unlike the primitive boolean in setValidAgreementChange, so null is a
     * legal argument here. It returns nothing, so callers must read the agreement again to see the
     * result.
     */
    public void setIgnoreMissingAgreement(FederatedIntegerSubKey agreementKey, Boolean newIgnoreMissingAgreement);

    /**
     * Sets that InvoiceContentProviderPlugin (using fully qualified class name, hence the factory) to be used for a given accountKey i.e. for a
     * given company.
     * 
     * @param accountKey
     *            the company account
     * @param factory
     *            the plugin factory
     */
    public void setOverrideCompanyInvoiceContent(FederatedIntegerKey accountKey, ClubLeadPluginFactory<InvoiceContentProviderPlugin> factory)
            throws ClientException;

    /**
     * Fetches that InvoiceContentProviderPlugin for a given accountkey i.e. for a given acompany
     */
    public ClubLeadPluginFactory<InvoiceContentProviderPlugin> getOverrideCompanyInvoiceContent(FederatedIntegerKey accountKey);

    /**
     * For use inside API. Will approve a payment agreement for an external member.
     * 
     * @param accountReceivableDTO
     *            the approval details
     * @return the approved payment agreement
     * @throws PaymentAgreementInvalidException
     *             if the agreement is invalid
     */
    public PaymentAgreementDTO approveAgreementByAPI(final ApprovePaymentAgreementDTO accountReceivableDTO)
            throws PaymentAgreementInvalidException;

    /**
     * For use inside API. Will cancel the initial payment added to an external member.
     * Agreement used, because it contains information about payment amount and their locking code into an order.
     * 
     * @param agreement
     *            with the payment for external member
     * @throws RefundNotAddedException
     *             if payment could not be found or agreement had multiple payments on it
     */
    public void cancelInitialAPIPayment(PaymentAgreementDTO agreement) throws RefundNotAddedException;

    /**
     * For use inside API. Will cancel an an initial payment on cash when the price is free
     * 
     * @param personKey
     *            the cash account to refund to
     * @param paymentAPIReferenceText
     *            the reference text posted as text for the refund
     * @throws RefundNotAddedException
     *             if payment could not be found
     */
    public void cancelInitialAPIPaymentCash(PersonKey personKey, String paymentAPIReferenceText) throws RefundNotAddedException;

    /**
     * Allows creating an agreement for a PersonNotCreated, can only be used for online creation of agreements. But makes sure it is "POSSIBLE" to
     * create an agreement actually, and does not create agreements AND POSSIBLY a member.
     *
     * @param person
     *            {@linkplain PersonNotCreated}
     * @param encryptedCardDetails
     *            the encrypted card details
     * @param amount
     *            the amount
     * @param billingActualDate
     *            when to bill the initial membership fee for online signup
     * @return {@linkplain PaymentAgreementDTO}
     * @throws ClientException
     *             on failure
     */
    public PaymentAgreementDTO createAgreement(@NonNull PersonNotCreated person, EncryptedCardDetailsDTO encryptedCardDetails,
            BigDecimal amount,
            Optional<FederatedIntegerSubKey> billingActualDate) throws ClientException;

    /**
     * Tries to find the KIS number matching this bank account based on nets MessageAccountEnquiry / MessageAccountEnquiryExt.
     *
     * @param bankAccount
     *            to use for search.
     * @param scope
     *            netsSetting
     * @return search result.
     */
    public PersonSearchResultsDTO findByBankAccount(final BankAccount bankAccount, final Scope scope);

    /**
     * Returns the status of a single account. getAccountStatusWithOtherPayer takes the same key
     * type and returns a list of the same DTO.
     */
    public AccountStatusDTO getAccountStatus(FederatedIntegerKey accountKey);

    /**
     * Returns the same DTO type as getDeductionFull, but is keyed by person instead of account.
     * When no branch is given, pass Optional.absent(), not null: with Guava's Optional, a null
     * reference and an absent value are different things.
     */
    public DeductionFullDTO getNextDeduction(PersonKey personKey, Optional<FederatedIntegerSubKey> branchKey);

    /**
     * Returns a list rather than the single AccountStatusDTO of getAccountStatus, so an empty list
     * is a possible result where the single-status method returns one DTO.
     */
    public List<AccountStatusDTO> getAccountStatusWithOtherPayer(FederatedIntegerKey accountKey);

    /**
     * Keyed by payment agreement, whereas both setIndividualDeductionDay variants take
     * subscription keys. Unlike the single-subscription variant, it returns no
     * List<DeductionDayValidationError>. getDeductionDayValidationErrors and getValidDeductionDays
     * take the same agreement key and can be queried first.
     */
    public void setIndividualDeductionDayOverrideValidation(FederatedIntegerSubKey agreementKey,
            IndividualDeductionDay individualDeductionDay) throws ClientException;

    /**
     * Takes the same agreement key as setIndividualDeductionDayOverrideValidation and returns the
     * same error type that the single-subscription setIndividualDeductionDay returns.
     */
    public List<DeductionDayValidationError> getDeductionDayValidationErrors(FederatedIntegerSubKey agreementKey);

    /**
     * Returns IndividualDeductionDay values of the same type that setIndividualDeductionDay and
     * setIndividualDeductionDayOverrideValidation accept.
     */
    public List<IndividualDeductionDay> getValidDeductionDays(FederatedIntegerSubKey agreementKey);

    /**
     * Returns array of transactions 'In Paymentrequest' from given agreementKey
     */
    public AccountReceivableTransaction[] getTransactionsInPaymentRequest(FederatedIntegerSubKey agreementKey);

    /**
     * Finds first to come invoicable date for an account.
     * 
     * @param accountKey
     *            the invoice account to retrieve
     * @return date or null
     */
    public SimpleDate getNextInvoiceDate(final FederatedIntegerKey accountKey) throws NoUsableCreditorException;

    /**
     * Sets payment agreement state and marks it as 'done '
     * 
     * @param subscriberShipKey
     *            the agreement to update
     * @param state
     *            the new state
     * @param semanticOptimisticKey
     *            the optimistic lock key
     */
    public void setAgreementState(FederatedIntegerSubKey subscriberShipKey, PaymentAgreementState state, String semanticOptimisticKey);

    /**
     * If present installment plan option can be selected in payment wizard.
     * Also used by TransactionToolTipSensitiveLink
     * 
     * @param accountKey
     *            the account to look up
     * @return the installment plan account, if any
     */
    public Optional<AccountReceivableDTO> getPersonInstallmentPlanAccount(FederatedIntegerKey accountKey);

    /**
     * Method will give a total of all overdueBalances of persons possible CashAccount and all possible InvoiceAccounts.
     * 
     * @param personKey
     *            the person to sum for
     * @return total of all overdueBalances
     */
    public BigDecimal getTotalOverdueBalanceForPerson(PersonKey personKey);

    /**
     * Creates the actual plan corresponding to a selected InstallmentPlanConfigKey on the account belonging to PersonKey
     * also create a PaymentRequest because of the possibility to select paymentMode
     * 
     * @param personKey
     *            for which active account to create installment-plan (Will always be the Personally owned account)
     * @param planConfigKey
     *            the installment plan configuration
     * @param paymentModeKey
     *            the payment mode
     * @param branchKey
     *            the payment agreement to use - absent for the cash account
     * @param startDate
     *            Optional, startDate of the NEXT installment. If absent, a date is used based on SiteNameConfig
     * @return the created installment plan
     * @throws ClientException
     *             if unable to settle ALL debt
     */
    public InstallmentPlanKey settleDebtWithInstallment(PersonKey personKey, InstallmentPlanConfigKey planConfigKey, String paymentModeKey,
            Optional<PaymentAgreementKey> branchKey, Optional<SimpleDate> startDate) throws ClientException;

    /**
     * Method will allow giving suggestions to the startDate of installmentPlan
     * 
     * @param personKey
     *            the person to suggest for
     * @param branchKey
     *            the payment agreement to use - absent for the cash account
     * @return list of suggestions. have a total of 5 entries
     */
    public List<SimpleDate> getInstallmentStartDateSuggestions(PersonKey personKey, Optional<PaymentAgreementKey> branchKey);

    /**
     * Method will return the next Collection-date (PaymentCollectionDate / invoice BillingActualDate)
     * But it will make sure that the returned date will be in accordance with the chosen branch (EFT/Cash).<br />
     * Method will throw an exception if a Payment Agreement is uncompleted or if the selected EFT does not exist.
     * 
     * @param personKey
     *            the person to look up
     * @param eftKey
     *            the selected EFTKey - if null choice will be cash account
     * @return the next collection date
     */
    public SimpleDate getNextCollectionDate(PersonKey personKey, @Nullable PaymentAgreementKey eftKey);

    /**
     * Method to turn the enableCardOnFile on or off. "enableCardOnFile" is a field in PaymentChannelSettings.<br />
     * If there is already one that have the given value, the method will not create a new one
     * 
     * @param eftKey
     *            the selected payment agreement
     * @param activate
     *            whether to activate cardOnFile
     * @param centerKey
     *            the center
     * @throws CardOnFileNotAvailableException
     *             If request is not valid for the agreement in question
     */
    void setEnableCardOnFile(final PaymentAgreementKey eftKey, final CenterKey centerKey, final boolean activate)
            throws CardOnFileNotAvailableException;

    /**
     * Method sets an EFT agreements name.
     * 
     * @param eftKey
     *            the selected payment agreement
     * @param agreementName
     *            the payment agreement name (null of empty leads to setting the field to null)
     */
    void setAgreementName(final PaymentAgreementKey eftKey, final String agreementName);


    /**
     * Creates an event that if pushed to the client sent a message that POLITELY forced a creditcard subscriber out of online registration
     * session.
     */
    void triggerCreditCardAgreementFinishOnlineEvent(PersonKey personKey, PaymentAgreementKey paymentAgreementKey);

    /**
     * Creates a list of invoices payable.
     * 
     * @param accountKey
     *            the account to list for
     * @return the generated list
     */
    List<InvoicePayableDTO> getInvoicesPayable(AccountReceivableKey accountKey);

    /**
     * Creates a payment wizard DTO.
     * 
     * @param accountKey
     *            the account to use for chosen search
     * @return the created DTO
     */
    PaymentWizardDataDTO getPaymentWizardDataDTO(AccountReceivableKey accountKey);

    /**
     * Updated the billing address on an external updateable agreement.
     * NB no verification of external agreements.
     * 
     * @param agreementKey
     *            the agreement to update
     * @param address
     *            the entries to update on
     */
    void updateBillingAddress(PaymentAgreementKey agreementKey, SavePostalAddressDTO address);

    /**
     * Finds payment agreement usages for persons.
     * 
     * @param nationalIds
     *            a list of nationalIds delimited by ";"
     * @return list of usages for persons with given national ids
     */
    List<PaymentAgreementUsageDTO> getPaymentAgreementUsage(String nationalIds);

    /**
     * Returns the active, or if none exists the most recently ended, payment agreement associated with the subscription transaction's persons.
     * The result is absent if there are no payment agreements for any of the subscription persons.
     *
     * @param subscriptionKey
     *            for which subscription to retrieve payment agreement for
     * @return The payment agreement if found.
     */
    Optional<PaymentAgreementDTO> getEffectivePaymentAgreementForSubscription(final @NonNull SubscriptionKey subscriptionKey);
}
