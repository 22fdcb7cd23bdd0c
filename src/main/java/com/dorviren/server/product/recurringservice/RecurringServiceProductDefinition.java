/*
 * Read-only view that pairs a recurring service definition's key with its master product register
 * entry; nothing declared here changes either one.
 */
package com.dorviren.server.product.recurringservice;

import dk.talnotia.eclub.gl.ic.MasterProductRegister;

/**
 * A recurring service product definition: the recurring service settings held together with the
 * product definition in the master product register.
 */
public interface RecurringServiceProductDefinition {

	RecurringServiceDefinitionKey getKey();

	/** The product definition in the master product register that is rolled out to the centers. */
	MasterProductRegister getProductDefinition();
}
