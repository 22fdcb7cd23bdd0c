/*
 * Local EJB interface that persists and loads add-on product definitions: create from a product
 * register and definition data, look up by product global id (throwing ObjectNotFoundException
 * when absent), or resolve a definition key to a non-null definition.
 */
package com.dorviren.clublead.server.product.addon;

import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;

@Local
public interface AddOnProductDefinitionEntityService {

    AddOnProductDefinition create(
            final MasterProductRegister productRegister,
            final AddOnProductDefinitionData definitionData);

    AddOnProductDefinition findByProductGlobalId(
            final String productGlobalId) throws ObjectNotFoundException;

    @NonNull
    AddOnProductDefinition get(@NonNull AddOnProductDefinitionKey definitionKey);

}
