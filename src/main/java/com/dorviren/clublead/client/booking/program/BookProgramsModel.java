/*
 * Holds the state of the program booking screen: the course and camp overview models and the
 * selected tab, so tab controllers built from this model can take over existing sub-models.
 */
package com.dorviren.clublead.client.booking.program;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.booking.camp.CampOverviewModel;
import com.dorviren.clublead.client.booking.course.CourseOverviewModel;

public class BookProgramsModel extends BaseModel {

    final Field<CourseOverviewModel> courseModel = new Field<CourseOverviewModel>(CourseOverviewModel.class);
    final Field<CampOverviewModel> campModel = new Field<CampOverviewModel>(CampOverviewModel.class);

    /**
     * The tab listener writes this and the controller reads it at construction; a null or
     * unmatched value selects no tab.
     */
    final Field<ProgramTab> selectedTab = new Field<ProgramTab>(ProgramTab.class);

    public static enum ProgramTab {
        COURSES, CAMPS
    };

}
