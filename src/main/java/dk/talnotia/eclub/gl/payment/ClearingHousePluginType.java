/*
 * Defines a closed set of plugin descriptors, one constant per clearing house format. Each binds a
 * numeric id, a plain name, the fully qualified plugin class name held as text, and the
 * ClearingHouseType the plugin serves. The inherited Type lookups do the registry work: get finds
 * a constant by id and getClearingHouseTypes lists them all. Callers use these to turn a stored id
 * or an imported name into a constant, then read its class name and kind. The private constructor
 * limits the instances to the constants declared here, and none of them has a body, so the
 * per-plugin methods answer the same for all.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.Type;

/**
 * The clearing house plugins: each names the plugin class that writes and reads the files (or calls
 * the API) of one clearing house format, and the kind of clearing house it serves. The id is what a
 * clearing house row stores as its type.
 */
public class ClearingHousePluginType extends Type<ClearingHousePluginType> {

	/**
	 * A fixed serialVersionUID keeps the stream version stable when the class is recompiled
	 * without changing its fields.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Ids go up by one in declaration order, from 1 to 96, with no gap. A stored id selects the
	 * constant, so an id must not be reused or moved to another constant, and a new plugin takes
	 * the next free number, 97. Ids 1 to 17 are all credit card plugins whose classes sit under
	 * creditcard packages.
	 */
	public static final ClearingHousePluginType ADYEN_TOKEN = new ClearingHousePluginType(1, "ADYEN_TOKEN",
			"com.dorviren.clublead.gl.payment.creditcard.adyen.checkout.token.AdyenTokenPlugin", ClearingHouseType.CREDIT_CARD);
	/**
	 * Every constant in this first run passes ClearingHouseType.CREDIT_CARD as its last argument.
	 * That argument, not the package of the class, is what getClearingHouseType returns.
	 */
	public static final ClearingHousePluginType BCA_LC = new ClearingHousePluginType(2, "BCA_LC",
			"com.dorviren.clublead.gl.payment.creditcard.bcalc.BcaLcPlugin", ClearingHouseType.CREDIT_CARD);
	public static final ClearingHousePluginType CARTA_SI = new ClearingHousePluginType(3, "CARTA_SI",
			"com.dorviren.clublead.gl.payment.creditcard.cartasi.CartaSiPlugin", ClearingHouseType.CREDIT_CARD);
	public static final ClearingHousePluginType EASY_PAY_CREDIT_CARD = new ClearingHousePluginType(4, "EASY_PAY_CREDIT_CARD",
			"com.dorviren.clublead.gl.payment.creditcard.easypay.EasyPayCreditCardPlugin", ClearingHouseType.CREDIT_CARD);
	public static final ClearingHousePluginType EZYPAY_CREDIT_CARD = new ClearingHousePluginType(5, "EZYPAY_CREDIT_CARD",
			"com.dorviren.clublead.gl.payment.creditcard.ezypay.EzypayCreditCardPlugin", ClearingHouseType.CREDIT_CARD);
	public static final ClearingHousePluginType GLOBAL_PAY = new ClearingHousePluginType(6, "GLOBAL_PAY",
			"com.dorviren.clublead.gl.payment.creditcard.globalpay.GlobalPayPlugin", ClearingHouseType.CREDIT_CARD);
	public static final ClearingHousePluginType HYPERPAY_CREDIT_CARD = new ClearingHousePluginType(7, "HYPERPAY_CREDIT_CARD",
			"com.dorviren.clublead.gl.payment.creditcard.hyperpay.HyperPayCreditCardPlugin", ClearingHouseType.CREDIT_CARD);
	public static final ClearingHousePluginType LTPS_CREDIT_CARD = new ClearingHousePluginType(8, "LTPS_CREDIT_CARD",
			"com.dorviren.clublead.gl.payment.creditcard.ltps.LtpsPlugin", ClearingHouseType.CREDIT_CARD);
	public static final ClearingHousePluginType MONERIS = new ClearingHousePluginType(9, "MONERIS",
			"com.dorviren.clublead.gl.payment.creditcard.moneris.MonerisPlugin", ClearingHouseType.CREDIT_CARD);
	public static final ClearingHousePluginType ODIN_CC = new ClearingHousePluginType(10, "ODIN_CC",
			"com.dorviren.clublead.gl.payment.creditcard.odin.OdinCcPlugin", ClearingHouseType.CREDIT_CARD);
	public static final ClearingHousePluginType PAY_WAY = new ClearingHousePluginType(11, "PAY_WAY",
			"com.dorviren.clublead.gl.payment.creditcard.payway.PayWayPlugin", ClearingHouseType.CREDIT_CARD);
	public static final ClearingHousePluginType POST_FINANCE_CREDIT_CARD = new ClearingHousePluginType(12, "POST_FINANCE_CREDIT_CARD",
			"com.dorviren.clublead.gl.payment.creditcard.postfinance.PostFinanceAPIPlugin", ClearingHouseType.CREDIT_CARD);
	public static final ClearingHousePluginType PPS_CREDITCARD = new ClearingHousePluginType(13, "PPS_CREDITCARD",
			"com.dorviren.clublead.gl.payment.creditcard.pps.PPSCreditCardPlugin", ClearingHouseType.CREDIT_CARD);
	public static final ClearingHousePluginType SKIP_CASH_CREDIT_CARD = new ClearingHousePluginType(14, "SKIP_CASH_CREDIT_CARD",
			"com.dorviren.clublead.gl.payment.creditcard.skipcash.SkipCashCreditCardPlugin", ClearingHouseType.CREDIT_CARD);
	public static final ClearingHousePluginType STRIPE = new ClearingHousePluginType(15, "STRIPE",
			"com.dorviren.clublead.gl.payment.creditcard.stripe.StripePlugin", ClearingHouseType.CREDIT_CARD);
	/**
	 * Ids 16 and 17 name classes in a stub package, yet they still count as CREDIT_CARD. So they
	 * fall in with the real card plugins wherever the kind is read, including the active credit
	 * card test in ClearingHouseServiceBean.is3DSecureHouse.
	 */
	public static final ClearingHousePluginType DEPRECATED_CLEARING_HOUSE = new ClearingHousePluginType(16, "DEPRECATED_CLEARING_HOUSE",
			"com.dorviren.clublead.gl.payment.creditcard.stub.DeprecatedClearingHousePlugin", ClearingHouseType.CREDIT_CARD);
	public static final ClearingHousePluginType STUB_API = new ClearingHousePluginType(17, "STUB_API",
			"com.dorviren.clublead.gl.payment.creditcard.stub.StubAPIPlugin", ClearingHouseType.CREDIT_CARD);
	/**
	 * Id 18 opens the EFT run, which lasts up to id 37. Its class is not under an eft package,
	 * which again shows that the kind comes only from the last constructor argument and never from
	 * the class name.
	 */
	public static final ClearingHousePluginType STUB_FILE = new ClearingHousePluginType(18, "STUB_FILE",
			"com.dorviren.clublead.gl.payment.dorviren.StubFilePlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType ADYEN_EFT = new ClearingHousePluginType(19, "ADYEN_EFT",
			"com.dorviren.clublead.gl.payment.eft.adyen.eft.AdyenEFTPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType ADYEN_SEPA = new ClearingHousePluginType(20, "ADYEN_SEPA",
			"com.dorviren.clublead.gl.payment.eft.adyen.sepa.AdyenSepaPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType AUS_HSBC = new ClearingHousePluginType(21, "AUS_HSBC",
			"com.dorviren.clublead.gl.payment.eft.au.aba.HSBCPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType WESTPAC = new ClearingHousePluginType(22, "WESTPAC",
			"com.dorviren.clublead.gl.payment.eft.au.westpac.WestpacPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType CA_TD_PAP = new ClearingHousePluginType(23, "CA_TD_PAP",
			"com.dorviren.clublead.gl.payment.eft.ca.td.TDPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType EASY_PAY_SEPA = new ClearingHousePluginType(24, "EASY_PAY_SEPA",
			"com.dorviren.clublead.gl.payment.eft.easypay.EasyPaySEPAPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType EZYPAY_EFT = new ClearingHousePluginType(25, "EZYPAY_EFT",
			"com.dorviren.clublead.gl.payment.eft.ezypay.EzypayEFTPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType BCA_DD = new ClearingHousePluginType(26, "BCA_DD",
			"com.dorviren.clublead.gl.payment.eft.id.bcadd.BcaDdPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType MANDIRI = new ClearingHousePluginType(27, "MANDIRI",
			"com.dorviren.clublead.gl.payment.eft.id.mandiri.MandiriPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType ODIN_EFT = new ClearingHousePluginType(28, "ODIN_EFT",
			"com.dorviren.clublead.gl.payment.eft.odin.OdinEftPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType PPS_ACH = new ClearingHousePluginType(29, "PPS_ACH",
			"com.dorviren.clublead.gl.payment.eft.pps.PPSACHPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType SGSC = new ClearingHousePluginType(30, "SGSC",
			"com.dorviren.clublead.gl.payment.eft.sg.sc.SGSCPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType BBL_DD = new ClearingHousePluginType(31, "BBL_DD",
			"com.dorviren.clublead.gl.payment.eft.th.bbl.BblDdPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType KBANK = new ClearingHousePluginType(32, "KBANK",
			"com.dorviren.clublead.gl.payment.eft.th.kbank.KbankPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType KTB = new ClearingHousePluginType(33, "KTB",
			"com.dorviren.clublead.gl.payment.eft.th.ktb.KtbPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType SCB = new ClearingHousePluginType(34, "SCB",
			"com.dorviren.clublead.gl.payment.eft.th.scb.SCBPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType USEFT = new ClearingHousePluginType(35, "USEFT",
			"com.dorviren.clublead.gl.payment.eft.us.USEFTPlugin", ClearingHouseType.EFT);
	/**
	 * Ids 36 and 37 sit under a generic package but are still plain EFT entries; nothing in this
	 * class gives them any other handling.
	 */
	public static final ClearingHousePluginType GENERIC_EZYPAY = new ClearingHousePluginType(36, "GENERIC_EZYPAY",
			"com.dorviren.clublead.gl.payment.generic.ezypay.GenericEzypayPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType GENERIC_ODIN = new ClearingHousePluginType(37, "GENERIC_ODIN",
			"com.dorviren.clublead.gl.payment.generic.odin.GenericOdinPlugin", ClearingHouseType.EFT);
	/**
	 * Ids 38 and 39 are the first invoice plugins. Both classes share one simple name and differ
	 * only in the package segment before it, so only the full class name string tells them apart.
	 */
	public static final ClearingHousePluginType INTRUM_XML = new ClearingHousePluginType(38, "INTRUM_XML",
			"com.dorviren.clublead.gl.payment.invoice.intrum.no.IntrumXmlPlugin", ClearingHouseType.INVOICE);
	public static final ClearingHousePluginType SE_INTRUM_XML = new ClearingHousePluginType(39, "SE_INTRUM_XML",
			"com.dorviren.clublead.gl.payment.invoice.intrum.se.IntrumXmlPlugin", ClearingHouseType.INVOICE);
	/**
	 * From id 40 on, the class names use this file's own package root rather than the root used by
	 * ids 1 to 39. The kind switches back to credit card here, but only for ids 40 to 42.
	 */
	public static final ClearingHousePluginType BIG_E_WALLET = new ClearingHousePluginType(40, "BIG_E_WALLET",
			"dk.talnotia.eclub.gl.payment.creditcard.bigewallet.BigEWalletPlugin", ClearingHouseType.CREDIT_CARD);
	public static final ClearingHousePluginType PAY_EX = new ClearingHousePluginType(41, "PAY_EX",
			"dk.talnotia.eclub.gl.payment.creditcard.payex.PayExPlugin", ClearingHouseType.CREDIT_CARD);
	public static final ClearingHousePluginType SIX_SAFER_PAY = new ClearingHousePluginType(42, "SIX_SAFER_PAY",
			"dk.talnotia.eclub.gl.payment.creditcard.sixsaferpay.SixSaferPayPlugin", ClearingHouseType.CREDIT_CARD);
	/**
	 * Ids 43 to 74 are EFT plugins, except ids 59 and 60.
	 */
	public static final ClearingHousePluginType AT_SEPA_PAIN00800102 = new ClearingHousePluginType(43, "AT_SEPA_PAIN00800102",
			"dk.talnotia.eclub.gl.payment.eft.at.ATSepaPain00800102Plugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType AT_SEPA_PAIN008_PAIN002 = new ClearingHousePluginType(44, "AT_SEPA_PAIN008_PAIN002",
			"dk.talnotia.eclub.gl.payment.eft.at.ATSepaPain008Pain002Plugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType AT_SEPA_PAIN008 = new ClearingHousePluginType(45, "AT_SEPA_PAIN008",
			"dk.talnotia.eclub.gl.payment.eft.at.ATSepaPain008Plugin", ClearingHouseType.EFT);
	/**
	 * Ids 46 and 47 name two classes in the same package, so moving that package means changing
	 * both strings.
	 */
	public static final ClearingHousePluginType AUTO_GIRO = new ClearingHousePluginType(46, "AUTO_GIRO",
			"dk.talnotia.eclub.gl.payment.eft.autogiro.privat.AutoGiroPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType SVEA = new ClearingHousePluginType(47, "SVEA",
			"dk.talnotia.eclub.gl.payment.eft.autogiro.privat.SveaPlugin", ClearingHouseType.EFT);
	/**
	 * Ids 48 and 49 also share a package. Each is a separate EFT constant with its own id, so a
	 * house stores one or the other, never both.
	 */
	public static final ClearingHousePluginType AVTALE_GIRO = new ClearingHousePluginType(48, "AVTALE_GIRO",
			"dk.talnotia.eclub.gl.payment.eft.avtalegiro.AvtaleGiroPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType AVTALE_GIRO_WEB = new ClearingHousePluginType(49, "AVTALE_GIRO_WEB",
			"dk.talnotia.eclub.gl.payment.eft.avtalegiro.AvtaleGiroWebPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType GB_EFT_BACS_SIMPLE = new ClearingHousePluginType(50, "GB_EFT_BACS_SIMPLE",
			"dk.talnotia.eclub.gl.payment.eft.bacs.BacsSimplePlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType CHLSV_PLUS = new ClearingHousePluginType(51, "CHLSV_PLUS",
			"dk.talnotia.eclub.gl.payment.eft.ch.CHLSVPlusPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType CH_POST_FINANCE_DD = new ClearingHousePluginType(52, "CH_POST_FINANCE_DD",
			"dk.talnotia.eclub.gl.payment.eft.ch.CHPostFinanceDDPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType CH_SEPA_PAIN008_CAMT053 = new ClearingHousePluginType(53, "CH_SEPA_PAIN008_CAMT053",
			"dk.talnotia.eclub.gl.payment.eft.ch.CHSepaPain008Camt053Plugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType CZDD = new ClearingHousePluginType(54, "CZDD",
			"dk.talnotia.eclub.gl.payment.eft.cz.CZDDPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType CZSO = new ClearingHousePluginType(55, "CZSO",
			"dk.talnotia.eclub.gl.payment.eft.cz.CZSOPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType DE_SEPA_PAIN00800102_CAMT053 = new ClearingHousePluginType(56, "DE_SEPA_PAIN00800102_CAMT053",
			"dk.talnotia.eclub.gl.payment.eft.de.DESepaPain00800102Camt053Plugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType DE_SEPA_PAIN008_CAMT053 = new ClearingHousePluginType(57, "DE_SEPA_PAIN008_CAMT053",
			"dk.talnotia.eclub.gl.payment.eft.de.DESepaPain008Camt053Plugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType DE_SEPA_PAIN008_PAIN002 = new ClearingHousePluginType(58, "DE_SEPA_PAIN008_PAIN002",
			"dk.talnotia.eclub.gl.payment.eft.de.DESepaPain008Pain002Plugin", ClearingHouseType.EFT);
	/**
	 * Ids 59 and 60 are the only DEBT_COLLECTION plugins, even though their classes sit under an
	 * eft package. Like ids 38 and 39, they share a simple class name and differ only by a csv or
	 * xml package segment. ClearingHouseType.DEBT_COLLECTION names a required licence feature, so
	 * only these two plugins serve that licensed kind.
	 */
	public static final ClearingHousePluginType DORVIREN_CSV_FORMAT = new ClearingHousePluginType(59, "DORVIREN_CSV_FORMAT",
			"dk.talnotia.eclub.gl.payment.eft.dorviren.csv.DorvirenFormatPlugin", ClearingHouseType.DEBT_COLLECTION);
	public static final ClearingHousePluginType DORVIREN_XML_FORMAT = new ClearingHousePluginType(60, "DORVIREN_XML_FORMAT",
			"dk.talnotia.eclub.gl.payment.eft.dorviren.xml.DorvirenFormatPlugin", ClearingHouseType.DEBT_COLLECTION);
	public static final ClearingHousePluginType ES_SEPA_PAIN008_PAIN002 = new ClearingHousePluginType(61, "ES_SEPA_PAIN008_PAIN002",
			"dk.talnotia.eclub.gl.payment.eft.es.ESSepaPain008Pain002Plugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType SUORA_VELOITUS = new ClearingHousePluginType(62, "SUORA_VELOITUS",
			"dk.talnotia.eclub.gl.payment.eft.fi.SuoraVeloitusPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType FINVOICE = new ClearingHousePluginType(63, "FINVOICE",
			"dk.talnotia.eclub.gl.payment.eft.fi.finvoice.v2_01.FinvoicePlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType FR_SEPA_PAIN008_CAMT054 = new ClearingHousePluginType(64, "FR_SEPA_PAIN008_CAMT054",
			"dk.talnotia.eclub.gl.payment.eft.fr.FRSepaPain008Camt054Plugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType PRELEVEMENT_AUTOMATIQUE = new ClearingHousePluginType(65, "PRELEVEMENT_AUTOMATIQUE",
			"dk.talnotia.eclub.gl.payment.eft.fr.PrelevementAutomatiquePlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType IT_SEPA_PAIN008_PAIN002 = new ClearingHousePluginType(66, "IT_SEPA_PAIN008_PAIN002",
			"dk.talnotia.eclub.gl.payment.eft.it.ITSepaPain008Pain002Plugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType NL_SEPA_PAIN008_CAMT053 = new ClearingHousePluginType(67, "NL_SEPA_PAIN008_CAMT053",
			"dk.talnotia.eclub.gl.payment.eft.nl.NLSepaPain008Camt053Plugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType NL_SEPA_PAIN008_PAIN002 = new ClearingHousePluginType(68, "NL_SEPA_PAIN008_PAIN002",
			"dk.talnotia.eclub.gl.payment.eft.nl.NLSepaPain008Pain002Plugin", ClearingHouseType.EFT);
	/**
	 * Ids 69 and 70 name two different classes in the same package, and both are ordinary EFT
	 * entries. Nothing in this class treats one differently from the other.
	 */
	public static final ClearingHousePluginType PBS_PLUGIN_BASIS = new ClearingHousePluginType(69, "PBS_PLUGIN_BASIS",
			"dk.talnotia.eclub.gl.payment.eft.pbs.PbsPluginBasis", ClearingHouseType.EFT);
	public static final ClearingHousePluginType DK_EFT_PBS = new ClearingHousePluginType(70, "DK_EFT_PBS",
			"dk.talnotia.eclub.gl.payment.eft.pbs.PbsTotalPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType PL_ELIXIR = new ClearingHousePluginType(71, "PL_ELIXIR",
			"dk.talnotia.eclub.gl.payment.eft.pl.PlElixirPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType PT_SEPA_PAIN008_PAIN002 = new ClearingHousePluginType(72, "PT_SEPA_PAIN008_PAIN002",
			"dk.talnotia.eclub.gl.payment.eft.pt.PTSepaPain008Pain002Plugin", ClearingHouseType.EFT);
	/**
	 * Id 73 is typed the same as the country-specific SEPA entries around it (EFT), so the kind
	 * does not separate generic from country plugins.
	 */
	public static final ClearingHousePluginType SEPA_DD = new ClearingHousePluginType(73, "SEPA_DD",
			"dk.talnotia.eclub.gl.payment.eft.sepa.dd.SepaDDPlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType ZA_BANKSERV = new ClearingHousePluginType(74, "ZA_BANKSERV",
			"dk.talnotia.eclub.gl.payment.eft.za.ZABankservPlugin", ClearingHouseType.EFT);
	/**
	 * Ids 75 to 96 have classes under invoice packages. All are INVOICE except ids 85 and 96.
	 */
	public static final ClearingHousePluginType AT_INVOICE_PRINT = new ClearingHousePluginType(75, "AT_INVOICE_PRINT",
			"dk.talnotia.eclub.gl.payment.invoice.at.ATInvoicePrintPlugin", ClearingHouseType.INVOICE);
	public static final ClearingHousePluginType CA_INVOICE_PRINT = new ClearingHousePluginType(76, "CA_INVOICE_PRINT",
			"dk.talnotia.eclub.gl.payment.invoice.ca.CAInvoicePrintPlugin", ClearingHouseType.INVOICE);
	public static final ClearingHousePluginType CH_INVOICE_CAMT054 = new ClearingHousePluginType(77, "CH_INVOICE_CAMT054",
			"dk.talnotia.eclub.gl.payment.invoice.ch.CHInvoiceCamt054Plugin", ClearingHouseType.INVOICE);
	public static final ClearingHousePluginType CH_INVOICE_PRINT = new ClearingHousePluginType(78, "CH_INVOICE_PRINT",
			"dk.talnotia.eclub.gl.payment.invoice.ch.CHInvoicePrintPlugin", ClearingHouseType.INVOICE);
	public static final ClearingHousePluginType DE_INVOICE_PRINT = new ClearingHousePluginType(79, "DE_INVOICE_PRINT",
			"dk.talnotia.eclub.gl.payment.invoice.de.DEInvoicePrintPlugin", ClearingHouseType.INVOICE);
	public static final ClearingHousePluginType DK_INVOICE_PRINT = new ClearingHousePluginType(80, "DK_INVOICE_PRINT",
			"dk.talnotia.eclub.gl.payment.invoice.dk.DkInvoicePrintPlugin", ClearingHouseType.INVOICE);
	public static final ClearingHousePluginType FI_INVOICE_PRINT = new ClearingHousePluginType(81, "FI_INVOICE_PRINT",
			"dk.talnotia.eclub.gl.payment.invoice.fi.FiInvoicePrintPlugin", ClearingHouseType.INVOICE);
	public static final ClearingHousePluginType FR_INVOICE_PRINT = new ClearingHousePluginType(82, "FR_INVOICE_PRINT",
			"dk.talnotia.eclub.gl.payment.invoice.fr.FRInvoicePrintPlugin", ClearingHouseType.INVOICE);
	public static final ClearingHousePluginType GB_INVOICE_PRINT = new ClearingHousePluginType(83, "GB_INVOICE_PRINT",
			"dk.talnotia.eclub.gl.payment.invoice.gb.GBInvoicePrintPlugin", ClearingHouseType.INVOICE);
	public static final ClearingHousePluginType IT_INVOICE_PRINT = new ClearingHousePluginType(84, "IT_INVOICE_PRINT",
			"dk.talnotia.eclub.gl.payment.invoice.it.ITInvoicePrintPlugin", ClearingHouseType.INVOICE);
	/**
	 * Id 85 is EFT even though its class sits under an invoice package, so any code that groups
	 * plugins by getClearingHouseType puts it with the EFT plugins.
	 */
	public static final ClearingHousePluginType MMS_CLEARING_HOUSE = new ClearingHousePluginType(85, "MMS_CLEARING_HOUSE",
			"dk.talnotia.eclub.gl.payment.invoice.mms.MMSClearingHousePlugin", ClearingHouseType.EFT);
	public static final ClearingHousePluginType NL_INVOICE_PRINT = new ClearingHousePluginType(86, "NL_INVOICE_PRINT",
			"dk.talnotia.eclub.gl.payment.invoice.nl.NLInvoicePrintPlugin", ClearingHouseType.INVOICE);
	public static final ClearingHousePluginType NO_INVOICE_PRINT = new ClearingHousePluginType(87, "NO_INVOICE_PRINT",
			"dk.talnotia.eclub.gl.payment.invoice.no.NoInvoicePrintPlugin", ClearingHouseType.INVOICE);
	public static final ClearingHousePluginType E_INVOICE = new ClearingHousePluginType(88, "E_INVOICE",
			"dk.talnotia.eclub.gl.payment.invoice.no.ehf.EInvoicePlugin", ClearingHouseType.INVOICE);
	/**
	 * Ids 89 to 93 share the package segment other, so their class names differ only in the prefix
	 * before InvoicePrintPlugin.
	 */
	public static final ClearingHousePluginType BE_INVOICE_PRINT = new ClearingHousePluginType(89, "BE_INVOICE_PRINT",
			"dk.talnotia.eclub.gl.payment.invoice.other.BEInvoicePrintPlugin", ClearingHouseType.INVOICE);
	public static final ClearingHousePluginType CZ_INVOICE_PRINT = new ClearingHousePluginType(90, "CZ_INVOICE_PRINT",
			"dk.talnotia.eclub.gl.payment.invoice.other.CZInvoicePrintPlugin", ClearingHouseType.INVOICE);
	public static final ClearingHousePluginType GLOBAL_INVOICE_PRINT = new ClearingHousePluginType(91, "GLOBAL_INVOICE_PRINT",
			"dk.talnotia.eclub.gl.payment.invoice.other.GlobalInvoicePrintPlugin", ClearingHouseType.INVOICE);
	public static final ClearingHousePluginType HR_INVOICE_PRINT = new ClearingHousePluginType(92, "HR_INVOICE_PRINT",
			"dk.talnotia.eclub.gl.payment.invoice.other.HRInvoicePrintPlugin", ClearingHouseType.INVOICE);
	public static final ClearingHousePluginType PL_INVOICE_PRINT = new ClearingHousePluginType(93, "PL_INVOICE_PRINT",
			"dk.talnotia.eclub.gl.payment.invoice.other.PLInvoicePrintPlugin", ClearingHouseType.INVOICE);
	public static final ClearingHousePluginType INVOICE_BANKGIROT = new ClearingHousePluginType(94, "INVOICE_BANKGIROT",
			"dk.talnotia.eclub.gl.payment.invoice.se.InvoiceBankgirotPlugin", ClearingHouseType.INVOICE);
	public static final ClearingHousePluginType INVOICE_BG_MAX = new ClearingHousePluginType(95, "INVOICE_BG_MAX",
			"dk.talnotia.eclub.gl.payment.invoice.se.bgmax.InvoiceBgMaxPlugin", ClearingHouseType.INVOICE);
	/**
	 * Id 96 is the last and highest id in use, and the second plugin from an invoice package that
	 * is typed EFT.
	 */
	public static final ClearingHousePluginType NO_INV_STRALFORS = new ClearingHousePluginType(96, "NO_INV_STRALFORS",
			"dk.talnotia.eclub.gl.payment.invoice.stralfors.StralforsPlugin", ClearingHouseType.EFT);

