/*
 * Every operation either looks its entry up by primary key through getDefinition and writes
 * through the entity, or asks the entity service to create one. Privilege grants are kept apart
 * from the register entry and are handled only for definitions, keyed by the definition's granter.
 * Reading works the other way round: the definition's own override data is the base, and the
 * scope's resolved override, if there is one, is laid over it.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantService;
import com.dorviren.server.product.AccessProductKey;
import com.dorviren.server.product.SimpleProductKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterEntityService;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.NonNull;

/**
 * Access product definitions and their overrides: master product register entries of type ACCESS
 * with the privileges they grant (stored through PrivilegeGrantService on the definition's granter).
 * A product resolved for a scope carries the definition's price and name, overridden by the scope's
 * override where there is one.
 */
@Stateless
public class AccessProductServiceBean implements AccessProductService {

	@EJB
	private MasterProductRegisterEntityService masterProductRegisterEntityService;

	@EJB
	private PrivilegeGrantService privilegeGrantService;

	@Override
	public AccessProductDTO getAccessProduct(@NonNull AccessProductKey accessProductDefinitionKey, Scope scope) {
		MasterProductRegister definition = getDefinition(accessProductDefinitionKey.toInt());
		// When this is null or not an override, the definition's own override data is returned
		// unchanged.
		MasterProductRegister resolved = masterProductRegisterEntityService.getResolvedByScopeAndDefinitionKey(scope,
				new SimpleProductKey(definition.getPk()));
		AccessProductOverrideData overrideData = (AccessProductOverrideData) definition.getProductOverrideData();
		if (resolved != null && resolved.isOverride()) {
			overrideData.overrideWith((AccessProductOverrideData) resolved.getProductOverrideData());
		}
		// The key, state and definition data always come from the definition; only the override
		// data reflects the scope.
		return new AccessProductDTO(new ResolvedDTO<>(new AccessProductKey(definition.getPk()), definition.getState(), scope,
				new AccessProductDefinitionData(definition.getProductDefinitionData(), definition.getPrivilegeGrants()), overrideData));
	}

	@Override
	public MasterProductRegister createAccessProductDefinition(Scope scope, AccessProductDefinitionData definitionData, AccessProductOverrideData overrideData) {
		MasterProductRegister definition = masterProductRegisterEntityService.createDefinition(scope,
				definitionData.getProductDefinitionData(), overrideData);
		// The grants hang on the granter of the newly created definition, so this call must follow
		// createDefinition.
		privilegeGrantService.createGrants(definition.getGranter(), definitionData.getPrivilegeGrants());
		return definition;
	}

	@Override
	public void updateAccessProductDefinition(AccessProductKey definitionKey, AccessProductDefinitionData definitionData, AccessProductOverrideData overrideData) {
		MasterProductRegister definition = getDefinition(definitionKey.toInt());
		definition.updateDefinition(definitionData.getProductDefinitionData(), overrideData);
		privilegeGrantService.updateGrants(definition.getGranter(), definitionData.getPrivilegeGrants());
	}

	@Override
	public MasterProductRegister createAccessProductOverride(AccessProductKey definitionKey, Scope scope, AccessProductOverrideData overrideData) {
		return masterProductRegisterEntityService.createOverride(getDefinition(definitionKey.toInt()), scope, overrideData);
	}

	@Override
	public void updateAccessProductOverride(AccessProductKey overrideKey, AccessProductOverrideData overrideData) {
		// getDefinition finds any entry by primary key, so here it returns the override.
		getDefinition(overrideKey.toInt()).updateOverride(overrideData);
	}

	/**
	 * Turns a missing entry into an unchecked EJBException, so the interface methods need not
	 * declare ObjectNotFoundException; the key may name a definition or an override.
	 */
	private MasterProductRegister getDefinition(int key) {
		try {
			return masterProductRegisterEntityService.findByPrimaryKey(key);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
}
