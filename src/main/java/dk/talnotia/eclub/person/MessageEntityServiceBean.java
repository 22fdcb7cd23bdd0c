/*
 * Looks up, counts and creates message entities for the message service. Every receiver lookup
 * builds its named query through byReceiver, which always binds the center at position 1 and the
 * person id at position 2, so each such named query must use those positions; extra filters start
 * at position 3. Results of the MessageTO methods are mapped by toTOs, while the methods typed on
 * Message return the entities themselves. Each create runs the same three steps in order: fill a
 * new entity through its create step, persist it, then run its post-create step.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.events.Event;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.MessageDeliveryCode;
import dk.talnotia.eclub.person.messaging.MessageDeliveryDetails;
import dk.talnotia.eclub.person.messaging.MessageDeliveryMethod;
import dk.talnotia.eclub.person.messaging.MessageTO;
import dk.talnotia.eclub.templates.Template;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

/**
 * Message entity service over the named queries and creation steps of {@link MessageEntity} (table MESSAGES). A
 * receiver is given as the person id and its center (organisation); sent-time intervals run from the start of the first day to
 * the end of the last, in the receiver's center.
 */
@Stateless
public class MessageEntityServiceBean implements MessageEntityService {

	/**
	 * Container-injected persistence context for the named unit; every finder and create in this
	 * bean goes through it.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public List<MessageTO> getMessageTOsByReceiver(int receiverDefaultContact, int organisationId) {
		// byReceiver takes the center before the id, so organisationId is passed first even though
		// it is the second parameter here.
		return toTOs(byReceiver("Message.findByReceiver", organisationId, receiverDefaultContact).getResultList());
	}

	@Override
	public List<MessageTO> getMessageTOsByReceiverAndDelMethodAndUndelivered(int receiverId, int orgId, short mDeliveringMethod) {
		// The delivery method is bound as its short code at position 3, after the center and id
		// that byReceiver has bound.
		return toTOs(byReceiver("Message.findByReceiverAndDelMethodAndUndelivered", orgId, receiverId).setParameter(3, mDeliveringMethod)
				.getResultList());
	}

	@Override
	public List<MessageTO> getMessageTOsByReceiverAndSentTimeOrUndelivered(int receiverId, int orgId, SimpleDate sentTime, SimpleDate sentTimeToDate) {
		// Positions 3 and 4 hold the window bounds from getStartOfDay and getEndOfDay, both
		// resolved in the receiver's center; giving the same day twice covers that whole day, and
		// both dates must be non-null.
		return toTOs(byReceiver("Message.findByReceiverAndSentTimeOrUndelivered", orgId, receiverId)
				.setParameter(3, sentTime.getStartOfDay(orgId)).setParameter(4, sentTimeToDate.getEndOfDay(orgId)).getResultList());
	}

	@Override
	public List<MessageTO> getMessageTOsByReceiverAndSentTime(int receiverId, int orgId, SimpleDate fromSentTime, SimpleDate toSentTime) {
		// Same window binding as the undelivered variant above, with the start and end of day
		// taken in the receiver's center.
		return toTOs(byReceiver("Message.findByReceiverAndSentTime", orgId, receiverId)
				.setParameter(3, fromSentTime.getStartOfDay(orgId)).setParameter(4, toSentTime.getEndOfDay(orgId)).getResultList());
	}

	/** Messages without an expiry time never expire. */
	@Override
	public List<MessageTO> getUndeliveredNotExpiredMessageTOsByReceiver(int receiverId, int orgId, final boolean newEdgArch) {
		// Expiry is filtered in memory by undeliveredNotExpired, not by the named query.
		return toTOs(undeliveredNotExpired(receiverId, orgId));
	}

	@Override
	public int countUndeliveredNotExpiredMessagesByReceiver(int receiverId, int orgId) {
		// The count is the size of the same filtered list, so it matches the length of the list
		// above at the same instant; every undelivered message of the receiver is loaded to
		// compute it.
		return undeliveredNotExpired(receiverId, orgId).size();
	}

	/** The internal note is the message's subject; method, addresses, payload and category come from the delivery details. */
	@Override
	public Message create(Event event, FederatedIntegerKey receiverKey, MessageDeliveryDetails md, FederatedIntegerSubKey invoiceLineKey, Template t,
			Long earliestDeliveryTime, String internalNote, EventConfigurationDTO configuration) {
		MessageEntity entity = new MessageEntity();
		// orNull turns an absent message category into null; only the create step receives the
		// category, and the post-create step gets no category argument.
		entity.ejbCreate(event, receiverKey, md.getMethod(), md.getSenderAddressType(), md.getReceiverAddressType(), invoiceLineKey, md.getPayload(), t,
				earliestDeliveryTime, internalNote, configuration, md.getMessageCategoryId().orNull());
		// Persisting between the two steps means ejbPostCreate always runs on an entity that is
		// already managed by the entity manager.
		em.persist(entity);
		entity.ejbPostCreate(event, receiverKey, md.getMethod(), md.getSenderAddressType(), md.getReceiverAddressType(), invoiceLineKey, md.getPayload(),
				t, earliestDeliveryTime, internalNote, configuration);
		return entity;
	}

