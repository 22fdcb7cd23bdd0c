/*
 * Holds the state shared by DeductionDetailDialog and its controller: the deduction shown in the
 * tree, the agreements offered in the combo and the current selection, the keys for center and
 * customer, the last advance notice details and the two flags that drive button state. Fields are
 * package-private so the dialog and controller in this package bind and set them directly.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.LongField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.time.SimpleDate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DeductionDetailModel extends BaseModel {
   private final static Logger log = LoggerFactory.getLogger(DeductionDetailModel.class);

    /**
     * The tree input; the dialog reads per-date totals from it when labelling date rows.
     */
    final Field<DeductionFullDTO> deductionFull = new Field<DeductionFullDTO>(DeductionFullDTO.class);
    final Field<PaymentAgreementDTO> selectedPaymentAgreement = new Field<PaymentAgreementDTO>(PaymentAgreementDTO.class);

    final CollectionField<PaymentAgreementDTO> activePaymentAgreements = new CollectionField<PaymentAgreementDTO>();
    /**
     * The center used for date formatting, currency symbol and the security check.
     */
    final IntegerField centerKey = new IntegerField();
    @SecondaryState
    final Field<FederatedIntegerKey> customerKey = new Field<FederatedIntegerKey>(FederatedIntegerKey.class);

    /**
     * When null, the last advance notice group is hidden.
     */
    final StringField noticeStatus = new StringField();
    final LongField noticeEntryTime = new LongField();
    final Field<SimpleDate> noticeNextDeductionDate = new Field<SimpleDate>(SimpleDate.class);
    final BigDecimalField noticeNextDeductionAmount = new BigDecimalField();
    final BigDecimalField noticeNormalDeductionAmount  = new BigDecimalField();
    
    /**
     * The stored answer to the valid agreement change question; it selects which of the Yes and No
     * buttons is offered.
     */
    final BooleanField validAgreementChange = new BooleanField();

    @SecondaryState
    final BooleanField hasPendingAdvanceNotices = new BooleanField();

}
