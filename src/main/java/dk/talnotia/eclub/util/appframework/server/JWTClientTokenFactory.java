/*
 * Factory that wraps each token string in a JWTClientToken, parsing its exp claim.
 */
package dk.talnotia.eclub.util.appframework.server;

public class JWTClientTokenFactory implements ClientTokenFactory {

    @Override
    public ClientToken create(String tokenString) {
        return new JWTClientToken(tokenString);
    }
}
