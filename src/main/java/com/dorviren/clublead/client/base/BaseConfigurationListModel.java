/*
 * Keeps list-page state for configuration pages, with the selected item held as a title string.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.util.swt.central.ConfigurationEntry;

public class BaseConfigurationListModel
    extends BaseListModel<String> {
  /**
   * The entry now shown; the view compares against it to skip rebuilding.
   */
  public final Field<ConfigurationEntry> selectedConfigurationEntry = new Field<ConfigurationEntry>( ConfigurationEntry.class, false );

  /**
   * Constructor
   */
  public BaseConfigurationListModel() {
    super( String.class );
  }
}
