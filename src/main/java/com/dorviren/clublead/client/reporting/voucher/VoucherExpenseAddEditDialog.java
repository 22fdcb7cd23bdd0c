/*
 * A dialog for entering or editing one voucher expense. It shows a read-only combo of configured
 * vouchers with a description label, an amount field bounded by zero and a caller-given maximum,
 * and a short description field. The constructor keeps the given registration, or a blank one, and
 * loads the voucher set. It then runs create, init, initListeners and updateEnablements in that
 * order, because each step uses widgets built by the one before. Key and selection listeners
 * re-run updateEnablements to gate the create/update button. Callers read isCancelled and
 * getVoucherExpenceRegistration after the dialog closes.
 */
package com.dorviren.clublead.client.reporting.voucher;

import com.dorviren.clublead.client.base.ViewBuilder;

import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.properties.Voucher;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.math.BigDecimal;
import java.util.EventListener;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class VoucherExpenseAddEditDialog extends UIDialog implements EventListener {

    /**
     * Resource keys: the titles go through getCustomText, and the COND keys are passed as messages
     * with the button's conditions in updateEnablements.
     */
    private static final String TITLE_EDIT = "titleEdit";
    private static final String TITLE_ADD = "titleAdd";
    private static final String COND_VOUCHER_NOT_SET = "condVoucherNotSet";
    private static final String COND_EXPENCE_TYPE_NOT_SET = "condExpenceNameNotSet";
    private static final String COND_DESCRIPTION_NOT_SET = "condNoDescriptionEntered";

    private final UIMode mode;

    private VoucherExpenceRegistration voucherExpenceRegistration;

    private ClubLeadText txExpenseDescription;
    private ClubLeadCurrencyText txExpenseAmount;
    private Set<Voucher> vouchers;
    private Combo cbVouchers;
    private ComboViewer cvVouchers;
    private Label lbVoucherDescription;

    private ClubLeadButton btCreateUpdate;
    private ClubLeadButton btCancel;
    /**
     * Callers read this after close to tell whether getVoucherExpenceRegistration holds newly
     * entered values.
     */
    private boolean cancelled = true;
    /**
     * Used as the upper bound of the amount field; create fixes the lower bound at zero.
     */
    private BigDecimal maxAmount;

    public VoucherExpenseAddEditDialog(Shell parent, UIMode mode,
        VoucherExpenceRegistration selectedVoucherExpenceRegistration, BigDecimal maxAmount) {
        super(parent);
        this.mode = mode;
        // A blank registration when none is passed lets init fill the widgets with empty values
        // instead of dereferencing null.
        this.voucherExpenceRegistration =
            selectedVoucherExpenceRegistration != null ? selectedVoucherExpenceRegistration
                    : new VoucherExpenceRegistration();
        this.maxAmount = maxAmount;
        // Loaded before create and init because init uses this set as the combo's input.
        vouchers = DataCache.getSystemConfiguration().getVoucherConfiguration();

        create();
        init();
        initListeners();
        updateEnablements();
    }

    protected void create() {
        String title = getCustomText(mode.isCreating() ? TITLE_ADD : TITLE_EDIT);

        shell.setText(title);
        shell.setSize(ScalingTools.scalePixel(300), ScalingTools.scalePixel(380));

        ViewBuilder viewBuilder = new ViewBuilder(shell);
        viewBuilder.setTitle(title);

        Composite mainComposite = viewBuilder.getMainComposite();
        mainComposite.setLayout(UITools.getFormLayout(3, 5));

        Composite composite = new Composite(mainComposite, SWT.NONE);
        composite.setLayout(UITools.getFormLayout(3, 5));
        // READ_ONLY limits the choice to the configured vouchers, so a voucher name can only come
        // from the list.
        cbVouchers = new Combo(composite, SWT.DROP_DOWN | SWT.READ_ONLY);
        cbVouchers.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, null));
        cvVouchers = new ComboViewer(cbVouchers);

        lbVoucherDescription = new Label(composite, SWT.WRAP);
        // The label sits 8 pixels below the combo and stretches to the bottom of the composite, so
        // long wrapped descriptions have room.
        lbVoucherDescription.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, new FormAttachment(
            cbVouchers, 8), UITools.HUNDRED));

        FormBuilder formBuilder = new FormBuilder(mainComposite);

        BigDecimal minAmount = new BigDecimal(0);

        txExpenseAmount =
            new ClubLeadCurrencyText(mainComposite, minAmount, maxAmount, DataCache.getLocale());

        txExpenseDescription = new ClubLeadText(mainComposite, Integer.valueOf(30), SWT.SINGLE | SWT.WRAP
                | SWT.BORDER);

        formBuilder.addFullRow(getGeneralText("_eClub_EXPENSE_TYPE"), composite, 100);
        formBuilder.addFullRow(getGeneralText("_eClub_AMOUNT"), txExpenseAmount.getControl());
        formBuilder.addFullRow(getGeneralText("_eClub_DESCRIPTION"), txExpenseDescription);

        btCreateUpdate =
            viewBuilder.getButtonComposite().addRight(
                ClientBundleHandleFactory.getGeneral().getText(
                    isCreating() ? "_eClub_CREATE" : "_eClub_UPDATE"));
        btCancel =
            viewBuilder.getButtonComposite().addRight(
                ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));

    }

    private boolean isCreating() {
        return mode == UIMode.CREATE;
    }

    /**
     * Returns null while nothing is selected in the combo.
     */
    private Voucher getSelectedVoucher() {
        IStructuredSelection selection = (IStructuredSelection) cvVouchers.getSelection();
        Voucher voucher = (Voucher) selection.getFirstElement();
        return voucher;
    }

    protected void initListeners() {
        btCancel.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                cancelled = true;
                close();
            }

        });

        btCreateUpdate.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Builds a new object rather than changing the one passed to the constructor, so
                // the caller's original stays unchanged. The amount is null when the field holds
                // no value.
                voucherExpenceRegistration = new VoucherExpenceRegistration();
                voucherExpenceRegistration.setExpenseAmount(txExpenseAmount.getBigDecimal().orNull());
                voucherExpenceRegistration.setExpenseDescription(txExpenseDescription.getText());
                voucherExpenceRegistration.setVoucherName(getSelectedVoucher().getName());
                cancelled = false;
                close();
            }

        });

        // The check runs on key release, when the text widget already contains the typed
        // character.
        txExpenseAmount.addKeyListener(new KeyListener() {

            @Override
            public void keyReleased(KeyEvent event) {
                updateEnablements();
            }

            @Override
            public void keyPressed(KeyEvent event) {

            }
        });

        txExpenseDescription.addKeyListener(new KeyListener() {
            @Override
            public void keyReleased(KeyEvent event) {
                updateEnablements();
            }

            @Override
            public void keyPressed(KeyEvent event) {

            }

        });

        cvVouchers.addSelectionChangedListener(new ISelectionChangedListener() {

            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                IStructuredSelection selection = (IStructuredSelection) event.getSelection();
                Voucher voucher = (Voucher) selection.getFirstElement();

                // An empty selection changes neither the label nor the button state.
                if (voucher != null) {
                    lbVoucherDescription.setText(voucher.getDescription());
                    updateEnablements();
                }
            }
        });
    }

    protected void init() {
        // A null amount leaves the field empty, which keeps isExpenceAmountSet false until the
        // user types a value.
        BigDecimal amount =
            voucherExpenceRegistration.getExpenseAmount() != null
                    ? voucherExpenceRegistration.getExpenseAmount()
                    : null;

        txExpenseAmount.setBigDecimal(amount);
        // defaultString turns a null description, as in a blank registration, into an empty string
        // for setText.
        txExpenseDescription.setText(StringUtils.defaultString(voucherExpenceRegistration.getExpenseDescription(),
            ""));

        cvVouchers.setContentProvider(new ArrayContentProvider());
        cvVouchers.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                Voucher voucher = (Voucher) element;
                return voucher.getName();
            }
        });

        // ArrayContentProvider accepts a Collection, so the Set becomes the combo's items, each
        // labelled by its voucher name.
        cvVouchers.setInput(vouchers);

        // preselect the voucher by the stored name using a lookup instance
        String voucherName = voucherExpenceRegistration.getVoucherName();
        // ComboViewer matches the given element against its input by equality. The preselection
        // therefore works only when a configured Voucher equals this name-only instance. For a
        // blank registration the name is null.
        Voucher voucher = new Voucher();
        voucher.setName(voucherName);
        cvVouchers.setSelection(new StructuredSelection(voucher));

        // Reading the selection back shows whether the lookup matched. Only then is the
        // description label filled.
        Voucher selectedVoucher = getSelectedVoucher();
        if (selectedVoucher != null) {
            lbVoucherDescription.setText(selectedVoucher.getDescription());
        }

    }

    /**
     * Starts true, and only the create/update button sets it to false.
     */
    public boolean isCancelled() {
        return cancelled;
    }

    protected void updateEnablements() {
        // All three checks are computed anew on each call: a voucher chosen, an amount present and
        // a non-empty description. Each is paired with its message key.
        btCreateUpdate.setCondition(isVoucherSelected(), COND_VOUCHER_NOT_SET);
        btCreateUpdate.addCondition(isExpenceAmountSet(), COND_EXPENCE_TYPE_NOT_SET);
        btCreateUpdate.addCondition(txExpenseDescription.hasText(), COND_DESCRIPTION_NOT_SET);
    }

    private boolean isExpenceAmountSet() {
        // True only when the currency field yields an amount. An empty field gives an absent
        // value.
        return (txExpenseAmount.getBigDecimal().isPresent());
    }

    private boolean isVoucherSelected() {
        IStructuredSelection selection = (IStructuredSelection) cvVouchers.getSelection();
        boolean isValueSelected = selection.getFirstElement() != null;
        return isValueSelected;
    }

    /**
     * After a cancel this is still the constructor's registration, or the blank one. After
     * create/update it is the new object built from the widgets.
     */
    public VoucherExpenceRegistration getVoucherExpenceRegistration() {
        return voucherExpenceRegistration;
    }

}
