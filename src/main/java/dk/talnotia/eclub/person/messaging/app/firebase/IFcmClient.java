package dk.talnotia.eclub.person.messaging.app.firebase;

import dk.talnotia.eclub.person.messaging.app.firebase.message.ConditionMessage;
import dk.talnotia.eclub.person.messaging.app.firebase.message.FcmMessage;
import dk.talnotia.eclub.person.messaging.app.firebase.message.SingleFcmMessage;
import dk.talnotia.eclub.person.messaging.app.firebase.message.TopicMessage;
import dk.talnotia.eclub.person.messaging.app.firebase.response.FcmMessageResponse;

/**
 * In FcmClient, each send returns null when the request fails on IO or gets no body; otherwise it
 * returns the parsed response, which may report an error.
 */
public interface IFcmClient
{
	FcmMessageResponse send(SingleFcmMessage singleMessage);

	FcmMessageResponse send(ConditionMessage conditionMessage);

	FcmMessageResponse send(TopicMessage topicMessage);

	/**
	 * Validates an FCM message.
	 * This just validates the request, no notifications will be sent to the client.
	 *
	 * @param message The message to be sent to the FCM server.
	 * @return true if the message was accepted as valid.
	 */
	boolean validateMessage(FcmMessage message);
}
