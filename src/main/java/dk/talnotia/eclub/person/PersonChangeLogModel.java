/*
 * Holds the observable fields that the change-log controller and view share. The interval, the
 * external-attributes flag and the selected group act as filters that the controller listens to.
 * The group array feeds the combo, and the history list and its selected row back the table.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.logging.PersonChangeGroup;
import com.dorviren.clublead.server.person.ChangeHistory;

/**
 * Modellen for person ændringslog
 * 
 */
public final class PersonChangeLogModel extends BaseModel {

    final DateIntervalField dateInterval = new DateIntervalField();
    final ListField<ChangeHistory> changeHistoryList = new ListField<ChangeHistory>(ChangeHistory.class);
    final Field<ChangeHistory> selectedChangeHistory = new Field<ChangeHistory>(ChangeHistory.class);
    final Field<PersonChangeGroup[]> changeGroups = new Field<PersonChangeGroup[]>(PersonChangeGroup[].class);

    /**
     * Null means no group is selected; the controller sets it to null in create.
     */
    final Field<PersonChangeGroup> selectedChangeGroup = new Field<PersonChangeGroup>(PersonChangeGroup.class);

    /**
     * Starts false and is bound to the view's check box.
     */
    final BooleanField includeExternalAttributes = new BooleanField(false);

}
