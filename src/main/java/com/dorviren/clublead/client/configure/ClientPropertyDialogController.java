/*
 * Adapts one client property to SystemPropertyDialog. It holds the key and the value being edited,
 * always reports edit mode, offers no scope selection and ignores translations. save hands the key
 * and current value to ClientPropertiesCTR.save, which pushes them to the server and refreshes its
 * cache.
 */
package com.dorviren.clublead.client.configure;

import com.dorviren.server.translation.TranslationsDTO;

import dk.talnotia.eclub.base.PropertyDialogController;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.control.UIMode;

import org.eclipse.swt.program.Program;

public final class ClientPropertyDialogController<I> implements PropertyDialogController<I>
{

	private final ClientPropertiesCTR control;
	private final SystemPropertyKey<I> key;
	private I value;

	public ClientPropertyDialogController(ClientPropertiesCTR control, SystemPropertyKey<I> key)
	{
		this.control = control;
		this.key = key;
	}

	@Override
	public UIMode getMode()
	{
		return UIMode.EDIT;
	}

	@Override
	public SystemPropertyKey<I> getKey()
	{
		return this.key;
	}

	@Override
	public Scope getScope()
	{
		return null;
	}

	@Override
	public void setScope(Scope scope)
	{
	}

	@Override
	public boolean isScopeSelectionEnabled()
	{
		return false;
	}

	@Override
	public I getValue()
	{
		return this.value;
	}

	@Override
	public void setValue(I value)
	{
		this.value = value;
	}

	@Override
	public void setTranslations(TranslationsDTO translations)
	{
	}

	@Override
	public boolean save()
	{
		this.control.save(this.key, this.value);
		// True in every case, since ClientPropertiesCTR.save reports EJB failures itself instead
		// of throwing them.
		return true;
	}

	@Override
	public void showDocumentation()
	{
		Program.launch(getKey().getConfluenceURL());
	}

}
