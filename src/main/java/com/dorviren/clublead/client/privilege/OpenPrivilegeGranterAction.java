package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.company.agreement.CompanyAgreementController;
import com.dorviren.clublead.client.privilege.group.ReceiverGroupController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegeGranter;
import com.dorviren.clublead.server.privilege.ReceiverGroupFacade;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupDTO;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPrivilegeGranter;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.ic.OpenGlobalProductAction;
import dk.talnotia.eclub.gl.ic.OpenLocalProductAction;
import dk.talnotia.eclub.gl.ic.priv.AddonPrivilegeGranter;
import dk.talnotia.eclub.gl.ic.priv.GlobalCardPrivilegeGranter;
import dk.talnotia.eclub.gl.ic.priv.GlobalSubscriptionPrivilegeGranter;
import dk.talnotia.eclub.gl.ic.priv.LocalCardPrivilegeGranter;
import dk.talnotia.eclub.gl.ic.priv.LocalSubscriptionPrivilegeGranter;
import dk.talnotia.eclub.person.CompanyAgreementPrivilegeGranter;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Collection;
import java.util.Collections;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

/**
 * Action that opens the corresponding controller/editor for a given privilege granter.
 */
public class OpenPrivilegeGranterAction extends ClubLeadAction
{

    /** The granter. */
    private final PrivilegeGranter granter;

    /** The ui mode. */
    private final UIMode uiMode;

    /** The parent. */
    private final Shell parent;

    /** The changed. */
    private boolean changed;

    /**
     * Creates a new OpenPrivilegeGranterAction.
     * 
     * @param granter the granter
     * @param uiMode the edit mode
     * @param parent the parent Shell
     */
    public OpenPrivilegeGranterAction(final PrivilegeGranter granter, final UIMode uiMode, final Shell parent)
    {
        // Stores the arguments. Nothing is opened until run is called.
        this.granter = granter;
        this.uiMode = uiMode;
        this.parent = parent;
    }

    /**
     * Dispatches on the concrete granter type. Other types, such as
     * SubscriptionCampaignPrivilegeGranter and AddonPrivilegeGranter, open nothing and leave
     * changed as it was.
     */
    @Override
    public void run()
    {
        if (granter instanceof CompanyAgreementPrivilegeGranter)
        {
            final CompanyAgreementPrivilegeGranter caGranter = (CompanyAgreementPrivilegeGranter) granter;
            openCompanyAgreement(caGranter, uiMode);
        } else if (granter instanceof LocalSubscriptionPrivilegeGranter)
        {
            final LocalSubscriptionPrivilegeGranter lsGranter = (LocalSubscriptionPrivilegeGranter) granter;
            openLocalSubscription(lsGranter, uiMode);
        } else if (granter instanceof LocalCardPrivilegeGranter)
        {
            final LocalCardPrivilegeGranter lcGranter = (LocalCardPrivilegeGranter) granter;
            openLocalCard(lcGranter, uiMode);
        } else if (granter instanceof GlobalSubscriptionPrivilegeGranter)
        {
            final GlobalSubscriptionPrivilegeGranter lsGranter = (GlobalSubscriptionPrivilegeGranter) granter;
            openGlobalSubscription(lsGranter, uiMode);
        } else if (granter instanceof GlobalCardPrivilegeGranter)
        {
            final GlobalCardPrivilegeGranter lcGranter = (GlobalCardPrivilegeGranter) granter;
            openGlobalCard(lcGranter, uiMode);
        } else if (granter instanceof ReceiverGroupPrivilegeGranter)
        {
            final ReceiverGroupPrivilegeGranter rgGranter = (ReceiverGroupPrivilegeGranter) granter;
            openReceiverGroup(rgGranter, uiMode);
        }
    }

    /**
     * Open company agreement.
     * 
     * @param granter the granter
     * @param uiMode the ui mode
     */
    private void openCompanyAgreement(final CompanyAgreementPrivilegeGranter granter, final UIMode uiMode)
    {
        // changed takes whatever the company agreement dialog reports.
        changed = CompanyAgreementController.open(parent, uiMode.toViewMode(), granter.getReference());
    }

    /**
     * Open local subscription.
     * 
     * @param granter the granter
     * @param mode the edit mode
     */
    private void openLocalSubscription(final LocalSubscriptionPrivilegeGranter granter, final UIMode mode)
    {
        // The product action reports no outcome, so changed is set to true once run returns.
        new OpenLocalProductAction(mode, granter.getReference()).run();
        changed = true;
    }

