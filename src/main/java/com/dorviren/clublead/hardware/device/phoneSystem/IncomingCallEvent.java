package com.dorviren.clublead.hardware.device.phoneSystem;

/** Passed to {@link IPhoneCallListener#onIncomingCall(IncomingCallEvent)} when a call is received. */
public class IncomingCallEvent extends BasePhoneCallEvent {
    private final String context;

    /**
     * Takes its reference data from callEvent and adds the context of the received call.
     */
    public IncomingCallEvent(BasePhoneCallEvent callEvent, String context) {
        super(callEvent);
        this.context = context;
    }

    public String getContext() {
        return context;
    }
}
