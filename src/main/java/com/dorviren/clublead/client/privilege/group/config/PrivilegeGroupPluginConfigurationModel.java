/*
 * State of the plugin configuration editor: the configuration and scope given to init, the row
 * limit, the plugins offered for selection, and the models of the rows currently shown.
 */
package com.dorviren.clublead.client.privilege.group.config;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.SetField;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPlugin;

import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;

final class PrivilegeGroupPluginConfigurationModel extends BaseModel {

    final Field<MultiplePropertyConfiguration> configuration = new Field<MultiplePropertyConfiguration>(MultiplePropertyConfiguration.class);

    final IntegerField maxConfigurations = new IntegerField();

    /**
     * Filled once in init from the facade call and marked as secondary state.
     */
    @SecondaryState
    final ListField<ReceiverGroupPlugin> plugins = new ListField<ReceiverGroupPlugin>(ReceiverGroupPlugin.class);

    final ScopeField scope = new ScopeField();

    /**
     * Holds one entry per row. It starts empty and is not persisted, so rows are rebuilt from the
     * configuration on each init.
     */
    final SetField<PluginConfigurationComponentModel> candidates = SetField.createEmptyNotPersisted();

}
