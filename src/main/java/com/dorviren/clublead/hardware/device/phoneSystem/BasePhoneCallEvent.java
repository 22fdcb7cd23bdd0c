/*
 * Carries a phone call's source device and the member reference the call identifies, as a
 * reference type such as PHONE or PINCODE plus its string value; neither value is checked for
 * null.
 */
package com.dorviren.clublead.hardware.device.phoneSystem;

import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.hardware.device.DeviceInputEvent;

/** Data that are common for {@link IncomingCallEvent} and {@link CompletedCallEvent} */
public class BasePhoneCallEvent extends DeviceInputEvent {
    private final MemberReferenceType referenceType;
    private final String referenceValue;

    public BasePhoneCallEvent(Device source, MemberReferenceType referenceType,
                              String referenceValue) {
        super(source);
        this.referenceType = referenceType;
        this.referenceValue = referenceValue;
    }

    /**
     * Subclasses pass an existing event here, so an incoming or completed event keeps the same
     * source and reference.
     */
    public BasePhoneCallEvent(BasePhoneCallEvent callEvent) {
        this(callEvent.getSource(), callEvent.getReferenceType(), callEvent.getReferenceValue());
    }

    public MemberReferenceType getReferenceType() {
        return referenceType;
    }

    public String getReferenceValue() {
        return referenceValue;
    }
}
