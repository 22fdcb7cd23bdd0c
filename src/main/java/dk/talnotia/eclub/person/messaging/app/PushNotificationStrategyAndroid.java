/*
 * Sends one message to an Android device as a JSON POST to the GCM send endpoint, authorized with
 * an API key read from the system property cache for the recipient's center. pushNotification
 * builds the message, pushNotificationInternal serializes and logs it, constructHttpPost adds the
 * headers, and executeHttpPost sends the request. executeHttpPost turns the status code and parsed
 * reply into an Optional that is present only on full success. An absent Optional becomes an
 * undeliverable result, while I/O and reply-parsing failures surface as EJBException. No state is
 * kept between calls.
 */
package dk.talnotia.eclub.person.messaging.app;

import com.dorviren.clublead.server.core.entities.PushDeviceToken;
import com.google.common.base.Charsets;
import com.google.common.base.Optional;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.person.Message;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.messaging.MessageDeliveryCode;
import dk.talnotia.eclub.person.messaging.MessageDeliveryResult;
import dk.talnotia.eclub.person.messaging.PushNotificationAppDestination;
import dk.talnotia.eclub.templates.BadDataFormatException;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;

import javax.ejb.EJBException;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PushNotificationStrategyAndroid implements PushNotificationStrategy {

    private static final Logger log = LoggerFactory.getLogger(PushNotificationStrategyAndroid.class);

    private static final Charset CHARSET = Charsets.UTF_8;
    private static final String URL = "https://gcm-http.googleapis.com/gcm/send";

    @Override
    public MessageDeliveryResult pushNotification(final PushNotificationAppDestination destination, final PersonKey personKey, final Message message, final PushDeviceToken token) throws BadDataFormatException {
        // The key is looked up for the recipient's center. If it is missing, the method returns
        // undeliverable without making any network call.
        final String apiToken = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.MAPI_ANDROID_API_TOKEN, personKey.toFederatedIntegerKey().getCenterKey());
        if (Strings.isNullOrEmpty(apiToken)) {
            log.debug("The api token was empty or null, this is a system property which must be set for Android push notifications to work.");
            return MessageDeliveryResult.undeliverable();
        }

        // The length limit is also read per center. The message text is cut to this limit before
        // packing, and the payload type name and id are sent alongside it in the data section.
        final int maxLength = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.APP_NOTIFICATION_MAX_LENGTH, personKey.toFederatedIntegerKey().getCenterKey());
        log.debug("Message will be truncated to {} chars.", maxLength);
        final String content = message.truncateMessage(maxLength);

        final String type = message.getPayload().getType().name();
        final String id = message.getPayload().getPayload();
        final Optional<AndroidPushMessageData> data = Optional.of(new AndroidPushMessageData(content, type, id));
        // Only a data section is sent, so the JSON carries no notification key.
        final Optional<AndroidPushMessageNotification> notification = Optional.absent();
        final Optional<Boolean> dryRun = Optional.of(true);
        final AndroidPushMessage pushMessage = new AndroidPushMessage(token.getDeviceToken(), data, notification, dryRun);

        // Success is judged only by whether a response is present. The counts and message id
        // inside that response are not read here.
        final Optional<AndroidPushMessageResponse> response = pushNotificationInternal(pushMessage, token, apiToken);
        if (!response.isPresent()) {
            return MessageDeliveryResult.undeliverable();
        } else {
            return MessageDeliveryResult.successfull(MessageDeliveryCode.APP_NOTIFICATION);
        }
    }

    /**
     * This method is protected, so a subclass can replace the whole send step. apiToken is the raw
     * key; constructHttpPost prefixes it with "key=" in the Authorization header.
     */
    protected Optional<AndroidPushMessageResponse> pushNotificationInternal(final AndroidPushMessage pushMessage, final PushDeviceToken token, final String apiToken) {
        final String jsonPayload = pushMessage.toJSON();
        log.debug("JSON Payload: {} ", jsonPayload);
        final HttpPost post = constructHttpPost(apiToken);
        // The JSON is encoded as UTF-8 bytes, so non-ASCII message text is sent intact.
        post.setEntity(new StringEntity(jsonPayload, CHARSET));
        final Optional<AndroidPushMessageResponse> response = executeHttpPost(post);
        log.debug("Response: {}", response.orNull());
        return response;
    }

    private HttpPost constructHttpPost(final String apiToken) {
        final HttpPost post = new HttpPost(URL);
        post.setHeader("Content-Type", "application/json");
        post.setHeader("Authorization", "key=" + apiToken);
        return post;
    }

    private Optional<AndroidPushMessageResponse> executeHttpPost(final HttpPost post) {
        log.debug("Executing HTTP Post for sending an Android App Notification message.");
        final HttpClient client = new DefaultHttpClient();
        final StringWriter writer = new StringWriter();
        HttpResponse httpResponse = null;
        try {

            httpResponse = client.execute(post);

            // The status code decides the outcome. 401 means a bad key, 400 means invalid JSON,
            // and 500 or anything above it (for example 503) is logged as retryable. 200 is
            // parsed, and any other code, such as 404, is unknown. Only a clean 200 can yield a
            // present response.
            final int statusCode = httpResponse.getStatusLine().getStatusCode();

            if (statusCode == 401) {
                log.error("Authentication Error");
                return Optional.absent();
            } else if (statusCode == 400) {
                log.error("Invalid JSON");
                return Optional.absent();
            } else if (statusCode == 500) {
                log.warn("Internal Server Error, message can be retried");
                return Optional.absent();
            } else if (statusCode > 500) {
                log.warn("Timeout, message can be retried");
                return Optional.absent();
            } else if (statusCode == 200) {
                // Reads the whole body as UTF-8 text before handing it to the reply parser. That
                // parser wraps bad JSON in an EJBException.
                IOUtils.copy(httpResponse.getEntity().getContent(), writer, CHARSET.displayName());
                final AndroidPushMessageResponse jsonResponse = AndroidPushMessageResponse.parse(writer.toString());

                // Exactly one result is expected, as the message is sent to a single device token.
                if (jsonResponse.getResults().size() != 1) {
                    // This branch is also taken when the results array is missing, because
                    // getResults then returns an empty list of size 0.
                    log.error("JSON response had too many results, expected one.");
                    return Optional.absent();
                }

                // Verify if the Json response was ok or had errors.
                final AndroidPushMessageResponseResult responseResult = jsonResponse.getResults().get(0);
                // A result with no error passes. Any error text, including unrecognized text
                // mapped to Unknown, fails the send; for example, "NotRegistered" leads to absent
                // and then to an undeliverable result.
                if (responseResult.getError() != AndroidPushMessageResponseResult.Error.NoError) {
                    log.error("JSON response had error: {}", jsonResponse.toString());
                    return Optional.absent();
                } else {
                    // No errors, the notification was sent successfully.
                    return Optional.of(jsonResponse);
                }

            } else {
                log.error("Unknown status code: {}.", statusCode);
                return Optional.absent();
            }

        } catch (IOException ex) {
            log.error("Exception occurred while sending an App Notification message for the Android platform", ex);
            // Network failures are rethrown as EJBException and propagate to the caller instead of
            // becoming an undeliverable result.
            throw new EJBException(ex);

        }
    }

}
