package com.dorviren.clublead.server.identifier;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Member card files of an external card integration (the "Legacy member cards import" of the LegacyMemberCard
 * exchanged files). Not written yet: every member refuses; the file's layout is not in the tree: besides the parser of
 * a card type value ({@link CardTypePropertyParser}: BARCODE, MAGNETIC, RF or RFID), no reader, line or column
 * definition and no client import screen of such a file exist (the file is uploaded through the general exchanged file
 * screens), so which columns give the person and the card is not known.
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
