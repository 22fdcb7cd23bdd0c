/*
 * Produces contract documents through FacadeCaller, passing an anonymous provider whose callFacade
 * makes one server call; the string argument labels that call. One generate formats a new
 * subscription's contract from the price DTO, the person and the new key, adding the current
 * center and the logged-in user's full name. The other formats an existing CustomerContract.
 * isContractDocumentExpected only reports whether the contract carries a template key.
 */
package dk.talnotia.eclub.subscription.sale;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.BaseCustomerContractDTO;
import dk.talnotia.eclub.subscription.CreateSubscriptionPriceDTO;
import dk.talnotia.eclub.subscription.CustomerContract;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.SubscriptionFormattedContract;
import dk.talnotia.eclub.subscription.SubscriptionSalesFacade;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import javax.ejb.EJBException;

/**
 * This class encapsulates functionality for creating a formatted document for a contract
 * of a new subscription.
 *
 */
public final class SubscriptionContractGenerator {

    /**
     * The private constructor stops instantiation; every member is static.
     */
    private SubscriptionContractGenerator() {
    }


    /**
     * Generates formatted contract for the given person and new subscription
     * 
     * @return SubscriptionFormattedContract
     */
    public static SubscriptionFormattedContract generate(final PersonDTO person, final CreateSubscriptionPriceDTO dto,
        final FederatedIntegerKey newSubscriptionKey) {

        return FacadeCaller.callFacade(SubscriptionFacade.class, "Loading contract",
                new IFacadeCallerProvider<SubscriptionFacade, SubscriptionFormattedContract>() {
                    @Override
                    public SubscriptionFormattedContract callFacade(final SubscriptionFacade facade)
                            throws EJBException {
                        // The center and the session user's name are read inside callFacade, when
                        // the provider runs, not when generate is called. An active session with a
                        // person must exist at that moment.
                        return facade.getFormattedCustomerContract(dto, person, newSubscriptionKey,
                                DataCache.getCenter(), SessionHandler.getInstance().getActiveSession().getPerson()
                                        .getFullName());
                    }

                });
    }


    /**
     * Returns an instance of FormattedDocument given one CustomerContract.
     */
    public static FormattedDocument generate(final CustomerContract contract) {
        return FacadeCaller.callFacade(SubscriptionSalesFacade.class, "Format customer contract",
                new IFacadeCallerProvider<SubscriptionSalesFacade, FormattedDocument>() {

                    @Override
                    public FormattedDocument callFacade(final SubscriptionSalesFacade facade) throws EJBException {
                        // The facade's result is returned as is; no formatting happens on the
                        // client side.
                        return facade.generateFormattedDocumentContract(contract);
                    }
                });
    }


    /**
     * The contract must not be null. The result is true only when getTemplateKey yields a present
     * value, so a contract without a template key reports that no document is expected.
     */
    public static boolean isContractDocumentExpected(final BaseCustomerContractDTO contract) {
        return contract.getTemplateKey().isPresent();
    }

}
