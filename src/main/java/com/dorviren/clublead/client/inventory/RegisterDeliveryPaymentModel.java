/*
 * Holds the state for registering a payment on a delivery: the entered amount, the bookkeeping
 * date and the DeliveryDTO it applies to.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.inventory.DeliveryDTO;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;

public final class RegisterDeliveryPaymentModel extends BaseModel {

    final BigDecimalField amount = new BigDecimalField();
    final DateField bookDate = new DateField();
    final Field<DeliveryDTO> deliveryDto = new Field<DeliveryDTO>(DeliveryDTO.class);

    public RegisterDeliveryPaymentModel(DeliveryDTO dto) {
        deliveryDto.set(dto);
        // The date starts as today in the center from DataCache, while amount is left empty for
        // the user to fill in.
        bookDate.set(SimpleDate.getToday(DataCache.getCenter()));
    }
}
