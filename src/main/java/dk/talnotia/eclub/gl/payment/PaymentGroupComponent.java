/*
 * Builds and runs the SWT payment panel of a sale: toggle buttons for each means of payment (cash,
 * one button per started credit-card terminal or a single legacy card button, gift card, other,
 * cash account, payment account), an amount field, remaining-amount and closed-register labels,
 * and Pay and Cancel buttons. Choosing a means goes through updatePaymentButtons, which leaves
 * only that toggle selected and refills the amount through autoSetAmount. getPaymentType later
 * reads the selection back as a PaymentType. actionPay checks the amount against the remaining
 * amount, the rounding policy and the register balance, then hands the payment to the PaymentCTR's
 * client, through dialogs or terminal flows for cards. Button enablement follows the cash-register
 * state and the customer, and admin-keyboard shortcuts are received from initListeners until the
 * group is disposed.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.gl.payment.CreditCardServerPurchaseCallback;
import com.dorviren.clublead.client.gl.payment.SelectCardTypeController;
import com.dorviren.clublead.client.hardware.credit.TransactionTypeController;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.DeviceState;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardPurchaseResult;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;
import com.dorviren.clublead.hardware.device.creditcardterm.PaymentSessionRequired;
import com.dorviren.clublead.hardware.device.creditcardterm.PurchaseType;
import com.dorviren.clublead.hardware.device.creditcardterm.ServerPaymentTransactionResponse;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutEvent;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutKey;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutListener;
import com.dorviren.clublead.server.gl.cr.CardTransactionAuthorizationCode;
import com.dorviren.clublead.server.gl.cr.CashRegisterState;
import com.dorviren.clublead.server.gl.cr.PaymentCardType;
import com.dorviren.clublead.util.Prices;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.gl.cr.GiftCardPaymentController;
import dk.talnotia.eclub.gl.cr.PayWithConfigurablePaymentMethodCTR;
import dk.talnotia.eclub.gl.cr.PaymentAmounts;
import dk.talnotia.eclub.gl.cr.PaymentRegisterResult;
import dk.talnotia.eclub.gl.cr.payment.PaymentType;
import dk.talnotia.eclub.gl.ic.GiftCardDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketPaymentCompletionTask;
import dk.talnotia.eclub.gl.payment.ccterm.CreditCardNumberController;
import dk.talnotia.eclub.gl.payment.ccterm.CreditCardPayAction;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.SupervistaImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements ShortcutListener so admin-keyboard buttons can pay, cancel the sale or cycle through
 * means of payment; the listener is registered in initListeners and removed when the group is
 * disposed.
 */
public class PaymentGroupComponent implements AttributeStringConstants, ShortcutListener {
    private static final Logger log = LoggerFactory.getLogger(PaymentGroupComponent.class);
    private static final BundleHandle BUNDLE = ClientBundleHandleFactory.getCustom(PaymentGroupComponent.class);
    /**
     * Supplies the remaining amount, customer, account keys, configurable methods and register
     * balance, and its client is where every payment is registered.
     */
    private final PaymentCTR paymentCTR;
    /**
     * Role checked against the gift card button in setEnabled; it only takes effect if set before
     * that call.
     */
    private Actions  giftcardAction;
    private ClubLeadButton btPay;
    private ClubLeadButton btCancelSale;
    private ClubLeadButton rdCashPayment;
    /**
     * In CLIENT_POS_TERMINAL mode there is one entry per started terminal; otherwise there is
     * exactly one entry under the null key, which HashMap allows. HashMap iteration order decides
     * the order of card buttons when shortcut keys cycle through them.
     */
    private Map<CreditCardTerminalDevice, ClubLeadButton> creditCardTerminalToButtons = Maps.newHashMap();
    private ClubLeadButton rdCashAccount;

    private ClubLeadButton rdPaymentAccount;
    private ClubLeadButton rdGiftCard;

    private ClubLeadButton rdOther;

    /**
     * Boxed so it can be null before the first setEnabled call, which therefore always applies its
     * changes.
     */
    private Boolean enabled;
    public ClubLeadCurrencyText txAmount;
    private Group grPayments;
    private Label lbRemain;
    private Label lbCashRegisterClosed;

    /**
     * Widgets must exist before initListeners attaches to them, so the order of these two calls
     * matters.
     */
    public PaymentGroupComponent(PaymentCTR paymentCTR, Composite parent) {
        this.paymentCTR = paymentCTR;

        createUI(parent);
        initListeners();
    }

