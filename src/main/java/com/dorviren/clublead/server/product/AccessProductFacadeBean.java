/*
 * Stateless EJB facade, limited to the STAFF and SYSTEM roles, that reads, creates and updates
 * access product definitions and their overrides. Every write first hands the change to
 * AccessProductService and then asks ProductRollOutService to roll out the affected product, so
 * one facade call covers both storing and rolling out. The create methods return the primary key
 * of the new MasterProductRegister wrapped in an AccessProductKey.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.server.product.AccessProductKey;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
@RolesAllowed({ "STAFF", "SYSTEM" })
public class AccessProductFacadeBean extends FacadeBeanBase implements
		AccessProductFacade {
	private static final Logger log = LoggerFactory
			.getLogger(AccessProductFacadeBean.class);

	@EJB
	private AccessProductService accessProductService;

	@EJB
	private ProductRollOutService productRollOutService;

	@Override
	public AccessProductDTO getAccessProduct(@NonNull AccessProductKey accessProductDefinitionKey, Scope scope) {
		return accessProductService.getAccessProduct(accessProductDefinitionKey, scope);
	}

	@Override
	@NonNull
	public AccessProductKey createAccessProductDefinition(AccessProductDefinitionCreateDTO accessProductDefinitionCreateDTO) {
        MasterProductRegister accessProductDefinition = accessProductService.createAccessProductDefinition(
                accessProductDefinitionCreateDTO.getScope(), accessProductDefinitionCreateDTO.getDefinitionData(),
                accessProductDefinitionCreateDTO.getOverrideData());
        // Roll-out runs after creation, so it receives the register that was just created. The
        // returned key is that register's primary key.
        productRollOutService.rollOutProduct(accessProductDefinition);
		return new AccessProductKey(accessProductDefinition.getPrimaryKey());
	}

	@Override
	public void updateAccessProductDefinition(AccessProductDefinitionUpdateDTO accessProductDefinitionUpdateDTO) {
		accessProductService.updateAccessProductDefinition(
						accessProductDefinitionUpdateDTO.getDefinitionKey(),
						accessProductDefinitionUpdateDTO.getDefinitionData(),
						accessProductDefinitionUpdateDTO.getOverrideData()
					);
		// The update gives roll-out the definition key converted to an int. The create path passes
		// the register object instead.
		productRollOutService.rollOutProduct(accessProductDefinitionUpdateDTO.getDefinitionKey().getKey().toInt());
	}

	@Override
	@NonNull
	public AccessProductKey createAccessProductOverride(AccessProductOverrideCreateDTO accessProductOverrideCreateDTO) {
        MasterProductRegister productOverride = accessProductService.createAccessProductOverride(
                accessProductOverrideCreateDTO.getDefinitionKey(),
                accessProductOverrideCreateDTO.getScope(),
                accessProductOverrideCreateDTO.getOverrideData()
        );
		// An override is rolled out through its parent product definition, not through the
		// override record itself.
		productRollOutService.rollOutProduct(productOverride.getProductDefinition());
		return new AccessProductKey(productOverride.getPrimaryKey());
	}

	@Override
	public void updateAccessProductOverride(AccessProductOverrideUpdateDTO accessProductOverrideUpdateDTO) {
		accessProductService.updateAccessProductOverride(
						accessProductOverrideUpdateDTO.getOverrideKey(),
						accessProductOverrideUpdateDTO.getOverrideData()
					);
		// The override key's int value goes to roll-out here. The create path uses the override's
		// parent definition instead.
		productRollOutService.rollOutProduct(accessProductOverrideUpdateDTO.getOverrideKey().getKey().toInt());
	}
	
}
