/*
 * Immutable, serializable security settings for a client: session and card timeouts, whether
 * version checking is enabled, an administrator key, a client expiration interval and a sandbox
 * scope. Values are stored as passed and returned unchanged by the getters.
 */
package dk.talnotia.eclub.base.client;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;

public final class ClientSecurityConfiguration implements Serializable {

   /**
    * A primitive int, so never null; the constructor enforces no range, so zero or negative values
    * pass through unchanged to whoever reads them.
    */
   private final int sessionTimeout;
   private final int cardTimeout;
   private final boolean versionCheckEnabled;
   /**
    * The reference fields from here down are not checked and are null if the caller passes null.
    */
   private final FederatedIntegerKey administratorId;
   private final TimeSpan clientExpirationInterval;
   private final Scope sandbox;

   public ClientSecurityConfiguration(final int sessionTimeout,
                                      final int cardTimeout,
                                      final boolean versionCheckEnabled,
                                      final FederatedIntegerKey administratorId,
                                      final TimeSpan clientExpirationInterval,
                                      final Scope sandbox) {
      this.sessionTimeout = sessionTimeout;
      this.cardTimeout = cardTimeout;
      this.versionCheckEnabled = versionCheckEnabled;
      this.administratorId = administratorId;
      this.clientExpirationInterval = clientExpirationInterval;
      this.sandbox = sandbox;
   }

   public int getSessionTimeout() {
      return sessionTimeout;
   }

   public int getCardTimeout() {
      return cardTimeout;
   }

   public boolean isVersionCheckEnabled() {
      return versionCheckEnabled;
   }

   public FederatedIntegerKey getAdministratorId() {
      return administratorId;
   }

   public TimeSpan getClientExpirationInterval() {
      return clientExpirationInterval;
   }

   public Scope getSandbox() {
      return sandbox;
   }
}
