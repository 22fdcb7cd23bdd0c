/*
 * Holds the editable state of a subscription campaign as field objects, together with a nested
 * binding-end-date model whose reset and change status are folded into this model's own. The model
 * listens to its own scope field. Each scope change rebuilds the list of selectable campaign
 * types, and RETENTION is left out unless the license resolver from DataCache reports the
 * retention-campaign license enabled for that scope. Fields marked @SecondaryState carry
 * selection, code counts and similar transient values beside the campaign data. initSub
 * initialises the nested model.
 */
package com.dorviren.clublead.client.campaign;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ModelStatus;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.campaign.CampaignCodesPlugin;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignApplyFor;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegePeriodType;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignSubscriptionDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.server.translation.TranslationSourceDTO;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.license.LicenseResolver;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.NonNull;

/**
 * A read-/write-model for modelling a subscription campaign.
 */
public final class SubscriptionCampaignModel extends BaseModel implements IFieldListener<Scope> {

    private static final long serialVersionUID = -446189485190164684L;

    final IntegerField id = new IntegerField();
    final ScopeField scope = new ScopeField();
    final StringField name = new StringField();
    final StringField webText = new StringField();
    final Field<TimeInterval> interval = new Field<>(TimeInterval.class);
    final CollectionField<SubscriptionCampaignSubscriptionDTO> subscriptions =
            new CollectionField<>();
    /**
     * Marked as secondary state because it holds which row of subscriptions is picked, not
     * campaign data.
     */
    @SecondaryState
    final Field<SubscriptionCampaignSubscriptionDTO> selectedSubscription =
            new Field<>(SubscriptionCampaignSubscriptionDTO.class);
    final Field<SubscriptionCampaignPrivilegePeriodType> periodType =
            new Field<>(SubscriptionCampaignPrivilegePeriodType.class);
    /**
     * Nested model for the binding end date; resetModelStatus resets it and getModelStatus
     * consults it, so edits made only there still count as changes to the campaign.
     */
    final SubscriptionCampaignPrivilegeChangesBindingEndDateModel privilegeChangesBindingEndDateModel =
            new SubscriptionCampaignPrivilegeChangesBindingEndDateModel();
    final Field<TimeSpan> periodSpan = new Field<>(TimeSpan.class);
    final BooleanField periodRound = new BooleanField();
    final DateIntervalField periodInterval = new DateIntervalField();
    /** Selected specific or all privileges */
    final Field<Collection<PrivilegeGrantDTO>> privileges = new Field(Collection.class);
    final BooleanField applyToExistingAddonSales = new BooleanField(false);
    final CollectionField<Scope> scopeList = new CollectionField<>();
    /** Possible root scopes for campaign. */
    final CollectionField<Scope> availableRootScopes = new CollectionField<>();
    final Field<TimeSpan> freePeriodSpan = new Field<>(TimeSpan.class);
    final BooleanField freePeriodWithinBinding = new BooleanField(false);
    final BooleanField freePeriodExtendsBinding = new BooleanField(false);
    @SecondaryState
    public BooleanField disableScopesSelection = new BooleanField(false);

    /** Simple field with all available codes plugins for this center. */
    @SecondaryState
    final CollectionField<CampaignCodesPlugin> campaignCodesPlugins = new CollectionField<>();
    /** Field for selected Campaign Codes Plugin */
    final Field<CampaignCodesPlugin> campaignCodesPlugin = new Field<>(CampaignCodesPlugin.class);
    /** Simple field with all available campaign types (for not licensed retention type may be excluded) */
    final CollectionField<SubscriptionCampaignApplyFor> campaignApplyForList = new CollectionField<>();
    /** Field for selected campaign type */
    final Field<SubscriptionCampaignApplyFor> campaignApplyFor = new Field<>(SubscriptionCampaignApplyFor.class);

    /** Campaign Codes Plugin configuration */
    final Field<PropertyConfiguration> campaignCodesPluginConfiguration =
            new Field<>(PropertyConfiguration.class);

    /** Translations for campaign name edit field */
    final Field<TranslationSourceDTO> translationsForName = new Field<>(TranslationSourceDTO.class);
    /** Translations for campaign web text edit field */
    final Field<TranslationSourceDTO> translationsForDescription = new Field<>(TranslationSourceDTO.class);

    /** Transient field indicating the user is requesting codes generation */
    @SecondaryState
    public final BooleanField enableCampaignCodeGeneration = new BooleanField(false);

    /** Transient field for storing free campaign codes */
    @SecondaryState
    final StringField freeCampaignCodes = new StringField();
    /** Transient field for storing used campaign codes */
    @SecondaryState
    final StringField usedCampaignCodes = new StringField();
    /** Transient field for storing total number of campaign codes */
    @SecondaryState
    final StringField totalCampaignCodes = new StringField();

    /** Transient field indicating whether 'campaignCodesPlugin' is allowed to change */
    @SecondaryState
    final BooleanField allowPluginCodesChange = new BooleanField(true);

    public SubscriptionCampaignModel() {
        // Registering here means every later set of scope, including the first load, recomputes
        // campaignApplyForList through valueChanged.
        scope.addListener(this);
    }

    @Override
    public void initSub() {
        // The nested model has to be initialised along with this one, since it is a separate
        // BaseModel and is not among the plain fields above.
        privilegeChangesBindingEndDateModel.init();
    }

    @Override
    public void resetModelStatus() {
        super.resetModelStatus();
        // Resetting the nested model as well keeps getModelStatus from reporting CHANGED right
        // after a reset because of edits made only in the nested model.
        privilegeChangesBindingEndDateModel.resetModelStatus();
    }

    @Override
    public ModelStatus getModelStatus() {
        ModelStatus modelStatus = super.getModelStatus();
        // A CHANGED status from this model wins; otherwise the nested model's status is returned.
        // For example, this model is unchanged and the nested one is CHANGED, so the campaign
        // reports CHANGED. Any other status of this model is replaced by the nested one.
        return (modelStatus == ModelStatus.CHANGED) ? modelStatus
                : privilegeChangesBindingEndDateModel.getModelStatus();
    }

    @Override
    public void valueChanged(Scope oldScope, Scope newScope) {
        // Only the new scope matters; the list is rebuilt from scratch each time rather than
        // adjusted from oldScope.
        campaignApplyForList.set(generateCampaignApplyFor(newScope));
    }

    private List<SubscriptionCampaignApplyFor> generateCampaignApplyFor(Scope centerInfo) {
        // Without the license, the list is built by filtering out RETENTION.
        if (!isRetentionCampaignEnabled(centerInfo)) {
            return otherCampaignTypes();
        }

        // All constants in declaration order, RETENTION included; Arrays.asList gives a fixed-size
        // list backed by the values() copy.
        return Arrays.asList(SubscriptionCampaignApplyFor.values());
    }

    private boolean isRetentionCampaignEnabled(Scope centerInfo) {
        LicenseResolver licenseResolver = DataCache.getFeatureResolver();
        // The license type is fixed to RETENTION_CAMPAIGNS, and the resolver decides against the
        // given scope, which may span several centers.
        return licenseResolver.isLicenseEnabledInAnyCenter(LicenseType.RETENTION_CAMPAIGNS,
                centerInfo);
    }

    private @NonNull List<SubscriptionCampaignApplyFor> otherCampaignTypes() {
        // Keeps the enum's declaration order and removes only RETENTION, so the list has one entry
        // fewer than values().
        return Arrays.stream(SubscriptionCampaignApplyFor.values())
                .filter(ability -> ability != SubscriptionCampaignApplyFor.RETENTION)
                .collect(Collectors.toList());
    }
}
