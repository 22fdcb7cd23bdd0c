package dk.talnotia.eclub.control;

import dk.talnotia.eclub.help.IHelpContext;

import org.eclipse.swt.widgets.Composite;

/**
 * Tab control
 */
public interface TabCTR {

	public String getTabKey();
	public String getTabText();

	/**
	 * Creates the controls, initiate layout, do various settings and initiate other objects, but do not fill with data
	 *
	 * @param tabComposite
	 */
	public void create(Composite tabComposite);

	/**
	 * Is called just before the tab gets selection, return false if this tab should not be selected
	 */
	public boolean selectingTab();

	/**
	 * Fill the tab with data.
	 *
	 */
	public void initTab();

	/**
	 * Called before switching away. Returning false keeps this tab selected.
	 */
	public boolean leavingTab();

	/**
	 * May return null. The folder listeners then only remove the existing help.
	 */
	public IHelpContext getHelpContext();
}
