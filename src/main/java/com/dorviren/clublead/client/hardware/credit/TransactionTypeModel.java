/*
 * Holds the dialog's state. The controller fills supportedTypes through init and presets type to
 * STANDARD. The radio group writes type and the text field writes authorizationCode. The fields
 * are package-private, so the controller and dialog in this package read and write them directly.
 */
package com.dorviren.clublead.client.hardware.credit;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.hardware.device.creditcardterm.PurchaseType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TransactionTypeModel extends BaseModel {

  private static final Logger log = LoggerFactory.getLogger(TransactionTypeModel.class);
  
  @SecondaryState
  final CollectionField<PurchaseType> supportedTypes = new CollectionField<PurchaseType>();
  /**
   * Given PurchaseType.class explicitly, since the generic type alone is erased at runtime.
   */
  @SecondaryState
  final Field<PurchaseType> type = new Field<PurchaseType>(PurchaseType.class);
  final StringField authorizationCode = new StringField();
  
 
}
