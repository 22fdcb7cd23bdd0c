package com.dorviren.clublead.server.identifier;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Member card files of an external card integration. Not written yet: every member refuses; the rules are not in the
 * tree: the card integration is an outside vendor's, and no such integration is in the tree.
 */
@Stateless
public class MemberCardIntegrationServiceBean implements MemberCardIntegrationService
{
	@Override
	public ExchangedFileOperationResult importMemberCards(final ExchangedFile exchangedFile, final ExchangedFileProgressListener progressListener)
	{
		throw new EJBException("MemberCardIntegrationService.importMemberCards is not written yet");
	}
}
