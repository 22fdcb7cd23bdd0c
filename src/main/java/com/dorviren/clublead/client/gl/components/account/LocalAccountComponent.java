/*
 * Shows the chosen local account as read-only text beside a find button and, if requested, a clear
 * button. The find action opens a LocalAccountsSelectionController dialog. The dialog is scoped to
 * the center that owns the current account, or else to the component's own center. The pick is
 * accepted only if no registered listener rejects its key. Every change of selection goes through
 * setAccount(AccountDTO), which stores the account, refreshes the text and notifies all listeners.
 * The constructor builds the widgets, so the setters can be called right after construction.
 */
package com.dorviren.clublead.client.gl.components.account;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.gl.AccountDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public final class LocalAccountComponent extends AccountComponent {
    private final ClubLeadAction actionClear = new ClubLeadAction(ImageButtonType.CLEAR) {
        @Override
        public void run() {
           // The cast picks the AccountDTO overload; clearing blanks the text and still notifies
           // listeners, passing a null account.
           setAccount((AccountDTO)null);
        }
    };
    private final ClubLeadAction actionFind = new ClubLeadAction(ImageButtonType.EDIT) {
        @Override
        public void run() {
            // With an account already chosen, the dialog opens on that account's center instead of
            // the component's own center.
            CenterInfo currentCenter = center;
            if (getAccountKey() != null) {
                currentCenter = ScopeProvider.getGlobal().getCenter(getAccountKey());
            }

            LocalAccountsSelectionController controller = new LocalAccountsSelectionController(getShell(), currentCenter, getRootScope(), includeSystem, includeAR, accountTypes);

            if (getAccountKey() != null) {
                // Preselects the current account in the dialog; only its key is passed.
                controller.setAccount(getAccountKey());
            }

            controller.setRoles(roles);
            controller.open();

            // A cancelled dialog leaves the selection as it was; a confirmed pick is stored only
            // when every listener accepts its key, otherwise no accountSelected notice is sent.
            if (!controller.wasCancelled()) {
                AccountDTO account = controller.getAccount();
                
                if (isAccountValid(account.getKey())) {
                    setAccount(account.getKey(), account.getName());
                }
            }
        }
    };
  
    private final AccountType[] accountTypes;
    private CenterInfo center;
    private Scope rootScope;
    /**
     * Roles collected by addRole and handed to each selection dialog that the find action opens.
     */
    private List<Actions> roles = new ArrayList<Actions>();
    private boolean includeSystem;
    private ClubLeadText txText;
    private ClubLeadButton btFindAccount;
    private AccountDTO account;
    private final List<ILocalAccountComponentListener> listeners = new ArrayList<ILocalAccountComponentListener>();
    private boolean includeAR;
    private boolean useClear;

    /**
     * 
     * @param accountTypes Leave empty for all types
     */
    public LocalAccountComponent(Composite parent, CenterInfo center, boolean includeAR, boolean useClear, AccountType... accountTypes) {
        super(parent, SWT.NONE);
        
        this.accountTypes = accountTypes;
        this.center = center;
        this.includeAR = includeAR;
        this.useClear = useClear;
        createUI();
    }
    
    public void addRole(Actions role) {
        roles.add(role);
    }

    public void setIncludeSystem(boolean includeSystem) {
        this.includeSystem = includeSystem;
    }

    public void setRootScope(Scope scope) {
        this.rootScope = scope;
    }

    /**
     * An explicit root scope from setRootScope wins; otherwise the center given to the constructor
     * serves as the root.
     */
    private Scope getRootScope() {
        if (rootScope != null) {
            return rootScope;
        } else {
            return center;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        btFindAccount.setEnabled(enabled);
    }
    
    @Override
    public boolean isAccountSelected() {
        return account != null;
    }
    
    @Override
    public Control getStateControl() {
        return txText.getControl();
    }

    private void createUI() {
        // The column count matches the children created below: text, optional clear button, find
        // button, added in that order so they sit left to right in one row.
        GridLayout layout = useClear ? new GridLayout(3, false) : new GridLayout(2, false);
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        setLayout(layout);
        
        txText = new ClubLeadText(this, 1000);
        // The text is for display only; the account changes only through the buttons or the
        // setters.
        txText.setEnabled(false);
        txText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
     
        if (useClear) {
            new ClubLeadButton(this, actionClear);
        }
        
        btFindAccount = new ClubLeadButton(this, actionFind, 33554432);
    }

    public void setAccount(FederatedIntegerKey key) {
        setAccount(key, null);
    }
    
    /**
     * A null key clears the selection; otherwise a DTO with only key and name is built, so with a
     * null name the text falls back to the key's account login name.
     */
    public void setAccount(FederatedIntegerKey key, String name) {
        if (key == null) {
            setAccount((AccountDTO)null);
        } else {
            setAccount(new AccountDTO(key, name, null, false, false, null, null, null, null));
        }
    }

    /**
     * Listeners are notified on every call, even when the same account is set again or the value
     * is null.
     */
    public void setAccount(AccountDTO account) {
        this.account = account;
        if (getAccountName() != null) {
            txText.setText(getAccountName());
        } else {
            txText.setText("");
        }
        notifyListenersAccountChanged();
    }

    public AccountDTO getAccount() {
        return account;
    }

    public FederatedIntegerKey getAccountKey() {
        if (account != null) {
            return account.getKey();
        }

        return null;
    }

    /**
     * Uses the stored name first, then the key rendered as an ACCOUNT login name, else null, which
     * setAccount(AccountDTO) shows as an empty string.
     */
    public String getAccountName() {
        if (account != null && account.getName() != null) {
            return account.getName();
        }
        if (getAccountKey() != null) {
            return getAccountKey().toLoginName(LoginNameType.ACCOUNT);
        }
        
        return null;
    }

    public void addListener(ILocalAccountComponentListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ILocalAccountComponentListener listener) {
        listeners.remove(listener);
    }
    
    private void notifyListenersAccountChanged() {
        for (ILocalAccountComponentListener listener : listeners) {
            listener.accountSelected(account);
        }
    }
    
    /**
     * The first listener that returns false ends the loop with false; with no listeners every key
     * is accepted.
     */
    private boolean isAccountValid(FederatedIntegerKey accountKey) {
        for (ILocalAccountComponentListener listener : listeners) {
            boolean accountValid = listener.isAccountValid(accountKey);
            if (!accountValid) {
                return false;
            }
        }
        
        return true;
    }
}
