/*
 * Creates, reads and sums clip card usage rows with the container's EntityManager, for
 * CardClipUsageServiceBean and other callers. create takes the employee from the caller's security
 * context. The finders run the entity's named queries with the card or credit line key split into
 * its center, id and sub id parameters. Their results are copied into new lists.
 * getNumberOfClipsAtBuyout builds on findByCardAndState.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.gl.ar.CreditLineKey;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.EmployeeKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Session bean for {@link CardClipUsageEntityService} over {@link CardClipUsageEntity}: a new usage is active and made by
 * the calling employee (none for a caller without one); usages of a card are read in the order they were made.
 */
@Stateless
public class CardClipUsageEntityServiceBean implements CardClipUsageEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public CardClipUsage create(long time, String description, CardClipUsageTargetType type, int clips, Integer ref, Clipcard card, @Nullable CreditLineKey creditLineKey) {
		ISecurityChecker checker = SecurityUtil.getSecurityChecker();
		// Without a security checker, the usage is stored with no employee. Otherwise the caller's
		// optional employee key is converted, and the constructor leaves the employee columns
		// empty when the result is null.
		FederatedIntegerKey employeeKey = checker == null ? null : EmployeeKey.toFederatedIntegerKey(checker.getCallerEmployeeKeyOptional());
		CardClipUsageEntity usage = new CardClipUsageEntity(time, description, type, clips, ref, card, creditLineKey, employeeKey);
		// The id is assigned from the table generator when the row is persisted, not when the
		// entity is constructed.
		em.persist(usage);
		return usage;
	}

	@Override
	public Collection<CardClipUsage> findByCardAndState(Clipcard card, String state) {
		FederatedIntegerSubKey key = card.getKey();
		// The card key supplies parameters 1 to 3, in the order the named query expects them.
		return new ArrayList<>(em.createNamedQuery(CardClipUsageEntity.FIND_BY_CARD_AND_STATE, CardClipUsageEntity.class)
				.setParameter(1, key.getCenter()).setParameter(2, key.getId()).setParameter(3, key.getSubId()).setParameter(4, state).getResultList());
	}

	/** The latest usage of the card of the type for the reference. */
	@Override
	public CardClipUsage findByCardTypeAndRef(Clipcard card, String type, Integer ref) throws ObjectNotFoundException {
		FederatedIntegerSubKey key = card.getKey();
		// The query sorts by time and id, both descending, and setMaxResults(1) then keeps only
		// the latest of several usages with the same type and reference.
		List<CardClipUsageEntity> found = em.createNamedQuery(CardClipUsageEntity.FIND_BY_CARD_TYPE_AND_REF, CardClipUsageEntity.class)
				.setParameter(1, key.getCenter()).setParameter(2, key.getId()).setParameter(3, key.getSubId()).setParameter(4, type)
				.setParameter(5, ref).setMaxResults(1).getResultList();
		if (found.isEmpty()) {
			// Unlike findByPrimaryKey, a missing usage is a checked exception that the caller must
			// handle.
			throw new ObjectNotFoundException("No " + type + " usage " + ref + " of clip card " + key);
		}
		return found.get(0);
	}

	@Override
	public CardClipUsage findByPrimaryKey(Integer id) {
		CardClipUsageEntity usage = em.find(CardClipUsageEntity.class, id);
		if (usage == null) {
			// A missing id is wrapped in an unchecked EJBException, so callers need no catch
			// block.
			throw new EJBException(new ObjectNotFoundException("No clip card usage " + id));
		}
		return usage;
	}

	@Override
	public Collection<CardClipUsage> findAll() {
		return new ArrayList<>(em.createNamedQuery(CardClipUsageEntity.FIND_ALL, CardClipUsageEntity.class).getResultList());
	}

	@Override
	public Collection<CardClipUsage> findByCreditLineAndState(CreditLineKey creditLineKey, String state) {
		return new ArrayList<>(em.createNamedQuery(CardClipUsageEntity.FIND_BY_CREDIT_LINE_AND_STATE, CardClipUsageEntity.class)
				.setParameter(1, creditLineKey.getCenter()).setParameter(2, creditLineKey.getId()).setParameter(3, creditLineKey.getSubId())
				.setParameter(4, state).getResultList());
	}

	/** The clips the active buyouts of the card took off it. */
	@Override
	public int getNumberOfClipsAtBuyout(Clipcard card) {
		int clips = 0;
		// Only ACTIVE usages are read, so cancelled and planned buyouts do not count.
		for (CardClipUsage usage : findByCardAndState(card, CardClipUsageState.ACTIVE.name())) {
			if (usage.getType() == CardClipUsageTargetType.BUYOUT) {
				// Buyouts are stored with negative clips, so subtracting gives a positive total.
				// Two active buyouts of -3 and -2 give 5.
				clips -= usage.getClips();
			}
		}
		return clips;
	}

}
