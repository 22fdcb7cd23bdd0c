/*
 * Holds the usage point dialog's state as field objects: the center and key that identify the
 * point, the editable name and two flags, and the action and source lists with their current
 * selections. The fields are package-private, so the controller in the same package reads and
 * writes them directly. Most are marked @SecondaryState; name, allClients and allKiosks are not.
 */
package com.dorviren.clublead.client.access.point;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.base.usage.UsagePointActionDTO;
import com.dorviren.clublead.server.base.usage.UsagePointSourceDTO;

public class UsagePointDialogModel extends BaseModel {

    /**
     * Set by the create constructor, or taken from the key's center when editing.
     */
    @SecondaryState
    final IntegerField centerId = new IntegerField();

    /**
     * Stays unset in CREATE mode until a successful create stores the key returned by the server.
     */
    @SecondaryState
    final FederatedIntegerKeyField key = new FederatedIntegerKeyField();

    final StringField name = new StringField();

    /**
     * Both flags start false, and actionCreate sends whatever they hold at save time.
     */
    final BooleanField allClients = new BooleanField(false);
    final BooleanField allKiosks = new BooleanField(false);

    @SecondaryState
    final ListField<UsagePointActionDTO> actions =
            new ListField<UsagePointActionDTO>(UsagePointActionDTO.class);

    /**
     * Replaced after each reload with the entry from the new list whose key matches.
     */
    @SecondaryState
    final Field<UsagePointActionDTO> selectedAction =
            new Field<UsagePointActionDTO>(UsagePointActionDTO.class);

    @SecondaryState
    final ListField<UsagePointSourceDTO> sources =
            new ListField<UsagePointSourceDTO>(UsagePointSourceDTO.class);

    @SecondaryState
    final Field<UsagePointSourceDTO> selectedSource =
            new Field<UsagePointSourceDTO>(UsagePointSourceDTO.class);

    UsagePointDialogModel(final ViewMode viewMode) {
        super(viewMode);
    }
}
