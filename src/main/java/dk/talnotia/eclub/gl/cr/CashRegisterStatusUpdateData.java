/*
 * Pairs a cash register key with a CashRegisterState in a Serializable holder whose two final
 * fields are set only by the constructor and read through getters.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.server.gl.cr.CashRegisterState;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

public final class CashRegisterStatusUpdateData implements Serializable
{
    private final FederatedIntegerKey key;
    private final CashRegisterState state;
    
    public CashRegisterStatusUpdateData(final FederatedIntegerKey key, final CashRegisterState state)
    {
        this.key = key;
        this.state = state;
    }
    
    public FederatedIntegerKey getKey()
    {
        return key;
    }
    
    public CashRegisterState getState()
    {
        return state;
    }

}
