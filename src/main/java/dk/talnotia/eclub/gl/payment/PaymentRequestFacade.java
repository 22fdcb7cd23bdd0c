package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.product.addon.ConfigurablePaymentMethodException;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.RoleNotFoundException;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.CustomerInvoiceDTO;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.gl.cr.payment.PaymentMethodBlockedException;
import dk.talnotia.eclub.gl.cr.payment.card.CreditCardPaymentInfoDTO;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.ic.AccountNotFoundException;
import dk.talnotia.eclub.gl.ic.IllegalPaymentAgreementStateException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.UnknownPaymentMethodException;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.reports.exap.PluginDescriptor;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.Availability;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEDocument;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Remote EJB interface, so arguments and results cross a remote call and must be serializable.
 * Several operations are overloaded on key type, and the static type of the key decides which one
 * runs. For example, placeUnplacedPayment with a FederatedIntegerSubKey targets a payment request,
 * and with a FederatedIntegerKey an account receivable. reversePaymentRequests likewise takes
 * either an Integer id or a collection of specification keys. The Optional parameters are Guava's,
 * not java.util's.
 */
@Remote
public interface PaymentRequestFacade {

    /** Create a PaymentRequestSpecification
     * @param key           The invoiceCollection's key that the specification should be created for
     * @param paymentId     The invoiceKey (Optional)
     * @param startDate     specification period start date
     * @param endDate       specification period end date
     * @param deductionDate deduction date
     * @param comment       The specification comment. If needed this can be fetched later
     * @return FederatedIntegerSubKey the key for the created PaymentRequestSpecification
     * @throws NoTransactionsToCollectException if no transactions matches the criteria
     * @throws NewPaymentRequestAlreadyExistsException if a transaction with state new already exists
     * @throws RequiringApprovalPaymentRequestAlreadyExistsException if a transaction with state new approval already exists
     */
    FederatedIntegerSubKey createPaymentRequestSpecification(
            FederatedIntegerKey key,
            Optional<FederatedIntegerSubKey> paymentId,
            SimpleDate startDate,
            SimpleDate endDate,
            SimpleDate deductionDate,
            Optional<List<FederatedIntegerSubKey>> arIds,
            String comment,
            PaymentRequestCreationType paymentRequestCreationType,
            boolean sendDocumentOnGeneration,
            boolean shouldPaymentRequestBeApproved,
            boolean forceCreation) throws NoTransactionsToCollectException, NewPaymentRequestAlreadyExistsException, RequiringApprovalPaymentRequestAlreadyExistsException, ClientException, PaymentAgreementDoNotBelongsToPersonException;

    /** Find the pdf document for a PaymentRequestSpecification
     * @param specificationKey  The specification to give the transactions on
     * @return MIMEDocument the prints for the PaymentInvoice
     */
    MIMEDocument getFormattedPaymentRequestSpecification(FederatedIntegerSubKey specificationKey);

    /** Find the pdf document for a PaymentRequestSpecification
     * @param paymentRequestKey  The specification to give the transactions on
     * @return MIMEDocument the prints for the PaymentInvoice
     */
    MIMEDocument getFormattedPaymentRequestSpecificationWithInvoiceNumber(PaymentRequestKey paymentRequestKey);

    /** Find the list of PaymentRequestSpecifications.
     * @param key   The invoiceCollection's key that the specification should be fetched from
     * @param dateInterval Interval for PaymentRequest's creation date
     * @return List<PaymentRequestSpecificationItemDTO>        The DTO's of the PaymentRequestSpecifications
     */
    List<PaymentRequestSpecificationItemDTO> getPaymentRequestSpecificationList(
            FederatedIntegerKey key, SimpleDateInterval dateInterval);

    /** Find the list of Transactions within a given PaymentRequest ID
     * @param paymentRequestKey The paymentRequest's key to get the transactions from
     * @return TableDataDTO The DTO's containing Details
     */
    TableDataDTO getPaymentRequestTransactionList(FederatedIntegerSubKey paymentRequestKey);

