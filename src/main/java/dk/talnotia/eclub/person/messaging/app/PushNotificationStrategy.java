/*
 * Contract for sending one message to one device token on one platform and reporting the outcome
 * as a MessageDeliveryResult. Implementations are chosen through PushNotificationServiceFactory
 * and may throw BadDataFormatException.
 */
package dk.talnotia.eclub.person.messaging.app;

import com.dorviren.clublead.server.core.entities.PushDeviceToken;

import dk.talnotia.eclub.person.Message;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.messaging.MessageDeliveryResult;
import dk.talnotia.eclub.person.messaging.PushNotificationAppDestination;
import dk.talnotia.eclub.templates.BadDataFormatException;

public interface PushNotificationStrategy {
    MessageDeliveryResult pushNotification(final PushNotificationAppDestination inputAddress, final PersonKey personKey, final Message message, final PushDeviceToken token) throws BadDataFormatException;
}
