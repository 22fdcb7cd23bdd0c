/*
 * Extends the list controller for configuration pages, whose lists hold ConfigurationEntry items,
 * ConfigurationInfo elements and String selections. Subclasses supply createLists and getView. The
 * helper factories build lists and entries from a text key, its translated label and visibility
 * conditions; entries also carry a function that builds the entry's controller inside a given
 * composite. The custom label comes from the view, so the helpers belong in createLists, which
 * postInitController runs only after using the view.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.util.swt.central.ConfigurationEntry;
import dk.talnotia.eclub.util.swt.central.ConfigurationInfo;
import dk.talnotia.eclub.util.swt.central.ConfigurationList;

import java.util.function.Function;

import org.eclipse.swt.widgets.Composite;

public abstract class BaseConfigurationListController<M extends BaseConfigurationListModel>
    extends BaseListController<ConfigurationEntry, ConfigurationInfo, String, ConfigurationList, M> {

  /**
   * Constructor
   * 
   * @param model
   */
  public BaseConfigurationListController( M model ) {
    // Passes -1 as the separation, so postInitController keeps the weights stored in the model.
    super( model );
  }

  /**
   * Constructor
   * 
   * @param model
   * @param separationPixel
   */
  public BaseConfigurationListController( M model, int separationPixel ) {
    // The separation is used only above zero and above PageCentralComponent.MINIMUM_WIDTH; it
    // becomes a percentage of the view width, e.g. 300 px in a 1200 px view gives weights 25 and
    // 75.
    super( model, separationPixel );
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.dorviren.clublead.client.base.BaseListController#createLists()
   */
  @Override
  protected abstract void createLists();

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.dorviren.clublead.client.base.BaseListController#getView()
   */
  @Override
  public abstract BaseListView<ConfigurationEntry, ConfigurationInfo, String, ConfigurationList, M, ? extends BaseConfigurationListController<M>> getView();

  protected ConfigurationList getNewConfigurationList( String text, ICondition... conditions ) {
    // The key stays in the list as its identifier, while the label is looked up in the view's
    // custom texts.
    return new ConfigurationList( text, getCustomText( text ), conditions );
  }

  protected ConfigurationEntry getNewConfigurationEntry( String text,
                                                         Function<Composite, BaseController> functionCreateController, ICondition... conditions ) {
    return new ConfigurationEntry( text, getCustomText( text ), functionCreateController, conditions );
  }

  protected ConfigurationEntry getNewConfigurationEntryOnGeneralText( String text,
                                                                      Function<Composite, BaseController> functionCreateController, ICondition... conditions ) {
    // Same as getNewConfigurationEntry, but the label comes from the general bundle.
    return new ConfigurationEntry( text, getGeneralText( text ), functionCreateController, conditions );
  }

}