   /**
     * Get the list of PaymentRequests.
     *
     * @param state the state to list (if null, all states will be listed)
     * @param filter filter DTO
     * @return TableDataDTO filtered TableData
     */
    TableDataDTO getPaymentRequestList(PaymentRequestState state, PaymentRequestFilterDTO filter);
   
   /** Find the details for a Transaction
     * @param paymentRequestKey the PaymentRequestKey
     * @return PaymentRequestDTO    The DTO containing the details
     */
    PaymentRequestDTO getPaymentRequest(FederatedIntegerSubKey paymentRequestKey);

    /** Get the list of Unplaced Automated Payments.
     * @param clearingHouseId The clearinghouses primary key
     * @param status          The status of the PaymentRequests to list (if null, all states will be listed)
     * @return TableDataDTO		Details of the listed unplaced payments
     */
    TableDataDTO getUnplacedPaymentsList(Integer clearingHouseId, UnplacedAutomatedPaymentState status);

    /** Place an unplaced Payment to a Customer.
     * @param unplacedPaymentId The Unapplied UnplacedAutomatedPayment's key
     * @param paymentRequestKey The PaymentRequest key
     * @throws AccountBlockedException 
     */
    void placeUnplacedPayment(
        Integer unplacedPaymentId, 
        FederatedIntegerSubKey paymentRequestKey
    ) throws AccountBlockedException, AccountReceivableIsBlockedException, DebitMaxException;
    
    /** Mark an unplaced Payment as Old.
     * @param unplacedPaymentId The Unapplied UnplacedAutomatedPayment's key
     */
    void markUnplacedPaymentAsOld(Integer unplacedPaymentId);
    
    
    /** Place an unplaced Payment to a Customer.
     * @param unplacedPaymentId The Unapplied UnplacedAutomatedPayment's key
     * @param accountReceivableKey the key of the account
     * @throws AccountBlockedException 
     */
    void placeUnplacedPayment(
        Integer unplacedPaymentId, 
        FederatedIntegerKey accountReceivableKey
    ) throws AccountBlockedException, AccountReceivableIsBlockedException, DebitMaxException;
    
    /**
     * @param pk The UnplacedAutomatedPayment's key
     * @return The UnplacedAutomatedPaymentDTO
     */
    UnplacedAutomatedPaymentDTO getUnplacedPayment(Integer pk);

    /** Used to undo a PaymentRequestSpecification
     * @param specificationKey The specification to be undone
     */
    void reversePaymentRequestSpecification(FederatedIntegerSubKey specificationKey);

    /** Used to undo all payments on an AccountReceivable
     * @param id           The account to have all PaymentRequestSpecifications on undone
     */
    void reversePaymentRequests(Integer id);


    /**
     * Reverse single payment request.
     *
     * @param paymentRequestKey payment request key
     */
    void reversePaymentRequest(FederatedIntegerSubKey paymentRequestKey);

    /**
     * Registers a manual payment against one payment request, with date, account, credit reference
     * and amount. AccountBlockedException is its only checked failure.
     * registerManualPaymentOfRequestWithoutTransaction below takes only the request key.
     */
    void registerManualPaymentOfRequest(FederatedIntegerSubKey paymentRequest,
                                           SimpleDate date,
                                           FederatedIntegerKey accountKey,
                                           String creditReference,
                                           BigDecimal amount) throws AccountBlockedException;

    /**
     * Register manual payment without transaction (will trigger payment exchanged events and link transaction to payment request).
     *
     * @param paymentRequestKey payment request key
     */
    void registerManualPaymentOfRequestWithoutTransaction(FederatedIntegerSubKey paymentRequestKey);

    /**
     * Sets the status of PaymentRequestSpecification to SENT and sets next sending date for next sending day
     *
     * @param specificationKey specification key
     * @return true if successful
     */
    boolean markPaymentRequestSpecificationAsSent(FederatedIntegerSubKey specificationKey);

