/*
 * Holds the immutable outcome of one delivery attempt: a MessageDeliveryCode and an optional
 * reference string. Any code other than FAILED or UNDELIVERABLE counts as delivered. Each static
 * factory builds a result with a null reference.
 */
package dk.talnotia.eclub.person.messaging;

public final class MessageDeliveryResult
{
    private final MessageDeliveryCode code;
    private final String ref;

    public MessageDeliveryResult(final MessageDeliveryCode code, final String ref)
    {
        this.code = code;
        this.ref = ref;
    }

    public MessageDeliveryCode getCode()
    {
        return this.code;
    }

    public boolean isFailed()
    {
        return this.code == MessageDeliveryCode.FAILED;
    }

    public boolean isUndeliverable()
    {
        return this.code == MessageDeliveryCode.UNDELIVERABLE;
    }

    public boolean delivered()
    {
        // Also returns true for a null code, because only FAILED and UNDELIVERABLE are excluded.
        return !isFailed() && !isUndeliverable();
    }

    public String getRef()
    {
        return this.ref;
    }

    public static MessageDeliveryResult failed()
    {
        return new MessageDeliveryResult(MessageDeliveryCode.FAILED, null);
    }

    public static MessageDeliveryResult undeliverable()
    {
        return new MessageDeliveryResult(MessageDeliveryCode.UNDELIVERABLE, null);
    }

    /**
     * The code is passed through unchecked, so successfull(FAILED) still yields a result whose
     * delivered() is false.
     */
    public static MessageDeliveryResult successfull(MessageDeliveryCode code)
    {
        return new MessageDeliveryResult(code, null);
    }
    
    
}
