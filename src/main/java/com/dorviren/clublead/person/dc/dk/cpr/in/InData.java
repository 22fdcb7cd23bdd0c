/*
 * Wraps one fixed-width input line and reads typed fields by 1-based start column and width. Each
 * parser calls these getters with the column layout of its record type. The typed getters return
 * null for a blank field, while getString returns the raw slice unchanged, padding included.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

import com.dorviren.clublead.person.dc.dk.cpr.common.KundeRefNummer;
import com.dorviren.clublead.person.dc.dk.cpr.common.Parser;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;

import org.apache.commons.lang.StringUtils;

public class InData {

    private final String line;

    public InData(String line) {
        this.line = line;
    }

    /**
     * start is 1-based, so start 4 with length 23 returns indexes 3 to 25. A line shorter than
     * start-1+length throws StringIndexOutOfBoundsException.
     */
    public String getString(int start, int length) {
        return line.substring(start - 1, start - 1 + length);
    }

    public Integer getInteger(int start, int length) {
        String string = getString(start, length);
        if (StringUtils.isBlank(string)) {
            return null;
        }
        // The slice is not trimmed, so a partly padded value such as " 12" makes parseInt throw
        // NumberFormatException.
        return Integer.parseInt(string);
    }

    /**
     * Dates always take 8 columns and date-times 12. Parser does the conversion of non-blank text.
     */
    public SimpleDate getDate(int start) {
        String string = getString(start, 8);
        if (StringUtils.isBlank(string)) {
            return null;
        }
        return Parser.parseDate(string);
    }

    public SimpleDateTime getDateTime(int start) {
        String string = getString(start, 12);
        if (StringUtils.isBlank(string)) {
            return null;
        }
        return Parser.parseDateTime(string);
    }

    /**
     * The record type occupies columns 1–3. A blank type gives null, and unboxing that null for
     * getById(int) throws NullPointerException.
     */
    public InRecordType getRecordType() {
        return InRecordType.getById(getInteger(1, 3));
    }

    /**
     * References are 15 columns wide and kept untrimmed, so a shorter reference keeps its trailing
     * spaces inside the value.
     */
    public KundeRefNummer getKundeRefNummer(int start) {
        String string = getString(start, 15);
        if (StringUtils.isBlank(string)) {
            return null;
        }
        return new KundeRefNummer(string);
    }

    public Character getChar(int start) {
        String string = getString(start, 1);
        if (StringUtils.isBlank(string)) {
            return null;
        }
        return string.charAt(0);
    }

}