    /**
     * Notify about printing payment request.
     * @param specificationKey The specification key
     */
    void notifyPrintingPaymentRequest(FederatedIntegerSubKey specificationKey, String printer);

    /** Get the list of PaymentCycleConfigs.
     * @param scope The center's scope
     * @return The collection of PaymentCycleConfigDTOs
     */
    Collection<PaymentCycleConfigDTO> getPaymentCycleConfigs(Scope scope);

    /** Used to find and check the details for the PaymentCycleConfigs.
     * @param id The PaymentCycleConfigs primary key
     * @return   The PaymentCycleConfigDTOs
     */
    PaymentCycleConfigDTO getPaymentCycleConfig(int id);

    /** Update a PaymentCycleConfig
     * @param vi The payment cycle config DTO
     * @return PaymentCycleConfigDTO The updated payment cycle config DTO
     * @throws IllegalInvoiceIntervalException
     */
    PaymentCycleConfigDTO updatePaymentCycleConfig(PaymentCycleConfigDTO vi)
                                                throws IllegalInvoiceIntervalException;
                                                

    /** Checks if logged in user is owner of specification, or if user has SEND_PAYMENT_REQUESTS_FULL, access.
     * If not, a user access exception is thrown.
     * @param specificationKey the PaymentRequestSpecificationPK to be tested.
     */
    void checkPaymentRequestSpecificationOwner(FederatedIntegerSubKey specificationKey);

    /**
     * Clear given invoice.
     * Terminates the invoice and shuts off further collection.
     *
     * @param invoiceKey invoice key
     */
    void clearInvoice(
            FederatedIntegerSubKey invoiceKey
    );

    /**
     * Find all PaymentRequests on a specific account.
     *
     * @param key       id of the invoice with paymentRequests to get
     * @param scope     scope
     * @param searchText
     * @param dateInterval
     * @return DTO
     */
    Collection<PaymentRequestSpecificationDTO> getPaymentRequestSpecifications(
            FederatedIntegerKey key,
            Scope scope, 
            BigDecimal minAmount,
            BigDecimal maxAmount,
            Integer firstResult,
            Integer maxResults,
            Collection<PaymentRequestState> config,
            String searchText,
            Integer sortedColumnIndex,
            String orderDirection,
            SimpleDateInterval dateInterval,
            Integer pageSize,
            PaymentRequestType type
    );

    /**
     * Check if PaymentRequest is reversable.
     *
     * @param specificationKey specification key
     * @return true if reversable
     */
    boolean isPaymentRequestReversable(FederatedIntegerSubKey specificationKey);

    /**
     * Get PaymentRequests.
     *
     * @param accountReceivableKey       account receivable key
     * @param minimumDate           minimum check
     * @param maximumDate           maximum check
     * @param all                   true show all status, false only not collected ones
     * @return collection of PaymentRequestForListDTOs
     */
    Collection<PaymentRequestForListDTO> getPaymentRequests(
            FederatedIntegerKey accountReceivableKey,
            SimpleDate minimumDate,
            SimpleDate maximumDate,
            boolean all);

    /**
     * Get PaymentRequests.
     *
     * @param arId                   account receivable key
     * @param minimumDate            minimum check
     * @param maximumDate            maximum check
     * @param all                    true show all status, false only not collected ones
     * @param requestTypesToExclude  set with PRS types to exclude if empty include all types
     * @param includeCancelledPRS   set to include PRSs with PRS_CANCELED status, false otherwise
     * @return collection of PaymentRequestForListDTOs
     */
    Collection<PaymentRequestForListDTO> getPaymentRequests(
            FederatedIntegerKey arId,
            SimpleDate minimumDate,
            SimpleDate maximumDate,
            boolean all,
            Set<PaymentRequestType> requestTypesToExclude,
            boolean includeCancelledPRS);

    /**
     * Approve payment request specifications.
     *
     * @param specificationKeys collection of specification keys to approve
     */
    void approvePaymentRequests(
            Collection<FederatedIntegerSubKey> specificationKeys);

