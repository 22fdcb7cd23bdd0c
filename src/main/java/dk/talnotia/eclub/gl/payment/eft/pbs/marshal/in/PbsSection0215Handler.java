/*
 * Turns the 215-type detail records of a section into successful payment messages. Only
 * transaction code 297 is accepted. Other codes are written to the file's error list and the walk
 * goes on, whereas the 211 and 212 handlers throw in that case.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in;

import com.google.common.base.Strings;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.PbsUtil;

import java.util.List;

public class PbsSection0215Handler extends AbstractPbsSectionHandler {

    private static PbsSection0215Handler instance = null;

    public static PbsSection0215Handler getInstance() {
        if (instance == null) {
            instance = new PbsSection0215Handler();
        }
        return instance;
    }

    private PbsSection0215Handler() {

    }

    /**
     * Declares no checked exception, because bad codes become entries in fileDo's error list
     * instead.
     */
    @Override
    public ParsedIncomingFileDO execute(ParsedIncomingFileDO fileDo, PbsInputRecord012 rec, ClearingHouseAccountDO creditor) {
        List<PbsInputRecord> list = rec.getEntries();
        for (PbsInputRecord nextRec : list) {
            if (nextRec instanceof PbsInputRecord042Sec215) {
                PbsInputRecord042Sec215 rec042 = (PbsInputRecord042Sec215) nextRec;
                short transCode = rec042.getTransCode();
                switch (transCode) {
                    case 297: {
                        String customerNo = rec042.getCustomerNoAsString();
                        String refInfo = rec042.getRefInfo();

                        FullPaymentReference ref = null;
                        // When the reference info is null or empty, the reference is made from the
                        // customer number alone. Otherwise the two are combined.
                        if (Strings.isNullOrEmpty(refInfo)) {
                            ref = FullPaymentReference.fromFullPaymentReference(customerNo);
                        } else {
                            ref = FullPaymentReference.fromAgreementAndPaymentRef(customerNo, refInfo);
                        }
                        // In both cases the invoice reference is set to the raw, untrimmed
                        // customer number.
                        ref.setInvoiceRef(customerNo);

                        fileDo.addPaymentRecord(paymentSuccesfull(creditor, rec042.getLineNoInFile(),
                                rec042.getActualAmount(), rec042.getActualPaymentDate(), ref, "PBS FI-kort"));
                        break;
                    }
                    // The record adds nothing to the payments, and the next entry is still
                    // processed.
                    default: {
                        fileDo.addError(PbsUtil.getErrorInfo("Unknown transcode in recordtype 42", 297, transCode, rec042.getLineNoInFile()));
                    }
                }
            }
        }
        return fileDo;
    }

}
