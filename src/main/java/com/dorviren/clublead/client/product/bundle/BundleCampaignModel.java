/*
 * Holds the editable state of one bundle campaign: its identity, scope, name, validity interval,
 * price, products and customer prompt. It also holds the settings and counters for generating
 * campaign codes through a plugin. Fields marked @SecondaryState sit beside the campaign data,
 * such as the product selection, the list of available code plugins and two flags.
 */
package com.dorviren.clublead.client.product.bundle;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.campaign.CampaignCodesPlugin;
import com.dorviren.clublead.server.product.bundle.BundleCampaignProductDTO;
import com.dorviren.clublead.server.product.bundle.BundlePrice;
import com.dorviren.clublead.server.product.bundle.BundlePromptType;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.time.TimeInterval;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BundleCampaignModel extends BaseModel {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory
            .getLogger(BundleCampaignModel.class);

    final IntegerField id = new IntegerField();
    final ScopeField scope = new ScopeField();
    final StringField name = new StringField();
    /**
     * The validity interval is a single TimeInterval field rather than separate start and stop
     * values.
     */
    final Field<TimeInterval> timeInterval = new Field<>(TimeInterval.class);
    final BooleanField autoAddProducts = new BooleanField();

    final Field<BundlePrice> price = new Field<>(BundlePrice.class);

    final CollectionField<BundleCampaignProductDTO> products = new CollectionField<>();

    @SecondaryState
    final Field<BundleCampaignProductDTO> selectedProduct = new Field<>(
            BundleCampaignProductDTO.class);

    final Field<BundlePromptType> promptType = new Field<>(
            BundlePromptType.class
    );

    final StringField promptText = new StringField();

    // Campaign code generation plugins
    @SecondaryState
    final CollectionField<CampaignCodesPlugin> campaignCodesPlugins = new CollectionField<>();
    final Field<CampaignCodesPlugin> campaignCodesPlugin = new Field<>(CampaignCodesPlugin.class);
    final Field<PropertyConfiguration> campaignCodesPluginConfiguration = new Field<>(PropertyConfiguration.class);

    // Campaign Code Generation Status
    @SecondaryState
    public final BooleanField enableCampaignCodeGeneration = new BooleanField(false);

    /**
     * The total, free and used code counts are held as text fields rather than as IntegerField.
     */
    final StringField totalCampaignCodes = new StringField();
    final StringField freeCampaignCodes = new StringField();
    final StringField usedCampaignCodes = new StringField();

    /**
     * Starts true, unlike enableCampaignCodeGeneration, which starts false. It is public and,
     * unlike the other fields, not final, so the field reference itself can be replaced.
     */
    @SecondaryState
    public BooleanField allowPluginCodesChange = new BooleanField(true);
    final BigDecimalField basketThreshold = new BigDecimalField();
    /**
     * Starts false, as does enableCampaignCodeGeneration; basketThreshold is given no initial
     * value.
     */
    final BooleanField useThreshold = new BooleanField(false);
}
