/*
 * A JPA entity for a message addressed to a person, carrying its delivery state, sender, invoice
 * line, payload and a MIME document stored through a multi-store that can be backed by S3. The
 * creation paths run in pairs: each ejbCreate sets the columns, then the matching ejbPostCreate
 * stores the document keyed by the primary key. For template-based messages the document first
 * holds raw template data, and getFormattedMessage renders it once, replaces the stored document
 * and clears the template id. truncateMessage, markAsDelivered, resend and getMessageDTO then read
 * or change the delivery state and the document, and getMessageDTO can persist an EXPIRED code as
 * a side effect.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.server.mime.MimeDocumentName;
import com.dorviren.clublead.server.mime.S3DocumentReference;
import com.dorviren.common.template.TemplateKey;

import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.BlobS3Migration;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubSequenceType;
import dk.talnotia.eclub.federation.LastModifiedTimestampedFederatedIntegerSubKeyEntity;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.persistence.jpa.DocumentStoreOptions;
import dk.talnotia.eclub.persistence.jpa.MultiDocumentStore;
import dk.talnotia.eclub.persistence.jpa.MultiDocumentStoreOptions;
import dk.talnotia.eclub.persistence.jpa.S3BackedDocumentStoreOptions;
import dk.talnotia.eclub.persistence.jpa.S3DocumentStoreExtractor;
import dk.talnotia.eclub.person.messaging.DefaultReceiverMessageAddressTypeProvider;
import dk.talnotia.eclub.person.messaging.DefaultSenderMessageAddressTypeProvider;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.MessageAddressType;
import dk.talnotia.eclub.person.messaging.MessageDeliveryCode;
import dk.talnotia.eclub.person.messaging.MessageDeliveryMethod;
import dk.talnotia.eclub.person.messaging.MessagePayload;
import dk.talnotia.eclub.person.messaging.MessagePayloadType;
import dk.talnotia.eclub.person.messaging.MessageTO;
import dk.talnotia.eclub.person.messaging.data.StaffToCustomerMessageData;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.templates.BadTemplateFormatException;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.Template;
import dk.talnotia.eclub.templates.TemplateEngine;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateMethod;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.templates.TemplateUtil;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.StringJoiner;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.PostUpdate;
import javax.persistence.PreRemove;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The queries take the receiver's center and id as positional parameters ?1 and ?2, except the two
 * lookups by delivery reference and by message type plus reference. They compare the stored
 * delivery code and method as raw numbers, so those numbers must match the ids that
 * setDeliveryCode and setCmpDeliveryMethod write.
 */
@NamedQueries({
/**
 * Selects blocked personal interface messages by having undelivered messages for the person.
 */
@NamedQuery(
        name = MessageEntity.FIND_UNDELIVERED_BLOCKED_PERSONAL_INTERFACES_BY_PERSON,
        query = "SELECT OBJECT(m) FROM Message AS m WHERE m.cmpCenter = ?1 AND m.cmpId = ?2 " +
                "AND m.cmpDeliveryCode = 0 AND m.cmpDeliveryMethod = 4 "
),
@NamedQuery(
        name = MessageEntity.FIND_UNDELIVERED_BY_RECEIVER,
        query = "SELECT OBJECT(m) FROM Message AS m WHERE m.cmpCenter = ?1 AND m.cmpId = ?2 " +
                "AND m.cmpDeliveryCode = 0"
),
@NamedQuery(
        name = MessageEntity.FIND_BY_RECEIVER_AND_SENT_TIME_OR_UNDELIVERED,
        query = "SELECT OBJECT(m) FROM Message AS m WHERE m.cmpCenter = ?1 " +
                "AND m.cmpId = ?2 AND ((m.cmpSentTime >= ?3 AND m.cmpSentTime <= ?4) OR m.cmpDeliveryCode = 0)"
),
@NamedQuery(
        name = MessageEntity.FIND_BY_RECEIVER_AND_SENT_TIME,
        query = "SELECT OBJECT(m) FROM Message AS m WHERE m.cmpCenter = ?1 " +
                "AND m.cmpId = ?2 AND m.cmpSentTime >= ?3 AND m.cmpSentTime <= ?4"
),
@NamedQuery(
        name = MessageEntity.FIND_BY_RECEIVER_AND_DEL_METHOD_AND_UNDELIVERED,
        query = "SELECT OBJECT(m) FROM Message AS m WHERE m.cmpCenter = ?1 AND m.cmpId = ?2 " +
                "AND m.cmpDeliveryCode = 0 AND m.cmpDeliveryMethod = ?3"
),
@NamedQuery(
        name = MessageEntity.FIND_BY_RECEIVER,
        query = "SELECT OBJECT(m) FROM Message AS m WHERE m.cmpCenter = ?1 AND m.cmpId = ?2"
),

@NamedQuery(
        name = MessageEntity.FIND_BY_DELIVERY_REF,
        query = "SELECT OBJECT(m) FROM Message AS m WHERE m.cmpDeliveryRef = ?1"
),

        @NamedQuery(name = MessageEntity.FIND_UNDELIVERY_BY_REFERENCE,
                query = "SELECT OBJECT(m) FROM Message AS m WHERE m.cmpMessageTypeId = ?1 AND m.cmpReference = ?2" +
                        " AND m.cmpDeliveryCode = 0")})
