/*
 * Sends messages to Firebase Cloud Messaging over HTTP and returns the parsed reply. Every send
 * overload and validateMessage go through internalPost, which turns I/O failures into a null
 * result. internalPost calls post, which builds an authorized POST from the settings' credentials
 * and serializes the message inside a wrapper that carries the validate-only flag. post then runs
 * the request on the HttpClient and maps the JSON body to FcmMessageResponse. Credentials are
 * fetched again from the settings for every request, and no state is kept between calls apart from
 * the fixed settings, client and mapper.
 */
package dk.talnotia.eclub.person.messaging.app.firebase;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.messaging.app.firebase.exceptions.FcmAuthenticationException;
import dk.talnotia.eclub.person.messaging.app.firebase.exceptions.FcmBadRequestException;
import dk.talnotia.eclub.person.messaging.app.firebase.message.ConditionMessage;
import dk.talnotia.eclub.person.messaging.app.firebase.message.FcmMessage;
import dk.talnotia.eclub.person.messaging.app.firebase.message.SingleFcmMessage;
import dk.talnotia.eclub.person.messaging.app.firebase.message.TopicMessage;
import dk.talnotia.eclub.person.messaging.app.firebase.response.FcmMessageResponse;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation of {@link IFcmClient}
 */
public class FcmClient implements IFcmClient
{
	private static final Logger log = LoggerFactory.getLogger(FcmClient.class);

	private static final String BASE_URL = "https://fcm.googleapis.com";
	private static final String FCM_SEND_ENDPOINT = "/v1/projects/%s/messages:send";

	private final FcmClientSettings settings;
	private final HttpClient httpClient;
	/**
	 * One mapper serves both directions: it writes request bodies in buildMessage and reads reply
	 * bodies in post.
	 */
	private final ObjectMapper objectMapper = new ObjectMapper();

	/**
	 * Constructs a new FcmClient from the given FcmClientSettings.
	 *
	 * @param settings - the settings for the client.
	 */
	public FcmClient(FcmClientSettings settings)
	{
		// Each client built this way gets its own new DefaultHttpClient; use the two-argument
		// constructor to supply a preconfigured one.
		this(settings, new DefaultHttpClient());
	}

	/**
	 * Constructs a new FcmClient from the given FcmClientSettings and HttpClient.
	 *
	 * @param settings   - the settings for the client.
	 * @param httpClient - the HttpClient to perform the requests (should be already configured).
	 */
	public FcmClient(FcmClientSettings settings, HttpClient httpClient)
	{
		Preconditions.checkNotNull(settings, "Client settings need to be provided");
		Preconditions.checkNotNull(httpClient, "HttpClient needs to be provided");
		this.settings = settings;
		this.httpClient = httpClient;
	}

	@Override
	public FcmMessageResponse send(ConditionMessage conditionMessage)
	{
		// The three send overloads differ only in the parameter type; each posts with validateOnly
		// false, so FCM really delivers the message.
		return internalPost(conditionMessage, false);
	}

	@Override
	public FcmMessageResponse send(SingleFcmMessage singleMessage)
	{
		return internalPost(singleMessage, false);
	}

	@Override
	public FcmMessageResponse send(TopicMessage topicMessage)
	{
		return internalPost(topicMessage, false);
	}

	@Override
	public boolean validateMessage(FcmMessage message)
	{
		// The same POST is sent with validate_only set, so FCM checks the message without
		// delivering it; a null response from an I/O failure or an empty body counts as invalid.
		FcmMessageResponse response = internalPost(message, true);
		return response != null && response.isSuccessful();
	}

	/**
	 * Performs the request to FCM
	 *
	 * @param message      - message to send
	 * @param validateOnly - if the message should be only validated
	 * @return response
	 */
	private FcmMessageResponse internalPost(FcmMessage message, boolean validateOnly)
	{
		try
		{
			// Only IOException is caught here; FcmBadRequestException from buildMessage is
			// unchecked, since buildMessage declares no checked exceptions, so it reaches the
			// caller.
			return post(message, validateOnly);
		}
		catch (IOException e)
		{
			log.error("Exception occurred while trying to send the message to Firebase", e);
			// Callers must treat null as failure; an unparsable reply also ends here, because
			// Jackson's JsonProcessingException is an IOException.
			return null;
		}
	}

