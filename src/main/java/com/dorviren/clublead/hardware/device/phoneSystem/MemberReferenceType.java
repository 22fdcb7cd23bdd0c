package com.dorviren.clublead.hardware.device.phoneSystem;

/**
 * Possible reference types that are part of an incoming call
 */
public enum MemberReferenceType {
    PHONE, PINCODE, PERSONID;
}
