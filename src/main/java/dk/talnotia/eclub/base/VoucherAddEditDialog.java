/*
 * Dialog for creating or editing a voucher with a name, a purchase account and a free-text
 * description. In EDIT mode the constructor first copies the chosen voucher's fields, then builds
 * the widgets, fills them, wires listeners and evaluates the button state. Each key release in the
 * name field and each account selection re-runs updateEnablements, which gates the create/update
 * button on three checks. Widget values reach the fields only when that button is pressed; after
 * close the getters and getVoucher expose them, and isCancelled tells whether they were committed.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.ViewBuilder;
import com.dorviren.clublead.client.gl.components.account.IMasterAccountComponentListener;
import com.dorviren.clublead.client.gl.components.account.MasterAccountComponent;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.properties.Voucher;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.EventListener;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class VoucherAddEditDialog extends UIDialog implements EventListener
{
    private static final String TITLE_EDIT_VOUCHER_ACCOUNT = "titleEditVoucherAccount";
    private static final String TITLE_ADD_VOUCHER_ACCOUNT = "titleAddVoucherAccount";
    private static final String COND_ACCOUNT_NOT_SET = "condAccountNotSet";
    private static final String COND_EXPENCE_TYPE_NOT_SET = "condExpenceNameNotSet";
    private static final String COND_NAME_TAKEN = "condNameTaken";
    private final UIMode mode;
    private final Scope scope;
    private String account;
    private String name;
    private Text txVoucherDescription;
    private ClubLeadText txVoucherName;
    private MasterAccountComponent macAccount;
    private ClubLeadButton btCreateUpdate;
    private ClubLeadButton btCancel;
    /**
     * Starts true and is cleared only by the create/update button, so a dialog closed any other
     * way reports itself as cancelled.
     */
    private boolean cancelled = true;
    /**
     * Used only by the name check, which asks contains for a Voucher carrying nothing but the
     * typed name, so the result depends on how Voucher equality treats the name.
     */
    private Set<Voucher> vouchers;
    private String description;
    private Voucher selectedVoucher;

    public VoucherAddEditDialog(Shell parent, UIMode mode, Scope scope, Voucher selectedVoucher, Set<Voucher> vouchers)
    {
        super(parent);
        this.mode = mode;

        // In CREATE mode account, name, description and selectedVoucher stay null; in EDIT mode
        // selectedVoucher must be non-null or these calls throw a NullPointerException.
        if (isEditing())
        {
            this.account = selectedVoucher.getAccount();
            this.name = selectedVoucher.getName();
            this.description = selectedVoucher.getDescription();
            this.selectedVoucher = selectedVoucher;
        }
        this.vouchers = vouchers;
        this.scope = scope;

        // This order is required: init and initListeners use the widgets built by create, and
        // updateEnablements runs last so the button reflects the pre-filled values.
        create();
        init();
        initListeners();
        updateEnablements();
    }

    /** global id of the selected account */
    public String getAccount()
    {
        return account;
    }

    /** the voucher name */
    public String getExpenceType()
    {
        return name;
    }

    protected void create()
    {
        String title = getCustomText(mode.isCreating() ? TITLE_ADD_VOUCHER_ACCOUNT : TITLE_EDIT_VOUCHER_ACCOUNT);

        shell.setText(title);
        shell.setSize(300, 300);

        ViewBuilder viewBuilder = new ViewBuilder(shell);
        viewBuilder.setTitle(title);

        Composite mainComposite = viewBuilder.getMainComposite();

        mainComposite.setLayout(UITools.getFormLayout(3, 5));

        FormBuilder formBuilder = new FormBuilder(mainComposite);

        txVoucherName
                = new ClubLeadText(mainComposite, Integer.valueOf(30));
        txVoucherDescription = new Text(mainComposite, SWT.MULTI | SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
        macAccount = new MasterAccountComponent(mainComposite, scope, AccountType.PURCHASE);

        formBuilder.addFullRow(getGeneralText("_eClub_NAME"), txVoucherName.getControl());
        formBuilder.addFullRow(getGeneralText("_eClub_ACCOUNT"), macAccount);
        formBuilder.addFullRow(getGeneralText("_eClub_DESCRIPTION"), txVoucherDescription, 100);

        btCreateUpdate = viewBuilder.getButtonComposite().addRight(ClientBundleHandleFactory.getGeneral().getText(isCreating() ? "_eClub_CREATE" : "_eClub_UPDATE"));
        btCancel = viewBuilder.getButtonComposite().addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));
    }

    private boolean isCreating()
    {
        return mode == UIMode.CREATE;
    }

    protected void initListeners()
    {
        btCancel.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent e)
            {
                cancelled = true;
                close();
            }
        });

        btCreateUpdate.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent e)
            {
                // Values are copied only here, so after a cancel the fields still hold the
                // constructor's values (the edited voucher's, or nulls when creating).
                name = txVoucherName.getText();
                account = macAccount.getAccountGlobalId();
                description = txVoucherDescription.getText();
                cancelled = false;
                close();
            }
        });

        // The check runs on key release so the field's text already includes the key just typed.
        txVoucherName.addKeyListener(new KeyListener()
        {
            @Override
            public void keyPressed(KeyEvent e)
            {
            }

            @Override
            public void keyReleased(KeyEvent e)
            {
                updateEnablements();
            }
        });

        macAccount.addListener(new IMasterAccountComponentListener()
        {

            @Override
            public void accountSelected(String globalId, String name)
            {
                updateEnablements();
            }
        });
    }

    protected void init()
    {
        txVoucherName.setText(name);
        // Description is null when creating and SWT's Text rejects null text, hence the default to
        // an empty string.
        txVoucherDescription.setText(StringUtils.defaultString(description, ""));
        // Only an edited voucher with an account pre-selects it in the account component.
        if (account != null)
        {
            macAccount.setAccount(account, null);
        }
    }

    /** did user cancel the dialog? */
    public boolean isCancelled()
    {
        return cancelled;
    }

    protected void updateEnablements()
    {
        // The button depends on three checks, each paired with the bundle key of its message: an
        // account is chosen, the name is non-empty, and the name is not used by another voucher.
        btCreateUpdate.setCondition(isAccountSet(), COND_ACCOUNT_NOT_SET);
        btCreateUpdate.addCondition(isExpenceTypeSet(), COND_EXPENCE_TYPE_NOT_SET);
        btCreateUpdate.addCondition(!isNameTaken(), COND_NAME_TAKEN);
    }

    private boolean isNameTaken()
    {
        Voucher tempVoucher = new Voucher();
        tempVoucher.setName(txVoucherName.getText());

        // Keeping the edited voucher's own name is not a clash: if equality follows the name,
        // editing "Fuel" and leaving "Fuel" passes, while renaming it to another name in the set
        // fails.
        if (isEditing() && tempVoucher.equals(selectedVoucher))
        {
            return false;
        }

        return vouchers.contains(tempVoucher);
    }

    private boolean isEditing()
    {
        if (mode == UIMode.EDIT)
        {
            return true;
        }
        return false;
    }

    private boolean isExpenceTypeSet()
    {
        return txVoucherName.hasText();
    }

    private boolean isAccountSet()
    {
        // The account counts as set once the component reports a global id, whether restored by
        // init or picked by the user.
        return macAccount.getAccountGlobalId() != null;
    }

    /**
     * Only changes the field; the name widget is not updated, and pressing create/update
     * overwrites the value with the widget text.
     */
    public void setExpenceType(String expenceType)
    {
        name = expenceType;
    }

    public String getDescription()
    {
        return description;
    }

    /**
     * Builds a new Voucher from the last committed fields, not from the live widgets.
     */
    public Voucher getVoucher()
    {
        Voucher voucher = new Voucher();
        voucher.setAccount(account);
        voucher.setDescription(description);
        voucher.setName(name);
        return voucher;
    }
}
