package com.dorviren.clublead.hardware.device.phoneSystem;

/** Passed to {@link IPhoneCallListener#onCompletedCall(CompletedCallEvent)} when a call has ended. */
public class CompletedCallEvent extends BasePhoneCallEvent {
    private final String note;

    /**
     * Takes its reference data from callEvent and adds the note given when the call ended.
     */
    public CompletedCallEvent(BasePhoneCallEvent callEvent, String note) {
        super(callEvent);
        this.note = note;
    }

    public String getNote() {
        return note;
    }
}
