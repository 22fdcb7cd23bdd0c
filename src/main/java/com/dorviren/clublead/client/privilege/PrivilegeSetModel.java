/*
 * Holds the editing state of one privilege set: its id, scope, name and comment, the groups and
 * privileges it holds with the selected entry of each, and flags for reusability and name editing.
 * The view mode passed to the constructor goes to the base model.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupDTO;

public final class PrivilegeSetModel extends BaseModel {

    final IntegerField id = new IntegerField();
    final ScopeField scope = new ScopeField();
    final StringField name = new StringField();
    final StringField comment = new StringField();

    /**
     * Groups and privileges are each paired with a field for the item selected in their list.
     */
    @SecondaryState final CollectionField<PrivilegeSetGroupDTO> groups = new CollectionField<>();
    final Field<PrivilegeSetGroupDTO> selectedGroup = new Field<>(PrivilegeSetGroupDTO.class);

    /**
     * Each of these four check flags starts true.
     */
    final BooleanField usageTimeRestrictionOk = new BooleanField(true);
    final BooleanField bookingWindowRestrictionOk = new BooleanField(true);
    final BooleanField frequencyRestrictionOk = new BooleanField(true);
    final BooleanField multiAccessWindowOk = new BooleanField(true);

    /**
     * Typed as Object, so it accepts elements of any type; code that reads it has to check what
     * each element is.
     */
    @SecondaryState final CollectionField<Object> privileges = new CollectionField<>();
    @SecondaryState final Field<Object> selectedPrivilege = new Field<>(Object.class);

    /**
     * A new model starts not reusable, and with reusability not modifiable.
     */
    final BooleanField isReusable = new BooleanField(false);
    @SecondaryState final BooleanField isReusabilityModifiable = new BooleanField(false);
    /**
     * Name editing and changing reusability both start allowed.
     */
    @SecondaryState final BooleanField enableNameEdit = new BooleanField(true);
    @SecondaryState final BooleanField changeReusabilityAllowed = new BooleanField(true);
    @SecondaryState final Field<PrivilegeSetDTO> modifiedPrivilegeSetDTO = new Field<>(PrivilegeSetDTO.class);

    /**
     * Access groups, held as a list field of AccessGroupDTO.
     */
    @SecondaryState final ListField<AccessGroupDTO> accessGroups = new ListField<>(AccessGroupDTO.class);

    public PrivilegeSetModel(ViewMode viewMode) {
        super(viewMode);
    }
}
