/*
 * Receives the outcome of an authorization code flow: success, failure with its cause, or
 * cancellation.
 */
package dk.talnotia.eclub.util.appframework.resources;

public interface AuthorizationCodeFlowStatusListener {
    void authorizationCodeFlowSuccess();

    void authorizationCodeFlowFailed(Throwable cause);

    void authorizationCodeFlowCancelled();
}