    /**
     * Reverse payment request specifications.
     *
     * @param specificationKeys collection of specification keys to reverse
     */
    void reversePaymentRequests(Collection<FederatedIntegerSubKey> specificationKeys)
        throws AccountReceivableIsBlockedException;

    /**
     * Revoke payment request
     *
     * @param paymentRequestKey pyamentrequest key
     */
    void revokePaymentRequest(PaymentRequestKey paymentRequestKey);

    /**
     * Revoke payment request
     *
     * @param paymentRequestKey pyamentrequest key
     * @param revokePRS
     */
    void revokePaymentRequest(PaymentRequestKey paymentRequestKey, boolean revokePRS);

    /**
     * Resend payment request specification.
     *
     * @param specificationKey  specification key
     * @param pluginTypeId      plugin type id
     * @param forceResend       true to force resend, false otherwise
     * @param deductionDate     deduction date to set
     * @param dueDate           due date to set
     * @param resend            true to resend, false otherwise
     */
    void resendPaymentRequest(
            FederatedIntegerSubKey specificationKey,
            String pluginTypeId,
            Boolean forceResend,
            SimpleDate deductionDate,
            SimpleDate dueDate,
            boolean resend);

    /**
     * Resend payment request specifications.
     *
     * @param specifications    specifications to resend
     * @param pluginTypeId      plugin type id
     * @param forceResend       true to force resend, false otherwise
     * @param deductionDate     deduction date to set
     * @param dueDate           due date to set
     * @param resend            true to resend, false otherwise
     */
    void resendPaymentRequests(
            List<PaymentRequestSpecificationDTO> specifications,
            String pluginTypeId,
            Boolean forceResend,
            SimpleDate deductionDate,
            SimpleDate dueDate,
            boolean resend);

    /**
     * Get the plugin used for resending payment requests.
     *
     * @return plugin descriptor
     */
    PluginDescriptor getResendPaymentRequestPlugin();

    /**
     * Get available deduction day validation plugins.
     *
     * @return list of deduction day validation plugins
     */
    List<DeductionDayValidationPluginDTO> getAvailableDeductionDayPlugins();

    /**
     * Get default Payment Request Dates for Payment Request.
     * @param specificationKey specification key
     * @return DTO containing default PR Dates
     */
    PaymentRequestDatesDTO getDefaultPaymentRequestDates(FederatedIntegerSubKey specificationKey);

    /**
     * Returns if a customer have new payment request.
     * @param accountReceivableKey
     * @return
     */
    boolean hasNewPaymentRequests(FederatedIntegerKey accountReceivableKey);

    /**
     * Returns if a customer have any new payment request in a list.
     * @param prsList
     * @return
     */
    boolean hasNewPaymentRequests(List<PaymentRequestSpecificationDTO> prsList);

    /**
     * Get payment cycle configurations for an account;
     * may be null if account has none.
     * @param arId
     * @return PaymentCycleConfigDTO
     */
    PaymentCycleConfigDTO getPaymentCycleConfig(FederatedIntegerSubKey arId);

    /**
     * Get open Payment Requests Specifications.
     *
     * @param arKey AR key
     * @return
     */
    List<OpenPaymentRequestSpecificationDTO> getOpenPaymentRequestSpecifications(FederatedIntegerKey arKey);

    /**
     * Get creation data for adding payment request including available collection intervals.
     *
     * @param accountReceivableKey The AR key
     * @return PaymentRequestCreateDTO
     */
    PaymentRequestCreateDTO getPaymentRequestCreationDTO(
            FederatedIntegerKey accountReceivableKey
    ) throws NoTransactionsToCollectException, NewPaymentRequestAlreadyExistsException, RequiringApprovalPaymentRequestAlreadyExistsException, ClientException;

    /**
     * Returns if there are any relative payment cycle available, these will not
     * include deduction day
     * @param scope
     * @return true if this center has any relative payment cycle selectable setup
     */
    boolean anyRelativePaymentCycleAvailable(Scope scope);

