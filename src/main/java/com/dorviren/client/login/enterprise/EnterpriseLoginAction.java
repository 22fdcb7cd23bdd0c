/*
 * Runs an enterprise (authorization code) login when triggered and receives the flow's outcome as
 * its listener. run logs out through the optional logout action, starts the flow to get an
 * authorization URL, opens the dialog that shows it, and then calls finishAuthorizationCodeFlow.
 * The success, failure and cancel callbacks report true or false to the success callback, bring
 * the shell back to front and close the dialog if it exists. The dialog controller field is the
 * only state shared between run and these callbacks.
 */
package com.dorviren.client.login.enterprise;

import com.dorviren.client.login.enterprise.oauth.AuthorizationException;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.security.enterprise.EnterpriseSecurity;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.util.appframework.resources.AuthorizationCodeFlowStatusListener;
import dk.talnotia.eclub.util.appframework.resources.EnterpriseAuthenticationHandler;
import dk.talnotia.eclub.util.appframework.resources.SessionHandling;
import dk.talnotia.eclub.util.appframework.server.ServerControl;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.Collection;
import java.util.Objects;
import java.util.function.Consumer;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;

public class EnterpriseLoginAction extends ClubLeadAction implements AuthorizationCodeFlowStatusListener {

  private static final BundleHandle BUNDLE_HANDLE = ClientBundleHandleFactory.getCustom(EnterpriseLoginAction.class);

  private final Consumer<Boolean> successCallback;

  private final ClubLeadAction logoutAction;

  private final ServerControl serverControl;

  private final SessionHandling sessionHandling;

  private final EnterpriseSecurity enterpriseSecurity;

  /**
   * Passed unchanged to startAuthorizationCodeFlow; the login component creates one action with
   * true and one with false.
   */
  private final boolean useConnectionId;

  private final String sessionId;

  private final Shell shell;

  /**
   * Set in run only after startAuthorizationCodeFlow has returned, so the callbacks must expect
   * null until then.
   */
  private EnterpriseAuthenticationDialogController enterpriseAuthenticationDialogController;

  public EnterpriseLoginAction(Consumer<Boolean> successCallback, ClubLeadAction logoutAction, ServerControl serverControl, SessionHandling sessionHandling, EnterpriseSecurity enterpriseSecurity, boolean useConnectionId,
      @NonNull Shell shell, @Nullable String sessionId) {
    this.successCallback = successCallback;
    this.logoutAction = logoutAction;
    this.serverControl = serverControl;
    this.sessionHandling = sessionHandling;
    this.enterpriseSecurity = enterpriseSecurity;
    this.useConnectionId = useConnectionId;
    this.shell = Objects.requireNonNull(shell);
    this.sessionId = sessionId;
  }

  @Override
  public void run() {
    // Logs out first, so a new enterprise login does not run on top of an existing session.
    logout();

    try {
      EnterpriseAuthenticationHandler enterpriseHandler = new EnterpriseAuthenticationHandler(serverControl, sessionHandling);
      // This action is registered as the status listener here, so the success, failure and cancel
      // methods below are how the result comes back.
      String authUrl = enterpriseHandler.startAuthorizationCodeFlow(this, enterpriseSecurity, useConnectionId, sessionId);
      enterpriseAuthenticationDialogController = new EnterpriseAuthenticationDialogController(shell, authUrl);
      enterpriseAuthenticationDialogController.open();
      // Called only after open returns, so it runs after the dialog has been set up with the URL.
      enterpriseHandler.finishAuthorizationCodeFlow();
    } catch (AuthorizationException e) {
      // AuthorizationException is checked, so it is rethrown unchecked to fit the run signature.
      throw new RuntimeException(e);
    }
  }

  @Override
  protected boolean requiresLogin() {
    return false;
  }

  @Override
  public Collection<ICondition> getEnablementConditions() {
    // One condition: the action is enabled only while enterpriseSecurity.isNotDisabled() is true,
    // checked each time isValid is evaluated; otherwise the bundle text for
    // enterpriseLoginNotEnabled explains why.
    return Lists.newArrayList(new SimpleCondition(BUNDLE_HANDLE.getText("enterpriseLoginNotEnabled", getListeners())) {
      @Override
      protected boolean isValid() {
        return enterpriseSecurity.isNotDisabled();
      }
    });
  }

  private void logout() {
    // The logout action is optional; with null, run skips logout entirely.
    if (logoutAction != null) {
      logoutAction.runIfValid();
    }
  }

  @Override
  public void authorizationCodeFlowSuccess() {
    // Null when the flow reports success before run has created the dialog controller.
    if (enterpriseAuthenticationDialogController != null) {
      enterpriseAuthenticationDialogController.close();
    }

    successCallback.accept(true);
    forceFocusToWindow();
  }

  private void forceFocusToWindow() {
    // The shell is non-null from the constructor check, but it may have been disposed while the
    // user was in the browser, and activating a disposed widget would throw in SWT.
    if (shell != null && !shell.isDisposed()) {
      shell.forceActive();
    }
  }

  @Override
  public void authorizationCodeFlowFailed(Throwable reason) {
    // The failure message is shown before the callback is told false, so the user sees why the
    // login did not complete.
    SimpleDialogFactory.openWarningDialog(shell, "enterpriseAuthenticationFailed", reason.getMessage());
    successCallback.accept(false);
    forceFocusToWindow();
    if (enterpriseAuthenticationDialogController != null) {
      enterpriseAuthenticationDialogController.close();
    }
  }

  @Override
  public void authorizationCodeFlowCancelled() {
    // Cancel reports false just like failure, but shows no warning.
    successCallback.accept(false);
    forceFocusToWindow();
    if (enterpriseAuthenticationDialogController != null) {
      enterpriseAuthenticationDialogController.close();
    }
  }

}
