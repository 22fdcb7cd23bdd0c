/*
 * Handles section 210 of an input file by walking the entries held by the section's 012 start
 * record. Each 042 section-210 record with transaction code 230 becomes an agreement confirmation
 * added to the parsed-file object, and any other code adds an error instead. Entries of other
 * types are skipped, and the same fileDo that was passed in is returned with these additions.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.PbsUtil;

import java.util.List;

public class PbsSection0210Handler extends AbstractPbsSectionHandler {
	private static PbsSection0210Handler instance = null;

	/**
	 * Creates the instance on the first call; later calls reuse it once it is set.
	 */
	public static PbsSection0210Handler getInstance() {
		if (null == instance) {
			instance = new PbsSection0210Handler();
		}
		return instance;
	}

	private PbsSection0210Handler() {
	}

	@Override
	public ParsedIncomingFileDO execute(ParsedIncomingFileDO fileDo, PbsInputRecord012 rec, ClearingHouseAccountDO creditor) {
		List<PbsInputRecord> list = rec.getEntries();
		for (PbsInputRecord nextRec : list) {
			//other record types in this section are ignored
			if (nextRec instanceof PbsInputRecord042Sec210) {
				PbsInputRecord042Sec210 rec042 = (PbsInputRecord042Sec210) nextRec;
				//start switching on transcode
				short transCode = rec042.getTransCode();
				int lineNoInFile = rec042.getLineNoInFile();
				String debitorId = rec042.getCustomerNoAsString();
				int agreementNo = rec042.getAgreementNo();
				switch (transCode) {
					case 230:
						String desc = "Active agreement";
						PaymentAgreementChangeInfo agreementChangeInfo = new PaymentAgreementChangeInfo(desc, String.valueOf(transCode), rec042.getFromDate());
						fileDo.addAgreementRecord(confirmAgreement(creditor, rec042.getLineNoInFile(), agreementNo, debitorId, agreementChangeInfo));
						break;
					default:
						// The record is only reported as an error on fileDo, and the loop carries
						// on with the next entry.
						fileDo.addError(PbsUtil.getErrorInfo("Unknown transcode in recordtype 042 for section 210", 230, transCode, lineNoInFile));
				}
			}
		}
		return fileDo;
	}
}
