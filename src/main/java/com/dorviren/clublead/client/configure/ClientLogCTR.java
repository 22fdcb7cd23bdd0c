/*
 * Controller for a tab that shows the selected client's log. It fetches the log text through
 * ClientControlUtil for the client chosen in the parent tab controller and stores it in a
 * ClientLogModel. The ClientLogComposite built in create watches that model's "log" property to
 * fill its text area. Each initTab and each press of the composite's log button runs refreshLog
 * with a null maxLines.
 */
package com.dorviren.clublead.client.configure;

import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.BaseClientTabCTR;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.server.control.ClientControlUtil;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientLogCTR extends UIControl implements TabCTR
{
	private static final Logger log = LoggerFactory.getLogger(ClientLogCTR.class);

	private final BaseClientTabCTR parentCTR;
	private ClientLogComposite composite;
	/**
	 * Owned by this controller and shared with the composite through getModel, so the composite's
	 * listener sees each new log.
	 */
	private final ClientLogModel model;

	public ClientLogCTR(BaseClientTabCTR parentCTR)
	{
		this.model = new ClientLogModel();
		this.parentCTR = parentCTR;
	}

	@Override
	public void create(Composite parent)
	{
		Layouts.applyFillLayout(parent).margins(5, 5);
		this.composite = new ClientLogComposite(parent, this);
	}

	@Override
	public String getTabKey()
	{
		return "ClientLogComposite.tabName";
	}

	@Override
	public String getTabText()
	{
		return getCustomText(getTabKey());
	}

	@Override
	public void initTab()
	{
		log.debug("Initing tab");
		refreshLog(null);
	}

	@Override
	public boolean selectingTab()
	{
		return true;
	}

	@Override
	public boolean leavingTab()
	{
		return true;
	}

	public ClientLogModel getModel()
	{
		return model;
	}

	public void refreshLog(Integer maxLines)
	{
			// Needs a selected client, since the result of getSelectedClient is dereferenced;
			// maxLines is passed through unchanged, so what null means is left to getClientLog.
			String log = ClientControlUtil.getClientLog(parentCTR.getSelectedClient().getClientRef(), maxLines);
			model.setLog(log);
	}

	@Override
	public IHelpContext getHelpContext()
	{
		return null;
	}

}
