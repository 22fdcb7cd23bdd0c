/*
 * Holds the editable state of one receiver group as typed field objects. These cover its key,
 * scope, type and name, its plugin list with their configuration, a time interval, texts, scope
 * choices, campaign-code plugin settings and translations for name and description. The class has
 * no logic, and most fields are package-private and final, so only code in this package reads or
 * sets them, through the field objects. Six fields are marked @SecondaryState.
 */
package com.dorviren.clublead.client.privilege.group;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.campaign.CampaignCodesPlugin;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPlugin;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupType;
import com.dorviren.server.translation.TranslationSourceDTO;

import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.TimeInterval;

public final class ReceiverGroupModel extends BaseModel
{

    final IntegerField key = new IntegerField();

    @SecondaryState
    final ScopeField scope = new ScopeField();

    @SecondaryState
    final Field<ReceiverGroupType> type = new Field<>(ReceiverGroupType.class);

    final StringField name = new StringField();

    @SecondaryState
    final ListField<ReceiverGroupPlugin> plugins = new ListField<>(ReceiverGroupPlugin.class);

    /**
     * Configuration for the plugins in the plugins list. It is a MultiplePropertyConfiguration,
     * the same type the plugin configuration dialog takes in and returns.
     */
    final Field<MultiplePropertyConfiguration> configuration = new Field<>(MultiplePropertyConfiguration.class);

    final Field<TimeInterval> interval = new Field<>(TimeInterval.class);

    final StringField webText = new StringField();

    /**
     * The scope-list is for multiple scopes as children.
     */
    final CollectionField<Scope> scopeList = new CollectionField<>();

    /**
     * Root scopes for scope filter
     */
    final CollectionField<Scope> availableRootScopes = new CollectionField<>();

    /**
     * Public and non-final, unlike most fields, so code outside this package can reach it; starts
     * as false.
     */
    @SecondaryState
    public BooleanField disableScopesSelection = new BooleanField(false);

    @SecondaryState
    final CollectionField<CampaignCodesPlugin> campaignCodesPlugins = new CollectionField<>();

    /**
     * One campaign-codes plugin, paired below with a single PropertyConfiguration rather than the
     * multiple-property configuration used for plugins.
     */
    final Field<CampaignCodesPlugin> campaignCodesPlugin = new Field<>(CampaignCodesPlugin.class);

    final Field<PropertyConfiguration> campaignCodesPluginConfiguration = new Field<>(PropertyConfiguration.class);

    /**
     * Public and non-final like disableScopesSelection, but with the opposite default: starts as
     * true.
     */
    @SecondaryState
    public BooleanField allowPluginCodesChange = new BooleanField(true);

    final StringField freeText = new StringField();

    /**
     * Translations for the name and, in the next field, for the description, each held as its own
     * TranslationSourceDTO.
     */
    final Field<TranslationSourceDTO> translationsForName = new Field<>(TranslationSourceDTO.class);

    final Field<TranslationSourceDTO> translationsForDescription = new Field<>(TranslationSourceDTO.class);

}
