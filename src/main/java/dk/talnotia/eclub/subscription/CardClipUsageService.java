/*
 * Local EJB for recording and cancelling clip usages on a clipcard. It covers adjustments,
 * privilege use, planned privilege use, sanctions, buyouts and transfers between cards, and it
 * lists a card's usages as DTOs.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.privilege.usage.PrivilegeUsage;
import com.dorviren.clublead.server.subscription.ClipcardRefundedException;

import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;

import javax.ejb.Local;

@Local
public interface CardClipUsageService {
	/**
	 * The only method here that declares ClipcardRefundedException.
	 */
	public CardClipUsage adjustClips(Clipcard card, int clips, String adjustmentReason, CardClipUsageTargetType type) throws ClipcardRefundedException;

	public CardClipUsage privilegeUse(Clipcard card, int clips, String description, PrivilegeUsage usageid);

	public CardClipUsage punish(Clipcard card, int clips, String description, int sanctionCommission);

	/**
	 * @param usage The usage to be cancelled.
	 * @throws ClientException
	 */
	public void cancelByPrivilege(CardClipUsage usage) throws ClientException;

	public Collection<CardClipUsageDTO> getUsages(Clipcard card);

	/**
	 * Like cancelByPrivilege, this declares the checked ClientException.
	 */
	public void cancelByUser(CardClipUsage usage) throws ClientException;

	/**
	 * Two overloads: one takes no clip count, the other buys out a given number of clips.
	 */
	public CardClipUsage buyoutClips(Clipcard card, String description);

	public CardClipUsage buyoutClips(Clipcard card, String description, int clips);

	/**
	 * Two transfer variants, of which only createTransferRemainingUsages takes a clip count.
	 */
	public TransferClipcardUsage createTransferUsages(Clipcard fromCard, Clipcard toCard);

	public TransferClipcardUsage createTransferRemainingUsages(Clipcard fromCard, Clipcard toCard, int clips);

	public CardClipUsage plannedPrivilegeUse(Clipcard card, PrivilegeUsage u);
}
