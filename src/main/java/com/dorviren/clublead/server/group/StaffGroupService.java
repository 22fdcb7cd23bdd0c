/*
 * Local EJB contract that looks up a StaffGroup by its StaffGroupKey.
 */
package com.dorviren.clublead.server.group;

import com.dorviren.clublead.booking.group.StaffGroupKey;
import com.dorviren.clublead.server.booking.group.StaffGroup;

import javax.ejb.Local;

@Local
public interface StaffGroupService {

	StaffGroup get(StaffGroupKey id);

	
}
