/*
 * Contract for a persistent bundle campaign keyed by an Integer and tied to a scope. It exposes
 * the campaign's state, time interval, prompt settings, products, campaign code tester and
 * optional basket threshold, plus a DTO snapshot.
 */
package com.dorviren.clublead.server.product.bundle;

import com.dorviren.clublead.server.campaign.CampaignCodesPlugin;
import com.dorviren.clublead.server.campaign.CampaignCodesPluginTester;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.time.TimeInterval;

import java.math.BigDecimal;
import java.util.Collection;

public interface BundleCampagin extends KeyedEntity<Integer>, Scoped {
    void setState(BundleCampaignState state);

    BundleCampaignState getState();

    TimeInterval getTimeInterval();

    BundlePromptType getPromptType();

    BundleCampaignDTO getDTO();

    /**
     * Replaces the editable settings in one call; state and basket threshold are not among them
     * and are changed through setState and setBasketThreshold.
     */
    void update(String name, TimeInterval timeInterval, Boolean autoAddProducts, BundlePrice price,
            BundlePromptType promptType, String promptText, CampaignCodesPlugin campaignCodesPlugin,
            PropertyConfiguration campaignCodesPluginConfiguration);

    Collection<? extends BundleCampaignProduct> getProducts();

    CampaignCodesPluginTester getCampaignCodeTester();

    void moveUp(Tree tree);

    Optional<BigDecimal> getBasketThreshold();

    void setBasketThreshold(Optional<BigDecimal> basketThreshold);
}
