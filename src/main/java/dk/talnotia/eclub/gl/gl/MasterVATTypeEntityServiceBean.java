/*
 * Stores and finds global VAT types through the named queries of MasterVATTypeEntity. Lookups as a
 * scope sees them walk the chain from scopeAndParents and take the first row met for each global
 * id. Private list queries back every finder. create holds the uniqueness rules, which importXml
 * relies on too: it creates through create and updates existing rows in place.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.server.xmlimport.XmlImportHelper;

import dk.talnotia.eclub.base.scope.GlobalIdAlreadyDefinedException;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.jdom.Element;

/**
 * Global VAT types ({@link MasterVATTypeEntity}). What a scope sees of a global id is its own row or, lacking one,
 * that of the nearest scope above it. The master data import (MasterImporterFacadeBean) stores the vatType elements of
 * the file's vatTypes element through {@link #importXml(Element)}.
 */
@Stateless
public class MasterVATTypeEntityServiceBean implements MasterVATTypeEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public Collection<? extends MasterVATType> findByGlobalId(String globalId) {
		// Gives the rows of every scope, definitions and overrides alike.
		return em.createNamedQuery(MasterVATTypeEntity.FIND_BY_GLOBAL_ID, MasterVATTypeEntity.class).setParameter(1, globalId).getResultList();
	}

	/** The VAT type of each global id as the scope sees it (its own row, else the nearest above), by global id. */
	@Override
	public Collection<MasterVATTypeDTO> getByScope(Scope scope) {
		// putIfAbsent keeps the first row met, and the chain runs nearest first, so the nearest
		// wins; TreeMap sorts the result by global id. With V1 and V2 defined globally and V1
		// overridden at a center, the center sees its own V1 and the global V2.
		Map<String, MasterVATTypeDTO> nearest = new TreeMap<>();
		for (Scope s : scopeAndParents(scope)) {
			for (MasterVATTypeEntity entity : findByScopeList(s.getScopeType().getId(), s.getScopeId())) {
				nearest.putIfAbsent(entity.getGlobalId(), entity.getDTO());
			}
		}
		return new ArrayList<>(nearest.values());
	}

	/** The VAT type of the global id as the scope sees it; null when neither the scope nor one above defines it. */
	@Override
	public MasterVATType getByScopeAndGlobalId(Scope scope, String globalId) {
		for (Scope s : scopeAndParents(scope)) {
			List<MasterVATTypeEntity> found = findByScopeAndGlobalIdList(s.getScopeType().getId(), s.getScopeId(), globalId);
			if (!found.isEmpty()) {
				// The first row is taken; create keeps a scope to one row per global id.
				return found.get(0);
			}
		}
		return null;
	}

	/**
	 * Stores each vatType element of the vatTypes element of a master data file (none without one): its globalId, name
	 * (the global id when left out), account (the global id of the master account its VAT is booked on), rate,
	 * originalRate (the rate when left out), externalId, definition and available (both true when left out) and scope (in
	 * the accounting tree, global when left out). A VAT type of a global id that its scope already holds is updated to
	 * these values; another is created as {@link #create(MasterVATTypeDTO)} creates it.
	 */
	@Override
	public void importXml(Element element) {
		Element vatTypes = element.getChild("vatTypes");
		if (vatTypes == null) {
			return;
		}
		for (Object child : vatTypes.getChildren("vatType")) {
			Element vatType = (Element) child;
			Scope scope = XmlImportHelper.readScope(vatType, TreeType.ACCOUNTING);
			String globalId = vatType.getChildTextTrim("globalId");
			String name = vatType.getChildTextTrim("name");
			BigDecimal rate = decimal(vatType, "rate");
			BigDecimal originalRate = decimal(vatType, "originalRate");
			// A missing rate stays null here, and getNonVATPart then counts it as 0.
			MasterVATTypeDTO dto = new MasterVATTypeDTO(null, globalId, scope, name == null ? globalId : name, vatType.getChildTextTrim("account"),
					rate, originalRate == null ? rate : originalRate,
					vatType.getChildTextTrim("externalId"), XmlImportHelper.readFlag(vatType, "definition", true),
					XmlImportHelper.readFlag(vatType, "available", true));
			// Only the element's own scope is searched, not those above it. A vatType for a lower
			// scope of an id defined higher therefore creates a row. Unless definition is given as
			// false, create refuses it as a second definition and the import fails with
			// EJBException.
			List<MasterVATTypeEntity> found = findByScopeAndGlobalIdList(scope.getScopeType().getId(), scope.getScopeId(), globalId);
			if (found.isEmpty()) {
				try {
					create(dto);
				} catch (GlobalIdAlreadyDefinedException e) {
					throw new EJBException(e);
				}
			} else {
				// No original is passed, so the stored values are overwritten without the conflict
				// check; the definition flag read from the file has no effect on an existing row.
				found.get(0).update(null, dto);
			}
		}
	}

	/**
	 * Stores a new VAT type. A scope that already holds a row of the global id refuses it, and so does a second
	 * definition of a global id.
	 */
	@Override
	public MasterVATType create(MasterVATTypeDTO dto) throws GlobalIdAlreadyDefinedException {
		Scope scope = dto.getScope();
		// Rows of the id in other scopes do not block this one unless both are definitions.
		if (!findByScopeAndGlobalIdList(scope.getScopeType().getId(), scope.getScopeId(), dto.getGlobalId()).isEmpty()) {
			throw new GlobalIdAlreadyDefinedException(dto.getGlobalId(), scope);
		}
		if (dto.isDefinition()) {
			// Overrides of the id are ignored here; any existing definition, in whatever scope,
			// blocks this one.
			for (MasterVATType other : findByGlobalId(dto.getGlobalId())) {
				if (other.isDefinition()) {
					throw new GlobalIdAlreadyDefinedException(dto.getGlobalId(), other.getScope());
				}
			}
		}
		MasterVATTypeEntity entity = new MasterVATTypeEntity(dto);
		// The managed entity itself is returned rather than a DTO.
		em.persist(entity);
		return entity;
	}

	@Override
	public MasterVATType findByScopeAndGlobalId(String scopeType, int scopeId, String globalId) throws ObjectNotFoundException {
		List<MasterVATTypeEntity> found = findByScopeAndGlobalIdList(scopeType, scopeId, globalId);
		if (found.isEmpty()) {
			throw new ObjectNotFoundException("No global VAT type " + globalId + " in scope " + scopeType + scopeId);
		}
		return found.get(0);
	}

	@Override
	public Collection<? extends MasterVATType> findByScope(String scopeType, int scopeId) {
		return findByScopeList(scopeType, scopeId);
	}

	@Override
	public MasterVATType findByPrimaryKey(Integer key) throws ObjectNotFoundException {
		// A null key is answered with ObjectNotFoundException before em.find is reached.
		MasterVATTypeEntity entity = key == null ? null : em.find(MasterVATTypeEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No global VAT type with key " + key);
		}
		return entity;
	}

	@Override
	public Collection<? extends MasterVATType> findAll() {
		return em.createNamedQuery(MasterVATTypeEntity.FIND_ALL, MasterVATTypeEntity.class).getResultList();
	}

	private List<MasterVATTypeEntity> findByScopeList(String scopeType, int scopeId) {
		return em.createNamedQuery(MasterVATTypeEntity.FIND_BY_SCOPE, MasterVATTypeEntity.class)
			.setParameter(1, scopeType)
			.setParameter(2, Integer.valueOf(scopeId))
			.getResultList();
	}

	private List<MasterVATTypeEntity> findByScopeAndGlobalIdList(String scopeType, int scopeId, String globalId) {
		return em.createNamedQuery(MasterVATTypeEntity.FIND_BY_SCOPE_AND_GLOBAL_ID, MasterVATTypeEntity.class)
			.setParameter(1, scopeType)
			.setParameter(2, Integer.valueOf(scopeId))
			.setParameter(3, globalId)
			.getResultList();
	}

	/** The number of the child's text; null without the child. */
	private static BigDecimal decimal(Element element, String childName) {
		String text = element.getChildTextTrim(childName);
		// Text that is not a number, empty text included, makes the BigDecimal constructor throw
		// NumberFormatException.
		return text == null ? null : new BigDecimal(text);
	}

	/** The scope first, then the scopes above it, nearest first. */
	static List<Scope> scopeAndParents(Scope scope) {
		List<Scope> chain = new ArrayList<>();
		chain.add(scope);
		chain.addAll(scope.getAllParents());
		return chain;
	}
}
