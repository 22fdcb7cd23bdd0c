package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;

/**
 * State for the receiver dialog. The controller fills otherCreditors without the parent creditor
 * itself.
 */
public class SelectCHCReceiversModel extends BaseModel
{

  /** Scope of the selection */
  final ScopeField scope = new ScopeField();

  /** Other creditors to select as receivers */
  final CollectionField<ClearingHouseCreditorDTO> otherCreditors = new CollectionField<>();

  /** Currently selected receiver creditors */
  final CollectionField<ClearingHouseCreditorDTO> selectedReceivers = new CollectionField<>();

}
