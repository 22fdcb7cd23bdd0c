/*
 * Finds and creates person and company entities. Most lookups are JPA named queries with named
 * parameters over PersonEntity or CompanyEntity; the email lookup, anonymizing and limiting
 * retained data are handed to PersonDAO. Key lookups turn a PersonKey into a FederatedIntegerKey
 * through Keys and report a missing row as ObjectNotFoundException, which get and getCompany wrap
 * in an unchecked EJBException. Each create runs the entity's create step, persists it, then runs
 * its post-create step.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.server.security.EncryptionService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.props.PersonRetentionField;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.localization.NationalId;
import dk.talnotia.eclub.localization.ResidentId;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.security.Password;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.Keys;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Person entity service over the named queries and creation steps of {@link PersonEntity} and
 * {@link CompanyEntity}.
 */
@Stateless
public class PersonEntityServiceBean implements PersonEntityService {

	/**
	 * Container-injected persistence context; every query, find and persist in this bean uses it.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public Collection<? extends Person> getByEmailAddress(final String emailAddress) {
		// Searches the extended attribute named EMAIL through PersonDAO and returns whatever
		// collection it produces.
		return new PersonDAO().findPersonByExtendedAttribute(ExtendedAttributeName.EMAIL, emailAddress);
	}

	/**
	 * Matches the number as stored in clear and, where any person's number is stored encrypted (the
	 * SSN_ENCRYPTION setting), as the encryption service writes it.
	 */
	@Override
	public Collection<? extends Person> getBySSN(final SSN ssn) {
		// A LinkedHashSet drops a person who matches both the clear and the encrypted number,
		// keeping the clear matches first.
		Set<PersonEntity> persons = new LinkedHashSet<>(em.createQuery(
				"SELECT OBJECT(p) FROM Person AS p WHERE p.cmpIdentityNumber = :ssn", PersonEntity.class)
				.setParameter("ssn", ssn.getSSN())
				.getResultList());
		// When no person has an encrypted number, the encryption service is never called and only
		// clear matches are returned.
		if (em.createQuery("SELECT COUNT(p) FROM Person AS p WHERE p.cmpEncryptedIdentityNumber IS NOT NULL", Long.class)
				.getSingleResult() == 0) {
			return new ArrayList<>(persons);
		}
		// The equality match below depends on encryptSSN giving the same text it gave when the
		// number was stored.
		String encrypted = ServiceLookup.byType(EncryptionService.class).encryptSSN(ssn.getSSN());
		persons.addAll(em.createQuery(
				"SELECT OBJECT(p) FROM Person AS p WHERE p.cmpEncryptedIdentityNumber = :ssn", PersonEntity.class)
				.setParameter("ssn", encrypted)
				.getResultList());
		// Copied into a list so the caller gets a collection that no longer depends on the set.
		return new ArrayList<>(persons);
	}

	/**
	 * The fourth value is stored as the lead's pin code, its web login.
	 */
	@Override
	public Person createLead(final CenterInfo center, final PersonTO personTO, final Password password, final String userId,
			final PersonChangeSource source) throws ClientException {
		PersonEntity entity = new PersonEntity();
		entity.ejbCreateLead(center, personTO, password, userId, source);
		// Persisting between the create and post-create steps means the post-create step always
		// runs on a managed entity; every create below keeps this order.
		em.persist(entity);
		entity.ejbPostCreateLead(center, personTO, password, userId, source);
		return entity;
	}

	@Override
	public Person create(final CenterInfo center, final PersonTO personTO, final PersonChangeSource source) throws ClientException {
		PersonEntity entity = new PersonEntity();
		entity.ejbCreate(center, personTO, source);
		em.persist(entity);
		entity.ejbPostCreate(center, personTO, source);
		return entity;
	}

	@Override
	public Company createCompany(final CenterInfo center, final PersonTO companyTO, final PersonChangeSource source)
			throws ClientException {
		CompanyEntity entity = new CompanyEntity();
		// Companies are built as CompanyEntity, with the same three steps as persons.
		entity.ejbCreate(center, companyTO, source);
		em.persist(entity);
		entity.ejbPostCreate(center, companyTO, source);
		return entity;
	}

