/*
 * Holds the standby entries shown by the standby list tab together with the single selected entry,
 * and only the selection is marked @SecondaryState.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.StandByPersonEntryDTO;

public final class CourseStandbyListModel extends BaseModel {

    private static final long serialVersionUID = 1L;

    final ListField<StandByPersonEntryDTO> standbyList = new ListField<>(StandByPersonEntryDTO.class);
    /**
     * Holds at most one entry, since it is a plain Field rather than a ListField.
     */
    @SecondaryState final Field<StandByPersonEntryDTO> standbyListSelection = new Field<>(StandByPersonEntryDTO.class);

}
