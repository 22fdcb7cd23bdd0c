/*
 * Composite offering two ways into the enterprise login: a centred button and a centred hyperlink
 * below it. Both run an EnterpriseLoginAction built from the same security settings, callback,
 * server control, session handling, logout action and session id; they differ only in the
 * useConnectionId flag, true for the button and false for the hyperlink. Login results reach the
 * caller only through completedCallback.
 */
package com.dorviren.client.login.enterprise;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.security.enterprise.EnterpriseSecurity;

import dk.talnotia.eclub.util.appframework.resources.SessionHandling;
import dk.talnotia.eclub.util.appframework.server.ServerControl;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadHyperlink;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;

public class EnterpriseLoginComponent extends Composite {

  public EnterpriseLoginComponent(Composite parent,
                                  EnterpriseSecurity enterpriseSecurity,
                                  Consumer<Boolean> completedCallback,
                                  ServerControl serverControl,
                                  @Nullable SessionHandling sessionHandling,
                                  @Nullable ClubLeadAction logoutAction,
                                  @Nullable String sessionId
  ) {
    super(parent, SWT.NONE);
    // Fails at construction with a NullPointerException instead of later inside the action;
    // sessionHandling, logoutAction and sessionId may be null.
    Objects.requireNonNull(enterpriseSecurity);
    Objects.requireNonNull(completedCallback);

    GridLayoutFactory.fillDefaults().numColumns(1).applyTo(this);
    // One factory is reused for both controls; each applyTo creates a new GridData, so the
    // controls do not share layout data.
    GridDataFactory centerAlign = GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.CENTER).grab(true, false);

    EnterpriseLoginAction enterpriseLoginAction = new EnterpriseLoginAction(completedCallback, logoutAction, serverControl, sessionHandling, enterpriseSecurity, true, this.getShell(), sessionId);

    // Uses the button text from the security settings when present, otherwise the general bundle
    // text.
    String enterpriseLoginText = Optional.ofNullable(enterpriseSecurity.getLoginBtnText())
                                         .orElseGet(() -> CommonBundleHandleFactory.getGeneral().
                                             getText("EnterpriseSecurityComponent.btEnterpriseLogin"));

    ClubLeadButton btEnterpriseLogin = new ClubLeadButton(this, enterpriseLoginAction, 524288);
    btEnterpriseLogin.setText(enterpriseLoginText);
    // After a click, focus goes back to the parent's shell, unless the parent has been disposed in
    // the meantime.
    btEnterpriseLogin.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        if (!parent.isDisposed()) {
          parent.getShell().setFocus();
        }
      }
    });
    centerAlign.applyTo(btEnterpriseLogin.getControl());

    // A separate action instance with useConnectionId false, so this link and the button do not
    // share dialog controller state.
    ClubLeadHyperlink hlAuth0LoginPage = new ClubLeadHyperlink(this,
                                                               new EnterpriseLoginAction(completedCallback, logoutAction, serverControl, sessionHandling, enterpriseSecurity, false, this.getShell(), sessionId));
    hlAuth0LoginPage.setForeground(Colors.loginLink());
    hlAuth0LoginPage.setText(CommonBundleHandleFactory.getGeneral().getText("EnterpriseSecurityComponent.linkProviders"));
    centerAlign.applyTo(hlAuth0LoginPage.getControl());
  }

}
