/*
 * Loads and shows the change history of a person or company inside a tab. create builds the view,
 * seeds the model with no group selected, all change groups and a six-month interval ending today,
 * then calls initController. The listeners added in initListeners refetch the history whenever the
 * selected group, the interval or the external-attributes flag changes. The refreshModel flag
 * makes a tab selection load the history only while it is set. Server calls go through a company
 * or person facade, chosen by the customer, and the facade is released in a finally block on every
 * path.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.logging.PersonChangeGroup;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.person.ChangeHistory;
import com.dorviren.clublead.server.person.PersonChangeLogsDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for the change log.
 */
public final class PersonChangeLogController extends BaseController<PersonChangeLogModel> implements TabCTR {

    private final static Logger log = LoggerFactory.getLogger(PersonChangeLogController.class);

    private PersonChangeLogView view;
    private final PersonBasedDTO customer;
    /**
     * True until a load succeeds, so the first selectingTab fetches the history; a fetch that
     * yields no DTO leaves it true, so the next tab selection tries again.
     */
    private boolean refreshModel = true;

    public PersonChangeLogController(final PersonBasedDTO customer) {
        super(new PersonChangeLogModel());
        this.customer = customer;

    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Each listener ignores the old and new values and reloads with the model's current group,
        // interval and flag, so any filter change causes a full refetch.
        getModel().selectedChangeGroup.addListener(new IFieldListener<PersonChangeGroup>() {
                    @Override
                    public void valueChanged(final PersonChangeGroup oldValue, final PersonChangeGroup newValue) {
                        reloadChanges();
                    }
                });
        getModel().dateInterval.addListener(new IFieldListener<SimpleDateInterval>() {
                    @Override
                    public void valueChanged(final SimpleDateInterval oldValue, final SimpleDateInterval newValue) {
                        reloadChanges();
                    }
                });
        getModel().includeExternalAttributes.addListener(new IFieldListener<Boolean>() {
                    @Override
                    public void valueChanged(final Boolean oldValue, final Boolean newValue) {
                        reloadChanges();
                    }
                });
    }

    @Override
    public PersonChangeLogView getView() {
        return view;
    }

    public void create(Composite composite) {

        view = new PersonChangeLogView(composite, this);

        getModel().selectedChangeGroup.set(null);
        getModel().changeGroups.set(PersonChangeGroup.values());
        // The initial interval is today minus six months through today; a view opened on 15 August
        // would show 15 February to 15 August.
        getModel().dateInterval.set(new SimpleDateInterval(DateTools.today().remove(TimeUnit.MONTH, 6), DateTools.today()));

        initController();

    }

    /**
     * A null DTO means the fetch failed and the error was already passed to
     * SystemExceptionHandler, so the table and the refresh flag are left as they were.
     */
    private void refreshModel(final PersonChangeGroup changeGroup) {
        PersonChangeLogsDTO changeLogsDTO = getChangeLogsDTO(customer, changeGroup, getModel().dateInterval.get(),
                getModel().includeExternalAttributes.get());
        if (changeLogsDTO == null) {
            return;
        }

        // Entries whose entry date falls before the interval's from date are dropped on the
        // client, even though the interval was also sent to the server.
        List<ChangeHistory> logs = changeLogsDTO.getChangesByChangeGroup(changeGroup);
        // Matches are collected first and removed after the loop, because removing from the list
        // inside the for-each loop would typically throw ConcurrentModificationException.
        List<ChangeHistory> remove = new ArrayList<ChangeHistory>();
        for (ChangeHistory log : logs) {
            if (log.getEntryTime().getDate().before(getModel().dateInterval.get().getFromDate())) {
                remove.add(log);
            }
        }
        logs.removeAll(remove);

        getModel().changeHistoryList.set(logs);
        // Cleared only after the table list has been set, which is what stops later tab selections
        // from refetching.
        refreshModel = false;
    }

    private void reloadChanges() {
        refreshModel(getModel().selectedChangeGroup.get());
    }

    /**
     * Companies are looked up by their federated key through CompanyFacade, and persons by their
     * person key through PersonFacade. An EJBException is passed to the handler and the method
     * falls through to return null. The finally block releases the facade after the return value
     * has been computed, as well as on failure.
     */
    private PersonChangeLogsDTO getChangeLogsDTO(final PersonBasedDTO customerDTO, final PersonChangeGroup changeGroup,
                                                 final SimpleDateInterval dateInterval, final boolean includeExternalAttributes) {
        if (customerDTO.isCompany()) {
            CompanyFacade companyFacade = FacadeFactory.getFacade(CompanyFacade.class);
            try {
                return companyFacade.getCompanyChangeLogs(customerDTO.getFederatedIntegerKey(), changeGroup,
                        dateInterval, includeExternalAttributes);
            } catch (EJBException ejbe) {
                SystemExceptionHandler.getSingleton().handle(ejbe);
            } finally {
                FacadeFactory.releaseFacade(companyFacade);
            }
        } else {
            PersonFacade personFacade = FacadeFactory.getFacade(PersonFacade.class);
            try {
                return personFacade.getPersonChangeLogs(customerDTO.getPersonKey(), changeGroup, dateInterval,
                        includeExternalAttributes);
            } catch (EJBException ejbe) {
                SystemExceptionHandler.getSingleton().handle(ejbe);
            } finally {
                FacadeFactory.releaseFacade(personFacade);
            }
        }
        return null;
    }

    public String getTabKey() {
        return "TAB_ChangeHistory";
    }

    public String getTabText() {
        // Reads from the view, so it can only be called after create has built it.
        return view.getCustomText(getTabKey());
    }

    public void initTab() {

    }

    public boolean leavingTab() {
        return true;
    }

    public boolean selectingTab() {
        // With no group selected, this loads the history with a null group, and only while the
        // flag is set.
        if (refreshModel) refreshModel(null);

        return true;
    }

    @Override
    public IHelpContext getHelpContext() {
        // TODO: returnér HelpContext for ChangeLog
        return null;
    }

    /**
     * Returns the key of the customer.
     */
    public FederatedIntegerKey getCustomerKey() {
        return customer.getFederatedIntegerKey();
    }

    /**
     * Uses the person facade and the person key for every customer, companies included; an
     * EJBException is handled and null is returned.
     */
    public DataCleaningStatusDTO getDataCleaningStatus() {
        PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
        try {
            return facade.getDataCleaningStatus(customer.getPersonKey());
        } catch (EJBException ejbe) {
            SystemExceptionHandler.getSingleton().handle(ejbe);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
        return null;
    }

    /**
     * Setting this to true makes the next tab selection refetch the history.
     */
    public void setRefreshModel(boolean refreshModel) {
        this.refreshModel = refreshModel;
    }
}
