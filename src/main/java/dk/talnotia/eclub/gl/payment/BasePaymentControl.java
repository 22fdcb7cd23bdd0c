/*
 * Static helpers that pass clearinghouse, payment-file and cash-collection requests to server
 * facades and hand back their results. Each method gets a facade from FacadeFactory, makes one
 * call on it, and releases the facade in a finally block, so the facade is returned whether the
 * call succeeds or throws. An EJBException is passed to SystemExceptionHandler and becomes a null
 * result, or false for updateClearingHouse, so callers must check the result before using it. No
 * state is kept between calls apart from the logger.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionServicePluginDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionServiceType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BasePaymentControl {
	
	private static final Logger log = LoggerFactory.getLogger(BasePaymentControl.class);
	
	/**
	 * Creates a clearingHouse on the server.
	 * 
	 * @return the newly created clearinghouse. The clearinghouse is not added to global cache of clearinghouses.
	 */
	public static ClearingHouseDTO createClearingHouse(ClearingHouseDTO createMe){
		ClearingHouseFacade clearingHouseFacade = FacadeFactory.getFacade(ClearingHouseFacade.class);
	    try {
	    	log.debug("creating clearinghouse of type : {}", createMe.getType().getName());
	    	return clearingHouseFacade.createClearingHouse(createMe);
		} catch (EJBException re) {
			SystemExceptionHandler.getSingleton().handle(re);
			return null;
		} finally {
			FacadeFactory.releaseFacade(clearingHouseFacade);
		}
	}
	
	/**
	 * Returns every creditor the facade reports for the clearinghouse id, or null after an
	 * EJBException has been handled.
	 */
	public static List<ClearingHouseCreditorDTO> getClearingHouseCreditors(int clearingHouseId){
		ClearingHouseFacade facade = FacadeFactory.getFacade(ClearingHouseFacade.class);
	    try {
	    	return facade.getClearingHouseCreditors(clearingHouseId);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	/**
	 * Same as the single-argument overload, except that the scope is passed to the facade to
	 * narrow the creditors returned.
	 */
	public static List<ClearingHouseCreditorDTO> getClearingHouseCreditors(int clearingHouseId, final Scope scope){
		ClearingHouseFacade facade = FacadeFactory.getFacade(ClearingHouseFacade.class);
	    try {
	    	return facade.getClearingHouseCreditors(clearingHouseId, scope);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}
	
	/**
	 * Returns the unblocked clearinghouse creditors within the given scope.
	 */
	public static List<ClearingHouseCreditorDTO> getClearingHouseCreditors(final Scope scope){
		ClearingHouseFacade facade = FacadeFactory.getFacade(ClearingHouseFacade.class);
	    try {
	    	// Unlike the other overloads, this calls the unblocked-only facade method and has no
	    	// clearinghouse id, so the scope alone picks the creditors.
	    	return facade.getUnblockedClearingHouseCreditors(scope);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	/**
	 * Bulk lookup by composite keys. The facade's collection is returned as is, or null on an
	 * EJBException.
	 */
	public static Collection<ClearingHouseCreditorDTO> getClearingHouseCreditors(final Collection<ClearingHouseCreditorPK> keys){
		ClearingHouseFacade facade = FacadeFactory.getFacade(ClearingHouseFacade.class);
	    try {
	    	return facade.getClearingHouseCreditors(keys);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}
	
	public static ClearingHouseCreditorDTO getClearingHouseCreditorDTO(ClearingHouseCreditorPK pk){
		// The null check runs before any facade is obtained, so this early throw leaves nothing to
		// release.
		if(pk == null){
			throw new RuntimeException("can not get clearing house creditor as pk is " + "NULL");
		}
		log.debug( "getting clearinghouse creditor : " + pk.cmpCreditorId );
		ClearingHouseFacade facade = FacadeFactory.getFacade(ClearingHouseFacade.class);
	    try {
	    	return facade.getClearingHouseCreditor(pk);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}
	
	/**
	 * The result only tells whether the update finished without an EJBException. On false the
	 * error has already gone to SystemExceptionHandler.
	 */
	public static boolean updateClearingHouse(ClearingHouseDTO newClearingHouseDTO){
		ClearingHouseFacade clearingHouseFacade = FacadeFactory.getFacade(ClearingHouseFacade.class);
		try {
			clearingHouseFacade.updateClearingHouse(newClearingHouseDTO);
			return true;
		}catch (EJBException re) {
			SystemExceptionHandler.getSingleton().handle(re);
			return false;
		} finally {
			FacadeFactory.releaseFacade(clearingHouseFacade);
		}
	}

	/**
	 * Filtering is done entirely by the facade. Null means the call failed, not that nothing
	 * matched.
	 */
	public static List<ClearingHouseData> getClearingData(ClearingHouseFilterDTO filter){
		ClearingHouseFacade clearingHouseFacade = FacadeFactory.getFacade(ClearingHouseFacade.class);
		try {
			return clearingHouseFacade.getClearingData(filter);
		}catch (EJBException re) {
			SystemExceptionHandler.getSingleton().handle(re);
			return null;
		} finally {
			FacadeFactory.releaseFacade(clearingHouseFacade);
		}
	}

	public static String getEftFileDeliveryErrors(List<Integer> deliveryIds) {
		PaymentFileFacade facade = FacadeFactory.getFacade(PaymentFileFacade.class);
		try {
			return facade.getIncomingFileErrors(deliveryIds);
		}
		catch(EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	/**
	 * Wraps the single id in a one-element list so the list-based facade method can be reused. For
	 * example, id 7 is sent as [7], giving the same text as the list overload called with [7].
	 */
	public static String getEftFileDeliveryErrors(Integer deliveryId) {
		PaymentFileFacade facade = FacadeFactory.getFacade(PaymentFileFacade.class);
		try {
			return facade.getIncomingFileErrors(Arrays.asList(deliveryId));
		}
		catch(EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
	}
	
	/**
	 * Case delivery errors come from CashCollectionFacade's export method, not from
	 * PaymentFileFacade as for EFT deliveries. The exported text is returned, or null on an
	 * EJBException.
	 */
	public static String getCashCollectionFileDeliveryErrors(Integer deliveryId) {
		CashCollectionFacade cashFacade = FacadeFactory.getFacade(CashCollectionFacade.class);
		try{
			return cashFacade.exportIncomingCashCollectionDeliveryErrorFile(deliveryId);
		}
		catch(EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		}
		finally {
			FacadeFactory.releaseFacade(cashFacade);
		}
	}

	/**
	 * The service type is passed to the facade to choose which table is built, and the facade's
	 * TableDataDTO is returned unchanged.
	 */
	public static TableDataDTO getCashCollectionTable(CashCollectionServiceType cashCollectionServiceType) {
		CashCollectionFacade facade = FacadeFactory.getFacade(CashCollectionFacade.class);
		try {
			return facade.getCashCollectionTable(cashCollectionServiceType);
		}
		catch(EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	/**
	 * Returns the plugin list from the facade, or null after a handled EJBException.
	 */
	public static Collection<CashCollectionServicePluginDTO> getCashCollectionServicePlugins() {
		CashCollectionFacade facade = FacadeFactory.getFacade(CashCollectionFacade.class);
		try {
			return facade.getCashCollectionServicePlugins();
		}
		catch(EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
	}
}
