/*
 * Captures a product's configuration, as seen from one center, in an immutable
 * template-formattable snapshot. The static factory reads names, groups, comments, external id,
 * state, prices, availability and frequency restriction from the resolved register and product
 * interface. Its helpers turn absent optional parts into null. toTemplateData writes every field
 * as a named node, with the product groups and prices as lists, and adds the scope's full name and
 * id.
 */
package com.dorviren.clublead.server.events;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.ProductPriceDTO;
import dk.talnotia.eclub.gl.ic.WebSalesDescription;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.util.List;
import java.util.stream.Collectors;

public class ProductConfigChanged implements Formattable {
    private final String globalName;
    private final String productName;
    private final String webName;
    private final ProductGroupDescriptor primaryProductGroup;
    private final List<ProductGroupDescriptor> productGroups;
    private final String comments;
    private final String externalId;
    private final List<Price> prices;
    private final String state;
    private final ProductAvailability productAvailability;
    private final FrequencyRestrictionDescriptor frequencyRestriction;
    private final Scope scope;

    /**
     * The parameter order differs from the field order: scope comes first, and
     * productAvailabilities is stored as productAvailability.
     */
    public ProductConfigChanged(Scope scope, String globalName, String productName, String webName,
            ProductGroupDescriptor primaryProductGroup, List<ProductGroupDescriptor> productGroups, String comments,
            String externalId, List<Price> prices, String state, ProductAvailability productAvailabilities,
            FrequencyRestrictionDescriptor frequencyRestriction) {
        this.scope = scope;
        this.globalName = globalName;
        this.productName = productName;
        this.webName = webName;
        this.primaryProductGroup = primaryProductGroup;
        this.productGroups = productGroups;
        this.comments = comments;
        this.externalId = externalId;
        this.prices = prices;
        this.state = state;
        this.productAvailability = productAvailabilities;
        this.frequencyRestriction = frequencyRestriction;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        // The scope's full name and id are read directly, so the scope must not be null when the
        // data is formatted.
        data.addNode("scopeName", scope.getFullName());
        data.addNode("scopeId", scope.getScopeId());
        data.addNode("globalName", globalName);
        data.addNode("productName", productName);
        data.addNode("webName", webName);
        data.addNode("primaryProductGroup", primaryProductGroup);
        // The lists go through addList, each with a parent name and an item name
        // ("productGroups"/"productGroup", and below "prices"/"price"), rather than through
        // addNode.
        data.addList(productGroups, "productGroups", "productGroup");
        data.addNode("comments", comments);
        data.addNode("externalId", externalId);
        data.addList(prices, "prices", "price");
        data.addNode("state", state);
        data.addNode("productAvailability", productAvailability);
        data.addNode("frequencyRestriction", frequencyRestriction);
        return data;
    }

    @Override
    public Scope getScope() {
        return scope;
    }

    public static ProductConfigChanged createProductConfigChangedEventData(CenterInfo centerInfo,
            MasterProductRegister resolvedProductRegister, MasterProductInterface resolvedProductInterface) {
        // The primary group and each further group are wrapped in ProductGroupDescriptor through
        // the same constructor.
        ProductGroupDescriptor primaryProductGroup = new ProductGroupDescriptor(
                resolvedProductRegister.getPrimaryProductGroup());
        List<ProductGroupDescriptor> productGroups = resolvedProductRegister.getProductGroups().stream()
                .map(ProductGroupDescriptor::new)
                .collect(Collectors.toList());
        String webName = getWebName(resolvedProductInterface);

        FrequencyRestrictionDescriptor frequencyRestrictionDescriptor = getFrequencyRestrictionDescriptor(
                resolvedProductInterface);

        // The center itself is passed as the scope, the global id becomes globalName, and the
        // register state is stored by its enum name. The interface supplies names, comments,
        // external id and prices; the register supplies groups, state and availability.
        return new ProductConfigChanged(centerInfo, resolvedProductInterface.getGlobalId(),
                resolvedProductInterface.getName(), webName, primaryProductGroup, productGroups,
                resolvedProductInterface.getComments(), resolvedProductInterface.getExternalId(),
                getPrice(centerInfo, resolvedProductInterface), resolvedProductRegister.getState().name(),
                ProductAvailability.getProductAvailabilities(centerInfo, resolvedProductRegister),
                frequencyRestrictionDescriptor);
    }

    private static FrequencyRestrictionDescriptor getFrequencyRestrictionDescriptor(
            MasterProductInterface resolvedProductInterface) {
        // Stays null unless at least one of max quantity, its period or restriction type is set;
        // e.g. a max quantity of 2 alone still creates a descriptor with a null period and a null
        // type.
        FrequencyRestrictionDescriptor frequencyRestrictionDescriptor = null;
        if (resolvedProductInterface.getMaxBuyQTY() != null
                || resolvedProductInterface.getMaxBuyQTYPeriod() != null
                || resolvedProductInterface.getRestrictionType() != null) {
            frequencyRestrictionDescriptor = new FrequencyRestrictionDescriptor(resolvedProductInterface.getMaxBuyQTY(),
                    resolvedProductInterface.getMaxBuyQTYPeriod(), resolvedProductInterface.getRestrictionType());
        }
        return frequencyRestrictionDescriptor;
    }

    private static String getWebName(MasterProductInterface resolvedProductInterface) {
        String webName = null;
        // An absent web sales description leaves webName null.
        Optional<WebSalesDescription> webSalesDescriptionOptional = resolvedProductInterface.getWebSalesDescription();
        if (webSalesDescriptionOptional.isPresent()) {
            webName = webSalesDescriptionOptional.get().getWebname();
        }
        return webName;
    }

    private static List<Price> getPrice(CenterInfo centerInfo, MasterProductInterface product) {
        // Keeps only the prices whose start date lies in the future for this center, in the order
        // getProductPrices returns them, then appends the current price. Example: one future price
        // and the current price give a two-entry list with the future price first, so the list is
        // never empty.
        List<Price> result = product.getProductPrices().stream()
                .filter(price -> price.getStartDate().isInTheFuture(centerInfo))
                .map(ProductConfigChanged::createPrice)
                .collect(Collectors.toList());
        result.add(createPrice(product.getCurrentPrice()));
        return result;
    }

    /**
     * The DTO's price becomes normalPrice; the start date, minimum price and cost price carry over
     * directly.
     */
    private static Price createPrice(ProductPriceDTO productPriceDTO) {
        return new Price(
                productPriceDTO.getStartDate(),
                productPriceDTO.getPrice(),
                productPriceDTO.getMinPrice(),
                productPriceDTO.getCostPrice());
    }

    public String getGlobalName() {
        return globalName;
    }

    public String getProductName() {
        return productName;
    }

    public ProductGroupDescriptor getPrimaryProductGroup() {
        return primaryProductGroup;
    }

    public List<ProductGroupDescriptor> getProductGroups() {
        return productGroups;
    }

    public String getComments() {
        return comments;
    }

    public String getExternalId() {
        return externalId;
    }

    public List<Price> getPrices() {
        return prices;
    }

    public String getState() {
        return state;
    }
}
