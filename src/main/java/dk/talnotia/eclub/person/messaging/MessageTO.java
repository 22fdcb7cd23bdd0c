/*
 * Serializable snapshot of a stored message for clients: its id, delivery state and method,
 * template, sender, timing, invoice, reference, payload and category. Equality and hashing rest on
 * the id alone, while the natural order is by sent time. The id is copied both on the way in and
 * in getId, so callers never share the held key instance. The constructor enforces that a sender
 * person always comes with a sender name, which getSenderRef depends on.
 */
package dk.talnotia.eclub.person.messaging;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.templates.TemplateType;

import java.io.Serializable;
import java.util.Date;

public class MessageTO implements Serializable, Comparable<MessageTO> {
    private FederatedIntegerSubKey id;
    private MessageDeliveryCode deliveryCode;
    private MessageDeliveryMethod deliveryMethod;
    private Integer templateId;
    private TemplateType templateType;
    private Date expireTime;
    private FederatedIntegerKey senderPerson;
    private String senderPersonName;
    private FederatedIntegerKey deliveredByKey;
    private String subject;
    /**
     * sentTime is a primitive and always present. earliestDeliveryTime and receivedTime are Long
     * and may be null.
     */
    private long sentTime;
    private Long earliestDeliveryTime;
    private Long receivedTime;
    private final FederatedIntegerKey invoiceKey;
    private String reference;
    private final MessagePayload payload;
    private final String messageCategoryId;

    /**
     * The parameter order differs from the field order: deliveredByKey comes after receivedTime,
     * and the final messageCategory argument is stored as messageCategoryId.
     */
    public MessageTO(final FederatedIntegerSubKey id, final MessageDeliveryCode deliveryCode, final MessageDeliveryMethod deliveryMethod, final Integer templateId, final TemplateType templateType,
            final Date expireTime, final FederatedIntegerKey senderPerson, final String senderPersonName,
            final String subject, final long sentTime, final Long earliestDeliveryTime, final Long receivedTime,
            final FederatedIntegerKey deliveredByKey, final FederatedIntegerKey invoiceKey, final String reference, final MessagePayload payload, final String messageCategory) {
        this.invoiceKey = invoiceKey;
        this.payload = payload;
        // Takes a copy through the FederatedIntegerSubKey copy constructor instead of keeping the
        // caller's instance. A null id stays null.
        this.id = id == null ? null : new FederatedIntegerSubKey(id);
        this.deliveryCode = deliveryCode;
        this.deliveryMethod = deliveryMethod;
        this.templateId = templateId;
        this.templateType = templateType;
        // Date is mutable, so a clone is kept rather than the caller's object.
        this.expireTime = expireTime == null ? null : (Date) expireTime.clone();
        this.senderPerson = senderPerson;
        this.senderPersonName = senderPersonName;
        this.deliveredByKey = deliveredByKey;
        // Rejects a sender key without a name by throwing IllegalArgumentException. A name without
        // a sender key is accepted, but getSenderRef then ignores it.
        if (senderPerson != null && senderPersonName == null) {
            throw new IllegalArgumentException("If sender person is set, the name must be set also.");
        }
        this.subject = subject;
        this.sentTime = sentTime;
        this.earliestDeliveryTime = earliestDeliveryTime;
        this.receivedTime = receivedTime;
        this.reference = reference;
        this.messageCategoryId = messageCategory;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only the id feeds the hash, in line with equals. A null id gives 31 * 1 + 0 = 31.
        result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing exact classes means an instance of a subclass never equals a plain MessageTO.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MessageTO other = (MessageTO) obj;
        // Two messages that both have a null id are treated as equal.
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    public FederatedIntegerSubKey getId() {
        return this.id == null ? null : new FederatedIntegerSubKey(this.id);
    }

    public FederatedIntegerKey getReceiverId() {
        // Builds the receiver's key from only the cmpCenter and cmpId fields of the message id,
        // and returns null when there is no id.
        return this.id == null ? null : new FederatedIntegerKey(this.id.cmpCenter, this.id.cmpId);
    }

    public MessageDeliveryCode getDeliveryCode() {
        return this.deliveryCode;
    }

    public MessageDeliveryMethod getDeliveryMethod() {
        return this.deliveryMethod;
    }

    public Integer getTemplateId() {
        return this.templateId;
    }

    public TemplateType getTemplateType() {
        return this.templateType;
    }

    public Date getExpireTime() {
        return this.expireTime;
    }

    public Long getEarliestDeliveryTime() {
        return this.earliestDeliveryTime;
    }

    public FederatedIntegerKey getSenderPerson() {
        return this.senderPerson;
    }

    /**
     * Returns the fixed text "ClubLead" for messages with no sender person. Otherwise it returns
     * the name, which the constructor guarantees is non-null.
     */
    public String getSenderRef() {
        if (this.senderPerson == null) {
            return "ClubLead";
        }
        return this.senderPersonName;
    }

    public String getSubject() {
        return this.subject;
    }

    public long getSentTime() {
        return this.sentTime;
    }

    public Long getReceivedTime() {
        return this.receivedTime;
    }

    public String getReference() {
        return this.reference;
    }

    @Override
    public String toString() {
        final StringBuffer buf = new StringBuffer();
        buf.append("MessageDTO(");
        buf.append("deliveryCode=");
        buf.append(this.deliveryCode);
        buf.append(",deliveryMethod=");
        // deliveryMethod must be non-null here, or calling getExternalName throws
        // NullPointerException.
        buf.append(this.deliveryMethod.getExternalName());
        buf.append(",expireTime=");
        buf.append(this.expireTime);
        buf.append(",id=");
        buf.append(this.id);
        buf.append(",receivedTime=");
        buf.append(this.receivedTime);
        buf.append(",senderPerson=");
        buf.append(this.senderPerson);
        buf.append(",senderRef=");
        buf.append(getSenderRef());
        buf.append(",senderType=");
        buf.append(",sentTime=");
        buf.append(this.sentTime);
        buf.append(",subject=");
        buf.append(this.subject);
        buf.append(",templateId=");
        buf.append(this.templateId);
        buf.append(",templateType=");
        buf.append(this.templateType);
        
        buf.append(", reference=");
        buf.append(this.reference);
        
        buf.append(", payload=");
        buf.append(this.payload);
        buf.append(", messageCategory=");
        buf.append(this.messageCategoryId);
        buf.append(")");

        return buf.toString();
    }

    public FederatedIntegerKey getDeliveredByKey() {
        return this.deliveredByKey;
    }

    public FederatedIntegerKey getInvoiceKey() {
        return this.invoiceKey;
    }

    /**
     * Orders messages by sent time, newest first.
     */
    @Override
    public int compareTo(final MessageTO o) {
        // The arguments are swapped so that a larger sentTime sorts first. For example, a message
        // sent at 200 against one sent at 100 gives Long.compare(100, 200) = -1. Long.compare also
        // avoids the overflow that subtracting the two values could cause.
        return Long.compare(o.sentTime, this.sentTime);
    }

    public MessagePayload getPayload() {
        return this.payload;
    }

    public String getMessageCategoryId() {
        return this.messageCategoryId;
    }
}
