/*
 * Opens the local account selection dialog when a search field asks for a custom pick, and returns
 * the chosen AccountDTO or null when the user cancels. The center, root scope, types and roles
 * come from the providers and lists given at construction. The providers are asked again on every
 * select call.
 */
package com.dorviren.clublead.client.gl.components.account;

import com.dorviren.clublead.client.base.comp.search.ICustomSelectHandler;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.server.gl.AccountDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

public final class LocalAccountSearchSelectHandler implements ICustomSelectHandler<AccountDTO> {

    private final Collection<AccountType> accountTypes;
    private final List<Actions> actions;
    private final ICenterProvider centerProvider;
    private final Composite parentComposite;
    private final IScopeProvider rootScopeProvider;
    private final boolean includeSystem;
    
    public LocalAccountSearchSelectHandler(Composite parentComposite, ICenterProvider centerProvider, Collection<AccountType> accountTypes, IScopeProvider rootScopeProvider, List<Actions> actions, boolean includeSystem) {
        this.parentComposite = parentComposite;
        this.centerProvider = centerProvider;
        this.accountTypes = accountTypes;
        this.rootScopeProvider = rootScopeProvider;
        this.actions = actions;
        this.includeSystem = includeSystem;
    }
    
    public ImageButtonType getImageDescriptorType() {
        return ImageButtonType.FIND;
    }

    @Override
    public AccountDTO select(Object currentAccount) {
        // The root scope falls back to the current center when there is no scope provider or the
        // provider yields null.
        Scope rootScope = rootScopeProvider != null && rootScopeProvider.getScope() != null ? rootScopeProvider.getScope() : centerProvider.getCenter();
        // The includeAR argument is always false here, whereas LocalAccountComponent passes its
        // own flag.
        LocalAccountsSelectionController controller = new LocalAccountsSelectionController(parentComposite.getShell(), centerProvider.getCenter(), rootScope, includeSystem, false, accountTypes.toArray(new AccountType[0]));
        // A current value that is not an AccountDTO is ignored, so the dialog opens without a
        // preselected account.
        if (currentAccount != null && currentAccount instanceof AccountDTO) {
            controller.setAccount(((AccountDTO)currentAccount).getKey());
        }
        // Roles are passed to the dialog only when a list was given at construction.
        if (actions != null) {
            controller.setRoles(actions);
        }
        controller.open();
        if (!controller.wasCancelled()) {
            return controller.getAccount();
        } else {
            return null;
        }
    }

    public Collection<ICondition> getEnablementConditions() {
        return Collections.emptyList();
    }
}
