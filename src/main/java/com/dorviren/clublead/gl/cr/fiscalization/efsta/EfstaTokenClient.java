package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import java.time.Clock;
import java.time.Instant;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Obtains and remembers the bearer token that every EFSTA call is sealed with.
 *
 * <p>A token is asked for once and reused while it is usable; it is treated as spent a margin before the
 * end of the lifetime the provider stated, so a fresh one is taken before the old one runs out.
 *
 * <p><strong>The register identity is part of what a token belongs to.</strong> The cache is kept by the
 * whole of {@link EfstaTokenKey}, so a token asked for one register is never handed out for another.
 *
 * <p><strong>A refusal is not a failure.</strong> An answer that is not readable, one that carries no
 * token, one that states no lifetime and one that offers a lifetime this register cannot use are told
 * apart in the detail that is returned and logged.
 */
public class EfstaTokenClient {

	private static final Logger log = LoggerFactory.getLogger(EfstaTokenClient.class);

	/** How close to its stated end a token may be before it is treated as already spent. */
	private static final long EXPIRY_MARGIN_SECONDS = 30;

	/** A token offered for less than this cannot be used by this register and is not kept. */
	private static final long MIN_LIFETIME_SECONDS = 60;

	/** A token offered for longer than this is spoken of as an unusable lifetime, not a usable one. */
	private static final long MAX_LIFETIME_SECONDS = 7 * 24 * 3600;

	/**
	 * How many keys are remembered at once. Once a new key would exceed it, one held entry is put away
	 * rather than the cache growing without bound.
	 */
	static final int MAX_CACHED_KEYS = 500;

	private static final Set<String> STATED_REFUSALS = Collections.unmodifiableSet(new HashSet<>(
			Arrays.asList("invalid_request", "invalid_client", "invalid_grant", "unauthorized_client",
					"unsupported_grant_type", "invalid_scope")));

	/** Tokens, keyed by the whole of what a token is for, shared by every instance in the process. */
	private static final ConcurrentMap<EfstaTokenKey, CacheEntry> TOKENS = new ConcurrentHashMap<>();

	/** Guards inserting into {@link #TOKENS} so the bound holds, which a bare check-then-put would not. */
	private static final Object ADMISSION = new Object();

	private final @NonNull EfstaTransport transport;
	private final @NonNull Clock clock;
	private final Gson gson = new Gson();

	public EfstaTokenClient(@NonNull EfstaTransport transport) {
		this(transport, Clock.systemUTC());
	}

	EfstaTokenClient(@NonNull EfstaTransport transport, @NonNull Clock clock) {
		this.transport = transport;
		this.clock = clock;
	}

	/**
	 * Returns a token fit to use now, in this order:
	 * <ol>
	 * <li>the one kept for this key, if it is still usable;</li>
	 * <li>otherwise a new one, which is then kept under the same key.</li>
	 * </ol>
	 * A fresh token that was not obtained is returned as the failed {@link EfstaTokenResult}.
	 */
	public @NonNull EfstaTokenResult getToken(@NonNull EfstaTokenKey key,
			@NonNull EfstaCredentials credentials) {
		CacheEntry entry = admit(key);
		EfstaToken held = entry.token;
		// This first check is made without the entry lock. The token field is volatile, so a
		// usable token is returned without waiting behind a fetch in progress for the same key.
		if (held != null && held.isUsableAt(Instant.now(clock))) {
			entry.lastUsedMillis = clock.millis();
			return EfstaTokenResult.cached(held);
		}

		// First to need a token for this key fetches it; everyone waiting behind gets it once it lands.
		synchronized (entry) {
			held = entry.token;
			// Checked again under the lock, because the thread that held it before may have stored
			// a fresh token while this one waited.
			if (held != null && held.isUsableAt(Instant.now(clock))) {
				entry.lastUsedMillis = clock.millis();
				return EfstaTokenResult.cached(held);
			}
			// The fetch runs while holding the entry lock, so at most one request per key is in
			// flight and callers for other keys are not held up. A failed fetch stores nothing and
			// leaves the entry as it was.
			EfstaTokenResult fetched = fetchToken(key, credentials);
			if (fetched.isSuccessful()) {
				entry.token = fetched.getToken();
				entry.lastUsedMillis = clock.millis();
			}
			return fetched;
		}
	}

