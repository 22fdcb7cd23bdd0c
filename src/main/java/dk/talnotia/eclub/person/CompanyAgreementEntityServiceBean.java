/*
 * Stateless EJB that creates company agreement entities and finds them through named and inline
 * JPQL queries on the injected persistence context. List results are returned as immutable copies,
 * or as keys built in the query. Lookups by reference and primary key throw
 * ObjectNotFoundException when nothing matches. get turns that into an unchecked EJBException.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Date;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Company agreement entity service over the named queries of {@link CompanyAgreementEntity}.
 */
@Stateless
public class CompanyAgreementEntityServiceBean implements CompanyAgreementEntityService {

	/**
	 * Injected by the container for the named persistence unit.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * The agreement's dates are checked against today in the company's center.
	 */
	@Override
	public @NonNull CompanyAgreement create(final @NonNull CompanyAgreementCreateDTO dto) {
		CompanyAgreementEntity entity = new CompanyAgreementEntity();
		// Today is taken in the company's own center. ejbCreate fills the entity before persist,
		// and ejbPostCreate runs only once the entity is managed.
		entity.ejbCreate(dto, SimpleDate.getToday(dto.getCompanyKey().getCenter()));
		em.persist(entity);
		entity.ejbPostCreate(dto);
		return entity;
	}

	@Override
	public @NonNull List<@NonNull CompanyAgreement> findByCompany(final @NonNull CompanyKey companyKey) {
		FederatedIntegerKey key = companyKey.toFederatedIntegerKey();
		// List.copyOf gives an immutable list, so callers cannot add or remove agreements through
		// it.
		return List.copyOf(em.createNamedQuery("CompanyAgreement.findByCompany", CompanyAgreementEntity.class)
				.setParameter("center", key.getCenter())
				.setParameter("id", key.getId())
				.getResultList());
	}

	/**
	 * @return the agreements of the center that were created but not yet activated and whose
	 *         activation date has come by the given date
	 */
	@Override
	public @NonNull List<@NonNull FederatedIntegerSubKey> findToBeActivatedInCenter(@NonNull final CenterKey centerKey,
			@NonNull final SimpleDate date) {
		// The constructor expression builds keys in the query, so no entities are loaded. The
		// state is matched by its numeric id. The date test is inclusive, so an activation date
		// equal to the given date counts.
		return em.createQuery("SELECT NEW dk.talnotia.eclub.federation.FederatedIntegerSubKey(c.cmpCenter, c.cmpId, c.cmpSubId)"
				+ " FROM CompanyAgreement AS c WHERE c.cmpCenter = :center AND c.cmpState = :state"
				+ " AND c.cmpActivationDate <= :date", FederatedIntegerSubKey.class)
				.setParameter("center", centerKey.toInt())
				.setParameter("state", CompanyAgreementState.CREATED.getId())
				.setParameter("date", date.getDateForSQL())
				.getResultList();
	}

	@Override
	public @NonNull List<@NonNull CompanyAgreement> findByContactPerson(final @NonNull PersonKey personKey) {
		FederatedIntegerKey key = personKey.toFederatedIntegerKey();
		// Contact person keys go into their own query parameters, so the center and id are those
		// of the person, not the company.
		return List.copyOf(em.createNamedQuery("CompanyAgreement.findByContactPerson", CompanyAgreementEntity.class)
				.setParameter("contactCenter", key.getCenter())
				.setParameter("contactId", key.getId())
				.getResultList());
	}

	@Override
	public @NonNull CompanyAgreement findByRef(final @NonNull String ref) throws ObjectNotFoundException {
		List<CompanyAgreementEntity> found = em.createNamedQuery("CompanyAgreement.findByRef", CompanyAgreementEntity.class)
				.setParameter("ref", ref)
				.getResultList();
		// No match is an error. With several matches, the first row returned by the named query
		// wins.
		if (found.isEmpty()) {
			throw new ObjectNotFoundException("No company agreement with reference " + ref);
		}
		return found.get(0);
	}

	@Override
	public @NonNull List<@NonNull CompanyAgreement> findByRole(final @NonNull RoleKey roleKey) {
		return List.copyOf(em.createNamedQuery("CompanyAgreement.findByRole", CompanyAgreementEntity.class)
				.setParameter("role", roleKey.get())
				.getResultList());
	}

	@Override
	public @NonNull CompanyAgreement findByPrimaryKey(final @NonNull FederatedIntegerSubKey key) throws ObjectNotFoundException {
		// The sub-key is passed straight to find as the entity's primary key; a miss gives null,
		// not an exception.
		CompanyAgreementEntity entity = em.find(CompanyAgreementEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No company agreement with key " + key);
		}
		return entity;
	}

	@Override
	public @NonNull CompanyAgreement get(final @NonNull CompanyAgreementKey key) {
		try {
			return findByPrimaryKey(key.toFederatedIntegerSubKey());
		} catch (ObjectNotFoundException e) {
			// Wrapped as an unchecked EJB system exception. The container then rolls back its
			// managed transaction.
			throw new EJBException(e);
		}
	}

	@Override
	public @Nullable SimpleDate getStopNewDateByPrimaryKey(final @NonNull FederatedIntegerSubKey key) {
		List<Date> dates = em.createNamedQuery("CompanyAgreement.findStopNewDateByCompany", Date.class)
				.setParameter("center", key.getCenter())
				.setParameter("id", key.getId())
				.setParameter("subId", key.getSubId())
				.getResultList();
		// Null for no row or a null date; only the first row is used.
		return dates.isEmpty() || dates.get(0) == null ? null : SimpleDate.fromSQLDate(dates.get(0));
	}
}
