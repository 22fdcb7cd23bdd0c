/*
 * Local EJB interface for smart pass operations. Every method takes the center whose settings
 * apply. Passes are addressed by the record id that generateSmartPass returns, except in
 * resendSmartPass, which takes a member card key instead.
 */
package com.dorviren.identifier.smartpass;

import javax.ejb.Local;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * Makes and manages members' smart passes (wallet cards) at the smart pass provider, with the
 * settings of the member's center.
 */
@Local
public interface SmartPassService {

	/**
	 * @return the id of the pass record made at the provider
	 */
	String generateSmartPass(CenterKey centerKey, FederatedIntegerKey personKey, SmartPassType passType);

	/**
	 * @return the address the member opens to add the pass to a wallet
	 */
	String getRetrievalUrl(CenterKey centerKey, String recordId);

	void resendSmartPass(int entityIdentifierKey, CenterKey centerKey);

	void deactivateSmartPass(CenterKey centerKey, String cardId);

	void reactivateSmartPass(CenterKey centerKey, String cardId);

	void revokeSmartPass(CenterKey centerKey, String cardId, String reason);
}
