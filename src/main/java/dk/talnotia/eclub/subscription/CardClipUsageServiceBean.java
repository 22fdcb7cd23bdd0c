package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.privilege.usage.PrivilegeUsage;
import com.dorviren.clublead.server.subscription.ClipcardRefundedException;

import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Session bean for {@link CardClipUsageService}. A member the tree calls whose rules or entities are not written yet
 * refuses with an {@link EJBException} naming it; the others give the plain answer.
 */
@Stateless
public class CardClipUsageServiceBean implements CardClipUsageService {

	@Override
	public CardClipUsage adjustClips(Clipcard card, int clips, String adjustmentReason, CardClipUsageTargetType type) throws ClipcardRefundedException {
		throw new EJBException("CardClipUsageService.adjustClips is not written yet");
	}

	@Override
	public CardClipUsage privilegeUse(Clipcard card, int clips, String description, PrivilegeUsage usageid) {
		throw new EJBException("CardClipUsageService.privilegeUse is not written yet");
	}

	@Override
	public CardClipUsage punish(Clipcard card, int clips, String description, int sanctionCommission) {
		return null;
	}

	@Override
	public void cancelByPrivilege(CardClipUsage usage) throws ClientException {
		throw new EJBException("CardClipUsageService.cancelByPrivilege is not written yet");
	}

	@Override
	public Collection<CardClipUsageDTO> getUsages(Clipcard card) {
		throw new EJBException("CardClipUsageService.getUsages is not written yet");
	}

	@Override
	public void cancelByUser(CardClipUsage usage) throws ClientException {
		throw new EJBException("CardClipUsageService.cancelByUser is not written yet");
	}

	@Override
	public CardClipUsage buyoutClips(Clipcard card, String description) {
		return null;
	}

	@Override
	public CardClipUsage buyoutClips(Clipcard card, String description, int clips) {
		return null;
	}

	@Override
	public TransferClipcardUsage createTransferUsages(Clipcard fromCard, Clipcard toCard) {
		return null;
	}

	@Override
	public TransferClipcardUsage createTransferRemainingUsages(Clipcard fromCard, Clipcard toCard, int clips) {
		return null;
	}

	@Override
	public CardClipUsage plannedPrivilegeUse(Clipcard card, PrivilegeUsage u) {
		throw new EJBException("CardClipUsageService.plannedPrivilegeUse is not written yet");
	}

}