	/**
	 * Asks the provider for a token, always. Prefer {@link #getToken(EfstaTokenKey, EfstaCredentials)},
	 * which keeps the answer for the next call to re-use.
	 */
	public @NonNull EfstaTokenResult fetchToken(@NonNull EfstaTokenKey key,
			@NonNull EfstaCredentials credentials) {
		Map<String, String> form = new LinkedHashMap<>();
		// These fields make up the whole token form. The application credentials go separately, as
		// the Basic header.
		form.put("grant_type", "client_credentials");
		form.put("TaxId", key.getTaxId());
		form.put("TL", key.getLocationNumber());
		form.put("TT", key.getTillNumber());

		// The key holds the base address, and the token address is built from it again on every
		// fetch.
		String tokenUrl = new EfstaEndpoint(key.getEndpoint()).getTokenUrl();
		EfstaHttpExchange exchange = transport.postForm(EfstaCallKind.TOKEN, tokenUrl, form, credentials);
		TokenAnswer answer = parse(exchange.getResponseBody());

		EfstaOutcome outcome = EfstaCallClassifier.classify(exchange, factsOf(answer),
				EfstaExpectedAnswer.ANYTHING);
		if (outcome != EfstaOutcome.OK) {
			String detail = describe(exchange, answer);
			log.warn("EFSTA token for {} not obtained: {} ({})", key, outcome, detail);
			return EfstaTokenResult.of(outcome, null, exchange, detail, statedRefusalIn(answer));
		}

		// The token is usable until the stated lifetime less the 30-second margin. For example,
		// expires_in 3600 gives now plus 3570 seconds, and the smallest accepted lifetime, 60,
		// gives 30 seconds. The answer is read here without null checks, so this step relies on an
		// OK outcome only coming with a parsed answer that states a lifetime.
		EfstaToken token = new EfstaToken(answer.accessToken,
				Instant.now(clock).plusSeconds(answer.expiresIn - EXPIRY_MARGIN_SECONDS),
				answer.refreshToken);
		log.debug("EFSTA token for {} obtained, usable until {}", key, token.getUsableUntil());
		return EfstaTokenResult.of(EfstaOutcome.OK, token, exchange, null);
	}

	/** Forgets a held token so the next call for this key asks for a fresh one. */
	public void evict(@NonNull EfstaTokenKey key) {
		// Nothing is admitted for an unknown key. A known entry stays in the map emptied, so its
		// key still counts toward the bound.
		CacheEntry entry = TOKENS.get(key);
		if (entry == null) {
			return;
		}
		synchronized (entry) {
			entry.token = null;
		}
		log.debug("EFSTA token for {} dropped", key);
	}

	/** Empties the token cache. */
	static void flushCache() {
		// The clear is taken under ADMISSION so it cannot interleave with an admission. The map is
		// static, so this empties it for every instance.
		synchronized (ADMISSION) {
			TOKENS.clear();
		}
	}

	/** How many keys are held. */
	static int cachedKeyCount() {
		return TOKENS.size();
	}

	private CacheEntry admit(EfstaTokenKey key) {
		CacheEntry known = TOKENS.get(key);
		if (known != null) {
			return known;
		}
		synchronized (ADMISSION) {
			// A second miss may have admitted this key while it waited for the lock.
			CacheEntry raced = TOKENS.get(key);
			if (raced != null) {
				return raced;
			}
			// Only a key not yet held reaches this check, so asking again for a cached key never
			// causes another entry to be dropped. After the put, the map holds at most
			// MAX_CACHED_KEYS.
			if (TOKENS.size() >= MAX_CACHED_KEYS) {
				dropOne();
			}
			CacheEntry created = new CacheEntry();
			created.lastUsedMillis = clock.millis();
			TOKENS.put(key, created);
			return created;
		}
	}

