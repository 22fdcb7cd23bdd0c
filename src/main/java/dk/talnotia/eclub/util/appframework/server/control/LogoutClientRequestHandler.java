/*
 * Handles a server request to log out the employee whose key arrives as the request data, acting
 * only when that key matches the employee of the client's active session. When the shop app is
 * selected and its payment session has started with payment amounts enabled, the logout is
 * deferred: a payment listener is added that runs the logout once the session fails, completes or
 * is cancelled. Otherwise the logout runs at once. The logout itself is queued on the SWT display
 * and opens a forced countdown dialog through LogoutTimerAction. Every path returns null, so no
 * response object is sent back.
 */
package dk.talnotia.eclub.util.appframework.server.control;

import com.dorviren.clublead.client.configure.TimingInfo;
import com.dorviren.clublead.client.gl.cr.IPaymentListener;
import com.dorviren.clublead.client.gl.cr.PaymentSessionClient;
import com.dorviren.clublead.client.gl.payment.ShoppingBasketModel;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.cr.PaymentAmounts;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.util.appframework.resources.ClientSession;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.ShoppingSessionClient;
import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequest;

import java.util.List;

import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Performs logout of given employee in client. This request is
 * typically sent by server when this employee has logged in on another client instance.
 */
public class LogoutClientRequestHandler implements ClientRequestHandler {

    private static final Logger log = LoggerFactory.getLogger(LogoutClientRequestHandler.class);

    @Override
    public ClientResponse handle(final String messageId, final ServerRequest request) {
        // The cast assumes the server sends a FederatedIntegerKey; any other payload type fails
        // here with a ClassCastException before any check is made.
        FederatedIntegerKey employeeKey = (FederatedIntegerKey) request.getData();
        
        ClientSession activeSession = SessionHandler.getInstance().getActiveSession();
        
        // A missing key, no active session or a session without an employee all mean there is
        // nothing to log out. EmployeeKey.of wraps the raw key so that equals compares two
        // EmployeeKey values.
        if (employeeKey != null && activeSession != null && activeSession.getEmployeeKey() != null &&
        	activeSession.getEmployeeKey().equals(EmployeeKey.of(employeeKey))) {
            log.info("Logout of " + employeeKey.toLoginName(LoginNameType.EMPLOYEE) + " scheduled for end of payment session");
            // This is a reference comparison, so deferral is only considered when the shop app
            // instance itself is the selected app.
            if (Main.getInstance().getMainWindow().getSelectedApp() == Main.getInstance().getMainWindow().getShopApp()) {
	            // The cast assumes that the shop app's current controller model is a
	            // ShoppingBasketModel.
	            final ShoppingBasketModel model = (ShoppingBasketModel) Main.getInstance().getMainWindow().getCurrentAppController().getModel();
	
	            // Deferral applies only while a payment is in progress; if either flag is false,
	            // control falls through to the immediate logout below.
	            if (model.shoppingSessionClient.get().isPaymentSessionStarted() && model.enableSetPaymentAmount.get()) {
	                // Only the failed, completed and cancelled callbacks end the wait and trigger
	                // the logout; all other callbacks do nothing.
	                model.paymentSession.get().addListener(new IPaymentListener() {
	                    @Override public void sessionStarted() {
	                    }
	                    @Override public void sessionFailed() {
	                        runLogoutAction(employeeKey);
	                    }
	                    @Override public void sessionCompleted() {
	                        runLogoutAction(employeeKey);
	                    }
	                    @Override public void handleBeforeSellingItem(final List<ShoppingBasketItemDTO> items) {
	                    }
	                    @Override public void sessionCancelled() {
	                        runLogoutAction(employeeKey);
	                    }
	                    @Override public void sessionReset() {
	                    }
	                    @Override public void remainingAmountChanged(final PaymentAmounts remainingAmount, final boolean paitFeesInCash) {
	                    }
	                    @Override public boolean isPersistentListener() {
	                        return false;
	                    }
	                    @Override public void customerChanged(final FederatedIntegerKey customerKey) {
	                    }
	                    @Override public boolean handleSoldItem(final SalesInfoTO item) {
	                    	return false;
	                    }

						@Override
						public void preHandleSoldItems() {
						}

						@Override
						public void postHandleSoldItems() {							
						}

						@Override
						public void preRegisterPayment() {
						}

						@Override
						public void postRegisterPayment() {
						}
	                });
	                // Returning here skips the immediate logout below, because the listener
	                // performs it later.
	                return null;
	            }
            }
            // Reached when the shop app is not selected or no payment is in progress.
            runLogoutAction(employeeKey);
        } else {
            // A null key also lands here, and the message then shows "null".
            log.debug("Logout of " + employeeKey + " ignored because he is not logged in");
        }

        return null;
    }

    /**
     * handle only calls this with a non-null key, which the toLoginName call in the log line
     * requires. asyncExec runs the dialog later on the display's UI thread, so this method returns
     * without waiting for it.
     */
    private void runLogoutAction(FederatedIntegerKey employeeKey) {
        log.info("Login out employee who logged in on an other client instance: " + employeeKey.toLoginName(LoginNameType.EMPLOYEE));
        Display.getDefault().asyncExec(new Runnable() {
            @Override public void run() {
                // Unlike LogoutTimerAction's default of 10 seconds that the user can cancel, this
                // countdown is forced and lasts 5 seconds.
                new LogoutTimerAction(new TimingInfo() {
                    @Override public boolean isForced() { return true; }
                    @Override public int getTime() { return 5; }
                    @Override public String getMessage() { return "You logged in another client"; }
                }).run();
            }
        });
    }
}
