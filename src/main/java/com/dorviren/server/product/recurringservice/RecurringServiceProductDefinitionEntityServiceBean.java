package com.dorviren.server.product.recurringservice;

import javax.ejb.Stateless;

/**
 * The bean behind {@link RecurringServiceProductDefinitionEntityService}, which declares no
 * operations; it exists so the beans that inject the service can be deployed.
 */
@Stateless
public class RecurringServiceProductDefinitionEntityServiceBean implements RecurringServiceProductDefinitionEntityService {
}
