/*
 * Immutable, serializable pairing of a client instance reference with its status and a log string,
 * all set once in the constructor and only read afterwards.
 */
package dk.talnotia.eclub.base.client;

import dk.talnotia.eclub.util.client.ClientInstanceRef;

import java.io.Serializable;

public final class ClientInstanceDTO implements Serializable {

   private final ClientInstanceRef ref;
   private final ClientStatus clientStatus;
   private final String clientLog;

   public ClientInstanceDTO(ClientInstanceRef ref, ClientStatus clientStatus, String clientLog) {
      this.ref = ref;
      this.clientStatus = clientStatus;
      this.clientLog = clientLog;
   }

   public ClientInstanceRef getRef() {
      return ref;
   }

   public ClientStatus getClientStatus() {
      return clientStatus;
   }

   public String getClientLog() {
      return clientLog;
   }
}
