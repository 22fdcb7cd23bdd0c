/*
 * Receives HyperPay webhook calls whose body is hex-encoded AES-GCM ciphertext. The IV and
 * authentication tag come from request headers. execute decrypts the body with the configured
 * secret key and parses the JSON. It returns early for test webhooks, then matches the payload's
 * entity id against active HyperPay clearing houses. A match is passed to PaymentRequestService as
 * a PaymentNotificationDTO. Every failure along this path ends in a plain-text WebHookResponse
 * instead of an exception, except for a missing body, which fails the precondition.
 */
package com.dorviren.clublead.server.hook.web.hyperpay;

import com.dorviren.clublead.gl.payment.creditcard.hyperpay.HyperPayCreditCardConfiguration;
import com.dorviren.clublead.gl.payment.creditcard.hyperpay.response.HyperPayWebhookBodyDTO;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.web.WebHookData;
import com.dorviren.clublead.server.hook.web.WebHookExecutor;
import com.dorviren.clublead.server.hook.web.WebHookPath;
import com.dorviren.clublead.server.hook.web.WebHookResponse;
import com.dorviren.clublead.server.payment.notification.PaymentNotificationDTO;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Charsets;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.payment.ClearingHouse;
import dk.talnotia.eclub.gl.payment.ClearingHouseEntityService;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginType;
import dk.talnotia.eclub.gl.payment.PaymentRequestService;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.bind.DatatypeConverter;