	/**
	 * The plugin's fully qualified class name, held as text. The compiler does not check it, so
	 * renaming or moving a plugin class means changing the matching string here too.
	 */
	private final String pluginClassName;
	/**
	 * The kind of clearing house. Every declared constant passes a non-null kind, and
	 * getClearingHouseType returns nothing else.
	 */
	private final ClearingHouseType clearingHouseType;

	private ClearingHousePluginType(final int id, final String name, final String pluginClassName, final ClearingHouseType clearingHouseType) {
		// The second argument puts this class's simple name in front of the plain name. For
		// example, "STUB_API" becomes "ClearingHousePluginType.STUB_API", the same Class.Constant
		// shape that ClearingHouseType.getResourceKeyName builds. The plain name goes in as the
		// third argument.
		super(id, "ClearingHousePluginType." + name, name);
		this.pluginClassName = pluginClassName;
		this.clearingHouseType = clearingHouseType;
	}

	/**
	 * @throws IllegalArgumentException for an id of no plugin
	 */
	public static ClearingHousePluginType get(final int id) {
		// Delegates to the inherited lookup over all constants of this class, so the ids declared
		// above are the only ones that can match.
		return getById(ClearingHousePluginType.class, id);
	}

	public static ClearingHousePluginType[] getClearingHouseTypes() {
		// toArray with a zero-length array returns a newly sized array, so each call gives out a
		// new array that callers can sort or change without affecting the registry. The order is
		// whatever getAll returns. ClearingHouseServiceBean.pluginType scans this array linearly
		// for a name match.
		return getAll(ClearingHousePluginType.class).toArray(new ClearingHousePluginType[0]);
	}

	public String getName() {
		// Returns the same value that ClearingHouseServiceBean.pluginType compares against the
		// pluginType text of imported XML.
		return getExternalName();
	}

	public String getPluginClassName() {
		return pluginClassName;
	}

	public ClearingHouseType getClearingHouseType() {
		return clearingHouseType;
	}

	/**
	 * The length a data supplier id must have for this plugin, or 0 when any length will do; no
	 * plugin asks for a fixed length.
	 */
	public int getDataSupplierIdRequiredLength() {
		// A per-plugin length would need a new constructor argument, as pluginClassName has, since
		// no constant can override this method.
		return 0;
	}

	/**
	 * Whether cancelling a payment request also moves its deduction date; no plugin asks for it.
	 */
	public boolean isUpdateDeductionDateForCancelling() {
		return false;
	}
}
