package dk.talnotia.eclub.util.control.server;

import dk.talnotia.eclub.base.Localizable;

/**
 * Each constant is a pair of flags saying whether clients and kiosks restart; no constant leaves
 * both out.
 */
public enum RestartApplicationSelection implements Localizable
{
	CLIENT_AND_KIOSK(true, true),
	CLIENT_ONLY(true, false),
	KIOSK_ONLY(false, true);
	
	
	
	private final boolean includesClients;
	private final boolean includesKiosks;
	
	
	
	private RestartApplicationSelection(final boolean includesClients, final boolean includesKiosks)
	{
		/* No locking required. */
		
		this.includesClients = includesClients;
		this.includesKiosks = includesKiosks;
	}

	
	
	/* Localizable. */
	
	@Override
	public String getResourceKeyName()
	{
		// The key is this prefix plus the constant name, e.g.
		// RestartApplicationSelection.CLIENT_ONLY, so renaming a constant changes its key.
		return "RestartApplicationSelection." + name();
	}

	
	
	/**
	 * Indicates whether this restart application selection includes clients.
	 * 
	 * @return {@code true} if this restart application selection includes
	 *         clients, {@code false} otherwise
	 */
	public boolean includesClients()
	{
		return includesClients;
	}

	/**
	 * Indicates whether this restart application selection includes kiosks.
	 * 
	 * @return {@code true} if this restart application selection includes
	 *         kiosks, {@code false} otherwise
	 */
	public boolean includesKiosks()
	{
		return includesKiosks;
	}
	
	
}
