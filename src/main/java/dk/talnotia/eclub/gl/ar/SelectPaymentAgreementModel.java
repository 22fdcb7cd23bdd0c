/*
 * Holds the state of the payment agreement selector: the chosen agreement, the agreements offered
 * in the combo and the center whose system property decides whether the selector is shown. The
 * fields are package-private, so SelectPaymentAgreementController fills them and
 * SelectPaymentAgreementView binds them.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectPaymentAgreementModel extends BaseModel
{
   
   // ===========================================================================
   // Fields
   // ===========================================================================
   
   /** Logger. */
   private static final Logger log = LoggerFactory.getLogger(SelectPaymentAgreementModel.class);
   
   /** Selected payment agreement. */
   final Field<PaymentAgreementDTO> selectedPaymentAgreement = new Field<PaymentAgreementDTO>(PaymentAgreementDTO.class);

   /** The available payment agreements. */
   final CollectionField<PaymentAgreementDTO> activePaymentAgreements = new CollectionField<PaymentAgreementDTO>();

   /** The currently selected center. */
   final CenterField center = new CenterField();
}
