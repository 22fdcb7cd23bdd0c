/*
 * Adds to the inherited register fields the federated key of the register to update, fixed at
 * construction.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

public class CashRegisterUpdateDTO extends CashRegisterBaseDTO {

    private final FederatedIntegerKey key;

    public CashRegisterUpdateDTO(FederatedIntegerKey key) {
        this.key = key;
    }

    public FederatedIntegerKey getKey() {
        return key;
    }

}
