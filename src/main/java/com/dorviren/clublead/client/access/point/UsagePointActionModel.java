/*
 * Holds the state of the usage point action dialog as typed fields: the identifying keys, the
 * option lists the controller loads, the user's selections, and one boolean per action option. The
 * constructor takes the view mode, which the controller sets to CREATE and `init` later changes to
 * EDIT.
 */
package com.dorviren.clublead.client.access.point;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.base.usage.GateDTO;
import com.dorviren.clublead.server.base.usage.UsagePointActionResourceUsage;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class UsagePointActionModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(UsagePointActionModel.class);

    /**
     * Identifies the action being edited. The controller sets it only in `init`.
     */
    @SecondaryState
    FederatedIntegerKeyField key = new FederatedIntegerKeyField();
    /**
     * Set once by the controller's constructor and used to find the center whose resources and
     * gates are loaded.
     */
    @SecondaryState
    final FederatedIntegerKeyField usagePointKey = new FederatedIntegerKeyField();
    final StringField name = new StringField();
    final Field<UsagePointActionResourceUsage> resourceUsage = new Field<UsagePointActionResourceUsage>(UsagePointActionResourceUsage.class);
    @SecondaryState
    final ListField<ResourceDTO> attendResources = new ListField<ResourceDTO>(ResourceDTO.class);
    @SecondaryState
    final ListField<ResourceDTO> selectedAttendResources = new ListField<ResourceDTO>(ResourceDTO.class);
    @SecondaryState
    final ListField<ResourceDTO> showUpResources = new ListField<ResourceDTO>(ResourceDTO.class);
    /**
     * Holds a single resource, used only by the show-up modes.
     */
    final Field<ResourceDTO> selectedShowUpResource = new Field<ResourceDTO>(ResourceDTO.class);
    final BooleanField useGate = new BooleanField(false);
    final BooleanField exit = new BooleanField(false);
    /**
     * Read when saving. When it is empty, no exit resource key is sent.
     */
    final Field<ResourceDTO> selectedExitResource = new Field<ResourceDTO>(ResourceDTO.class);
    @SecondaryState
    final ListField<ResourceDTO> exitResources = new ListField<ResourceDTO>(ResourceDTO.class);
    @SecondaryState
    final ListField<GateDTO> gates = new ListField<GateDTO>(GateDTO.class);
    /**
     * Must be set whenever `useGate` is on.
     */
    final Field<GateDTO> selectedGate = new Field<GateDTO>(GateDTO.class);
    /**
     * The boolean options default to false, so a new action starts with every option off.
     */
    final BooleanField checkOut = new BooleanField(false);
    final BooleanField handbackCheck = new BooleanField(false);
    final BooleanField blockUnsignedDocuments = new BooleanField(false);
    final BooleanField blockIncompleteAgreement = new BooleanField(false);
    final BooleanField blockExpiredHealthCertificate = new BooleanField(false);
    final BooleanField printTicket = new BooleanField(false);
    final BooleanField autoExecutionKiosk = new BooleanField(false);
    /**
     * Kept as text. Only its first character is sent when saving.
     */
    final StringField shortcutKey = new StringField();
    final BooleanField noReentryBeforeCheckout = new BooleanField(false);
    final BooleanField noCheckIn = new BooleanField(false);
    final BooleanField notifyOnAccessError = new BooleanField(false);
    final BooleanField enterAttendDuration = new BooleanField(false);
    final BooleanField showAttendanceHistory = new BooleanField(false);

    UsagePointActionModel(ViewMode viewMode) {
        super(viewMode);
    }
}
