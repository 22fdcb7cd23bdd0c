/*
 * Enumerates the Web2Pay return codes as typed constants, each pairing a numeric id with a fixed
 * text. The constructor is private, so the constants below are the only instances. Each constant
 * passes its id to the Type base class, and get looks a code up through that base by class and id.
 * getText gives the raw text and toString prefixes it with the id. Web2payErrorCodeException turns
 * a code into message arguments built from the same two values.
 */
package dk.talnotia.eclub.gl.cr.payment.card.web2pay;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;

/**
 * Avaliable Web2Pay return codes.
 */
public class ReturnCode extends Type<ReturnCode> implements Serializable {
	/**
	 * Zero alone carries the text Success. The other ids cover refusals, approval variants and
	 * errors, so success cannot be read from a simple range check.
	 */
	public static final ReturnCode RC_0 = new ReturnCode(0, "Success");
	/**
	 * Ids 1 to 99 carry upper-case texts, unlike the mixed-case texts from 710 on.
	 */
	public static final ReturnCode RC_1 = new ReturnCode(1, "REFER TO CARD ISSUER");
	public static final ReturnCode RC_2 = new ReturnCode(2, "CALL ACQUIRER");
	public static final ReturnCode RC_3 = new ReturnCode(3, "INVALID MERCHAND");
	public static final ReturnCode RC_4 = new ReturnCode(4, "RETAIN CARD");
	public static final ReturnCode RC_5 = new ReturnCode(5, "AUTH DECLINED");
	public static final ReturnCode RC_6 = new ReturnCode(6, "SEQUENCE NUMBER ERROR");
	public static final ReturnCode RC_7 = new ReturnCode(7, "PICKUP CARD,SPECIAL CONDITION");
	public static final ReturnCode RC_8 = new ReturnCode(8, "HONOUR WITH IDENTIFICATION");
	public static final ReturnCode RC_9 = new ReturnCode(9, "REQUEST IN PROGRESS");
	/**
	 * Ids 10, 11 and 16 have approval texts, so a nonzero id is not always a refusal.
	 */
	public static final ReturnCode RC_10 = new ReturnCode(10, "APPROVED FOR PARTIAL AMOUNT");
	public static final ReturnCode RC_11 = new ReturnCode(11, "APPROVED (VIP)");
	public static final ReturnCode RC_12 = new ReturnCode(12, "INVALID TRANSACTION");
	public static final ReturnCode RC_13 = new ReturnCode(13, "INVALID AMOUNT");
	public static final ReturnCode RC_14 = new ReturnCode(14, "INVALID CARD");
	public static final ReturnCode RC_15 = new ReturnCode(15, "NO SUCH ISSUER");
	public static final ReturnCode RC_16 = new ReturnCode(16, "APPROVED UPDATE TRACK 3");
	public static final ReturnCode RC_17 = new ReturnCode(17, "CUSTOMER CANCELLATION");
	public static final ReturnCode RC_18 = new ReturnCode(18, "CUSTOMER DISPUTE");
	public static final ReturnCode RC_19 = new ReturnCode(19, "REENTER TRANSACTION");
	public static final ReturnCode RC_20 = new ReturnCode(20, "INVALID RESPONSE");
	public static final ReturnCode RC_21 = new ReturnCode(21, "NO ACTION TAKEN");
	public static final ReturnCode RC_22 = new ReturnCode(22, "SUSPECTED MALFUNCTION");
	public static final ReturnCode RC_23 = new ReturnCode(23, "UNACCEPTABLE TRANSACTION FEE");
	public static final ReturnCode RC_24 = new ReturnCode(24, "FILE ACTION NOT SUPPORTED");
	public static final ReturnCode RC_25 = new ReturnCode(25, "UNABLE LOCATE RECORD ON FILE");
	public static final ReturnCode RC_26 = new ReturnCode(26, "DUPLICATE FIELD ACTION RECORD");
	public static final ReturnCode RC_27 = new ReturnCode(27, "FILE ACTION FIELD EDIT ERROR");
	public static final ReturnCode RC_28 = new ReturnCode(28, "FILE ACTION FILE LOCKED OUT");
	public static final ReturnCode RC_29 = new ReturnCode(29, "NOT SUCCESS:CALL ACQUIRER");
	public static final ReturnCode RC_30 = new ReturnCode(30, "FORMAT ERROR");
	public static final ReturnCode RC_31 = new ReturnCode(31, "BANK NOT SUPPORTED BY SWITCH");
	public static final ReturnCode RC_32 = new ReturnCode(32, "COMPLETED PARTIALLY");
	/**
	 * Some texts end in /PICK-UP (33 to 36, 41, 43 and 67, with 38 spelled PICKUP) and others end
	 * in /DECLINE, such as 39, 40, 42 and 44. Any match on text must use the exact spelling.
	 */
	public static final ReturnCode RC_33 = new ReturnCode(33, "CARD EXPIRED/PICK-UP");
	public static final ReturnCode RC_34 = new ReturnCode(34, "SUSPECTED FRAUD/PICK-UP");
	public static final ReturnCode RC_35 = new ReturnCode(35, "CARD ACCEPTOR/PICK-UP");
	public static final ReturnCode RC_36 = new ReturnCode(36, "RESTRICTED CARD/PICK-UP");
	public static final ReturnCode RC_37 = new ReturnCode(37, "CARD ACCEPTOR CALL ACQUIRER");
	public static final ReturnCode RC_38 = new ReturnCode(38, "TRIES EXCEEDED/PICKUP");
	public static final ReturnCode RC_39 = new ReturnCode(39, "NO CREDIT ACCOUNT/DECLINE");
	public static final ReturnCode RC_40 = new ReturnCode(40, "REQUEST NOT SUPPORTED/DECLINE");
	public static final ReturnCode RC_41 = new ReturnCode(41, "LOST CARD/PICK-UP");
	public static final ReturnCode RC_42 = new ReturnCode(42, "NO UNIVERSAL ACCOUNT/DECLINE");
	public static final ReturnCode RC_43 = new ReturnCode(43, "STOLEN CARD/PICK-UP");
	public static final ReturnCode RC_44 = new ReturnCode(44, "NO INVESTMENT ACCOUNT/DECLINE");
	/**
	 * Numbering jumps from 44 to 51, so ids 45 to 50 have no constant. The same holds for 69 to
	 * 74, 76, 78, 79 and 82 to 87.
	 */
	public static final ReturnCode RC_51 = new ReturnCode(51, "NO SUFFICIENT FUNDS/DECLINE");
	public static final ReturnCode RC_52 = new ReturnCode(52, "NO CHEQUE ACCOUNT/DECLINE");
	public static final ReturnCode RC_53 = new ReturnCode(53, "NO SAVINGS ACCOUNT/DECLINE");
	public static final ReturnCode RC_54 = new ReturnCode(54, "EXPIRED CARD/DECLINE");
	public static final ReturnCode RC_55 = new ReturnCode(55, "INCORRECT PIN/DECLINE");
	public static final ReturnCode RC_56 = new ReturnCode(56, "CARD NOT EFFECTIVE");
	public static final ReturnCode RC_57 = new ReturnCode(57, "CARDHOLDER UNKNOWN");
	public static final ReturnCode RC_58 = new ReturnCode(58, "TERMINAL ID UNKNOWN");
	public static final ReturnCode RC_59 = new ReturnCode(59, "SUSPECTED FRAUD/DECLINE");
	/**
	 * Ids 60 and 66 share the text CALL ACQUIRER/DECLINE, and 55 and 75 differ only in word order,
	 * so only the id tells them apart.
	 */
	public static final ReturnCode RC_60 = new ReturnCode(60, "CALL ACQUIRER/DECLINE");
	public static final ReturnCode RC_61 = new ReturnCode(61, "EXCEEDS AMOUNT LIMIT/DECLINE");
	public static final ReturnCode RC_62 = new ReturnCode(62, "RESTRICTED CARD/DECLINE");
	public static final ReturnCode RC_63 = new ReturnCode(63, "SECURITY VIOLATION");
	public static final ReturnCode RC_64 = new ReturnCode(64, "AMOUNT INCORRECT/DECLINE");
	public static final ReturnCode RC_65 = new ReturnCode(65, "EXCEEDS FREQUENCY LIMIT");
	public static final ReturnCode RC_66 = new ReturnCode(66, "CALL ACQUIRER/DECLINE");
	public static final ReturnCode RC_67 = new ReturnCode(67, "HARD CAPTURE/PICK-UP");
	public static final ReturnCode RC_68 = new ReturnCode(68, "RESPONSE RECEIVED TOO LATE");
	public static final ReturnCode RC_75 = new ReturnCode(75, "PIN INCORRECT/DECLINE");
	public static final ReturnCode RC_77 = new ReturnCode(77, "PIN ENTRY NECESSARY");
	public static final ReturnCode RC_80 = new ReturnCode(80, "AMOUNT NO LONGER");
	public static final ReturnCode RC_81 = new ReturnCode(81, "MESSAGE FLOW ERROR");
	/**
	 * The texts of ids 88 and 89 only repeat their number.
	 */
	public static final ReturnCode RC_88 = new ReturnCode(88, "ERROR 88");
	public static final ReturnCode RC_89 = new ReturnCode(89, "ERROR 89");
	public static final ReturnCode RC_90 = new ReturnCode(90, "CUT-OFF IS IN PROCESS");
	public static final ReturnCode RC_91 = new ReturnCode(91, "ISSUER TEMPORARY NOT REACH");
	public static final ReturnCode RC_92 = new ReturnCode(92, "CARD NOT PROCESSED BY CENTER");
	public static final ReturnCode RC_93 = new ReturnCode(93, "VIOLATION OF LAW/DECLINE");
	public static final ReturnCode RC_94 = new ReturnCode(94, "DUPLICATE TRANSMISSION");
	public static final ReturnCode RC_95 = new ReturnCode(95, "RECONCILE ERROR");
	public static final ReturnCode RC_96 = new ReturnCode(96, "PROCESS NOT POSSIBLE");
	public static final ReturnCode RC_97 = new ReturnCode(97, "ERROR CONDITION");
	public static final ReturnCode RC_98 = new ReturnCode(98, "DATE NOT PLAUSIBLE");
	public static final ReturnCode RC_99 = new ReturnCode(99, "ERROR PAC");
	/**
	 * From here the texts describe outcomes of merchant validation, capture, parameter and
	 * card-number checks, and reversal.
	 */
	public static final ReturnCode RC_710 = new ReturnCode(710, "eMerchantID does not match ValidationCode");
	public static final ReturnCode RC_711 = new ReturnCode(711, "Invalid TransactionID");
	public static final ReturnCode RC_712 = new ReturnCode(712, "Capture failed: the captured amount is greater then the authorised amount");
	public static final ReturnCode RC_713 = new ReturnCode(713, "Capture failed: transaction was not authorised or authorisation expired");
	public static final ReturnCode RC_714 = new ReturnCode(714, "Invalid Merchant for this transaction");
	public static final ReturnCode RC_715 = new ReturnCode(715, "Permission denied");
	public static final ReturnCode RC_750 = new ReturnCode(750, "Communication problem: unable to contact card issuer");
	public static final ReturnCode RC_751 = new ReturnCode(751, "Missing parameters");
	public static final ReturnCode RC_752 = new ReturnCode(752, "Check Card: Bad Card Number");
	public static final ReturnCode RC_753 = new ReturnCode(753, "Check Card: Wrong Check Digit");
	public static final ReturnCode RC_754 = new ReturnCode(754, "Check Card: Out of Range");
	public static final ReturnCode RC_755 = new ReturnCode(755, "Check Card: Excluded Range");
	/**
	 * Ids 770 to 777 report internal failures, and each text directs the reader to Web2Pay
	 * support.
	 */
	public static final ReturnCode RC_770 = new ReturnCode(770, "Internal Error in Save Begin Transaction. Contact Web2Pay support");
	public static final ReturnCode RC_771 = new ReturnCode(771, "Internal Error in Deserialize Merchant. Contact Web2Pay support");
	public static final ReturnCode RC_772 = new ReturnCode(772, "Internal Error in Save Transaction. Contact Web2Pay support");
	public static final ReturnCode RC_773 = new ReturnCode(773, "Internal Error in Archive Transaction. Contact Web2Pay support");
	public static final ReturnCode RC_774 = new ReturnCode(774, "Internal Error in State Change. Contact Web2Pay support");
	public static final ReturnCode RC_775 = new ReturnCode(775, "Internal Error in connecting to database. Contact Web2Pay support");
	public static final ReturnCode RC_776 = new ReturnCode(776, "Internal Fatal Error. Contact Web2Pay support");
	public static final ReturnCode RC_777 = new ReturnCode(777, "Internal Error: Unexpected Issuer Return Code. Contact Web2Pay support");
	/**
	 * 778 concerns a reverse attempt on a transaction that was already reversed, unlike the
	 * capture failures at 712 and 713.
	 */
	public static final ReturnCode RC_778 = new ReturnCode(778, "Reverse failed: transaction was already reversed");
	/**
	 * Uses -1, which lies outside every other id here, so it cannot collide with a listed code;
	 * its text reports an unknown return code.
	 */
	public static final ReturnCode RC_UNKOWN = new ReturnCode(-1, "Internal Error: Unkown Return Code. Contact Examplesoft support");

	/**
	 * The text is per instance and set once; the id is held by the Type base class.
	 */
	private final String text;

	/**
	 * Private, so no code outside this class can create codes; a new code needs a new constant
	 * here with an id not yet used.
	 */
	private ReturnCode(int id, String text) {
		super(id);
		this.text = text;
	}

	public final String getText() {
		return this.text;
	}

	@Override
	public String toString() {
		// Formats as id, colon, text, so RC_5 prints as 5: AUTH DECLINED.
		return getId() + ": " + this.text;
	}

	/**
	 * Boxes the int with Integer.valueOf and delegates to getById with this class as the key
	 * space. The result for an id not defined above depends on that base method.
	 */
	public static final ReturnCode get(int id) {
		return getById(ReturnCode.class, Integer.valueOf(id));
	}
}
