/*
 * Holds a service-account key document and turns it into Google credentials scoped for FCM
 * messaging. The key must be non-null when the object is built. getGoogleCredentials reads the key
 * bytes fresh on every call, applies the messaging scope and refreshes the access token. It
 * returns null when parsing or the refresh throws, so FcmClient can abort the send.
 */
package dk.talnotia.eclub.person.messaging.app.firebase;

import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.util.MIMEDocument;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FcmClientSettings
{
	private static final Logger log = LoggerFactory.getLogger(FcmClientSettings.class);

	private static final String MESSAGING_SCOPE = "https://www.googleapis.com/auth/firebase.messaging";
	/**
	 * The array form exists so that Arrays.asList can pass the scopes to createScoped.
	 */
	private static final String[] SCOPES = {MESSAGING_SCOPE};

	private final MIMEDocument privateKey;

	public FcmClientSettings(MIMEDocument privateKey)
	{
		Preconditions.checkNotNull(privateKey, "The private key needs to be set.");
		this.privateKey = privateKey;
	}

	public MIMEDocument getPrivateKey()
	{
		return privateKey;
	}

	/**
	 * Gets the {@link GoogleCredential} to be used for sending a single message
	 *
	 * @return GoogleCredential to be used, built from the private key
	 */
	protected GoogleCredential getGoogleCredentials()
	{
		try
		{
			// No credential is cached, so each call re-reads the full key bytes from the start.
			ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(privateKey.getValue());
			GoogleCredential googleCredential = GoogleCredential.fromStream(byteArrayInputStream)
					.createScoped(Arrays.asList(SCOPES));

			// This fetches an access token right away, so getAccessToken has a value when
			// FcmClient builds the Authorization header.
			googleCredential.refreshToken();
			return googleCredential;
		}
		catch (IllegalArgumentException | IOException ex)
		{
			log.error("Exception occurred while trying to parse the private key.", ex);
			// IllegalArgumentException is caught alongside IOException, so malformed key content
			// also yields null instead of throwing.
			return null;
		}
	}

	public static FcmClientSettings fromKey(MIMEDocument privateKey)
	{
		// This is equivalent to the constructor, and a null key is still rejected by its
		// precondition.
		return new FcmClientSettings(privateKey);
	}
}
