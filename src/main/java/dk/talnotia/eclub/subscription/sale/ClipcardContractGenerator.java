package dk.talnotia.eclub.subscription.sale;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.product.ClipcardFacade;
import com.dorviren.clublead.server.subscription.ClipcardContractData;

import dk.talnotia.eclub.templates.FormattedDocument;

import javax.ejb.EJBException;

/**
 * This class encapsulates functionality for creating a formatted document for a contract
 * of a new clip card.
 *
 */
public class ClipcardContractGenerator {

    /**
     * Returns an instance of FormattedDocument given one ClipcardContractData.
     */
    public static FormattedDocument generate(final ClipcardContractData clipcardContractData) {

        // FacadeCaller obtains the ClipcardFacade and runs the provider against it. The label
        // string is passed along with the call.
        return FacadeCaller.callFacade(ClipcardFacade.class, "Formatting contract",
                new IFacadeCallerProvider<ClipcardFacade, FormattedDocument>() {
                    @Override
                    public FormattedDocument callFacade(final ClipcardFacade facade) throws EJBException {
                        // All formatting happens in the facade; this class only forwards the
                        // contract data unchanged.
                        return facade.getFormattedCustomerContract(clipcardContractData);
                    }

                });
    }
}
