/*
 * Builds the event data used to render a cash collection message for one person at one case step.
 * It collects the person's default payment agreement, DTOs of invalid active agreements,
 * receivable template data when the case is missing a payment, and the full reference and
 * requested date of one positive-amount request, along with member cards. The step type then picks
 * the result. MESSAGE, BLOCKMEMBERSHIP and PUSH produce CashCollectionMessageData, REMINDER
 * produces CashCollectionReminderMessageData with the fee product, and any other type throws.
 * Debt-payment web tokens are created for every supported type except PUSH.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.person.tokens.LoginTokenUsageType;
import com.dorviren.clublead.server.person.tokens.PersonAccessTokenService;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableTemplateData;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.gl.payment.MissingAgreementCheckType;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.cashcollection.messages.data.CashCollectionMessageData;
import dk.talnotia.eclub.gl.payment.cashcollection.messages.data.CashCollectionReminderMessageData;
import dk.talnotia.eclub.person.EntityIdentifierDTO;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class CashCollectionMessageDataFactory {

    /**
     * Convenience overload that takes the case data and account receivable from the case
     * implementation.
     */
    public static EventData getMessageData(PersonTO person, ICashCollectionCase impl, CashCollectionStepDTO step) {
        return getMessageData(person, impl.getData(), impl.getAccountReceivable(), step);
    }

    public static EventData getMessageData(PersonTO person, CashCollectionCaseTO to, AccountReceivable ar, CashCollectionStepDTO step) {

        // Checked before any lookup, so a null step fails at once. An unsupported step type only
        // fails after all lookups have run.
        if (step == null) {
            throw new IllegalArgumentException("can not get configuration of NULL");
        }

        PaymentAgreementService paymentAgreementService = ServiceLookup.byType(PaymentAgreementService.class);
        Person personEntity = PersonUtil.getLocalHome().get(person.getPersonKey());
        // May be absent; it is passed to the message data as is.
        Optional<PaymentAgreementDTO> paymentAgreementDTO = paymentAgreementService.getDefaultPaymentAgreementDTO(personEntity);
        List<PaymentAgreementDTO> invalidPaymentAgreementDTOs = new ArrayList<>();
        // Each invalid active agreement found for the CASE check becomes a DTO. When there are
        // none, an empty list is passed on.
        for (PaymentAgreement invalidPaymentAgreement : paymentAgreementService.getInvalidActivePaymentAgreements(personEntity, MissingAgreementCheckType.CASE)) {
            invalidPaymentAgreementDTOs.add(paymentAgreementService.getDTO(invalidPaymentAgreement));
        }

        // Stays null, not an empty list, when the case is not missing a payment.
        List<AccountReceivableTemplateData> accountInformations = null;
        if (to.isMissingPayment()) {
            accountInformations = getAccountsInfomation(person.getPk());
        }

        String fullPaymentReference = null;
        SimpleDate paymentRequestDate = null;
        // Only the first request the finder returns is used. With several requests, the choice
        // follows the finder's order.
        Collection<? extends CashCollectionRequest> requests = CashCollectionRequestUtil.getLocalHome().findByCashCollectionCaseAndPositiveAmountWithPaymentReq(to.getPk().getCenter(), to.getPk().getId());
        if (!requests.isEmpty()) {
            // get full reference of the first returned request
            CashCollectionRequest request = requests.iterator().next();
            PaymentRequest paymentRequest = request.getPaymentRequest();
            PaymentAgreement paymentAgreement = paymentRequest.getPaymentAgreement();
            // The clearing house configuration combines the agreement's reference with the payment
            // request's ref. Both values stay null when no request was found.
            fullPaymentReference = paymentAgreement.getClearingHouseDTO().getConfiguration().getFullPaymentReference(paymentAgreement.getClubleadReference(), paymentRequest.getRef());
            paymentRequestDate = paymentRequest.getRequestedDate();
        }

        PersonFacade personFacade = ServiceLookup.byType(PersonFacade.class);
        final Collection<EntityIdentifierDTO> memberCards = personFacade.getMemberCards(person.getPk(), false);

        if (step.getType() == CashCollectionStepType.MESSAGE || step.getType() == CashCollectionStepType.BLOCKMEMBERSHIP || step.getType() == CashCollectionStepType.PUSH) {
            final String memberWebToken;
            // PUSH steps skip token creation, so their message data gets a null token.
            if (step.getType() != CashCollectionStepType.PUSH) {
                memberWebToken = generateTokenForDebtPayment(person.getPersonKey());
            } else {
                memberWebToken = null;
            }
            return new CashCollectionMessageData(person, memberCards, to, fullPaymentReference, paymentRequestDate, paymentAgreementDTO, accountInformations, invalidPaymentAgreementDTOs, memberWebToken);
        } else if (step.getType() == CashCollectionStepType.REMINDER) {
            // Precondition: a REMINDER step must be a CashCollectionStepReminderDTO, otherwise
            // this cast throws ClassCastException.
            final CashCollectionStepReminderDTO cashCollectionStepReminderDTO = (CashCollectionStepReminderDTO) step;
            final ProductService productService = ServiceLookup.byType(ProductService.class);
            // The fee product is looked up by its global id within the case's center.
            final Product p = productService.get(cashCollectionStepReminderDTO.getFeeProductGlobalId(), to.getPk().getCenterKey());
            final String memberWebToken = generateTokenForDebtPayment(person.getPersonKey());
            return new CashCollectionReminderMessageData(person, memberCards, to, fullPaymentReference, paymentRequestDate, paymentAgreementDTO, accountInformations, new ProductDTO(p.getProductDTO()), invalidPaymentAgreementDTOs, memberWebToken);

        } else {
            // Reached for any step type not handled above.
            throw new RuntimeException("No able to get message configuration of step of type" + step.getType());
        }
    }

    private static String generateTokenForDebtPayment(final PersonKey personkey) {
        final PersonAccessTokenService personAccessTokenService = ServiceLookup.byType(PersonAccessTokenService.class);
        // get() requires the token service to return a present token for WEB_PAY_DEBT.
        return personAccessTokenService.createNewAccessToken(personkey, LoginTokenUsageType.WEB_PAY_DEBT).get();
    }

    /**
     * Maps each non-deleted account receivable of the person to its template data, in the order
     * the service returns them.
     */
    static List<AccountReceivableTemplateData> getAccountsInfomation(FederatedIntegerKey personId) {
        return ServiceLookup.byType(AccountReceivableEntityService.class).
                getNonDeleted(PersonKey.orNull(personId))
                .stream()
                .map(AccountReceivable::getTemplateData)
                .collect(Collectors.toList());
    }

}
