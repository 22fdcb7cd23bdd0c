/*
 * Checks that the date filter mapper returns the exact TASKS column object for each task time
 * filter. It also checks that NO_FILTER, which names no column, is rejected.
 */
package com.dorviren.clublead.server.prospecting;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.datamodel.ClubLeadDataModel;

import org.junit.jupiter.api.Test;

class TaskDateFilterTypeMapperTest {

    @Test
    void dateFiltersMapToTheTaskTimeColumnsAndNoFilterToNone() {
        TaskDateFilterTypeMapper mapper = TaskDateFilterTypeMapper.instance();

        assertSame(ClubLeadDataModel.TASKS.CREATION_TIME, mapper.toColumn(TaskDateFilterType.TASK_CREATION_TIME));
        assertSame(ClubLeadDataModel.TASKS.LAST_UPDATE_TIME, mapper.toColumn(TaskDateFilterType.TASK_LAST_UPDATE_TIME));
        // Callers have to handle NO_FILTER before asking for a column, because mapping it throws.
        assertThrows(IllegalArgumentException.class, () -> mapper.toColumn(TaskDateFilterType.NO_FILTER));
    }
}
