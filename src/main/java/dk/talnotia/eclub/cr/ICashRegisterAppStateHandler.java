/*
 * Callback that receives the id of a cash register after an open or close wizard completes without
 * cancel.
 */
package dk.talnotia.eclub.cr;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

public interface ICashRegisterAppStateHandler {

    void handle(FederatedIntegerKey cashRegisterId);
}
