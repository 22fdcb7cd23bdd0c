/*
 * Holds the list screen's state. The scope and the includeDeleted filter, which starts at false,
 * both trigger a reload in the controller when they change. The list field holds the fetched
 * entries, and the selection field holds the current row.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeListEntryDTO;

public class SubscriptionChangeFeesListModel extends BaseModel
{
  final ScopeField scope = new ScopeField();
  final BooleanField includeDeleted = new BooleanField(false);
  
  /**
   * Set to null while a reload is in flight and replaced by the facade result when it completes.
   */
  final CollectionField<SubscriptionChangeFeeListEntryDTO> subscriptionChangeFeeList = new CollectionField<SubscriptionChangeFeeListEntryDTO>();
  /**
   * The selection is marked as secondary state, and the controller re-points it by key to the
   * matching new entry after each reload.
   */
  @SecondaryState
  final Field<SubscriptionChangeFeeListEntryDTO> selectedSubscriptionChangeFee = new Field<SubscriptionChangeFeeListEntryDTO>(SubscriptionChangeFeeListEntryDTO.class);
}
