/*
 * Holds the form state specific to recurring service products, on top of what the base product
 * definition model keeps. It adds three typed fields that the definition dialog binds to its
 * widgets and checks in its OK conditions. Fields and constructor are package-private, so only
 * classes in this package use them.
 */
package com.dorviren.clublead.client.product.recurringservice;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.product.BaseProductDefinitionModel;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductDefinitionData;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductOverrideData;
import com.dorviren.server.product.recurringservice.RecurringServiceDefinitionKey;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.util.TimeSetting;

/**
 * Recurring service product definition model.
 */
public final class RecurringServiceProductDefinitionModel
  extends BaseProductDefinitionModel<RecurringServiceDefinitionKey, RecurringServiceProductDefinitionData,
                                     RecurringServiceProductOverrideData> {
  /**
   * Starts empty; the dialog's not-null conditions require both time settings to be filled before
   * OK.
   */
  final Field<TimeSetting> initialChargeDeferral = new Field<>(TimeSetting.class);
  final Field<TimeSetting> recurrenceFrequency = new Field<>(TimeSetting.class);
  final Field<RoleDTO> overrideTextAndPriceRole = new Field<>(RoleDTO.class);
  
  /**
   * Prevent creation by external classes.
   *
   * @param viewMode View mode.
   * @param scope    Scope.
   */
  RecurringServiceProductDefinitionModel(final ViewMode viewMode, final Scope scope) {
    super(viewMode, scope);
  }
}
