/*
 * Holds the semester list state; it adds nothing to GroupsModel beyond fixing its type parameters
 * to the full and plain semester DTOs.
 */
package com.dorviren.clublead.client.booking.group.semester;

import com.dorviren.clublead.client.booking.group.GroupsModel;
import com.dorviren.clublead.server.booking.group.semester.FullSemesterDTO;
import com.dorviren.clublead.server.booking.group.semester.SemesterDTO;

public class SemesterModel extends GroupsModel<FullSemesterDTO, SemesterDTO> {

}
