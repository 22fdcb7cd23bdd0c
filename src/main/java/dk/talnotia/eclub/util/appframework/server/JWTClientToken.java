/*
 * Client token backed by a JWS string whose exp claim is read once, at construction. The string is
 * kept unchanged. A string that does not parse makes the constructor throw a RuntimeException.
 */
package dk.talnotia.eclub.util.appframework.server;

import com.nimbusds.jose.JWSObject;

import java.text.ParseException;

public final class JWTClientToken implements ClientToken {
    private final long expiryTime;
    private final String token;

    public JWTClientToken(String token) {
        this.token = token;
        try {
            JWSObject jwsObject = JWSObject.parse(token);
            expiryTime = (long)jwsObject.getPayload().toJSONObject().get("exp");
        }
        catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public long getExpiry() {
        return expiryTime;
    }

    @Override
    public String getTokenString() {
        return token;
    }
}
