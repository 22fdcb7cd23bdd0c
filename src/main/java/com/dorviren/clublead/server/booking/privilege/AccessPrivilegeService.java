package com.dorviren.clublead.server.booking.privilege;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.usage.AccessProductDTO;
import com.dorviren.clublead.server.privilege.AccessGroupKey;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Access privileges: whether a person (or another privilege receiver) holds a privilege that gives
 * access to an access group at a time, which products would give that access, who grants access
 * to a group, and when the person may next use the group.
 */
@Local
public interface AccessPrivilegeService {

    /** The privilege of the receiver that the matcher selects, or null when the receiver has none. */
    @Nullable
    ResolvedPrivilege getAccessPrivilege(PrivilegeReceiver receiver, AccessPrivilegeMatcher privilegeMatcher);

    /** The privilege of the person that the matcher selects, or null when the person has none. */
    @Nullable
    ResolvedPrivilege getAccessPrivilege(FederatedIntegerKey personKey, AccessPrivilegeMatcher privilegeMatcher);

    /** All privileges of the receiver that match, not only the one that would be used. */
    Collection<ResolvedPrivilege> getAllAccessPrivileges(PrivilegeReceiver receiver, AccessPrivilegeMatcher privilegeMatcher);

    /**
     * The products that would give the access the matcher asks for. The person may be null, then
     * the products are those offered to anyone.
     */
    List<AccessProductDTO> getAccessProducts(@Nullable Person person, AccessPrivilegeMatcher privilegeMatcher);

    /** As {@link #getAccessProducts}, limited to products that give unlimited access. */
    Collection<AccessProductDTO> getUnlimitedAccessProducts(@Nullable Person person, AccessPrivilegeMatcher privilegeMatcher)
            throws ObjectNotFoundException;

    /** The grants (subscriptions, clip cards, campaigns and so on) that give access as the matcher describes. */
    Collection<PrivilegeGrantDTO> getAccessGranters(AllAccessPrivilegeMatcher privilegeMatcher);

    /**
     * When the person has to wait before using one of the access groups in the interval (for
     * example because of a frequency restriction or a sanction), the first time the person may use
     * it; absent when the person need not wait.
     */
    Optional<SimpleDateTime> getNextAvailableTime(CenterInfo center, @Nullable FederatedIntegerKey personKey,
            Collection<Integer> accessGroupIds, TimeInterval timeInterval);

    /**
     * The privilege the person holds for the access group in the center at the time (now when
     * null), or null when the person holds none. Tentative privileges count only when
     * includeTentative is true.
     */
    @Nullable
    ResolvedPrivilege checkPrivilegeForAccessGroup(PersonKey personKey, CenterKey centerKey, AccessGroupKey accessGroupKey,
            @Nullable SimpleDateTime dateTime, @Nullable Boolean includeTentative, UserInterfaceType userInterfaceType);
}
