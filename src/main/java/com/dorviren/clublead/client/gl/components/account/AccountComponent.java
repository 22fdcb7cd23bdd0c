/*
 * Abstract SWT composite for account pickers; subclasses report whether an account is chosen and
 * expose a control that shows that state.
 */
package com.dorviren.clublead.client.gl.components.account;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public abstract class AccountComponent extends Composite {
    protected AccountComponent(Composite parent, int style) {
        super(parent, style);
    }
    
    public abstract boolean isAccountSelected();
    public abstract Control getStateControl();
}
