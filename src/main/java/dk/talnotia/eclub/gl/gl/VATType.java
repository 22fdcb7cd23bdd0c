/*
 * Describes a VAT type entity keyed by FederatedIntegerKey. It has a name, a linked GL account, a
 * VATRate set from normal and special rates, and external and global ids.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.VATRate;

import java.math.BigDecimal;

public interface VATType extends KeyedEntity<FederatedIntegerKey> {

	String getName();

	void setName(String name);

	Account getAccountEntity();

	void setAccountEntity(Account ae);

	VATRate getVATRate();

	void setRates(BigDecimal normalRate, BigDecimal specialRate);

	String getExternalId();


	public String getGlobalId();

	public void setGlobalId(String globalId);

	public void setExternalId(String externalId);
}
