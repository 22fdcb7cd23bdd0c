package com.dorviren.clublead.client.person.log;

import com.dorviren.clublead.client.base.BaseModel;

/**
 * Model of {@link PersonJournalLogView} and {@link PersonJournalLogController}.
 */
public class PersonJournalLogModel extends BaseModel {

}
