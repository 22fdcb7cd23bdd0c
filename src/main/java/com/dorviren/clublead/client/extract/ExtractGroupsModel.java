/*
 * Model for the extract groups screen; it fixes the generic groups model to full extract group
 * DTOs and adds no state of its own.
 */
package com.dorviren.clublead.client.extract;

import com.dorviren.clublead.client.booking.group.GroupsModel;
import com.dorviren.clublead.server.extract.ExtractGroupDTO;
import com.dorviren.clublead.server.extract.FullExtractGroupDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExtractGroupsModel extends GroupsModel<FullExtractGroupDTO, ExtractGroupDTO> {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(ExtractGroupsModel.class);
}
