/*
 * Triggers API-based delivery of outgoing payments to clearing houses, and card payments with
 * encrypted card details, as a stateless EJB whose methods each declare their own roles. Both
 * deliverOutgoing overloads follow one path: find the clearing house in ClearingHouseCache and
 * require IMPORT_AND_EXPORT_DELIVERY in its scope. They then hand the work to
 * ClearingHouseAPIService and turn the outcome into PaymentAPIDeliveryResultDTO values.
 * sendPayment makes no clearing-house check and passes straight through.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.ClearingOutGenerationResult;
import com.dorviren.clublead.server.gl.payment.PaymentAPIDeliveryResultDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentResponseDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.jboss.ejb3.annotation.TransactionTimeout;

@Stateless
public class PaymentAPIFacadeBean extends FacadeBeanBase implements PaymentAPIFacade {
	
	/**
	 * Key reported in a delivery result whose generation result has no ClearingOut.
	 */
	private static final int NO_CLEARING_OUT_KEY = -1;

  @EJB private ClearingHouseAPIService clearingHouseAPIService;
  
  @RolesAllowed({"STAFF", "SYSTEM"})
  @TransactionTimeout(3600)
  @Override
  public List<PaymentAPIDeliveryResultDTO> deliverOutgoing(int clearingHouseKey, OutgoingAPIType type) {
	  ClearingHouseData clearingHouseData = ClearingHouseCache.getInstance().getClearingHouse(clearingHouseKey);
	  checkClearingHouseRole(clearingHouseData);

	  // A clearing house not configured for API delivery yields an empty list rather than an
	  // error. The role check has already passed by this point.
	  if (!clearingHouseData.getClearingHouse().getConfiguration().isSupported(PaymentRequestDeliveryType.API)) {
	    return Collections.emptyList();
	  }

	  // The service receives an end time in epoch milliseconds from getEndTime along with the
	  // delivery type.
	  List<ClearingOutGenerationResult> clearingOutResults = clearingHouseAPIService.performOutgoingDelivery(clearingHouseKey, type, getEndTime(clearingHouseData));
	  
	  return toDeliveryResults(clearingOutResults);
  }

  @RolesAllowed({"STAFF", "SYSTEM"})
	@TransactionTimeout(3600)
	@Override
	public PaymentAPIDeliveryResultDTO deliverOutgoing(FederatedIntegerSubKey paymentRequestKey) {	  
		PaymentRequest paymentLocal = null;
		try {
			paymentLocal = PaymentRequestUtil.getLocalHome().findByPrimaryKey(paymentRequestKey);
		} catch (ObjectNotFoundException e) {
		  // A missing payment request becomes an unchecked EJBException, so the container rolls
		  // the transaction back.
		  throw new EJBException(e);
		}
		
		// The clearing house comes from the request's creditor key, so the role check uses the
		// scope of the house the request belongs to.
		int clearingHouseKey = paymentLocal.getClearingHouseCreditorKey().getClearingHouseId();
		ClearingHouseData clearingHouseData = ClearingHouseCache.getInstance().getClearingHouse(clearingHouseKey);
    checkClearingHouseRole(clearingHouseData);

		clearingHouseAPIService.performOutgoingDelivery(paymentLocal); 
		
		// A finished request reports an empty error string and partial false. Otherwise the
		// request's received info is the error and partial is true. The key in the result is the
		// clearing house key.
		String error = paymentLocal.getState().isDone() ? "" : paymentLocal.getReceivedInfo();
		
		return new PaymentAPIDeliveryResultDTO(
			  clearingHouseKey, 
			  !paymentLocal.getState().isDone(), 
			  error);
	}

  private List<PaymentAPIDeliveryResultDTO> toDeliveryResults(List<ClearingOutGenerationResult> clearingOutResults) {
    List<PaymentAPIDeliveryResultDTO> results = Lists.newArrayListWithExpectedSize(clearingOutResults.size());
	  for (ClearingOutGenerationResult clearingOutResult: clearingOutResults) {
	    // Null generation results are skipped, so the returned list can be shorter than the input.
	    if (clearingOutResult == null)
	      continue;
	    
	    results.add(toDeliveryResult(clearingOutResult));
	  }
	  return results;
  }

  private PaymentAPIDeliveryResultDTO toDeliveryResult(ClearingOutGenerationResult clearingOutResult) {
    ClearingOut clearingOut = clearingOutResult.getClearingOut();
    return new PaymentAPIDeliveryResultDTO( 
          clearingOut == null ? NO_CLEARING_OUT_KEY : clearingOut.getClearingHousePk().intValue(), 
          clearingOutResult.getPartial(),
          clearingOut == null ? null : clearingOut.getErrors()
      );
  }

  private void checkClearingHouseRole(ClearingHouseData clearingHouseData) {
    getSecurityChecker().checkCallerInScopedRole(Actions.IMPORT_AND_EXPORT_DELIVERY, clearingHouseData.getClearingHouse().getScope());
  }

  private long getEndTime(ClearingHouseData clearingHouseData) {
    // The batch duration property is in minutes, read for the clearing house's scope. For example,
    // 30 gives 30 * 60 * 1000 = 1,800,000 ms added to the current server time.
    return ServerTimeSource.getMillis() + (SystemPropertyCache.getInstance().getValue(SystemPropertyKey.OUTGOING_DELIVERY_BATCH_DURATION, clearingHouseData.getClearingHouse().getScope()).intValue() * 60 * 1000);
  }

  /**
   * This is the widest role set in the class, including WEB and REST_API, and no scoped role check
   * runs before the service call.
   */
  @RolesAllowed({"STAFF", "SYSTEM", "WEB", "REST_API"})
  @Override
  public PaymentResponseDO sendPayment(CenterKey centerKey, BigDecimal requestedAmount, EncryptedCardDetailsDTO encryptedCardData) throws PaymentRequestNotSentException {    
	  return clearingHouseAPIService.sendPaymentWithEncryptedCardDetails(centerKey, requestedAmount, encryptedCardData);
  }

}
