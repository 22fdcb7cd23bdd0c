/*
 * Handles section 215 entries for debitor names and addresses. Each 022 entry with transcode 240
 * is recorded as an error on the file object instead of being processed, any other 022 transcode
 * aborts with an IllegalFormatException, and entries of other record types are skipped.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.PbsUtil;

import java.util.Iterator;
import java.util.List;

/**
 * Handler for the debitor name/address section; its records are reported as not implemented.
 */

public class PbsAdressesSectionHandler extends AbstractPbsSectionHandler {


	/**
	 * Created lazily on the first getInstance call and reused afterwards; the handler has no
	 * per-file fields, so one instance serves every file.
	 */
	private static PbsAdressesSectionHandler instance = null;

	public static PbsAdressesSectionHandler getInstance() {
		if (instance == null) {
			instance = new PbsAdressesSectionHandler();
		}
		return instance;
	}

	private PbsAdressesSectionHandler() {
		super();
	}

	@Override
	public ParsedIncomingFileDO execute(ParsedIncomingFileDO fileDo, PbsInputRecord012 rec, ClearingHouseAccountDO creditor)
			throws IllegalFormatException {
		List<PbsInputRecord> list = rec.getEntries();
		Iterator<PbsInputRecord> iter = list.iterator();
		while (iter.hasNext()) {
			PbsInputRecord nextRec = iter.next();
			if (nextRec instanceof PbsInputRecord022) { // Agreement level
				PbsInputRecord022 rec022 = (PbsInputRecord022) nextRec;
				short transCode = rec022.getTransCode();
				switch (transCode) {
				// Adding an error instead of throwing lets the loop go on to the later entries of
				// the section.
				case 240:
					fileDo.addError(rec022.getLineNoInFile(), "The 603 delivery contained a record that is not yet implemented by Dorviren. The recordtype was a section 215 transcode 240 (Debitornavn/adresse)");
					break;
				// The expected value reported in the message is 240, the only transcode this
				// section accepts.
				default:
					throw new IllegalFormatException(PbsUtil
							.getErrorInfo("Unknown transcode in section 215", 240, transCode, rec022.getLineNoInFile()));
				} // switch
			}
			
		} // while
		return fileDo;
	} // execute
}
