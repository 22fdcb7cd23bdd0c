/*
 * Turns an event into one HTTP POST to a configured push target and keeps the target rows.
 * postMessage renders the event's template data once and hands it to post, which builds the
 * request, adds the headers the target's settings ask for, and reports only whether a 2xx answer
 * came back; the same body is then recorded with that outcome through PushMessageService. Every
 * failure on the way (bad address, transport error, non-2xx status, interruption) ends as false,
 * never as an exception. The target maintenance methods work on PushMessageTargetEntity through
 * the entity manager, and removal is refused while EventTypeConfigurationEntityService still finds
 * configurations pointing at the target.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.pushmessage.PushMessageService;
import com.dorviren.server.event.message.PushMessageTargetType;

import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.EventTypeConfiguration;
import dk.talnotia.eclub.person.messaging.EventTypeConfigurationEntityService;
import dk.talnotia.eclub.person.messaging.PushMessageAuthType;
import dk.talnotia.eclub.person.messaging.PushMessageConstraintException;
import dk.talnotia.eclub.person.messaging.PushMessageTargetCreateDTO;
import dk.talnotia.eclub.person.messaging.PushMessageTargetDTO;
import dk.talnotia.eclub.person.messaging.PushMessageTargetUpdateDTO;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.MIMEDocument;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps the push message targets ({@link PushMessageTargetEntity} rows) and posts events to them:
 * the event's template data is sent as the body of one HTTP POST, with basic authentication when
 * the target has a user, the secret key in the named header when the target asks for it, and a
 * shared access signature for a target authenticated that way; each post about a person is logged as its push message.
 */
@Stateless
public class PushServiceBean implements PushService {

	private static final Logger log = LoggerFactory.getLogger(PushServiceBean.class);

	/**
	 * Used both as the client's connect timeout and as the request timeout; a request timeout
	 * surfaces as HttpTimeoutException, an IOException, so it ends in the cannot-be-reached
	 * branch.
	 */
	private static final Duration TIMEOUT = Duration.ofSeconds(30);

	/** How long a shared access signature is valid. */
	private static final long SIGNATURE_SECONDS = 300;

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private EventTypeConfigurationEntityService eventTypeConfigurationEntityService;

	@EJB
	private PushMessageService pushMessageService;

	/**
	 * @return whether the target took the message (a 2xx answer)
	 */
	@Override
	public boolean postMessage(Event<?> event, EventConfigurationDTO eventConfiguration, PushMessageTargetDTO target, Integer attempt, boolean flag) {
		// Rendered once and reused, so the bytes recorded are exactly the bytes posted.
		MIMEDocument body = event.getData().toTemplateData().toMIMEDocument();
		boolean taken = post(body, target);
		// Events without a receiver are posted but leave no push message record; the record
		// carries the outcome, so failed posts are recorded as well.
		if (event.getData().getReceiver() != null) {
			pushMessageService.record(event.getData().getReceiver().getPk(), eventConfiguration, event.getType(), target, taken, body);
		}
		return taken;
	}

