/*
 * Builds one fixed-width line by appending fields in call order, so callers must set them in
 * layout order. Strings are right-padded with spaces, integers are left-padded with zeros, and a
 * null becomes all spaces or all zeros. A value longer than its width is appended whole.
 */
package com.dorviren.clublead.person.dc.dk.cpr.out;

import com.dorviren.clublead.person.dc.dk.cpr.common.Parser;

import dk.talnotia.eclub.time.SimpleDate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class OutData {
    private static final Logger log = LoggerFactory.getLogger(OutData.class);

    private final StringBuilder builder;

    /**
     * The length only sets the builder's initial capacity.
     */
    public OutData(int length) {
	builder = new StringBuilder(length);
    }

    @Override
    public String toString() {
	return builder.toString();
    }

    public void setString(String data, int length) {
	builder.append(pad(data, length));
    }

    public void setInteger(Integer data, int length) {
	builder.append(pad(data, length));
    }

    public void setChar(Character data) {
	builder.append(pad(data != null ? data.toString() : null, 1));
    }

    private String pad(String data, int length) {
	String padded = "";
	if (data != null) {
	  padded = data;
	}

	while(padded.length() < length) {
	  padded = padded + " ";
	}
	return padded;
    }

    private String pad(Integer data, int length) {
	String padded = "";
	if (data != null){
	  padded = data.toString();
	}

	// For example, 7 with width 4 becomes "0007", and null becomes "0000".
	while(padded.length() < length) {
          padded = "0" + padded;
        }
	return padded;
    }

    /**
     * Writes spaces when the date is null, or else Parser.formatDate padded with spaces to at
     * least 8 characters.
     */
    public void setDate(SimpleDate foeddto, int i) {
	if(foeddto == null){
	  setString("", 8);
	}
	else{
	  setString(Parser.formatDate(foeddto), 8);
	}	
    }
}
