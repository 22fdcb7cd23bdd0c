/*
 * Drives the overview of initiated debt collection cases, split into company and person cases. The
 * constructor fills the model with a default scope, a date interval and two person type choices,
 * then builds the view. A listener on scope, date interval and selected person type reruns the
 * search after each change. The search queries the cash collection facade and passes the table to
 * the company or person part of the view. actionView opens the details of one case.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseSearchDTO;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;

import java.io.Serializable;
import java.util.Arrays;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class InitiatedDebtCollectionsController extends BaseController<InitiatedDebtCollectionsModel> {
    private static final Logger log = LoggerFactory.getLogger(InitiatedDebtCollectionsController.class);

    private final InitiatedDebtCollectionsView view;

    /**
     * Creates a new Controller.
     */
    public InitiatedDebtCollectionsController(Composite parent) {
        super(new InitiatedDebtCollectionsModel());

        // Defaults are set before the view is created: the scope comes from DataCache's center,
        // and the interval runs until now, measured in months.
        getModel().scope.set(DataCache.getCenter());
        getModel().dateInterval.set(DateTools.getIntervalUntilNow(TimeUnit.MONTH));
        // Two fixed choices: the company entry carries true and the person entry false, and the
        // selected one decides which table the results go to.
        getModel().personTypes.set(Arrays.asList(
        		new PersonTypeValue[] { new PersonTypeValue("_eClub_COMPANY", true), new PersonTypeValue("_eClub_PERSON", false) }));
        

        view = new InitiatedDebtCollectionsView(parent, this);
        initController();
    }

    @Override
    public InitiatedDebtCollectionsView getView() {
        return view;
    }

    /**
     * {@inheritDoc}
     */
     @Override
    protected void initListeners() {
        super.initListeners();
        
 
         // One listener is shared by three fields; personTypes is not watched, so changing the
         // list of choices does not start a search.
         IFieldListener fieldListener = new IFieldListener() {
             @Override
             public void valueChanged(Object oldValue, Object newValue) {
                 actionSearch();
             }
         };

         getModel().scope.addListener(fieldListener);
         getModel().dateInterval.addListener(fieldListener);
         getModel().selectedPersonType.addListener(fieldListener);
         
    }

    
    
    private void actionSearch() {
    	// Without a selected person type there is nothing to search, so changes to scope or dates
    	// made before a choice have no effect.
    	if (getModel().selectedPersonType.get() == null) {
    		return;
    	}
            // The model's from and to dates are copied into a new SimpleDateInterval. The other
            // arguments are constants, so only person type, scope and dates vary between searches.
            CashCollectionCaseSearchDTO searchDTO = new CashCollectionCaseSearchDTO((getModel().selectedPersonType
                            .get()).isCompany(), false, null , getModel().scope
                            .get(), new SimpleDateInterval((getModel().dateInterval
                            .get()).getFromDate(), (getModel().dateInterval
                            .get()).getToDate()), false);
            TableDataDTO table = getTable(searchDTO);
            // The same flag used in the search picks the target table. A null table from a failed
            // query is passed on too.
            if ((getModel().selectedPersonType
                    .get()).isCompany()) {
                view.setCompanyCollectionCases(table);
            }
            else {
                view.setPersonCollectionCases(table);
            }
    }
        
    /**
     * Returns the facade's overview, or null after an EJB failure has gone to the system exception
     * handler; the facade is released in both cases.
     */
    public TableDataDTO getTable(CashCollectionCaseSearchDTO searchDTO){
    	CashCollectionFacade cashCollectionFacade = FacadeFactory.getFacade(CashCollectionFacade.class);

		  try {
			  return cashCollectionFacade.getCashCollectionOverview(searchDTO);
			
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		}
		 finally{
			 FacadeFactory.releaseFacade(cashCollectionFacade);
		 }
	}
    
    /**
     * Pairs a text key with the company flag that actionSearch puts into the search.
     */
    static class PersonTypeValue implements Serializable {
        private final String personType;
        private final boolean isCompany;

        public PersonTypeValue(String personType, boolean isCompany) {
            this.personType = personType;
            this.isCompany = isCompany;
        }

        public String getPersonType() {
            return personType;
        }

        public boolean isCompany() {
            return isCompany;
        }
    }

	public void actionView(FederatedIntegerKey id) {
        // A null id is ignored; otherwise the details action runs against the view's shell.
        if (id != null) {
            log.debug("openDetailsDialog " + id);
              CashCollectionCaseDetailsAction action = new CashCollectionCaseDetailsAction(view.getShell(), id);
              action.run();
          }

	}
    
   
}
