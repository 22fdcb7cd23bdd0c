/*
 * Turns a batch of single-subscription contracts into the list of contracts to render. Contracts
 * without a template key pass through unchanged and come first. The rest are grouped by
 * subscription product type and then by template key, and each group's template is looked up once.
 * Groups whose template has the aggregated contract type are merged into one
 * AggregatedCustomerContractDTO; the other groups pass through contract by contract. Groups come
 * out in the iteration order of the maps built by groupingBy, not in input order.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.common.template.TemplateKey;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.templates.Template;
import dk.talnotia.eclub.templates.TemplateEntityService;
import dk.talnotia.eclub.templates.TemplateType;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Class for helping create customer contracts.
 *
 */
public class CustomerContractsMaker {

    private final TemplateEntityService templateEntityService;

    public CustomerContractsMaker(TemplateEntityService templateEntityService) {
        this.templateEntityService = templateEntityService;
    }

    /**
     * Make customer contracts for templates where a single contract can cover multiple subscriptions.
     * Contracts are grouped by subscription type and template; groups using an aggregated customer
     * contract template are merged into one contract.
     * 
     * @param contracts the contracts
     * @return the customer contracts
     */
    public List<BaseCustomerContractDTO> getCustomerContracts(List<CustomerContractDTO> contracts) {

        List<BaseCustomerContractDTO> aggregatedContracts = Lists.newArrayList();
        Predicate<CustomerContractDTO> usesTemplate = c -> c.getTemplateKey().isPresent();
        aggregatedContracts.addAll(contracts.stream().filter(usesTemplate.negate()).collect(Collectors.toList()));
        Map<SubscriptionTypeType, List<CustomerContractDTO>> byType = contracts.stream().
                filter(usesTemplate).
                collect(Collectors.groupingBy(c -> c.getSubscriptionProductDTO().getType()));

        for (List<CustomerContractDTO> typeContracts : byType.values()) {
            Map<Integer, List<CustomerContractDTO>> byTemplate = typeContracts.stream().
                    collect(Collectors.groupingBy(c -> c.getTemplateKey().get()));
            for (Map.Entry<Integer, List<CustomerContractDTO>> contractByTemplate : byTemplate.entrySet()) {
                // One template lookup per type-and-template group, so a template key used by two
                // product types is fetched twice.
                Template template = templateEntityService.get(TemplateKey.of(contractByTemplate.getKey()));
                if (template.getType() == TemplateType.AGGREGATED_CUSTOMER_CONTRACT) {
                    aggregatedContracts.add(aggregateContracts(contractByTemplate.getValue()));
                } else {
                    aggregatedContracts.addAll(contractByTemplate.getValue());
                }
            }
        }
        return aggregatedContracts;
    }

    public BaseCustomerContractDTO getCustomerContract(CustomerContractDTO contract) {
        // A contract with an aggregated template comes back as an AggregatedCustomerContractDTO
        // with a single section.
        return getCustomerContracts(Arrays.asList(contract)).get(0);
    }

    private AggregatedCustomerContractDTO aggregateContracts(List<CustomerContractDTO> contracts) {
        List<ContractSubscriptionSectionDTO> subscriptionSections = Lists.newArrayList();
        // Signature counts are summed across the group; for example, contracts needing 2 and 1
        // signatures give 3.
        int contractSignaturesRequiredCount = 0;
        for (CustomerContractDTO contract : contracts) {
            subscriptionSections.add(ContractSubscriptionSectionDTO.fromCustomerContractDTO(contract));
            contractSignaturesRequiredCount += contract.getSignaturesRequiredCount();
        }
        // Customer, center, payer, template and other shared fields are taken from the first
        // contract only. groupingBy never creates an empty group, so index 0 always exists.
        CustomerContractDTO contract = contracts.get(0);
        return new AggregatedCustomerContractDTO(contract.getCustomer(), contract.getGuardians(),
                contract.getOtherPayer(), contract.getCenter(), contract.getEmployeeName(), subscriptionSections,
                contract.getClearingHouseCreditor(), contract.isPreview(), contract.getTemplateKey(),
                contract.getFamilyRelations(), contract.getExtendedAttributes(), contract.getInvolvedPaymentTypes(), contractSignaturesRequiredCount);

    }

}
