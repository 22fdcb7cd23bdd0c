package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEDocument;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Collection;

/**
 * Every method declares RemoteException, so any call can fail in transport, and callers must
 * handle that on top of the listed domain exceptions.
 */
public interface PaymentRequestFacadeIntf
{

  /**
   * Collects the open transactions of the center that are not yet part of a payment request into a new payment request.
   * 
   * @param centerKey the center which will start collecting
   * @param fromDate
   *          the first date which will be included, null not used
   * @param toDate
   *          the last date before the toDate, or null not used toDate is not included
   * @return the collected payment specification
   * @throws NoTransactionsToCollectException if there are no unpaid transactions to collect in the given period
   * @throws NewPaymentRequestAlreadyExistsException if the transactions are already collected in the given period
   * @throws ClientException if we have problems generating the payment request specification in batches
   */
  public PaymentRequestSpecificationDTO collectTransactions(FederatedIntegerKey centerKey, SimpleDate fromDate,
      SimpleDate toDate) throws NoTransactionsToCollectException, NewPaymentRequestAlreadyExistsException, ClientException, RemoteException;

  /**
   * orderKey is the specification's key, as in markPaymentRequestSpecificationAsSent.
   */
  public PaymentRequestSpecificationDTO getPaymentRequestSpecification(FederatedIntegerSubKey orderKey) throws RemoteException;
  
  /**
   * Returns the specification rendered as a MIME document instead of a DTO.
   */
  public MIMEDocument getFormattedPaymentRequestSpecification(FederatedIntegerSubKey orderKey, boolean sent) throws RemoteException;
  
  /**
   * Table rows for the specifications of one center within the given date interval.
   */
  public TableDataDTO getPaymentRequestSpecificationList(FederatedIntegerKey centerKey, SimpleDateInterval interval) throws RemoteException;

  /**
   * Returns a collection of PaymentRequestForListDTO.
   * 
   * @return a collection of PaymentRequestForListDTO
   */
  public Collection<PaymentRequestForListDTO> getPaymentRequests(FederatedIntegerKey centerId, SimpleDate fromDate,
      SimpleDate toDate) throws RemoteException;

  /**
   * Returns the list of transactions of a payment request.
   * 
   * @return a collection of transactions
   */
  public TableDataDTO getPaymentRequestTransactionList(FederatedIntegerSubKey paymentRequestKey) throws RemoteException;

  /**
   * This call will return all payment requests matching the filter in a given state. If the state is null, all
   * payment requests will be returned.
   * 
   * @param state which will be collected, null will return all states
   * @param filter the filtering options for retrieving payment requests
   */
  public TableDataDTO getPaymentRequestList(PaymentRequestState state, PaymentRequestFilterDTO filter) throws RemoteException;

  /**
   * This call will return the payment request *if* the current user has permissions to see it.
   * 
   * @param paymentRequestKey the key of the requested payment request
   */
  public PaymentRequestDTO getPaymentRequest(FederatedIntegerSubKey paymentRequestKey) throws RemoteException;

  /**
   * This call will return a list of {@link UnplacedAutomatedPaymentDTO unplaced automated payments} in the given state
   * that belong to the chosen clearing house.
   */
  public TableDataDTO getUnplacedPaymentsList(Integer clearingHouseId, UnplacedAutomatedPaymentState state) throws RemoteException;

  /**
   * Places the chosen {@link UnplacedAutomatedPaymentDTO unplaced automated payment} on the given payment request.
   * 
   * @param unplacedPaymentId the id of the unplaced payment to place
   * @param paymentRequestKey the payment request to place the payment on
   */
  public void placeUnplacedPayment(Integer unplacedPaymentId, FederatedIntegerSubKey paymentRequestKey) throws AccountBlockedException, AccountReceivableIsBlockedException,
      RemoteException;
  
  /**
   * This method can be used to mark a payment as old.
   * 
   * @param unplacedPaymentId the id of the payment to archive
   */
  public void markUnplacedPaymentAsOld(Integer unplacedPaymentId) throws RemoteException;

