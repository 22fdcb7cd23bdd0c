/*
 * Holds the state of one cash collection agreement as observable fields that
 * CashCollectionAgreementDialog binds to its widgets and conditions. The fields are
 * package-private and final, so the dialog in the same package reads them directly and each
 * binding keeps the same field object for the model's life. servicePlugins supplies the service
 * combo's choices and service holds the selection, while the four account fields store
 * FederatedIntegerKey values.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.CashCollectionServiceDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model for {@link CashCollectionAgreementDialog}
 * 
 */
public final class CashCollectionAgreementModel extends BaseModel {
    private static final Logger log = LoggerFactory.getLogger(CashCollectionAgreementModel.class);

    final StringField id = new StringField();
    /**
     * blocked and excludeSubscriptionByAge both start false, so a new agreement is unblocked and
     * excludes nothing by age until the user ticks those boxes.
     */
    final BooleanField blocked = new BooleanField(false);
    final ScopeField scope = new ScopeField();
    final ListField<CashCollectionServiceType> servicePlugins = new ListField<CashCollectionServiceType>(
            CashCollectionServiceType.class);
    final Field<CashCollectionServiceType> service = new Field<CashCollectionServiceType>(
            CashCollectionServiceType.class);
    final StringField name = new StringField();
    final StringField supplierId = new StringField();
    final StringField clientIdentification = new StringField();
    final Field<FederatedIntegerKey> accountKey = new Field<FederatedIntegerKey>(FederatedIntegerKey.class);
    final Field<FederatedIntegerKey> interestAccountKey = new Field<FederatedIntegerKey>(FederatedIntegerKey.class);
    final Field<FederatedIntegerKey> invoiceFeeAccountKey = new  Field<FederatedIntegerKey>(FederatedIntegerKey.class);
    final Field<FederatedIntegerKey> reminderFeeAccountKey = new  Field<FederatedIntegerKey>(FederatedIntegerKey.class);
    final StringField ledgerNumber = new StringField();
    final BooleanField excludeSubscriptionByAge = new BooleanField(false);
    final Field<CashCollectionServiceDTO> cache = new Field<CashCollectionServiceDTO>(CashCollectionServiceDTO.class);
}
