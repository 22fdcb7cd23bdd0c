package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.gl.payment.SimplePaymentRequestSpecificationDTO;

/**
 * State for the revoke dialog. applyRejectionFee defaults to true, so the fee is applied unless
 * the user unchecks it. rejectionFeeAmount is set for payment requests only.
 */
public class RevokePaymentModel extends BaseModel
{
   /** Field indicating if the rejection fee should be applied */
   final BooleanField applyRejectionFee = new BooleanField(true);

   /** Field indicating if the request is a refund or a payment */
   final BooleanField isRefund = new BooleanField(false);
   
   /** Field contain the dto of the payment request to be revoked. */
   final Field<SimplePaymentRequestSpecificationDTO> paymentRequestSpecification = new Field<SimplePaymentRequestSpecificationDTO>(
         SimplePaymentRequestSpecificationDTO.class);

   /** The already paid amount. */
   final BigDecimalField paidAmount = new BigDecimalField();
   
   /** The rejection fee to pay.*/
   final BigDecimalField rejectionFeeAmount = new BigDecimalField();
}
