/*
 * Drives the client shutdown dialog: the model starts as not forced with a time of 30, and getData
 * packs the model's message, forced flag and time into a ShutdownData.
 */
package com.dorviren.clublead.client.configure;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.util.control.server.ShutdownData;

import org.eclipse.swt.widgets.Shell;

public final class ClientShutdownController extends BaseDialogController<ClientShutdownModel>
{
	private final ClientShutdownDialog dialog;


	public ClientShutdownController(Shell parent)
	{
		super(new ClientShutdownModel());
		
		this.getModel().forced.set(false);
		// Defaults are set before the dialog is built and given this controller.
		this.getModel().time.set(30);
		
		this.dialog = new ClientShutdownDialog(parent, this);
		this.initController();
	}

	@Override
	public ClientShutdownDialog getDialog()
	{
		return this.dialog;
	}

	public void ok()
	{
		this.close();
	}

	public ShutdownData getData()
	{
		return new ShutdownData(this.getModel().message.get(), this.getModel().forced.get(), this.getModel().time.get());
	}
}
