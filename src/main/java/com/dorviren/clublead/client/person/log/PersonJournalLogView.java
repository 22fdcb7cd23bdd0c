package com.dorviren.clublead.client.person.log;

import com.dorviren.clublead.client.base.BaseView;

import org.eclipse.swt.widgets.Composite;

/**
 * View of {@link PersonJournalLogController}.
 */
public class PersonJournalLogView extends BaseView<PersonJournalLogModel, PersonJournalLogController> {

  /**
   * Default constructor.
   *
   * @param parent Parent {@link Composite}.
   * @param controller {@link PersonJournalLogController}.
   */
  protected PersonJournalLogView(Composite parent, PersonJournalLogController controller) {
    super(parent, controller);
  }

  /**
   * Left empty because PersonLogController builds the whole content into this view as its parent.
   */
  protected void create() {
  }

}
