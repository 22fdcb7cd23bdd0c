/*
 * JPA embeddable composite key made of four int columns: ranking, delivery method id, template id
 * and event type configuration id. Equality and hashing cover all four values. The property
 * accessors carry the column mappings, and getDeliveryMethod is a transient lookup of the enum.
 * The delivery method value is one field, exposed as cmpDeliveryMethodId, as DeliveryMethodTypeId
 * by the accessors and as cmpDeliveryMethodTypeId in toString.
 */
package dk.talnotia.eclub.person.messaging;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@Embeddable
public class MessageTypeConfigurationOptionPk implements Serializable {
    private static final long serialVersionUID = 3153583981516450154L;

    /**
     * The fields are public and mutable; changing one while an instance sits in a hash-based
     * collection changes its hashCode and strands the entry.
     */
    public int cmpRanking;

    public int cmpDeliveryMethodId;

    public int cmpTemplateId;

    public int cmpEventTypeConfigId;

    /**
     * No-argument constructor required by JPA for embeddables; every field stays zero until the
     * setters run.
     */
    public MessageTypeConfigurationOptionPk() {
    }

    public MessageTypeConfigurationOptionPk(int cmpRanking, int cmpDeliveryMethodTypeId, int cmpTemplateId, int cmpEventTypeConfigId) {
        this.cmpRanking = cmpRanking;
        this.cmpDeliveryMethodId = cmpDeliveryMethodTypeId;
        this.cmpTemplateId = cmpTemplateId;
        this.cmpEventTypeConfigId = cmpEventTypeConfigId;
    }

    @Override
    public int hashCode() {
        // Starts at 19, then for each field multiplies by 37 and adds the value; with all four
        // fields zero the result is 19 * 37^4 = 35609059.
        HashCodeBuilder builder = new HashCodeBuilder(19, 37);
        builder.append(cmpRanking);
        builder.append(cmpDeliveryMethodId);
        builder.append(cmpTemplateId);
        builder.append(cmpEventTypeConfigId);
        return builder.toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, and lets a subclass instance compare equal when its four
        // fields match.
        if (!(obj instanceof MessageTypeConfigurationOptionPk)) {
            return false;
        }
        EqualsBuilder builder = new EqualsBuilder();
        MessageTypeConfigurationOptionPk other = (MessageTypeConfigurationOptionPk) obj;
        builder.append(cmpRanking, other.cmpRanking);
        builder.append(cmpDeliveryMethodId, other.cmpDeliveryMethodId);
        builder.append(cmpTemplateId, other.cmpTemplateId);
        builder.append(cmpEventTypeConfigId, other.cmpEventTypeConfigId);
        return builder.isEquals();
    }

    @Transient
    public MessageDeliveryMethod getDeliveryMethod() {
        // Marked transient, so it is not mapped; the stored id is converted to the enum on every
        // call.
        return MessageDeliveryMethod.get(cmpDeliveryMethodId);
    }

    @Column(name = "DELIVERY_METHOD_ID")
    public int getDeliveryMethodTypeId() {
        return cmpDeliveryMethodId;
    }

    public void setDeliveryMethodTypeId(final int deliveryMethodTypeId) {
        this.cmpDeliveryMethodId = deliveryMethodTypeId;
    }

    @Column(name = "EVENT_TYPE_CONFIG_ID")
    public int getEventTypeConfigId() {
        return cmpEventTypeConfigId;
    }

    public void setEventTypeConfigId(int eventTypeConfigId) {
        this.cmpEventTypeConfigId = eventTypeConfigId;
    }

    @Column(name = "RANKING")
    public int getRanking() {
        return cmpRanking;
    }

    public void setRanking(final int ranking) {
        this.cmpRanking = ranking;
    }

    @Column(name = "TEMPLATE_ID")
    public int getTemplateId() {
        return cmpTemplateId;
    }

    public void setTemplateId(final int templateId) {
        this.cmpTemplateId = templateId;
    }

    @Override
    public String toString() {
        ToStringBuilder builder = new ToStringBuilder(this);
        builder.append("cmpRanking", cmpRanking);
        builder.append("cmpDeliveryMethodTypeId", cmpDeliveryMethodId);
        builder.append("cmpTemplateId", cmpTemplateId);
        builder.append("cmpEventTypeConfigId", cmpEventTypeConfigId);
        return builder.toString();
    }
}
