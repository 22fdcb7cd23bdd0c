package com.dorviren.server.product.recurringservice;

import javax.ejb.Local;

/**
 * Persistence of recurring service product definitions.
 */
@Local
public interface RecurringServiceProductDefinitionEntityService {
}
