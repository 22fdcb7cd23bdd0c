/*
 * Holds only a static logger and defines no behaviour.
 */
package com.dorviren.clublead.person.dc.dk.cpr.out;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OutFileWriter {
    private static final Logger log = LoggerFactory.getLogger(OutFileWriter.class);
}
