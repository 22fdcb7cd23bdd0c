/*
 * Local EJB contract behind the register. The register's apply passes each converted product to
 * one of the two apply methods, choosing a new or the existing transaction.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.scope.CenterInfo;

import javax.ejb.Local;

import org.slf4j.Logger;

@Local
public interface TemporaryMasterProductRegisterService {
    public TemporaryMasterProductRegisterFactory initFactory();
    void applyRollOutProductWithNewTransaction(final CenterInfo center, final ProductDefinition productDefinition, final Logger log);
    void applyRollOutProductWithinExistingTransaction(final CenterInfo center, final ProductDefinition productDefinition, final Logger log);
}
