/*
 * Serializable, immutable pairing of a payload string with a MessagePayloadType that states what
 * kind of content the string holds.
 */
package dk.talnotia.eclub.person.messaging;

import java.io.Serializable;

public final class MessagePayload implements Serializable
{
    private final String payload;
    private final MessagePayloadType type;

    public MessagePayload(final String payload, final MessagePayloadType type)
    {
        this.payload = payload;
        this.type = type;
    }

    public String getPayload()
    {
        return this.payload;
    }

    public MessagePayloadType getType()
    {
        return this.type;
    }

    @Override
    public String toString()
    {
        // Prints the whole payload text, so the output grows with the payload.
        return "MessagePayload [type=" + this.type + ", payload=" + this.payload + "]";
    }
}
