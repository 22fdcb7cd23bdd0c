package dk.talnotia.eclub.control;

import dk.talnotia.eclub.help.IHelpContext;

import org.eclipse.swt.widgets.Composite;

/**
 * Tab lifecycle: cheap create, then initTab once on first request, then selectingTab and
 * leavingTab around each switch.
 */
public interface DorvirenTabCTR {

  /** Returns the key to be used to find the tab name. */
  String getTabKey();

  /**
   * Returns the tab text. For non-group tab items, this should be
   * looked-up/translated from getTabKey(). For group-tab items, the group name
   * should be returned.
   */
  String getTabText();

  /**
   * Creates the tabcontent.
   * <p>
   * <b>Should be "cheap", i.e. only basic creation and NOT any data
   * retrieval from db. The initTab() function should handle data retrieval.</b>
   */
  void create(Composite parent);

  /** Should return true if this tab is claiming the focus. */
  boolean selectingTab();

  /**
   * Optional: notify the tab that it was requested.
   * <p>
   * <b>Will be called only once!</b>
   */
  void initTab();

  /** Optional: notify the tab that it will be deselected. */
  boolean leavingTab();

  /**
   * Help page shown for this tab.
   */
  IHelpContext getHelpContext();
}
