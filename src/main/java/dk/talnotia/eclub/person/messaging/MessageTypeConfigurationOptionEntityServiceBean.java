/*
 * Creates, finds and removes message type configuration options through the container's entity
 * manager, using the named queries declared on the entity.
 */
package dk.talnotia.eclub.person.messaging;

import dk.talnotia.eclub.templates.Template;
import dk.talnotia.eclub.time.schedule.Schedule;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Message type configuration option entity service over {@link MessageTypeConfigurationOptionEntity}.
 */
@Stateless
public class MessageTypeConfigurationOptionEntityServiceBean implements MessageTypeConfigurationOptionEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * The parameters after the delay are taken in the order MessageFacadeBean (the one caller) passes them: the
	 * charge product, the receiver's and the sender's address type, then the message category.
	 */
	@Override
	public MessageTypeConfigurationOption create(final EventTypeConfiguration eventTypeConfiguration, final int ranking,
			final MessageDeliveryMethod deliveryMethod, final Template template, final Schedule schedule, final int delayInDays,
			final String chargeProduct, final MessageAddressType receiverAddressType, final MessageAddressType senderAddressType,
			final String messageCategoryId) {
		// The primary key has four parts: ranking, delivery method id, template key and
		// configuration key. A second option with the same four values collides with the first.
		MessageTypeConfigurationOptionPk key = new MessageTypeConfigurationOptionPk(ranking, deliveryMethod.getId(),
				template.getKey(), eventTypeConfiguration.getKey());
		// The entity constructor takes the sender before the receiver, the reverse of this
		// method's parameters. Swapping the arguments here would silently swap the two addresses.
		MessageTypeConfigurationOptionEntity entity = new MessageTypeConfigurationOptionEntity(key, schedule, delayInDays,
				messageCategoryId, senderAddressType, receiverAddressType, chargeProduct);
		em.persist(entity);
		return entity;
	}

	@Override
	public Collection<? extends MessageTypeConfigurationOption> findByAvailabilityPeriod(int availabilityPeriodId) {
		// Parameter position 1 matches the ?1 in the query.
		return em.createNamedQuery(MessageTypeConfigurationOptionEntity.FIND_BY_AVAILABILITY_PERIOD, MessageTypeConfigurationOptionEntity.class)
				.setParameter(1, availabilityPeriodId)
				.getResultList();
	}

	@Override
	public MessageTypeConfigurationOption findByPrimaryKey(final MessageTypeConfigurationOptionPk primaryKey) throws ObjectNotFoundException {
		// A null key skips em.find, which rejects null with IllegalArgumentException, so both a
		// null key and a missing row end in ObjectNotFoundException.
		MessageTypeConfigurationOptionEntity entity = primaryKey == null ? null : em.find(MessageTypeConfigurationOptionEntity.class, primaryKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No message type configuration option with key " + primaryKey);
		}
		return entity;
	}

	@Override
	public Collection<? extends MessageTypeConfigurationOption> findAll() {
		return em.createNamedQuery(MessageTypeConfigurationOptionEntity.FIND_ALL, MessageTypeConfigurationOptionEntity.class).getResultList();
	}

	@Override
	public void remove(MessageTypeConfigurationOption messageTypeConfigurationOption) {
		// em.remove works only on an entity managed by this persistence context, so pass an
		// instance loaded in the same transaction.
		em.remove(messageTypeConfigurationOption);
	}
}
