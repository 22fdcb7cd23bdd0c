/*
 * Immutable serializable snapshot of a bundle campaign including its id and state, with the same
 * settings as the create DTO. Identity rests on the id alone: equals and hashCode ignore every
 * other field. So two snapshots of the same campaign taken before and after an edit are equal and
 * collapse to one entry in a set.
 */
package com.dorviren.clublead.server.product.bundle;

import com.dorviren.clublead.server.campaign.CampaignCodesPlugin;
import com.dorviren.clublead.server.campaign.NoCampaignCodesPlugin;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;

/**
 * Produced by the {@link BundleCampagin}.
 */
public final class BundleCampaignDTO implements Serializable {
    private final int id;
    private final Scope scope;
    private final String name;
    private final BundleCampaignState state;
    private final TimeInterval timeInterval;
    private final Boolean autoAddProducts;
    private final BundlePrice price;
    private final Collection<BundleCampaignProductDTO> products;
    private final BundlePromptType promptType;
    private final String promptText;

    private final CampaignCodesPlugin campaignCodesPlugin;
    private final PropertyConfiguration campaignCodesPluginConfiguration;

    private final Optional<BigDecimal> basketThreshold;

    /**
     * Arguments map one to one onto the fields; only the basket threshold is checked.
     */
    public BundleCampaignDTO(int id, Scope scope, String name, BundleCampaignState state, TimeInterval timeInterval,
            Boolean autoAddProducts, BundlePrice price, Collection<BundleCampaignProductDTO> products,
            BundlePromptType promptType, String promptText,
            CampaignCodesPlugin campaignCodesPlugin,
            PropertyConfiguration campaignCodesPluginConfiguration,
            Optional<BigDecimal> basketThreshold) {
        this.id = id;
        this.scope = scope;
        this.name = name;
        this.state = state;
        this.timeInterval = timeInterval;
        this.autoAddProducts = autoAddProducts;
        this.price = price;
        // products is kept as the collection passed in, so its contents can change after
        // construction.
        this.products = products;
        this.promptType = promptType;
        this.promptText = promptText;
        this.campaignCodesPlugin = campaignCodesPlugin;
        this.campaignCodesPluginConfiguration = campaignCodesPluginConfiguration;
        // checkNotNull returns its argument, so a null threshold throws NullPointerException here
        // while an absent Optional is kept.
        this.basketThreshold = Preconditions.checkNotNull(basketThreshold);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With prime 31 and a starting value of 1 the hash is 31 + id, for example 38 for id 7;
        // equal ids always give equal hashes.
        result = prime * result + id;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing exact classes rejects any other type; since the class is final this acts like
        // an instanceof check, and null is already handled above.
        if (getClass() != obj.getClass())
            return false;
        BundleCampaignDTO other = (BundleCampaignDTO) obj;
        if (id != other.id)
            return false;
        return true;
    }

    public int getId() {
        return id;
    }

    public Scope getScope() {
        return scope;
    }

    public String getName() {
        return name;
    }

    public BundleCampaignState getState() {
        return state;
    }

    public TimeInterval getTimeInterval() {
        return timeInterval;
    }

    public Boolean getAutoAddProducts() {
        return autoAddProducts;
    }

    public BundlePrice getPrice() {
        return price;
    }

    public Collection<BundleCampaignProductDTO> getProducts() {
        return products;
    }

    public BundlePromptType getPromptType() {
        return promptType;
    }

    public String getPromptText() {
        return promptText;
    }

    public CampaignCodesPlugin getCampaignCodesPlugin() {
        return campaignCodesPlugin;
    }

    public PropertyConfiguration getCampaignCodesPluginConfiguration() {
        return campaignCodesPluginConfiguration;
    }

    public Optional<BigDecimal> getBasketThreshold() {
        return basketThreshold;
    }

    /**
     * True only for BLOCKED; ACTIVE and a null state both give false.
     */
    public boolean isBlocked() {
        return this.state == BundleCampaignState.BLOCKED;
    }

    @Override
    public String toString() {
        // basketThreshold is read through its getter, which returns the same field; products are
        // printed through the collection's own toString.
        return MoreObjects.toStringHelper(this).add("id", id).add("scope", scope).add("name", name).add("state", state)
                .add("timeInterval", timeInterval).add("autoAddProducts", autoAddProducts).add("price", price)
                .add("products", products).add("promptType", promptType).add("promptText", promptText)
                .add("campaignCodesPlugin", campaignCodesPlugin)
                .add("campaignCodesPluginConfiguration", campaignCodesPluginConfiguration)
                .add("basketThreshold", getBasketThreshold()).toString();
    }

    /**
     * Same rule as in the create DTO: false for a null plugin or for one whose id matches
     * NoCampaignCodesPlugin's id, ignoring case.
     */
    public boolean isCampaignCodePluginConfigured() {
        return campaignCodesPlugin != null
                && !new NoCampaignCodesPlugin().getId().equalsIgnoreCase(campaignCodesPlugin.getId());
    }
}
