/*
 * Controls the centre details tab. It creates a ConfigureCentersModel in the given view mode,
 * builds ConfigureCentersView inside the tab on create and then initialises itself, and supplies
 * the centre to show by asking the main window controller. Tab entry and exit do no work and never
 * block.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.swt.widgets.Composite;

/**
 * controller for the ConfigureCenters view
 */
public final class ConfigureCentersController extends BaseController<ConfigureCentersModel> implements TabCTR {

  /**
   * Source of the displayed centre; getCenter asks it on every call, so a refresh shows the main
   * window's current centre.
   */
  private final MainCenterWindowCTR mainController;
  private ConfigureCentersView view;
  
  /**
   * constructor
   *
   * @param mainController
   * @param viewMode
   */
  public ConfigureCentersController( MainCenterWindowCTR mainController, ViewMode viewMode ) {
    super(new ConfigureCentersModel());
    getModel().setViewMode(viewMode);
    this.mainController = mainController;
  }

  /**
   * get the view
   *
   * @return the view
   */
  
  public ConfigureCentersView getView() {
    return view;
  }

  // {{ TabCTR implementation
  public String getTabKey() {
    // The same key is used to look up the tab text in the general bundle.
    return "_eClub_DETAILS";
  }

  public String getTabText() {

    return ClientBundleHandleFactory.getGeneral().getText( "_eClub_DETAILS" );
  
  }
  
  public void create( Composite parent ) {
    // The view must exist before initController runs, and getView, isChanged and refreshCenter all
    // depend on create having run first.
    view = new ConfigureCentersView( parent, this );
    // init model and view
    initController();
  }

  public boolean selectingTab() {
    //nothing to do
    return true;
  }

  public void initTab() {
    //nothing to do
  }

  public boolean leavingTab() {
    //nothing to do
    return true;
  }

  public IHelpContext getHelpContext() {
    return null;
  }

  // }} TabCTR implementation
  
  public boolean isChanged() {

    return getView().isChanged();
  }
  
  public CenterInfo getCenter() {
    
    return mainController.getCenter();
  }
  
  public void refreshCenter() {
    
    view.refreshCenter();
  }
  
}
