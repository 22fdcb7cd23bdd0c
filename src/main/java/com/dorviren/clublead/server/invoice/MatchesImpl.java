/*
 * Indexes a fixed list of AR transaction matches twice, once by paid transaction key and once by
 * paying transaction key, so each lookup is a single map access. Both maps are built in the
 * constructor, and this class never modifies them afterwards.
 */
package com.dorviren.clublead.server.invoice;

import com.dorviren.clublead.util.Maps;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionMatchDTO;

import java.util.List;
import java.util.Map;

/**
 * Implementation of {@link Matches}.
 */
public class MatchesImpl implements Matches {

    private final Map<FederatedIntegerSubKey, List<ARTransactionMatchDTO>> mapByPayees;
    private final Map<FederatedIntegerSubKey, List<ARTransactionMatchDTO>> mapByPayers;

    public MatchesImpl(List<ARTransactionMatchDTO> matches) {
        // A null list fails fast with a NullPointerException. The list is copied so that both
        // indexes are built from the same snapshot.
        List<ARTransactionMatchDTO> matchList = Lists.newArrayList(Preconditions.checkNotNull(matches));
        // The key functions are instance field initializers, which Java runs before the
        // constructor body. They are therefore non-null here even though they are declared below.
        this.mapByPayees = Maps.asMapOfLists(matchList, funcPayeeKey);
        this.mapByPayers = Maps.asMapOfLists(matchList, funcPayerKey);
    }

    private final Function<ARTransactionMatchDTO, FederatedIntegerSubKey> funcPayeeKey = new Function<ARTransactionMatchDTO, FederatedIntegerSubKey>() {
        @Override
        public FederatedIntegerSubKey apply(ARTransactionMatchDTO value) {
            return value.getPaidARTKey();
        }
    };

    private final Function<ARTransactionMatchDTO, FederatedIntegerSubKey> funcPayerKey = new Function<ARTransactionMatchDTO, FederatedIntegerSubKey>() {
        @Override
        public FederatedIntegerSubKey apply(ARTransactionMatchDTO value) {
            return value.getPayingARTKey();
        }
    };

    @Override
    public Optional<List<ARTransactionMatchDTO>> findByPayee(FederatedIntegerSubKey key) {
        // An unknown key gives Optional.absent() rather than null.
        return Optional.fromNullable(mapByPayees.get(key));
    }

    @Override
    public Optional<List<ARTransactionMatchDTO>> findByPayer(FederatedIntegerSubKey key) {
        return Optional.fromNullable(mapByPayers.get(key));
    }

}
