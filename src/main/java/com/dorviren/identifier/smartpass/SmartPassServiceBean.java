package com.dorviren.identifier.smartpass;

import com.dorviren.clublead.common.base.scope.CenterKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Smart passes (wallet passes) of an outside pass vendor. Not written yet: every member refuses; the rules are not in
 * the tree: passes are made and kept by the outside vendor, and no vendor integration is in the tree.
 */
@Stateless
public class SmartPassServiceBean implements SmartPassService
{
	@Override
	public String generateSmartPass(CenterKey centerKey, FederatedIntegerKey personKey, SmartPassType passType)
	{
		throw new EJBException("SmartPassService.generateSmartPass is not written yet");
	}

	@Override
	public String getRetrievalUrl(CenterKey centerKey, String recordId)
	{
		throw new EJBException("SmartPassService.getRetrievalUrl is not written yet");
	}

	@Override
	public void resendSmartPass(int entityIdentifierKey, CenterKey centerKey)
	{
		throw new EJBException("SmartPassService.resendSmartPass is not written yet");
	}

	@Override
	public void deactivateSmartPass(CenterKey centerKey, String cardId)
	{
		throw new EJBException("SmartPassService.deactivateSmartPass is not written yet");
	}

	@Override
	public void reactivateSmartPass(CenterKey centerKey, String cardId)
	{
		throw new EJBException("SmartPassService.reactivateSmartPass is not written yet");
	}

	@Override
	public void revokeSmartPass(CenterKey centerKey, String cardId, String reason)
	{
		throw new EJBException("SmartPassService.revokeSmartPass is not written yet");
	}
}