  /**
   * This method can be used to place an unused payment on the selected account receivable.
   * 
   * @param unplacedPaymentId the id of the {@link UnplacedAutomatedPaymentDTO unplaced payment} to place
   * @param accountReceivable the account to place the payment on
   */
  public void placeUnplacedPayment(Integer unplacedPaymentId, FederatedIntegerKey accountReceivable)
      throws AccountBlockedException, AccountReceivableIsBlockedException, RemoteException;
  
  /**
   * This method can be used to get an unplaced automated payment.
   * 
   * @param unplacedPaymentId the id of the unplaced automated payment
   * @return the unplaced automated payment
   */
  public UnplacedAutomatedPaymentDTO getUnplacedPayment(Integer unplacedPaymentId) throws RemoteException;

  /**
   * Reverses a single request, identified by its federated sub key.
   */
  public void reversePaymentRequest(FederatedIntegerSubKey paymentRequestKey) throws RemoteException;

  /**
   * Takes a bare Integer id instead of a federated key, unlike reversePaymentRequest.
   */
  public void reversePaymentRequests(Integer paymentRequestId) throws RemoteException;

  /**
   * Registers a manual payment for a payment request
   */
  public void registerManualPaymentOfRequest(FederatedIntegerSubKey paymentRequestKey,
	  SimpleDate paymentDate, FederatedIntegerKey payerKey, String transactionNumber,
	  BigDecimal paymentAmount) throws AccountBlockedException, RemoteException;

  /**
   * Registers payment for a payment request without creating a payment transaction
   */
  public void registerManualPaymentOfRequestWithoutTransaction(FederatedIntegerSubKey paymentRequestKey) throws RemoteException;

  /**
   * Marks a payment request specification as sent.
   * 
   * @param orderKey the key of the specification to mark as sent
   * @return if the specification was marked, true otherwise false (if it was already marked as sent)
   */
  public boolean markPaymentRequestSpecificationAsSent(FederatedIntegerSubKey orderKey) throws RemoteException;
  
  /**
   * In these methods an invoicing interval is a PaymentCycleConfigDTO, and it is looked up by
   * PaymentCycleConfigPK.
   */
  public TableDataDTO getInvoicingIntervals(Scope scope) throws RemoteException;
  
  public PaymentCycleConfigDTO getInvoicingInterval(PaymentCycleConfigPK configKey) throws RemoteException;
  
  /**
   * Returns the stored configuration. An interval that is not accepted comes back as
   * IllegalInvoiceIntervalException.
   */
  public PaymentCycleConfigDTO updateInvoicingInterval(PaymentCycleConfigDTO newConfig)
	throws IllegalInvoiceIntervalException, RemoteException;

  
  public PaymentRequestCreateDTO getPaymentRequestDefaults(FederatedIntegerSubKey paymentCycleKey)
      throws NoUsableCreditorException, RemoteException;

  /**
   * Returns nothing, so a failed check can only be reported by throwing. The only checked
   * exception declared is RemoteException.
   */
  public void checkPaymentRequestSpecificationOwner(FederatedIntegerSubKey sKey) throws RemoteException;
  
  public void clearInvoice(FederatedIntegerSubKey specKey) throws RemoteException;

  /**
   * The amount bounds, paging and limit parameters are boxed types, so callers can pass null for
   * any of them.
   */
  public Collection<PaymentRequestSpecificationDTO> getPaymentRequestSpecifications(FederatedIntegerKey cmpID,
      Scope scope, BigDecimal minAmount, BigDecimal maxAmount, Integer pageOffset,
      Integer pageSize, Collection<PaymentRequestState> selectedStates,
      String creditorId, Integer clearingHouseID, String requestID,
      SimpleDateInterval interval, Integer resultLimit) throws RemoteException;

  public boolean isPaymentRequestReversable(FederatedIntegerSubKey paymentRequestKey) throws RemoteException;

  /**
   * The clearing house type is passed as a plain int here.
   */
  public PaymentCycleConfigDTO getPaymentCycleConfig(int clearingHouseType, FederatedIntegerKey club) throws RemoteException;

}
