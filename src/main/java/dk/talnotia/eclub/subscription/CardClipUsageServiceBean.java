/*
 * Carries out every change to a card's clips as a pair of steps. The card's clips left are changed
 * in memory through adjustClips, and a usage row recording the signed change is created through
 * CardClipUsageEntityService. Uses, sanctions, buyouts and transfers pass a negative count, and
 * adjustments pass theirs as given. All of these go through change, which is the one place that
 * refuses a card going below zero. Cancelling goes through undo, which subtracts the stored signed
 * count from the card and marks the usage cancelled.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.privilege.usage.PrivilegeUsage;
import com.dorviren.clublead.server.subscription.ClipCardCantCancelTransferUsageException;
import com.dorviren.clublead.server.subscription.ClipcardRefundedException;

import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Session bean for {@link CardClipUsageService}. Every change to the clips left of a card is a usage row (see
 * {@link CardClipUsageEntity}) holding the change as signed clips: a use takes clips off the card and is recorded
 * negative, an adjustment as given. A card never goes below zero clips ({@link NotEnoughClipsException}) and an
 * adjustment never above the clips it started with ({@link TooManyClipsException}); a cancelled or blocked card is not
 * adjusted ({@link ClipcardRefundedException}). A planned use holds its clips on the card until it is used or
 * cancelled. Cancelling a usage undoes its change to the card; moves between cards cannot be cancelled.
 */
@Stateless
public class CardClipUsageServiceBean implements CardClipUsageService {

	@EJB
	private CardClipUsageEntityService cardClipUsageEntityService;

	@Override
	public CardClipUsage adjustClips(Clipcard card, int clips, String adjustmentReason, CardClipUsageTargetType type) throws ClipcardRefundedException {
		// Refuses cancelled or blocked cards; a finished or expired card can still be adjusted.
		if (!card.isAdjustable()) {
			throw new ClipcardRefundedException();
		}
		// The upper bound applies only to additions. With 10 initial and 8 left, adding 3 gives 11
		// and throws. A negative adjustment skips this check, and change checks its lower bound
		// instead.
		if (clips > 0 && card.getClipsLeft() + clips > card.getClipsInitial()) {
			throw new TooManyClipsException();
		}
		return change(card, clips, adjustmentReason, type, null);
	}

	@Override
	public CardClipUsage privilegeUse(Clipcard card, int clips, String description, PrivilegeUsage usageid) {
		// The count is given positive and stored negative. A null privilege usage leaves the
		// reference null.
		return change(card, -clips, description, CardClipUsageTargetType.PRIVILEGE, usageid == null ? null : usageid.getKey());
	}

	/** A sanction takes the clips off the card with the employee's commission of it. */
	@Override
	public CardClipUsage punish(Clipcard card, int clips, String description, int sanctionCommission) {
		CardClipUsage usage = change(card, -clips, description, CardClipUsageTargetType.SANCTION, null);
		// The commission is set only when the created usage is the entity type. A usage of another
		// implementation keeps none.
		if (usage instanceof CardClipUsageEntity) {
			((CardClipUsageEntity) usage).setClipcardUsageCommission(sanctionCommission);
		}
		return usage;
	}

	@Override
	public void cancelByPrivilege(CardClipUsage usage) throws ClientException {
		undo(usage);
	}

	/** Every usage of the card, newest first. */
	@Override
	public Collection<CardClipUsageDTO> getUsages(Clipcard card) {
		List<CardClipUsageDTO> dtos = new ArrayList<>();
		// One query per state collects the card's usages of every state. The combined list is then
		// ordered by the DTO's own ordering.
		for (CardClipUsageState state : CardClipUsageState.values()) {
			for (CardClipUsage usage : cardClipUsageEntityService.findByCardAndState(card, state.name())) {
				dtos.add(usage.getDTO());
			}
		}
		Collections.sort(dtos);
		return dtos;
	}