    private void createUI(Composite parent) {
        // The parent's own layout is replaced so the single group fills it.
        parent.setLayout(new FillLayout());
        parent.setData("VIEW_NAME", getClass().getSimpleName());

        grPayments = new Group(parent, SWT.NONE);
        grPayments.setLayout(UITools.getFormLayout(5));
        grPayments.setText(getCustomText("grPayments"));

        Label lbMeans = new Label(grPayments, SWT.NONE);
        lbMeans.setText(getCustomText("lbMeans") + ":");

        // Cash
        rdCashPayment = new ClubLeadButton(grPayments, SWT.TOGGLE);
        rdCashPayment.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CASH"));

        // Every toggle starts with its dimmed _DIS image; updatePaymentButtons swaps in the full
        // image only for the chosen one.
        rdCashPayment.setImageDescriptor(SupervistaImageDescriptor.REWARD_32_DIS);
        rdCashPayment.setSelection(false);
        rdCashPayment.setEnabled(false);

        // Credit cards
        CreditCardPaymentMethod method = DataCache.getShopConfiguration().getCreditCardPaymentMethod();
        // Only terminals in the STARTED state get buttons, so a terminal started later gets no
        // button until the component is rebuilt.
        List<CreditCardTerminalDevice> terminals = HardwareUtil.getCreditCardTerminals(DeviceState.STARTED);
        if (method == CreditCardPaymentMethod.CLIENT_POS_TERMINAL) {
            for (CreditCardTerminalDevice terminal : terminals) {
                ClubLeadButton creditCardButton = new ClubLeadButton(grPayments, SWT.TOGGLE);
                creditCardButton.setImageDescriptor(SupervistaImageDescriptor.CREDIT_CARDS_32_DIS);
                String displayName = terminal.getDisplayName();
                // A terminal without a display name falls back to the generic credit card text.
                String text = displayName != null ? displayName : ClientBundleHandleFactory.getGeneral().getText("_eClub_CREDIT_CARD");
                creditCardButton.setText(text);
                creditCardTerminalToButtons.put(terminal, creditCardButton);
            }
        } else {
            // Legacy stuff
            ClubLeadButton creditCardButton = new ClubLeadButton(grPayments, SWT.TOGGLE);
            creditCardButton.setImageDescriptor(SupervistaImageDescriptor.CREDIT_CARDS_32_DIS);
            String text = ClientBundleHandleFactory.getGeneral().getText("_eClub_CREDIT_CARD");
            creditCardButton.setText(text);
            // The null key marks the legacy button; actionSelectPaymentCreditCard and
            // getSelectedCreditCardTerminalDevice pass this null back as the terminal.
            creditCardTerminalToButtons.put(null, creditCardButton);
        }


        // Giftcard
        rdGiftCard = new ClubLeadButton(grPayments, SWT.TOGGLE);
        rdGiftCard.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_GIFT_CARD"));
        rdGiftCard.setImageDescriptor(ShockIconsImageDescriptor.HISTORY3_32_DIS);

        // Other payment
        rdOther = new ClubLeadButton(grPayments, SWT.TOGGLE);
        rdOther.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_OTHER"));
        rdOther.setImageDescriptor(ShockIconsImageDescriptor.HELP_32_DIS);

        // Cash account radiobutton
        rdCashAccount = new ClubLeadButton(grPayments, SWT.TOGGLE);
        rdCashAccount.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_ACCOUNT_RECEIVABLE_TYPE_CASH"));
        rdCashAccount.setImageDescriptor(SupervistaImageDescriptor.COLLECTION_ACCOUNT_32_DIS);

        // Payment account radiobutton
        rdPaymentAccount = new ClubLeadButton(grPayments, SWT.TOGGLE);
        rdPaymentAccount.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_ACCOUNT_RECEIVABLE_TYPE_PAYMENT"));
        rdPaymentAccount.setImageDescriptor(SupervistaImageDescriptor.COLLECTION_ACCOUNT_32_DIS);

        Label lbAmount = new Label(grPayments, SWT.LEFT);
        lbAmount.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_AMOUNT") + ":");

        txAmount = new ClubLeadCurrencyText(grPayments);

        lbRemain = new Label(grPayments, SWT.NONE);
        lbRemain.setForeground(Colors.warning());

        lbCashRegisterClosed = new Label(grPayments, SWT.NONE);
        lbCashRegisterClosed.setForeground(Colors.warning());
        lbCashRegisterClosed.setText(getCustomText("CashRegisterIsClosed"));

        btPay = new ClubLeadButton(grPayments, SWT.PUSH);
        btPay.setText(getCustomText("btPay"));
        // Stays disabled until a means of payment is chosen or the amount listener finds a payable
        // amount.
        btPay.setEnabled(false);

        btCancelSale = new ClubLeadButton(grPayments, SWT.PUSH | SWT.WRAP);
        btCancelSale.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));

        // Percentage for FormAttachment, so the three columns end at 25, 50 and 75 percent of the
        // group's width.
        int btWidth = 25;
        List<Control> leftRowButtonsList = Lists.newArrayList();
        leftRowButtonsList.add(lbMeans);
        leftRowButtonsList.add(rdCashPayment.getControl());
        // Uses the same terminals list as the button loop, so the layout follows that list's order
        // rather than the map's.
        if (method == CreditCardPaymentMethod.CLIENT_POS_TERMINAL) {
            for (CreditCardTerminalDevice terminal : terminals) {
                leftRowButtonsList.add(creditCardTerminalToButtons.get(terminal).getControl());
            }
        } else {
            // Legacy, only one button here.
            leftRowButtonsList.add(Iterables.getOnlyElement(creditCardTerminalToButtons.values()).getControl());
        }
        leftRowButtonsList.add(rdOther.getControl());

        Control leftRowButtons[] = new Control[leftRowButtonsList.size()];
        leftRowButtonsList.toArray(leftRowButtons);
        // Left column: the label, cash, the card buttons and other, from the top of the group
        // down, with the right edge at 25 percent.
        stackVertically(leftRowButtons, UITools.ZERO, null, UITools.ZERO, new FormAttachment(btWidth), 10);

        Control rightRowButtons[] = new Control[] { rdCashAccount.getControl(), rdPaymentAccount.getControl(),
            rdGiftCard.getControl() };
        // Right column starts level with the cash button's top, 10 pixels to the right of the
        // label, and ends at 50 percent.
        stackVertically(rightRowButtons, new FormAttachment(rdCashPayment.getControl(), 0, SWT.TOP),
            null, new FormAttachment(lbMeans, 10), new FormAttachment(btWidth * 2), 10);

        Control amountRow[] = new Control[] { lbAmount, txAmount.getTextControl(), lbRemain, lbCashRegisterClosed };
        // Amount column starts 10 pixels right of the gift card button and ends at 75 percent.
        stackVertically(amountRow, UITools.ZERO, null, new FormAttachment(rdGiftCard.getControl(), 10), new FormAttachment(
            btWidth * 3), 10);

        // Pay sits on the same row as the cash account button, from 10 pixels past the amount
        // field to the right edge.
        FormData fdPayBtn = new FormData();
        fdPayBtn.bottom = new FormAttachment(rdCashAccount.getControl(), 0, SWT.BOTTOM);
        fdPayBtn.left = new FormAttachment(txAmount.getTextControl(), 10, SWT.RIGHT);
        fdPayBtn.right = new FormAttachment(100);
        fdPayBtn.top = new FormAttachment(rdCashAccount.getControl(), 0, SWT.TOP);
        btPay.setLayoutData(fdPayBtn);

        // Cancel lines up the same way with the payment account button.
        FormData fdCancelBtn = new FormData();
        fdCancelBtn.bottom = new FormAttachment(rdPaymentAccount.getControl(), 0, SWT.BOTTOM);
        fdCancelBtn.left = new FormAttachment(txAmount.getTextControl(), 10, SWT.RIGHT);
        fdCancelBtn.right = new FormAttachment(100);
        fdCancelBtn.top = new FormAttachment(rdPaymentAccount.getControl(), 0, SWT.TOP);
        btCancelSale.setLayoutData(fdCancelBtn);
    }

    /**
     * Gives the first control all four attachments; each later control keeps the same left and
     * right and is attached to the previous control at the given spacing, so the bottom attachment
     * only ever applies to the first. A null or empty array does nothing.
     */
    private void stackVertically(Control controls[], FormAttachment topAttachment, FormAttachment bottomAttachment,
                                 FormAttachment leftAttachment, FormAttachment rightAttachment, int spacing) {
        if (controls == null || controls.length == 0)
            return;
        Control ref = null;
        for (Control control : controls) {
            if (ref == null) {
                FormData formData = new FormData();
                formData.left = leftAttachment;
                formData.top = topAttachment;
                formData.bottom = bottomAttachment;
                formData.right = rightAttachment;
                control.setLayoutData(formData);
                ref = control;
            } else {
                FormData fdChild = UITools.getFormData(leftAttachment, rightAttachment,
                    new FormAttachment(ref, spacing), null);
                control.setLayoutData(fdChild);
                ref = control;
            }
        }
    }

    /**
     * The constructor calls this once; each further call would add another full set of listeners
     * and another shortcut registration.
     */
    public void initListeners() {
        txAmount.addKeyListener(new KeyAdapter() {
            public void keyReleased(final KeyEvent e) {
                // Only Enter triggers payment, and only when the field holds a parseable amount.
                if (e.character != SWT.CR)
                    return;
                if (getAmount() != null) {
                    // Null gift card and configurable payment means a plain payment with whatever
                    // means is selected; gift card and other go through their own dialogs first.
                    actionPay(null, null);
                }
            }
        });


        btPay.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                actionPay(null, null);
            }
        });

        btCancelSale.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                actionCancelSale();
            }
        });

        txAmount.addModifyListener(new ModifyListener() {

            @Override
            public void modifyText(ModifyEvent event) {
                // Rechecked on every edit so Pay follows the typed amount and the selected means.
                btPay.setEnabled(isPayAllowedForAmount());
            }
        });

        rdGiftCard.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(final SelectionEvent e) {
                actionSelectPaymentGiftCard(null);
            }
        });

        // Each button captures its own terminal, which is null for the legacy button.
        for (Entry<CreditCardTerminalDevice, ClubLeadButton> entry : creditCardTerminalToButtons.entrySet()) {
            final CreditCardTerminalDevice terminal = entry.getKey();
            final ClubLeadButton button = entry.getValue();
            button.addSelectionListener(new SelectionAdapter() {
                public void widgetSelected(final SelectionEvent e) {
                    actionSelectPaymentCreditCard(terminal);
                }
            });
        }

        rdCashPayment.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(final SelectionEvent e) {
                actionSelectPaymentCash();
            }
        });

        rdCashAccount.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(final SelectionEvent e) {
                actionSelectCashAccount();
            }
        });

        rdPaymentAccount.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(final SelectionEvent e) {
                actionSelectPaymentAccount();
            }
        });

        rdOther.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(final SelectionEvent e) {
                actionSelectPaymentOther();
            }
        });

        // Removed again on disposal so a closed panel stops handling hardware shortcuts.
        HardwareUtil.addShortcutListener(this);
        grPayments.addDisposeListener(new DisposeListener() {

            @Override
            public void widgetDisposed(DisposeEvent e) {
                HardwareUtil.removeShortcutListener(PaymentGroupComponent.this);
            }
        });
    }

    /**
     * Are we allowed to pay with the current amount?
     */
    private boolean isPayAllowedForAmount() {
        // Zero is accepted only for cash; for example 0.00 with cash gives true, while 0.00 with
        // the payment account gives false. compareTo ignores scale, so 0 and 0.00 count the same.
        PaymentType paymentType = getPaymentType();

        if (paymentType == null)
            return false;

        if (getAmount() == null)
            return false;

        if (getAmount().compareTo(Prices.ZERO) == 0 && paymentType != PaymentType.CASH) {
            return false;
        }
        return true;
    }

    /**
     * Emulates a radio group with toggle buttons: every toggle is cleared and shown dimmed, except
     * that the chosen one gets its full image and its selection back. Passing null clears
     * everything and disables Pay. The disposed check matters because shortcut events are handled
     * asynchronously and may arrive after the panel is gone.
     */
    private void updatePaymentButtons(ClubLeadButton radio)
    {
        if (grPayments.isDisposed())
            return;

        // Reset giftcard
        rdGiftCard.setSelection(false);
        rdGiftCard.setImage(ImageContainer.getInstance().getImage(
            (radio == rdGiftCard) ? ShockIconsImageDescriptor.HISTORY3_32 : ShockIconsImageDescriptor.HISTORY3_32_DIS));

        // Reset cash payment
        rdCashPayment.setSelection(false);
        rdCashPayment.setImage(ImageContainer.getInstance().getImage(
            (radio == rdCashPayment) ? SupervistaImageDescriptor.REWARD_32 : SupervistaImageDescriptor.REWARD_32_DIS));

        // Reset credit card (payment)
        for (Entry<CreditCardTerminalDevice, ClubLeadButton> entry : creditCardTerminalToButtons.entrySet()) {
            ClubLeadButton button = entry.getValue();
            button.setSelection(false);
            button.setImage(ImageContainer.getInstance().getImage(
                (radio == button) ? SupervistaImageDescriptor.CREDIT_CARDS_32 : SupervistaImageDescriptor.CREDIT_CARDS_32_DIS));
        }

        // Reset cash account
        rdCashAccount.setSelection(false);
        rdCashAccount.setImage(ImageContainer.getInstance().getImage(
            (radio == rdCashAccount) ? SupervistaImageDescriptor.COLLECTION_ACCOUNT_32 : SupervistaImageDescriptor.COLLECTION_ACCOUNT_32_DIS));

        // Reset payment account
        rdPaymentAccount.setSelection(false);
        rdPaymentAccount.setImage(ImageContainer.getInstance().getImage(
            (radio == rdPaymentAccount) ? SupervistaImageDescriptor.COLLECTION_ACCOUNT_32 : SupervistaImageDescriptor.COLLECTION_ACCOUNT_32_DIS));

        // Reset other
        rdOther.setSelection(false);
        rdOther.setImage(ImageContainer.getInstance().getImage(
            (radio == rdOther) ? ShockIconsImageDescriptor.HELP_32 : ShockIconsImageDescriptor.HELP_32_DIS));

        if (radio != null)
            radio.setSelection(true);

        // Pay follows only whether a means is chosen here; the amount rule in
        // isPayAllowedForAmount is applied by the modify listener.
        btPay.setEnabled(radio != null);
        autoSetAmount();

    }

    /**
     * Sets the field's maximum to the remaining amount plus the shop's maximum cash back, for
     * example 95.50 + 500 = 595.50, and fills in the rounded remaining amount for cash or the
     * exact one otherwise. Cash and card select the text for overwriting, the accounts move focus
     * to Pay, and with nothing chosen (or other) the field is emptied. The gift card case keeps
     * the value because its dialog reads getAmount.
     */
    public void autoSetAmount() {
        PaymentAmounts remainingAmount = paymentCTR.getRemainingAmount();
        txAmount.setCondition(false, "condAmountNotAdjustableWithSelectedPayment");
        if (remainingAmount != null) {
            txAmount.setMaximum(remainingAmount.getAmount().add(DataCache.getShopConfiguration().getMaxCashBack()));

            if (rdCashPayment.getSelection()) {
                txAmount.setBigDecimal(remainingAmount.getRoundedAmount());
            } else {
                txAmount.setBigDecimal(remainingAmount.getAmount());
            }
        }
        if (rdCashPayment.getSelection() || areAnyCreditCardPaymentButtonsSelected()) {
            txAmount.clearConditions();
            txAmount.setFocus();
            txAmount.selectAll();
        } else if (rdPaymentAccount.getSelection() || rdCashAccount.getSelection()) {
            txAmount.clearConditions();
            btPay.setFocus();
        } else if (!rdGiftCard.getSelection()) {
            txAmount.setBigDecimal(null);
        }

    }

    /**
     * True as soon as any card button, legacy or per terminal, is selected.
     */
    private boolean areAnyCreditCardPaymentButtonsSelected() {
        for (Entry<CreditCardTerminalDevice, ClubLeadButton> entry : creditCardTerminalToButtons.entrySet()) {
            ClubLeadButton button = entry.getValue();
            if (button.getSelection()) {
                return true;
            }
        }
        return false;
    }

    /**
     * actionPay turns the session timeout off, so cancelling turns it back on before the sale is
     * dropped.
     */
    public void actionCancelSale() {
        SessionHandler.getInstance().getActiveSession().setTimeoutEnabled(true);
        paymentCTR.cancelSale();
    }

    public void setGiftcardAction(Actions giftcardAction) {
        this.giftcardAction = giftcardAction;
    }

    /**
     * Does nothing once the group is disposed; otherwise it disables the panel, clears the amount
     * and remainder, re-enables the session timeout and deselects every means.
     */
    public void resetUI() {
        if (!isAlive()) {
            return;
        }
        setEnabled(false);

        txAmount.setText("");
        lbRemain.setText("");
        SessionHandler.getInstance().getActiveSession().setTimeoutEnabled(true);

        updatePaymentButtons(null);
    }

    /**
     * Skips all work when the state is unchanged. Disabling also disables Pay, but enabling leaves
     * Pay to the selection and amount checks.
     */
    public void setEnabled(boolean enabled) {
        if (this.enabled != null && enabled == this.enabled) {
            // Don't reset all this crap unless there is a change
            return;
        }
        this.enabled = enabled;
        if (!enabled) {
            btPay.setEnabled(enabled);
        }
        btCancelSale.setEnabled(enabled);
        updateCashButtonEnablement(enabled);

        // The closed-register warning shows exactly when the register state is not OPEN.
        lbCashRegisterClosed.setVisible(!isCashRegisterOpen());
        for (ClubLeadButton button : creditCardTerminalToButtons.values()) {
            // Card buttons need both the enabled state and an open register.
            button.setEnabled(enabled && isCashRegisterOpen());
        }

        // With a customer attached, the sale can still be cancelled even when the panel is
        // disabled.
        if (paymentCTR.getCustomer() != null) {
            btCancelSale.setEnabled(true);
        }
        rdGiftCard.setEnabled(enabled && isCashRegisterOpen());
        if (giftcardAction != null) {
            rdGiftCard.setRole(giftcardAction, DataCache.getCenter());
        }

        // Order matters: the next line sets rdOther again, so its final state ignores the customer
        // checks made here.
        resetPayOnAccountButtons();
        rdOther.setEnabled(enabled && isCashRegisterOpen());

        // Refills the amount only on enabling, since a disabled panel keeps no meaningful amount.
        if (enabled) {
            autoSetAmount();
        }
    }

    /**
     * && binds tighter than ||, so cash needs the enabled state, an open register, and either a
     * shop configured for cash or a remaining amount of exactly zero. For example, a non-cash shop
     * with 0.00 left still enables cash, and cash is the only means isPayAllowedForAmount lets pay
     * zero.
     */
    private void updateCashButtonEnablement(boolean enabled) {
        rdCashPayment.setEnabled(enabled
                                 && isCashRegisterOpen()
                                 && (DataCache.getShopConfiguration().isCash() || paymentCTR.getRemainingAmount() != null
                                                                                  && paymentCTR.getRemainingAmount()
                                                                                              .getAmount().signum() == 0));
    }

    /**
     * The two account buttons and other need the panel enabled, a customer and an open register;
     * then each follows its own flag from the controller.
     */
    public void resetPayOnAccountButtons() {
        if (!(enabled && paymentCTR.getCustomer() != null && isCashRegisterOpen())) {
            rdCashAccount.setEnabled(false);
            rdPaymentAccount.setEnabled(false);
            rdOther.setEnabled(false);
        } else {
            rdCashAccount.setEnabled(paymentCTR.isPayByCashAccountEnabled());
            rdPaymentAccount.setEnabled(paymentCTR.isPayByPaymentAccountEnabled());
            rdOther.setEnabled(paymentCTR.isPayByPOthertEnabled());

        }
    }

    /**
     * Checks in a fixed priority order, though updatePaymentButtons normally leaves only one
     * toggle selected. A selected card button maps to CREDITCARD_SERVER for SERVER_3C and to
     * CREDITCARD_CLIENT for the two client methods; any other card method, or no selection, gives
     * null.
     */
    private PaymentType getPaymentType() {
        if (rdCashPayment.getSelection()) {
            return PaymentType.CASH;
        }
        if (rdGiftCard.getSelection()) {
            return PaymentType.GIFTCARD;
        }
        if (rdOther.getSelection()) {
            return PaymentType.CONFIGURABLE_PAYMENT_METHOD;
        }

        if (rdPaymentAccount.getSelection()) {
            return PaymentType.PAYMENT_ACCOUNT;
        }
        if (rdCashAccount.getSelection()) {
            return PaymentType.CASH_ACCOUNT;
        }
        for (Entry<CreditCardTerminalDevice, ClubLeadButton> entry : creditCardTerminalToButtons.entrySet()) {
            if (entry.getValue().getSelection()) {
                CreditCardPaymentMethod method = DataCache.getShopConfiguration().getCreditCardPaymentMethod();
                if (method == CreditCardPaymentMethod.SERVER_3C) {
                    return PaymentType.CREDITCARD_SERVER;
                } else if (method == CreditCardPaymentMethod.CLIENT_EXTERNAL_TERMINAL || method == CreditCardPaymentMethod.CLIENT_POS_TERMINAL) {
                    return PaymentType.CREDITCARD_CLIENT;
                }
            }
        }
        return null;
    }

    /**
     * amountRemaining must not be null because signum is called on it. Gift card and both accounts
     * get the illegal-amount condition exactly when something remains, and cash enablement is
     * recomputed because it depends on the remaining amount.
     */
    public void setRemainder(BigDecimal amountRemaining, boolean active) {

        lbRemain.setText(getCustomText("lbRemaining", CurrencyTools.amountToStringWithoutCurrencySymbol(amountRemaining)));
        lbRemain.setVisible(active);

        rdGiftCard.setCondition(amountRemaining.signum() != 0, "condIllegalAmountForThisPaymentType");
        rdCashAccount.setCondition(amountRemaining.signum() != 0, "condIllegalAmountForThisPaymentType");
        rdPaymentAccount.setCondition(amountRemaining.signum() != 0, "condIllegalAmountForThisPaymentType");
        updateCashButtonEnablement(enabled);
    }

    /**
     * Steps run in order and any cancel or failure returns without registering: pick the purchase
     * type, update the payment session when the terminal needs one, optionally pick the card type,
     * run the terminal action, and register the result with the server unless the client reports
     * the card session as already committed. amount is the entered amount, while purchaseAmount
     * and purchaseVat are the sale totals that actionPay worked out.
     */
    private void doClientCreditCardPayment(final BigDecimal amount, final BigDecimal purchaseAmount,
                                           final BigDecimal purchaseVat) {
        // Select the actual purchase type
        CreditCardTerminalDevice terminal = getSelectedCreditCardTerminalDevice();
        List<PurchaseType> supportedPurchaseTypes = terminal.getSupportedPurchaseTypes();
        final PurchaseType type;
        final String authorizationCode;
        // With a single supported type there is no dialog and no authorization code.
        if (supportedPurchaseTypes.size() == 1) {
            type = supportedPurchaseTypes.get(0);
            authorizationCode = null;
        } else if (SecurityHandlerManager.getInstance().getCurrent()
                                         .hasRoleInScope(Actions.SELECT_CREDIT_CARD_TRANSACTION_TYPE, DataCache.getCenter())) {
            TransactionTypeController typeController = new TransactionTypeController(getShell());
            typeController.init(supportedPurchaseTypes);
            typeController.open();
            if (typeController.wasCancelled()) {
                return;
            }
            type = typeController.getType();
            authorizationCode = typeController.getAuthorizationCode();
        } else {
            // Without the role, STANDARD is used even when the terminal supports several types.
            type = PurchaseType.STANDARD;
            authorizationCode = null;
        }
        // Terminal is a PaymentSessionRequired
        if (terminal instanceof PaymentSessionRequired) {
            boolean success = paymentCTR.getClient().updatePaymentSessionRequired((PaymentSessionRequired)terminal, amount);
            if (!success) {
                return;
            }
        }

        // Clearinghouse agreement creation is not supported in payment
        boolean clearinghouseAgreementCreation = false;
        // select the card type
        PaymentCardType preSelectedCardType = null;
        // Boolean.TRUE.equals treats a missing property as false, so the card-type dialog only
        // appears when the terminal asks for it and the center enables it.
        if (terminal.preselectCardType()
            && Boolean.TRUE.equals(DataCache.getSystemPropertyValue(SystemPropertyKey.SUPPLY_CARD_TYPE_AT_FRONT_DESK_CARD_PAYMENT,
                DataCache.getCenterKey()))) {
            SelectCardTypeController selectCardTypeController = new SelectCardTypeController(getShell());
            selectCardTypeController.open();
            preSelectedCardType = selectCardTypeController.getSelectedCardType();
            if (preSelectedCardType == null) {
                // user cancelled
                return;
            }
        }

        CreditCardPayAction payAction = new CreditCardPayAction(terminal, paymentCTR.getCustomer(), amount,
            purchaseAmount, purchaseVat, type, clearinghouseAgreementCreation, authorizationCode, getShell(),
            new CreditCardServerPurchaseCallback(), null, null, preSelectedCardType);
        payAction.run();

        // If successful and the credit card session is not reported as committed, register the payment with the server.
        if (payAction.wasSuccessful()) {
            CreditCardPurchaseResult result = payAction.getResult();
            ServerPaymentTransactionResponse serverPaymentResponse = result.getServerPaymentTransactionResponse();

            // Registration only happens when the session is not reported committed, so a payment
            // already recorded is not registered again.
            if (!paymentCTR.getClient().ensureCreditCardSessionCommitted(result)){
                // A server-side register result takes precedence; otherwise the card details are
                // registered from the client side.
                if (result.getServerPaymentRegisterResult().isPresent()) {
                    PaymentRegisterResult paymentRegisterResult = (PaymentRegisterResult) result.getServerPaymentRegisterResult().get();
                    paymentCTR.getClient().registerServerSidePayment(result.getAmount(), paymentRegisterResult, null);
                } else {
                    // Each field taken from the server response is null when there is no response,
                    // and the authorization code becomes absent instead.
                    paymentCTR.getClient().registerClientCreditCardPayment(amount, result.getCardNumber(), result.getCardName(),
                        CreditCardPaymentMethod.CLIENT_POS_TERMINAL,
                        terminal,
                        serverPaymentResponse == null ? null : serverPaymentResponse.getCardType(),
                        serverPaymentResponse == null ? null : serverPaymentResponse.getTransactionId(),
                        serverPaymentResponse == null ? null : serverPaymentResponse.getResultCode(),
                        serverPaymentResponse == null ? null : serverPaymentResponse.getOrderId(),
                        serverPaymentResponse == null ? CardTransactionAuthorizationCode.absent()
                                                      : serverPaymentResponse.getAuthorizationCode(),
                        result.getPaymentCardType(),
                        serverPaymentResponse == null ? null : serverPaymentResponse.getApprovalCode(),
                        serverPaymentResponse == null ? null : serverPaymentResponse.getReceiptNumber(),
                        null);
                }
            }
        }
    }

    /**
     * Returns the key of the first selected button; in legacy mode that key is null, so a null
     * return means the legacy button while the exception means nothing is selected.
     */
    private CreditCardTerminalDevice getSelectedCreditCardTerminalDevice() {
        for (Entry<CreditCardTerminalDevice, ClubLeadButton> entry : creditCardTerminalToButtons.entrySet()) {
            if (entry.getValue().getSelection()) {
                return entry.getKey();
            }
        }
        throw new IllegalStateException("No credit card terminal device selected.");
    }

    /**
     * Manually entered card data takes precedence over a card picked in the dialog; a cancel, or
     * neither being set, registers nothing.
     */
    private void doServerCreditCardPayment(final BigDecimal amount, List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {
        CreditCardNumberController controller = new CreditCardNumberController(getShell(), true);
        controller.open();
        if (!controller.wasCancelled()) {
            if (controller.getCreditCardData() != null) {
                paymentCTR.getClient().registerServerCreditCardPaymentManually(controller.getCreditCardData(), amount,
                    paymentCompletionTasks);
            } else if (controller.getCreditCard() != null)  {
                paymentCTR.getClient().registerServerCreditCardPayment(controller.getCreditCard(), amount, paymentCompletionTasks);
            }
        }
    }

    /**
     * Turns the session timeout off first; resetUI and actionCancelSale turn it back on. Each
     * check below shows a dialog and returns before anything is registered, and the amount field
     * is cleared only after every check has passed.
     */
    private void actionPay(final GiftCardDTO giftcard, final ConfigurablePaymentDTO configurablePayment) {
        SessionHandler.getInstance().getActiveSession().setTimeoutEnabled(false);
        BigDecimal amountFieldValue;
        // A configurable payment carries its own amount, so the field is ignored for it.
        if (configurablePayment != null) {
            amountFieldValue = configurablePayment.getAmount();
        } else if (giftcard != null && (!txAmount.getBigDecimal().isPresent() || giftcard.getAmountRemaining()
                                                                                    .compareTo(txAmount.getZeroedBigDecimal()) < 0)) {
            // A gift card pays its remaining balance when the field is empty or holds more than
            // that balance; for example, 300 typed against a 200 balance pays 200.
            amountFieldValue = giftcard.getAmountRemaining();
        } else if (giftcard != null && (!txAmount.getBigDecimal().isPresent() || giftcard.getAmountRemaining()
                                                                                    .compareTo(txAmount.getZeroedBigDecimal()) < 0)) {
            amountFieldValue = giftcard.getAmountRemaining();
        } else {
            // Otherwise the field value is used, read through getZeroedBigDecimal.
            amountFieldValue = txAmount.getZeroedBigDecimal();
        }

        PaymentType paymentType = getPaymentType();

        // Gift card and other bring their own amounts, so only the remaining types need the field
        // filled in.
        if (getAmount() == null && paymentType != PaymentType.GIFTCARD && paymentType != PaymentType.CONFIGURABLE_PAYMENT_METHOD) {
            // Show information
            DialogFactory.openInformationDialogDeprecated(Main.getInstance().getMainWindow().getShell(), "LB_Missing_Amount",
                "You_must_enter_an_amount");

            // Focus amount field
            txAmount.getTextControl().setFocus();
            return;
        }

        PaymentAmounts fullRemainingAmount = paymentCTR.getRemainingAmount();

        // Paying by cash account may not exceed the remaining amount rounded half-up to two
        // decimals; for example, with 99.995 remaining the limit is 100.00, so 100.01 is refused
        // and the amount is refilled.
        if (paymentType == PaymentType.CASH_ACCOUNT && fullRemainingAmount != null
            && amountFieldValue.compareTo(fullRemainingAmount.getAmount().setScale(2, RoundingMode.HALF_UP)) > 0) {
            DialogFactory.openInformationDialogDeprecated(Main.getInstance().getMainWindow().getShell(),
                "TITLE_PAYMENT_BY_DEBTOR_ACCOUNT_ERROR", "TEXT_PAYMENT_BY_DEBTOR_ACCOUNT_ERROR");
            autoSetAmount();
            txAmount.setFocus();
            return;
        }
        // Zero is refused for every type except cash, gift card and configurable methods.
        if (amountFieldValue.signum() == 0 && paymentType != PaymentType.CASH && paymentType != PaymentType.GIFTCARD
            && paymentType != PaymentType.CONFIGURABLE_PAYMENT_METHOD) {
            MessageDialog.openWarning(grPayments.getShell(), getCustomText("TITLE_CAN_NOT_PAY_ZERO"),
                getCustomText("MSG_CAN_NOT_PAY_ZERO", ClientBundleHandleFactory.getGeneral().getText(paymentType)));
            return;
        }

        // A configurable method that puts unused amounts on the member account needs a customer
        // when more than the remaining amount is paid, because the surplus has no account to go to
        // otherwise.
        if (paymentType == PaymentType.CONFIGURABLE_PAYMENT_METHOD
             && configurablePayment.getMethod().isUnusedAmountOnMemberAccount()
             && fullRemainingAmount != null && fullRemainingAmount.getAmount().compareTo(amountFieldValue) < 0
             && paymentCTR.getClient().getCustomerKey() == null) {
            MessageDialog.openError(grPayments.getShell(), getCustomText("TITLE_NoCustomerSelectedUnusedAmount"),
                getCustomText("TEXT_NoCustomerSelectedUnusedAmount", ClientBundleHandleFactory.getGeneral().getText(paymentType)));
            return;
        }

        // A cash amount must already match the shop's rounding policy; for example, if the policy
        // turns 12.30 into 12.50, then 12.30 is refused.
        if (paymentType == PaymentType.CASH) {
            BigDecimal rounded = DataCache.getShopConfiguration().getRoundingPolicyDTO().roundAmount(amountFieldValue, false);
            if (amountFieldValue.compareTo(rounded) != 0) {
                MessageDialog.openWarning(grPayments.getShell(), getCustomText("TITLE_BadCashAmountException"),
                    getCustomText("TEXT_BadCashAmountException"));
                return;
            }
        }

        // A shop not configured for cash cannot give change, so paying more than the remaining
        // amount is refused; a cash shop may overpay up to the maximum set in autoSetAmount.
        if (!DataCache.getShopConfiguration().isCash() && fullRemainingAmount != null) {
            BigDecimal remainingAmount = fullRemainingAmount.getAmount();
            if (remainingAmount.compareTo(amountFieldValue) < 0) {
                SimpleDialogFactory.openErrorDialog("OverPaymentWithNonCashCashRegister", new Object[] {
                    CurrencyTools.amountToString(amountFieldValue), CurrencyTools.amountToString(remainingAmount)});
                return;
            }
        }

        txAmount.setBigDecimal(null);

        if (paymentType == PaymentType.CREDITCARD_SERVER || paymentType == PaymentType.CREDITCARD_CLIENT) {
            BigDecimal remainingAmount;
            BigDecimal remainingVAT;
            if (fullRemainingAmount != null) {
                remainingAmount = fullRemainingAmount.getAmount();
                remainingVAT = fullRemainingAmount.getVat();
                BigDecimal cashRegisterBalance = paymentCTR.getCashRegisterBalance();
                // Validate credit-amount
                BigDecimal amountDiff = amountFieldValue.subtract(remainingAmount);

                // validate against the shop's rounding policy
                BigDecimal rounded = DataCache.getShopConfiguration().getRoundingPolicyDTO().roundAmount(amountDiff, false);
                // The cash-back part must itself be a valid amount under the rounding policy,
                // since it is paid out in cash.
                if (amountDiff.compareTo(rounded) != 0) {
                    DialogFactory.openErrorDialog("errorInvalidCreditcardAmount", new Object[] {amountDiff});
                    return;
                }

                // check if there's enough cash in cash register
                if (amountDiff.intValue() > 0 && cashRegisterBalance.subtract(amountDiff).intValue() < 0) { // don't allow
                                                                                                            // negative
                                                                                                            // amounts in
                                                                                                            // cash register
                    MessageDialog.openError(grPayments.getShell(), getCustomText("TITLE_NotEnoughMoneyInRegister"),
                        getCustomText("TEXT_NotEnoughMoneyInRegister", cashRegisterBalance.toPlainString()));
                    return;
                }
            } else {
                // Without remaining-amount data, the entered amount serves as the purchase amount
                // and the VAT is zero.
                remainingAmount = amountFieldValue;
                remainingVAT = BigDecimal.ZERO;
            }

            CreditCardPaymentMethod method = DataCache.getShopConfiguration().getCreditCardPaymentMethod();
            if (method == CreditCardPaymentMethod.CLIENT_POS_TERMINAL) {
                doClientCreditCardPayment(amountFieldValue, remainingAmount, remainingVAT);
            } else {
                if (method == CreditCardPaymentMethod.SERVER_3C) {
                    doServerCreditCardPayment(amountFieldValue, null);
                } else if (method == CreditCardPaymentMethod.CLIENT_EXTERNAL_TERMINAL) {
                    // An external terminal records only the amount, method and selected terminal;
                    // every card detail is passed as null or absent.
                    paymentCTR.getClient().registerClientCreditCardPayment(amountFieldValue, null, null, method,
                        getSelectedCreditCardTerminalDevice(), null, null, null, null,
                        CardTransactionAuthorizationCode.absent(), PaymentCardType.absent(), null, null, null);
                }
            }
        } else {
            // Cash, the accounts and gift card register the computed amount; the configurable
            // payment passes its DTO, which holds its own amount.
            if (paymentType == PaymentType.CASH) {
                paymentCTR.getClient().registerCashPayment(amountFieldValue, null);
            } else if (paymentType == PaymentType.CASH_ACCOUNT) {
                paymentCTR.getClient().registerAccountPayment(amountFieldValue, paymentCTR.getCashAccountKey(), null);
            } else if (paymentType == PaymentType.CONFIGURABLE_PAYMENT_METHOD) {
                paymentCTR.getClient().registerConfigurablePayment(configurablePayment, null);
            } else if (paymentType == PaymentType.GIFTCARD) {
                paymentCTR.getClient().registerGiftCardPayment(amountFieldValue, giftcard.getGiftCardId(), null);
            } else if (paymentType == PaymentType.PAYMENT_ACCOUNT) {
                paymentCTR.getClient().registerAccountPayment(amountFieldValue, paymentCTR.getPaymentAccountKey(), null);
            }
        }
    }

    /**
     * Runs the same payment path as the Pay button.
     */
    private void adminKeyboardPaymentWithReceipt() {
        actionPay(null, null);
    }

    public boolean isAlive() {
        return !grPayments.isDisposed();
    }

    public Group getPaymentGroup() {
        return grPayments;
    }

    @Override
    public final boolean isContextDependent() {
        return true;
    }

    @Override
    public final boolean isListeningForShortcuts() {
        // Shortcuts are ignored in the default session and after the group is disposed.
        if (SessionHandler.getInstance().getActiveSession().isDefaultSession()) {
            return false;
        }
        return isAlive();
    }

    /**
     * Buttons on the AdminKey-keyboard
     */
    @Override
    public void eventOccurred(final ShortcutEvent event) {
        // Widgets may only be touched on the SWT UI thread, so handling is queued with asyncExec
        // and runs later on that thread.
        Display.getDefault().asyncExec(new Runnable() {
            @Override
            public void run() {
                // Cancels through the controller directly, without turning the session timeout
                // back on as actionCancelSale does.
                if (event.getButton() == ShortcutKey.ANONYMOUS_SHOP_BUTTON) {
                    paymentCTR.cancelSale();
                } else if (event.getButton() == ShortcutKey.PAY_WITH_RECEIPT_BUTTON) {

                    adminKeyboardPaymentWithReceipt();
                } else if (event.getButton() == ShortcutKey.PAY_WITHOUT_RECEIPT_BUTTON) {

                    adminKeyboardPaymentWithOutReceipt();
                } else if (event.getButton() == ShortcutKey.PLUS_MEANS_OF_PAYMENT_BUTTON) {
                    adminKeyboardMeansOfPaymentPlus();
                } else if (event.getButton() == ShortcutKey.MINUS_MEANS_OF_PAYMENT_BUTTON) {
                    adminKeyboardMeansOfPaymentMinus();
                }
            }
        });
    }

    /**
     * Runs the same payment path as the Pay button.
     */
    private void adminKeyboardPaymentWithOutReceipt() {
        actionPay(null, null);
    }

    /**
     * Only cash and the card buttons take part in shortcut cycling; accounts, gift card and other
     * are left out. Card buttons follow the map's iteration order.
     */
    private List<ClubLeadButton> getNormalMeansOfPayment() {
        List<ClubLeadButton> list = Lists.newArrayList();
        list.add(rdCashPayment);
        list.addAll(creditCardTerminalToButtons.values());
        return list;
    }


    private void adminKeyboardMeansOfPaymentPlus() {
        adminKeyboardSwitchPayment(true);
    }

    /**
     * Cycles through the enabled means, wrapping at both ends; for example, with three enabled
     * means and cash at index 0 selected, minus gives index -1, which wraps to 2.
     */
    private void adminKeyboardSwitchPayment(boolean next) {
        List<ClubLeadButton> means = getNormalMeansOfPayment();

        // CollectionUtils.filter removes the elements that fail the predicate in place, which is
        // harmless because the list is built fresh on each call.
        CollectionUtils.filter(means, new Predicate() {

            @Override
            public boolean evaluate(Object arg) {
                return ( (ClubLeadButton)arg).getControl().isEnabled();
            }
        });
        // Nothing to switch to when every means of payment is disabled
        if (means.isEmpty()) {
            return;
        }

        ClubLeadButton currentMean = (ClubLeadButton)CollectionUtils.find(means, new Predicate() {

            @Override
            public boolean evaluate(Object arg) {
                return ( (ClubLeadButton)arg).getSelection();
            }
        });
        // With nothing selected, the first means counts as current, so plus picks the second and
        // minus the last.
        if (currentMean == null) {
            currentMean = means.get(0);
        }

        int idx = means.indexOf(currentMean);
        if (next) {
            idx++;
        } else {
            idx--;
        }
        if (idx >= means.size()) {
            idx = 0;
        } else if (idx < 0) {
            idx = means.size() - 1;
        }

        ClubLeadButton newMeans = means.get(idx);
        // Goes through the same select actions as a click, so images, amount and focus update the
        // same way.
        actionSelectPayment(newMeans);
    }

    private void adminKeyboardMeansOfPaymentMinus() {
        adminKeyboardSwitchPayment(false);
    }

    /**
     * A call with only a key resolves to this overload rather than the varargs one, and passes an
     * empty parameter array.
     */
    private static String getCustomText(String key) {
        return BUNDLE.getText(key, new Object[0]);
    }

    private static String getCustomText(String key, Object... params) {
        return BUNDLE.getText(key, params);
    }

    /**
     * Null when the field holds no parseable amount; callers use it as the amount-missing test.
     */
    BigDecimal getAmount() {
        return txAmount.getBigDecimal().orNull();
    }

    Shell getShell() {
        return grPayments.getShell();
    }

    /**
     * Dispatches like a click on the given button; card buttons are matched by identity against
     * the map values.
     */
    private void actionSelectPayment(ClubLeadButton radio) {
        if (radio == rdCashPayment) {
            actionSelectPaymentCash();
        } else if (radio == rdPaymentAccount) {
            actionSelectPaymentAccount();
        } else if (radio == rdCashAccount) {
            actionSelectCashAccount();
        } else if (radio == rdGiftCard) {
            actionSelectPaymentGiftCard(null);
        } else if (radio == rdOther) {
            actionSelectPaymentOther();
        }

        for (Entry<CreditCardTerminalDevice, ClubLeadButton> entry : creditCardTerminalToButtons.entrySet()) {
            final CreditCardTerminalDevice terminal = entry.getKey();
            final ClubLeadButton button = entry.getValue();
            if (radio == button) {
                actionSelectPaymentCreditCard(terminal);
            }
        }
    }

    /**
     * Accounts take the remaining amount, so focus moves to Pay instead of the amount field.
     */
    private void actionSelectPaymentAccount() {
        updatePaymentButtons(rdPaymentAccount);
        setRemainingAmount(AccountReceivableType.PAYMENT);
        btPay.setFocus();
    }

    private void actionSelectCashAccount() {
        updatePaymentButtons(rdCashAccount);
        setRemainingAmount(AccountReceivableType.CASH);
        btPay.setFocus();
    }

    // Only reads the remaining amount; nothing is applied from it.
    private void setRemainingAmount(AccountReceivableType arType) {
        BigDecimal remainingAmount = paymentCTR.getRemainingAmount() == null ? null : paymentCTR.getRemainingAmount().getAmount();
    }

    /**
     * event is null when the button is clicked. The current amount is handed to the dialog,
     * payment runs only when a card was chosen and the dialog was not cancelled, and the selection
     * is cleared again either way.
     */
    void actionSelectPaymentGiftCard(IDReadEvent event) {
        updatePaymentButtons(rdGiftCard);

        GiftCardPaymentController controller = new GiftCardPaymentController(grPayments.getShell(), getAmount(), event);
        controller.open();
        GiftCardDTO giftCardDTO = controller.getGiftCardDTO();
        if (giftCardDTO != null && !controller.wasCancelled()) {
            actionPay(giftCardDTO, null);
        }

        // remove selection again
        updatePaymentButtons(null);
    }

    /**
     * The dialog gets the remaining amount, or zero when there is none, plus the configured
     * methods and the customer. Payment runs only if it returns a DTO, and the selection is
     * cleared afterwards either way.
     */
    private void actionSelectPaymentOther() {
        updatePaymentButtons(rdOther);
        BigDecimal amount = BigDecimal.ZERO;
        if (paymentCTR.getRemainingAmount() != null) {
            amount = paymentCTR.getRemainingAmount().getAmount();
        }

        PayWithConfigurablePaymentMethodCTR cpmCTR = new PayWithConfigurablePaymentMethodCTR(amount,
            paymentCTR.getConfigurablePaymentMethodDTOs(), paymentCTR.getCustomer());
        cpmCTR.create(grPayments);
        cpmCTR.initData();
        cpmCTR.openDialog();

        ConfigurablePaymentDTO dto = cpmCTR.getConfigurablePaymentDTO();
        if (dto != null) {
            actionPay(null, dto);
        }
        updatePaymentButtons(null);
    }

    private void actionSelectPaymentCreditCard(CreditCardTerminalDevice terminal) {
        // In legacy mode terminal is null and fetches the single button stored under the null key.
        ClubLeadButton radio = creditCardTerminalToButtons.get(terminal);
        updatePaymentButtons(radio);
    }

    private void actionSelectPaymentCash() {
        updatePaymentButtons(rdCashPayment);
    }

    private boolean isCashRegisterOpen() {
        // Calling equals on the constant means a null state counts as not open.
        return CashRegisterState.OPEN.equals(DataCache.getCashRegisterState());
    }

}
