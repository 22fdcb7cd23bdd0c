/*
 * Controller for the cash collection case list. create builds CashCollectionCaseListUI, and
 * initData loads the case table for a search DTO and passes it to the UI. The controller also
 * fetches single case details, and the cash collection services available for delivery within a
 * scope, which it keeps in a field. create must run before initData can show data.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseSearchDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CashCollectionCaseListCTR extends UIControl {
	static private final Logger log = LoggerFactory.getLogger(CashCollectionCaseListCTR.class);
	private CashCollectionCaseListUI cashCollectionCasesUI;
	private Collection<CashCollectionServiceDTO> cashCollectionServices;

	public CashCollectionCaseListCTR() {

	}

	@Override
	public void create(Composite composite) {
		cashCollectionCasesUI = new CashCollectionCaseListUI(composite, this);
	}

	public void initData(final CashCollectionCaseSearchDTO searchDTO) {

		// The anonymous provider makes the case list call on the facade that FacadeCaller
		// supplies, and the description string is passed along with it.
		TableDataDTO data = FacadeCaller.callFacade(CashCollectionFacade.class, "Retrieving cases from server", new IFacadeCallerProvider<CashCollectionFacade, TableDataDTO>() {

			@Override
			public TableDataDTO callFacade(CashCollectionFacade facade) throws EJBException {
				return facade.getCashCollectionCaseList(searchDTO);
			}
		});

		// When no table data comes back, the list UI is not touched and keeps its earlier
		// contents.
		if(data != null) {
			cashCollectionCasesUI.initData(data);
		}
	}

	public CashCollectionCaseDetailsDTO getCashCollectionCaseDetails(FederatedIntegerKey cashCollectionCaseKey) {
		CashCollectionCaseDetailsDTO collectionCaseDTO = null;
		CashCollectionFacade facade = FacadeFactory.getFacade(CashCollectionFacade.class);
		try {
			collectionCaseDTO = facade.getCashCollectionCaseDetails(cashCollectionCaseKey);
		}catch (EJBException re) {
			log.error("CashCollectionCaseDetailsCTR.getCashCollectionCaseDetailsAccounts, Exception : " + re.getMessage(), re);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		return collectionCaseDTO;
	}

	/**
	 * On an EJBException the field keeps its earlier value, so the last successful list is
	 * returned. For example, if the first call succeeds and the second fails, the second returns
	 * the first call's services; if no call has succeeded yet, it returns null.
	 */
	public Collection<CashCollectionServiceDTO> getCashCollectionServices(Scope scope) {
		CashCollectionFacade facade = FacadeFactory.getFacade(CashCollectionFacade.class);
		try {
			cashCollectionServices = facade.getCashCollectionServicesForDelivery(scope);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		return cashCollectionServices;
	}
}