import org.apache.commons.lang3.ArrayUtils;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HyperPayNotificationPlugin extends WebHookExecutor {

	private static final Logger log = LoggerFactory.getLogger(HyperPayNotificationPlugin.class);


	private final static Gson GSON = new Gson();

	private final String matchingPath;
	private final String webhookSecretKey;

	/**
	 * Both arguments are checked eagerly, so a null path or key throws NullPointerException here,
	 * before any request is handled.
	 */
	public HyperPayNotificationPlugin(String matchingPath, @Nullable String webhookSecretKey) {
		this.matchingPath = Preconditions.checkNotNull(matchingPath);
		this.webhookSecretKey = Preconditions.checkNotNull(webhookSecretKey);
	}

	@Override
	protected String getMatchingPath() {
		return matchingPath;
	}

	@Override
	public WebHookResponse execute(Optional<WebHookPath> path, WebHookData data, IntegrationHookOrigin hookOrigin) {
		log.debug("HyperPay notification plugin execute");

		// A missing body throws IllegalArgumentException from execute itself, before any
		// decryption is attempted.
		Preconditions.checkArgument(data.getBody().isPresent(), "Expected to receive JSON body in WebHookData but was empty.");

		String decryptedBody;
		try {
			// Both headers are expected as hex strings and are decoded in decryptMessage together
			// with the hex body.
			String iv = data.getHeaders().get("X-Initialization-Vector");
			String authTag = data.getHeaders().get("X-Authentication-Tag");

			decryptedBody = decryptMessage(iv, authTag, data.getBody().get());
		} catch (Exception e) {
			log.error("HyperPay decryption error", e);
			return new WebHookResponse("Could not decrypt the body. Check that the Secret Key configured in Dorviren corresponds to the one provided in HyperPay's Webhook configuration");
		}

		log.debug("Received decrypted body: {}", decryptedBody);
		HyperPayWebhookBodyDTO webHookBody;
		try {
			webHookBody = GSON.fromJson(decryptedBody, HyperPayWebhookBodyDTO.class);
		} catch (Exception e) {
			log.error("HyperPay GSON deserialization error", e);
			return new WebHookResponse("Could not deserialize the message");
		}

		// This check comes before getPayload is used, so test webhooks never reach the entity-id
		// lookup or notification registration.
		if (webHookBody.isTestType()) {
			return new WebHookResponse("Test Webhook Received");
		}

		// A payload id of "abc", for example, gives the file name
		// "HyperPay-notification-abc.json".
		String fileName = "HyperPay-notification-" + webHookBody.getPayload().getId() + ".json";
		Optional<Integer> clearingHouseId = getClearingHouseId(webHookBody);
		if (!clearingHouseId.isPresent()) {
			return new WebHookResponse("No Clearing house found to handle this webhook");
		}

		log.debug("Clearing house id: {}", clearingHouseId.get());
		// The notification stores the decrypted JSON text, not the encrypted request body.
		PaymentNotificationDTO notification = new PaymentNotificationDTO(clearingHouseId.get(), decryptedBody, fileName);
		registerNotification(notification);
		return new WebHookResponse("accepted");
	}

	/**
	 * Returns the key of the first active HyperPay clearing house whose configured entity id
	 * equals the payload's. It is absent if the entity id cannot be read, is null, or matches
	 * nothing.
	 */
	private Optional<Integer> getClearingHouseId(HyperPayWebhookBodyDTO webHookBody) {
		String entityId;
		// A missing payload or authentication section throws while the chain is walked; catching
		// it here turns that into an absent result.
		try {
			entityId = webHookBody.getPayload().getAuthentication().getEntityId();
			log.debug("EntityId: {}", entityId);
		} catch (Exception e) {
			log.error("Cannot get entityId from HyperPay webhook: " + webHookBody, e);
			return Optional.absent();
		}

		if (entityId == null) {
			log.error("No entity id found {}", webHookBody);
			return Optional.absent();
		}

		Integer clearingHouseId = null;
		Property<String> entityIdProperty;
		// Live entity ids are compared only when the version is neither test nor dev; both of
		// those compare against the test entity id.
		if (!Version.getVersion().isTest() && !Version.getVersion().isDev()) {
			entityIdProperty = HyperPayCreditCardConfiguration.LIVE_ENTITY_ID;
		} else {
			entityIdProperty = HyperPayCreditCardConfiguration.TEST_ENTITY_ID;
		}

		Collection<? extends ClearingHouse> clearingHouses = ServiceLookup
				.byType(ClearingHouseEntityService.class).findActiveByPluginTypeId(ClearingHousePluginType.HYPERPAY_CREDIT_CARD.getId());
		for (ClearingHouse clearingHouse : clearingHouses) {
			String value = clearingHouse.getPropertiesConfiguration().getValue(entityIdProperty);
			// entityId is non-null at this point, so a clearing house with no configured entity id
			// simply fails to match.
			if (entityId.equals(value)) {
				clearingHouseId = clearingHouse.getKey();
				break;
			}
		}

		if (clearingHouseId != null) {
			return Optional.fromNullable(clearingHouseId);
		} else {
			return Optional.absent();
		}
	}

	public void registerNotification(PaymentNotificationDTO notification) {
		if (log.isDebugEnabled()) {
			log.debug("Processing {}", notification);
		}

		PaymentRequestService service = ServiceLookup.byType(PaymentRequestService.class);
		service.registerNotification(notification);
	}

	@Override
	protected Optional<Scope> getMatchingScope(WebHookPath requestPath, WebHookData data) {
		return Optional.absent();
	}

	/**
	 * Decrypts with AES-GCM and returns the plaintext as UTF-8; every argument must be a hex
	 * string.
	 */
	private String decryptMessage(
			String initVector,
			String auth,
			String body
	) throws IllegalBlockSizeException,
			BadPaddingException,
			NoSuchAlgorithmException,
			NoSuchPaddingException,
			InvalidKeyException,
			InvalidAlgorithmParameterException {

		byte[] key = DatatypeConverter.parseHexBinary(webhookSecretKey);
		byte[] iv = DatatypeConverter.parseHexBinary(initVector);
		byte[] authTag = DatatypeConverter.parseHexBinary(auth);
		byte[] encryptedText = DatatypeConverter.parseHexBinary(body);

		// The Java GCM cipher expects the tag appended to the ciphertext, so the two are joined
		// before doFinal.
		final byte[] cipherText = ArrayUtils.addAll(encryptedText, authTag);

		// Only the first 32 bytes of the decoded key are used, which is a 256-bit AES key. A key
		// shorter than 32 bytes makes this constructor throw.
		SecretKeySpec keySpec = new SecretKeySpec(key, 0, 32, "AES");
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		// The tag length is given in bits; a 16-byte tag header, for example, gives 128.
		cipher.init(Cipher.DECRYPT_MODE, keySpec, new GCMParameterSpec(authTag.length * 8, iv));

		// doFinal verifies the tag and throws if it does not match, so no unauthenticated
		// plaintext is returned.
		final byte[] bytes = cipher.doFinal(cipherText);
		return new String(bytes, Charsets.UTF_8);
	}
}
