/*
 * Looks up, creates and removes TemplateEntity rows through the named queries and the entity
 * manager. It also resolves a template by walking from a scope up the templates tree. Query
 * results are copied into new ArrayLists typed as Template.
 */
package dk.talnotia.eclub.templates;

import com.dorviren.common.template.TemplateKey;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Template entity service over the named queries of {@link TemplateEntity}.
 */
@Stateless
public class TemplateEntityServiceBean implements TemplateEntityService {

	/**
	 * Injected by the container, and every method runs its queries and changes through it.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * The template of the type and layout defined nearest the scope: in the scope itself, else in the scopes
	 * above it in the templates tree, nearest first (as TemplateFacadeBean walks them).
	 */
	@Override
	public Template getTemplate(Scope scope, TemplateLayout layout, TemplateType templateType) throws TemplateNotDefinedException {
		// The first scope that has a template of the type with the given layout wins, so a nearer
		// scope hides the scopes further up. Within one scope, the first match in query order is
		// taken.
		for (Scope covering : ScopeList.expandUp(scope, TreeType.TEMPLATES)) {
			for (Template template : get(covering.getScopeKey(), templateType)) {
				// Layouts are compared by reference with ==.
				if (template.getTemplateLayout() == layout) {
					return template;
				}
			}
		}
		// Also reached when the expanded scope list is empty.
		throw new TemplateNotDefinedException(scope, layout, templateType);
	}

	/**
	 * Called by TemplateFacadeBean.createTemplate with the description and whether the default is used after the
	 * output mime type.
	 */
	@Override
	public Template create(Scope scope, TemplateType templateType, TemplateLayout layout, TemplateMethod templateMethod, MIMEType mimeType,
			String description, boolean usingDefault, MIMEDocument template) {
		TemplateEntity entity = new TemplateEntity();
		// The entity is filled in, and its addition logged, before it is persisted.
		entity.ejbCreate(scope, templateType, layout, templateMethod, mimeType, description, usingDefault, template);
		em.persist(entity);
		return entity;
	}

	@Override
	public List<Template> get(ScopeKey scopeKey, TemplateType templateType) {
		return new ArrayList<>(em.createNamedQuery(TemplateEntity.FIND_BY_SCOPE_AND_TYPE, TemplateEntity.class)
				.setParameter(1, scopeKey.getScopeType().getId())
				.setParameter(2, scopeKey.getScopeId())
				.setParameter(3, templateType.getId())
				.getResultList());
	}

	@Override
	public List<Template> get(ScopeKey scopeKey) {
		return new ArrayList<>(em.createNamedQuery(TemplateEntity.FIND_BY_SCOPE, TemplateEntity.class)
				.setParameter(1, scopeKey.getScopeType().getId())
				.setParameter(2, scopeKey.getScopeId())
				.getResultList());
	}

	@Override
	public Template findByPrimaryKey(int identity) throws ObjectNotFoundException {
		// em.find gives null for an unknown id, which becomes an ObjectNotFoundException here.
		TemplateEntity entity = em.find(TemplateEntity.class, identity);
		if (entity == null) {
			throw new ObjectNotFoundException("No template with id " + identity);
		}
		return entity;
	}

	/**
	 * @throws EJBException when no template has the key
	 */
	@Override
	public Template get(TemplateKey key) {
		try {
			// The value of key.get() is used as the primary key id.
			return findByPrimaryKey(key.get());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public List<Template> findAll() {
		return new ArrayList<>(em.createNamedQuery(TemplateEntity.FIND_ALL, TemplateEntity.class).getResultList());
	}

	@Override
	public void remove(Template template) {
		// Removing runs the entity's PreRemove method, which flushes the cached engine. The
		// template must be a managed TemplateEntity for em.remove to accept it.
		em.remove(template);
	}
}
