/*
 * Holds the tab's state as observable fields that the controller sets and listens to. The person
 * and the filter inputs drive the loading of the requirement list. The selected requirement
 * together with the item filters drives the loading of the item list.
 */
package com.dorviren.client.person.journal;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.server.documentation.DocumentationRequirementDTO;
import com.dorviren.server.documentation.DocumentationRequirementItemDTO;
import com.dorviren.server.documentation.DocumentationRequirementItemType;
import com.dorviren.server.documentation.DocumentationRequirementState;

import dk.talnotia.eclub.person.PersonBasedDTO;

class DocumentationRequirementsModel extends BaseModel {

    private static final long serialVersionUID = 7953032375294450359L;

    final Field<PersonBasedDTO> person = new Field<>(PersonBasedDTO.class);
    final DateIntervalField dateInterval = new DateIntervalField();
    final Field<DocumentationRequirementState> selectedDocumentationRequirementState
            = new Field<>(DocumentationRequirementState.class);
    /**
     * May be unset, and the controller treats an unset value as false, which hides requirements
     * that are not needed.
     */
    final BooleanField includeNotNeeded = new BooleanField();
    final ListField<DocumentationRequirementDTO> documentationRequirements
            = new ListField<>(DocumentationRequirementDTO.class);
    /**
     * Null when nothing is selected, which empties the item list and makes the action predicates
     * fail.
     */
    final Field<DocumentationRequirementDTO> selectedDocumentationRequirement
            = new Field<>(DocumentationRequirementDTO.class);
    final Field<DocumentationRequirementItemType> selectedItemType
            = new Field<>(DocumentationRequirementItemType.class);
    final Field<DocumentationRequirementItemDisplayState> selectedItemState =
            new Field<>(DocumentationRequirementItemDisplayState.class);
    final ListField<DocumentationRequirementItemDTO> items
            = new ListField<>(DocumentationRequirementItemDTO.class);
}
