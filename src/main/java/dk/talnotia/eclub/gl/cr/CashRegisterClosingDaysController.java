/*
 * Connects the closing days view to a model that holds either an all-days choice or a
 * days-of-month text. init() copies a CashRegisterClosingDays value into the model, and
 * getClosingDays() turns the model back into a value, returning the ALL constant or parsing the
 * text. The constructor creates the model and the view before calling initController(), and
 * validity is read from a condition held by the view.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.cond.ICondition;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Composite;

public final class CashRegisterClosingDaysController extends
        BaseController<CashRegisterClosingDaysModel> {

    /**
     * LOG.
     */
    private static final Logger LOG = Logger
            .getLogger(CashRegisterClosingDaysController.class);

    /**
     * View.
     */
    private final CashRegisterClosingDaysView view;

    /**
     * Constructor.
     * @param parent parent.
     */
    public CashRegisterClosingDaysController(final Composite parent) {
        super(new CashRegisterClosingDaysModel());
        // The view is created with this controller before initController() runs.
        this.view = new CashRegisterClosingDaysView(parent, this);
        initController();
    }

    /**
     * Initializes the model from the given closing days.
     * @param cashRegisterClosingDays closing days.
     */
    public void init(final CashRegisterClosingDays cashRegisterClosingDays) {
        // A missing value is shown as all days with the day list cleared.
        if (cashRegisterClosingDays == null) {
            getModel().closingDaysType.set(CashRegisterClosingDaysModel.CLOSING_DAYS_TYPE.ALL);
            getModel().daysOfMonth.set(null);
        } else {
            // In the all-days case daysOfMonth is left as it was, so earlier text can remain in
            // the model.
            if (cashRegisterClosingDays.isAllDays()) {
                getModel().closingDaysType.set(CashRegisterClosingDaysModel.CLOSING_DAYS_TYPE.ALL);
            } else {
                getModel().closingDaysType.set(CashRegisterClosingDaysModel.CLOSING_DAYS_TYPE.LIST);
                // The list is stored as formatted text, which getClosingDays() parses back.
                getModel().daysOfMonth.set(cashRegisterClosingDays.formatDaysOfMonth());
            }
        }
    }

    @Override
    public CashRegisterClosingDaysView getView() {
        return this.view;
    }

    /**
     * Get assigned closing days.
     * @return assigned closing days.
     */
    public CashRegisterClosingDays getClosingDays() {
        // If no type is set the result is not ALL, so the day text is parsed.
        final boolean isAllSelected = getModel().closingDaysType.get()
                == CashRegisterClosingDaysModel.CLOSING_DAYS_TYPE.ALL;
        return isAllSelected
                ? CashRegisterClosingDays.ALL : CashRegisterClosingDays.parse(getModel().daysOfMonth.get());
    }

    /**
     * Get valid condition.
     * @return condition.
     */
    public ICondition getValidCondition() {
        // Returns the condition owned by the view, so callers can check the editor's input before
        // calling getClosingDays().
        return this.view.condIsValid;
    }

}
