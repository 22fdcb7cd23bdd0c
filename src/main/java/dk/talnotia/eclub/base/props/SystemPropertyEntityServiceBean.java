/*
 * Keeps per-scope and per-client property values in the database as SystemPropertyEntity rows.
 * Each operation first looks for the existing row with findAtScope or findOnClient, which run the
 * named queries and return the first row found or null. setValue formats the parsed value through
 * the key's property type and then deletes, updates or inserts the row. create refuses to add a
 * second row for the same key and place. The find methods throw ObjectNotFoundException where a
 * row must exist.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores the property values held at a scope or on a client as {@link SystemPropertyEntity} rows.
 * Setting a value the property type formats to nothing removes the stored one, so the value is
 * inherited again.
 */
@Stateless
public class SystemPropertyEntityServiceBean implements SystemPropertyEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public void removeSystemProperty(SystemPropertyKey key, Scope scope) {
		// Removing a value that isn't stored does nothing.
		SystemPropertyEntity property = findAtScope(key.getId(), scope.getScopeType().getId(), scope.getScopeId());
		if (property != null) {
			em.remove(property);
		}
	}

	@Override
	public void removeSystemProperty(SystemPropertyKey key, ClientRef client) {
		SystemPropertyEntity property = findOnClient(key.getId(), client.getId());
		if (property != null) {
			em.remove(property);
		}
	}

	@Override
	public void setValue(SystemPropertyKey key, Scope scope, Object parsedValue) {
		// Format first: a null result means the stored value should go, whatever row exists.
		PropertyValue value = format(key, parsedValue);
		SystemPropertyEntity property = findAtScope(key.getId(), scope.getScopeType().getId(), scope.getScopeId());
		if (value == null) {
			if (property != null) {
				em.remove(property);
			}
		} else if (property != null) {
			// The row is managed by the entity manager, so changing its fields is enough; the
			// change is written when the persistence context flushes.
			property.update(value);
		} else {
			// With no row yet, a new entity with a fresh id from the sequence cache is inserted.
			em.persist(new SystemPropertyEntity(key, scope, value));
		}
	}

	@Override
	public void setValue(SystemPropertyKey key, ClientRef client, Object parsedValue) {
		PropertyValue value = format(key, parsedValue);
		SystemPropertyEntity property = findOnClient(key.getId(), client.getId());
		if (value == null) {
			if (property != null) {
				em.remove(property);
			}
		} else if (property != null) {
			property.update(value);
		} else {
			em.persist(new SystemPropertyEntity(key, client, value));
		}
	}

	@Override
	public SystemProperty create(SystemPropertyKey key, Scope scope, PropertyValue value) throws SystemPropertyExistsException {
		// Unlike setValue, create never updates an existing row; the caller gets
		// SystemPropertyExistsException instead.
		if (findAtScope(key.getId(), scope.getScopeType().getId(), scope.getScopeId()) != null) {
			throw new SystemPropertyExistsException(key, scope);
		}
		// The value is stored as given, without formatting; a null value gives a row whose value
		// columns are all null.
		SystemPropertyEntity property = new SystemPropertyEntity(key, scope, value);
		em.persist(property);
		return property;
	}

	@Override
	public SystemProperty create(SystemPropertyKey key, ClientRef client, PropertyValue value) throws SystemPropertyExistsException {
		if (findOnClient(key.getId(), client.getId()) != null) {
			throw new SystemPropertyExistsException(key, client);
		}
		SystemPropertyEntity property = new SystemPropertyEntity(key, client, value);
		em.persist(property);
		return property;
	}

	@Override
	public Collection<? extends SystemProperty> findByGlobalId(String globalId) {
		return em.createNamedQuery(SystemPropertyEntity.FIND_BY_GLOBAL_ID, SystemPropertyEntity.class)
				.setParameter(1, globalId)
				.getResultList();
	}

	@Override
	public SystemProperty findByGlobalIdAndScope(String globalId, String scopeType, int scopeId) throws ObjectNotFoundException {
		SystemPropertyEntity property = findAtScope(globalId, scopeType, scopeId);
		if (property == null) {
			throw new ObjectNotFoundException("No system property " + globalId + " at scope " + scopeType + scopeId);
		}
		return property;
	}

	@Override
	public SystemProperty findByGlobalIdAndClient(String globalId, int clientId) throws ObjectNotFoundException {
		SystemPropertyEntity property = findOnClient(globalId, clientId);
		if (property == null) {
			throw new ObjectNotFoundException("No system property " + globalId + " on client " + clientId);
		}
		return property;
	}

	/**
	 * @return the values held at the scope of the type and id, of every property
	 */
	@Override
	public Collection<? extends SystemProperty> findByLink(String linkType, int linkId) {
		return em.createNamedQuery(SystemPropertyEntity.FIND_BY_SCOPE, SystemPropertyEntity.class)
				.setParameter(1, linkType)
				.setParameter(2, linkId)
				.getResultList();
	}

	@Override
	public SystemProperty findByPrimaryKey(Integer id) throws ObjectNotFoundException {
		SystemPropertyEntity property = em.find(SystemPropertyEntity.class, id);
		if (property == null) {
			throw new ObjectNotFoundException("No system property with id " + id);
		}
		return property;
	}

	@Override
	public void remove(SystemProperty systemProperty) {
		// em.remove needs a managed instance, so an instance from another persistence context is
		// first looked up again by its key.
		em.remove(em.contains(systemProperty) ? systemProperty : em.find(SystemPropertyEntity.class, systemProperty.getKey()));
	}

	/**
	 * The key and its property type are raw types here, so the format call is unchecked. A parsed
	 * value of the wrong class fails inside the type's format with a ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	private static PropertyValue format(SystemPropertyKey key, Object parsedValue) {
		// A null parsed value never reaches the property type.
		if (parsedValue == null) {
			return null;
		}
		PropertyValue value = key.getPropertyType().format(parsedValue);
		// A null and an empty formatted value both count as no value, so setValue removes the
		// stored row and the value is inherited again.
		return value == null || value.isEmpty() ? null : value;
	}

	private SystemPropertyEntity findAtScope(String globalId, String scopeType, int scopeId) {
		List<SystemPropertyEntity> found = em.createNamedQuery(SystemPropertyEntity.FIND_BY_GLOBAL_ID_AND_SCOPE, SystemPropertyEntity.class)
				.setParameter(1, globalId)
				.setParameter(2, scopeType)
				.setParameter(3, scopeId)
				.getResultList();
		// If more than one row matches, only the first is used; the query has no ordering, so
		// which row that is isn't fixed.
		return found.isEmpty() ? null : found.get(0);
	}

	private SystemPropertyEntity findOnClient(String globalId, int clientId) {
		List<SystemPropertyEntity> found = em.createNamedQuery(SystemPropertyEntity.FIND_BY_GLOBAL_ID_AND_CLIENT, SystemPropertyEntity.class)
				.setParameter(1, globalId)
				.setParameter(2, clientId)
				.getResultList();
		// Only the client id takes part in this lookup, not the client center.
		return found.isEmpty() ? null : found.get(0);
	}
}
