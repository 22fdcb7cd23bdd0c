/*
 * Shared constants and static lookups for the cash collection configuration dialogs.
 * getReminderProducts loads master products of type SERVICE for a scope and keeps them in a static
 * per-scope cache. getCashCollectionServices asks the facade again on every call. Both hand an
 * EJBException to SystemExceptionHandler, release the facade in a finally block and then return
 * null.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.configuration;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.MasterProductFacade;
import dk.talnotia.eclub.gl.ic.MasterProductLoadOptions;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.payment.CashCollectionFacade;
import dk.talnotia.eclub.gl.payment.CashCollectionServiceDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

public class CashCollectionConfigurationBaseCTR
{

	public static final String SEPARATOR_GLOBALID_PRICE = " - ";

	public static final String DEFAULTDAPINTERVAL = "7";

	/**
	 * Static, so every caller shares it for the life of the class; nothing shown here removes
	 * entries.
	 */
	private static final Map<Scope, MasterProductInterface[]> masterProductCache = new HashMap();

	public static final int MAXNUMBERDAPCHARS = 4;
	public static final int MAX_TIMES_DIGITS = 2;
	public static final int MAX_MINIMUMAMOUNT_DIGITS = 5;
	public static final int MAX_WITHIN_DIGITS = 2;

	public CashCollectionConfigurationBaseCTR()
	{
	}

	public static MasterProductInterface[] getReminderProducts(Scope scope)
	{
		// A scope counts as cached only when it maps to a non-null array. An empty result is
		// stored as an empty array and not fetched again, but a failed load stores nothing, so the
		// next call retries.
		if (masterProductCache.get(scope) == null)
		{
			MasterProductFacade facade = FacadeFactory.getFacade(MasterProductFacade.class);

			try
			{
				Collection<MasterProductInterface> c = facade.getMasterProductsByProductType(scope, Collections.singleton(ProductType.SERVICE), new MasterProductLoadOptions(false, true, false));

				MasterProductInterface[] interfaces = c.toArray(new MasterProductInterface[0]);
				masterProductCache.put(scope, interfaces);
				return interfaces;
			}
			catch (EJBException e)
			{
				SystemExceptionHandler.getSingleton().handle(e);
			}
			finally
			{
				FacadeFactory.releaseFacade(facade);
			}
		}

		// On a cache hit this returns the stored array; after a handled EJBException the scope has
		// no entry, so the method returns null.
		return masterProductCache.get(scope);
	}

	public static CashCollectionServiceDTO[] getCashCollectionServices(Scope scope)
	{
		CashCollectionFacade facade = FacadeFactory.getFacade(CashCollectionFacade.class);

		try
		{
			Collection<CashCollectionServiceDTO> c = facade.getCashCollectionServicesForDelivery(scope);

			return c.toArray(new CashCollectionServiceDTO[0]);
		}
		catch (EJBException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
		}
		finally
		{
			FacadeFactory.releaseFacade(facade);
		}

		// Reached only after a handled EJBException; callers must cope with null, as initData in
		// the external agency step does.
		return null;
	}

}