    /**
     * Open local card.
     * 
     * @param granter the granter
     * @param mode the edit mode
     */
    private void openLocalCard(final LocalCardPrivilegeGranter granter, final UIMode mode)
    {
        new OpenLocalProductAction(mode, granter.getReference()).run();
        changed = true;
    }

    /**
     * Open global subscription.
     * 
     * @param granter the granter
     * @param mode the edit mode
     */
    private void openGlobalSubscription(final GlobalSubscriptionPrivilegeGranter granter, final UIMode mode)
    {
        new OpenGlobalProductAction(mode, granter.getReference()).run();
        changed = true;
    }

    /**
     * Open global card.
     * 
     * @param granter the granter
     * @param mode the edit mode
     */
    private void openGlobalCard(final GlobalCardPrivilegeGranter granter, final UIMode mode)
    {
        new OpenGlobalProductAction(mode, granter.getReference()).run();
        changed = true;
    }

    /**
     * Open receiver group.
     * 
     * @param granter the granter
     * @param mode the edit mode
     */
    private void openReceiverGroup(final ReceiverGroupPrivilegeGranter granter, final UIMode mode)
    {
        // Starts as null so the check below can detect a failed load.
        ReceiverGroupDTO receiverGroupDTO = null;
        final ReceiverGroupFacade facade = FacadeFactory.getFacade(ReceiverGroupFacade.class);
        try
        {
            receiverGroupDTO = facade.getReceiverGroup(granter.getReference());
        } catch (final EJBException e)
        {
            // The EJBException is reported and swallowed, which leaves the DTO null.
            SystemExceptionHandler.getSingleton().handle(e);
        } finally
        {
            // The facade is released whether the lookup succeeded or threw.
            FacadeFactory.releaseFacade(facade);
        }

        // The group could not be loaded; the error has already been reported
        if (receiverGroupDTO == null)
        {
            return;
        }

        // Scope and type come from the loaded group, not from the granter.
        final ReceiverGroupController subController = new ReceiverGroupController(parent, mode.toViewMode(), receiverGroupDTO.getScope(),
            receiverGroupDTO.getType());
        subController.init(receiverGroupDTO);
        subController.open();
        // changed is true unless the receiver group dialog was cancelled.
        changed = !subController.wasCancelled();
    }

    /**
     * Tells if the granter was changed.
     * 
     * @return true, if the granter was changed
     */
    public boolean wasChanged()
    {
        // False until run opens something that reports a change.
        return changed;
    }

    @Override
    public Collection<ICondition> getEnablementConditions()
    {
        // Calls getRequiredAction, so an unrecognised granter type throws IllegalStateException
        // here.
        return Collections.singletonList(getSecurityCondition(granter));
    }

    /**
     * Gets the required action to open a granter for edit.
     * 
     * @param granter the granter
     * @return the required action
     */
    private static Actions getRequiredAction(final PrivilegeGranter granter)
    {
        // This covers more types than run does. Subscription campaign and addon granters get a
        // required action even though run opens nothing for them.
        if (granter instanceof CompanyAgreementPrivilegeGranter)
        {
            return Actions.EDIT_COMPANY;
        } else if (granter instanceof LocalSubscriptionPrivilegeGranter || granter instanceof LocalCardPrivilegeGranter)
        {
            return Actions.EDIT_LOCAL_PRODUCT;
        } else if (granter instanceof GlobalSubscriptionPrivilegeGranter || granter instanceof GlobalCardPrivilegeGranter)
        {
            return Actions.EDIT_SUBSCRIPTION_PRODUCT;
        } else if (granter instanceof SubscriptionCampaignPrivilegeGranter)
        {
            return Actions.EDIT_STARTUP_CAMPAIGN;
        } else if (granter instanceof ReceiverGroupPrivilegeGranter)
        {
            final ReceiverGroupPrivilegeGranter rgGranter = (ReceiverGroupPrivilegeGranter) granter;
            // A receiver group's required action depends on its type.
            return rgGranter.getType().getAction();
        } else if (granter instanceof AddonPrivilegeGranter)
        {
            return Actions.EDIT_SUBSCRIPTION_PRODUCT;
        } else
        {
            // Unrecognised granter types fail immediately instead of getting a default action.
            throw new IllegalStateException("Unknown granter type: " + granter.getClass().getName());
        }
    }

    /**
     * Gets the security condition.
     * 
     * @param granter the granter
     * @return the security condition
     */
    public static ICondition getSecurityCondition(final PrivilegeGranter granter)
    {
        // Access requires the granter's action within the granter's own scope.
        return new ActionSecurityCondition(getRequiredAction(granter), granter.getScope());
    }
}
