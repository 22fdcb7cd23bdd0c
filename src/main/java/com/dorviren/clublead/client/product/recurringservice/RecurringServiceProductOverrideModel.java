/*
 * Override model for recurring service products; it adds no fields and passes view mode,
 * definition key and scope straight to the base model. Its constructor is package-private, and the
 * override controller in this package builds it.
 */
package com.dorviren.clublead.client.product.recurringservice;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.product.BaseProductOverrideModel;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductOverrideData;
import com.dorviren.server.product.recurringservice.RecurringServiceDefinitionKey;

import dk.talnotia.eclub.base.scope.Scope;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Recurring service product override model.
 */
public final class RecurringServiceProductOverrideModel
  extends BaseProductOverrideModel<RecurringServiceDefinitionKey, RecurringServiceProductOverrideData> {
  /**
   * Constructor.
   *
   * @param viewMode Form mode.
   * @param key      Definition key.
   * @param scope    Scope.
   */
  RecurringServiceProductOverrideModel(final ViewMode viewMode, final @NonNull RecurringServiceDefinitionKey key,
                                       final Scope scope) {
    // The key must be non-null, as the override controller's constructor also requires.
    super(viewMode, key, scope);
  }
}
