/*
 * Declares a master-scoped VAT type entity keyed by an Integer: name, a current and an original
 * rate set together, definition and availability flags, external id, a DTO snapshot, an update
 * from an original and an updated DTO, and a scope change.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.MasterScoped;
import dk.talnotia.eclub.base.scope.Scope;

import java.math.BigDecimal;

public interface MasterVATType extends KeyedEntity<Integer>, MasterScoped {
	
	public MasterVATTypeDTO update(MasterVATTypeDTO original, MasterVATTypeDTO updated);
		
	public abstract String getName();

	public abstract void setName(String name);

	public abstract BigDecimal getRate();
	
	public abstract BigDecimal getOriginalRate();
	
	public boolean isDefinition();

	public boolean isOverride();

	public boolean isAvailable();
	public boolean isUnavailable();

	/**
	 * Both rates are set in a single call; the getters return them separately.
	 */
	public void setRates(BigDecimal rate, BigDecimal originalRate);
	
	public BigDecimal getNonVATPart(BigDecimal inclVAT);
	
	/** Gets the external ID of this instance */
	public String getExternalId();
	/** Sets the external ID of this instance */
	public void setExternalId(String externalId);

	public MasterVATTypeDTO getDTO();

	public void changeScope(Scope scope);
}
