/*
 * Holds the card types offered as buttons and the type that the pressed button stored.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.gl.cr.PaymentCardType;

public class SelectCardTypeModel extends BaseModel
{
  final ListField<PaymentCardType> cardTypes = new ListField<PaymentCardType>(PaymentCardType.class);

  final Field<PaymentCardType> selectedCardType = new Field<PaymentCardType>(PaymentCardType.class);
}
