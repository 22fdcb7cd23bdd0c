/*
 * Stores one delivery option of an event type configuration as a JPA entity, converting the domain
 * values on the way in and out. The constructor turns the schedule into XML text and the address
 * types into database ids, and copies a predefined schedule's availability period id into a column
 * of its own. getDTO reverses this, parsing the XML again through getSchedule and mapping the ids
 * back with MessageAddressType.getByDatabaseId. getConfiguration loads the owning configuration
 * from the event type configuration id held in the key. The named queries filter on the stored
 * columns, so they never need to parse the XML.
 */
package dk.talnotia.eclub.person.messaging;

import com.google.common.base.Optional;

import dk.talnotia.eclub.time.schedule.PredefinedSchedule;
import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.time.schedule.ScheduleUtil;

import java.io.IOException;
import java.io.StringReader;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * One way an event type configuration delivers its message (MESSAGE_TYPE_CONFIG_OPTIONS): keyed by ranking,
 * delivery method, template and configuration ({@link MessageTypeConfigurationOptionPk}), with the schedule (as
 * the XML that {@link Schedule#toXml()} writes; the availability period of a predefined schedule also in a
 * column of its own), the delay, the message category, the two address types and the charge product.
 */
@NamedQueries({
		// The JPQL names the property cmpAvailabilityPeriodId, which comes from the getter
		// getCmpAvailabilityPeriodId, so renaming that getter breaks this query.
		@NamedQuery(name = MessageTypeConfigurationOptionEntity.FIND_BY_AVAILABILITY_PERIOD, query = "SELECT OBJECT(o) FROM MessageTypeConfigurationOption AS o WHERE o.cmpAvailabilityPeriodId = ?1"),
		@NamedQuery(name = MessageTypeConfigurationOptionEntity.FIND_BY_TEMPLATE, query = "SELECT OBJECT(o) FROM MessageTypeConfigurationOption AS o WHERE o.key.templateId = ?1"),
		@NamedQuery(name = MessageTypeConfigurationOptionEntity.FIND_ALL, query = "SELECT OBJECT(o) FROM MessageTypeConfigurationOption AS o"),
})
@Entity(name = "MessageTypeConfigurationOption")
@Table(name = "MESSAGE_TYPE_CONFIG_OPTIONS")
public class MessageTypeConfigurationOptionEntity implements MessageTypeConfigurationOption {

	// Package-private: only code in this package, such as the service bean, can use it, while
	// FIND_BY_TEMPLATE is open to other packages.
	static final String FIND_BY_AVAILABILITY_PERIOD = "MessageTypeConfigurationOption.findByAvailabilityPeriod";
	public static final String FIND_BY_TEMPLATE = "MessageTypeConfigurationOption.findByTemplate";
	static final String FIND_ALL = "MessageTypeConfigurationOption.findAll";

	private MessageTypeConfigurationOptionPk key;
	// Schedule XML in raw format, or null when the option has no schedule; getSchedule rebuilds
	// the object from it on every call.
	private String schedule;
	// Set only for a PredefinedSchedule and null otherwise, so FIND_BY_AVAILABILITY_PERIOD can
	// match options without reading the XML.
	private Integer availabilityPeriodId;
	private int delayInDays;
	private String messageCategoryId;
	// Database ids of MessageAddressType values, mapped back in getDTO.
	private int senderAddressType;
	private int receiverAddressType;
	private String chargeProduct;

	// Used by JPA when it loads a row; every field stays at its default until the property setters
	// run.
	public MessageTypeConfigurationOptionEntity() {
	}

	public MessageTypeConfigurationOptionEntity(MessageTypeConfigurationOptionPk key, Schedule schedule, int delayInDays,
			String messageCategoryId, MessageAddressType senderAddressType, MessageAddressType receiverAddressType,
			String chargeProduct) {
		this.key = key;
		// The raw format adds no indentation or line breaks, so the stored text is exactly what
		// getSchedule parses back.
		this.schedule = schedule == null ? null : new XMLOutputter(Format.getRawFormat()).outputString(schedule.toXml());
		// instanceof is false for null, so a missing schedule also leaves the period id null.
		this.availabilityPeriodId = schedule instanceof PredefinedSchedule ? ((PredefinedSchedule) schedule).getAvailabilityPeriodId() : null;
		this.delayInDays = delayInDays;
		this.messageCategoryId = messageCategoryId;
		// Both address types must be non-null, because their database ids are read here.
		this.senderAddressType = senderAddressType.getDatabaseId();
		this.receiverAddressType = receiverAddressType.getDatabaseId();
		this.chargeProduct = chargeProduct;
	}

	// The mapping annotations sit on getters, so JPA uses property access and reads and writes
	// every column through the protected getCmp and setCmp pairs.
	@EmbeddedId
	public MessageTypeConfigurationOptionPk getKey() {
		return key;
	}

	protected void setKey(MessageTypeConfigurationOptionPk key) {
		this.key = key;
	}

	@Column(name = "SCHEDULE")
	protected String getCmpSchedule() {
		return schedule;
	}

	protected void setCmpSchedule(String schedule) {
		this.schedule = schedule;
	}

	@Column(name = "AVAILABILITY_PERIOD_ID")
	protected Integer getCmpAvailabilityPeriodId() {
		return availabilityPeriodId;
	}

	protected void setCmpAvailabilityPeriodId(Integer availabilityPeriodId) {
		this.availabilityPeriodId = availabilityPeriodId;
	}

	@Column(name = "DELAY_IN_DAYS")
	protected int getCmpDelayInDays() {
		return delayInDays;
	}

	protected void setCmpDelayInDays(int delayInDays) {
		this.delayInDays = delayInDays;
	}

	@Column(name = "MESSAGE_CATEGORY_ID")
	protected String getCmpMessageCategoryId() {
		return messageCategoryId;
	}

	protected void setCmpMessageCategoryId(String messageCategoryId) {
		this.messageCategoryId = messageCategoryId;
	}

	@Column(name = "SENDER_ADDRESS_TYPE")
	protected int getCmpSenderAddressType() {
		return senderAddressType;
	}

	protected void setCmpSenderAddressType(int senderAddressType) {
		this.senderAddressType = senderAddressType;
	}

	@Column(name = "RECEIVER_ADDRESS_TYPE")
	protected int getCmpReceiverAddressType() {
		return receiverAddressType;
	}

	protected void setCmpReceiverAddressType(int receiverAddressType) {
		this.receiverAddressType = receiverAddressType;
	}

	@Column(name = "CHARGE_PRODUCT")
	protected String getCmpChargeProduct() {
		return chargeProduct;
	}

	protected void setCmpChargeProduct(String chargeProduct) {
		this.chargeProduct = chargeProduct;
	}

	@Override
	@Transient
	public MessageTypeConfigurationOptionPk getPrimaryKey() {
		return key;
	}

	@Override
	@Transient
	public MessageTypeConfigurationOptionPk getPk() {
		return key;
	}

	@Override
	@Transient
	public MessageTypeConfigurationOptionPk getPrimaryKey_2() {
		return key;
	}

	@Transient
	private Schedule getSchedule() {
		if (schedule == null) {
			return null;
		}
		try {
			return ScheduleUtil.fromXml(new SAXBuilder().build(new StringReader(schedule)).getRootElement());
		} catch (JDOMException | IOException e) {
			// Malformed or unreadable XML becomes an unchecked EJBException that includes the key
			// in its message.
			throw new EJBException("Unreadable schedule of message type configuration option " + key, e);
		}
	}

	@Override
	@Transient
	public MessageTypeConfigurationOptionDTO getDTO() {
		// A null category becomes Optional.absent(). The address ids go back through
		// getByDatabaseId, and the last detail argument is always null here.
		MessageDeliveryDetails details = new MessageDeliveryDetails(key.getDeliveryMethod(), Optional.fromNullable(messageCategoryId),
				key.getTemplateId(), getSchedule(), delayInDays, chargeProduct, MessageAddressType.getByDatabaseId(senderAddressType),
				MessageAddressType.getByDatabaseId(receiverAddressType), null);
		return new MessageTypeConfigurationOptionDTO(key.getRanking(), details);
	}

	@Override
	@Transient
	public EventTypeConfiguration getConfiguration() {
		try {
			// An unknown configuration id ends in an unchecked EJBException instead of the checked
			// ObjectNotFoundException.
			return EventTypeConfigurationUtil.getLocalHome().findByPrimaryKey(key.getEventTypeConfigId());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
}
