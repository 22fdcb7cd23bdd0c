package dk.talnotia.eclub.person.messaging.app.firebase;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.core.entities.PushDeviceToken;
import com.dorviren.clublead.server.person.PushDeviceTokenService;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.person.Message;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.messaging.MessageDeliveryCode;
import dk.talnotia.eclub.person.messaging.MessageDeliveryResult;
import dk.talnotia.eclub.person.messaging.PushNotificationAppDestination;
import dk.talnotia.eclub.person.messaging.app.PushNotificationStrategy;
import dk.talnotia.eclub.person.messaging.app.firebase.message.FcmMessageBuilder;
import dk.talnotia.eclub.person.messaging.app.firebase.message.SingleFcmMessage;
import dk.talnotia.eclub.person.messaging.app.firebase.response.FcmMessageResponse;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.util.MIMEDocument;

import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements a strategy for sending messages using the Firebase OAuth scheme
 */
public class PushNotificationStrategyFirebase implements PushNotificationStrategy
{
	private static final Logger log = LoggerFactory.getLogger(PushNotificationStrategyFirebase.class);

	@Override
	public MessageDeliveryResult pushNotification(PushNotificationAppDestination destination, PersonKey personKey, Message message, PushDeviceToken token) throws BadDataFormatException
	{
		final CenterKey centerKey = personKey.getCenterKey();
		// The key depends on the app and the environment and is looked up per center; without one,
		// Firebase is never contacted.
		MIMEDocument firebaseIntegrationKeyFile = getFirebaseIntegrationKeyFile(destination, centerKey);
		if (firebaseIntegrationKeyFile == null)
		{
			log.warn("No Firebase integration found for center {}. The message could not be sent.", centerKey);
			return MessageDeliveryResult.undeliverable();
		}
		// A new client is built per notification, so credentials are parsed and a token fetched
		// for every push.
		IFcmClient firebaseClient = new FcmClient(FcmClientSettings.fromKey(firebaseIntegrationKeyFile));
		SingleFcmMessage singleFcmMessage = FcmMessageBuilder.toFcmMessage(token, message);

		// Null here means the token and message could not be turned into an FCM message.
		if (singleFcmMessage == null)
		{
			log.warn("Could not build message for person with key {}, center {} and Message {}. The message will not be sent.", personKey, centerKey, message);
			return MessageDeliveryResult.undeliverable();
		}
		FcmMessageResponse response = firebaseClient.send(singleFcmMessage);
		// An invalid-token reply also deletes the token; a null response or any other error is
		// undeliverable as well.
		if (response != null && !response.isTokenValid())
		{
			log.info("Passed token {} is invalid and will be deleted.", token);
			PushDeviceTokenService pushDeviceTokenService = FacadeFactory.getService(PushDeviceTokenService.class);
			try
			{
				pushDeviceTokenService.remove(token);
			}
			catch (ObjectNotFoundException e)
			{
				// token is already gone, nothing to remove
			}
			return MessageDeliveryResult.undeliverable();
		}
		if (response == null || !response.isSuccessful())
		{
			return MessageDeliveryResult.undeliverable();
		}

		return MessageDeliveryResult.successfull(MessageDeliveryCode.APP_NOTIFICATION);
	}

	/**
	 * Gets the file with the Firebase credentials used to access the service account
	 *
	 * @param destination - application from where the message is being delivered from
	 * @param centerKey   - center key
	 * @return binary file with the credentials
	 */
	private MIMEDocument getFirebaseIntegrationKeyFile(PushNotificationAppDestination destination, CenterKey centerKey)
	{
		Version serverVersion = Version.getServerVersion();
		// Dev and test servers both use the test keys; every other version uses the production
		// keys.
		boolean isTestSystem = serverVersion.isTest() || serverVersion.isDev();

		SystemPropertyKey<MIMEDocument> appPrivateKey = getFirebaseSystemPropertyKey(destination, isTestSystem);
		log.info("Using following private key {} for sending Firebase notifications.", appPrivateKey.getId());

		return SystemPropertyCache.getInstance().getValue(appPrivateKey, centerKey);
	}

	/**
	 * Gets system property key holding the firebase service account depending on the application and environment
	 *
	 * @param appDestination - application where the messages are delivered to
	 * @param isTestSystem   - if the messages are being delivered from dev/test
	 * @return key for integration account from which the messages should be delivered
	 */
	private SystemPropertyKey<MIMEDocument> getFirebaseSystemPropertyKey(PushNotificationAppDestination appDestination, boolean isTestSystem)
	{
		if (isTestSystem)
		{
			// Any destination other than STAFF_APP uses the member app key.
			return appDestination == PushNotificationAppDestination.STAFF_APP ?
					SystemPropertyKey.STAFF_APP_TEST_FIREBASE_PRIVATE_KEY :
					SystemPropertyKey.MEMBER_APP_TEST_FIREBASE_PRIVATE_KEY;
		}
		return appDestination == PushNotificationAppDestination.STAFF_APP ?
				SystemPropertyKey.STAFF_APP_PROD_FIREBASE_PRIVATE_KEY :
				SystemPropertyKey.MEMBER_APP_PROD_FIREBASE_PRIVATE_KEY;
	}
}
