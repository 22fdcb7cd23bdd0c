/*
 * Property editor for a set of Voucher entries, shown in a three-column table with Add, Edit and
 * Remove buttons. create builds the widgets and then wires their listeners. setValue supplies the
 * set the table shows, and the add, edit and delete actions change that set in place, so getValue
 * returns the same object. Selecting a row records it in selectedRow, which the edit and delete
 * actions act on and which drives the button conditions. Each action that changes the set
 * refreshes the table input and calls fireValueChange.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;

import dk.talnotia.eclub.base.VoucherAddEditDialog;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.VoucherPropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.properties.Voucher;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.Set;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;

public class VoucherPropertyTypeComponent extends BasePropertyTypeComponent<Set<Voucher>> {

    /**
     * Key under which Edit and Remove receive their row-selected condition.
     */
    private final static String NO_ROW_SELECTED = "noRowSelected";
    /**
     * Latest scope from scopeChanged, handed to the add/edit dialog.
     */
    private Scope scope;
    private VoucherPropertyType type;
    private Group gpTableContainer;
    private TableComposite<Voucher> tbVoucherAccount;
    private ClubLeadButton btAddVoucherForAccount;
    private ClubLeadButton btEditVoucherForAccount;
    private ClubLeadButton btDeleteVoucherForAccount;
    /**
     * The property value, set by setValue and changed in place by the actions. It must be set
     * before any button is used.
     */
    Set<Voucher> vouchers;
    /**
     * Row the user last selected, or null after a delete. Edit and delete act on it.
     */
    protected Voucher selectedRow;

    @Override
    public void init(PropertyType<Set<Voucher>> type, ClientRef clientRef,
            Object content) {
        this.type = (VoucherPropertyType)type;
    }

    @Override
    public void scopeChanged(Scope scope) {
        this.scope = scope;
    }

    @Override
    public void create(Composite parent) {
        // The widgets must exist before initListeners attaches to them.
        fillTableGroupComponent(parent);
        initListeners();
    }

    private void fillTableGroupComponent(Composite parent) {
        gpTableContainer = new Group(parent, SWT.NONE);
        gpTableContainer.setLayoutData(new GridData(GridData.FILL_BOTH));
        gpTableContainer.setLayout(new GridLayout(1, false));

        tbVoucherAccount = new TableComposite<Voucher>(gpTableContainer);
        GridData gridData = new GridData(GridData.FILL_BOTH);
        // Preferred table height of 200 pixels within the fill-both layout.
        gridData.heightHint = 200;
        tbVoucherAccount.setLayoutData(gridData);
        TableViewer tvVoucherAccounts = tbVoucherAccount.getTableViewer();
        // The last argument names the Voucher field each column displays.
        TableViewerColumnFactory.addFieldColumn(tvVoucherAccounts, getGeneralText("_eClub_NAME"), "name");
        TableViewerColumnFactory.addFieldColumn(tvVoucherAccounts, getGeneralText("_eClub_ACCOUNT"), "account");
        TableViewerColumnFactory.addFieldColumn(tvVoucherAccounts, getGeneralText("_eClub_DESCRIPTION"), "description");

        ButtonComposite buttonComposite = new ButtonComposite(gpTableContainer);
        gridData = new GridData(GridData.FILL_HORIZONTAL);
        buttonComposite.setLayoutData(gridData);
        btAddVoucherForAccount = buttonComposite.addLeft(getGeneralText("_eClub_ADD"));
        btEditVoucherForAccount = buttonComposite.addLeft(getGeneralText("_eClub_EDIT"));
        btDeleteVoucherForAccount = buttonComposite.addLeft(getGeneralText("_eClub_REMOVE"));
    }

    private void updateSelection(Voucher voucher) {
        selectedRow = voucher;
        updateEnablements();
    }

    private void initListeners() {
        tbVoucherAccount.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // The table item carries its Voucher as data, which becomes the current selection.
                Voucher voucher = (Voucher) e.item.getData();
                updateSelection(voucher);
            }
        });

        tbVoucherAccount.addDoubleClickListener(new IDoubleClickListener() {
            @Override
            public void doubleClick(DoubleClickEvent event) {
                actionEdit();
            }
        });

        btDeleteVoucherForAccount.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                actionDelete();
            }
        });

        btEditVoucherForAccount.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                actionEdit();
            }
        });

        btAddVoucherForAccount.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                actionAdd();
            }
        });
    }

    private void actionEdit() {
        VoucherAddEditDialog addEditDialog = new VoucherAddEditDialog(gpTableContainer.getShell(), UIMode.EDIT, scope, selectedRow, vouchers);
        addEditDialog.open();
        if (!addEditDialog.isCancelled()) {
            // The old entry is removed before the dialog's result is added, so the set ends up
            // holding the edited voucher in place of the old one.
            vouchers.remove(selectedRow);
            selectedRow = addEditDialog.getVoucher();
            updateSelected(selectedRow);
            refreshTableData();
            updateEnablements();
            fireValueChange();
        }
    }

    private void actionDelete(){

        vouchers.remove(selectedRow);
        // Passing null clears the selection and resets the Edit and Remove conditions.
        updateSelection(null);

        refreshTableData();
        fireValueChange();
    }

    private void updateSelected(Voucher voucher){
        vouchers.add(voucher);
        selectedRow = voucher;
    }

    private void actionAdd() {
        // Create mode starts with no voucher, and the current set is passed to the dialog.
        VoucherAddEditDialog addEditDialog = new VoucherAddEditDialog(gpTableContainer.getShell(), UIMode.CREATE,scope, null,  vouchers);
        addEditDialog.open();
        if (!addEditDialog.isCancelled()) {
            // Unlike edit, adding leaves selectedRow as it was.
            vouchers.add(addEditDialog.getVoucher());
            refreshTableData();
            updateEnablements();
            fireValueChange();
        }
    }

    private void updateEnablements() {
        // Passes whether a row is selected as a condition, keyed by NO_ROW_SELECTED.
        btDeleteVoucherForAccount.addCondition(selectedRow != null, NO_ROW_SELECTED);
        btEditVoucherForAccount.addCondition(selectedRow != null, NO_ROW_SELECTED);
    }

    private void refreshTableData() {
        // Resetting the input makes the table re-read the whole set, so changes made in place show
        // up.
        tbVoucherAccount.getTableViewer().setInput(vouchers);

    }

    @Override
    public Control getControl() {
        // Returns the table control, not the surrounding group.
        return tbVoucherAccount.getTableViewer().getControl();
    }

    @Override
    public Set<Voucher> getValue() {
        return vouchers;
    }

    @Override
    public void setValue(Set<Voucher> value) {
        // Keeps the given set itself, so later add, edit and delete change the caller's set.
        vouchers = value;
        refreshTableData();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // All three buttons get the same state, whatever the current selection.
        btAddVoucherForAccount.setEnabled(enabled);
        btEditVoucherForAccount.setEnabled(enabled);
        btDeleteVoucherForAccount.setEnabled(enabled);
    }
}
