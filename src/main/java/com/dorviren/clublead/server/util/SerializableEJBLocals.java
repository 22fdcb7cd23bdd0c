/*
 * Wraps CashRegister, AccountReceivable and GiftCard locals in SerializableEJBLocal instances
 * keyed by FederatedIntegerKey. Each anonymous subclass reloads its entity through its local
 * home's findByPrimaryKey when the transient entity is absent, for example after deserialization.
 * The overload used is chosen by the static type of the argument.
 */
package com.dorviren.clublead.server.util;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableUtil;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterUtil;
import dk.talnotia.eclub.gl.ic.GiftCard;
import dk.talnotia.eclub.gl.ic.GiftCardUtil;

import javax.ejb.ObjectNotFoundException;

/**
 * Useful factory for common EJBLocal types.
 */
public final class SerializableEJBLocals {

    /**
     * A null register gives a wrapper whose key is null, so get() returns null without any lookup.
     */
    public static SerializableEJBLocal<CashRegister, FederatedIntegerKey> create(CashRegister cashRegisterLocal) {
        return new SerializableEJBLocal<CashRegister, FederatedIntegerKey>(cashRegisterLocal) {
            @Override
            protected CashRegister getEJBLocal(FederatedIntegerKey key) throws ObjectNotFoundException {
                // Reached from get() only when the transient entity is absent; the base class
                // turns an ObjectNotFoundException into SerializedEntityNotFoundByKeyException.
                return CashRegisterUtil.getLocalHome().findByPrimaryKey(key);
            }
        };
    }

    public static SerializableEJBLocal<AccountReceivable, FederatedIntegerKey> create(AccountReceivable accountReceivableLocal) {
        return new SerializableEJBLocal<AccountReceivable, FederatedIntegerKey>(accountReceivableLocal) {
            @Override
            protected AccountReceivable getEJBLocal(FederatedIntegerKey key) throws ObjectNotFoundException {
                // Looks up the account receivable the same way, through its own local home.
                return AccountReceivableUtil.getLocalHome().findByPrimaryKey(key);
            }
        };
    }

    public static SerializableEJBLocal<GiftCard, FederatedIntegerKey> create(GiftCard giftCardLocal) {
        return new SerializableEJBLocal<GiftCard, FederatedIntegerKey>(giftCardLocal) {
            @Override
            protected GiftCard getEJBLocal(FederatedIntegerKey key) throws ObjectNotFoundException {
                // Gift cards are reloaded by primary key through the GiftCard local home.
                return GiftCardUtil.getLocalHome().findByPrimaryKey(key);
            }
        };
    }

    /**
     * Do not instantiate.
     */
    private SerializableEJBLocals() {}
}