	/**
	 * Like each create here, the values go to the entity's create method of the same signature (as
	 * an EJB home's create did), whose flag marks a person taken over from another center.
	 */
	@Override
	public Person create(final CenterInfo center, final PersonTO personTO, final boolean createInitialPassword,
			final PersonChangeSource source) throws ClientException {
		PersonEntity entity = new PersonEntity();
		entity.ejbCreate(center, personTO, createInitialPassword, source);
		em.persist(entity);
		entity.ejbPostCreate(center, personTO, createInitialPassword, source);
		return entity;
	}

	/**
	 * The fourth value is stored as the person's pin code.
	 */
	@Override
	public Person create(final CenterInfo center, final PersonTO personTO, final Password password, final String changedBy,
			final PersonChangeSource source) throws ClientException {
		PersonEntity entity = new PersonEntity();
		entity.ejbCreate(center, personTO, password, changedBy, source);
		em.persist(entity);
		entity.ejbPostCreate(center, personTO, password, changedBy, source);
		return entity;
	}

	@Override
	public Person findOtherPayerOrSelfFor(final Person owner) throws ObjectNotFoundException {
		// With no other payer the owner is returned itself; otherwise the payer is looked up, and
		// a payer key with no person throws ObjectNotFoundException.
		FederatedIntegerKey otherPayer = owner.getOtherPayer();
		return otherPayer == null ? owner : findByPrimaryKey(otherPayer);
	}

	@Override
	public List<PersonEntity> findByCenter(final int centerId) {
		// Binds the center id to the named parameter "center"; the named query decides which
		// persons of the center it selects.
		return em.createNamedQuery("Person.findByCenter", PersonEntity.class).setParameter("center", centerId).getResultList();
	}

	@Override
	public List<PersonEntity> findAllByCenter(final int centerId) {
		// Same binding as findByCenter against a different named query.
		return em.createNamedQuery("Person.findAllByCenter", PersonEntity.class).setParameter("center", centerId).getResultList();
	}

	@Override
	public List<PersonEntity> findByIdentityNumberAndNotSex(final String identityNumber, final char sex) {
		// The identity number and the sex character are bound as the named parameters "ssn" and
		// "sex".
		return em.createNamedQuery("Person.findByIdentityNumberAndNotSex", PersonEntity.class)
				.setParameter("ssn", identityNumber)
				.setParameter("sex", sex)
				.getResultList();
	}

	@Override
	public List<CompanyEntity> findCompaniesByIdentityNumber(final String identityNumber) {
		return em.createNamedQuery("Company.findByIdentityNumber", CompanyEntity.class).setParameter("ssn", identityNumber)
				.getResultList();
	}

	@Override
	public List<PersonEntity> findByCountryZipCity(final String country, final String zipCode, final String city) {
		return em.createNamedQuery("Person.findByCountryZipCity", PersonEntity.class)
				.setParameter("country", country)
				.setParameter("zip", zipCode)
				.setParameter("city", city)
				.getResultList();
	}

	@Override
	public List<PersonEntity> findFlush() {
		return em.createNamedQuery("Person.findFlush", PersonEntity.class).getResultList();
	}

	@Override
	public PersonEntity findByExternalId(final String externalId) throws ObjectNotFoundException {
		// Duplicates are allowed here: only the first person in query order is returned and the
		// rest are ignored.
		List<PersonEntity> persons = em.createNamedQuery("Person.findByExternalId", PersonEntity.class)
				.setParameter("externalId", externalId)
				.getResultList();
		if (persons.isEmpty()) {
			// An empty result throws rather than returning null; findByExternalIdElseNull below
			// turns this into null.
			throw new ObjectNotFoundException("No person with external id " + externalId);
		}
		return persons.get(0);
	}

	@Override
	public Person findByExternalIdElseNull(final String externalId) {
		try {
			return findByExternalId(externalId);
		} catch (ObjectNotFoundException e) {
			return null;
		}
	}

	@Override
	public @NonNull Person findByPrimaryKey(@NonNull final PersonKey personKey) throws ObjectNotFoundException {
		// Converts the PersonKey and delegates to the key overload, so both report a missing
		// person the same way.
		return findByPrimaryKey(Keys.toFederatedIntegerKey(personKey));
	}

	@Override
	public @NonNull PersonEntity findByPrimaryKey(@NonNull final FederatedIntegerKey personKey) throws ObjectNotFoundException {
		// em.find takes the composite center and id key directly as the primary key.
		PersonEntity entity = em.find(PersonEntity.class, personKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No person with key " + personKey);
		}
		return entity;
	}

