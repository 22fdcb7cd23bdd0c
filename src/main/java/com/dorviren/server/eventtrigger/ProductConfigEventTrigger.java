/*
 * Local interface that publishes a configuration change for one product definition, for a
 * collection of them, or for a privilege set. In the bean shown, the collection form publishes
 * each definition in turn.
 */
package com.dorviren.server.eventtrigger;

import com.dorviren.clublead.server.privilege.FullPrivilegeSetDTO;

import dk.talnotia.eclub.gl.ic.MasterProductRegister;

import java.util.Collection;

import javax.ejb.Local;

/**
 * Publishes the product configuration changed event (for integrations listening to product and
 * privilege set changes) after a product definition or a privilege set changed.
 */
@Local
public interface ProductConfigEventTrigger {

    void publishChange(MasterProductRegister productDefinition);

    void publishChange(Collection<? extends MasterProductRegister> productDefinitions);

    void publishChange(FullPrivilegeSetDTO privilegeSet);
}
