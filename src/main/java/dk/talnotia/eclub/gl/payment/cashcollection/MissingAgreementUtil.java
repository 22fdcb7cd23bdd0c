/*
 * Static helpers for missing payment agreement cases. They look up a person's open
 * missing-agreement case and ask the PaymentAgreementService whether an agreement is missing for a
 * given check type.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.MissingAgreementCheckType;
import dk.talnotia.eclub.person.Person;

import javax.ejb.ObjectNotFoundException;

public final class MissingAgreementUtil {
    private MissingAgreementUtil() {
    }

    public static ICashCollectionCase getOpenCase(Person person) {
        // The person's primary key is taken to be a FederatedIntegerKey, whose center and id drive
        // the finder. A not-found result becomes null.
        FederatedIntegerKey personKey = (FederatedIntegerKey) person.getPrimaryKey_2();
        try {
            return CashCollectionCaseUtil.getLocalHome()
                    .findOpenedMissingAgreementByPerson(personKey.getCenter(), personKey.getId());
        } catch (ObjectNotFoundException e) {
            return null;
        }
    }

    public static boolean isMissing(Person person, MissingAgreementCheckType checkType) {
        PaymentAgreementService serviceLocal = ServiceLookup.byType(PaymentAgreementService.class);
        return serviceLocal.isMissingPaymentAgreement(person, checkType);
    }

    public static boolean shouldCreateNewCase(Person person) {
        // Uses the SALE check type. The && stops early, so the case lookup only runs when an
        // agreement is missing, and no second case is started while one is open.
        return isMissing(person, MissingAgreementCheckType.SALE) &&
                getOpenCase(person) == null;
    }
}