	/**
	 * Puts one entry away. The first entry found without a usable token goes; where every token is still
	 * usable, the one untouched the longest goes.
	 */
	private void dropOne() {
		Instant now = Instant.ofEpochMilli(clock.millis());
		EfstaTokenKey oldest = null;
		long oldestUse = Long.MAX_VALUE;
		for (Iterator<Map.Entry<EfstaTokenKey, CacheEntry>> it = TOKENS.entrySet().iterator(); it.hasNext();) {
			Map.Entry<EfstaTokenKey, CacheEntry> held = it.next();
			EfstaToken token = held.getValue().token;
			// An entry with no token counts as unusable here as well. The map's iteration order is
			// unspecified, so "first" means any such entry.
			if (token == null || !token.isUsableAt(now)) {
				it.remove();
				return;
			}
			if (held.getValue().lastUsedMillis < oldestUse) {
				oldestUse = held.getValue().lastUsedMillis;
				oldest = held.getKey();
			}
		}
		// oldest stays null only when the map was empty. The info line is logged only for a
		// least-recently-used drop, not when an unusable entry goes.
		if (oldest != null) {
			TOKENS.remove(oldest);
			log.info("EFSTA token cache is full at {} keys; dropped the least recently used one",
					MAX_CACHED_KEYS);
		}
	}

	private @Nullable TokenAnswer parse(@Nullable String body) {
		// A missing or blank body gives null rather than a parse error, and is later described as
		// not readable.
		if (body == null || body.trim().isEmpty()) {
			return null;
		}
		try {
			return gson.fromJson(body, TokenAnswer.class);
		} catch (JsonSyntaxException e) {
			log.debug("EFSTA token answer could not be read", e);
			return null;
		}
	}

	private static EfstaAnswerFacts factsOf(@Nullable TokenAnswer answer) {
		if (answer == null || answer.accessToken == null || answer.accessToken.trim().isEmpty()
				|| answer.expiresIn == null) {
			return EfstaAnswerFacts.token(false);
		}
		// A lifetime outside 60 to 604800 seconds is reported apart from a missing token or
		// missing lifetime.
		return statesUsableLifetime(answer) ? EfstaAnswerFacts.token(true)
				: EfstaAnswerFacts.tokenWithUnusableLifetime();
	}

	/** Whether the stated lifetime lies within the bounds this register accepts. */
	private static boolean statesUsableLifetime(TokenAnswer answer) {
		long seconds = answer.expiresIn;
		return seconds >= MIN_LIFETIME_SECONDS && seconds <= MAX_LIFETIME_SECONDS;
	}

	/** The error the provider named, when it is one of the known refusal codes. */
	private static @Nullable String statedRefusalIn(@Nullable TokenAnswer answer) {
		if (answer == null || answer.error == null) {
			return null;
		}
		String refusal = answer.error.trim();
		// The code is trimmed before the look-up, so " invalid_grant " counts. Any other text,
		// including a blank one, yields null.
		return STATED_REFUSALS.contains(refusal) ? refusal : null;
	}

	private static String describe(EfstaHttpExchange exchange, @Nullable TokenAnswer answer) {
		if (!exchange.isAnswered()) {
			return String.valueOf(exchange.getFailure());
		}
		String status = "HTTP " + exchange.getStatus();
		if (answer == null) {
			return status + ", answer not readable";
		}
		// A named error is reported before anything else, even when the answer also carries a
		// token. An error outside the known codes is still reported as a refusal, only without the
		// code.
		if (answer.error != null && !answer.error.trim().isEmpty()) {
			String stated = statedRefusalIn(answer);
			return status + ", the provider refused" + (stated == null ? "" : ": " + stated);
		}
		if (answer.accessToken == null || answer.accessToken.trim().isEmpty()) {
			return status + ", answer carries no access token";
		}
		if (answer.expiresIn == null) {
			return status + ", answer states no lifetime";
		}
		if (!statesUsableLifetime(answer)) {
			return status + ", answer offers a token for " + answer.expiresIn
					+ " seconds, which this register cannot use";
		}
		// The answer looks usable, yet it was not classified OK; the status is all there is to say.
		return status;
	}

	private static final class CacheEntry {
		private volatile @Nullable EfstaToken token;
		/** When it was last used, so the least recently used is the one put away first. */
		private volatile long lastUsedMillis;
	}

	private static final class TokenAnswer {

		@SerializedName("access_token")
		private String accessToken;

		@SerializedName("expires_in")
		private Long expiresIn;

		@SerializedName("refresh_token")
		private String refreshToken;

		@SerializedName("error")
		private String error;
	}
}
