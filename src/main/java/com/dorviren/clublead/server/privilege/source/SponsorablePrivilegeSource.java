package com.dorviren.clublead.server.privilege.source;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * Interface for privilege source that is sponsorable
 *
 */
public interface SponsorablePrivilegeSource<G, S> extends PrivilegeSource<G, S> {

    /**
     * Federated key of the sponsor behind this source.
     */
    FederatedIntegerKey getSponsorKey();

}
