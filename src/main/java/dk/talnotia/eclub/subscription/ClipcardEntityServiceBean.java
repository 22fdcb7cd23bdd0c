/*
 * Creates clip card entities and finds them through the named queries on ClipcardEntity, handing
 * them out as Clipcard. Every finder goes through query, which binds its arguments as positional
 * parameters in the order given and copies the result into a new list. The "usable" finders then
 * pass that list to usable, which keeps only the cards whose isUsable() is true when it runs. The
 * three create methods share one order: build an entity, fill it with ejbCreate, then persist it,
 * so the card they return is managed by the injected entity manager.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ic.ClipcardType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Clip card entity service over the named queries of {@link ClipcardEntity}. The "usable" finders keep the cards
 * that {@link Clipcard#isUsable()} accepts now.
 */
@Stateless
public class ClipcardEntityServiceBean implements ClipcardEntityService {

	/**
	 * The container injects this entity manager, and every create and lookup in the bean goes
	 * through it.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public Clipcard create(final ClipcardType clipcardType, final Person person, final InvoiceLine invoiceLine) throws ClientException {
		ClipcardEntity entity = new ClipcardEntity();
		// ejbCreate runs before persist, so the entity already holds its type, owner and invoice
		// line when it enters the persistence context.
		entity.ejbCreate(clipcardType, person, invoiceLine);
		em.persist(entity);
		return entity;
	}

	@Override
	public Clipcard createTransferredClipcard(final ClipcardDTO clipcardDTO, final FederatedIntegerKey personPk,
			final FederatedIntegerKey recurringParticipationPk) {
		ClipcardEntity entity = new ClipcardEntity();
		entity.ejbCreate(clipcardDTO, personPk, recurringParticipationPk);
		em.persist(entity);
		return entity;
	}

	/**
	 * The interface names the third and fourth parameters assignedStaffGroup and validUntil; its only caller
	 * (RecurringClipcardPeriodSalePolicy) passes the card's clip count and the day its validity starts, and sets
	 * the staff group afterwards. Absent clips take the type's clips, an absent day starts the card now; the
	 * card then lasts the type's validity.
	 */
	@Override
	public Clipcard createRecurringClipcard(final ClipcardType clipcardType, final Person person, final Optional<Integer> clips,
			final Optional<SimpleDate> validFrom, final InvoiceLine invoiceLine) throws ClientException {
		ClipcardEntity entity = new ClipcardEntity();
		// A given day becomes the start of that day in the center of the clip card type; with no
		// day the card starts at the current server time in milliseconds.
		long from = validFrom.isPresent() ? validFrom.get().getStartOfDay(clipcardType.getKey().getCenter())
				: ServerTimeSource.getMillis();
		// A missing clip count falls back to clipcardType.getClips(), so a type with 10 clips and
		// no count gives a card with 10 clips.
		entity.ejbCreate(clipcardType, person, clips.isPresent() ? clips.get().intValue() : clipcardType.getClips(), from,
				invoiceLine);
		em.persist(entity);
		return entity;
	}

	@Override
	public List<Clipcard> findByOwner(final int centerId, final int personId) {
		return query(ClipcardEntity.FIND_BY_OWNER, centerId, personId);
	}

	@Override
	public Collection<Clipcard> findByOwnerAndUsable(final int centerId, final int personId) {
		return usable(query(ClipcardEntity.FIND_BY_OWNER_NOT_ENDED, centerId, personId));
	}

	@Override
	public Collection<Clipcard> findByOwnerClipcardTypeAndUsable(final int clipcardTypeCenterId, final int owner,
			final int clipcardTypeId, final int centerId) {
		// Arguments are bound by position, so this order (type center, owner, type id, center)
		// must match the positional parameters of the named query.
		return usable(query(ClipcardEntity.FIND_BY_OWNER_AND_TYPE_NOT_ENDED, clipcardTypeCenterId, owner, clipcardTypeId, centerId));
	}

	/**
	 * @return the person's cards kept in the person's own center
	 */
	@Override
	public Collection<Clipcard> findLocalByOwner(final int centerId, final int owner) {
		return query(ClipcardEntity.FIND_LOCAL_BY_OWNER, centerId, owner);
	}

	@Override
	public Collection<Clipcard> findByInvoiceLine(final int centerId, final int invoiceId, final int invoiceLineId) {
		return query(ClipcardEntity.FIND_BY_INVOICE_LINE, centerId, invoiceId, invoiceLineId);
	}

