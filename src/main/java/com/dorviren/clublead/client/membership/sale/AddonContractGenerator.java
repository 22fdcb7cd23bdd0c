/*
 * Fetches a formatted add-on customer contract document from the subscription add-on facade. Both
 * entry points hand an anonymous provider to FacadeCaller together with a fixed label text. One
 * builds the contract from sale data on the fly; the other renders a contract that already exists
 * as a DTO.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.product.addon.AddonCustomerContractDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.server.subscription.SubscriptionAddOnFacade;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;

public class AddonContractGenerator {

    /**
     * Private constructor, so the class is used only through its static generate methods.
     */
    private AddonContractGenerator() {}

    /**
     * Builds the contract for a new add-on sale. The center is resolved from the create DTO's
     * subscription center key inside the callback, so the lookup runs as part of the facade call.
     * The signed-in session person's full name is passed to the facade along with the subscription
     * key.
     */
    public static FormattedDocument generate(final @NonNull PersonDTO person,
            final @NonNull SubscriptionAddonCreateDTO subscriptionAddOnCreateDTO,
            final @NonNull SubscriptionKey subscriptionKey) {
        return FacadeCaller.callFacade(SubscriptionAddOnFacade.class,
                "Loading subscription add-on contract",
                new IFacadeCallerProvider<SubscriptionAddOnFacade, FormattedDocument>() {
                    @Override
                    public FormattedDocument callFacade(SubscriptionAddOnFacade facade)
                            throws EJBException {
                        final CenterInfo center = ScopeProvider.getGlobal().getCenter(
                                subscriptionAddOnCreateDTO.getSubscriptionCenterKey());
                        return facade
                                .getFormattedSubscriptionAddOnCustomerContractDocument(
                                        person,
                                        subscriptionAddOnCreateDTO,
                                        center,
                                        SessionHandler.getInstance().getActiveSession().getPerson()
                                                .getFullName(), subscriptionKey);
                    }
                });
    }

    /**
     * Renders a contract already held as a DTO; this path passes no center, person or session data
     * to the facade.
     */
    public static FormattedDocument generate(final @NonNull AddonCustomerContractDTO contract) {
        return FacadeCaller
                .callFacade(
                        SubscriptionAddOnFacade.class,
                        "Loading subscription add-on contract",
                        new IFacadeCallerProvider<SubscriptionAddOnFacade, FormattedDocument>() {
                            @Override
                            public FormattedDocument callFacade(SubscriptionAddOnFacade facade)
                                    throws EJBException {
                                return facade
                                        .getFormattedSubscriptionAddOnCustomerContractDocument(contract);
                            }
                        });
    }

}