@Entity(name = "Message")
@Table(name = "MESSAGES")
public class MessageEntity extends LastModifiedTimestampedFederatedIntegerSubKeyEntity implements Message,
        BlobS3Migration {
    // Holds the name() of a MessagePayloadType, which getPayload turns back with valueOf, so
    // renaming an enum constant stops older rows from loading.
    private String payloadType;
    private String payload;
    // Database id of a MessageAddressType; ejbCreate never stores DEFAULT here, because it
    // resolves DEFAULT before saving.
    private int senderAddressType;
    private int receiverAddressType;
    // Set from the staff-to-customer data's isUseWorkEmail flag, and false for all other event
    // data; getSenderMessageAddressType reads it when the stored type is DEFAULT.
    private boolean useWorkAddress;
    private String reference;
    // The three invoice-line parts are written together by setInvoiceLineKey, and
    // getInvoiceLineKey only builds a key when all three are non-null.
    private Integer invoiceLineSubId;
    private Integer invoiceLineId;
    private Integer invoiceLineCenter;
    // Paired with deliveredByCenter; getDeliveredBy returns a key only when both are set.
    private Integer deliveredById;
    private Integer deliveredByCenter;
    private Integer messageTypeId;
    // Epoch milliseconds, or null; getMessageDTO treats null as never expiring.
    private Long expireTime;
    private Long receivedTime;
    // Compared against the creation time in ejbCreate to choose between SCHEDULED and UNDELIVERED.
    private Long earliestDeliveryTime;
    // Milliseconds from ServerTimeSource, or the caller's creation date for conversion rows; the
    // time-range queries filter on it inclusively.
    private long sentTime;
    private String subject;
    // Display name of the sender captured at creation, or a fixed label for messages with no
    // sender person.
    private String senderExtRef;
    private Integer senderId;
    private Integer senderCenter;
    // Filled only once getFormattedMessage has rendered the template, so null here together with a
    // non-null templateId means the message is still unformatted.
    private Short templateType;
    // A non-null value means the stored document still holds unrendered template data;
    // getFormattedMessage sets it to null once the document has been replaced with the rendered
    // result.
    private Integer templateId;
    private short deliveryMethod;
    private String deliveryRef;
    private short deliveryCode;
    // Inverse side of the relation owned by SMSEntity.cmrMessage.
    private Collection<SMS> sMS;
    private String messageCategory;


    /**
     * SQL query statement for selecting blocked personal interface messages by person
     */
    static final String FIND_UNDELIVERED_BLOCKED_PERSONAL_INTERFACES_BY_PERSON = "Message.findUndeliveredBlockedPersonalInterfacesByPerson";

    // Looks a message up by the reference that markAsDelivered stores from the delivery channel.
    static final String FIND_BY_DELIVERY_REF = "Message.findByDeliveryRef";

    // Finds undelivered messages by event type id and the reference string that ejbCreate builds
    // with the event type's formatKey.
    static final String FIND_UNDELIVERY_BY_REFERENCE = "Message.findUndeliveryByReference";

    /**
     * SQL query statement for selecting all undelivered messages containing person_id/person_center
     */
    static final String FIND_UNDELIVERED_BY_RECEIVER = "Message.findUndeliveredByReceiver";

    /**
     * SQL query statement for selecting all messages containing person_id/person_center
     */
    static final String FIND_BY_RECEIVER = "Message.findByReceiver";


    // Matches a receiver's messages sent inside the inclusive range ?3..?4, plus every undelivered
    // one for that receiver whatever its sent time.
    static final String FIND_BY_RECEIVER_AND_SENT_TIME_OR_UNDELIVERED =
            "Message.findByReceiverAndSentTimeOrUndelivered";

    /**
     * SQL query statement for selecting all messages containing person_id/person_center
     * that were sent within a given time range.
     */
    static final String FIND_BY_RECEIVER_AND_SENT_TIME = "Message.findByReceiverAndSentTime";

    /**
     * SQL query statement for selecting all undelivered messages containing person_id/person_center
     * that have a given delivery method.
     */
    static final String FIND_BY_RECEIVER_AND_DEL_METHOD_AND_UNDELIVERED =
            "Message.findByReceiverAndDelMethodAndUndelivered";


    private final static Logger log = LoggerFactory.getLogger(MessageEntity.class);


    // One shared options object, pairing the S3-backed store with the MIMEVALUE blob column; each
    // document read, write and migrate passes it, so all of them address the same two stores.
    private static final MultiDocumentStoreOptions documentOptions = new MultiDocumentStoreOptions(
            new S3BackedDocumentStoreOptions(MimeDocumentName.MESSAGE),

            new DocumentStoreOptions(ClubLeadDataModel.MESSAGES.MIMEVALUE)

    );

    /**
     * Persistent field value. DO NOT USE directly but keep hidden
     * Persistent field MIMETYPE, MIMEVALUE
     */
    protected MultiDocumentStore<FederatedIntegerSubKey> documentField;

    // Persistent CMP

    /**
     * Gets persistent (CMP) field
     *
     * @return persistent field value
     */
    @Column(name = "DELIVERYCODE")
    protected short getCmpDeliveryCode() {
        return deliveryCode;
    }

    /**
     * Sets persistent (CMP) field
     *
     * @param pDeliveryCode persistent field value
     */
    protected void setCmpDeliveryCode(short pDeliveryCode) {
        deliveryCode = pDeliveryCode;
    }


    // Set by markAsDelivered from the delivery channel and cleared by resend.
    @Column(name = "DELIVERY_REF")
    protected String getCmpDeliveryRef() {
        return deliveryRef;
    }

    protected void setCmpDeliveryRef(String deliveryRef) {
        this.deliveryRef = deliveryRef;
    }

    @Column(name = "DELIVERYMETHOD")
    protected short getCmpDeliveryMethod() {
        return deliveryMethod;
    }

    protected void setCmpDeliveryMethod(short pDeliveryMethod) {
        deliveryMethod = pDeliveryMethod;
    }

    @Column(name = "TEMPLATEID")
    protected Integer getCmpTemplateId() {
        return templateId;
    }

    protected void setCmpTemplateId(Integer pTemplateId) {
        templateId = pTemplateId;
    }

    @Column(name = "TEMPLATETYPE")
    protected Short getCmpTemplateType() {
        return templateType;
    }

    protected void setCmpTemplateType(Short templateType) {
        this.templateType = templateType;
    }

    @Column(name = "SENDERCENTER")
    protected Integer getCmpSenderCenter() {
        return senderCenter;
    }

    protected void setCmpSenderCenter(Integer pSenderCenter) {
        senderCenter=pSenderCenter;
    }


    @Column(name = "SENDERID")
    protected Integer getCmpSenderId() {
        return senderId;
    }

    protected void setCmpSenderId(Integer pSenderId) {
       senderId=pSenderId;
    }

    @Column(name = "SENDER_EXT_REF")
    protected String getCmpSenderExtRef() {
        return senderExtRef;
    }

    protected void setCmpSenderExtRef(String pSenderExtRef) {
        senderExtRef=pSenderExtRef;
    }

    @Column(name = "SUBJECT")
    protected String getCmpSubject() {
        return subject;
    }

    protected void setCmpSubject(String pSubject) {
        subject=pSubject;
    }

    // A primitive long, so unlike the other time columns it is never null.
    @Column(name = "SENTTIME")
    protected long getCmpSentTime() {
        return sentTime;
    }

    protected void setCmpSentTime(long pSentTime) {
        sentTime=pSentTime;
    }

    // Null for the staff and conversion creation paths, which never schedule.
    @Column(name = "EARLIEST_DELIVERY_TIME")
    protected Long getCmpEarliestDeliveryTime() {
        return earliestDeliveryTime;
    }

    protected void setCmpEarliestDeliveryTime(Long earliestDeliveryTime) {
        this.earliestDeliveryTime=earliestDeliveryTime;
    }

    // Written only when markAsDelivered receives a code whose isDelivered is true, and cleared by
    // resend.
    @Column(name = "RECEIVEDTIME")
    protected Long getCmpReceivedTime() {
        return receivedTime;
    }
    protected void setCmpReceivedTime(Long receivedTime) {
        this.receivedTime=receivedTime;
    }

    @Column(name = "EXPIRETIME")
    protected Long getCmpExpireTime() {
        return expireTime;
    }

    protected void setCmpExpireTime(Long pExpireTime) {
        expireTime=pExpireTime;
    }

    // Holds the event type id, or STAFF_TO_CUSTOMER's id for staff and conversion messages.
    @Column(name = "MESSAGE_TYPE_ID")
    protected Integer getCmpMessageTypeId() {
        return messageTypeId;
    }

    protected void setCmpMessageTypeId(Integer mType) {
        messageTypeId=mType;
    }


    @Column(name = "DELIVERED_BY_CENTER")
    protected Integer getCmpDeliveredByCenter() {
        return deliveredByCenter;
    }

    protected void setCmpDeliveredByCenter(Integer deliveredByCenter) {
        this.deliveredByCenter=deliveredByCenter;
    }


    // Read-only from this side: mappedBy makes SMSEntity's cmrMessage the owner of the link.
    @OneToMany(mappedBy = "cmrMessage", targetEntity = SMSEntity.class)
    protected Collection<SMS> getCmrSMS() {
        return sMS;
    }

    protected void setCmrSMS(Collection<SMS> sms) {
        sMS=sms;
    }


    @Column(name = "DELIVERED_BY_ID")
    protected Integer getCmpDeliveredById() {
        return deliveredById;
    }

    protected void setCmpDeliveredById(Integer deliveredById) {
        this.deliveredById=deliveredById;
    }

    @Column(name = "INVOICE_LINE_CENTER")
    protected Integer getCmpInvoiceLineCenter() {
        return invoiceLineCenter;
    }

    protected void setCmpInvoiceLineCenter(Integer invoiceLineCenter) {
        this.invoiceLineCenter=invoiceLineCenter;
    }


    @Column(name = "INVOICE_LINE_ID")
    protected Integer getCmpInvoiceLineId() {
        return invoiceLineId;
    }

    protected void setCmpInvoiceLineId(Integer invoiceLineId) {
        this.invoiceLineId=invoiceLineId;
    }


    @Column(name = "INVOICE_LINE_SUBID")
    protected Integer getCmpInvoiceLineSubId() {
        return invoiceLineSubId;
    }

    protected void setCmpInvoiceLineSubId(Integer invoiceLineSubId) {
        this.invoiceLineSubId=invoiceLineSubId;
    }

    @Column(name = "REFERENCE")
    protected String getCmpReference() {
        return reference;
    }

    protected void setCmpReference(String reference) {
        this.reference=reference;
    }

    // A primitive boolean column, so it reads as false unless a staff-to-customer event set it.
    @Column(name = "USE_WORK_ADDRESS")
    protected boolean getCmpUseWorkAddress() {
        return useWorkAddress;
    }

    protected void setCmpUseWorkAddress(boolean useWorkAddress) {
        this.useWorkAddress = useWorkAddress;
    }

    @Column(name = "RECEIVER_ADDRESS_TYPE")
    protected int getCmpReceiverAddressType() {
        return receiverAddressType;
    }

    protected void setCmpReceiverAddressType(int receiverAddressType) {
        this.receiverAddressType = receiverAddressType;
    }

    @Column(name = "SENDER_ADDRESS_TYPE")
    protected int getCmpSenderAddressType() {
        return senderAddressType;
    }

    protected void setCmpSenderAddressType(int senderAddressType) {
        this.senderAddressType = senderAddressType;
    }

    // Only written together with PAYLOAD_TYPE; getPayload ignores this column whenever the type
    // column is null.
    @Column(name = "PAYLOAD")
    protected String getCmpPayload() {
        return payload;
    }

    protected void setCmpPayload(String payload) {
        this.payload = payload;
    }

    @Column(name = "PAYLOAD_TYPE")
    protected String getCmpPayloadType() {
        return payloadType;
    }

    protected void setCmpPayloadType(String payloadType) {
        this.payloadType = payloadType;
    }

    // Business methods


    /**
     * Creates and initializes the message entity bean
     *
     * @param receiverKey             Message's receiver id
     * @param method                  Delivery method to be used
     * @param payload                 The body for bespoke message type
     * @param template                template used for formatting the message body
     */
    public FederatedIntegerSubKey ejbCreate(Event event, FederatedIntegerKey receiverKey,
                                            MessageDeliveryMethod method,
                                            MessageAddressType senderAddressType,
                                            MessageAddressType receiverAddressType,
                                            FederatedIntegerSubKey invoiceLineKey,
                                            MessagePayload payload, Template template,
                                            Long earliestDeliveryTime, String subject,
                                            EventConfigurationDTO configuration, String messageCategory) {

        // Every later step reads event.getData(), so missing data aborts creation before any
        // column is set.
        if (event.getData() == null) {
            throw new EJBException("Message data is null");
        }
        commonCreate(receiverKey);

        // One timestamp serves both the scheduling test and the SENTTIME column, so the two always
        // agree.
        final long sentTime = ServerTimeSource.getMillis();
        MessageDeliveryCode deliveryCode = MessageDeliveryCode.UNDELIVERED;
        // earliestDeliveryTime must not be null, since this comparison unboxes it. Example:
        // sentTime 1000 and earliestDeliveryTime 61000 give SCHEDULED; 1000 or any earlier value
        // leaves UNDELIVERED.
        if (earliestDeliveryTime > sentTime) {
            deliveryCode = MessageDeliveryCode.SCHEDULED;
        }

        // Checked after the scheduling test, so a cancel request wins even for a message scheduled
        // for later.
        if (event.getData().isCancelMessage()) {
            deliveryCode = MessageDeliveryCode.CANCELED;
        }

        // All three codes go through setDeliveryCode, which stores the code's numeric id.
        setDeliveryCode(deliveryCode);

        setCmpDeliveryMethod((short) method.getId());

        setCmpMessageTypeId(event.getType().getId());
        // Only the template key is kept; rendering waits until getFormattedMessage loads the
        // template by this id.
        setCmpTemplateId(template.getPrimaryKey());
        final FederatedIntegerKey senderKey = event.getData().getSenderKey();
        if (senderKey != null) {
            setCmpSenderCenter(senderKey.cmpCenter);
            setCmpSenderId(senderKey.cmpId);
            // The sender's full name is copied at creation, so later renames of the sender do not
            // change stored messages.
            setCmpSenderExtRef(PersonFullNameCache.getInstance().getFullName(senderKey));
        } else {
            // System/flow sent entries
            setCmpSenderExtRef("ClubLead");
        }
        setCmpSubject(subject);
        setCmpSentTime(sentTime);
        setCmpEarliestDeliveryTime(earliestDeliveryTime);

        setInvoiceLineKey(invoiceLineKey);

        // The reference stored here is what FIND_UNDELIVERY_BY_REFERENCE later matches, together
        // with the message type id.
        setCmpReference(event.getType().formatKey(configuration, event.getReference()));

        // DEFAULT is resolved before storing: event data that implements the receiver provider
        // picks the type, and any other data falls back to REGULAR.
        if (receiverAddressType == MessageAddressType.DEFAULT) {
            if (event.getData() instanceof DefaultReceiverMessageAddressTypeProvider) {
                DefaultReceiverMessageAddressTypeProvider addressTypeProvider =
                        (DefaultReceiverMessageAddressTypeProvider) event.getData();
                receiverAddressType = addressTypeProvider.getDefaultReceiverMessageAddressType();
            } else {
                receiverAddressType = MessageAddressType.REGULAR;
            }
        }
        this.setCmpReceiverAddressType(receiverAddressType.getDatabaseId());

        // Same resolution as for the receiver, using the sender provider interface.
        if (senderAddressType == MessageAddressType.DEFAULT) {
            if (event.getData() instanceof DefaultSenderMessageAddressTypeProvider) {
                DefaultSenderMessageAddressTypeProvider addressTypeProvider =
                        (DefaultSenderMessageAddressTypeProvider) event.getData();
                senderAddressType = addressTypeProvider.getDefaultSenderMessageAddressType();
            } else {
                senderAddressType = MessageAddressType.REGULAR;
            }
        }
        this.setCmpSenderAddressType(senderAddressType.getDatabaseId());

        // Only staff-to-customer data can switch on the work-address flag; all other data stores
        // false.
        if (event.getData() instanceof StaffToCustomerMessageData) {
            this.setCmpUseWorkAddress(((StaffToCustomerMessageData) event.getData()).isUseWorkEmail());
            senderAddressType = MessageAddressType.WORK;
        } else {
            setCmpUseWorkAddress(false);
        }

        // payload body
        if (payload != null) {
            setCmpPayload(payload.getPayload());
            setCmpPayloadType(payload.getType().name());
        }

        // The category is only set by this creation path; the staff and conversion paths leave it
        // null.
        setMessageCategory(messageCategory);
        lastModifiedNow();
        return null;
    }

    /**
     * Post create method: stores the template data and formats the subject
     */
    public void ejbPostCreate(Event event, FederatedIntegerKey receiverKey,
                              MessageDeliveryMethod method,
                              MessageAddressType senderAddressType,
                              MessageAddressType receiverAddressType,
                              FederatedIntegerSubKey invoiceLineKey,
                              MessagePayload payload, Template template,
                              Long earliestDeliveryTime, String subject, EventConfigurationDTO configuration) {
        // setDocument keys the document by getPrimaryKey, and the event's data, converted to
        // template data, is stored as the unformatted body that getFormattedMessage renders later.
        MIMEDocument templateData = event.getData().toTemplateData().toMIMEDocument();
        setDocument(templateData);
        // The object has now been created. Now is the time to format the subject
        // Look if the subject contains templateformatting
        if( ( subject != null ) && subject.contains( "@@" ) ) {
            MIMEDocument subjectDocument = MIMEDocument.getFromString(MIMEType.PLAINTEXT
                    , subject);


            // A throwaway plain-text TEXTMERGE template, with id 0 and an empty name, built around
            // the subject and borrowing scope and type from the message's template, so the subject
            // merges against the same data as the body.
            TemplateTO templateTO = new TemplateTO(0, template.getScope(),
                    template.getType(),
                    TemplateLayout.TEXT, "", TemplateMethod.TEXTMERGE,
                    MIMEType.PLAINTEXT, subjectDocument,
                    false, false, null);

            // A formatting failure is only logged; the message is still created and keeps the raw
            // subject with its "@@" markers.
            try {
                TemplateEngine templateEngine = new TemplateEngine(templateTO);
                MIMEDocument formattedSubjectdocument
                        = templateEngine.format(templateData).getDocument();
                setCmpSubject(formattedSubjectdocument.getValueAsString());
            } catch (BadTemplateFormatException e) {
                log.error("Could not format subject on " +
                        event
                        + " "
                        + template.getType()
                );
            } catch (BadDataFormatException e) {
                log.error("Could not format subject on "
                        + event
                        + " "
                        + template.getType());
            }
        }
    }

    /**
     * Creates and initializes the message for staff to customer message
     * bean
     *
     * @param receiverId Message's receiver person id
     * @param subject    Message's subject
     */
    public FederatedIntegerSubKey ejbCreate(FederatedIntegerKey receiverId, FederatedIntegerKey senderEmpId,
                                            String subject, String message)
    {

        // Staff messages are created as already handled: they get the STAFF code and method and no
        // template, so getFormattedMessage returns the stored plain text as it is.
        final MessageDeliveryCode deliveryCode = MessageDeliveryCode.STAFF;
        final long sentTime = ServerTimeSource.getMillis();
        commonCreate(receiverId);
        setDeliveryCode(deliveryCode);
        setCmpDeliveryMethod((short) MessageDeliveryMethod.STAFF.getId());

        setCmpMessageTypeId(EventType.STAFF_TO_CUSTOMER.getId());
        // Without a template id, getFormattedMessage never tries to render this message.
        setCmpTemplateId(null);
        setCmpSenderExtRef("Dataconverter");
        setCmpSubject(subject);
        setCmpSentTime(sentTime);
        // A null earliest delivery time marks the message as not scheduled.
        setCmpEarliestDeliveryTime(null);

        // Clears all three invoice-line columns and touches the last-modified time.
        setInvoiceLineKey(null);
        lastModifiedNow();
        return null;
    }

    /**
     * Post create method: stores the message as plain text
     */
    public void ejbPostCreate(FederatedIntegerKey receiverId, FederatedIntegerKey senderEmpId,
                              String subject, String message)
    {
        //TODO: Select if the message should be send in unformatted plain text or html text.
        setDocument(MIMEDocument.getFromString(MIMEType.PLAINTEXT, message));
    }

    /**
     * Creates and initializes the message for staff to customer message
     * bean for a conversion action.
     *
     * @param receiverId  Message's receiver person id
     * @param subject     Message's subject
     * @param creationDate a long value set when the message was sent
     */
    public FederatedIntegerSubKey ejbCreateConversion(FederatedIntegerKey receiverId,
                                                      FederatedIntegerKey senderEmpId,
                                                      String subject,
                                                      String message,
                                                      MessageDeliveryMethod method,
                                                      MessageDeliveryCode code,
                                                      long creationDate)
    {

        // Unlike the staff path, the caller supplies the delivery code, the method and the sent
        // time, so converted rows keep their earlier state and timestamp; senderEmpId is not
        // stored.
        final MessageDeliveryCode deliveryCode = code;
        commonCreate( receiverId );
        setDeliveryCode( deliveryCode );
        setCmpDeliveryMethod((short) method.getId());

        setCmpMessageTypeId(EventType.STAFF_TO_CUSTOMER.getId());
        setCmpTemplateId(null);
        setCmpSenderExtRef("Dataconverter");
        setCmpSubject(subject);
        setCmpSentTime(creationDate);
        setCmpEarliestDeliveryTime(null);
        setInvoiceLineKey( null );
        lastModifiedNow();
        return null;
    }

    /**
     *  Post create method for conversion, delegates to the staff message post create
     */
    public void ejbPostCreateConversion(FederatedIntegerKey receiverId,
                                        FederatedIntegerKey senderEmpId,
                                        String subject,
                                        String message,
                                        MessageDeliveryMethod method,
                                        MessageDeliveryCode code,
                                        long creationDate)
    {
       // Conversion rows get the same plain-text document as staff messages.
       ejbPostCreate(receiverId, senderEmpId, subject, message);
    }


    // Runs after every JPA update of this entity and does nothing here.
    @Override
    @PostUpdate
    public void ejbStore() {

    }

    /**
     * @throws javax.ejb.RemoveException Unable to remove message
     */
    @Override
    @PreRemove
    public void ejbRemove() throws RemoveException {

        // Runs before JPA deletes the row and delegates the removal to the superclass.
        super.ejbRemove();
    }

    // Abstract super class implementation

    /**
     * Gets this type's subsequence type
     *
     * @return subsequence type
     */
    @Override
    @Transient
    protected FederatedIntegerSubSequenceType getSubSequenceType() {
        return FederatedIntegerSubSequenceType.MESSAGE_ID;
    }

    @Override
    @Transient
    public MIMEDocument getMIMEDocument() {
        // Needs documentField to be non-null, so a document must have been set through setDocument
        // or migrate before this is called.
        return documentField.get(getPrimaryKey(), documentOptions);
    }

    private void setMIMEDocument(final MIMEDocument doc) {
        // Overwrites the stored document in place; getFormattedMessage and truncateMessage use
        // this after rendering or shortening the body.
        documentField.set(getPrimaryKey(), doc, documentOptions);
    }

    private void setDeliveryCode(MessageDeliveryCode deliveryCode) {
        // Stores the enum's id narrowed to short, which getDeliveryCode maps back with getById.
        setCmpDeliveryCode((short) deliveryCode.getId());
    }

    // Maps the embedded store's MIME type, S3 key and S3 bucket to their columns; the blob value
    // column comes from documentOptions.
    @Embedded
    @AttributeOverrides({
            @AttributeOverride(name = "blobStore.mimeType", column = @Column(name = "MIMETYPE")),

            @AttributeOverride(name = "s3Store.s3Key", column = @Column(name = "S3KEY")),

            @AttributeOverride(name = "s3Store.s3Bucket", column = @Column(name = "S3BUCKET"))}

    )
    protected MultiDocumentStore getDocumentField() {
        return documentField;
    }

    protected void setDocumentField(MultiDocumentStore documentField) {
        this.documentField = documentField;
    }

    public void setDocument( MIMEDocument document ) {
        // A new entity has no store yet, so one is created on first use, and the setter call puts
        // it into the embedded field that JPA persists.
        MultiDocumentStore<FederatedIntegerSubKey> field = documentField != null ? documentField : new MultiDocumentStore<>();
        field.set(getPrimaryKey(), document, documentOptions);
        setDocumentField(field);
    }


    @Override
    @Transient
    public MessageDeliveryCode getDeliveryCode() {
        // Turns the stored short back into the enum via getById.
        return MessageDeliveryCode.getById(getCmpDeliveryCode());
    }

    @Override
    @Transient
    public MessageDeliveryMethod getDeliveryMethod() {
        return MessageDeliveryMethod.get(getCmpDeliveryMethod());
    }

    // A null template type clears the column instead of storing a value.
    private void setTemplateType(TemplateType templateType) {
        if (templateType != null) {
            setCmpTemplateType(new Short((short) templateType.getId()));
        } else {
            setCmpTemplateType(null);
        }
    }

    @Transient
    private TemplateType getTemplateType() {
        if (getCmpTemplateType() != null) {
            return TemplateType.get(getCmpTemplateType());
        }
        return null;
    }

    @Override
    @Transient
    public MessageTO getMessageDTO() {
        // A null expire time becomes Long.MAX_VALUE for the comparison, so it never counts as
        // expired, while the DTO receives a null Date.
        final Long expTime = getCmpExpireTime();
        final long exTime  = expTime == null ? Long.MAX_VALUE : expTime;
        final Date expireTime = expTime == null ? null : new Date( exTime );
        MessageDeliveryCode deliveryCode = getDeliveryCode();
        final short deliveryMethod = getCmpDeliveryMethod();
        // Building the DTO writes to the entity: an UNDELIVERED message whose expire time is
        // before now is stored as EXPIRED. For example, an expire time of 5000 with a current time
        // of 6000 gives EXPIRED, while delivered or scheduled codes are never changed here.
        if (deliveryCode == MessageDeliveryCode.UNDELIVERED && exTime < ServerTimeSource.getMillis()) {
            deliveryCode = MessageDeliveryCode.EXPIRED;
            setDeliveryCode(deliveryCode);
        }
        return new MessageTO(getPrimaryKey(),
                deliveryCode,
                MessageDeliveryMethod.get(deliveryMethod),
                getCmpTemplateId(),
                getTemplateType(),
                expireTime,
                getSenderKey(),
                getCmpSenderExtRef(),
                getCmpSubject(),
                getCmpSentTime(),
                getCmpEarliestDeliveryTime(),
                getCmpReceivedTime(),
                getDeliveredBy(),
                getInvoiceLineKey(),
                getCmpReference(),
                getPayload(),
                getMessageCategory());
    }

    @Transient
    private FederatedIntegerKey getSenderKey() {
        // Messages sent by the system store no sender center or id, so they yield a null key.
        if (getCmpSenderCenter() != null && getCmpSenderId() != null) {
            return new FederatedIntegerKey(getCmpSenderCenter(), getCmpSenderId());
        }
        return null;
    }

    @Override
    @Transient
    public FederatedIntegerKey getDeliveredBy() {
        if( getCmpDeliveredByCenter() != null && getCmpDeliveredById() != null ) {
            return new FederatedIntegerKey( getCmpDeliveredByCenter(), getCmpDeliveredById() );
        }
        return null;
    }

    @Override
    @Transient
    public long getSentTime() {
        return getCmpSentTime();
    }

    // A null key leaves both delivered-by columns and the last-modified time untouched.
    private void setDeliveredBy( FederatedIntegerKey personKey ) {
        if( personKey != null ) {
            setCmpDeliveredByCenter( personKey.getCenter() );
            setCmpDeliveredById( personKey.getId() );
            lastModifiedNow();
        }
    }

    @Override
    public String truncateMessage(final int length ) throws BadDataFormatException {
        String truncatedString = null;
        MIMEDocument localFormattedMessage = getFormattedMessage();
        String fullString = localFormattedMessage.getValueAsString();
        // A negative length, or text no longer than length, returns the full text and writes
        // nothing. Example: length 5 and "Hello world" return "Hello" and store "Hello [truncated:
        // world]".
        if( length >= 0 && fullString.length() > length ) {
            truncatedString = fullString.substring(0, length );
            final String reformattedString =
                    truncatedString
                    + " [truncated: " + fullString.substring  (length)
                    + "]";
            if( log.isDebugEnabled() ) {
                // Logs the full text as it was before the stored document is replaced.
                log.debug("Message (" + getPK() + ") content replaced by: " + fullString);
            }
            // Keeps the original MIME type and puts the removed tail inside the bracketed marker,
            // so nothing is lost from the stored body.
            localFormattedMessage = MIMEDocument.getFromString(localFormattedMessage.getType(), reformattedString);
            setMIMEDocument(localFormattedMessage);
            return truncatedString;
        }
        return fullString;
    }

    @Override
    @Transient
    public MessagePayload getPayload() {
        // The type column decides whether a payload exists; valueOf throws if the stored name
        // matches no MessagePayloadType.
        if( getCmpPayloadType() == null ) {
            return null;
        } else {
            return new MessagePayload(getCmpPayload(),
                                      MessagePayloadType.valueOf(getCmpPayloadType()));
        }
    }


    @Override
    public void markAsDelivered( MessageDeliveryCode deliveryCode, String ref ) {
        setDeliveryCode(deliveryCode);
        setCmpDeliveryRef(ref);
        if (deliveryCode.isDelivered()) {
            setDeliveredBy(getPersonSecurityChecker().getCallerPersonKey());
            setCmpReceivedTime(ServerTimeSource.getMillis());
            lastModifiedNow();
        }
    }

    @Override
    public void resend() {
        // Brings the message back to UNDELIVERED with no reference and no received time, so the
        // undelivered queries pick it up again.
        setDeliveryCode(MessageDeliveryCode.UNDELIVERED);
        setCmpDeliveryRef(null);
        setDeliveredBy(null);
        setCmpReceivedTime(null);
        lastModifiedNow();
    }

    @Override
    @Transient
    public MIMEDocument getFormattedMessage() throws BadDataFormatException {
        // Renders at most once: a non-null template id means the stored document is raw data, so
        // it is rendered, stored over the raw data, and the id is cleared. Later calls then return
        // the stored result without loading the template again.
        try {
            if( getCmpTemplateId() != null ) {
                // we're dealing with a message that hasn't yet been formatted
                MIMEDocument docContainingMessageData = getMIMEDocument();
                Template templateLocal = TemplateUtil.getLocalHome().get(TemplateKey.of(getCmpTemplateId()));
                MIMEDocument formattedMessage =
                        templateLocal.format(docContainingMessageData).getDocument();
                setTemplateType(templateLocal.getType());
                // The document is replaced before the template id is cleared, so if the store
                // write fails the message is still treated as unformatted.
                setMIMEDocument(formattedMessage);
                setCmpTemplateId( null );
                return formattedMessage;
            } else {
                return getMIMEDocument();
            }
        } catch (BadDataFormatException e) {
            // A formatting failure changes nothing, because the document and template id are only
            // updated after format succeeds.
            throw new BadDataFormatException(e);
        }
    }

    @Override
    @Transient
    public Collection<SMS> getSMS() {
        return getCmrSMS();
    }

    // Writes all three parts or clears all three, and touches the last-modified time in both
    // cases.
    private void setInvoiceLineKey( FederatedIntegerSubKey invoiceLineKey ) {
        if( invoiceLineKey != null ) {
            setCmpInvoiceLineCenter(invoiceLineKey.getCenter());
            setCmpInvoiceLineId(invoiceLineKey.getId());
            setCmpInvoiceLineSubId(invoiceLineKey.getSubId());
        } else {
            setCmpInvoiceLineCenter(null);
            setCmpInvoiceLineId(null);
            setCmpInvoiceLineSubId(null);
        }
        lastModifiedNow();
    }

    @Override
    @Transient
    public FederatedIntegerSubKey getInvoiceLineKey() {
        final Integer center = getCmpInvoiceLineCenter();
        final Integer id = getCmpInvoiceLineId();
        final Integer subid = getCmpInvoiceLineSubId();
        // A key with any missing part is reported as no invoice line.
        if (center != null && id != null && subid != null) {
            return new FederatedIntegerSubKey(center, id, subid);
        }
        return null;
    }

    @Override
    @Transient
    public boolean isInvoiced() {
        // Only the id part is checked, so a row with just the id column set still counts as
        // invoiced.
        return getCmpInvoiceLineId() != null;
    }

    @Override
    public void setEarliestDeliveryTime(final long earliestDeliveryTime) {
        setCmpEarliestDeliveryTime(earliestDeliveryTime);
    }

    @Override
    @Transient
    public Long getEarliestDeliveryTime() {
        return getCmpEarliestDeliveryTime();
    }

    @Override
    @Transient
    public boolean isUseWorkAddress() {
        return getCmpUseWorkAddress();
    }

    @Override
    @Transient
    public MessageAddressType getReceiverMessageAddressType() {
        // A DEFAULT value found in the database is read as REGULAR.
        final MessageAddressType addressType = MessageAddressType.getByDatabaseId(getCmpReceiverAddressType());
        // TODO: look up and set up DefaultReceiverMessageAddressTypeProvider
        // Fallback in case of inconsistency, c.f. unclean data..
        return addressType == MessageAddressType.DEFAULT ? MessageAddressType.REGULAR : addressType;
    }

    @Override
    @Transient
    public MessageAddressType getSenderMessageAddressType() {
        // A stored DEFAULT is resolved through the work-address flag: true gives WORK and false
        // gives REGULAR.
        final MessageAddressType addressType = MessageAddressType.getByDatabaseId(getCmpSenderAddressType());
        if (addressType == MessageAddressType.DEFAULT) {
            if (isUseWorkAddress()) {
                return MessageAddressType.WORK;
            } else {
                return MessageAddressType.REGULAR;
            }
        }
        return addressType;
    }

    // The getter and setter carry the same column mapping.
    @Column(name="MESSAGECATEGORY")
    public String getMessageCategory() {
        return messageCategory;
    }

    @Column(name="MESSAGECATEGORY")
    public void setMessageCategory(String messageCategory) {
        this.messageCategory = messageCategory;
    }

    @Override
    public boolean migrate(MimeDocumentName documentKey) {
        // Uses the existing store or a new empty one, and assigns it back to the entity only when
        // migrate reports that something was moved.
        MultiDocumentStore<FederatedIntegerSubKey> field = getDocumentField() != null ?
                getDocumentField() : new MultiDocumentStore<>();
        boolean migrated = field.migrate(getPrimaryKey(), documentOptions);
        if (migrated) {
            setDocumentField(field);
        }
        return migrated;
    }

    @Override
    @Transient
    public Collection<S3DocumentReference> getDocumentReferences() {
        // With no document store, the returned set holds a single null element rather than being
        // empty, so callers must handle a null reference.
        S3DocumentReference s3DocumentStore = null;
        if (getDocumentField() != null) {
            //extract the referenced S3 document
            s3DocumentStore = new S3DocumentStoreExtractor().extract(getDocumentField());
        }
        return Collections.singleton(s3DocumentStore);
    }

    @Override
    @Transient
    public String getEntityName() {
        String entityName = "Message";
        // The name is "Message" followed by the key's login name built with the PERSON_MESSAGE
        // sub-type, with nothing between the two.
        return new StringJoiner("").add(entityName).add(getKey().toLoginName( SubLoginNameType.PERSON_MESSAGE)).toString();
    }

    @Override
    @Transient
    public PersonKey getPersonKeyKey() {
        // get the senderKey
        return PersonKey.fromFederatedIntegerKey(getSenderKey());
    }

}
