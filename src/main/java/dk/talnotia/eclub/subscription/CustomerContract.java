package dk.talnotia.eclub.subscription;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.templates.Formattable;

/**
 * Contract data for one customer. Contracts with no template key are passed through unmerged by
 * CustomerContractsMaker.
 */
public interface CustomerContract extends Formattable {

    /**
     * Get the mailing center information
     * @return mailing center
     */
    CenterInfo getCenter();

    /**
     * The customer the contract would be signed for. 
     * @return customer
     */
    PersonDTO getCustomer();
    
    /**
     * Template key to use for formatting the appropriate contract for this person
     */
    Optional<Integer> getTemplateKey();
}
