/*
 * Constants for Finvoice handling. They cover country and locale codes, the decimal comma, an
 * eight-digit date pattern, keys for the categories of the outgoing file handler, XML tags used to
 * spot the end of an incoming message, and the text used to swap a bare Finvoice start tag for one
 * that carries the version and schema attributes. The nested enums map external text codes to
 * constants. fromExternal scans all values and throws IllegalArgumentException when nothing
 * matches, and the isSupported methods run the same scan but return false instead. The private
 * constructor keeps the class from being instantiated.
 */
package dk.talnotia.eclub.gl.payment.eft.fi.finvoice.v2_01;

import java.util.Arrays;
import java.util.List;

public class FinvoiceConstants {
	public static final String COUNTRY_CODE_STRING = "FI";
	public static final String COUNTRY_CODE_NUMERIC = "0037";
	public static final String LOCALE = "fi_FI";
	/**
	 * Amounts use a comma rather than a point before the decimals.
	 */
	public static final char DECIMAL_SEPARATOR = ','; 
	
	/**
	 * Gives eight digits with no separators, year first.
	 */
	public static final String DATE_FORMAT = "yyyyMMdd";
	
	/**
	 * Each category key below is this prefix plus a suffix, so PAID is
	 * "FinvoiceOutgoingFileHandler.PAID".
	 */
	private static final String FINVOICE_BASE_OUT_NAME = "FinvoiceOutgoingFileHandler.";
	public static final String OVERDUE = FINVOICE_BASE_OUT_NAME + "OVERDUE";
	public static final String CREDIT = FINVOICE_BASE_OUT_NAME + "CREDIT";
	public static final String WITHDRAWN = FINVOICE_BASE_OUT_NAME + "WITHDRAWN";
	public static final String PAID = FINVOICE_BASE_OUT_NAME + "PAID";
	public static final String INSTALLMENT_PLANS = FINVOICE_BASE_OUT_NAME + "INSTALLMENT_PLANS";
	public static final String OTHER = FINVOICE_BASE_OUT_NAME + "OTHER";
	
	public static final String INC_FILE_ENVELOPE_END_TAG = "</SOAP-ENV:Envelope>";
	
	public static final String END_TAG_FINVOICE_RECEIVER_INFO = "</FinvoiceReceiverInfo>";
	public static final String END_TAG_FINVOICE_ACK = "</Finvoiceack>";
	public static final String ACK_INTERMEDIATOR_TAG = "Intermediator";
	public static final String ACK_RECEIVER_TAG = "Receiver";

	/**
	 * Only the receiver-info and acknowledgement end tags are listed. The SOAP envelope end tag is
	 * a separate constant and is not part of this fixed-size list.
	 */
	public static final List<String> SUPPORTED_END_TAGS = Arrays.asList(END_TAG_FINVOICE_RECEIVER_INFO, END_TAG_FINVOICE_ACK);

	public static final String OUTGOING_PRINT_TEXT = "PRINT";
	
	public static final String FINVOICE_START_TAG_REPLACE = "<Finvoice>";
	/**
	 * The bare "<Finvoice>" tag is replaced by this one, which declares version 2.0 and the
	 * schema-instance namespace with Finvoice.xsd as the schema location.
	 */
	public static final String FINVOICE_START_TAG_REPLACEMENT = "<Finvoice Version=\"2.0\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:noNamespaceSchemaLocation=\"Finvoice.xsd\">";
	
	public enum SupportedIncFileActionCode {
		ADD("ADD"),
		CHANGE("CHANGE"),
		DELETE("DELETE");
		
		private final String external;
		
		private SupportedIncFileActionCode(String external) {
			this.external = external;
		}
		
		 /**
		  * The search is linear and case-sensitive. A null input matches nothing, because
		  * equals(null) returns false, so it ends in the exception.
		  */
		 public static SupportedIncFileActionCode fromExternal(String external) {
			 for (SupportedIncFileActionCode code : values()) 
				 if (code.external.equals(external))
					 return code;
			 
			 throw new IllegalArgumentException("Input did not match any existing SupportedIncFileActionCode. Input was: " + external);
		 }

		 /**
		  * This runs the same scan as fromExternal and returns false instead of throwing, so a
		  * caller can test a code before converting it.
		  */
		 public static boolean isSupported(String external) {
			 for (SupportedIncFileActionCode code : values()) 
				 if (code.external.equals(external))
					 return true;

			 return false;
		 }
	}
	
	public enum SupportedIncfileMessageType {
		/**
		 * RECEIVERINFO is the only message type, so every other incoming message type is
		 * unsupported.
		 */
		RECEIVERINFO("RECEIVERINFO");
		
		private final String external;
		
		private SupportedIncfileMessageType(String external) {
			this.external = external;
		}
		
		 public static SupportedIncfileMessageType fromExternal(String external) {
			 for (SupportedIncfileMessageType code : values()) 
				 if (code.external.equals(external))
					 return code;
			 
			 throw new IllegalArgumentException("Input did not match any existing SupportedIncfileMessageType. Input was: " + external);
		 }

		 public static boolean isSupported(String external) {
			 for (SupportedIncfileMessageType code : values()) 
				 if (code.external.equals(external))
					 return true;

			 return false;
		 }
	}
	
	public enum BuyerServiceCode {
		/**
		 * Each constant pairs its own name as the internal code with a two-digit external code, so
		 * E_INVOICE maps to "00" and DIRECT_PAYMENT maps to "01".
		 */
		E_INVOICE("E_INVOICE","00"),
		DIRECT_PAYMENT("DIRECT_PAYMENT","01");
		
		private final String internal;
		private final String external;
		
		private BuyerServiceCode(String internal, String external) {
			this.internal = internal;
			this.external = external;
		}

		public String getInternal() {
			return internal;
		}

		public String getExternal() {
			return external;
		}

		public static BuyerServiceCode fromExternal(String external) {
			for (BuyerServiceCode code : values())
				if (code.external.equals(external))
					return code;

			throw new IllegalArgumentException("External input did not match any existing BuyerServiceCode. Input was: " + external);
		}

		/**
		 * This matches on the internal name, so "DIRECT_PAYMENT" gives DIRECT_PAYMENT. An unknown
		 * or null name throws IllegalArgumentException.
		 */
		public static BuyerServiceCode fromInternal(String internal) {
			for (BuyerServiceCode code : values())
				if (code.getInternal().equals(internal))
					return code;

			throw new IllegalArgumentException("Internal input did not match any existing BuyerServiceCode. Input was: " + internal);
		}
		
		public static boolean isExternalSupported(String external) {
			 for (BuyerServiceCode code : values()) 
				 if (code.external.equals(external))
					 return true;

			 return false;
		}

		/**
		 * This is the non-throwing check to pair with fromInternal, just as isExternalSupported
		 * pairs with fromExternal.
		 */
		public static boolean isInternalSupported(String internal) {
			for (BuyerServiceCode code : values())
				if (code.getInternal().equals(internal))
					return true;

			return false;
		}
	}
	
	private FinvoiceConstants() {
	}
	
}
