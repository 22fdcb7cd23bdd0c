/*
 * Request to add a scope-specific override to an existing recurring service definition: the
 * definition key, the target scope and the override data, all non-null and passed unchanged to
 * OverrideCreateDTO.
 */
package com.dorviren.clublead.server.product.recurringservice;

import com.dorviren.clublead.server.base.scope.OverrideCreateDTO;
import com.dorviren.server.product.recurringservice.RecurringServiceDefinitionKey;

import dk.talnotia.eclub.base.scope.Scope;

import org.eclipse.jdt.annotation.NonNull;

public class RecurringServiceProductOverrideCreateDTO
    extends OverrideCreateDTO<RecurringServiceDefinitionKey, RecurringServiceProductOverrideData>
{
  public RecurringServiceProductOverrideCreateDTO(@NonNull final RecurringServiceDefinitionKey aDefinitionKey, @NonNull final Scope aScope, @NonNull final RecurringServiceProductOverrideData
      aOverrideData)
  {
    super(aDefinitionKey, aScope, aOverrideData);
  }
}
