/*
 * Holds the MultiplePropertyConfiguration being edited, which is replaced on save, and the scope
 * handed to the embedded plugin controller.
 */
package com.dorviren.clublead.client.privilege.group;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;

public final class ReceiverGroupPluginConfigurationModel extends BaseModel
{
    final Field<MultiplePropertyConfiguration> configuration = new Field<>(MultiplePropertyConfiguration.class);

    final ScopeField scope = new ScopeField();
}
