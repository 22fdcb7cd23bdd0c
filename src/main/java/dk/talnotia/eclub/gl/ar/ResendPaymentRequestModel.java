package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;

import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginType;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.SimplePaymentRequestSpecificationDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model for resending payment/refund requests.
 * 
 */
public final class ResendPaymentRequestModel extends BaseModel
{
   // ===========================================================================
   // Fields
   // ===========================================================================

   /** Logging */
   private static final Logger log = LoggerFactory.getLogger(ResendPaymentRequestModel.class);

   /** Selected payment request */
   final Field<SimplePaymentRequestSpecificationDTO> paymentRequest = new Field<SimplePaymentRequestSpecificationDTO>(
         SimplePaymentRequestSpecificationDTO.class);

   /** Possible product types */
   final ListField<ProductType> validProductTypes = new ListField<ProductType>(ProductType.class);
   
   /** The product center */
   final CenterField productCenter = new CenterField();
   
   /** Service fee */
   final Field<LocalProductInterface> serviceFee = new Field<LocalProductInterface>(LocalProductInterface.class);

   /** Whether to send a notification */
   final BooleanField sendNotification = new BooleanField(false);

   /** Due date */
   final DateField dueDate = new DateField();

   /** Deduction date */
   final DateField deductionDate = new DateField();

   /** Clearing house plugin type */
   final Field<ClearingHousePluginType> clearingHousePluginType = new Field<ClearingHousePluginType>(ClearingHousePluginType.class);
  
   /** Send days before deduction */
   final IntegerField sendDaysBeforeDeduction = new IntegerField();

   /** List of payment request specifications to resend */
   public ListField<PaymentRequestSpecificationDTO> paymentRequests = new ListField<PaymentRequestSpecificationDTO>(
         PaymentRequestSpecificationDTO.class);

   /** Center ID */
   final IntegerField centerId = new IntegerField();
   
   /** Whether to ask for new customer account balance */
   final BooleanField recollectAccountBalance = new BooleanField();
}
