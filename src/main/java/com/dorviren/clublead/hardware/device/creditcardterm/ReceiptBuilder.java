/*
 * Builds a fixed-width plain-text receipt line by line: each layout method appends padded text and
 * a newline to one shared buffer, and getReceipt returns everything appended so far.
 */
package com.dorviren.clublead.hardware.device.creditcardterm;

import com.dorviren.clublead.hardware.device.printer.ReceiptPrinterLayoutTag;

public class ReceiptBuilder {

    private static final String LINE_SEPARATOR = "\n";

    private final int width;
    private final StringBuilder sb = new StringBuilder();

    public ReceiptBuilder(int width) {
        this.width = width;
    }

    public void tag(ReceiptPrinterLayoutTag tag) {
        sb.append(tag.getCode());
    }

    public void lineFeed() {
        sb.append(LINE_SEPARATOR);
    }

    public void left(String left) {
        sb.append(left);
        lineFeed();
    }

    public void right(String right) {
        // With width 10 and "abc", 7 spaces are prepended, so the text ends at column 10.
        final String paddedValue = leftPad(right, width - right.length());
        sb.append(paddedValue);
        lineFeed();
    }

    public void split(String left, String right) {
        sb.append(left);
        // With width 20, "Total" and "12.50", 10 spaces fill the gap and push the right text to
        // the edge.
        final String paddedValue = leftPad(right, width - left.length() - right.length());
        sb.append(paddedValue);
        lineFeed();
    }

    public void split(String left, String center, String right) {
        sb.append(left);
        // With width 20, "A", "BB" and "CC", the center text gets 9-1=8 spaces and the right text
        // gets 10-1-2=7, giving 1+10+9=20 characters.
        final String centerPadded = leftPad(center, ((width - center.length()) / 2) - left.length());
        sb.append(centerPadded);
        final String rightPadded = leftPad(right, (width / 2) - (center.length() / 2) - right.length());
        sb.append(rightPadded);
        lineFeed();
    }

    public void center(String center) {
        final String paddedValue = leftPad(center, (width - center.length()) / 2);
        sb.append(paddedValue);
        lineFeed();
    }

    /**
     * A zero or negative count adds nothing, so text wider than the width is appended without
     * padding and runs past the line width.
     */
    private String leftPad(String value, int pads) {
        String result = value;
        for (int i = 0; i < pads; i++) {
            result = " " + result;
        }
        return result;
    }

    /**
     * @return The transaction receipt.
     */
    public String getReceipt() {
        return sb.toString();
    }

    /**
     * "ABC" becomes "A B C" because trim drops the trailing space; an empty value gives an empty
     * string.
     */
    public static String withSpaces(String value) {
        String result = "";
        for (char c : value.toCharArray()) {
            result += c;
            result += " ";
        }
        return result.trim();
    }

}