	private FcmMessageResponse post(FcmMessage message, boolean validateOnly) throws IOException
	{
		log.debug("Preparing to send a {} message to Firebase.", validateOnly ? " validation " : " ");
		// The request and its credentials are built before the body, so an unusable key stops the
		// call before anything is serialized.
		HttpPost postRequest = buildPostRequest(message);
		String messageS = buildMessage(message, validateOnly);

		postRequest.setEntity(new StringEntity(messageS, StandardCharsets.UTF_8));
		log.info("Sending Firebase message: {} to Firebase API with url {}.", messageS, postRequest
				.getURI());
		// The HTTP status code is never examined; the outcome is judged only from the parsed body.
		HttpResponse response = httpClient.execute(postRequest);

		HttpEntity entity = response.getEntity();
		if (entity == null)
		{
			// An empty reply becomes null, which validateMessage reads as not valid.
			return null;
		}
		else
		{
			String responseBody = EntityUtils.toString(entity);
			FcmMessageResponse messageResponse = objectMapper.readValue(responseBody, FcmMessageResponse.class);
			if (messageResponse != null)
			{
				if (messageResponse.isSuccessful())
				{
					log.info("Message successfully sent, got the following message Id {}.", messageResponse.getMessageId());
				}
				else
				{
					log.warn("Exception occurred while trying to send the message to Firebase {}", messageResponse.getError());
				}
			}
			return messageResponse;
		}
	}

	/**
	 * Build an {@link HttpPost} request for the appropriate project.
	 * The returned POST request already contains the authorization header with the access token
	 *
	 * @return post request corresponding to the settings
	 */
	protected HttpPost buildPostRequest(FcmMessage message) throws IOException
	{
		// Each call parses the key and refreshes the access token, so every request also costs a
		// token exchange; null means the key could not be parsed or the refresh threw.
		GoogleCredential credentials = settings.getGoogleCredentials();
		if (credentials == null)
		{
			log.error("Invalid Google credentials passed. Message cannot be sent");
			throw new FcmAuthenticationException("Invalid Google credentials passed. Aborting");
		}

		HttpPost postRequest = new HttpPost(getFirebaseUrl(credentials.getServiceAccountProjectId()));
		postRequest.setHeader("Content-Type", "application/json");
		// The token was refreshed inside getGoogleCredentials just before this, so the header
		// carries a current value.
		postRequest.setHeader("Authorization", "Bearer " + credentials.getAccessToken());
		return postRequest;
	}

	/**
	 * Builds the JSON message body
	 *
	 * @param message      - message to send
	 * @param validateOnly - Flag indicating whether to perform a dry run (validate only).
	 * @return message content
	 */
	protected String buildMessage(FcmMessage message, boolean validateOnly)
	{
		MessageWrapper messageWrapper = new MessageWrapper(message, validateOnly);
		try
		{
			return objectMapper.writeValueAsString(messageWrapper);
		}
		catch (JsonProcessingException e)
		{
			log.error("Exception while serializing Firebase message.", e);
			throw new FcmBadRequestException("Could not serialize the passed Firebase message" + message.toString() + " because " + e.getMessage());
		}
	}

	private static class MessageWrapper
	{
		@JsonProperty("message")
		private final FcmMessage message;

		/**
		 * With NON_DEFAULT, a false flag is left out of the JSON: false gives just
		 * {"message":{...}}, while true also adds "validate_only":true.
		 */
		@JsonProperty("validate_only")
		@JsonInclude(JsonInclude.Include.NON_DEFAULT)
		private final boolean validateOnly;

		@SuppressWarnings("unused")
		private MessageWrapper()
		{
			// Produces a wrapper with a null message and validateOnly false.
			this(null);
		}

		public MessageWrapper(FcmMessage message)
		{
			this(message, false);
		}

		public MessageWrapper(FcmMessage message, boolean validateOnly)
		{
			this.message = message;
			this.validateOnly = validateOnly;
		}
	}

	private static String getFirebaseUrl(String projectId)
	{
		// For project id "demo", the result is BASE_URL followed by
		// /v1/projects/demo/messages:send.
		return BASE_URL + String.format(FCM_SEND_ENDPOINT, projectId);
	}
}
