package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.clublead.server.booking.group.FullColourGroupDTO;

/**
 * Model for viewing color groups.
 *
 */
public class ColourGroupsModel extends
		GroupsModel<FullColourGroupDTO, ColourGroupDTO> {
	// No extra fields in this model
}
