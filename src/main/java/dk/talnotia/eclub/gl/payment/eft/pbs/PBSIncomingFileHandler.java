/*
 * Reads a PBS delivery from raw bytes and turns it into a ParsedIncomingFileDO. The bytes are
 * parsed twice. The first pass fills the report summary: serial number, write date, record count
 * and total amount. The second pass looks up the clearing house by the delivery's cvr number and
 * walks the sections of the delivery-start record. Each section's account is found from its
 * creditor and debitor group numbers, and the section goes to a handler singleton chosen by
 * delivery type (602 or 603) and section number. Each handler returns the updated result that the
 * next section builds on. Unsupported sections add errors to the result, while any other delivery
 * type throws.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.PbsUtil;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in.PbsIncomingDelivery;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in.PbsIncomingDelivery0602;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in.PbsIncomingDelivery0603;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in.PbsInputRecord;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in.PbsInputRecord012;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in.PbsSection0210Handler;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in.PbsSection0211Handler;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in.PbsSection0212Handler;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in.PbsSection0215Handler;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PBSIncomingFileHandler implements IClearingHouseIncomingFileHandler {
    
    private static final Logger log = LoggerFactory.getLogger(PBSIncomingFileHandler.class);
    
    
    /**
     * Runs the first pass only, so the result holds just the summary fields before any section
     * handler has touched it.
     */
    private ParsedIncomingFileDO verifyIncomingFile(byte[] file) throws IllegalFormatException {
        return verifyIncomingDeliveryImpl(file);
    }
    
    @Override
    public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {
        // The start time is used only for the elapsed-time debug line at the end.
        long startTime = ServerTimeSource.getMillis();

        // This must run first: every section handler below receives and extends the summary object
        // created here.
        ParsedIncomingFileDO fileDo = verifyIncomingFile(file);

        PbsIncomingDelivery delivery = null;
        // The bytes are parsed again from a new stream, because the first pass read its own stream
        // to the end inside verifyIncomingDeliveryImpl.
        ByteArrayInputStream bais = new ByteArrayInputStream(file);
        try {
            delivery = PbsIncomingDelivery.create(bais);
        } catch (IllegalFormatException x) {
            // A format error from this second parse is logged and then rethrown unchanged, so the
            // caller still sees it. A format error from the first parse above has already left the
            // method without passing through this catch.
            String message = "Caught IllegalFormatException in handleIncomingDelivery. ";
            log.error(message, x);
            throw x;
        }
        
        String cvrNo = delivery.getCvrNo();
        // One clearing house, found by the delivery's cvr number used as data supplier id, is
        // shared by every section of the delivery.
        ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithDataSupplierId(cvrNo);
        if (delivery instanceof PbsIncomingDelivery0602) {
            PbsIncomingDelivery0602 pbs0602 = (PbsIncomingDelivery0602) delivery;
            // gennemfør automatisk betaling
            for (PbsInputRecord pbsInputRecord : pbs0602.getDeliveryStartRecord().getSections()) {
                // Each section record is cast to PbsInputRecord012; any other record type here
                // would throw ClassCastException.
                PbsInputRecord012 rec = (PbsInputRecord012) pbsInputRecord;
                // The account key is the creditor number plus the debitor group number as text,
                // e.g. group 7 becomes "7"; the other lookup arguments are left null.
                Map<ClearingHouseCreditorField, String> fieldValues = new HashMap<ClearingHouseCreditorField, String>();
                fieldValues.put(PBSTotalConfiguration.CREDITOR_NUMBER, rec.getPbsNoAsString());
                fieldValues.put(PBSTotalConfiguration.DEBITOR_GROUP_NUMBER, "" + rec.getDebitorGroupNumber());
                ClearingHouseAccountDO account = ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(
                        clearingHouse, null, new ClearingHouseCreditorFields(fieldValues), null, null, null);

                // In a 602 delivery, sections 211 and 215 go to their handlers, 213 is recorded as
                // an error at its line, and anything else is recorded as an unexpected section;
                // processing continues with the next section in every case.
                switch (rec.getSectionNo()) {
                    // gennemført automatisk betaling
                    case 211:
                        // handle that 211 record
                        log.debug("Processing 602 delivery 'gennemført automatisk betaling' section");
                        fileDo = PbsSection0211Handler.getInstance().execute(fileDo, rec, account);
                        break;
                    // Afmeldinger - not supported
                    case 213:
                        fileDo
                                .addError(rec.getLineNoInFile(),
                                        "The section 213 (Ikke adviseret/ afmeldt betaling) is not supported by this system.");
                        break;
                    // Gennemført FI-kortbetaling
                    case 215:
                        // handle that 215 record
                        log.debug("Processing 602 delivery 'gennemført FI-kortbetaling' section");
                        // The same 215 handler serves both delivery types.
                        fileDo = PbsSection0215Handler.getInstance().execute(fileDo, rec, account);
                        break;
                    default:
                        // The error carries the line number both as its position and inside the
                        // message text built by PbsUtil.getErrorInfo, together with the expected
                        // and the actual section numbers.
                        fileDo.addError(rec.getLineNoInFile(), 
                                PbsUtil.getErrorInfo(
                                        "Unexpected section type in 602 delivery", "211 or 215", 
                                        rec.getSectionNo() + "", rec.getLineNoInFile()));
                        break;
                }
            }
        } else if (delivery instanceof PbsIncomingDelivery0603) {
            PbsIncomingDelivery0603 pbs0603 = (PbsIncomingDelivery0603) delivery;
            for (PbsInputRecord pbsInputRecord : pbs0603.getDeliveryStartRecord().getSections()) {
                PbsInputRecord012 rec = (PbsInputRecord012) pbsInputRecord;
                Map<ClearingHouseCreditorField, String> fieldValues = new HashMap<ClearingHouseCreditorField, String>();
                fieldValues.put(PBSTotalConfiguration.CREDITOR_NUMBER, rec.getPbsNoAsString());
                fieldValues.put(PBSTotalConfiguration.DEBITOR_GROUP_NUMBER, "" + rec.getDebitorGroupNumber());
                ClearingHouseAccountDO account = ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(
                        clearingHouse, null, new ClearingHouseCreditorFields(fieldValues), null, null, null);

                // Sections 210 and 212 go to their own handlers, 215 goes to the handler shared
                // with 602, 214 becomes an error at its line, and anything else becomes an
                // unexpected-section error.
                switch (rec.getSectionNo()) {
                    // aktive aftaler
                    case 210:
                        log.debug("Processing 603 delivery 'aktive aftaler' section");
                        fileDo = PbsSection0210Handler.getInstance().execute(fileDo, rec, account);
                        break;
                    // til- og afgange
                    case 212:
                        log.debug("Processing 603 delivery 'til- og afgange' section");
                        fileDo = PbsSection0212Handler.getInstance().execute(fileDo, rec, account);
                        break;
                    // Forfaldsoplysninger
                    case 214:
                        fileDo
                                .addError(rec.getLineNoInFile(),
                                        "The section 214 (Forfaldsoplysninger) is not supported by this system.");
                        break;
                    // Debitornavn/adresse
                    case 215:
                        log.debug("Processing 603 delivery 'Debitornavn/adresse' section");
                        fileDo = PbsSection0215Handler.getInstance().execute(fileDo, rec, account);
                        break;
                    default:
                        // This uses the addError overload without a separate line number, so the
                        // line appears only inside the message text.
                        fileDo.addError(
                                PbsUtil.getErrorInfo(
                                        "Unexpected section type in 603 delivery", 
                                        "210, 212, or 215. 214 will generate a 'soft' error - not the one you are looking at now", 
                                        rec.getSectionNo() + "",
                                        rec.getLineNoInFile()));
                        break;
                }
            }
        } else {
            // Any delivery type other than 602 or 603 aborts the import, and the summary built
            // above is discarded.
            throw new IllegalFormatException("can only handle delivery type 602 and 603 right now");
        }

        // Elapsed milliseconds are divided by 1000.0 to give seconds, e.g. 2500 ms is logged as
        // 2.5.
        double handlingTime = (ServerTimeSource.getMillis() - startTime) / 1000.0;
        log.debug("Handled all of the lines in the file in " 
                + handlingTime + " seconds.");

        return fileDo;
    }
    
    /**
     * Parses the bytes and copies the delivery's totals into a new result. Parse errors propagate
     * to the caller unchanged.
     */
    private ParsedIncomingFileDO verifyIncomingDeliveryImpl(byte[] file) throws IllegalFormatException {
        ByteArrayInputStream bais = new ByteArrayInputStream(file);
        ParsedIncomingFileDO fileDo = new ParsedIncomingFileDO();

        PbsIncomingDelivery delivery = PbsIncomingDelivery.create(bais);
        String cvrNo = delivery.getCvrNo();
        log.debug("cvrNo: " + cvrNo);

        // The walk over all records only writes debug lines: type 12 records log their creditor
        // id, all other types are skipped, and nothing here changes the result.
        Iterator<PbsInputRecord> iter = delivery.getRecordListIterator();
        while (iter.hasNext()) {
            PbsInputRecord record = iter.next();
            switch (record.getRecordType()) {
                case 12: {
                    PbsInputRecord012 pbs012 = (PbsInputRecord012) record;
                    String creditorId = pbs012.getPbsNoAsString();
                    log.debug("creditorId: " + creditorId);
                    break;
                }
                default: {
                    break;
                }
            }
        }

        // Information to display in import report
        fileDo.setFileReference(delivery.getSerialNo());
        fileDo.setGeneratedDate(delivery.getWriteDate());
        fileDo.setTotalRecords(delivery.getTotalRecordCount());
        // The total amount is stored exactly as the delivery reports it, without summing the
        // records here.
        BigDecimal totalDebitSum = delivery.getTotalAmount();
        fileDo.setTotalAmount(totalDebitSum);

        return fileDo;
    }
    
    
}
