/*
 * Builds the PrivilegeReceiver for a subscription request from a center, an optional person, a
 * person type, a company, an agreement and a campaign code. An existing person gives a
 * PersonPrivilegeReceiver, or an undefined-person receiver when the requested type differs and the
 * change is permitted. Without a person, the result is anonymous when no type is given and an
 * undefined person otherwise. A person key that matches no stored person surfaces as an
 * EJBException.
 */
package com.dorviren.clublead.server.privilege.receiver;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUtil;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class SubscriptionPrivilegeReceiverUtil
{
    /**
     * Every path dereferences centerKey, so it must not be null, even when no person is given.
     */
    public static @NonNull PrivilegeReceiver getPrivilegeReceiver(CenterKey centerKey, PersonType personType,
            FederatedIntegerKey personKey, FederatedIntegerKey companyKey, FederatedIntegerSubKey agreementKey,
            UserInterfaceType userInterfaceType, @Nullable String campaignCode)
    {
        try
        {
            if (personKey != null)
            {
                Person person = PersonUtil.getLocalHome().findByPrimaryKey(personKey);
                // A null personType accepts whatever type the stored person already has.
                if (personType == null || person.getPersonType() == personType)
                {
                    // When the person's home center differs from the requested one, the requested
                    // center is passed as the alternative center. For example, a person keyed to
                    // center 100 who is asked about at center 200 gets center 200 as the
                    // alternative.
                    if (personKey.getCenter() == centerKey.toInt())
                    {
                        return new PersonPrivilegeReceiver(PersonKey.orNull(personKey),
                                PersonFullNameCache.getInstance().getPersonName(personKey), campaignCode);
                    } else
                    {
                        CenterInfo alternativeCenter = ScopeProvider.getGlobal().getCenter(centerKey);
                        return new PersonPrivilegeReceiver(PersonKey.orNull(personKey),
                                PersonFullNameCache.getInstance().getPersonName(personKey), campaignCode,
                                alternativeCenter);
                    }
                } else
                {
                    // A type change is allowed for a prospective member, or for a person from
                    // another center when the request comes from the CLIENT interface. Any other
                    // case throws IllegalArgumentException.
                    if (person.getStatus().isProspectiveMember()
                            || (personKey.getCenter() != centerKey.toInt() && userInterfaceType == UserInterfaceType.CLIENT))
                    {
                        return new UndefinedPersonPrivilegeReceiver(personType, companyKey, agreementKey,
                                userInterfaceType, ScopeProvider.getGlobal().getCenter(centerKey.toInt()), campaignCode);
                    } else
                    {
                        throw new IllegalArgumentException("Cannot change person type or transfer active members");
                    }
                }
            }
            if (personType == null)
            {
                return new AnonymousPrivilegeReceiver(ScopeProvider.getGlobal().getCenter(centerKey.toInt()),
                        campaignCode);
            } else
            {
                return new UndefinedPersonPrivilegeReceiver(personType, companyKey, agreementKey, userInterfaceType,
                        ScopeProvider.getGlobal().getCenter(centerKey.toInt()), campaignCode);
            }
        } catch (ObjectNotFoundException e)
        {
            throw new EJBException(e);
        }
    }
}
