/*
 * Holds the state that the clip usage controller and view share: the center id, the card being
 * shown, its loaded usages and the currently selected usage. The fields are package-private so
 * both classes in this package can read them and listen to them.
 */
package com.dorviren.clublead.client.gl.card;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.FederatedIntegerSubKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;

import dk.talnotia.eclub.subscription.CardClipUsageDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CardClipUsageModel extends BaseModel {
  private static final Logger log = LoggerFactory.getLogger(CardClipUsageModel.class);

  final IntegerField center = new IntegerField();
  final FederatedIntegerSubKeyField cardKey = new FederatedIntegerSubKeyField();

  /**
   * Null means no card is loaded. This field is the table input, and the transfer rule scans all
   * of it.
   */
  final CollectionField<CardClipUsageDTO> usages = new CollectionField<CardClipUsageDTO>();
  final Field<CardClipUsageDTO> selectedUsage = new Field<CardClipUsageDTO>(
                                                                                  CardClipUsageDTO.class);

}
