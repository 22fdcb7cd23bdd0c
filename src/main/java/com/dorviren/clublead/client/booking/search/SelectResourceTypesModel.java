/*
 * Holds the state of the resource type dialog: every type offered as a row and the list of types
 * the user has ticked. The fields are package-private so the dialog in the same package reads them
 * directly.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.resource.ResourceType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectResourceTypesModel extends BaseModel {
    
    private static final Logger log = LoggerFactory.getLogger(SelectResourceTypesModel.class);
    
    final CollectionField<ResourceType> allTypes = new CollectionField<ResourceType>();
    final ListField<ResourceType> selectedTypes = new ListField<ResourceType>(ResourceType.class);
}
