/*
 * Reads and changes the employee an invoice sale is credited to. Reading goes straight to the
 * service. Both change methods first run the same gate and only then delegate. The gate first
 * needs the selling-on-behalf property enabled for the invoice's center. A caller with the
 * unrestricted action then passes at once. Any other caller needs the restricted action and must
 * be inside a time window counted in days from the invoice's transaction time.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.server.invoice.InvoiceSalesEmployeeService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceTransactionsService;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.time.SimpleDate;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class InvoiceSalesEmployeeFacadeBean extends FacadeBeanBase implements InvoiceSalesEmployeeFacade {

    @EJB
    private InvoiceSalesEmployeeService invoiceSalesEmployeeService;
    @EJB
    private InvoiceTransactionsService invoiceService;
    // The property provider comes from the shared cache instance when the bean is created, not
    // from injection.
    private SystemPropertyProvider systemPropertyProvider = SystemPropertyCache.getInstance();

    @Override
    @FlushControl
    public Optional<SimpleEmployeeDTO> getSalesEmployee(InvoiceKey invoiceKey) {
        return invoiceSalesEmployeeService.getSalesEmployee(invoiceKey);
    }

    @Override
    public void updateInvoiceSale(InvoiceKey invoiceKey, EmployeeKey soldOnBehalfOfEmployee, EmployeeKey changedBy) {
        checkSysPropAndActions(invoiceKey);
        invoiceSalesEmployeeService.updateInvoiceSale(invoiceKey, soldOnBehalfOfEmployee, changedBy);
    }

    @Override
    public void resetToOriginalSeller(InvoiceKey invoiceKey, EmployeeKey changedBy) {
        checkSysPropAndActions(invoiceKey);
        invoiceSalesEmployeeService.resetToOriginalSeller(invoiceKey, changedBy);
    }

    private void checkSysPropAndActions(InvoiceKey invoiceKey) {
        // The property value is read for the invoice's own center and cast to boolean, so the
        // switch is set per center.
        boolean allowSellingOnBehalfOfOthersPropertyEnabled = (boolean) systemPropertyProvider.getValue(SystemPropertyKey.ALLOW_SELLING_ON_BEHALF_OF_OTHERS, CenterKey.of(invoiceKey.getCenter()));

        if (!allowSellingOnBehalfOfOthersPropertyEnabled) {
            throw new EJBException("Not allowed. Enable ALLOW_SELLING_ON_BEHALF_OF_OTHERS to allow change of sales employee");
        }

        // The unrestricted action returns early and skips the time window check below.
        if (getSecurityChecker().isCallerInScopedRole(Actions.CHANGE_SOLD_ON_BEHALF_OF_OTHER_NO_MATTER_WHAT, invoiceKey.getCenter())) {
            //All good. User has access to the action
            return;
        }

        // Callers without the unrestricted action must hold the restricted action for the
        // invoice's center before the date check runs.
        getSecurityChecker().checkCallerInScopedRole(Actions.CHANGE_SOLD_ON_BEHALF_OF_OTHER_WITHIN_RESTRICTION_TIME, invoiceKey.getCenter());

        //The sale can still be changed on the last allowed day, so both dates are shifted by one day before comparing.
        final Invoice invoice = invoiceService.getInvoice(invoiceKey.toFederatedIntegerKey());
        // The maximum number of days is read for the invoice's center.
        final Integer daysBackSaleCanBeChanged = systemPropertyProvider.getValue(SystemPropertyKey.MAX_DAYS_FROM_SALE_TO_CHANGE_SALE_ON_BEHALF_OF, invoice.getId().getCenterKey());
        final SimpleDate today = SimpleDate.getToday(invoice.getId().getCenterKey()).getNextDay();
        final SimpleDate invoiceDate = new SimpleDate(invoice.getTransTime(), invoice.getId().getCenter());
        final SimpleDate lastAllowedChangeDate = invoiceDate.add(TimeUnit.DAY, daysBackSaleCanBeChanged).getNextDay();
        // Example with a limit of 3 and an invoice on day 10: the last allowed date is day 14.
        // Today on day 13 becomes day 14, which is not after it, so the change is allowed. Today
        // on day 14 becomes day 15, which is after it, so the change is rejected.
        if (today.after(lastAllowedChangeDate)) {
            throw new EJBException("Time window for change of seller has expired. Max days allowed is " + daysBackSaleCanBeChanged);
        }
    }
}
