/*
 * Creates event type configurations and finds them. Most finders load every configuration of one
 * scope with a single JPQL query, then filter in memory by state, batch flag, type or source.
 * create persists the entity first so that its generated id exists, then stores the conditions
 * under that id and one option row per option DTO, looking up each option's template by id. The
 * finders return the entities themselves, managed by the injected persistence context.
 */
package dk.talnotia.eclub.person.messaging;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.events.EventConditionService;
import com.dorviren.clublead.server.events.EventConditionServiceBean;
import com.dorviren.common.template.TemplateKey;

import dk.talnotia.eclub.templates.TemplateEntityService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import javax.ejb.EJB;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Event type configurations ({@link EventTypeConfigurationEntity}, table EVENT_TYPE_CONFIGURATIONS). A configuration is
 * created with the message options of its DTO and its conditions (kept by {@link EventConditionService}). The scope
 * finders take the scope as its scope type id and scope id, the order their callers pass them in; active means in state
 * ACTIVE.
 */
@Stateless
public class EventTypeConfigurationEntityServiceBean implements EventTypeConfigurationEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private MessageTypeConfigurationOptionEntityService messageTypeConfigurationOptionEntityService;

	@EJB
	private TemplateEntityService templateEntityService;

	@EJB
	private EventConditionService eventConditionService;

	@Override
	public EventTypeConfiguration create(EventConfigurationCreateDTO configurationDTO) {
		EventTypeConfigurationEntity configuration = new EventTypeConfigurationEntity(configurationDTO);
		// Must come before saveConfigurations: the condition key is built from getKey(), the id
		// generated through the TABLE_SEQUENCES row.
		em.persist(configuration);
		eventConditionService.saveConfigurations(new EventConfigurationKey(configuration.getKey()),
				EventConditionServiceBean.toConfigurations(configurationDTO.getConditions()));
		for (MessageTypeConfigurationOptionDTO option : configurationDTO.getOptions()) {
			MessageDeliveryDetails details = option.getDeliveryDetails();
			// Each option row gets its ranking, the delivery details and the template looked up by
			// its id; an absent message category (a Guava Optional) is passed as null.
			messageTypeConfigurationOptionEntityService.create(configuration, option.getRanking(), details.getMethod(),
					templateEntityService.get(TemplateKey.of(details.getTemplateId())), details.getSchedule(), details.getDelay(),
					details.getChargeProduct(), details.getReceiverAddressType(), details.getSenderAddressType(),
					details.getMessageCategoryId().orNull());
		}
		return configuration;
	}

	/**
	 * The first argument is bound to scopeType and the second to scopeId. The callers in this
	 * document pass the scope type id first and the scope id second, which matches that binding.
	 */
	private List<EventTypeConfigurationEntity> inScope(String scopeRef, int scopeType) {
		return em.createQuery("SELECT c FROM EventTypeConfiguration c WHERE c.scopeType = :type AND c.scopeId = :id",
				EventTypeConfigurationEntity.class).setParameter("type", scopeRef).setParameter("id", scopeType).getResultList();
	}

	@Override
	public Collection<? extends EventTypeConfiguration> findByScope(String scopeRef, int scopeType) {
		return inScope(scopeRef, scopeType);
	}

	@Override
	public Collection<? extends EventTypeConfiguration> findActiveBatchJobsByScope(String scopeRef, int scopeType) {
		List<EventTypeConfiguration> found = new ArrayList<>();
		for (EventTypeConfigurationEntity configuration : inScope(scopeRef, scopeType)) {
			// Needs both state ACTIVE and the batch job flag; DRAFT, INACTIVE and null states are
			// left out.
			if (configuration.getState() == DefinitionState.ACTIVE && configuration.isBatchJob()) {
				found.add(configuration);
			}
		}
		return found;
	}

	@Override
	public Collection<? extends EventTypeConfiguration> findByTypeAndScope(int id, String scopeRef, int scopeType) {
		List<EventTypeConfiguration> found = new ArrayList<>();
		for (EventTypeConfigurationEntity configuration : inScope(scopeRef, scopeType)) {
			// Compares the stored type's id, resolving it through EventType.get for every
			// configuration of the scope.
			if (configuration.getType().getId() == id) {
				found.add(configuration);
			}
		}
		return found;
	}

	/**
	 * The configurations that push to the target.
	 */
	@Override
	public Collection<? extends EventTypeConfiguration> findByTarget(int id) {
		return findByPushTarget(id);
	}

	@Override
	public Collection<? extends EventTypeConfiguration> findActiveByTypeAndScope(int id, String scopeRef, int scopeType) {
		List<EventTypeConfiguration> found = new ArrayList<>();
		for (EventTypeConfiguration configuration : findByTypeAndScope(id, scopeRef, scopeType)) {
			// Narrows findByTypeAndScope to state ACTIVE; a null state is left out.
			if (((EventTypeConfigurationEntity) configuration).getState() == DefinitionState.ACTIVE) {
				found.add(configuration);
			}
		}
		return found;
	}

	@Override
	public Collection<? extends EventTypeConfiguration> findByTypeScopeAndSource(int id, String scopeRef, int scopeType, String sourceScopeRef, String sourceRef) {
		List<EventTypeConfiguration> found = new ArrayList<>();
		for (EventTypeConfiguration configuration : findByTypeAndScope(id, scopeRef, scopeType)) {
			EventSource source = configuration.getSource();
			// A configuration without a source never matches, even when both source arguments are
			// null. Otherwise the source's service id and ref must equal the arguments, with null
			// equal to null under Objects.equals.
			if (source != null && Objects.equals(source.getService().getId(), sourceScopeRef) && Objects.equals(source.getRef(), sourceRef)) {
				found.add(configuration);
			}
		}
		return found;
	}

	@Override
	public Collection<? extends EventTypeConfiguration> findByPushTarget(int pushdTargetId) {
		// The only finder besides findAll that is not limited to one scope.
		return em.createQuery("SELECT c FROM EventTypeConfiguration c WHERE c.pushMessageTargetId = :target",
				EventTypeConfigurationEntity.class).setParameter("target", pushdTargetId).getResultList();
	}

	@Override
	public EventTypeConfiguration findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException {
		// A null key is reported like a missing row, as ObjectNotFoundException, instead of
		// reaching em.find, which rejects a null key with IllegalArgumentException.
		EventTypeConfigurationEntity configuration = primaryKey != null ? em.find(EventTypeConfigurationEntity.class, primaryKey) : null;
		if (configuration == null) {
			throw new ObjectNotFoundException("No event type configuration " + primaryKey);
		}
		return configuration;
	}

	@Override
	public Collection<? extends EventTypeConfiguration> findAll() {
		return em.createQuery("SELECT c FROM EventTypeConfiguration c", EventTypeConfigurationEntity.class).getResultList();
	}
}