	@Override
	public void cancelByUser(CardClipUsage usage) throws ClientException {
		// Refuses every move of clips between cards, whether the usage is a transfer adjustment or
		// a TRANSFER, before any change is made.
		if (usage.getType().isTransferAdjustment() || usage.getType() == CardClipUsageTargetType.TRANSFER) {
			throw new ClipCardCantCancelTransferUsageException("A move of clips between clip cards cannot be cancelled: usage " + usage.getKey());
		}
		// A usage on a cancelled or blocked card cannot be cancelled by a user. cancelByPrivilege
		// does not make this check.
		if (!usage.getCard().isAdjustable()) {
			throw new ClipcardRefundedException();
		}
		undo(usage);
	}

	/** The buyout takes every clip left off the card. */
	@Override
	public CardClipUsage buyoutClips(Clipcard card, String description) {
		// Reads the clips left once. A card with 6 left gets a buyout of -6 and ends at 0.
		return buyoutClips(card, description, card.getClipsLeft());
	}

	@Override
	public CardClipUsage buyoutClips(Clipcard card, String description, int clips) {
		return change(card, -clips, description, CardClipUsageTargetType.BUYOUT, null);
	}

	/** Every clip left on the old card moves to the new one. */
	@Override
	public TransferClipcardUsage createTransferUsages(Clipcard fromCard, Clipcard toCard) {
		return createTransferRemainingUsages(fromCard, toCard, fromCard.getClipsLeft());
	}

	@Override
	public TransferClipcardUsage createTransferRemainingUsages(Clipcard fromCard, Clipcard toCard, int clips) {
		// The from card is changed first, so a shortfall there throws NotEnoughClipsException
		// before the to card is touched. The to card gets the count with no check against its
		// initial clips.
		CardClipUsage from = change(fromCard, -clips, null, CardClipUsageTargetType.TRANSFER_FROM, null);
		CardClipUsage to = change(toCard, clips, null, CardClipUsageTargetType.TRANSFER_TO, null);
		return new TransferClipcardUsage(from, to);
	}

	/** The clips of the planned privilege usage are held on the card. */
	@Override
	public CardClipUsage plannedPrivilegeUse(Clipcard card, PrivilegeUsage u) {
		// The clips are taken off the card and the usage is created as active. reserve then turns
		// it into a planned usage with no activation time, while the clips stay taken.
		CardClipUsage usage = change(card, -u.getCount(), u.getTarget().getName(), CardClipUsageTargetType.PRIVILEGE, u.getKey());
		usage.reserve();
		return usage;
	}

	/** Changes the clips left of the card by the signed clips and records the change. */
	private CardClipUsage change(Clipcard card, int clips, String description, CardClipUsageTargetType type, Integer ref) {
		// A negative count must not take the card below zero. With 2 left and -3, the result would
		// be -1, so the call throws before the card or any row changes.
		if (card.getClipsLeft() + clips < 0) {
			throw new NotEnoughClipsException();
		}
		card.adjustClips(clips);
		// Usages created here always get the current server time and never a credit line.
		return cardClipUsageEntityService.create(ServerTimeSource.getMillis(), description, type, clips, ref, card, null);
	}

	/** A usage not cancelled yet gives its change back to the card; a cancelled one is left as it is. */
	private static void undo(CardClipUsage usage) {
		// Cancelling twice does nothing the second time, so clips are never given back twice.
		if (usage.getState() == CardClipUsageState.CANCELLED) {
			return;
		}
		Clipcard card = usage.getCard();
		// Undoing subtracts the stored signed count. Undoing an adjustment of +5 on a card with 3
		// left gives -2 and throws, while undoing a use of -2 on a card with 0 left gives 2.
		if (card.getClipsLeft() - usage.getClips() < 0) {
			throw new NotEnoughClipsException();
		}
		// The card is changed before the usage is marked cancelled, so a failure in adjustClips
		// leaves the usage in its old state.
		card.adjustClips(-usage.getClips());
		usage.cancel();
	}

}
