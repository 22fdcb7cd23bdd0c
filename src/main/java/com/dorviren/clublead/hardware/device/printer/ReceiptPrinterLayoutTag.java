package com.dorviren.clublead.hardware.device.printer;

/**
 * Tags that can be used to signal the receipt printer to perform a given action, such as alignment,
 * font changing etc. The values of the enum represents the code to be used in the text
 * (these tags will be replaced with their real control codes before printing).
 */
public enum ReceiptPrinterLayoutTag {

    EMP_BEGIN        ("!!empBegin!!",        "Begin emphasized"),
    EMP_END          ("!!empEnd!!",          "End emphasized"),
    UNDERLINE_BEGIN  ("!!underBegin!!",      "Begin underlined"),
    UNDERLINE_END    ("!!underEnd!!",        "End underlined"),
    FONT_A           ("!!fontA!!",           "Font A"),
    FONT_B           ("!!fontB!!",           "Font B"),
    DOUBLE_STRIKE_BEGIN("!!doubleStrikeBgin!!", "Begin double strike"),
    DOUBLE_STRIKE_END  ("!!doubleStrikeEnd!!",  "End double strike"),
    DOUBLE_SIZE_BEGIN  ("!!doubleSizeBegin!!",  "Begin double size"),
    DOUBLE_SIZE_END    ("!!doubleSizeEnd!!",    "End double size"),
    BARCODE_BEGIN      ("!!barcodeBegin!!",   "Begin using barcode font"),
    BARCODE_END        ("!!barcodeEnd!!",     "End using barcode font"),
    FULL_CUT         ("!!fullCut!!",         "Perform full cut"),
    PARTICAL_CUT     ("!!partialCut!!",      "Perform partial cut (1 point left uncut)"),
    LEFT_ALIGN       ("!!leftAlign!!",       "Use left alignment"),
    CENTER_ALIGN     ("!!centerAlign!!",     "Use center alignment"),
    RIGHT_ALIGN      ("!!rightAlign!!",      "Use right alignment"),
    LINE_FEED        ("!!lineFeed!!",        "Perform line feed"),
    REVERSE_BEGIN    ("!!reverseBegin!!",    "White/black reverse begin"),
    REVERSE_END      ("!!reverseEnd!!",      "White/black reverse end");

    private final String code;
    private final String description;

    /**
     * code is the marker placed in the receipt text; description is readable text for that tag.
     */
    private ReceiptPrinterLayoutTag(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

}
