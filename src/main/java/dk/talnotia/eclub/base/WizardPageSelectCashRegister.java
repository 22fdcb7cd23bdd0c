/*
 * Lets the user pick one of the cash registers available to the center chosen earlier in the
 * wizard, or choose none. shouldAppear loads the register list for the current center key once and
 * keeps it in a map, and enteringPageFromPrevious rebuilds the radio buttons from that map each
 * time the page is entered. The shared selection listener writes the chosen register's cmpId, or
 * null for the none option, into the wizard cache.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.gl.cr.BaseCRControl;
import dk.talnotia.eclub.gl.cr.CashRegisterDTO;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;

public class WizardPageSelectCashRegister extends ClubLeadWizardPage {
    /**
     * Shared with the wizard: the center key is read from it, and the chosen cash register key is
     * written to it.
     */
    private final IWizardCacheSelectCashRegister wizardCacheSelectCashRegister;
    private ClubLeadLabel lbSelectCashRegister;
    private Composite optionsComposite;
    /**
     * Refilled on every entry; the none option is always the last element and carries no data.
     */
    private List<ClubLeadButton> options = new ArrayList<>();
    private SelectionListener updateListener = new SelectionAdapter() {
        public void widgetSelected(SelectionEvent event) {
            // Radio buttons report deselection as well as selection, so the selected button is
            // looked up rather than taken from the event; when none is selected, nothing is
            // written.
            ClubLeadButton selected = getSelectedOption();
            if (selected == null) {
                return;
            }
            Object option = selected.getData();
            // A button without data is the none option, which stores null as the key.
            wizardCacheSelectCashRegister.setCashRegisterKey(
                    option == null ? null : ((CashRegisterDTO) option).getKey().cmpId
            );
            updateWizardPage();
        }
    };
    /**
     * Register lists by center key, filled lazily in shouldAppear so each center's list is fetched
     * once.
     */
    private Map<Integer, List<CashRegisterDTO>> cashRegisterMap = new HashMap<Integer, List<CashRegisterDTO>>();

    /** Creates a new instance of WizardPageSelectCashRegister */
    public WizardPageSelectCashRegister(
            final ClubLeadWizard clubLeadWizard,
            final IWizardCacheSelectCashRegister wizardCacheSelectCashRegister) {
        super(
                clubLeadWizard, "SelectCashRegister", Locale.getDefault()
        );
        this.wizardCacheSelectCashRegister = wizardCacheSelectCashRegister;
    }

    protected void create() {
        composite.setLayout(UITools.getFormLayout(50, 20));

        lbSelectCashRegister = new ClubLeadLabel(composite, getCustomText("lbSelectCashRegister"));
        RowBuilder rb = new RowBuilder(0, 0, 0, 0);
        rb.setSpaceBetweenRows(15);
        rb.addLeadingControl(lbSelectCashRegister.getLabel());

        initListeners();
    }

    private void initListeners() {
    }

    /** Checks whether this page should appear. */
    protected boolean shouldAppear() {
        Integer centerKey = wizardCacheSelectCashRegister.getCenterKey();
        // Without a center there is nothing to look up, so the page is shown; a center with an
        // empty list makes the page skip.
        if (centerKey == null) {
            return true;
        }

        List<CashRegisterDTO> cashRegisterDTOs = cashRegisterMap.get(centerKey);
        if (cashRegisterDTOs == null) {
            cashRegisterDTOs = BaseCRControl.getAvailablePOSCashRegisters(wizardCacheSelectCashRegister.getCenterKey());
            cashRegisterMap.put(centerKey, cashRegisterDTOs);
        }

        return !cashRegisterDTOs.isEmpty();
    }

    /**
     * Rebuilds the cash register options for the selected center.
     */
    protected boolean enteringPageFromPrevious() {
        // With no cached list, as when the center key is null, only the none option is offered.
        List<CashRegisterDTO> cashRegisterDTOs = cashRegisterMap.get(wizardCacheSelectCashRegister.getCenterKey());
        if (cashRegisterDTOs == null) {
            cashRegisterDTOs = new ArrayList<>();
        }

        // The previous buttons are disposed so that entering again, possibly for another center,
        // does not stack duplicates; any earlier selection is lost with them.
        if (optionsComposite != null) {
            optionsComposite.dispose();
        }
        options.clear();

        optionsComposite = new Composite(composite, SWT.NONE);
        optionsComposite.setLayoutData(UITools.getFormData(new FormAttachment(
                lbSelectCashRegister.getLabel(), 10), HUNDRED));
        optionsComposite.setLayout(UITools.getFormLayout(0, 0));

        RowBuilder rb = new RowBuilder(0, 0, 0, 0);
        rb.setSpaceBetweenRows(10);

        for (CashRegisterDTO cashRegisterDTO : cashRegisterDTOs) {
            ClubLeadButton option = new ClubLeadButton(optionsComposite, SWT.RADIO);
            // Shown as the key's cmpId, a dash and the name, for example 3 - Front desk.
            option.setText(cashRegisterDTO.getKey().cmpId + " - " + cashRegisterDTO.getName());
            option.setData(cashRegisterDTO);
            rb.addLeadingControl(option.getControl(), 5, 100);
            option.addSelectionListener(updateListener);
            options.add(option);
        }

        ClubLeadButton rbNoCashRegister = new ClubLeadButton(optionsComposite, SWT.RADIO);
        rbNoCashRegister.setText(getCustomText("rbNoCashRegister"));
        rb.addLeadingControl(rbNoCashRegister.getControl(), 5, 100);
        rbNoCashRegister.addSelectionListener(updateListener);
        options.add(rbNoCashRegister);

        // Lays out the new composite and its buttons.
        composite.layout();

        return true;
    }

    private ClubLeadButton getSelectedOption() {
        for (ClubLeadButton option : options) {
            if (option.getSelection()) {
                return option;
            }
        }
        return null;
    }

    /** Next is allowed once an option is selected. */
    protected boolean canLeavePageForNext() {
        // This code selects no option when rebuilding, so the user must click one, the none option
        // included.
        return getSelectedOption() != null;
    }

    /** Called when clicking "Wizard" "Next" */
    protected boolean leavingPageForNext() {
        // The key is already in the cache from the selection listener, so nothing remains to do.
        return true;
    }
}