	@Override
	public Collection<Clipcard> findByInvoiceLine(final InvoiceLineKey invoiceLineKey) {
		// The key is unpacked as center, id and subId, which is the order the three-argument
		// overload binds.
		return findByInvoiceLine(invoiceLineKey.getCenter(), invoiceLineKey.getId(), invoiceLineKey.getSubId());
	}

	@Override
	public Collection<Clipcard> findByInvoiceLineNotBlocked(final FederatedIntegerSubKey dataSet) {
		return query(ClipcardEntity.FIND_BY_INVOICE_LINE_NOT_BLOCKED, dataSet.getCenter(), dataSet.getId(), dataSet.getSubId());
	}

	@Override
	public Collection<Clipcard> findByCreditLineNotBlocked(final FederatedIntegerSubKey dataSet) {
		return query(ClipcardEntity.FIND_BY_CREDIT_LINE_NOT_BLOCKED, dataSet.getCenter(), dataSet.getId(), dataSet.getSubId());
	}

	/**
	 * @return the center's cards, neither finished nor cancelled, whose validity ended before the time
	 */
	@Override
	public Collection<Clipcard> findNoLongerValid(final int centerKey, final long timeStamp) {
		return query(ClipcardEntity.FIND_NO_LONGER_VALID, centerKey, timeStamp);
	}

	/**
	 * @return the person's cards, neither blocked, cancelled nor finished, valid at the time or without end
	 */
	@Override
	public Collection<Clipcard> findByOwnerStillValid(final int centerId, final int personId, final long timeStamp) {
		return query(ClipcardEntity.FIND_BY_OWNER_STILL_VALID, centerId, personId, timeStamp);
	}

	@Override
	public Clipcard findByPrimaryKey(final FederatedIntegerSubKey primaryKey) throws ObjectNotFoundException {
		// A null key skips em.find and is treated like a missing row, so callers get
		// ObjectNotFoundException in both cases.
		ClipcardEntity entity = primaryKey == null ? null : em.find(ClipcardEntity.class, primaryKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No clipcard with key " + primaryKey);
		}
		return entity;
	}

	@Override
	public @NonNull Clipcard get(@NonNull final ClipcardKey clipcardKey) {
		try {
			return findByPrimaryKey(clipcardKey.toFederatedIntegerSubKey());
		} catch (ObjectNotFoundException e) {
			// get is for callers that expect the card to exist; a missing card becomes an
			// unchecked EJBException that wraps the not-found exception.
			throw new EJBException(e);
		}
	}

	@Override
	public Collection<Clipcard> findAll() {
		return query(ClipcardEntity.FIND_ALL);
	}

	@Override
	public List<Clipcard> findByRecurringParticipationNotFinished(final RecurringParticipationKey recurringParticipationKey) {
		// The value from the participation key's get() is bound as the only query parameter.
		return query(ClipcardEntity.FIND_BY_RECURRING_PARTICIPATION_NOT_FINISHED, recurringParticipationKey.get());
	}

	@Override
	public List<Clipcard> findByRecurringParticipation(final RecurringParticipationKey recurringParticipationKey) {
		return query(ClipcardEntity.FIND_BY_RECURRING_PARTICIPATION, recurringParticipationKey.get());
	}

	@Override
	public Collection<Clipcard> findUsableByAssignedStaff(final int centerId, final int staffKey) {
		return usable(query(ClipcardEntity.FIND_BY_ASSIGNED_STAFF_NOT_ENDED, centerId, staffKey));
	}

	private List<Clipcard> query(final String name, final Object... parameters) {
		javax.persistence.TypedQuery<ClipcardEntity> query = em.createNamedQuery(name, ClipcardEntity.class);
		for (int i = 0; i < parameters.length; i++) {
			// JPA positional parameters start at 1, so parameters[0] binds parameter 1 and
			// parameters[1] binds parameter 2.
			query.setParameter(i + 1, parameters[i]);
		}
		// The copy into a new ArrayList also widens the element type from ClipcardEntity to
		// Clipcard, so the list can be returned through the interface.
		return new ArrayList<Clipcard>(query.getResultList());
	}

	/**
	 * Filters in memory after the query has run, keeping the input order; an empty input gives an
	 * empty list. Because isUsable is checked at call time, the same rows can give different
	 * results at different moments.
	 */
	private static List<Clipcard> usable(final List<Clipcard> cards) {
		List<Clipcard> usable = new ArrayList<>();
		for (Clipcard card : cards) {
			if (card.isUsable()) {
				usable.add(card);
			}
		}
		return usable;
	}
}
