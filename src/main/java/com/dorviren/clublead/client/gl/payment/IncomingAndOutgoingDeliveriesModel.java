/*
 * Holds the filter choices and results shared by screens listing payment deliveries. The filters
 * cover delivery mode, payment service type, scope, clearing house, cash collection service, state
 * and a date interval. The results are a list of import deliveries plus the selected one. The
 * class is abstract; IncomingDeliveriesModel extends it without adding fields.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.gl.payment.CashCollectionServiceDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.DeliveryMode;
import dk.talnotia.eclub.gl.payment.ImportDelivery;
import dk.talnotia.eclub.gl.payment.PaymentServiceType;

public abstract class IncomingAndOutgoingDeliveriesModel  extends BaseModel {

    final Field<DeliveryMode> deliveryMode = new Field(DeliveryMode.class);

    final CollectionField<PaymentServiceType> paymentServiceTypes = new CollectionField(true);

    final ScopeField selectedScope = new ScopeField();

    final Field<PaymentServiceType> selectedPaymentServiceType = new Field(PaymentServiceType.class);

    final Field<ClearingHouseData> selectedClearingHouse = new Field(ClearingHouseData.class);

    final Field<CashCollectionServiceDTO> selectedCashCollectionService = new Field(CashCollectionServiceDTO.class);

    /**
     * Starts false, so the scope filter does not restrict to the selected scope alone until the
     * user enables it.
     */
    final BooleanField selectedScopeOnly = new BooleanField(false);

    final CollectionField<Type> states = new CollectionField(true);

    final Field<Type> selectedState = new Field(Type.class);

    final DateIntervalField dateInterval = new DateIntervalField();

    /**
     * Filled with the deliveries matching the filters; selectedDelivery holds the one picked from
     * this list.
     */
    final CollectionField<ImportDelivery> deliveries = new CollectionField();

    final Field<ImportDelivery> selectedDelivery = new Field(ImportDelivery.class);
}
