/*
 * Local EJB contract for access products: a definition is created once in a scope along with its
 * privilege grants, overrides of it are then created or updated per scope, and getAccessProduct
 * merges them for one scope.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.server.product.AccessProductKey;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Reads and writes access product definitions and their overrides in the master product register.
 */
@Local
public interface AccessProductService {

	/** The access product as seen from the scope: the definition merged with the overrides down to the scope. */
	AccessProductDTO getAccessProduct(@NonNull AccessProductKey accessProductDefinitionKey, Scope scope);

	/** Creates a definition in the scope with its own override data; returns the persisted definition. */
	MasterProductRegister createAccessProductDefinition(Scope scope, AccessProductDefinitionData definitionData,
			AccessProductOverrideData overrideData);

	/**
	 * Rewrites the definition found by the key and replaces its privilege grants with those in the
	 * definition data.
	 */
	void updateAccessProductDefinition(AccessProductKey definitionKey, AccessProductDefinitionData definitionData,
			AccessProductOverrideData overrideData);

	/** Creates an override of the definition in the scope; returns the persisted override. */
	MasterProductRegister createAccessProductOverride(AccessProductKey definitionKey, Scope scope,
			AccessProductOverrideData overrideData);

	/**
	 * The key names the override itself, not its definition.
	 */
	void updateAccessProductOverride(AccessProductKey overrideKey, AccessProductOverrideData overrideData);
}
