/*
 * A central controller used to pick one person: open draws the UI and returns the key chosen
 * through personSelected. Registering attachables and adding lists are refused with a
 * RuntimeException.
 */
package dk.talnotia.eclub.util.swt.central;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

public class SelectFromCentralController extends CentralController
{
	/**
	 * Stays null until personSelected sees a selection, so open returns null when nothing was
	 * chosen.
	 */
	private FederatedIntegerKey personKey;

	public SelectFromCentralController()
	{
		super(null);
	}

	@Override
	public boolean isSelecting()
	{
		return true;
	}

	@Override
	public void registerAttachable(final CentralAttachable attachable)
	{
		throw new RuntimeException(
		        "Not allowed to register attachable on this kind to clublead central");
	}

	public void addList(final String name, final TableDataDTO tableDataDTO)
	{
		throw new RuntimeException("Not allowed to on this kind to clublead central");
	}

	public FederatedIntegerKey open()
	{
		// Returns whatever personKey holds once draw returns.
		ui.draw();

		return personKey;
	}

	public void personSelected()
	{
		final FederatedIntegerKey selectedPersonKey = super.getSelectedPersonKey();
		// With no selection the shell stays open and the earlier key is kept.
		if(selectedPersonKey != null)
		{
			personKey = selectedPersonKey;
			ui.shell.close();
		}
	}
}
