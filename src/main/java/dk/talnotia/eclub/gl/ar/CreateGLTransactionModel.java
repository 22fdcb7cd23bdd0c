/*
 * Holds the state of the transaction dialog as typed field objects: amount, comment text, booking
 * date, a federated account key, a center and a collection of active payment agreements. The
 * fields are final and package-private, so the dialog in the same package binds to these field
 * objects directly while only their values change.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.time.SimpleDate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CreateGLTransactionModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(CreateGLTransactionModel.class);

    final BigDecimalField amount = new BigDecimalField();
    final StringField text = new StringField();
    /**
     * The date field is given SimpleDate.class so it carries its value type at runtime.
     */
    final Field<SimpleDate> date = new Field<SimpleDate>(SimpleDate.class);
    final FederatedIntegerKeyField accountKey = new FederatedIntegerKeyField();
    final CenterField center = new CenterField();
    final CollectionField<PaymentAgreementDTO> activePaymentAgreements = new CollectionField();

}
