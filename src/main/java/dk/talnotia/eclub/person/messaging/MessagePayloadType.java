/*
 * Lists the kinds of message payload. Each resource key is built from the constant's name, so
 * ACTIVITY_GROUP maps to "Message.PayloadType.ACTIVITY_GROUP".
 */
package dk.talnotia.eclub.person.messaging;

import dk.talnotia.eclub.base.Localizable;

public enum MessagePayloadType implements Localizable
{
    ACTIVITY, ACTIVITY_GROUP, MESSAGE;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getResourceKeyName()
    {
        return "Message.PayloadType." + this.name();
    }
}
