/*
 * Combo listing the report periods that cover a scope, with each entry carrying its
 * ReportPeriodDTO as selection data. setScope rebuilds the list: an optional customised entry
 * first, then periods loaded through ReportPeriodFacade, followed by a selection reset.
 * getSelectedReportPeriod returns the DTO behind the chosen entry.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.statelog.ReportPeriodFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class ReportPeriodCombo extends ClubLeadCombo {

/*------------------------------------------------------
 * Attributes
 *------------------------------------------------------*/

    private final boolean includeCustomised;
    private final boolean includeFirst;

/*------------------------------------------------------
 * Constructors
 *------------------------------------------------------*/

    public ReportPeriodCombo(Composite composite, boolean includeCustomised, boolean includeFirst) {
        super(composite);
        this.includeCustomised = includeCustomised;
        this.includeFirst = includeFirst;
    }

    public ReportPeriodCombo(Composite composite) {
        this(composite, false, true);
    }

/*------------------------------------------------------
 * Public methods
 *------------------------------------------------------*/

    public void setScope(Scope scope) {
        // The customised entry is added without a DTO.
        removeAll();
        if(includeCustomised) {
            add(getBundleText("textCustomized"));
        }
        // A null scope leaves only the optional customised entry and skips the selection reset.
        if(scope == null) {
            return;
        }

        ReportPeriodFacade facade = FacadeFactory.getFacade(ReportPeriodFacade.class);

        try {
            List<ReportPeriodDTO> periodDTOs = facade.getCoveringReportPeriods(scope);

            // When includeFirst is false, the last element of the list is skipped, so five periods
            // give indices 0 to 3. An empty list then gives a bound of −1 and the loop does not
            // run.
            for( int i=0; i<periodDTOs.size() - (includeFirst ? 0 : 1); i++ ) {
                ReportPeriodDTO periodDTO = periodDTOs.get(i);
                add(periodDTO.getName(), periodDTO);
            }
        } catch (EJBException fx) {
            // Server errors go to the shared handler; entries already added stay, and the
            // selection is still reset.
            SystemExceptionHandler.getSingleton().handle(fx);
        } finally {
            // The facade is released on every path, including errors.
            FacadeFactory.releaseFacade(facade);
        }

        resetSelection();
    }

    public ReportPeriodDTO getSelectedReportPeriod(){
        return (ReportPeriodDTO)getSelectionData();
    }
}
