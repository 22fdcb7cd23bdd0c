/*
 * Creates and queries gift card rows, leaving the column values to GiftCardEntity.create. Creation
 * persists the card first. Then, when a card id and an identity method are both given, it
 * registers that id with EntityIdentifierService as pointing at the new card's key. Finders that
 * must yield one card throw ObjectNotFoundException when none matches; the collection finders
 * return the typed query's list as it is, which is empty when nothing matches.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.identifier.EntityIdentifierAlreadyInUseException;
import dk.talnotia.eclub.identifier.EntityIdentifierService;
import dk.talnotia.eclub.identifier.EntityTargetKey;
import dk.talnotia.eclub.identifier.MultipleIdentifiersException;
import java.math.BigDecimal;
import java.sql.Date;
import java.util.Collection;
import java.util.List;
import javax.ejb.EJB;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores and finds gift cards (GiftCardEntity). A card's expiration is given in months (the gift
 * card expiration interval the facade passes); a card id given on creation is registered as the
 * card's identifier. findExpiredBefore gives at most the number of issued or partly used cards that
 * expired before the date, the earliest first.
 */
@Stateless
public class GiftCardEntityServiceBean implements GiftCardEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private EntityIdentifierService entityIdentifierService;

	@Override
	public GiftCard create(CenterInfo centerInfo, BigDecimal amount, int expirationDays, Product giftCardProduct, FederatedIntegerSubKey invoiceLineId, FederatedIntegerKey payerKey, String cardId, IdentityMethod identityMethod ) throws EntityIdentifierAlreadyInUseException, MultipleIdentifiersException {
		GiftCardEntity entity = new GiftCardEntity();
		// GiftCardEntity.create adds this count as months to today's date in the center.
		entity.create(centerInfo, amount, expirationDays, giftCardProduct, invoiceLineId, payerKey, cardId, identityMethod);
		em.persist(entity);
		// The identifier is registered only when both the card id and the method are given; the
		// card was persisted just before, and its key comes from entity.create.
		// EntityIdentifierAlreadyInUseException and MultipleIdentifiersException from associate
		// reach the caller.
		if (cardId != null && identityMethod != null) {
			entityIdentifierService.associate(cardId, identityMethod, null,
					new EntityTargetKey<FederatedIntegerKey>(new GiftCardEntityTargetService(), entity.getKey()));
		}
		return entity;
	}

	@Override
	public GiftCard findByInvoiceLine(int centerId, int invNum, int lineNumber ) throws ObjectNotFoundException {
		List<GiftCardEntity> cards = em.createNamedQuery(GiftCardEntity.FIND_BY_INVOICE_LINE, GiftCardEntity.class)
				.setParameter(1, centerId)
				.setParameter(2, invNum)
				.setParameter(3, lineNumber)
				.getResultList();
		// When several cards are on one line, the first in database order is returned.
		if (cards.isEmpty()) {
			throw new ObjectNotFoundException("No gift card sold on invoice line " + centerId + "inv" + invNum + "ln" + lineNumber);
		}
		return cards.get(0);
	}

	@Override
	public Collection<? extends GiftCard> findByState(int state ) {
		return em.createNamedQuery(GiftCardEntity.FIND_BY_STATE, GiftCardEntity.class).setParameter(1, state).getResultList();
	}

	@Override
	public Collection<? extends GiftCard> findByCenterAndState(int centerId, short state ) {
		// The short state is widened to int to match the int STATE property that the query
		// compares.
		return em.createNamedQuery(GiftCardEntity.FIND_BY_CENTER_AND_STATE, GiftCardEntity.class)
				.setParameter(1, centerId)
				.setParameter(2, (int) state)
				.getResultList();
	}

	@Override
	public Collection<? extends GiftCard> findExpiredBefore(int number, Date currentDate ) {
		// The date bound is strict, and number caps the result through setMaxResults; because the
		// query has an ORDER BY, the cap keeps the earliest expiries.
		return em.createNamedQuery(GiftCardEntity.FIND_EXPIRED_BEFORE, GiftCardEntity.class)
				.setParameter(1, currentDate)
				.setMaxResults(number)
				.getResultList();
	}

	@Override
	public Collection<? extends GiftCard> findByPayer(int personId, int centerId ) {
		// Query parameter ?1 is the person id and ?2 the center, matching this method's argument
		// order.
		return em.createNamedQuery(GiftCardEntity.FIND_BY_PAYER, GiftCardEntity.class)
				.setParameter(1, personId)
				.setParameter(2, centerId)
				.getResultList();
	}

	@Override
	public GiftCard findByPrimaryKey(FederatedIntegerKey pk ) throws ObjectNotFoundException {
		// em.find gets a FederatedIntegerKey rebuilt from the center and id of pk, and a null pk
		// becomes not found without calling em.find.
		GiftCardEntity entity = pk == null ? null : em.find(GiftCardEntity.class, new FederatedIntegerKey(pk.getCenter(), pk.getId()));
		if (entity == null) {
			throw new ObjectNotFoundException("No gift card " + pk);
		}
		return entity;
	}

	@Override
	public Collection<? extends GiftCard> findAll() {
		return em.createNamedQuery(GiftCardEntity.FIND_ALL, GiftCardEntity.class).getResultList();
	}
}