    /**
     * Return ClearingHouse.
     *
     * @param clearingHouseKey clearing house key
     * @return clearing house DTO
     */
    ClearingHouseDTO getClearingHouse(FederatedIntegerSubKey clearingHouseKey) throws ObjectNotFoundException;

    /**
     * Update PaymentRequestSpecification with invoice difference callback.
     * 
     * @param specificationKey
     * @param missingAmount
     */
    void updatePRSWithInvoiceDifferenceCallback(
            FederatedIntegerSubKey specificationKey,
            BigDecimal missingAmount);

    /** Used to find all placable PaymentRequests on a specific account.
     * @param unplacedPaymentsSearchCriteria <br/>
     *          accountReceivableKey   The account with paymentRequests to get
     *          status                  The status to list the PaymentRequests
     *          contractId              Will filter the PaymentRequests with filter
     * @return List<UnplacedAutomatedPaymentDTO>	List of PaymentRequestItems
     */
    List<UnplacedAutomatedPaymentDTO> getUnplacedPayments(UnplacedPaymentsSearchCriteria unplacedPaymentsSearchCriteria);

    /**
     * Get formatted details of a given invoice specification.
     * 
     * @param scope
     * @param iExport
     * @param topDetailsEnabled
     * @return 
     */
    MIMEDocument getDetailsInvoiceSpecification(
            Scope scope, 
            IPaymentRequestExport iExport,
            boolean topDetailsEnabled);

    /**
     * Getter and fetch a ready-validated Conditional PaymentAgreementDTO for client use.
     * @param paymentAgreementKey
     * @return
     */
    PaymentAgreementDTO getPaymentAgreement(FederatedIntegerSubKey paymentAgreementKey);

    /**
     * Lists the payment cycle configs for a scope, each extended with deduction day validation
     * settings. It is the counterpart of getPaymentCycleConfigs(Scope).
     */
    Collection<PaymentCycleDeductionDayValidationConfigDTO> getPaymentCycleConfigsExtendedWithDeductionDayValidation(Scope scope);

    /**
     * Updates one extended payment cycle config. It fails with IllegalInvoiceIntervalException in
     * the same way as updatePaymentCycleConfig.
     */
    PaymentCycleDeductionDayValidationConfigDTO updatePaymentCycleExtendedWithDeductionDayValidationConfig(PaymentCycleDeductionDayValidationConfigDTO vi) throws IllegalInvoiceIntervalException;

    /**
     * Shares its name with the scope variant above but takes a single Integer key and returns one
     * DTO, not a collection. Being boxed, a null key compiles.
     */
    PaymentCycleDeductionDayValidationConfigDTO getPaymentCycleConfigsExtendedWithDeductionDayValidation(Integer key);

    /**
     * Get clearing houses that have plugin for import of holidays.
     */
    Collection<ClearingHousePluginType> getClearingHouseTypesWithHolidayFile();

    /**
     * Getter for a populated (but all fields) of the simple version of the PRS DTOs simplePaymentRequestSpecificationDTO
     * @param key
     * @return
     */
    SimplePaymentRequestSpecificationDTO getSimplePaymentRequestSpecification(FederatedIntegerSubKey key);

    /**
     * Register a payment of an existing payment request specification.
     *
     *  @param request
     */
    void registerManualPaymentRequestFromAPIMapi(RegisterAPIPaymentRequest request)
        throws PaymentFailedException, AccountNotFoundException, PaymentRequestsMissingException, 
        UnknownPaymentMethodException, PaymentMethodBlockedException,
        RoleNotFoundException, ConfigurablePaymentMethodException;

    /**
     * Register a payment of an existing payment request specification.
     *
     *  @param request
     */
    void registerManualPaymentRequestFromAPIMapiNew(RegisterAPIPaymentRequest request)
            throws PaymentFailedException, AccountNotFoundException, PaymentRequestsMissingException,
            UnknownPaymentMethodException, PaymentMethodBlockedException,
            RoleNotFoundException, ConfigurablePaymentMethodException;

