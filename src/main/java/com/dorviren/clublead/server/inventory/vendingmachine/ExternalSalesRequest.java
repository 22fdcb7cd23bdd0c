/*
 * Holds an immutable, Serializable snapshot of one SQS Message that carries an external sale. The
 * constructor copies the message ID, body, receipt handle, body MD5 and attributes, and rejects
 * any of them that is null. It also adds a fresh correlation ID of type EXTERNAL_SALE.
 * FUNCTION_CONVERT exposes that constructor as a Function for code that converts Messages.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import com.amazonaws.services.sqs.model.Message;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import org.apache.commons.lang.RandomStringUtils;

/**
 * Container for broadcasted external sale requests
 *
 */
public final class ExternalSalesRequest
        implements
            Serializable
{

    private final String messageId;

    private final String body;

    private final String receiptHandle;

    private final String md5OfBody;

    /**
     * A private copy of the message's attributes; callers only see it through an unmodifiable
     * view.
     */
    private final Map<String, String> attributes;

    /**
     * Generated here rather than read from the message, so it differs for every instance.
     */
    private final SalesCorrelationID correlationId;


    public ExternalSalesRequest (final Message message)
    {
        // Each check throws NullPointerException, so a Message missing any of these parts never
        // becomes a request.
        Preconditions.checkNotNull(message);
        this.messageId = Preconditions.checkNotNull(message.getMessageId());
        this.body = Preconditions.checkNotNull(message.getBody());
        this.receiptHandle = Preconditions.checkNotNull(message.getReceiptHandle());
        this.md5OfBody = Preconditions.checkNotNull(message.getMD5OfBody());
        // Copying the map keeps later changes to the Message's attribute map out of this request.
        this.attributes = Maps.newHashMap(Preconditions.checkNotNull(message.getAttributes()));
        // Eight random alphabetic characters form the value, so two requests built from the same
        // Message still get different IDs and therefore compare unequal.
        this.correlationId = SalesCorrelationID.forType(SalesCorrelationID.Type.EXTERNAL_SALE,
                                                        RandomStringUtils.randomAlphabetic(8));
    }


    /**
     * @return The unique ID of the message
     */
    public String getMessageId ()
    {
        return messageId;
    }


    /**
     * @return The body of the message
     */
    public String getBody ()
    {
        return body;
    }


    /**
     * @return The receipt Handle ID, can be used to delete the message from the
     * SQS queue
     */
    public String getReceiptHandle ()
    {
        return receiptHandle;
    }


    /**
     * @return An MD5 digest of the non-URL-encoded message body string and
     * message attributes.
     */
    public String getMd5OfBody ()
    {
        return md5OfBody;
    }


    /**
     * @return An unmodifiable map of the message attributes to their
     * respective values.
     */
    public Map<String, String> getAttributes ()
    {
        return Collections.unmodifiableMap(attributes);
    }


    /**
     * @return The CorrelationID of the message for log binding
     */
    public SalesCorrelationID getCorrelationId ()
    {
        return correlationId;
    }


    /** {@inheritDoc} */
    @Override
    public String toString ()
    {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("correlationId", correlationId);
        helper.add("messageId", messageId);
        helper.add("receiptHandle", receiptHandle);
        helper.add("md5OfBody", md5OfBody);
        helper.add("body", body);
        // Each attribute adds a name entry and then a value entry in map iteration order, so a
        // message with two attributes prints four alternating entries.
        for (final Map.Entry<String, String> entry : attributes.entrySet())
        {
            helper.add("attributeName", entry.getKey());
            helper.add("attributeValue", entry.getValue());
        }
        return helper.toString();
    }


    /** {@inheritDoc} */
    @Override
    public int hashCode ()
    {
        // Hashes the same six fields that equals compares, keeping hash codes consistent with
        // equality.
        return Objects.hash(correlationId, messageId, receiptHandle, md5OfBody, body, attributes);
    }


    /** {@inheritDoc} */
    @Override
    public boolean equals (final Object obj)
    {
        if (!(obj instanceof ExternalSalesRequest))
        {
            return false;
        }
        final ExternalSalesRequest other = (ExternalSalesRequest)obj;
        return Objects.equals(correlationId, other.correlationId)
                && Objects.equals(messageId, other.messageId)
                && Objects.equals(receiptHandle, other.receiptHandle)
                && Objects.equals(md5OfBody, other.md5OfBody)
                && Objects.equals(body, other.body)
                && Objects.equals(attributes, other.attributes);
    }

    /**
     * Method reference to the Message constructor, so every conversion runs the same null checks
     * and gets a new correlation ID.
     */
    public static final Function<Message, ExternalSalesRequest> FUNCTION_CONVERT = ExternalSalesRequest::new;

}
