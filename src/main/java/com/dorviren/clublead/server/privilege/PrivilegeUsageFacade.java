/*
 * Declares the remote contract for privilege usages. Usages can be listed by scope and date or by
 * person and date interval, both filtered by misuse state. Misuses or punishments can be
 * cancelled, and a single usage or sanction can be loaded by key.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionDTO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageMisuseState;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.privilege.PrivilegeSanctionKey;
import dk.talnotia.eclub.privilege.PrivilegeUsageKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

/**
 *         Facade for privilege usages
 *
 */
@Remote
public interface PrivilegeUsageFacade {
    List<PrivilegeUsageViewDTO> getUsages(Scope scope, SimpleDate date, Collection<PrivilegeUsageMisuseState> states);
    /**
     * Looks a person up by federated key and covers a date interval, not a single date.
     */
    List<PrivilegeUsageViewDTO> getUsages(FederatedIntegerKey federatedPersonKey, SimpleDateInterval interval, Collection<PrivilegeUsageMisuseState> states);
    /**
     * Takes raw integer usage keys, not PrivilegeUsageKey objects, and can fail with
     * ClientException.
     */
    void cancelMisusesOrPunishments(List<Integer> usageKeys) throws ClientException;
    /**
     * Can fail with ClientException, whereas getSanction declares no checked exception.
     */
    PrivilegeUsageDTO getUsage(PrivilegeUsageKey privilegeUsageKey) throws ClientException;
    PrivilegeSanctionDTO getSanction(PrivilegeSanctionKey privilegeSanctionKey);
}
