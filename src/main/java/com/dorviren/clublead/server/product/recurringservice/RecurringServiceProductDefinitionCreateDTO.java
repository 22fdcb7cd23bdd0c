/*
 * Request to create a recurring service product definition: the scope it belongs to plus its
 * definition data and override data, all non-null and passed unchanged to DefinitionCreateDTO.
 */
package com.dorviren.clublead.server.product.recurringservice;

import com.dorviren.clublead.server.base.scope.DefinitionCreateDTO;

import dk.talnotia.eclub.base.scope.Scope;

import org.eclipse.jdt.annotation.NonNull;

public class RecurringServiceProductDefinitionCreateDTO
    extends DefinitionCreateDTO<RecurringServiceProductDefinitionData, RecurringServiceProductOverrideData>
{
  public RecurringServiceProductDefinitionCreateDTO(@NonNull final Scope aScope, @NonNull final RecurringServiceProductDefinitionData aDefinitionData, @NonNull final RecurringServiceProductOverrideData aOverrideData)
  {
    super(aScope, aDefinitionData, aOverrideData);
  }
}