	@Override
	public Message create(FederatedIntegerKey sender, FederatedIntegerKey receiver, String subject, String text) {
		MessageEntity entity = new MessageEntity();
		// The entity's steps take the receiver before the sender, the reverse of this method's
		// parameter order.
		entity.ejbCreate(receiver, sender, subject, text);
		em.persist(entity);
		entity.ejbPostCreate(receiver, sender, subject, text);
		return entity;
	}

	@Override
	public Message createConversion(FederatedIntegerKey senderKey, FederatedIntegerKey receiverKey, String messageSubject, String messageBody,
			MessageDeliveryMethod deliveryMethod, MessageDeliveryCode deliveryCode, long deliveredTime) {
		MessageEntity entity = new MessageEntity();
		// As in the plain create, the receiver key is passed before the sender key.
		entity.ejbCreateConversion(receiverKey, senderKey, messageSubject, messageBody, deliveryMethod, deliveryCode, deliveredTime);
		em.persist(entity);
		entity.ejbPostCreateConversion(receiverKey, senderKey, messageSubject, messageBody, deliveryMethod, deliveryCode, deliveredTime);
		return entity;
	}

	@Override
	public Collection<? extends Message> findUndeliveredBlockedPersonalInterfacesByPerson(int personId, int orgId) {
		// Returns the entities unmapped, bound center first and person id second like every
		// byReceiver query.
		return byReceiver("Message.findUndeliveredBlockedPersonalInterfacesByPerson", orgId, personId).getResultList();
	}

	@Override
	public Collection<? extends Message> findByDeliveryRef(String deliveryRef) {
		// Only the delivery reference is bound, so messages of any receiver carrying that
		// reference are returned.
		return em.createNamedQuery("Message.findByDeliveryRef", MessageEntity.class).setParameter(1, deliveryRef).getResultList();
	}

	/** The undelivered messages with the reference whose receiver has the given id. */
	@Override
	public Collection<? extends Message> findUndeliveryByReference(int personId, String reference) {
		// The person id is matched against cmpId alone, with no center condition, so receivers
		// with the same id in different centers all match; delivery code 0 is the undelivered
		// state this query selects.
		return em.createQuery("SELECT OBJECT(m) FROM Message AS m WHERE m.cmpId = ?1 AND m.cmpReference = ?2 AND m.cmpDeliveryCode = 0",
				MessageEntity.class).setParameter(1, personId).setParameter(2, reference).getResultList();
	}

	@Override
	public Message findByPrimaryKey(FederatedIntegerSubKey key) throws ObjectNotFoundException {
		// em.find returns null for an unknown key, which is turned into the checked
		// ObjectNotFoundException that callers of a finder expect.
		MessageEntity entity = em.find(MessageEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No message " + key);
		}
		return entity;
	}

	@Override
	public Collection<? extends Message> findAll() {
		// No filter at all: every stored message is loaded.
		return em.createQuery("SELECT OBJECT(m) FROM Message AS m", MessageEntity.class).getResultList();
	}

	/**
	 * Creates the named query with the center at position 1 and the receiver id at position 2;
	 * callers chain setParameter from position 3 for their own filters.
	 */
	private TypedQuery<MessageEntity> byReceiver(String queryName, int receiverCenter, int receiverId) {
		return em.createNamedQuery(queryName, MessageEntity.class).setParameter(1, receiverCenter).setParameter(2, receiverId);
	}

	private List<MessageEntity> undeliveredNotExpired(int receiverId, int orgId) {
		// The time is read once before the loop so every message is compared against the same
		// instant.
		long now = ServerTimeSource.getMillis();
		List<MessageEntity> result = new ArrayList<>();
		for (MessageEntity message : byReceiver("Message.findUndeliveredByReceiver", orgId, receiverId).getResultList()) {
			// A null expiry time keeps the message; otherwise the comparison is strict, so with
			// now = 1000 an expiry of 1000 is dropped and 1001 is kept.
			if (message.getCmpExpireTime() == null || message.getCmpExpireTime() > now) {
				result.add(message);
			}
		}
		return result;
	}

	/**
	 * Keeps the query's order and gives an empty list for empty input.
	 */
	private static List<MessageTO> toTOs(List<MessageEntity> messages) {
		List<MessageTO> result = new ArrayList<>();
		for (MessageEntity message : messages) {
			result.add(message.getMessageDTO());
		}
		return result;
	}
}
