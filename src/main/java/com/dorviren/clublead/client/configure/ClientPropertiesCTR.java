/*
 * Controller for a tab that lists the selected client's system properties. It keeps a cached
 * ClientPropertiesDTO that initTab clears and getProperties reloads on demand through a
 * ClientFacade. After each change, delete and save replace the cache with a fresh server copy, so
 * ClientPropertiesComposite reads the latest list through getProperties. Every facade call obtains
 * the facade from FacadeFactory and releases it in a finally block, and an EJBException goes to
 * the system exception handler instead of propagating.
 */
package com.dorviren.clublead.client.configure;

import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.BaseClientTabCTR;
import dk.talnotia.eclub.base.SystemPropertyDialog;
import dk.talnotia.eclub.base.client.ClientFacade;
import dk.talnotia.eclub.base.client.ClientPropertiesDTO;
import dk.talnotia.eclub.base.client.ClientPropertyDTO;
import dk.talnotia.eclub.base.client.ClientState;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class ClientPropertiesCTR extends UIControl implements TabCTR
{
	private final BaseClientTabCTR parentCTR;
	private ClientPropertiesComposite composite;
	/**
	 * Cached property list; null means not loaded yet or the last load failed, and getProperties
	 * retries in both cases.
	 */
	private ClientPropertiesDTO properties;

	public ClientPropertiesCTR(BaseClientTabCTR parentCTR)
	{
		this.parentCTR = parentCTR;
	}

	public ClientState getClientState()
	{
		return parentCTR.getSelectedClient().getState();
	}


	@Override
	public void create(Composite parent)
	{
		Layouts.applyFillLayout(parent).margins(5, 5);
		this.composite = new ClientPropertiesComposite(parent, this);
	}

	@Override
	public String getTabKey()
	{
		return "ClientPropertiesComposite.tabName";
	}

	@Override
	public String getTabText()
	{
		return getCustomText(getTabKey());
	}

	@Override
	public void initTab()
	{
		// Clearing the cache first makes initData fetch a fresh list from the server; create must
		// already have run, because composite is dereferenced here.
		this.properties = null;
		this.composite.initData();
		this.composite.updateEnablements();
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


	private ClientPropertiesDTO loadProperties()
	{
		ClientFacade facade = FacadeFactory.getFacade(ClientFacade.class);
		try
		{
			return facade.getClientProperties(parentCTR.getSelectedClient().getClientRef());
		}
		catch (EJBException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
			// Null signals the failure to callers; getProperties then leaves the cache empty, so
			// the next call tries again.
			return null;
		}
		finally
		{
			FacadeFactory.releaseFacade(facade);
		}
	}

	public ClientPropertiesDTO getProperties()
	{
		if (this.properties == null)
		{
			this.properties = loadProperties();
		}
		return this.properties;
	}

	public void delete(SystemPropertyKey key)
	{
		ClientFacade facade = FacadeFactory.getFacade(ClientFacade.class);
		try
		{
			facade.deleteSystemProperty(key, parentCTR.getSelectedClient().getClientRef());
			// Re-reads the whole list so the cache matches the server after the delete; if either
			// call throws, the old cache is kept.
			this.properties = facade.getClientProperties(parentCTR.getSelectedClient().getClientRef());
		}
		catch (EJBException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
			return;
		}
		finally
		{
			FacadeFactory.releaseFacade(facade);
		}
	}

	public <I> void save(SystemPropertyKey<I> key, I value)
	{
		ClientFacade facade = FacadeFactory.getFacade(ClientFacade.class);
		try
		{
			facade.setSystemProperty(key, parentCTR.getSelectedClient().getClientRef(), value, true);
			this.properties = facade.getClientProperties(parentCTR.getSelectedClient().getClientRef());
		}
		catch (EJBException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
			return;
		}
		finally
		{
			FacadeFactory.releaseFacade(facade);
		}
	}

	public <I> void edit(ClientPropertyDTO<I> dto)
	{
		// The dialog edits the value held by this controller; its save comes back through save
		// above, which refreshes the cache before the reload here reads it.
		final ClientPropertyDialogController<I> controller = new ClientPropertyDialogController<I>(this, dto.getKey());
		controller.setValue(dto.getValue());

		final SystemPropertyDialog dialog = new SystemPropertyDialog<I>(composite.getShell(), controller,
				parentCTR.getSelectedClient().getClientRef());
		boolean mustReload = dialog.open();
		if (mustReload)
		{
			this.composite.initData();
		}
	}

	@Override
	public IHelpContext getHelpContext()
	{
		return null;
	}

}