	private boolean post(MIMEDocument body, PushMessageTargetDTO target) {
		HttpRequest.Builder request;
		try {
			// URI.create throws IllegalArgumentException on bad syntax and NullPointerException on
			// a null URL, and newBuilder rejects schemes other than http and https; any of these
			// returns false without posting.
			request = HttpRequest.newBuilder(URI.create(target.getUrl())).timeout(TIMEOUT).header("Content-Type", body.getType().getId())
					.POST(HttpRequest.BodyPublishers.ofByteArray(body.getValue()));
		} catch (IllegalArgumentException | NullPointerException e) {
			log.warn("Push message target {} has no valid address: {}", target.getName(), target.getUrl());
			return false;
		}
		// Basic credentials are user:password in UTF-8, Base64-encoded; a missing password becomes
		// empty, e.g. user u without a password sends the encoding of "u:".
		if (target.getUsername().isPresent()) {
			String credentials = target.getUsername().get() + ":" + target.getPassword().or("");
			request.header("Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
		}
		// A signature is made only when the auth type is SHARED_ACCESS_SIGNATURE and both key name
		// and key are set; otherwise a target asking for a security header gets the secret key as
		// is, in a header named by the key name, empty when no key is stored.
		if (target.getAuthType().orNull() == PushMessageAuthType.SHARED_ACCESS_SIGNATURE && target.getSecretKeyName().isPresent()
				&& target.getSecretkey().isPresent()) {
			// Expiry is server time in whole seconds plus 300, e.g. 1000000500 ms gives 1000000 +
			// 300 = 1000300.
			request.header("Authorization", sharedAccessSignature(target.getUrl(), target.getSecretKeyName().get(), target.getSecretkey().get(),
					ServerTimeSource.getMillis() / 1000 + SIGNATURE_SECONDS));
		} else if (target.hasUseSecurityHeader() && target.getSecretKeyName().isPresent()) {
			request.header(target.getSecretKeyName().get(), target.getSecretkey().or(""));
		}
		try {
			// A new client per post; the response body is read as text only so it can be logged on
			// failure.
			HttpResponse<String> response = HttpClient.newBuilder().connectTimeout(TIMEOUT).build().send(request.build(),
					HttpResponse.BodyHandlers.ofString());
			// Integer division keeps the hundreds digit: 200 and 204 give 2 and count as taken,
			// while 199 gives 1 and 302 gives 3 and do not.
			if (response.statusCode() / 100 == 2) {
				return true;
			}
			log.warn("Push message target {} answered {}: {}", target.getName(), response.statusCode(), response.body());
			return false;
		} catch (IOException e) {
			log.warn("Push message target {} cannot be reached", target.getName(), e);
			return false;
		} catch (InterruptedException e) {
			// Sets the interrupt flag again so the calling thread still sees the interruption.
			Thread.currentThread().interrupt();
			return false;
		}
	}

	/**
	 * @return the Authorization value of a shared access signature for the address, valid until the
	 *         expiry (seconds since the epoch)
	 */
	static String sharedAccessSignature(String url, String keyName, String key, long expiry) {
		// The whole target URL is lower-cased, then URL-encoded; the same encoded text is signed
		// and sent as sr, so the receiver can recompute the signature.
		String resource = URLEncoder.encode(url.toLowerCase(), StandardCharsets.UTF_8);
		try {
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
			// The signed text is the encoded resource, a newline and the expiry in seconds; the
			// Base64 signature is URL-encoded because Base64 can contain +, / and =.
			String signature = Base64.getEncoder().encodeToString(mac.doFinal((resource + "\n" + expiry).getBytes(StandardCharsets.UTF_8)));
			return "SharedAccessSignature sr=" + resource + "&sig=" + URLEncoder.encode(signature, StandardCharsets.UTF_8) + "&se=" + expiry
					+ "&skn=" + keyName;
		} catch (GeneralSecurityException e) {
			// Wraps the checked exceptions of getInstance and init in the unchecked EJBException.
			throw new EJBException(e);
		}
	}

	@Override
	public List<PushMessageTargetDTO> getPushMessageTargets() {
		List<PushMessageTargetDTO> targets = new ArrayList<>();
		for (PushMessageTargetEntity target : em.createQuery("SELECT t FROM PushMessageTarget t", PushMessageTargetEntity.class).getResultList()) {
			targets.add(target.getDTO());
		}
		// Sorted by the DTO's own compareTo, as the query has no ORDER BY.
		Collections.sort(targets);
		return targets;
	}

	@Override
	public void createPushMessageTarget(PushMessageTargetCreateDTO dto) {
		PushMessageTargetEntity target = new PushMessageTargetEntity(dto.getName());
		// The target type defaults to HTTP when not given; a fresh entity is filled through
		// update, so create and update set the same fields.
		target.update(dto.getName(), dto.getUrl(), dto.getUsername(), dto.getPassword(), dto.getTargetType().or(PushMessageTargetType.HTTP),
				dto.getAuthType(), dto.getAuthUrl(), dto.hasUseSecurityHeader(), dto.getSecretKeyName(), dto.getSecretKey(),
				dto.getPropertyConfigurationType(), dto.getPropertyConfiguration());
		em.persist(target);
	}

	/**
	 * @throws EJBException when there is no target with the key
	 */
	@Override
	public void updatePushMessageTarget(PushMessageTargetUpdateDTO dto) {
		// The key must be present; every field is written as given, and unlike create no HTTP
		// default is applied to the target type.
		find(dto.getKey().get()).update(dto.getName(), dto.getUrl(), dto.getUsername(), dto.getPassword(), dto.getTargetType(), dto.getAuthType(),
				dto.getAuthUrl(), dto.hasUseSecurityHeader(), dto.getSecretKeyName(), dto.getSecretKey(), dto.getPropertyConfigurationType(),
				dto.getPropertyConfiguration());
	}

	/**
	 * @throws PushMessageConstraintException when an event configuration still sends to the target
	 */
	@Override
	public void removePushMessageTarget(Integer id) throws PushMessageConstraintException {
		// The reference check runs before find, so an unknown id with no configurations fails in
		// find with EJBException.
		if (!getEventTypeConfigurationsByTargetKey(id).isEmpty()) {
			throw new PushMessageConstraintException("The push message target " + id + " is used by event configurations");
		}
		em.remove(find(id));
	}

	/**
	 * @return the target, or null when there is none with the key
	 */
	@Override
	public PushMessageTargetDTO getPushMessageTarget(Integer pushMessageTarget) {
		// A null key is answered with null without querying, since em.find rejects a null primary
		// key.
		PushMessageTargetEntity target = pushMessageTarget == null ? null : em.find(PushMessageTargetEntity.class, pushMessageTarget);
		return target == null ? null : target.getDTO();
	}

	@Override
	public List<EventConfigurationDTO> getEventTypeConfigurationsByTargetKey(Integer targetKey) {
		List<EventConfigurationDTO> configurations = new ArrayList<>();
		// Each configuration is returned as its DTO; an empty list is what lets
		// removePushMessageTarget go ahead.
		for (EventTypeConfiguration configuration : eventTypeConfigurationEntityService.findByPushTarget(targetKey)) {
			configurations.add(configuration.getDTO());
		}
		return configurations;
	}

	private PushMessageTargetEntity find(Integer id) {
		// Same null guard as getPushMessageTarget, but a missing target throws EJBException, so
		// callers can use the result directly.
		PushMessageTargetEntity target = id == null ? null : em.find(PushMessageTargetEntity.class, id);
		if (target == null) {
			throw new EJBException("No push message target with id " + id);
		}
		return target;
	}
}
