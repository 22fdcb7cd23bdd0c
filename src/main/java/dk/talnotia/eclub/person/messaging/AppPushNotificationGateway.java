/*
 * Delivers a message as app push notifications to every device token registered for the receiving
 * person. The token service is looked up on each call. Each token is handed to the push service
 * that PushNotificationServiceFactory picks for the token's platform. All per-token results are
 * collected before any of them is checked. The destination given at construction is passed
 * unchanged to every push call.
 */
package dk.talnotia.eclub.person.messaging;

import com.dorviren.clublead.server.core.entities.MessageAttachment;
import com.dorviren.clublead.server.core.entities.PushDeviceToken;
import com.dorviren.clublead.server.person.PushDeviceTokenService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Message;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.messaging.app.PushNotificationServiceFactory;
import dk.talnotia.eclub.templates.BadDataFormatException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class sends Push notifications to the receiver's devices, using the service for each device platform.
 * Update PushNotificationServiceFactory to add the service
 */
public class AppPushNotificationGateway implements MessageGateway {

	private static final Logger log = LoggerFactory.getLogger(AppPushNotificationGateway.class);

	private final PushNotificationAppDestination pushNotificationAppDestination;

	public AppPushNotificationGateway(PushNotificationAppDestination pushNotificationAppDestination) {
		this.pushNotificationAppDestination = pushNotificationAppDestination;
	}

	@Override
	public MessageDeliveryResult deliverMessage(Message message, List<MessageAttachment> attachments) throws BadDataFormatException {
		MessageTO messageTO = message.getMessageDTO();
		FederatedIntegerKey personKey = messageTO.getReceiverId();
		log.debug("Sending app notification. Receiver {}, message {}", personKey, messageTO);

		PushDeviceTokenService tokenService = ServiceLookup.byType(PushDeviceTokenService.class);

		// With no tokens the loop never runs, and the method reports the APP_NOTIFICATION code
		// even though nothing was pushed.
		Collection<PushDeviceToken> tokens = tokenService.find(personKey);
		List<MessageDeliveryResult> deliveryResults = new ArrayList<>(tokens.size());
		for (PushDeviceToken token : tokens) {

			log.debug("Delivering token: {}", token);
			// Every token is attempted before any result is inspected, so one failing device does
			// not stop delivery to the others.
			MessageDeliveryResult messageDeliveryResult = PushNotificationServiceFactory.getService(token.getPlatform())
					.pushNotification(pushNotificationAppDestination, PersonKey.fromFederatedIntegerKey(personKey), message, token);

			deliveryResults.add(messageDeliveryResult);
		}
		// Once one failure is found, later failures are not reported; the order is the iteration
		// order of the token collection.
		for (MessageDeliveryResult deliveryResult : deliveryResults) {
			if (!deliveryResult.delivered()) {
				// Return the first failed delivery result
				return deliveryResult;
			}
		}

		return new MessageDeliveryResult(MessageDeliveryCode.APP_NOTIFICATION, null);
	}
}
