/*
 * Enumerates device categories, such as barcode, printer, gate, locker, webcam and timer.
 */
package com.dorviren.clublead.hardware.device;

public enum DeviceType {
    BARCODE,
    BODY_ANALYZER,
    CREDIT_CARD_READER,
    CREDIT_CARD_TERMINAL,
    DRAWER,
    GATE,
    ID_READER,
    LOCKER,
    PERSONAL_DATA_READER,
    PRINTER,
    CARD_PRINTER,
    PS2,
    SHORTCUT,
    WEBCAM,
    SIGNATURE,
    CASH_REGISTER_CONTROL, PHONE_SYSTEM, EXTERNAL_ASSIGNER,
    TIMER
}
