/*
 * Holds at most one active payment session client for the whole client in a single shared
 * instance. register replaces any held client. The unregister and reset methods act only when the
 * given key equals the held client's session key. Reset keeps the client registered, while the two
 * unregister methods clear it.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.clublead.client.gl.cr.PaymentSessionClient;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;

/**
 * Default implementation for managing of current ClubLeadClient payment session
 */
public class DefaultPaymentSessionGlobalManager implements PaymentSessionGlobalManager {
  private static final PaymentSessionGlobalManager INSTANCE = new DefaultPaymentSessionGlobalManager();

  /**
   * Null means no session is active, and getSessionKey then returns null.
   */
  private PaymentSessionClient currentlyActivePaymentSession = null;

  private DefaultPaymentSessionGlobalManager() {}

  public static PaymentSessionGlobalManager getInstance() {
    return INSTANCE;
  }

  @Override
  public void register(PaymentSessionClient paymentSessionClient) {
    Preconditions.checkNotNull(paymentSessionClient);
    // A client without a session fails with IllegalStateException. Any previously held client is
    // replaced without being reset or unregistered.
    Preconditions.checkState(paymentSessionClient.hasSession(), "Payment session not started");
    currentlyActivePaymentSession = paymentSessionClient;
  }

  @Override
  public PaymentSessionKey getSessionKey() {
    return (currentlyActivePaymentSession != null) ? currentlyActivePaymentSession.getSessionKey() : null;
  }

  @Override
  public void unregisterCurrent(PaymentSessionKey paymentSessionKey) {
    // The held client is cleared only if its session is started and its key equals the given one;
    // a held client whose session is not started stays registered.
    if (currentlyActivePaymentSession != null && currentlyActivePaymentSession.isSessionStarted() && currentlyActivePaymentSession.getSessionKey().equals(paymentSessionKey)) {
      currentlyActivePaymentSession = null;
    }
  }

  @Override
  public void unregisterCurrentForWaitingInBackground(PaymentSessionKey paymentSessionKey) {
    // Unlike unregisterCurrent, this does not check isSessionStarted. Because equals is called on
    // the given key, a null key throws NullPointerException while a client is held.
    if ((currentlyActivePaymentSession != null) && (paymentSessionKey.equals(currentlyActivePaymentSession.getSessionKey()))) {
      currentlyActivePaymentSession = null;
    }
  }

  @Override
  public void resetCurrentSession(PaymentSessionKey paymentSessionKey) {
    Preconditions.checkNotNull(paymentSessionKey);
    if ((currentlyActivePaymentSession != null) && (paymentSessionKey.equals(currentlyActivePaymentSession.getSessionKey()))) {
      // The client stays registered; only its session is reset.
      currentlyActivePaymentSession.resetSession();
    }
  }

}
