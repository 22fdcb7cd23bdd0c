/*
 * Shows configuration lists as an accordion and swaps the content area to the controller of the
 * chosen entry. The base view's selection listener calls updateConfigurationView, which records
 * the choice in the model, replaces the title and hands the new controller to the list controller.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.main.PageCentralFactory;

import dk.talnotia.eclub.util.swt.central.ConfigurationEntry;
import dk.talnotia.eclub.util.swt.central.ConfigurationInfo;
import dk.talnotia.eclub.util.swt.central.ConfigurationList;

import java.util.Objects;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class BaseConfigurationListView<M extends BaseConfigurationListModel, C extends BaseConfigurationListController<M>>
    extends BaseListView<ConfigurationEntry, ConfigurationInfo, String, ConfigurationList, M, C> {

  /**
   * Constructor
   * 
   * @param aParent
   * @param controller
   */
  public BaseConfigurationListView( Composite aParent, C controller ) {
    super( aParent, controller, PageCentralFactory.CentralListType.ACCORDEON );
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.dorviren.clublead.client.base.BaseListView#updateConfigurationView(dk.
   * talnotia.eclub.util.swt.central.PageCentralInfo)
   */
  @Override
  protected void updateConfigurationView( ConfigurationInfo configurationInfo ) {
    // Picking the entry already shown returns here, so its controller and state are kept.
    if( Objects.equals( getModel().selectedConfigurationEntry.get(), configurationInfo.getConfigurationEntry() ) ) {
      return;
    }
    // Deferring layout stops each dispose and widget creation from re-laying out; finally
    // re-enables it even if building the controller throws.
    getParent().setLayoutDeferred( true );
    try {
      // Old widgets are removed first because the new controller builds into this same composite.
      for( Control item : getCmContent().getChildren() ) {
        item.dispose();
      }
      getModel().selectedListItem.set( configurationInfo.getTitle() );
      getModel().selectedConfigurationEntry.set( configurationInfo.getConfigurationEntry() );

      getController().getTitleCompositeWithText( configurationInfo.getTitle() );
      // setNewConfiguration persists and disposes the previous sub-controller before keeping this
      // one.
      this.getController().setNewConfiguration( configurationInfo.createController( getCmContent() ) );
      // Re-lays out the changed composite and all its descendants.
      getCmContent().getParent().layout( true, true );
    } finally {
      getParent().setLayoutDeferred( false );
    }
  }
}
