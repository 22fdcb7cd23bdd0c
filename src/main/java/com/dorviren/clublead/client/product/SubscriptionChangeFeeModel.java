/*
 * Holds the state the change-fee dialog binds to: one field per input widget, plus the DTO being
 * edited. The fields are package-private, so the dialog and its controller in this package read
 * and write them directly, and the dialog's conditions observe them to decide enablement,
 * visibility and validity.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeCalculationType;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeDTO;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeType;

import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;

public class SubscriptionChangeFeeModel extends BaseModel
{
  private static final long serialVersionUID = 1L;
  
  final ScopeField scope = new ScopeField();
  final Field<MasterProductInterface> subscriptionTypeFrom = new Field<MasterProductInterface>(MasterProductInterface.class);
  final Field<MasterProductInterface> subscriptionTypeTo = new Field<MasterProductInterface>(MasterProductInterface.class);
  final Field<MasterProductInterface> changeFeeProduct = new Field<MasterProductInterface>(MasterProductInterface.class);
  final IntegerField changeFeePercentage = new IntegerField();
  final Field<SubscriptionChangeFeeCalculationType> changeFeePercentageOf = new Field<SubscriptionChangeFeeCalculationType>(SubscriptionChangeFeeCalculationType.class);
  /**
   * changeType backs the apply-for combo and only matters when "from" or "to" is left empty.
   */
  final Field<SubscriptionChangeFeeType> changeType = new Field<SubscriptionChangeFeeType>(SubscriptionChangeFeeType.class);
  
  /**
   * dto is not bound to any widget in the dialog. It carries the fee record alongside the edited
   * fields.
   */
  final Field<SubscriptionChangeFeeDTO> dto = new Field<SubscriptionChangeFeeDTO>(SubscriptionChangeFeeDTO.class);
}
