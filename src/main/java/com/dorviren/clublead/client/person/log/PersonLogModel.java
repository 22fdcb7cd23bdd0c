package com.dorviren.clublead.client.person.log;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.person.log.PersonLogLineDTO;
import com.dorviren.clublead.server.person.log.PersonLogPerspective;

import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;

/** Model of {@link PersonLogView} and {@link PersonLogController}. */
public class PersonLogModel extends BaseModel {

  /** If <code>true</code> show log related to a particular person. */
  final BooleanField particularPerson;

  /** Selected log perspective. */
  final Field<PersonLogPerspective> selectedLogPerspective;

  /** Scope used to filter log lines. */
  final ScopeField scope;

  /** Selection of date interval. */
  final DateIntervalField dateInterval;

  /** Employee whose actions are selected. */
  final Field<PersonDTO> employee;

  /** Customer whose actions are selected. */
  final Field<PersonBasedDTO> customer;

  /** All log lines corresponding to the filter. */
  final CollectionField<PersonLogLineDTO> logLines;

  /** Selected log line. */
  final Field<PersonLogLineDTO> selectedLogLine;

  /** Default constructor. */
  public PersonLogModel() {
    // All fields are final and created once. Listeners and bindings attach to these exact
    // instances, so they must never be replaced.
    particularPerson = new BooleanField();
    selectedLogPerspective = new Field<>(PersonLogPerspective.class);
    scope = new ScopeField();
    dateInterval = new DateIntervalField();
    employee = new Field<>(PersonDTO.class);
    customer = new Field<>(PersonBasedDTO.class);
    // May hold null: the controller stores null when neither employee nor customer is set.
    logLines = new CollectionField<>();
    // Reset to null by the controller after every reload of logLines.
    selectedLogLine = new Field<>(PersonLogLineDTO.class);
  }

}
