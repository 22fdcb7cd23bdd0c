/*
 * Shows a small SWT dialog that books a transaction between an accounts-receivable account and a
 * chosen asset or liability general-ledger account. The constructor builds the widgets in createUI
 * and only then attaches listeners, because the listeners use those widget fields. Editing the
 * comment or amount, selecting an account, or leaving the date control calls validate, which
 * enables Create only when every input is present and the date is not in the future. Create hands
 * the booking to the CustomerAccountInformationsCTR, records success, refreshes the parent
 * customer view and closes. openWindow returns that flag once open() returns.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.gl.components.account.ILocalAccountComponentListener;
import com.dorviren.clublead.client.gl.components.account.LocalAccountComponent;
import com.dorviren.clublead.server.gl.AccountDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.TextTools;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CreateTransactionDialog extends UIDialog {
    private static final Logger log = LoggerFactory.getLogger(CreateTransactionDialog.class);

    private final CustomerAccountInformationsCTR control;
    private final AccountReceivableDTO arDto;
    private ClubLeadCurrencyText txAmount;
    private Text txComment;
    private LocalAccountComponent accountComponent;
    private DateComboBox dateCombo;
    private Button btCreate;
    private Button btCancel;
    /**
     * Set only by the Create handler, so it stays false when the user cancels or closes the dialog
     * any other way.
     */
    private boolean succes = false;

    public CreateTransactionDialog(Shell parent, CustomerAccountInformationsCTR control,
                                   AccountReceivableDTO arDto) {
        super(parent);
        this.arDto = arDto;
        this.control = control;

        createUI();
        this.addListener();
    }

    private void addListener() {
        accountComponent.addListener(new ILocalAccountComponentListener() {
            public void accountSelected(AccountDTO account) {
                validate();
            }

            public boolean isAccountValid(FederatedIntegerKey key) {
                // Refuses the receivable's own asset ledger account as the counter account,
                // because debit and credit would be the same. An error dialog explains this, and
                // the method returns false.
                if (key.equals(arDto.getGeneralLedgerAssetAccountKey())) {
                    SimpleDialogFactory.openErrorDialogDeprecated(getShell(), getCustomText("titleDebitAndCreditAccountAreTheSame"), //$NON-NLS-1$
                                                        getCustomText("textDebitAndCreditAccountAreTheSame")); //$NON-NLS-1$
                    return false;
                } else {
                    return true;
                }
            }
        });

        btCreate.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // The receivable account key is one side and the selected ledger account is the
                // other. Optional.absent() leaves the last parameter empty.
                control.createTransaction(arDto.getAccountKey(), txAmount.getZeroedBigDecimal(), txComment.getText(), accountComponent.getAccountKey(),
                        dateCombo.getDate(), Optional.absent());
                // If createTransaction throws, this line is never reached: the flag stays false
                // and the dialog stays open.
                succes = true;
                refresParents();
                // Closing comes last, after the flag is set and the parents are refreshed, so
                // openWindow can report true.
                close();
            }
        });

        btCancel.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent event) {
                close();
            }
        });

        txComment.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                validate();
            }
        });

        txAmount.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                validate();
            }

        });

        // The date is checked when focus leaves the control, not on every change, so Create's
        // state catches up once the user moves on.
        dateCombo.getControl().addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                validate();
            }
        });
    }

    private void validate() {
        // The null check comes before after(), so after() is never called on a missing date. For
        // example, if today in the receivable's center is the 10th, a date of the 11th disables
        // Create and the 10th allows it.
        if (TextTools.hasNoValue(txComment.getText()) || TextTools.hasNoValue(txAmount.getText()) || !accountComponent.isAccountSelected()
                || dateCombo.getDate() == null || dateCombo.getDate().after(SimpleDate.getToday(arDto.getAccountKey().getCenter()))) {
            btCreate.setEnabled(false);
        } else {
            btCreate.setEnabled(true);
        }
    }

    protected void createUI() {
        // Set main layout
        FormLayout fl = new FormLayout();
        fl.marginHeight = 3;
        fl.marginWidth = 3;
        shell.setLayout(fl);
        shell.setSize(ScalingTools.scalePixel(350), ScalingTools.scalePixel(200));
        shell.setText(getCustomText("CreateTransactionTitle")); //$NON-NLS-1$

        // Create labels
        Label lbBookDate = new Label(shell, SWT.NONE);
        Label lbAmount = new Label(shell, SWT.NONE);
        Label lbComment = new Label(shell, SWT.NONE);
        Label lbAccount = new Label(shell, SWT.NONE);
        lbBookDate.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_BOOK_KEEPING_DATE")); //$NON-NLS-1$
        lbAmount.setText(getCustomText("LB_Amount")); //$NON-NLS-1$
        lbComment.setText(getCustomText("LB_Comment")); //$NON-NLS-1$
        lbAccount.setText(getCustomText("LB_SelectGLAccount")); //$NON-NLS-1$

        // Create date
        dateCombo = new DateComboBox(shell, SWT.BORDER | SWT.READ_ONLY);
        // The dialog opens on today and caps the picker at today, which matches the future-date
        // rule in validate.
        dateCombo.setDate(SimpleDate.getToday(arDto.getAccountKey().cmpCenter));
        dateCombo.setLatestDate(SimpleDate.getToday(arDto.getAccountKey().getCenter()));

        // Create amount
        txAmount = new ClubLeadCurrencyText(shell, null);
        txAmount.setFocus();

        // Create comment
        txComment = new Text(shell, SWT.BORDER);
        txComment.setTextLimit(99);

        // Create Account component
        CenterInfo center = ScopeProvider.getGlobal().getCenter(arDto.getAccountKey());
        // Only ASSET and LIABILITY accounts are offered. The CREATE_AR_TRANSACTION role is added,
        // and the root scope is widened to the highest accounting scope in the same country as the
        // receivable's center.
        accountComponent = new LocalAccountComponent(shell, center, false, false, AccountType.ASSET, AccountType.LIABILITY);
        accountComponent.addRole(Actions.CREATE_AR_TRANSACTION);
        accountComponent.setRootScope(ScopeUtil.getHighestScopeWithSameCountry(center, TreeType.ACCOUNTING));

        // Create buttons
        btCreate = new Button(shell, SWT.PUSH);
        btCancel = new Button(shell, SWT.PUSH);
        btCreate.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CREATE")); //$NON-NLS-1$
        btCancel.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL")); //$NON-NLS-1$

        // Place labels and text fields
        RowBuilder top = new RowBuilder(0, 0, 10, 5);
        top.setSpaceBetweenControls(5);
        Point column1 = new Point(0, 30);
        Point column2 = new Point(31, 100);
        top.addLeadingControl(lbBookDate, column1);
        top.addControl(dateCombo.getControl(), column2);
        top.addLeadingControl(lbAmount, column1);
        top.addControl(txAmount.getTextControl(), column2);
        top.addLeadingControl(lbComment, column1);
        top.addControl(txComment, column2);
        top.addLeadingControl(lbAccount, column1);
        top.addControl(accountComponent, column2);

        // Place buttons
        RowBuilder bottom = new RowBuilder(60, 35, 5, 5);
        bottom.addVerticalAlignedLeadingControl(btCreate, 0, 45, SWT.BOTTOM);
        bottom.addControl(btCancel, 55, 100);

        // Create starts disabled because amount, comment and account are still empty, and validate
        // enables it later.
        btCreate.setEnabled(false);
    }

    /**
     * Returns true only if the Create handler finished; Cancel or any other close returns false.
     */
    public boolean openWindow() {
        open();
        return succes;
    }

    /**
     * Disposes the shell directly, so the success flag is not touched and no parent refresh
     * happens.
     */
    public void closeOnError() {
        shell.dispose();
    }

    private void refresParents() {
        // A company parent only flushes the company details. A person parent flushes everything
        // and then reloads the person.
        if (control.getParent().isCompany()) {
            control.getParent().getParentCompanyCTR().flushDetails();
        } else {
            control.getParent().getParentPersonCTR().flushAll();
            control.getParent().getParentPersonCTR().reloadPerson();
        }
    }
}