    /**
     * Same as #getPaymentRequestSpecifications but as CustomerInvoiceDTO
     * @param accountReceivableKey
     * @param scope
     * @param minAmount
     * @param maxAmount
     * @param firstResult
     * @param maxResults
     * @param config
     * @param searchText
     * @param sortedColumnIndex
     * @param orderDirection
     * @param dateInterval
     * @param pageSize
     * @param type
     * @return
     */
    List<CustomerInvoiceDTO> getCustomerInvoicesFromPaymentRequests(
            FederatedIntegerKey accountReceivableKey,
            Scope scope,
            BigDecimal minAmount,
            BigDecimal maxAmount,
            Integer firstResult,
            Integer maxResults,
            Collection<PaymentRequestState> config,
            String searchText,
            Integer sortedColumnIndex,
            String orderDirection,
            SimpleDateInterval dateInterval,
            Integer pageSize,
            PaymentRequestType type);

    /**
     * Single-key lookup returning a PaymentRequestSpecificationDTO. The printable MIMEDocument of
     * a specification comes from getFormattedPaymentRequestSpecification.
     */
    PaymentRequestSpecificationDTO getPaymentRequestSpecificationWithoutDocument(FederatedIntegerSubKey key);

    /**
     * api for export plugins
     *
     * @param paymentRequestKey
     * @param topDetailsEnabled
     * @return
     */
    IPaymentRequestExport getPaymentRequestExportForDetails(
            PaymentRequestKey paymentRequestKey,
            boolean topDetailsEnabled);

    /**
     * Find exsisting payment Requests for a person by the type of state.
     *
     * @param personKey
     * @param paymentRequestState
     * @return
     */
    Collection<PaymentRequestDTO> getPaymentRequestForPersonAndState(PersonKey personKey, PaymentRequestState
            paymentRequestState);

    PaymentAgreementDTO updatePaymentAgreementReference(
            PaymentAgreementKey paymentAgreementKey,
            String cardToken,
            String cardNumberPartial,
            @Nullable String userFullName
    ) throws IllegalPaymentAgreementStateException;

    /**
     * Returns a primitive int, so there is no null to signal a missing clearing house.
     */
    int getClearingHouseId(PaymentRequestKey paymentRequestKey);

    /**
     * Revokes a refund request using paymentrequestkey
     *
     * @param paymentRequestKey
     */
    void revokeRefundRequest(PaymentRequestKey paymentRequestKey);

    /**
     * Returns if people can process or not the payment request at this time in this center
     * @param cid ScopeKey
     * @param ptype ClearingHousePluginType
     * @return
     */
    Availability getBankingProcessingTimeAvailability(ScopeKey cid, ClearingHousePluginType ptype);

    /**
     * Find list of transactions for specification Primary Key.
     *
     * @param paymentRequestKey paymentRequestKey
     * @param includeReversed   true to include transactions reversed by bounced payment
     * @return
     */
    AccountReceivableTransaction[] getTransactionsObjectsForTest(FederatedIntegerSubKey paymentRequestKey, boolean includeReversed);

    /**
     * centerKey and deductionDate must not be null. The payment cycle config cc may be null.
     */
    PaymentCycleSimulationDatesDTO getSimulationDates(@NonNull CenterKey centerKey, @Nullable PaymentCycleConfigDTO cc, @NonNull SimpleDate deductionDate);

    /**
     * Returns the invoice formattable for the payment request.
     *
     * @param paymentRequestKey payment request key
     * @return invoice formattable
     */
    @Nullable
    Formattable getInvoiceFormattable(final FederatedIntegerSubKey paymentRequestKey);

    /**
     * Returns Credit Card Payment Info for the given set of Payment Request Specification Keys.
     *
     * @param paymentRequestKeys the payment request specification keys.
     * @return HashMap with the Credit Card Payment Info for each of the payment requests.
     */
    HashMap<FederatedIntegerSubKey, CreditCardPaymentInfoDTO> findCreditCardInfoOfPRs(Set<FederatedIntegerSubKey> paymentRequestKeys);
}
