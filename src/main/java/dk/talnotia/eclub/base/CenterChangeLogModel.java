/*
 * State shared by the change-log controller and view: the date range to query and the
 * ChangeHistory rows found; fields are package-private so both reach them directly.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.person.ChangeHistory;

public final class CenterChangeLogModel extends BaseModel {

  final DateIntervalField dateInterval = new DateIntervalField();
  final ListField<ChangeHistory> changeHistoryList = new ListField<>(ChangeHistory.class);
}
