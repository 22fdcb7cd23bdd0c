/*
 * Request to change an existing recurring service override, named by its key, to new override
 * data; both arguments are non-null and passed unchanged to OverrideUpdateDTO.
 */
package com.dorviren.clublead.server.product.recurringservice;

import com.dorviren.clublead.server.base.scope.OverrideUpdateDTO;
import com.dorviren.server.product.recurringservice.RecurringServiceDefinitionKey;

import org.eclipse.jdt.annotation.NonNull;

public class RecurringServiceProductOverrideUpdateDTO
    extends OverrideUpdateDTO<RecurringServiceDefinitionKey, RecurringServiceProductOverrideData>
{
  public RecurringServiceProductOverrideUpdateDTO(@NonNull final RecurringServiceDefinitionKey aOverrideKey, @NonNull final RecurringServiceProductOverrideData aOverrideData)
  {
    super(aOverrideKey, aOverrideData);
  }
}
