package com.dorviren.clublead.server.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.AutoTransferCorporateMembersEnum;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonDTO;

/**
 * Decides whether a corporate member in a head office center should be moved to the center they
 * are assigned to.
 */
public final class AutoTransferHeadOfficeCorporateMember
{
    public interface ActionChecker
    {
        boolean hasRoleInCenter(Actions action, CenterKey centerKey);
    }

    /**
     * Checks if member from head office corporate center should be transferred to the club it is assigned to
     *
     * @return true if member should be transferred. false otherwise
     */
    public static boolean check(
        PersonDTO person,
        CenterKey transferToCenter, ActionChecker actionChecker)
    {
        Preconditions.checkNotNull(person);
        Preconditions.checkNotNull(transferToCenter);

        // The person's current center is taken from the center part of their person key.
        return check(person.getPersonType(), person.getPersonKey().getCenterKey(), transferToCenter,
            actionChecker);
    }

    /**
     * Checks if member from head office corporate center should be transferred to the club it is assigned to
     *
     * @return true if member should be transferred. false otherwise
     */
    public static boolean check(PersonType personType,
        CenterKey currentPersonCenter,
        CenterKey transferToCenter,
        ActionChecker actionChecker)
    {
        Preconditions.checkNotNull(personType);
        Preconditions.checkNotNull(currentPersonCenter);
        Preconditions.checkNotNull(transferToCenter);

        // Already in the same center should be transferred to?
        if(currentPersonCenter.equals(transferToCenter))
        {
            return false;
        }

        // Corporate?
        if(personType != PersonType.CORPORATE)
        {
            return false;
        }

        // Currently in a Head Office corporate center?
        CenterInfo center = ScopeProvider.getGlobal().getCenter(currentPersonCenter);
        // Only reached for corporate persons outside the target center, so the global scope lookup
        // is skipped for everyone else.
        if(!center.getCenterType().isHeadOffice())
        {
            return false;
        }

        // System property option to transfer?
        AutoTransferCorporateMembersEnum autoTransferOption = SystemPropertyProviderUtil.getValue(
            SystemPropertyKey.AUTO_TRANSFER_HEAD_OFFICE_CORPORATE_MEMBERS_TO_CLUB, transferToCenter)
            .getAutoTransferCorporateMembersOption();
        // The option is read for the destination center, not the person's current one.
        if(autoTransferOption.equals(AutoTransferCorporateMembersEnum.DO_NOT_TRANSFER))
        {
            return false;
        }

        // User has role to perform the transfer?
        boolean hasRole = actionChecker.hasRoleInCenter(
            Actions.TRANSFER_HEAD_OFFICE_CORPORATE_MEMBERS_TO_CLUB, transferToCenter);
        // The role check runs last, so actionChecker is only used when every other condition
        // holds. It is not null-checked, and a null checker only goes unnoticed when an earlier
        // check returns false.
        if(!hasRole)
        {
            return false;
        }

        return true;
    }
}