	@Override
	public List<PersonEntity> findByFullName(final String fullName) {
		return em.createNamedQuery("Person.findByFullName", PersonEntity.class).setParameter("fullName", fullName).getResultList();
	}

	@Override
	public @NonNull CompanyEntity getCompany(@NonNull final PersonKey personKey) {
		try {
			// The checked exception is wrapped in EJBException, so callers must only use this for
			// a company that exists.
			return findCompanyById(Keys.toFederatedIntegerKey(personKey));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public @NonNull Person findByPersonKey(@NonNull final PersonKey personKey) throws ObjectNotFoundException {
		// Same result as findByPrimaryKey for the PersonKey.
		return findByPrimaryKey(personKey);
	}

	@Override
	public @NonNull CompanyEntity findCompanyById(@NonNull final FederatedIntegerKey id) throws ObjectNotFoundException {
		CompanyEntity entity = em.find(CompanyEntity.class, id);
		if (entity == null) {
			throw new ObjectNotFoundException("No company with key " + id);
		}
		return entity;
	}

	@Override
	public @NonNull PersonEntity get(@NonNull final PersonKey personKey) {
		try {
			// Like getCompany, a missing person becomes an unchecked EJBException.
			return findByPrimaryKey(Keys.toFederatedIntegerKey(personKey));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public List<PersonEntity> findPreviousPersonTransfers(final PersonKey endKey) {
		// The end person's center and id are bound as separate named parameters.
		FederatedIntegerKey key = Keys.toFederatedIntegerKey(endKey);
		return em.createNamedQuery("Person.findPreviousTransfersFromPersonId", PersonEntity.class)
				.setParameter("center", key.getCenter())
				.setParameter("id", key.getId())
				.getResultList();
	}

	/**
	 * @return the first person of the center with the name, null when there is none
	 */
	@Override
	public Person findByCenterAndFullName(final CenterKey centerKey, final String fullName) {
		// Several matches are allowed; only the first in query order is returned.
		List<PersonEntity> persons = em.createNamedQuery("Person.findByCenterAndFullName", PersonEntity.class)
				.setParameter("center", centerKey.toInt())
				.setParameter("fullName", fullName)
				.getResultList();
		return persons.isEmpty() ? null : persons.get(0);
	}

	@Override
	public void anonymizePersonInformation(final FederatedIntegerKey key) {
		// Delegates to the static PersonDAO method with the key unchanged.
		PersonDAO.anonymizePersonInformation(key);
	}

	@Override
	public List<PersonEntity> findByNationalID(final NationalId nationalId) {
		// The value inside the national id is bound, not the wrapper.
		return em.createNamedQuery("Person.findByNationalID", PersonEntity.class).setParameter("nationalId", nationalId.get())
				.getResultList();
	}

	@Override
	public List<PersonEntity> findByResidentID(final ResidentId residentId) {
		// The value inside the resident id is bound, not the wrapper.
		return em.createNamedQuery("Person.findByResidentID", PersonEntity.class).setParameter("residentId", residentId.get())
				.getResultList();
	}

	@Override
	public Map<PersonKey, Person> findAllByIdIncludingExtendedAttributes(final Set<PersonKey> personKeys) {
		Map<PersonKey, Person> persons = new HashMap<>();
		// An empty set returns an empty map, so the query never runs with an empty id list.
		if (personKeys.isEmpty()) {
			return persons;
		}
		List<FederatedIntegerKey> ids = new ArrayList<>();
		for (PersonKey personKey : personKeys) {
			ids.add(Keys.toFederatedIntegerKey(personKey));
		}
		for (PersonEntity person : em.createNamedQuery("PersonEntity.findAllByIdIncludingExtendedAttributes", PersonEntity.class)
				.setParameter("ids", ids)
				.getResultList()) {
			// Each person is keyed by a PersonKey rebuilt from its primary key; keys with no
			// stored person are simply absent, and the HashMap keeps no order.
			persons.put(PersonKey.fromFederatedIntegerKey(person.getPk()), person);
		}
		return persons;
	}

	@Override
	public void limitPersonInformation(final PersonKey personKey, final Map<PersonRetentionField, Boolean> retentionFields) {
		// Delegates to the static PersonDAO method with the key and retention flags unchanged.
		PersonDAO.limitPersonInformation(personKey, retentionFields);
	}
}
