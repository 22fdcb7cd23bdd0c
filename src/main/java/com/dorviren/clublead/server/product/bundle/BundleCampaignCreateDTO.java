/*
 * Collects the inputs for creating a bundle campaign: scope, name, interval, pricing, products,
 * prompt, campaign code plugin with its configuration, and basket threshold. It carries no id or
 * state, unlike BundleCampaignDTO, and its fields are final, though the collections and objects
 * they reference are held as passed.
 */
package com.dorviren.clublead.server.product.bundle;

import com.dorviren.clublead.server.campaign.CampaignCodesPlugin;
import com.dorviren.clublead.server.campaign.NoCampaignCodesPlugin;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;

public final class BundleCampaignCreateDTO implements Serializable {
    private final Scope scope;
    private final String name;
    private final TimeInterval timeInterval;
    /**
     * autoAddProducts is a boxed Boolean, so it may be null as well as true or false.
     */
    private final Boolean autoAddProducts;
    private final BundlePrice price;
    private final Collection<BundleCampaignProductDTO> products;
    private final BundlePromptType promptType;
    private final String promptText;

    private final PropertyConfiguration campaignCodesPluginConfiguration;
    private final CampaignCodesPlugin campaignCodesPlugin;

    private final Optional<BigDecimal> basketThreshold;

    public BundleCampaignCreateDTO(Scope scope, String name, TimeInterval timeInterval, Boolean autoAddProducts,
            BundlePrice price, Collection<BundleCampaignProductDTO> products,
            BundlePromptType promptType, String promptText,
            PropertyConfiguration campaignCodesPluginConfiguration,
            CampaignCodesPlugin campaignCodesPlugin,
            Optional<BigDecimal> basketThreshold) {
        // The basket threshold must be a non-null Optional; an absent Optional is accepted, but
        // null throws NullPointerException before any field is set.
        Preconditions.checkNotNull(basketThreshold);
        this.scope = scope;
        this.name = name;
        this.timeInterval = timeInterval;
        this.autoAddProducts = autoAddProducts;
        this.price = price;
        // The products collection is stored as passed, not copied.
        this.products = products;
        this.promptType = promptType;
        this.promptText = promptText;

        this.campaignCodesPluginConfiguration = campaignCodesPluginConfiguration;
        this.campaignCodesPlugin = campaignCodesPlugin;
        this.basketThreshold = basketThreshold;
    }

    public Scope getScope() {
        return scope;
    }

    public String getName() {
        return name;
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

    public PropertyConfiguration getCampaignCodesPluginConfiguration() {
        return campaignCodesPluginConfiguration;
    }

    public CampaignCodesPlugin getCampaignCodesPlugin() {
        return campaignCodesPlugin;
    }

    /**
     * A plugin counts as configured only when it is non-null and its id differs, ignoring case,
     * from the id of a fresh NoCampaignCodesPlugin; a null plugin or the no-codes plugin gives
     * false.
     */
    public boolean isCampaignCodePluginConfigured() {
        if (campaignCodesPlugin != null) {
            return !new NoCampaignCodesPlugin().getId().equalsIgnoreCase(campaignCodesPlugin.getId());
        } else {
            return false;
        }
    }

    public Optional<BigDecimal> getBasketThreshold() {
        return basketThreshold;
    }
}
