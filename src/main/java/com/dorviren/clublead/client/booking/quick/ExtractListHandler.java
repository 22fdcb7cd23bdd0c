/*
 * Converts between an extract working list and an ExtractListWrapper (name and rows) for storage
 * in Prefs. getObject reads the list given to the constructor. setObject builds a new
 * ExtractCentralList from a stored wrapper, stamped with the server time. It starts a
 * person-masking scheduler keyed on the working-list masking property and registers the list with
 * the active session's central controller.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.io.prefs.IPrefsObjectHandler;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.person.PersonViewMaskingScheduler;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.swt.central.ExtractCentralList;

/**
 * Handler that serializes/deserializes an extract list from Prefs and restores it as a real working list.
 */
public class ExtractListHandler implements IPrefsObjectHandler<ExtractListWrapper, ExtractListWrapper> {

  private final ExtractCentralList extractCentralList;

  public ExtractListHandler(ExtractCentralList extractCentralList) {
    this.extractCentralList = extractCentralList;
  }

  @Override
  public void setObject(ExtractListWrapper list) {
    // The creation time comes from the server clock rather than the local machine.
    long listCreationTime = ServerTimeSource.getMillis();
    final ExtractCentralList extractCentralList =
        new ExtractCentralList(list.getName(), list.getRows(), listCreationTime);

    // Start masking timer, if required.
    PersonViewMaskingScheduler maskingScheduler = new PersonViewMaskingScheduler(
        SystemPropertyKey.MASK_PERSON_INFORMATION_IN_WORKING_LIST);
    maskingScheduler.scheduleTimer();

    // Registering with the session's central controller is what makes the restored list show up as
    // a working list.
    SessionHandler.getInstance().getActiveSession().getCentralController().addList(extractCentralList);
  };

  @Override
  public ExtractListWrapper getObject() {
    // Sanity check
    if (extractCentralList != null) {
      return new ExtractListWrapper(extractCentralList.getName(), extractCentralList.getAll());
    }
    return null;
  }
}
