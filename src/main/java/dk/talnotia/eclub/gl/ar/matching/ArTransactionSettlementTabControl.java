/*
 * Hosts the settlement screen in a tab of the main account control. create builds the controller
 * on the tab's composite, and initTab later passes it the parent's customer key, so create must
 * come first. The tab never blocks leaving or selecting and has no help context.
 */
package dk.talnotia.eclub.gl.ar.matching;

import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.gl.ar.MainAccountCTR;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.swt.widgets.Composite;

public class ArTransactionSettlementTabControl implements TabCTR
{
	private final MainAccountCTR parent;
	private ArTransactionSettlementController controller;

	public ArTransactionSettlementTabControl( MainAccountCTR parent )
	{
		this.parent = parent;
	}
	@Override
	public void create(Composite composite)
	{
        controller = new ArTransactionSettlementController( composite );
	}

	@Override
	public String getTabKey()
	{
		// The same key names the tab and is looked up in the general bundle for its label.
		return "_eClub_SETTLEMENTS";
	}

	@Override
	public String getTabText()
	{
		return ClientBundleHandleFactory.getGeneral().getText( getTabKey() );
	}

	@Override
	public void initTab()
	{
        controller.init( parent.getCustomerKey() );
	}

	@Override
	public boolean leavingTab()
	{
		return true;
	}

	@Override
	public boolean selectingTab()
	{
		return true;
	}

	@Override
	public IHelpContext getHelpContext()
	{
		return null;
	}
}
