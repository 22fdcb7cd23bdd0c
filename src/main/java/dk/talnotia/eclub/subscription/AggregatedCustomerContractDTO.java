/*
 * Holds a customer contract built from several subscription sections, adding to the base contract
 * data a per-section list and a total worked out once from those sections. The constructor hands
 * the shared customer, payer, center and payment settings to BaseCustomerContractDTO and keeps the
 * sections itself. Queries such as the contract name, product keys and new-subscription data are
 * all produced by walking the sections in list order. withPaymentTypes returns a new instance
 * rather than changing this one, and the static test instances feed the template test data.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.cr.payment.PaymentType;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Customer aggregated contract, made up of several subscription sections.
 */
public class AggregatedCustomerContractDTO extends BaseCustomerContractDTO implements Serializable,
        Formattable {

    private static final long serialVersionUID = 6222361160880244560L;

    

    /**
     * Order matters: the template list, the joined name, the product keys and the new-subscription
     * list all follow this list's order.
     */
    private final List<ContractSubscriptionSectionDTO> subscriptionSections;

    /**
     * Derived in the constructor from subscriptionSections and never updated afterwards, so it
     * matches the sections as they were when the object was built.
     */
    private final ContractSubscriptionsTotalDTO subscriptionsTotal;

    /**
     * Note that the super call takes center and employeeName in the reverse order of this
     * constructor's parameters, and preview comes after the attributes.
     */
    public AggregatedCustomerContractDTO(PersonDTO customer, List<PersonDTO> guardians, PersonBasedDTO otherPayer, CenterInfo center,
            String employeeName, List<ContractSubscriptionSectionDTO> subscriptionSections,
            ClearingHouseCreditorDTO clearingHouseCreditor, boolean preview, Optional<Integer> templateKey,
            Collection<PersonTO> familyRelations, AttributeValueMap dynamicExtendedAttributes, Optional<List<PaymentType>> paymentTypes, int signaturesRequired) {
        super(customer, guardians, otherPayer, employeeName, center, clearingHouseCreditor, templateKey, familyRelations,
                dynamicExtendedAttributes, preview, paymentTypes, signaturesRequired);
        this.subscriptionSections = subscriptionSections;
        
        // Every constructor call, including the one in withPaymentTypes, recomputes the total, so
        // a copy never reuses a stale total.
        subscriptionsTotal = ContractSubscriptionsTotalDTO.fromSubscriptions(subscriptionSections);
    }

    /**
     * Copies every other value from this contract and swaps in the given payment types, wrapped as
     * present; the sections are shared with the new instance.
     */
    @Override
    public AggregatedCustomerContractDTO withPaymentTypes(List<PaymentType> paymentTypes) {
        Preconditions.checkNotNull(paymentTypes);
        // A null list fails with NullPointerException and an empty list with
        // IllegalStateException, so the copy always carries at least one payment type.
        Preconditions.checkState(!paymentTypes.isEmpty());

        return new AggregatedCustomerContractDTO(
                getCustomer(), getGuardians(), getOtherPayer(), getCenter(), getEmployeeName(), 
                subscriptionSections, getClearingHouseCreditor(), isPreview(), 
                getTemplateKey(), getFamilyRelations(), getExtendedAttributes(), 
                Optional.of(paymentTypes), getSignaturesRequiredCount());
    }

    /**
     * Adds to the base template data a list under "subscriptions", with each element named
     * "subscription", and a "total" node; templates must use these names.
     */
    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();
        data.addList(subscriptionSections, "subscriptions", "subscription");
        data.addNode("total", subscriptionsTotal);
        return data;
    }

    public List<ContractSubscriptionSectionDTO> getSubscriptionSections() {
        return subscriptionSections;
    }
    

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("super", super.toString())
                .add("serialVersionUID", serialVersionUID)
                .add("subscriptionSections", subscriptionSections)
                .add("subscriptionsTotal", subscriptionsTotal)
                .toString();
    }

    /**
     * One TestData per factory below: the first has a CASH payment type, the other two have none.
     */
    public static TestData[] getTestDataInstances() {
        return new TestData[]{
            new TestData(getDefaultTestInstance(), "Default test instance", ""),
            new TestData(getAlternativeTestInstance(), "Alternative test instance", ""),
            new TestData(getRecurringClipcardTestInstance(), "Recurring clipcard test instance", ""),
        };
    }

    /**
     * Uses two guardians, one default subscription section, no template key and zero required
     * signatures.
     */
    public static AggregatedCustomerContractDTO getDefaultTestInstance() {
        return new AggregatedCustomerContractDTO(PersonDTO.getDefaultTestInstance(), Arrays.asList(new PersonDTO[]{PersonDTO.getDefaultTestInstance(), PersonDTO.getDefaultTestInstance()}), PersonDTO.getDefaultTestInstance(), TestDataConstants.CENTER, "Emp Testersen",
                Arrays.asList(new ContractSubscriptionSectionDTO[]{ContractSubscriptionSectionDTO.getDefaultTestInstance()}),
                ClearingHouseCreditorDTO.getDefaultTestInstance(), false, Optional.<Integer>absent(), Arrays.asList(new PersonTO[]{PersonTO.getDefaultTestInstance(), PersonTO.getDefaultTestInstance()}), AttributeValueMap.getDefaultTestInstance(),
                Optional.of(Arrays.asList(PaymentType.CASH)),
                0
        );
    }

    /**
     * Same as the default instance except that the payment types are absent.
     */
    public static AggregatedCustomerContractDTO getAlternativeTestInstance() {
        return new AggregatedCustomerContractDTO(PersonDTO.getDefaultTestInstance(), Arrays.asList(new PersonDTO[]{PersonDTO.getDefaultTestInstance(), PersonDTO.getDefaultTestInstance()}), PersonDTO.getDefaultTestInstance(), TestDataConstants.CENTER, "Emp Testersen",
                Arrays.asList(new ContractSubscriptionSectionDTO[]{ContractSubscriptionSectionDTO.getDefaultTestInstance()}),
                ClearingHouseCreditorDTO.getDefaultTestInstance(), false, Optional.<Integer>absent(), Arrays.asList(new PersonTO[]{PersonTO.getDefaultTestInstance(), PersonTO.getDefaultTestInstance()}), AttributeValueMap.getDefaultTestInstance(), Optional.<List<PaymentType>>absent(), 0);
    }

    /**
     * Differs by having a single guardian and a recurring-clipcard subscription section.
     */
    public static AggregatedCustomerContractDTO getRecurringClipcardTestInstance() {
        return new AggregatedCustomerContractDTO(PersonDTO.getDefaultTestInstance(), Arrays.asList(new PersonDTO[]{PersonDTO.getDefaultTestInstance()}), PersonDTO.getDefaultTestInstance(), TestDataConstants.CENTER, "Recurrent Clipestersen",
                Arrays.asList(new ContractSubscriptionSectionDTO[]{ContractSubscriptionSectionDTO.getRecurringClipcardTestInstance()}),
                ClearingHouseCreditorDTO.getDefaultTestInstance(), false, Optional.<Integer>absent(), Arrays.asList(new PersonTO[]{PersonTO.getDefaultTestInstance(), PersonTO.getDefaultTestInstance()}), AttributeValueMap.getDefaultTestInstance(), Optional.<List<PaymentType>>absent(), 0);
    }

    /**
     * Gives one ProductKey per section, built from the federated integer key of that section's
     * subscription product.
     */
    @Override
    public List<ProductKey> getSubscriptionProductKeys() {
        return subscriptionSections.stream()
                .map(s -> ProductKey.fromFederatedIntegerKey(s.getSubscriptionProductDTO().getProductKey()))
                .collect(Collectors.<ProductKey>toList());
    }

    /**
     * Joins the section product names with " - ", so sections named "Gold" and "Swim" give "Gold -
     * Swim".
     */
    @Override
    public String getName() {
        return subscriptionSections.stream()
                .map(s -> s.getSubscriptionProductDTO().getName())
                .collect(Collectors.joining(" - "));
    }

    /**
     * @return always true for this contract type
     */
    @Override
    public boolean isAggregated() {
        return true;
    }

    /**
     * Collects each section's NewSubscriptionDTO, one per section and in section order.
     */
    @Override
    public List<NewSubscriptionDTO> getNewSubscriptionDTOs() {
        return subscriptionSections.stream()
                .map(ContractSubscriptionSectionDTO::getNewSubscriptionDTO)
                .collect(Collectors.toList());
    }
}
