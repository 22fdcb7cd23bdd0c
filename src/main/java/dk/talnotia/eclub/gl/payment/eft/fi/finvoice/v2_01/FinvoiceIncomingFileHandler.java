/*
 * Turns an incoming Finvoice file, zipped or plain, into one ParsedIncomingFileDO.
 * handleIncomingFile decodes the bytes as text, parseFile cuts the lines into separate XML
 * messages, and each message is parsed as a receiver-info document or an acknowledgement,
 * depending on the closing tag it contains. Receiver-info documents become agreement records
 * (signup or cancel confirmed), and acknowledgements become payment records (rejected or revoked),
 * all added to the same result object. Receiver-info documents are numbered before any
 * acknowledgement, and a failure inside one document is recorded as an error against its number
 * while the others go on.
 */
package dk.talnotia.eclub.gl.payment.eft.fi.finvoice.v2_01;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument;
import dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument;
import dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument;
import dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType;
import dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.ZipObject;
import dk.talnotia.eclub.util.ZipUtil;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;
import org.apache.xmlbeans.XmlException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FinvoiceIncomingFileHandler implements IClearingHouseIncomingFileHandler{
	private static final Logger log = LoggerFactory.getLogger(FinvoiceIncomingFileHandler.class);
	
	@Override
	public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException{
		List<FinvoiceReceiverInfoDocument> finvoiceReceiverDocuments = new ArrayList<FinvoiceReceiverInfoDocument>();
		List<FinvoiceackDocument> finvoiceAckDocuments = new ArrayList<FinvoiceackDocument>();
		List<String> finvoices= new ArrayList<String>();

		ParsedIncomingFileDO incomingFile = new ParsedIncomingFileDO();
		
		try {
			// Each zip entry is decoded and split on its own, but all of them feed the same
			// finvoices list, so messages from every entry are handled together below.
			if(ZipUtil.isZipFile(file)){
				List<ZipObject> unzipped = ZipUtil.unzipObjects(file);
				for (ZipObject unzip : unzipped) {
					BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(unzip.getBytes()), FinvoicePlugin.ENCODING));
					parseFile(finvoices, bufferedReader);
				}		
			} else {
				BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(file), FinvoicePlugin.ENCODING));
				parseFile(finvoices, bufferedReader);
			}

			for (String finvoice : finvoices) {
				// Classification is a plain substring test on the closing tag: a message
				// containing neither tag is silently dropped, and one containing both goes to the
				// receiver list because that test comes first.
				if(StringUtils.contains(finvoice, "</FinvoiceReceiverInfo>")){
					finvoiceReceiverDocuments.add(FinvoiceReceiverInfoDocument.Factory.parse(finvoice));
				} else if (StringUtils.contains(finvoice, "</Finvoiceack>")){
					finvoiceAckDocuments.add(FinvoiceackDocument.Factory.parse(finvoice));
				} 				
			}

			// Only reached when no message of either kind was found, for example an empty file or
			// one holding only other message types.
			if(finvoiceReceiverDocuments.size() == 0 && finvoiceAckDocuments.size() == 0){
				throw new IllegalFormatException("Finvoice document is null.");
			}	

			// Counts documents, not text lines: with 2 receiver documents and 3 acknowledgements
			// the numbers are 1–2 and 3–5, and the total below becomes 5, including documents that
			// end up as errors.
			int lineNumber = 0;
			//Parse documents
			for (FinvoiceReceiverInfoDocument document : finvoiceReceiverDocuments) {
				lineNumber++;
				parseIncomingFinvoiceReceiverDocument(incomingFile, document, lineNumber);
			}
			
			for (FinvoiceackDocument document : finvoiceAckDocuments) {
				lineNumber++;
				parseIncomingFinvoiceackDocument(incomingFile, document, lineNumber);
			}
			incomingFile.setTotalRecords(lineNumber);
		} catch (XmlException e) {
			throw new IllegalFormatException(e.getMessage());
		} catch (IOException e) {
			throw new IllegalFormatException(e.getMessage());
		}
		
		
		
		return incomingFile;
	}


	/**
	 * Lines are appended without separators, so each message is its lines joined together. A
	 * message ends when a whole line matches an entry of SUPPORTED_END_TAGS. Text after the last
	 * matching line is never added.
	 */
	private void parseFile(final List<String> finvoices, BufferedReader bufferedReader) throws IOException {
		String line;
		StringBuilder sb = new StringBuilder();
		while ((line = bufferedReader.readLine()) != null) {
			sb.append(line);

			// The reset comes after the append, so the envelope close line and everything buffered
			// before it are discarded rather than carried into the next message.
			if(line.equals("</SOAP-ENV:Envelope>")){
				sb = new StringBuilder();
			}
			
			if(FinvoiceConstants.SUPPORTED_END_TAGS.contains(line)){
				//New finvoice document encountered.
				finvoices.add(sb.toString());
				sb = new StringBuilder();
			}
		}
	}
	

	private void parseIncomingFinvoiceackDocument(ParsedIncomingFileDO incomingFile, FinvoiceackDocument document, int lineNumber) {
		try {
		        FinvoiceackDocument.Finvoiceack.Acknowledgement ack = document.getFinvoiceack().getAcknowledgement();
			
			String creditorIban = null;
			String creditorBic = null;
			List<FromDocument.From> fromList = ack.getFromList();
			// The Receiver party id is taken as the creditor IBAN and the Intermediator party id
			// as the BIC; a missing role leaves null, and a repeated role keeps the last value.
			for (FromDocument.From from : fromList) {
				if(from.getRole().equals("Receiver")){
					creditorIban = from.getPartyId();
				} else if (from.getRole().equals("Intermediator")){
					creditorBic = from.getPartyId();
				}
			}
			ClearingHouseAccountDO clearingHouseAccount = getClearingHouseAccount(creditorBic, creditorIban);
			
			//TODO get centerID
			final TimeZone timeZone = TimeZone.getTimeZone("Europe/Helsinki");

			
			final String messageId = ack.getMessageData().getMessageId();
			// The message id must be 19 or 20 characters and is left-padded to 20. For example,
			// "00000012345678000420" gives agreement ref "12345678" (first 14, zeros stripped) and
			// payment sequence "42" (characters 15–19); the last character is ignored. Any other
			// length throws, and the error is recorded below.
			ReferenceNumber refs = FinvoiceFormatUtil.parseReferenceNumberIncomingForAck(messageId);
			// The timestamp is read as Helsinki local time.
			SimpleDateTime dateTime = FinvoiceFormatUtil.parseISO8601Date(ack.getMessageData().getTimestamp(), timeZone);
			String reasonCode = ack.getReason().getCode().toString();
			// Only the first reason text is used; a reason with no text makes next() throw, which
			// is recorded as an error.
			String reasonText = ack.getReason().getTextList().iterator().next();
			
			// A non-numeric reason code throws NumberFormatException and is recorded as an error.
			int code = Integer.parseInt(reasonCode);
			
			// Code 2 maps to rejection by the clearing house and 806 to rejection by the debtor;
			// both take a rejection fee with the configured product and pass false as the final
			// argument.
			switch (code) {
			case 2:
				incomingFile.addPaymentRecord(
						PaymentMessageFactory.getInstance().getRejectedByClearingHouse(
								lineNumber, 
								dateTime.getDate(), 
								null,
								refs.toFullRef(),
								clearingHouseAccount,
								reasonText,
								Optional.of(RejectionFee.withConfiguredProduct()),
								reasonCode,
								false
						)
				);
				break;
			
			case 806:
				incomingFile.addPaymentRecord(
						PaymentMessageFactory.getInstance().getRejectedByDebitor(
									lineNumber, 
									dateTime.getDate(), 
									null,
									refs.toFullRef(),
									clearingHouseAccount,
									reasonText,
									Optional.of(RejectionFee.withConfiguredProduct()),
									reasonCode,
									false
						)
				);								
				break;
				
			default:
				//Any other reason code revokes the payment confirmation
				incomingFile.addPaymentRecord(
						PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(
											lineNumber, 
											dateTime.getDate(), 
											null,
											refs.toFullRef(),
											clearingHouseAccount,
											reasonText,
											Optional.of(RejectionFee.withConfiguredProduct()),
											reasonCode
						)
				);								
			}
		} catch (Exception e){
			// Any failure in this document, including the parsing steps above, becomes an error
			// under its number instead of stopping the file.
			e.printStackTrace();
			incomingFile.addError(lineNumber, e.getMessage());			
		}
	}


	private void parseIncomingFinvoiceReceiverDocument(ParsedIncomingFileDO incomingFile, FinvoiceReceiverInfoDocument document, int lineNumber) throws IllegalFormatException {
		try {
			FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo receiverInfo = document.getFinvoiceReceiverInfo();

			final String messageType = receiverInfo.getMessageDetails().getMessageTypeCode();

			//Check whether message type is supported
			if (!FinvoiceConstants.SupportedIncfileMessageType.isSupported(messageType)) {
				throw new IllegalFormatException("Message type not supported. Was: " + messageType);
			}
			
			final String actionCode = receiverInfo.getMessageDetails().getMessageActionCode().toString();

			//Check whether action code is supported
			if (!FinvoiceConstants.SupportedIncFileActionCode.isSupported(actionCode)) {
				throw new IllegalFormatException("Action code not supported. Was: " + actionCode);
			}
			
			//Work out PaymenRef.
			final String clearingHouseRef = receiverInfo.getInvoiceRecipientDetails().getInvoiceRecipientAddress();

			//Get Agreement Reference
			String clubleadIdentifier = receiverInfo.getInvoiceRecipientDetails().getEpiRemittanceIdentifier();
			// Only an all-digit identifier of 19 or 20 characters is accepted; it is reduced to
			// its first 14 digits without leading zeros, and anything else gives null.
			clubleadIdentifier = FinvoiceFormatUtil.parseEpiRemittanceIdentifier(clubleadIdentifier);
			

			if (clubleadIdentifier == null){
				//If the clubleadIdentifier is null it is pulled from
				//sellerInvoiceIdentifier instead
				clubleadIdentifier = receiverInfo.getInvoiceRecipientDetails().getSellerInvoiceIdentifierList().iterator().next().getStringValue();
				// Falls back to the first SellerInvoiceIdentifier. For example, "0018746640000328"
				// (16 digits) keeps its first 14 - (20 - 16) = 10 characters, "0018746640", which
				// becomes "18746640". An empty list makes next() throw.
				clubleadIdentifier = FinvoiceFormatUtil.parseReferenceNumberIncoming(clubleadIdentifier);
			}

			FullPaymentReference ref = FullPaymentReference.fromAgreementAndClearingHouseRef(clubleadIdentifier, clearingHouseRef);
			
			//Get Service code
			final FinvoiceConstants.BuyerServiceCode buyerServiceCode = FinvoiceConstants.BuyerServiceCode.fromExternal(receiverInfo.getBuyerServiceCode().toString());
			
			//Get BIC and IBAN
			final String bic = receiverInfo.getInvoiceRecipientDetails().getInvoiceRecipientIntermediatorAddress();
			// Only the first seller account is used.
			final SellerAccountDetailsType.SellerAccountID iban = receiverInfo.getSellerAccountDetailsList().iterator().next().getSellerAccountID();

			
			// The bank account carries only the internal buyer service code and the BIC.
			BankAccount bankAccount = new BankAccount(null, null, null, null, null, null, buyerServiceCode.getInternal(), null, bic, null); 
			
			final ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithoutId();
			
			final ClearingHouseAccountDO clearingHouseAccount = ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouse, null, FinvoiceConfiguration.IBAN, iban.getStringValue());

			//Check action code ADD
			FinvoiceConstants.SupportedIncFileActionCode incFileActionCode = FinvoiceConstants.SupportedIncFileActionCode.fromExternal(actionCode);
			// ADD and CHANGE both produce a signup confirmation and DELETE a cancel confirmation.
			// Any other supported code adds no record but is still counted in the total.
			if(incFileActionCode == FinvoiceConstants.SupportedIncFileActionCode.ADD || incFileActionCode == FinvoiceConstants.SupportedIncFileActionCode.CHANGE){
				AgreementMessageDO amDO = AgreementMessageFactory.getInstance().getSignupConfirmed(lineNumber, bankAccount, ref, clearingHouseAccount, null);
				incomingFile.addAgreementRecord(amDO);
			} else if (incFileActionCode == FinvoiceConstants.SupportedIncFileActionCode.DELETE){
				//Check action code DELETE
				AgreementMessageDO amDO = AgreementMessageFactory.getInstance().getCancelConfirmed(lineNumber, bankAccount, ref, clearingHouseAccount, null);
				incomingFile.addAgreementRecord(amDO);
			}			

		} catch (Exception e){
			incomingFile.addError(lineNumber, e.getMessage());
		}
	}
	
	
	private ClearingHouseAccountDO getClearingHouseAccount(String bic, String iban){
		ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithoutId();
		// Either value may be null when the acknowledgement lacked that role.
		Map<ClearingHouseCreditorField, String> fieldValues = new HashMap<ClearingHouseCreditorField, String>();
		fieldValues.put(FinvoiceConfiguration.IBAN, iban);
		fieldValues.put(FinvoiceConfiguration.BIC, bic);
		ClearingHouseCreditorFields fields = new ClearingHouseCreditorFields(fieldValues);
		
		return ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouse, null, fields, null, null, null);
	}
}
