package dk.talnotia.eclub.gl.payment.eft.fi;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.fi.marshal.in.AgreementStatement;
import dk.talnotia.eclub.gl.payment.eft.fi.marshal.in.AuthorizationHeaderRecord;
import dk.talnotia.eclub.gl.payment.eft.fi.marshal.in.EftStatement;
import dk.talnotia.eclub.gl.payment.eft.fi.marshal.in.SvIncomingDelivery;
import dk.talnotia.eclub.gl.payment.eft.fi.marshal.in.SvIncomingDeliveryHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.ISection;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.InvalidStatementException;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.StatementBeginningRecord;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler for the SV responses (incoming files).
 */
public class SuoraVeloitusIncomingFileHandler implements IClearingHouseIncomingFileHandler
{
	private static final Logger log = LoggerFactory.getLogger(SuoraVeloitusIncomingFileHandler.class);

	/**
	 * The file is parsed twice: once in verifyIncomingFile and again here from a fresh stream. Any
	 * verification failure throws before a single record is handled. The fileDo built during
	 * verification carries its messages and totals through every handler call.
	 */
	@Override
	public ParsedIncomingFileDO handleIncomingFile(byte[] is) throws IllegalFormatException
	{
		ParsedIncomingFileDO fileDo = verifyIncomingFile(is);
		long startTime = ServerTimeSource.getMillis();
		SvIncomingDelivery delivery = null;

		// create a new delivery object from the incoming bytearray		
		ByteArrayInputStream bais = new ByteArrayInputStream(is);
		
		
		try
		{
			// Only the message of InvalidStatementException is kept; the original exception is not
			// passed on as the cause.
			delivery = SvIncomingDelivery.create(bais);
		}
		catch (InvalidStatementException e1)
		{
			throw new IllegalFormatException(e1.getMessage());
		}
		
		// is it an authorisation file or a payment file?
		boolean isPayments = delivery.isPayments();
		
		// get all the sections from the delivery
		ISection sec[] = delivery.getSections();
		
		log.debug("Delivery contains "+sec.length+" sections");

		// get the clearing house
		ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().
		
			getClearingHouseWithoutId();

		// The clearing house is looked up once and shared by all sections.
		ClearingHouseAccountDO account = null;
		
		
		
		// go through the sections and handle them
		for(ISection asec: sec)
		{
			// The account is reset for each section, so no section reuses another section's
			// account; the payments branch never uses it.
			account = null;

			//	it is an authorisation file (a set of companies that accept 
			//	FI direct debits for their payment requests.)
			if (!isPayments)
			{
				// get the section header (the serviceId) of the file. 
				String serviceId = ((AuthorizationHeaderRecord)asec.getBeginningRecord()).getServiceId();

				//				 get the clearing house account associated with this serviceId.
				account = ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(
						clearingHouse, 
						null, //	No corresponding payment agreement. 
						SuoraVeloitusConfiguration.SERVICE_ID, //	The key (field type)
						serviceId); //	the value of the key, in our case the text in the serviceId text field
				

				// handle the agreement statements by using the handler		
				fileDo = SvIncomingDeliveryHandler.getInstance().handleAgreements(
					Arrays.asList(asec.getBulkRecords()), 
					fileDo,
					account);
			}
			// it is a payments feedback file.
			else
			{
				// handle the payment statements by using the handler
				fileDo = SvIncomingDeliveryHandler.getInstance().handlePayments(
					Arrays.asList(asec.getBulkRecords()), 
					fileDo,
					clearingHouse);			
			}
		}

		
		int totalRecordCount = delivery.getTotalRecordCount();
		// finished... 
		double t = (ServerTimeSource.getMillis() - startTime) / 1000;
		// The division is done on longs before widening, so t holds whole seconds only; for
		// example, 1999 ms logs 1.0.
		log.debug("Handled all of the lines (" + totalRecordCount + ") in the file in "+t+" seconds.");
			
		return fileDo;
	}

	
	/**
	 * The beginning record is cast by file type: StatementBeginningRecord for payments and
	 * AuthorizationHeaderRecord otherwise. A section of the other kind throws ClassCastException,
	 * which verifyIncomingFile turns into IllegalFormatException.
	 */
	private ParsedIncomingFileDO checkHeaders(ISection[] sections, ParsedIncomingFileDO fileDo, boolean isPayments) 
			throws IllegalFormatException 
	{
		String id;
		ISection asec;
		
		for(ISection sec : sections)
		{
			asec = sec;
			// is it a payment file?
			if (isPayments)
			{	
				StatementBeginningRecord header = (StatementBeginningRecord)asec.getBeginningRecord();
				// Banks client id
				id = StringUtils.stripStart(header.getClientsIdCode(), "0") ;
				if (0 != asec.getEndRecord().getRecordCode().compareTo(Long.valueOf(5))) {
				}
					
				
			}
			// or a agreement file??
			else 
			{
				AuthorizationHeaderRecord header = (AuthorizationHeaderRecord)asec.getBeginningRecord();
				// Bankers group id
				id = header.getBankingGroupId().trim();
				id = StringUtils.stripStart(header.getServiceId(), "0") ;
						
			}
		}
		return fileDo;
	}


    private ParsedIncomingFileDO checkAgreementRecords(ParsedIncomingFileDO fileDo, AgreementStatement[] records) throws IllegalFormatException {
        return fileDo;
    }


    private ParsedIncomingFileDO checkPaymentRecords(ParsedIncomingFileDO fileDo, EftStatement[] statements) throws IllegalFormatException, InvalidStatementException {
        return fileDo;
    }


    /**
     * Reads its own stream because handleIncomingFile needs an unread stream for its second parse.
     */
    private ParsedIncomingFileDO verifyIncomingFile(byte[] file) throws IllegalFormatException {

		ByteArrayInputStream bais = new ByteArrayInputStream(file);
		ParsedIncomingFileDO fileDo = new ParsedIncomingFileDO();
		try
		{
			SvIncomingDelivery delivery = SvIncomingDelivery.create(bais);

			boolean isPayments = delivery.isPayments();
			fileDo.addMessage("Checking " + (isPayments ? "payment" : "agreement") + " feedback file");

			// check incomingfile etc, get all the sections from the delivery
			ISection[] sections = delivery.getSections();
			
			log.debug("Delivery contains "+sections.length+" sections");

			fileDo = checkHeaders(sections, fileDo, isPayments);
			
			if (isPayments)
			{
				fileDo = checkPaymentRecords(fileDo, (EftStatement[])sections);
			}
			else
			{
				fileDo = checkAgreementRecords(fileDo, (AgreementStatement[])sections);
			}
			
			fileDo.addMessage(delivery.describeDelivery());
			// The file reference is the generated date followed directly by the generated time,
			// with no separator.
			fileDo.setFileReference(delivery.getGeneratedDate()+""+delivery.getGeneratedTime());
			fileDo.setGeneratedDate(delivery.getGeneratedDate());
			fileDo.setTotalRecords(delivery.getTotalRecordCount());
			fileDo.setTotalAmount(delivery.getTotalAmount());
		}
		catch (Exception ex)
		{    
			// Every exception, checked or not, is logged and rethrown as IllegalFormatException
			// carrying the message only.
			String errMsg = "Caught Exception while validating Finnish Direct Debit incoming delivery: "+ex.getMessage();
			log.error(errMsg, ex);
			fileDo.addMessage(errMsg);
			log.error("Setting state of clearing in to CHIS_BAD");
			fileDo.addError(ex.getMessage());
			throw new IllegalFormatException(errMsg);
		}
		return fileDo;
	}
}
