/*
 * Receives one event when a call comes in and another when it ends.
 */
package com.dorviren.clublead.hardware.device.phoneSystem;

public interface IPhoneCallListener {
    void onIncomingCall(IncomingCallEvent event);
    void onCompletedCall(CompletedCallEvent event);
}
