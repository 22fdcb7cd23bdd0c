/*
 * Declares the remote EJB contract for privilege sets: creating and updating them, changing their
 * state, and managing their includes and product and access privileges. It also covers grant
 * import, usage and audit queries, and resolving which privileges a person holds at a center and
 * time. Several mutating operations return a FullPrivilegeSetDTO, so a caller gets the set's
 * updated state without a second call.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.IBookingData;
import com.dorviren.clublead.server.privilege.access.AccessPrivilegeCreateDTO;
import com.dorviren.clublead.server.privilege.access.AccessPrivilegeUpdateDTO;
import com.dorviren.clublead.server.privilege.audit.AccessPrivilegesAuditFilterDTO;
import com.dorviren.clublead.server.privilege.audit.AccessPrivilegesAuditResultDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeCreateDTO;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeUpdateDTO;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;
import com.google.common.base.Optional;
import com.google.common.collect.Multimap;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;

import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.Nullable;

/**
 *         Interface for privileges including CRUD operations
 */
@Remote
public interface PrivilegeFacade {

    /**
     * Filtering is driven by the fields of PrivilegeSetFilterDTO, such as scope, states, group,
     * type and product references.
     */
    List<PrivilegeSetDTO> getPrivilegeSets(PrivilegeSetFilterDTO filter);
    /**
     * groupId is boxed and may therefore be passed as null.
     */
    FullPrivilegeSetDTO getFullPrivilegeSet(int privilegeSetId, Integer groupId);
    PrivilegeSetDTO createPrivilegeSet(PrivilegeSetCreateDTO createDTO);
    Collection<PrivilegeSetDTO> getIncludable(int privilegeSetId);
    /**
     * These three state changes take lists of ids, so several sets change state in one call.
     */
    void blockPrivilegeSet(final List<Integer> privilegeSetIds);
    void activatePrivilegeSet(final List<Integer> privilegeSetIds);
    void inactivatePrivilegeSet(final List<Integer> privilegeSetIds);
    PrivilegeSetDTO updatePrivilegeSet(PrivilegeSetUpdateDTO updateDTO);
    /**
     * Adds several includes at once but removes them one at a time. Both return the resulting full
     * set.
     */
    FullPrivilegeSetDTO addIncludes(int privilegeSetId, Collection<Integer> includeIds);
    FullPrivilegeSetDTO removeInclude(int privilegeSetId, final int includeId);
    Collection<Privilege> getProductPrivileges(int privilegeSetId);
    /**
     * Adding and updating product privileges can fail with ProductReferenceNotValidException.
     */
    void addProductPrivilege(int privilegeSetId, ProductPrivilegeCreateDTO createDTO) throws ProductReferenceNotValidException;
    void updateProductPrivilege(ProductPrivilegeUpdateDTO updateDTO) throws ProductReferenceNotValidException;
    /**
     * A privilege is removed by its own id alone. The returned full set is the one that contained
     * it.
     */
    FullPrivilegeSetDTO removeProductPrivilege(final int privilegeId);
    /**
     * Adding and updating access privileges can fail with AccessGroupNotValidException.
     */
    void addAccessPrivilege(int privilegeSetId, AccessPrivilegeCreateDTO createDTO) throws AccessGroupNotValidException;
    void updateAccessPrivilege(AccessPrivilegeUpdateDTO updateDTO) throws AccessGroupNotValidException;
    FullPrivilegeSetDTO removeAccessPrivilege(final int privilegeId);
    /**
     * The overload with only an id returns grants. The overload that also takes a privilege type
     * and a date interval returns usage records instead.
     */
    List<PrivilegeGrantDTO> getUsages(final int privilegeSetId);
    List<PrivilegeUsageDTO> getUsages(final int privilegeSetId, final PrivilegeType privilegeType, final SimpleDateInterval interval);
    /**
     * Resolves the person's privileges of one type at a center for a given date and time.
     */
    Collection<PersonResolvedPrivilegeDTO> getPersonResolvedPrivileges(final PersonKey personKey,
                                                                       final PrivilegeType privilegeType,
                                                                       final CenterKey centerKey,
                                                                       final SimpleDate date,
                                                                       final SimpleTime time);

    /**
     * Same lookup as the overload above, plus a flag for including inactive privileges.
     */
    Collection<PersonResolvedPrivilegeDTO> getPersonResolvedPrivileges(final PersonKey personKey,
                                                                       final PrivilegeType privilegeType,
                                                                       final CenterKey centerKey,
                                                                       final SimpleDate date,
                                                                       final SimpleTime time,
                                                                       final boolean includeInactive);

    /**
     * Keyed by center, so a single call covers all centers and one center can map to several
     * resolved privileges. The person is identified by a federated key, not a PersonKey.
     */
    Multimap<CenterKey, PersonResolvedPrivilegeDTO> getPersonResolvedAccessPrivilegesForAllCenters(FederatedIntegerKey federatedPersonKey,
                                                                                                   SimpleDate date,
                                                                                                   SimpleTime time,
                                                                                                   boolean includeProvisional);

    /**
     * Can fail with PrivilegeGroupTooLowException, whose message arguments are the group name and
     * scope name.
     */
    void changeGroup(List<Integer> privilegeSetIds, Integer newGroupId) throws PrivilegeGroupTooLowException;
    /**
     * Moving a set up can fail both on the group level and on access group validity.
     */
    void movePrivilegeSetUp(int id, Tree tree) throws PrivilegeGroupTooLowException, AccessGroupNotValidException;
    /**
     * Each import names its privilege set by name and scope, not by id.
     */
    void importGrants(Collection<PrivilegeGrantImportDTO> grants);

    AccessPrivilegesAuditResultDTO getAccessPrivilegeAudit(final AccessPrivilegesAuditFilterDTO dto);

    /**
     * Checks if this privilege set is modifiable mainly in terms of not
     * having at least one active grant.
     */
    boolean isPrivilegeSetReusabilityModifiable(Integer privilegeSetId);

    /**
     * The id is boxed here, unlike in getFullPrivilegeSet.
     */
    PrivilegeSetDTO getPrivilegeSet(Integer privilegeSetId);

    /**
     * Returns Guava's Optional rather than java.util.Optional, so callers must use Guava's API.
     */
    Optional<SimpleDateTime> getNextAvailableTime(IBookingData bookingData, FederatedIntegerKey federatedPersonKey);

    /**
     * Check if the person has the privilege for access group
     * @return ResolvedPrivilege if no privilege null
     */
    @Nullable ResolvedPrivilege checkPrivilegeForAccessGroup(
            PersonKey personKey,
            CenterKey centerKey,
            AccessGroupKey accessGroup,
            @Nullable SimpleDateTime dateTime,
            @Nullable Boolean checkRole,
            UserInterfaceType interfaceType);

    /**
     * Flush the person privilege cache
     * @param personKey the person to flush
     */
    void flushPersonPrivilegeCache(PersonKey personKey);

    /**
     * Takes a plain int product key, not a typed key.
     */
    boolean hasAddOnProductPrivilege(int productKey);
}
