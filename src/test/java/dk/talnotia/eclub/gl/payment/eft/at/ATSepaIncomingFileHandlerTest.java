/*
 * Checks that a pain.002 customer payment status report is recognised by its document namespace,
 * handed to the matching handler and parsed. The parsed file's reference must be the report's own
 * message id.
 */
package dk.talnotia.eclub.gl.payment.eft.at;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class ATSepaIncomingFileHandlerTest {

	/**
	 * The report's own message id is STS-5, and the original group info points to message 17 of
	 * type pain.008. The test tells these two ids apart.
	 */
	private static final String STATUS_REPORT = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
			+ "<Document xmlns=\"urn:iso:std:iso:20022:tech:xsd:pain.002.001.03\"><CstmrPmtStsRpt>"
			+ "<GrpHdr><MsgId>STS-5</MsgId><CreDtTm>2024-03-15T08:00:00</CreDtTm></GrpHdr>"
			+ "<OrgnlGrpInfAndSts><OrgnlMsgId>17</OrgnlMsgId><OrgnlMsgNmId>pain.008.001.02</OrgnlMsgNmId></OrgnlGrpInfAndSts>"
			+ "</CstmrPmtStsRpt></Document>";

	@Test
	void aPain002StatusReportIsHandedToThePain002Handler() throws Exception {
		// The handler is built with null, so this parse path needs nothing from that argument.
		ParsedIncomingFileDO file = new ATSepaIncomingFileHandler(null).handleIncomingFile(STATUS_REPORT.getBytes(StandardCharsets.UTF_8));

		// The file reference comes from GrpHdr/MsgId, not from OrgnlMsgId.
		assertEquals("STS-5", file.getFileReference());
	}
}
