package com.dorviren.clublead.server.hook.efsta;

import com.dorviren.clublead.server.person.PersonAttributeService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.person.BelgianEnterpriseNumber;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.PersonKey;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Tells which payers an e-invoice can be addressed to and reads their
 * enterprise number.
 * <p>
 * A company payer is always eligible. A person payer is eligible only when the
 * invoice address is marked as a company and an enterprise number is filled in.
 * </p>
 */
final class EfstaEInvoicePayers {

    private EfstaEInvoicePayers() {
    }

    /**
     * Tells whether an invoice for the given payer can be e-invoiced.
     *
     * @param payer the payer the invoice is to, not {@code null}
     * @param isCompanyPayer {@code true} if the payer key itself is a company,
     *         {@code false} if it is a person
     * @return {@code true} if the hook has a recipient to address it to
     */
    static boolean isEligible(PersonKey payer, boolean isCompanyPayer) {
        // A company payer is eligible without any attribute lookup, so the service is never
        // fetched for it.
        if (isCompanyPayer) {
            return true;
        }
        // A person needs an invoice address marked as a company and an enterprise number.
        PersonAttributeService persons = ServiceLookup.byType(PersonAttributeService.class);
        // An unset or null company flag counts as not a company. The enterprise number is only
        // read when the flag is true.
        return Boolean.TRUE.equals(persons.getPerson(payer, ExtendedAttributeName.INVOICE_ADDRESS_IS_COMPANY))
                && memberEnterpriseNumberOf(payer) != null;
    }

    /**
     * Reads the member's enterprise number and normalises it.
     *
     * @param member the member whose e-invoice is being submitted, not {@code null}
     * @return the normalised enterprise number, or {@code null} if there is none
     */
    static @Nullable String memberEnterpriseNumberOf(PersonKey member) {
        PersonAttributeService persons = ServiceLookup.byType(PersonAttributeService.class);
        // Whatever the normalisation yields is returned as it is. isEligible treats a null result
        // as no enterprise number.
        return BelgianEnterpriseNumber.normalise(persons.getPerson(member, ExtendedAttributeName.INVOICE_ENTERPRISE_NUMBER));
    }
}
