/*
 * An immutable description of how a message is sent: delivery method, optional category, template
 * id, schedule, delay, charge product, sender and receiver address types, and an optional payload.
 * The short constructors fill in a delay of 0 and DEFAULT address types, and one of them leaves
 * the payload null. equals and hashCode use every field except the payload. compareTo orders by
 * only four fields.
 */
package dk.talnotia.eclub.person.messaging;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.schedule.Schedule;

import java.io.Serializable;
import java.util.Objects;

import org.apache.commons.lang.builder.CompareToBuilder;

public final class MessageDeliveryDetails implements Serializable, Comparable<MessageDeliveryDetails> {

	private final MessageDeliveryMethod method;

	/**
	 * Guava Optional; absent means no category, and compareTo reads it through orNull.
	 */
	private final Optional<String> messageCategoryId;

	private final int templateId;

	private final Schedule schedule;

	private final int delay;

	private final String chargeProduct;

	private final MessageAddressType senderAddressType;

	private final MessageAddressType receiverAddressType;

	/**
	 * Left out of equals, hashCode, toString and compareTo, so details that differ only in payload
	 * are equal.
	 */
	private final MessagePayload payload;

	private static final int DELAY_DEFAULT = 0;

	/**
	 * Same as the full constructor with delay 0 and both address types DEFAULT.
	 */
	public MessageDeliveryDetails(MessageDeliveryMethod method, Optional<String> messageCategoryId, int templateId, Schedule schedule,
			String chargeProduct, MessagePayload payload) {
		this(method, messageCategoryId, templateId, schedule, DELAY_DEFAULT, chargeProduct, MessageAddressType.DEFAULT,
				MessageAddressType.DEFAULT, payload);
	}

	public MessageDeliveryDetails(MessageDeliveryMethod method, Optional<String> messageCategoryId, int templateId, Schedule schedule, int delay,
			String chargeProduct, MessageAddressType senderAddressType, MessageAddressType receiverAddressType,
			MessagePayload payload) {
		this.method = method;
		this.messageCategoryId = messageCategoryId;
		this.templateId = templateId;
		this.schedule = schedule;
		this.delay = delay;
		this.chargeProduct = chargeProduct;
		this.senderAddressType = senderAddressType;
		this.receiverAddressType = receiverAddressType;
		this.payload = payload;
	}

	/**
	 * Same as the constructor above but with a null payload.
	 */
	public MessageDeliveryDetails(MessageDeliveryMethod method, Optional<String> messagingCategory, int templateId, Schedule schedule,
			String chargeProduct) {

		this(method, messagingCategory, templateId, schedule, DELAY_DEFAULT, chargeProduct, MessageAddressType.DEFAULT,
				MessageAddressType.DEFAULT, null);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("method", this.method)
				.add("templateId", this.templateId)
				.add("schedule", this.schedule)
				.add("delay", this.delay)
				.add("chargeProduct", this.chargeProduct)
				.add("senderAddressType", this.senderAddressType)
				.add("receiverAddressType", this.receiverAddressType)
				.add("messageCategoryId", this.messageCategoryId)
				.toString();
	}

	@Override
	public int hashCode() {
		// Hashes the same eight fields that equals compares, so equal details hash alike.
		return Objects.hash(this.method,
				this.templateId,
				this.schedule,
				this.delay,
				this.chargeProduct,
				this.senderAddressType,
				this.receiverAddressType,
				this.messageCategoryId);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		MessageDeliveryDetails other = (MessageDeliveryDetails) obj;
		// The int fields are boxed here and compared by value.
		return Objects.equals(this.method, other.method)
				&& Objects.equals(this.templateId, other.templateId)
				&& Objects.equals(this.schedule, other.schedule)
				&& Objects.equals(this.delay, other.delay)
				&& Objects.equals(this.chargeProduct, other.chargeProduct)
				&& Objects.equals(this.senderAddressType, other.senderAddressType)
				&& Objects.equals(this.receiverAddressType, other.receiverAddressType)
				&& Objects.equals(this.messageCategoryId, other.messageCategoryId);
	}

	@Override
	public int compareTo(MessageDeliveryDetails other) {
		// Orders by method, then template id, then charge product, then category. Details that
		// differ only in schedule, delay or address types compare as 0 even when equals is false,
		// so a sorted set keeps just one of them. CompareToBuilder puts null before non-null, so
		// an absent category sorts ahead of "news" when the first three fields tie.
		CompareToBuilder builder = new CompareToBuilder();
		builder.append(this.method, other.method);
		builder.append(this.templateId, other.templateId);
		builder.append(this.chargeProduct, other.chargeProduct);
		builder.append(this.messageCategoryId.orNull(), other.messageCategoryId.orNull());
		return builder.toComparison();
	}

	public MessageDeliveryMethod getMethod() {
		return this.method;
	}

	public int getTemplateId() {
		return this.templateId;
	}

	public Schedule getSchedule() {
		return this.schedule;
	}

	public int getDelay() {
		return this.delay;
	}

	public String getChargeProduct() {
		return this.chargeProduct;
	}

	public MessageAddressType getSenderAddressType() {
		return this.senderAddressType;
	}

	public MessageAddressType getReceiverAddressType() {
		return this.receiverAddressType;
	}

	public MessagePayload getPayload() {
		return this.payload;
	}

	public Optional<String> getMessageCategoryId() {
      return this.messageCategoryId;
    }
}
