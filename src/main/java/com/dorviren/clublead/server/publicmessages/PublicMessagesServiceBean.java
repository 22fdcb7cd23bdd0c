/*
 * Implements the public message service on JPA. Employee operations work on PublicMessageEntity
 * rows, while member operations read and write PublicMessagePersonEntity copies.
 * findValidForMember loads all active messages valid now and all copies of the member, then
 * filters by scope in memory and joins each message to its copy by message id. Both DTO builders
 * show the validity times in the earliest time zone of the message's scope. Changes to loaded
 * entities carry no explicit merge; they are written when the container transaction commits.
 */
package com.dorviren.clublead.server.publicmessages;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.core.entities.PublicMessageEntity;
import com.dorviren.clublead.server.core.entities.ReferredIdAndFederatedIntegerKeyPK;
import com.dorviren.clublead.server.security.SecurityChecker;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.messaging.MessageDeliveryCode;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.annotation.Resource;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

/**
 * Public messages ({@link PublicMessageEntity}) and the members' copies of them
 * ({@link PublicMessagePersonEntity}, made when a copy is first delivered, read or deleted).
 */
@Stateless
public class PublicMessagesServiceBean implements PublicMessagesService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Resource
	private SessionContext ctx;

	/** The message, not deleted, with no member's copy (delivered, read and deleted unset). */
	@Override
	public PublicMessagePersonDTO find(Integer id) {
		PublicMessageEntity message = findMessage(id);
		return toPersonDTO(message, null);
	}

	/** The messages held at the scope itself, not deleted; expired ones (valid to before now) only when asked. */
	@Override
	public List<PublicMessageDTO> list(Scope scope, boolean includeExpired) {
		// Only messages stored with exactly this scope type id and scope id match.
		String jpql = "SELECT m FROM PublicMessageEntity m WHERE m.deleted = false AND m.scopeType = ?1 AND m.scopeId = ?2";
		// The clause and its parameter are added under the same test, because setting ?3 on a
		// query without that clause would throw. A message whose validTo equals now still counts
		// as current.
		if (!includeExpired) {
			jpql += " AND m.validTo >= ?3";
		}
		TypedQuery<PublicMessageEntity> query = em.createQuery(jpql, PublicMessageEntity.class)
				.setParameter(1, scope.getScopeType().getId())
				.setParameter(2, scope.getScopeId());
		if (!includeExpired) {
			query.setParameter(3, System.currentTimeMillis());
		}
		List<PublicMessageDTO> result = new ArrayList<>();
		for (PublicMessageEntity message : query.getResultList()) {
			result.add(toDTO(message));
		}
		return result;
	}

	/** Stores a new message (created now by the calling employee) in the state of the DTO. */
	@Override
	public void create(PublicMessageCreateDTO dto) {
		// The creator is the calling employee from the security context, not a value from the DTO.
		FederatedIntegerKey creator = SecurityChecker.getInstance(ctx).getCallerEmployeeKey();
		PublicMessageEntity message = PublicMessageEntity.create(dto.getScope(), creator, System.currentTimeMillis(),
				new TimeInterval(dto.getValidFrom(), dto.getValidTo()), dto.getSubject(), dto.getBody(), dto.isImportant());
		// Set after create, so the DTO's state replaces whatever state create gives the new
		// entity.
		message.setState(dto.getState());
		em.persist(message);
	}

	@Override
	public void update(PublicMessageUpdateDTO dto) {
		// Loads the managed entity and changes it in place; the change is saved at commit. Every
		// field is overwritten, so the DTO must carry the full content, not only the changed
		// fields.
		PublicMessageEntity message = findMessage(dto.getId());
		message.setScope(dto.getScope());
		message.setImportant(dto.isImportant());
		message.setSubject(dto.getSubject());
		message.setBody(dto.getBody());
		message.setValidFrom(dto.getValidFrom());
		message.setValidTo(dto.getValidTo());
		message.setState(dto.getState());
	}

	@Override
	public void delete(Integer id, FederatedIntegerKey employeeKey) {
		// Stamps the deletion with the given employee and the current time. An unknown id throws
		// EJBException.
		findMessage(id).markDeleted(employeeKey, System.currentTimeMillis());
	}

	/** ACTIVE messages, not deleted, valid now, held at one of the scopes, with the member's copy state. */
	@Override
	public List<PublicMessagePersonDTO> findValidForMember(FederatedIntegerKey personKey, ScopeList scopes) {
		long now = System.currentTimeMillis();
		// Both bounds use ?2, so a message is valid when validFrom <= now <= validTo. Scope is not
		// part of this query and is filtered below.
		List<PublicMessageEntity> messages = em.createQuery("SELECT m FROM PublicMessageEntity m WHERE m.deleted = false"
				+ " AND m.state = ?1 AND m.validFrom <= ?2 AND m.validTo >= ?2", PublicMessageEntity.class)
				.setParameter(1, DefinitionState.ACTIVE)
				.setParameter(2, now)
				.getResultList();
		// Keyed by message id, so each message finds its copy with one lookup; a message the
		// member has no copy of gets null.
		Map<Integer, PublicMessagePersonEntity> copies = new HashMap<>();
		for (PublicMessagePersonEntity copy : em.createNamedQuery(PublicMessagePersonEntity.FIND_BY_PERSON, PublicMessagePersonEntity.class)
				.setParameter(1, personKey.getCenter())
				.setParameter(2, personKey.getId())
				.getResultList()) {
			copies.put(copy.getReferredId(), copy);
		}
		Set<ScopeKey> scopeKeys = scopes.getKeys();
		List<PublicMessagePersonDTO> result = new ArrayList<>();
		for (PublicMessageEntity message : messages) {
			Scope scope = message.getScope();
			// Messages without a scope are skipped, and a scope counts only when its exact key is
			// in the list. Example: with scopes {A, B} and messages held at A and C, only the A
			// message is returned.
			if (scope != null && scopeKeys.contains(scope.getScopeKey())) {
				result.add(toPersonDTO(message, copies.get(message.getId())));
			}
		}
		return result;
	}

	@Override
	public void markMessageDelivered(ReferredIdAndFederatedIntegerKeyPK key, MessageDeliveryCode deliveryCode) {
		// The first mark of any kind creates the copy, so the three mark methods may be called in
		// any order.
		findOrCreateCopy(key).setDeliveryCode(deliveryCode);
	}

	@Override
	public void markMessageRead(ReferredIdAndFederatedIntegerKeyPK key) {
		findOrCreateCopy(key).markRead();
	}

	@Override
	public void markMessageDeleted(ReferredIdAndFederatedIntegerKeyPK key) {
		findOrCreateCopy(key).markDeleted();
	}

	/**
	 * Throws EJBException when nothing matches; when several rows match, the first is used.
	 */
	private PublicMessageEntity findMessage(Integer id) {
		List<PublicMessageEntity> found = em.createNamedQuery(PublicMessageEntity.QUERY_FIND_BY_ID_NAME, PublicMessageEntity.class)
				.setParameter(PublicMessageEntity.QUERY_PARM_ID, id)
				.getResultList();
		if (found.isEmpty()) {
			throw new EJBException("No public message " + id);
		}
		return found.get(0);
	}

	private PublicMessagePersonEntity findOrCreateCopy(ReferredIdAndFederatedIntegerKeyPK key) {
		// Looks the copy up by its composite PK. A missing copy is persisted with all flags clear
		// before the caller changes it, so the new row and the change commit together.
		PublicMessagePersonEntity copy = em.find(PublicMessagePersonEntity.class, PublicMessagePersonEntity.toPK(key));
		if (copy == null) {
			copy = new PublicMessagePersonEntity(key);
			em.persist(copy);
		}
		return copy;
	}

	static PublicMessageDTO toDTO(PublicMessageEntity message) {
		// A message without a scope throws NullPointerException here.
		TimeZone timeZone = message.getScope().getEarliestTimeZone();
		return new PublicMessageDTO(message.getId(), message.getScope(), message.getState(), message.getSubject(), message.getBody(),
				new SimpleDateTime(message.getValidFrom(), timeZone), new SimpleDateTime(message.getValidTo(), timeZone),
				message.isImportant(), message.getCreatedAt(), message.getCreatedBy());
	}

	static PublicMessagePersonDTO toPersonDTO(PublicMessageEntity message, PublicMessagePersonEntity copy) {
		// Same conversion as toDTO plus the member flags; a null copy gives false for all three.
		TimeZone timeZone = message.getScope().getEarliestTimeZone();
		return new PublicMessagePersonDTO(message.getId(), message.getScope(), message.getState(), message.getSubject(), message.getBody(),
				new SimpleDateTime(message.getValidFrom(), timeZone), new SimpleDateTime(message.getValidTo(), timeZone),
				message.isImportant(), message.getCreatedAt(), message.getCreatedBy(),
				copy != null && copy.isDelivered(), copy != null && copy.isRead(), copy != null && copy.isDeleted());
	}
}
