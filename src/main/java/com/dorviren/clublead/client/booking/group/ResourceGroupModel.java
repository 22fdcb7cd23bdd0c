/*
 * Model for one resource group: the base scope fields plus an external id and a flag that marks
 * whether this scope level sets the id itself. setFields fills the id from the resolved DTO, so
 * the effective value is shown. In any mode but creating, it sets the flag from whether the DTO
 * for this level has its own id.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.scope.ScopeStructureModel;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;

public class ResourceGroupModel extends ScopeStructureModel<ResourceGroupDTO> {


    public ResourceGroupModel(ViewMode viewMode, boolean override, Scope outerScope) {
        super(viewMode, override, outerScope);
    }

    /**
     * Shown and edited in the dialog's text field, and read by the controller when it builds DTOs.
     */
    final StringField externalId = new StringField();

    /**
     * Starts false, so a new group begins without its own external id unless the checkbox is
     * ticked.
     */
    final BooleanField overrideExternalId = new BooleanField(false);

    @Override
    public void setFields(ResourceGroupDTO resolvedScopeStructureDTO, ResourceGroupDTO scopeStructureDTO) {
        super.setFields(resolvedScopeStructureDTO, scopeStructureDTO);

        // The resolved DTO gives the value in effect, which may come from an outer scope.
        externalId.set(resolvedScopeStructureDTO.getExternalId());

        // Example: when editing, a level DTO with a null id leaves the flag false, and one with
        // any id sets it true.
        if (!getViewMode().isCreating())
            overrideExternalId.set(scopeStructureDTO.getExternalId() != null);
    }
}
