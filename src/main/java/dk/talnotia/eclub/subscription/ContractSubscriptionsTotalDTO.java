/*
 * Sums three amounts across all subscription sections of a contract (the periodic price, the
 * creation price and the contract value) and exposes the totals as template data.
 * fromSubscriptions runs one summing helper three times, each time with a different function that
 * maps a section's new subscription to a BigDecimal.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.util.BigDecimals;

import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.function.Function;

/**
 * Value Object which uses ContractSubscriptionSectionDTO to provide aggregated information about subscription block(s) in the contract.
 *
 */
public final class ContractSubscriptionsTotalDTO implements Serializable, Formattable {
    private static final long serialVersionUID = -8020388478544688228L;
    private final BigDecimal price;
    private final BigDecimal creationPrice;
    private final BigDecimal contractValue;

    /**
     * Recurring subscriptions contribute their normal EFT period's rebated price; all others
     * contribute their initial period's subscription rebated price.
     */
    private static final Function<ContractSubscriptionSectionDTO, BigDecimal> toPrice = ContractSubscriptionSection -> getSubscriptionPrice(ContractSubscriptionSection.getNewSubscriptionDTO());
    private static final Function<ContractSubscriptionSectionDTO, BigDecimal> toCreationPrice = ContractSubscriptionSection -> ContractSubscriptionSection.getNewSubscriptionDTO().getCreationProduct().getResolvedRebatedPrice();
    /**
     * A null contract value counts as zero, so a section without one adds nothing to the total.
     */
    private static final Function<ContractSubscriptionSectionDTO, BigDecimal> toContractValue = ContractSubscriptionSection -> BigDecimals.nullToZero(ContractSubscriptionSection.getNewSubscriptionDTO().getContractValueIncludingSponsor());

    public static final ContractSubscriptionsTotalDTO fromSubscriptions(List<ContractSubscriptionSectionDTO> subscriptionSections) {
        BigDecimal price = summarize(subscriptionSections, toPrice);
        BigDecimal creationPrice = summarize(subscriptionSections, toCreationPrice);
        BigDecimal contractValue = summarize(subscriptionSections, toContractValue);

        return new ContractSubscriptionsTotalDTO(price, creationPrice, contractValue);
    }

    private static BigDecimal summarize(List<ContractSubscriptionSectionDTO> subscriptionSections, Function<ContractSubscriptionSectionDTO, BigDecimal> priceMap) {
        // Summing starts from zero, so an empty list gives 0 for all three totals. With two
        // sections mapped to 100 and 50, the result is 150.
        return subscriptionSections.stream().map(priceMap).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static final BigDecimal getSubscriptionPrice(NewSubscriptionDTO subscriptionDTO) {
        if (subscriptionDTO.isRecurring()) {
            return subscriptionDTO.getNormalEFTPeriod().getResolvedRebatedPrice();
        }
        return subscriptionDTO.getInitialPeriod().getSubscriptionRebatedPrice();
    }

    private ContractSubscriptionsTotalDTO(BigDecimal price, BigDecimal creationPrice, BigDecimal contractValue) {
        this.price = price;
        this.creationPrice = creationPrice;
        this.contractValue = contractValue;
    }

    @Override
    public Data toTemplateData() {
        final Data data = new Data();
        data.addNode("price", price);
        data.addNode("creationPrice", creationPrice);
        data.addNode("contractValue", contractValue);
        return data;
    }

    /**
     * Test fixture with fixed totals: price one hundred, creation price ten and contract value one
     * thousand.
     */
    public static ContractSubscriptionsTotalDTO getDefaultTestInstance() {
        return new ContractSubscriptionsTotalDTO(BigDecimals.HUNDRED, BigDecimal.TEN, BigDecimals.THOUSAND);
    }
}
