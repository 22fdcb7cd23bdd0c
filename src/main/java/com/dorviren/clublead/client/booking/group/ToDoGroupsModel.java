/*
 * Binds the generic groups model to full and plain to-do group DTO types.
 */
package com.dorviren.clublead.client.booking.group;

import dk.talnotia.eclub.person.FullToDoGroupDTO;
import dk.talnotia.eclub.person.ToDoGroupDTO;

public class ToDoGroupsModel extends GroupsModel<FullToDoGroupDTO, ToDoGroupDTO>
{
}
