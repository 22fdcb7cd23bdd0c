/*
 * Drives the dialog that revokes a payment or refund request. The constructor copies the selected
 * request into a RevokePaymentModel, records whether it is a refund and, for payments only, looks
 * up the rejection fee price before building RevokePaymentDialog. On OK, revokeRequest sends the
 * request key, plus the apply-fee choice for payments, to PaymentRequestFacade and the dialog
 * closes. The fee lookup goes through getClearingHouseDTO and then ProductFacade, and falls back
 * to zero when there is no clearing house, no fee product or no price.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.product.ProductFacade;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestFacade;
import dk.talnotia.eclub.gl.payment.PaymentRequestKey;
import dk.talnotia.eclub.gl.payment.SimplePaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;

import java.math.BigDecimal;

import javax.ejb.FinderException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RevokePaymentController extends BaseDialogController<RevokePaymentModel>
{

   // ===========================================================================
   // Fields
   // ===========================================================================
   private static final Logger log = LoggerFactory.getLogger(RevokePaymentController.class);
   /**
    * Assigned in the constructor before initController runs, so getDialog returns the built view
    * from then on.
    */
   RevokePaymentDialog dialog;

   // ===========================================================================
   // Constructors
   // ===========================================================================

   public RevokePaymentController(Shell parent, SimplePaymentRequestSpecificationDTO paymentRequestSpecificationDTO)
   {

      super(new RevokePaymentModel());

      FederatedIntegerSubKey paymentRequestKey = paymentRequestSpecificationDTO.getPaymentRequestKey();
      FederatedIntegerKey personKey = paymentRequestSpecificationDTO.getPersonKey();
      // Only the REFUND request type counts as a refund; every other request type is handled as a
      // payment.
      boolean isRefundRequest = paymentRequestSpecificationDTO.getRequestType() == PaymentRequestType.REFUND;

      getModel().isRefund.set(isRefundRequest);
      if (!isRefundRequest)
      {
         // Refunds skip the fee lookup, so their rejectionFeeAmount stays unset; the dialog
         // neither builds nor binds the fee widgets for refunds.
         getModel().rejectionFeeAmount.set(getRejectionFeeAmount(paymentRequestKey, personKey));
      }
      // The received amount is copied for display only; revokeRequest never reads it.
      getModel().paidAmount.set(paymentRequestSpecificationDTO.getReceivedAmount());

      // Must be set before the dialog is constructed, because the dialog's condEditApplyFee field
      // initializer reads this DTO's person key center during construction.
      getModel().paymentRequestSpecification.set(paymentRequestSpecificationDTO);

      dialog = new RevokePaymentDialog(parent, this);

      // Runs last, once the model is filled and the dialog exists.
      initController();
   }

   // ===========================================================================
   // View
   // ===========================================================================

   @Override
   public RevokePaymentDialog getDialog()
   {
      return dialog;
   }

   @Override
   protected DialogCancelStatus getCancelStatus()
   {
      // Cancelling this dialog is always allowed.
      return DialogCancelStatus.ALLOWED;
   } // End getCancelStatus

   // ===========================================================================
   // Public methods
   // ===========================================================================

   /**
    * Do the revocation of the payment request.
    */
   public void ok()
   {
      // Revoke the payment request
      revokeRequest();
      // Close the dialog
      close();
   }

   // ===========================================================================
   // Private helpers
   // ===========================================================================

   /**
    * Revoke the payment or refund request.
    */
   private void revokeRequest()
   {
      // Converts the federated sub key from the stored DTO into the key type the facade methods
      // take.
      final PaymentRequestKey paymentRequestKey = PaymentRequestKey.from(getModel().paymentRequestSpecification.get()
            .getPaymentRequestKey());

      // Both flags are read into locals before the facade call, and the lambda captures these
      // values.
      boolean applyRejectionFee = getModel().applyRejectionFee.get();
      final boolean isRefundRequest = getModel().isRefund.get();
      // The progress text follows the same refund flag that picks the facade method below.
      FacadeCaller.callFacade(PaymentRequestFacade.class, isRefundRequest ? "Revoking refund request" : "Revoking payment request", facade ->
      {
         if (isRefundRequest)
         {
            facade.revokeRefundRequest(paymentRequestKey);
         }
         else
         {
            // The apply-fee flag is passed only for payments; refund revocation takes just the
            // key.
            facade.revokePaymentRequest(paymentRequestKey, applyRejectionFee);
         }
      });
   }

   /**
    * Get the clearing house for the payment or refund request.
    * 
    * @param paymentRequestKey Key of the payment request.
    * @return The clearing house DTO
    */
   private ClearingHouseDTO getClearingHouseDTO(FederatedIntegerSubKey paymentRequestKey)
   {
      PaymentRequestFacade requestFacade = FacadeFactory.getFacade(PaymentRequestFacade.class);
      ClearingHouseDTO dto = null;
      try
      {
         dto = requestFacade.getClearingHouse(paymentRequestKey);
      }
      catch (FinderException e)
      {
         // A request without a clearing house is not an error here: the null result makes
         // getRejectionFeeAmount return zero.
         log.info("Clearinghouse not found for " + paymentRequestKey);
      }
      finally
      {
         // Releases the facade whether the lookup returned or threw.
         FacadeFactory.releaseFacade(requestFacade);
      }
      return dto;
   }

   /**
    * Get the rejection fee amount to pay.
    * 
    * @param paymentRequestKey Key of the payment request.
    * @param personKey Key of the customer.
    * @return The rejection fee amount as a big decimal.
    */
   private BigDecimal getRejectionFeeAmount(FederatedIntegerSubKey paymentRequestKey, FederatedIntegerKey personKey)
   {
      ClearingHouseDTO clearingHouseDTO = getClearingHouseDTO(paymentRequestKey);

      // Zero is the fallback, so a clearing house with no rejection fee product shows a fee of 0.
      BigDecimal price = new BigDecimal(0);
      if (clearingHouseDTO != null)
      {
         MasterProductInterface rejectionFee = clearingHouseDTO.getRejectionFee();
         if (rejectionFee != null)
         {
            ProductFacade facade = FacadeFactory.getFacade(ProductFacade.class);
            ProductPrice dto = null;
            try
            {
               // The price is looked up for this customer's key; any exception propagates to the
               // constructor after the facade is released below.
               dto = facade.getProductPrice(personKey, rejectionFee);
            }
            finally
            {
               FacadeFactory.releaseFacade(facade);
            }
            if (dto != null)
            {
               // Uses the customer price of the fee product, not a base price.
               price = dto.getCustomerPrice();
            }
         }
      }
      return price;
   }
}
