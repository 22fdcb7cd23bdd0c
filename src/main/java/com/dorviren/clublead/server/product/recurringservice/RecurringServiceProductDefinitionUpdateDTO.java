/*
 * Request to update an existing recurring service product definition, named by its
 * RecurringServiceDefinitionKey, with new definition and override data; all three arguments are
 * marked non-null and passed unchanged to DefinitionUpdateDTO.
 */
package com.dorviren.clublead.server.product.recurringservice;

import com.dorviren.clublead.server.base.scope.DefinitionUpdateDTO;
import com.dorviren.server.product.recurringservice.RecurringServiceDefinitionKey;

import org.eclipse.jdt.annotation.NonNull;

public class RecurringServiceProductDefinitionUpdateDTO
    extends DefinitionUpdateDTO<RecurringServiceDefinitionKey, RecurringServiceProductDefinitionData, RecurringServiceProductOverrideData>
{
  public RecurringServiceProductDefinitionUpdateDTO(@NonNull final RecurringServiceDefinitionKey aDefinitionKey, @NonNull final RecurringServiceProductDefinitionData aDefinitionData, @NonNull final
  RecurringServiceProductOverrideData aOverrideData)
  {
    super(aDefinitionKey, aDefinitionData, aOverrideData);
  }
}
