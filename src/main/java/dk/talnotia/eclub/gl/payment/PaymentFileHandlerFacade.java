package dk.talnotia.eclub.gl.payment;

import javax.ejb.Remote;

/**
 * This is a remote EJB interface. A cash collection file is handled and reversed by the same file
 * id.
 */
@Remote
public interface PaymentFileHandlerFacade {
  /**
   * Handles an Incoming Payment Delivery File and delivers response DTO
   * 
   * @param iPaymentClearingFileId
   *          the original file Id of the payment file
   * @return An incoming delivery handling DTO
   */
  public IncomingDeliveryHandlingProgressDTO handleIncomingFile(
      Integer iPaymentClearingFileId);

  /**
   * Handles an incoming Cash Collection File
   * 
   * @param fileID
   */
  public void handleIncomingCashCollectionFile(Integer fileID);

  /**
   * Reverse the effect of an incoming Cash Collection File
   * 
   * @param fileID
   */
  public void reverseIncomingCashCollectionFile(Integer fileID);
}
