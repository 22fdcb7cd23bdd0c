/*
 * Maps a MessageDeliveryMethod to a new gateway by identity comparison against the constants. Each
 * call builds a fresh gateway object. The two app notification methods share one gateway class,
 * configured with a different destination.
 */
package dk.talnotia.eclub.person.messaging;

public final class MessageGatewayFactory
{
    private MessageGatewayFactory()
    {
        //hide
    }
    
    public static MessageGateway get(MessageDeliveryMethod method)
    {
        if (method == MessageDeliveryMethod.EMAIL)
        {
            return new EmailMessageGateway();
        }
        if (method == MessageDeliveryMethod.SMS)
        {
            return new SMSMessageGateway();
        }
        if(method == MessageDeliveryMethod.STAFF_APP_NOTIFICATION)
        {
            return new AppPushNotificationGateway(PushNotificationAppDestination.STAFF_APP);
        }
        if(method == MessageDeliveryMethod.MEMBER_APP_NOTIFICATION)
        {
            return new AppPushNotificationGateway(PushNotificationAppDestination.MEMBER_APP);            
        }
        // STAFF, PERSINTF, BLOCKPERSINTF, LETTER, MOBILE_API and a null argument all fall through
        // to here, so callers must handle a null gateway.
        return null;
    }
}
