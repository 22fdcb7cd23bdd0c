/*
 * Splits a byte stream into 80-byte AutoGiro records, turns each one into a typed record through
 * AutoGiroBaseIncomingRecord.create, and groups the records into sections. A section opens with
 * code 01 or 51 and closes with 09 or 59. Each section is validated as soon as it closes and only
 * then kept, so the finished list holds only sections whose own checks passed. A format fault
 * found while handling a line stops parsing with an IllegalFormatException that carries that
 * line's count and text.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in;

import com.google.common.io.ByteStreams;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.AutoGiroPlugin;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents a total AutoGiro delivery, which may consist of more than one section.
 */
public class AutoGiroIncomingDelivery {

    private static final Logger log = LoggerFactory.getLogger(AutoGiroIncomingDelivery.class);
    /**
     * Validated sections, in the order they closed in the input; only the constructor fills this
     * list.
     */
    private ArrayList<AutoGiroSection> sectionList;

    public AutoGiroIncomingDelivery(byte[] file) throws IllegalFormatException {
        this(new ByteArrayInputStream(file));
    }

    /**
     * Loops until end of input and keeps at most one open section at a time; an input with no
     * records at all gives an empty section list.
     */
    public AutoGiroIncomingDelivery(InputStream is) throws IllegalFormatException {
        PushbackInputStream pbIs = new PushbackInputStream(is);
        // The first record's layout is kept here and passed to create for every later record, so
        // the first record decides the layout of the whole delivery.
        byte layout = 0; // 0 means not set.
        AutoGiroSection section = null;
        sectionList = new ArrayList<AutoGiroSection>();
        log.debug("Begin construction of AutoGiroIncomingDelivery");
        try {
            boolean eof = false;
            // Counts 80-byte records rather than physical lines, because CR/LF separators are
            // skipped without being counted.
            int lineNumber = 0;
            while (!eof) {
                byte line[] = new byte[80];
                // Reads are repeated until the whole line is filled. A partial last line is a
                // format error.
                int n = ByteStreams.read(pbIs, line, 0, 80);
                // Zero bytes read means the stream ended exactly on a record boundary.
                if (n == 0) {
                    log.info("Reached end of file.");
                    eof = true;
                } else if (n < 80) {
                    String msg = "The last line of the file is shorter than 80 bytes";
                    log.error(msg);
                    throw new IllegalFormatException(msg);
                } else {
                    lineNumber++;
                    log.debug("Content of line: " + new String(line, AutoGiroPlugin.ENCODING));
                    try {
                        AutoGiroBaseIncomingRecord record = AutoGiroBaseIncomingRecord.create(line, layout, lineNumber);
                        if (layout == 0) {
                            layout = record.getLayout();
                            log.debug("Found layout " + Byte.toString(layout) + "'.");
                        }
                        int transCode = record.getTransactionCode();
                        // Codes 1 and 51 open a section and nesting is refused, so sections can
                        // only follow one another.
                        if (transCode == 1 || transCode == 51) {
                            if (null != section) {
                                String msg = "A section was started without ending the current one";
                                log.error(msg);
                                throw new IllegalFormatException(msg);
                            }
                            section = new AutoGiroSection(record);
                        } else if (transCode == 9 || transCode == 59) {
                            if (null == section) {
                                String msg = "A section was ended without being started";
                                log.error(msg);
                                throw new IllegalFormatException(msg);
                            }
                            // setEndRecord must run before validate, because validate reads the
                            // totals record.
                            section.setEndRecord(record);
                            section.validate();
                            sectionList.add(section);
                            section = null;
                        } else {
                            if (null == section) {
                                String msg = "A record was found outside of a section";
                                log.error(msg);
                                throw new IllegalFormatException(msg);
                            }
                            section.addContentRecord(record);
                        }
                    } catch (IllegalFormatException x) {
                        log.error("Caught IllegalFormatException while parsing line " + lineNumber + ". Record is " + new String(line, AutoGiroPlugin.ENCODING));
                        // Whichever check failed, the exception gets the record count and raw text
                        // of the failing line before it is rethrown.
                        x.setLineNumber(lineNumber);
                        x.setRecord(new String(line, AutoGiroPlugin.ENCODING));
                        throw x;
                    }
                    int c;
                    do {
                        // Records may be separated by any run of CR and LF bytes, including none.
                        // The first other byte is pushed back onto pbIs so that it starts the next
                        // 80-byte read. These bytes come straight from is, because the byte pushed
                        // back on the previous pass was already consumed by the 80-byte read.
                        c = is.read();
                        if (c == -1) {
                            // End of input while skipping separators ends the outer loop without
                            // another record read.
                            eof = true;
                            log.debug("Got eof while reading cr/lf.");
                            break;
                        }
                    } while (c == '\n' || c == '\r');
                    if (!eof) {
                        pbIs.unread(c);
                    }
                }
            }
            // A section still open at end of input means its 09 or 59 record never arrived.
            if (null != section) {
                String msg = "The file ended without ending the current section";
                log.error(msg);
                throw new IllegalFormatException(msg);
            }
        } catch (IOException iox) {
            // An I/O failure is reported as a format error that carries only the cause's message,
            // with no line number or record text.
            String msg = "There was an error in reading the file. " + iox.getMessage();
            throw new IllegalFormatException(msg);
        }
        log.debug("Incoming delivery has layout " + Byte.toString(layout) + "'.");
    }

    /**
     * Returns the list this object holds, so a caller that changes it changes the delivery's
     * sections.
     */
    public ArrayList<AutoGiroSection> getSectionList() {
        return sectionList;
    }
}
