package com.dorviren.clublead.server.invoice;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionMatchDTO;

import java.util.List;

/**
 * Lookup of AR transaction matches by the paid (payee) or paying (payer) transaction key.
 */
public interface Matches {

    /**
     * Both lookups return absent when no match is indexed under the key.
     */
    Optional<List<ARTransactionMatchDTO>> findByPayee(FederatedIntegerSubKey key);

    Optional<List<ARTransactionMatchDTO>> findByPayer(FederatedIntegerSubKey key);

}
