/*
 * Turns the 212-type detail records of a section into agreement messages: signup confirmed,
 * cancelled by the bank, cancellation confirmed, or cancelled by the clearing house. It works like
 * the other section handlers: a lazily made shared instance, a walk over the section entries, and
 * a switch on the transaction code that either appends a message to fileDo or throws on an unknown
 * code.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.PbsUtil;

import java.util.List;

public class PbsSection0212Handler extends AbstractPbsSectionHandler {

    private static PbsSection0212Handler instance = null;

    public static PbsSection0212Handler getInstance() {
        if (instance == null) {
            instance = new PbsSection0212Handler();
        }
        return instance;
    }

    private PbsSection0212Handler() {
    }

    /**
     * Entries of other record classes are skipped. Records added before an unknown code stay in
     * fileDo when the exception is thrown.
     */
    @Override
    public ParsedIncomingFileDO execute(ParsedIncomingFileDO fileDo, PbsInputRecord012 rec, ClearingHouseAccountDO creditor) throws IllegalFormatException  {

        List<PbsInputRecord> list = rec.getEntries();
        for (PbsInputRecord nextRec : list) {
            if (nextRec instanceof PbsInputRecord042Sec212) {
                PbsInputRecord042Sec212 rec042 = (PbsInputRecord042Sec212) nextRec;
                short transCode = rec042.getTransCode();
                int lineNoInFile = rec042.getLineNoInFile();
                // The customer number is trimmed here, so debtor ids from this section carry no
                // padding.
                String debitorId = rec042.getCustomerNoAsString().trim();
                int agreementNo = rec042.getAgreementNo();
                // Each record gets its own change info, which starts with the transaction code as
                // its reason. Each case sets the info text, while the date stays null.
                PaymentAgreementChangeInfo agreementInfoChange = new PaymentAgreementChangeInfo(null, String.valueOf(transCode), null);
                switch (transCode) {
                    case 231: {
                        agreementInfoChange.setInfo("Signup confirmed");
                        fileDo.addAgreementRecord(confirmAgreement(creditor, lineNoInFile, agreementNo, debitorId, agreementInfoChange));
                        break;
                    }
                    case 232: {
                        agreementInfoChange.setInfo("agreement cancelled by PI");
                        fileDo.addAgreementRecord(agreementCancelledByBank(creditor, lineNoInFile, debitorId, agreementInfoChange));
                        break;
                    }
                    case 233: {
                        agreementInfoChange.setInfo("Aftalen bekræftet afmeldt");
                        // The confirmed cancellation is built straight from the factory, with a
                        // null date and a reference made only from the debtor id.
                        AgreementMessageDO agrNtf = AgreementMessageFactory.getInstance().getCancelConfirmed(lineNoInFile, null, FullPaymentReference.fromAgreementRef(debitorId), creditor, agreementInfoChange);
                        fileDo.addAgreementRecord(agrNtf);
                        break;
                    }
                    case 234: {
                        agreementInfoChange.setInfo("agreement cancelled by PBS");
                        fileDo.addAgreementRecord(agreementCancelledByClearingHouse(creditor, lineNoInFile, debitorId, agreementInfoChange));
                        break;
                    }
                    // The expected value given to the error text is 0, not the list of accepted
                    // codes.
                    default: {
                        throw new IllegalFormatException(PbsUtil.getErrorInfo("Unknown transcode in recordtype 042", 0, transCode, lineNoInFile));
                    }
                }
            }
        }
        return fileDo;
    }
}
