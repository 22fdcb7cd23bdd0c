/*
 * Builds the periods tab: a checkbox at the top for showing cancelled periods, a table of period
 * parts, and a view button at the bottom. Rows are loaded through the controller, first without
 * cancelled periods when the tab is initialised and again each time the checkbox changes. The view
 * button's enablement follows the table selection. Both the button and a double-click on a row
 * open the account transaction details for the selected row's key.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionTableKey;
import dk.talnotia.eclub.gl.ar.BaseArView;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;

public class SubscriptionPeriodsUI extends UIComposer {
    private SubscriptionPeriodsCTR control;

    private TableViewer tvPeriods;

    private ClubLeadButton chDisplayCancelled;
    private ClubLeadButton btView;

    /**
     * Fires when the checkbox is toggled and reloads the table with the box's current state, so
     * checked means cancelled periods are included.
     */
    private ClubLeadAction actionDisplayCacelled = new ClubLeadAction(getCustomText("chViewCancelled")) {

        @Override
        public void run() {
            reloadPeriodsTable(chDisplayCancelled.getSelection());
        }
    };

    public SubscriptionPeriodsUI(Composite parent, SubscriptionPeriodsCTR control) {
        super(parent);
        this.control = control;
    }

    @Override
    protected void createUI() {
        // Adding actions button
        btView = new ClubLeadButton(composite);
        btView.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_VIEW"));

        RowBuilder rb = new RowBuilder(0, 0, 0, 0);

        // The view button is placed before the table because the table's bottom edge is attached
        // to it.
        rb.addVerticalAlignedLeadingControl(btView.getButton(), 80, 100, SWT.BOTTOM);

        // Adding display options top
        chDisplayCancelled = new ClubLeadButton(composite, actionDisplayCacelled, null, SWT.CHECK);
        chDisplayCancelled.setLayoutData(UITools.getFormData(null, UITools.HUNDRED, UITools.ZERO, null));

        Composite tableComposite = new Composite(composite, SWT.NONE);
        // The table area runs from 10 pixels below the checkbox to 5 pixels above the view button,
        // so it takes all the space between them.
        tableComposite.setLayoutData(UITools.getFormData(new FormAttachment(chDisplayCancelled.getControl(), 10, SWT.BOTTOM), new FormAttachment(btView.getButton(), -5)));

        // An empty TableDataDTO built from the period-parts column types and header gives the
        // table its columns before any rows are loaded.
        TableComposer tcPeriods = new TableComposer(tableComposite, SWT.FULL_SELECTION | SWT.BORDER, new TableDataDTO(
                SubscriptionFacadeInterface.SUBSCRIPTION_PERIOD_PARTS_TABLE_TYPES, SubscriptionFacadeInterface.SUBSCRIPTION_PERIOD_PARTS_TABLE_HEADER));

        tvPeriods = tcPeriods.getTableViewer();

        // Listeners are added once every widget they refer to exists.
        initListeners();
    }

    private void initListeners() {
        tvPeriods.getTable().addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                updateEnablements();
            }
        });

        // A double-click on an empty spot still calls viewPressed, which does nothing when no row
        // is selected.
        tvPeriods.getTable().addMouseListener(new MouseAdapter() {
            public void mouseDoubleClick(MouseEvent e) {
                viewPressed();
            }
        });

        btView.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                viewPressed();
            }
        });
    }

    private void reloadPeriodsTable(boolean includeCanceled) {
        // The subscription id is read from the controller on every reload, so a changed DTO is
        // used next time; a null result from the controller becomes the table input.
        tvPeriods.setInput(control.getPeriodPartsTable(control.getSubscriptionDTO().getId(), includeCanceled));
        // New input can drop the old selection, so enablement is recomputed right after each
        // reload.
        updateEnablements();
    }

    protected void init() {
        // Each tab init starts without cancelled periods, whatever the checkbox showed before.
        reloadPeriodsTable(false);
    }

    private void updateEnablements() {
        // With no selected key the button is disabled, and the condition key names the reason.
        btView.setCondition(getSelectedInvoiceKey() != null, "condNoSubscriptionPeriodSelected");
    }

    private FederatedIntegerSubKey getSelectedInvoiceKey() {
        return TableTools.getSelectedSubKeyFromTable(tvPeriods);
    }

    private void viewPressed() {
        FederatedIntegerSubKey invoiceKey = getSelectedInvoiceKey();

        // With no selected key nothing opens, which covers a double-click on a blank area.
        if (invoiceKey != null) {
            // Wraps the selected sub-key with the constant 2 into the key that opens the
            // transaction details.
            ARTransactionTableKey aKey = new ARTransactionTableKey(2, invoiceKey);
            BaseArView.openAccountTransactionDetails(composite, aKey);
        }
    }
}
