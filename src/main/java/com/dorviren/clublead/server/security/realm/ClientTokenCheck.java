/*
 * Verifies a compact RS256 JWT against one CA public key and returns its claims as string sets.
 * The token is split into three parts, the header's alg is checked, the signature is verified over
 * the first two parts, and then issuer, subject and expiry are checked. Any failure yields null,
 * including malformed input that throws during decoding.
 */
package com.dorviren.clublead.server.security.realm;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;
import java.util.Base64;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The check of a client token, the JWT that the server's client service issues to a registered client for its
 * signed certificate: signed RS256 with the key of the server's CA, issuer {@value #ISSUER}, subject the client
 * id, the roles in the claim {@value #GROUPS_CLAIM} and an expiry. A token passes when its signature verifies with
 * the CA certificate's public key, its issuer is {@value #ISSUER}, it has a subject and it has not expired.
 */
public class ClientTokenCheck {

	/** The issuer of the client tokens. */
	public static final String ISSUER = "clublead";

	/** The claim holding the roles. */
	public static final String GROUPS_CLAIM = "groups";

	/**
	 * A single ObjectMapper is shared by all instances, for read-only tree parsing.
	 */
	private static final ObjectMapper JSON = new ObjectMapper();

	private final PublicKey caKey;

	/**
	 * @param caKey
	 *          the public key of the CA that signs the tokens
	 */
	public ClientTokenCheck(final PublicKey caKey) {
		this.caKey = caKey;
	}

	/**
	 * @param token
	 *          the token as sent (compact JWS)
	 * @param now
	 *          the time of the check, in milliseconds
	 * @return the token's claims, each with its values (an array claim such as {@value #GROUPS_CLAIM} has one value
	 *         per element), the subject under "sub"; {@code null} when the token does not pass
	 */
	public Map<String, Set<String>> check(final String token, final long now) {
		// The limit of -1 keeps trailing empty parts. For example, "h.p." gives three parts with
		// an empty signature that fails verification, while "h.p" gives two and is refused here.
		final String[] parts = token.split("\\.", -1);
		if (parts.length != 3) {
			return null;
		}
		try {
			final Base64.Decoder decoder = Base64.getUrlDecoder();
			final JsonNode header = JSON.readTree(decoder.decode(parts[0]));
			// Only RS256 is accepted, so a header naming any other algorithm, or none, is refused
			// before any signature work.
			if (header == null || !"RS256".equals(header.path("alg").asText())) {
				return null;
			}
			final Signature signature = Signature.getInstance("SHA256withRSA");
			signature.initVerify(caKey);
			// The signed bytes are the Base64url text "header.payload" exactly as sent, not the
			// decoded JSON.
			signature.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
			if (!signature.verify(decoder.decode(parts[2]))) {
				return null;
			}
			// Claims are parsed only after the signature verifies, so unsigned content is never
			// read.
			final JsonNode claims = JSON.readTree(decoder.decode(parts[1]));
			// exp is in seconds and now is in milliseconds. For example, exp 1700 gives 1,700,000
			// ms, and the token passes only while now is below that. A missing or non-numeric exp,
			// an empty sub, or an issuer other than ISSUER refuses it.
			if (claims == null || !claims.isObject() || !ISSUER.equals(claims.path("iss").asText())
					|| claims.path("sub").asText().isEmpty() || !claims.path("exp").canConvertToLong()
					|| claims.path("exp").asLong() * 1000 <= now) {
				return null;
			}
			return toAttributes(claims);
		} catch (IOException | GeneralSecurityException | IllegalArgumentException e) {
			// not a token: bad Base64, JSON or signature encoding
			return null;
		}
	}

	private static Map<String, Set<String>> toAttributes(final JsonNode claims) {
		// The LinkedHashMap and LinkedHashSet keep claims and array elements in token order, and
		// duplicate array values collapse into one.
		final Map<String, Set<String>> attributes = new LinkedHashMap<>();
		final Iterator<Map.Entry<String, JsonNode>> fields = claims.fields();
		while (fields.hasNext()) {
			final Map.Entry<String, JsonNode> field = fields.next();
			final Set<String> values = new LinkedHashSet<>();
			if (field.getValue().isArray()) {
				for (final JsonNode element : field.getValue()) {
					// Scalars give their plain text, for example "admin". Nested objects or arrays
					// give their JSON text.
					values.add(element.isValueNode() ? element.asText() : element.toString());
				}
			} else {
				values.add(field.getValue().isValueNode() ? field.getValue().asText() : field.getValue().toString());
			}
			// Each value set is wrapped read-only, but the returned map itself can be changed.
			attributes.put(field.getKey(), Collections.unmodifiableSet(values));
		}
		return attributes;
	}
}
