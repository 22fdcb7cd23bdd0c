/*
 * XML Type:  BinaryObjectMimeCodeContentType
 * Namespace: urn:un:unece:uncefact:codelist:specification:IANAMIMEMediaType:2003
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common;


/**
 * An XML BinaryObjectMimeCodeContentType(@urn:un:unece:uncefact:codelist:specification:IANAMIMEMediaType:2003).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType.
 */
public interface BinaryObjectMimeCodeContentType extends org.apache.xmlbeans.XmlNormalizedString
{
    /**
     * Handle for this simple type, resolved once from the shared compiled type system when the
     * interface is initialized. The type extends XmlNormalizedString, so under XML Schema
     * normalizedString rules tabs, carriage returns and line feeds in a value count as spaces. The
     * allowed values are the 616 strings held in Enum.table.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BinaryObjectMimeCodeContentType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.oioublv20").resolveHandle("binaryobjectmimecodecontenttypef3bctype");
    
    /**
     * Reads the current value as one of the table entries. The result is typed as the library base
     * class, so callers cast it to Enum before switching on intValue(). For example, a value of
     * "application/pdf" yields the entry whose intValue() is 57.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores a table entry as the value. Passing TEXT_PLAIN, for example, writes the string
     * "text/plain" into whatever this object is bound to, and enumValue() afterwards returns that
     * same TEXT_PLAIN object.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * First of 616 named values, one per table entry. Each is fetched with Enum.forString rather
     * than constructed, so it is the very instance stored in Enum.table and returned by forString
     * and forInt; that is why == is enough to compare them. The string must match a table entry
     * exactly. A constant whose string differed from its entry, even only in letter case, would be
     * null.
     */
    static final Enum APPLICATION_CST_ADATA_XML = Enum.forString("application/CSTAdata+xml");
    /**
     * "application/EDI-Consent" comes before "application/activemessage" because the list follows
     * character-code order, where every capital letter sorts ahead of every lowercase one. The int
     * codes were handed out in this same order, so this entry is code 2.
     */
    static final Enum APPLICATION_EDI_CONSENT = Enum.forString("application/EDI-Consent");
    /**
     * Constant names come from the strings by upper-casing and splitting at punctuation and at
     * letter/digit changes, so "EDI-X12" becomes EDI_X_12. That step loses information and cannot
     * be reversed. Code that needs the string should take it from the constant's toString()
     * instead of rebuilding it from the name.
     */
    static final Enum APPLICATION_EDI_X_12 = Enum.forString("application/EDI-X12");
    static final Enum APPLICATION_EDIFACT = Enum.forString("application/EDIFACT");
    /**
     * Lowercase application subtypes begin here and run through APPLICATION_ZIP, covering codes 5
     * to 394, the largest of the eight top-level groups.
     */
    static final Enum APPLICATION_ACTIVEMESSAGE = Enum.forString("application/activemessage");
    static final Enum APPLICATION_ANDREW_INSET = Enum.forString("application/andrew-inset");
    static final Enum APPLICATION_APPLEFILE = Enum.forString("application/applefile");
    static final Enum APPLICATION_ATOMICMAIL = Enum.forString("application/atomicmail");
    static final Enum APPLICATION_BATCH_SMTP = Enum.forString("application/batch-SMTP");
    static final Enum APPLICATION_BEEP_XML = Enum.forString("application/beep+xml");
    static final Enum APPLICATION_CALS_1840 = Enum.forString("application/cals-1840");
    static final Enum APPLICATION_CNRP_XML = Enum.forString("application/cnrp+xml");
    static final Enum APPLICATION_COMMONGROUND = Enum.forString("application/commonground");
    static final Enum APPLICATION_CPL_XML = Enum.forString("application/cpl+xml");
    static final Enum APPLICATION_CSTA_XML = Enum.forString("application/csta+xml");
    static final Enum APPLICATION_CYBERCASH = Enum.forString("application/cybercash");
    static final Enum APPLICATION_DCA_RFT = Enum.forString("application/dca-rft");
    static final Enum APPLICATION_DEC_DX = Enum.forString("application/dec-dx");
    static final Enum APPLICATION_DIALOG_INFO_XML = Enum.forString("application/dialog-info+xml");
    static final Enum APPLICATION_DICOM = Enum.forString("application/dicom");
    /**
     * "application/dns" has a twin, "text/dns", further down with its own code: 545 against this
     * one's 21. The part before the slash is part of the match, so the two never stand in for each
     * other.
     */
    static final Enum APPLICATION_DNS = Enum.forString("application/dns");
    static final Enum APPLICATION_DVCS = Enum.forString("application/dvcs");
    static final Enum APPLICATION_EPP_XML = Enum.forString("application/epp+xml");
    static final Enum APPLICATION_ESHOP = Enum.forString("application/eshop");
    /**
     * Same subtype, different top-level type: "application/fits" is code 25 while "image/fits" is
     * code 468.
     */
    static final Enum APPLICATION_FITS = Enum.forString("application/fits");
    static final Enum APPLICATION_FONT_TDPFR = Enum.forString("application/font-tdpfr");
    /**
     * "application/http" (code 27) and "message/http" (code 507) are separate entries, so a value
     * set from one never equals the other under ==.
     */
    static final Enum APPLICATION_HTTP = Enum.forString("application/http");
    static final Enum APPLICATION_HYPERSTUDIO = Enum.forString("application/hyperstudio");
    /**
     * "application/iges" is code 29 and "model/iges" is code 515. Pick the constant by the whole
     * string, not by the subtype alone.
     */
    static final Enum APPLICATION_IGES = Enum.forString("application/iges");
    static final Enum APPLICATION_IM_ISCOMPOSING_XML = Enum.forString("application/im-iscomposing+xml");
    /**
     * Lookup uses the whole string with no prefix matching. forString("application/index") returns
     * this entry, code 31, and never "application/index.cmd", which is its own entry at code 32.
     */
    static final Enum APPLICATION_INDEX = Enum.forString("application/index");
    /**
     * "application/index.cmd" sorts right after "application/index" because a string that is a
     * prefix of a longer one always comes first in character order.
     */
    static final Enum APPLICATION_INDEX_CMD = Enum.forString("application/index.cmd");
    static final Enum APPLICATION_INDEX_OBJ = Enum.forString("application/index.obj");
    static final Enum APPLICATION_INDEX_RESPONSE = Enum.forString("application/index.response");
    static final Enum APPLICATION_INDEX_VND = Enum.forString("application/index.vnd");
    static final Enum APPLICATION_IOTP = Enum.forString("application/iotp");
    static final Enum APPLICATION_IPP = Enum.forString("application/ipp");
    static final Enum APPLICATION_ISUP = Enum.forString("application/isup");
    static final Enum APPLICATION_KPML_REQUEST_XML = Enum.forString("application/kpml-request+xml");
    static final Enum APPLICATION_KPML_RESPONSE_XML = Enum.forString("application/kpml-response+xml");
    static final Enum APPLICATION_MAC_BINHEX_40 = Enum.forString("application/mac-binhex40");
    static final Enum APPLICATION_MACWRITEII = Enum.forString("application/macwriteii");
    static final Enum APPLICATION_MARC = Enum.forString("application/marc");
    static final Enum APPLICATION_MATHEMATICA = Enum.forString("application/mathematica");
    static final Enum APPLICATION_MBOX = Enum.forString("application/mbox");
    static final Enum APPLICATION_MIKEY = Enum.forString("application/mikey");
    /**
     * "mpeg4-generic" appears under three top-level types: application (47), audio (444) and video
     * (600). Each is a distinct entry, so a switch that should accept all three needs three cases.
     */
    static final Enum APPLICATION_MPEG_4_GENERIC = Enum.forString("application/mpeg4-generic");
    static final Enum APPLICATION_MSWORD = Enum.forString("application/msword");
    static final Enum APPLICATION_NEWS_MESSAGE_ID = Enum.forString("application/news-message-id");
    static final Enum APPLICATION_NEWS_TRANSMISSION = Enum.forString("application/news-transmission");
    static final Enum APPLICATION_OCSP_REQUEST = Enum.forString("application/ocsp-request");
    static final Enum APPLICATION_OCSP_RESPONSE = Enum.forString("application/ocsp-response");
    /**
     * Code 53. Nothing in this type picks it, or any other entry, as a default. A value holds it
     * only when a caller sets it or the parsed XML contains exactly this string.
     */
    static final Enum APPLICATION_OCTET_STREAM = Enum.forString("application/octet-stream");
    static final Enum APPLICATION_ODA = Enum.forString("application/oda");
    static final Enum APPLICATION_OGG = Enum.forString("application/ogg");
    /**
     * "parityfec" exists under application (56), audio (445), text (548) and video (602).
     * forString("application/parityfec") yields only the first of these.
     */
    static final Enum APPLICATION_PARITYFEC = Enum.forString("application/parityfec");
    /**
     * Worked example: APPLICATION_PDF is forString("application/pdf"), whose entry was built with
     * INT_APPLICATION_PDF. So APPLICATION_PDF.intValue() is 57, Enum.forInt(57) returns this same
     * object, and toString() gives back "application/pdf".
     */
    static final Enum APPLICATION_PDF = Enum.forString("application/pdf");
    static final Enum APPLICATION_PGP_ENCRYPTED = Enum.forString("application/pgp-encrypted");
    static final Enum APPLICATION_PGP_KEYS = Enum.forString("application/pgp-keys");
    static final Enum APPLICATION_PGP_SIGNATURE = Enum.forString("application/pgp-signature");
    static final Enum APPLICATION_PIDF_XML = Enum.forString("application/pidf+xml");
    /**
     * "application/pkcs10" sorts before "application/pkcs7-mime" because comparison goes character
     * by character and '1' comes before '7'. The order follows characters, not the numeric value
     * of digits.
     */
    static final Enum APPLICATION_PKCS_10 = Enum.forString("application/pkcs10");
    /**
     * "pkcs7-mime" becomes PKCS_7_MIME: the digit is split from the letters before it, and the
     * hyphen becomes an underscore.
     */
    static final Enum APPLICATION_PKCS_7_MIME = Enum.forString("application/pkcs7-mime");
    static final Enum APPLICATION_PKCS_7_SIGNATURE = Enum.forString("application/pkcs7-signature");
    /**
     * "application/pkix-cert" (65) precedes "application/pkixcmp" (68) because a hyphen sorts
     * before any letter.
     */
    static final Enum APPLICATION_PKIX_CERT = Enum.forString("application/pkix-cert");
    static final Enum APPLICATION_PKIX_CRL = Enum.forString("application/pkix-crl");
    static final Enum APPLICATION_PKIX_PKIPATH = Enum.forString("application/pkix-pkipath");
    /**
     * The name PKIXCMP has no underscore because "pkixcmp" has neither punctuation nor a
     * letter/digit change to split on.
     */
    static final Enum APPLICATION_PKIXCMP = Enum.forString("application/pkixcmp");
    static final Enum APPLICATION_POSTSCRIPT = Enum.forString("application/postscript");
    static final Enum APPLICATION_PRS_ALVESTRAND_TITRAX_SHEET = Enum.forString("application/prs.alvestrand.titrax-sheet");
    /**
     * The "application/prs." entries form one contiguous run, codes 70 to 73, ordered by the text
     * after the prefix.
     */
    static final Enum APPLICATION_PRS_CWW = Enum.forString("application/prs.cww");
    static final Enum APPLICATION_PRS_NPREND = Enum.forString("application/prs.nprend");
    static final Enum APPLICATION_PRS_PLUCKER = Enum.forString("application/prs.plucker");
    static final Enum APPLICATION_QSIG = Enum.forString("application/qsig");
    /**
     * A "+xml" suffix turns into _XML in the name, so APPLICATION_RDF_XML carries the string
     * "application/rdf+xml". A plus sign never appears in a constant name.
     */
    static final Enum APPLICATION_RDF_XML = Enum.forString("application/rdf+xml");
    static final Enum APPLICATION_REGINFO_XML = Enum.forString("application/reginfo+xml");
    static final Enum APPLICATION_REMOTE_PRINTING = Enum.forString("application/remote-printing");
    static final Enum APPLICATION_RESOURCE_LISTS_XML = Enum.forString("application/resource-lists+xml");
    static final Enum APPLICATION_RISCOS = Enum.forString("application/riscos");
    static final Enum APPLICATION_RLS_SERVICES_XML = Enum.forString("application/rls-services+xml");
    /**
     * "application/rtf" is code 81. "text/rtf" is a separate entry at 554, and the two are not
     * interchangeable.
     */
    static final Enum APPLICATION_RTF = Enum.forString("application/rtf");
    static final Enum APPLICATION_SAMLASSERTION_XML = Enum.forString("application/samlassertion+xml");
    static final Enum APPLICATION_SAMLMETADATA_XML = Enum.forString("application/samlmetadata+xml");
    static final Enum APPLICATION_SBML_XML = Enum.forString("application/sbml+xml");
    static final Enum APPLICATION_SDP = Enum.forString("application/sdp");
    /**
     * "application/set-payment" (86) is followed by "application/set-payment-initiation" (87),
     * because the shorter string sharing the prefix always comes first.
     */
    static final Enum APPLICATION_SET_PAYMENT = Enum.forString("application/set-payment");
    static final Enum APPLICATION_SET_PAYMENT_INITIATION = Enum.forString("application/set-payment-initiation");
    static final Enum APPLICATION_SET_REGISTRATION = Enum.forString("application/set-registration");
    static final Enum APPLICATION_SET_REGISTRATION_INITIATION = Enum.forString("application/set-registration-initiation");
    /**
     * "application/sgml" is code 90. "text/sgml" is code 555 and is a different value.
     */
    static final Enum APPLICATION_SGML = Enum.forString("application/sgml");
    /**
     * Every hyphen-separated word keeps its own segment in the name, so "sgml-open-catalog" yields
     * APPLICATION_SGML_OPEN_CATALOG, code 91.
     */
    static final Enum APPLICATION_SGML_OPEN_CATALOG = Enum.forString("application/sgml-open-catalog");
    static final Enum APPLICATION_SHF_XML = Enum.forString("application/shf+xml");
    static final Enum APPLICATION_SIEVE = Enum.forString("application/sieve");
    static final Enum APPLICATION_SIMPLE_FILTER_XML = Enum.forString("application/simple-filter+xml");
    static final Enum APPLICATION_SIMPLE_MESSAGE_SUMMARY = Enum.forString("application/simple-message-summary");
    static final Enum APPLICATION_SLATE = Enum.forString("application/slate");
    /**
     * Code 97, string "application/soap+xml". Like every entry it carries no media-type
     * parameters. A string with "; charset=..." appended has no entry, so forString returns null
     * for it.
     */
    static final Enum APPLICATION_SOAP_XML = Enum.forString("application/soap+xml");
    static final Enum APPLICATION_SPIRITS_EVENT_XML = Enum.forString("application/spirits-event+xml");
    /**
     * "timestamp-query" (99) and "timestamp-reply" (100) are adjacent because 'q' sorts directly
     * before 'r'.
     */
    static final Enum APPLICATION_TIMESTAMP_QUERY = Enum.forString("application/timestamp-query");
    static final Enum APPLICATION_TIMESTAMP_REPLY = Enum.forString("application/timestamp-reply");
    static final Enum APPLICATION_TVE_TRIGGER = Enum.forString("application/tve-trigger");
    static final Enum APPLICATION_VEMMI = Enum.forString("application/vemmi");
    /**
     * Vendor entries start here at code 103. Names whose part after "vnd." begins with a digit
     * come first, then those beginning with a capital letter, and only then the lowercase ones,
     * again by character codes.
     */
    static final Enum APPLICATION_VND_3_M_POST_IT_NOTES = Enum.forString("application/vnd.3M.Post-it-Notes");
    /**
     * Entries that share a dotted prefix after "vnd." sit together, as here at codes 104 to 107,
     * because the sort keeps common prefixes adjacent.
     */
    static final Enum APPLICATION_VND_3_GPP_PIC_BW_LARGE = Enum.forString("application/vnd.3gpp.pic-bw-large");
    static final Enum APPLICATION_VND_3_GPP_PIC_BW_SMALL = Enum.forString("application/vnd.3gpp.pic-bw-small");
    static final Enum APPLICATION_VND_3_GPP_PIC_BW_VAR = Enum.forString("application/vnd.3gpp.pic-bw-var");
    static final Enum APPLICATION_VND_3_GPP_SMS = Enum.forString("application/vnd.3gpp.sms");
    static final Enum APPLICATION_VND_FLO_GRAPH_IT = Enum.forString("application/vnd.FloGraphIt");
    static final Enum APPLICATION_VND_KINAR = Enum.forString("application/vnd.Kinar");
    static final Enum APPLICATION_VND_MOBIUS_DAF = Enum.forString("application/vnd.Mobius.DAF");
    static final Enum APPLICATION_VND_MOBIUS_DIS = Enum.forString("application/vnd.Mobius.DIS");
    static final Enum APPLICATION_VND_MOBIUS_MBK = Enum.forString("application/vnd.Mobius.MBK");
    static final Enum APPLICATION_VND_MOBIUS_MQY = Enum.forString("application/vnd.Mobius.MQY");
    static final Enum APPLICATION_VND_MOBIUS_MSL = Enum.forString("application/vnd.Mobius.MSL");
    static final Enum APPLICATION_VND_MOBIUS_PLC = Enum.forString("application/vnd.Mobius.PLC");
    static final Enum APPLICATION_VND_MOBIUS_TXF = Enum.forString("application/vnd.Mobius.TXF");
    static final Enum APPLICATION_VND_QUARK_QUARK_X_PRESS = Enum.forString("application/vnd.Quark.QuarkXPress");
    static final Enum APPLICATION_VND_REN_LEARN_RLPRINT = Enum.forString("application/vnd.RenLearn.rlprint");
    /**
     * First vendor entry whose name after "vnd." starts with a lowercase letter, code 119. The
     * capitalised vendor names sit before it at codes 108 to 118.
     */
    static final Enum APPLICATION_VND_ACCPAC_SIMPLY_ASO = Enum.forString("application/vnd.accpac.simply.aso");
    static final Enum APPLICATION_VND_ACCPAC_SIMPLY_IMP = Enum.forString("application/vnd.accpac.simply.imp");
    static final Enum APPLICATION_VND_ACUCOBOL = Enum.forString("application/vnd.acucobol");
    static final Enum APPLICATION_VND_ACUCORP = Enum.forString("application/vnd.acucorp");
    static final Enum APPLICATION_VND_ADOBE_XFDF = Enum.forString("application/vnd.adobe.xfdf");
    static final Enum APPLICATION_VND_AETHER_IMP = Enum.forString("application/vnd.aether.imp");
    static final Enum APPLICATION_VND_AMIGA_AMI = Enum.forString("application/vnd.amiga.ami");
    static final Enum APPLICATION_VND_ANSER_WEB_CERTIFICATE_ISSUE_INITIATION = Enum.forString("application/vnd.anser-web-certificate-issue-initiation");
    static final Enum APPLICATION_VND_ANSER_WEB_FUNDS_TRANSFER_INITIATION = Enum.forString("application/vnd.anser-web-funds-transfer-initiation");
    static final Enum APPLICATION_VND_AUDIOGRAPH = Enum.forString("application/vnd.audiograph");
    static final Enum APPLICATION_VND_BLUEICE_MULTIPASS = Enum.forString("application/vnd.blueice.multipass");
    static final Enum APPLICATION_VND_BMI = Enum.forString("application/vnd.bmi");
    static final Enum APPLICATION_VND_BUSINESSOBJECTS = Enum.forString("application/vnd.businessobjects");
    static final Enum APPLICATION_VND_CANON_CPDL = Enum.forString("application/vnd.canon-cpdl");
    static final Enum APPLICATION_VND_CANON_LIPS = Enum.forString("application/vnd.canon-lips");
    static final Enum APPLICATION_VND_CINDERELLA = Enum.forString("application/vnd.cinderella");
    static final Enum APPLICATION_VND_CLAYMORE = Enum.forString("application/vnd.claymore");
    static final Enum APPLICATION_VND_COMMERCE_BATTELLE = Enum.forString("application/vnd.commerce-battelle");
    static final Enum APPLICATION_VND_COMMONSPACE = Enum.forString("application/vnd.commonspace");
    static final Enum APPLICATION_VND_CONTACT_CMSG = Enum.forString("application/vnd.contact.cmsg");
    static final Enum APPLICATION_VND_COSMOCALLER = Enum.forString("application/vnd.cosmocaller");
    static final Enum APPLICATION_VND_CRITICALTOOLS_WBS_XML = Enum.forString("application/vnd.criticaltools.wbs+xml");
    static final Enum APPLICATION_VND_CTC_POSML = Enum.forString("application/vnd.ctc-posml");
    static final Enum APPLICATION_VND_CUPS_POSTSCRIPT = Enum.forString("application/vnd.cups-postscript");
    static final Enum APPLICATION_VND_CUPS_RASTER = Enum.forString("application/vnd.cups-raster");
    static final Enum APPLICATION_VND_CUPS_RAW = Enum.forString("application/vnd.cups-raw");
    static final Enum APPLICATION_VND_CURL = Enum.forString("application/vnd.curl");
    static final Enum APPLICATION_VND_CYBANK = Enum.forString("application/vnd.cybank");
    static final Enum APPLICATION_VND_DATA_VISION_RDZ = Enum.forString("application/vnd.data-vision.rdz");
    static final Enum APPLICATION_VND_DNA = Enum.forString("application/vnd.dna");
    static final Enum APPLICATION_VND_DPGRAPH = Enum.forString("application/vnd.dpgraph");
    static final Enum APPLICATION_VND_DREAMFACTORY = Enum.forString("application/vnd.dreamfactory");
    static final Enum APPLICATION_VND_DXR = Enum.forString("application/vnd.dxr");
    static final Enum APPLICATION_VND_ECDIS_UPDATE = Enum.forString("application/vnd.ecdis-update");
    static final Enum APPLICATION_VND_ECOWIN_CHART = Enum.forString("application/vnd.ecowin.chart");
    static final Enum APPLICATION_VND_ECOWIN_FILEREQUEST = Enum.forString("application/vnd.ecowin.filerequest");
    static final Enum APPLICATION_VND_ECOWIN_FILEUPDATE = Enum.forString("application/vnd.ecowin.fileupdate");
    static final Enum APPLICATION_VND_ECOWIN_SERIES = Enum.forString("application/vnd.ecowin.series");
    static final Enum APPLICATION_VND_ECOWIN_SERIESREQUEST = Enum.forString("application/vnd.ecowin.seriesrequest");
    static final Enum APPLICATION_VND_ECOWIN_SERIESUPDATE = Enum.forString("application/vnd.ecowin.seriesupdate");
    static final Enum APPLICATION_VND_ENLIVEN = Enum.forString("application/vnd.enliven");
    static final Enum APPLICATION_VND_EPSON_ESF = Enum.forString("application/vnd.epson.esf");
    static final Enum APPLICATION_VND_EPSON_MSF = Enum.forString("application/vnd.epson.msf");
    static final Enum APPLICATION_VND_EPSON_QUICKANIME = Enum.forString("application/vnd.epson.quickanime");
    static final Enum APPLICATION_VND_EPSON_SALT = Enum.forString("application/vnd.epson.salt");
    static final Enum APPLICATION_VND_EPSON_SSF = Enum.forString("application/vnd.epson.ssf");
    static final Enum APPLICATION_VND_ERICSSON_QUICKCALL = Enum.forString("application/vnd.ericsson.quickcall");
    static final Enum APPLICATION_VND_EUDORA_DATA = Enum.forString("application/vnd.eudora.data");
    static final Enum APPLICATION_VND_FDF = Enum.forString("application/vnd.fdf");
    static final Enum APPLICATION_VND_FFSNS = Enum.forString("application/vnd.ffsns");
    static final Enum APPLICATION_VND_FINTS = Enum.forString("application/vnd.fints");
    static final Enum APPLICATION_VND_FRAMEMAKER = Enum.forString("application/vnd.framemaker");
    static final Enum APPLICATION_VND_FSC_WEBLAUNCH = Enum.forString("application/vnd.fsc.weblaunch");
    static final Enum APPLICATION_VND_FUJITSU_OASYS = Enum.forString("application/vnd.fujitsu.oasys");
    static final Enum APPLICATION_VND_FUJITSU_OASYS_2 = Enum.forString("application/vnd.fujitsu.oasys2");
    static final Enum APPLICATION_VND_FUJITSU_OASYS_3 = Enum.forString("application/vnd.fujitsu.oasys3");
    static final Enum APPLICATION_VND_FUJITSU_OASYSGP = Enum.forString("application/vnd.fujitsu.oasysgp");
    static final Enum APPLICATION_VND_FUJITSU_OASYSPRS = Enum.forString("application/vnd.fujitsu.oasysprs");
    static final Enum APPLICATION_VND_FUJIXEROX_DDD = Enum.forString("application/vnd.fujixerox.ddd");
    static final Enum APPLICATION_VND_FUJIXEROX_DOCUWORKS = Enum.forString("application/vnd.fujixerox.docuworks");
    static final Enum APPLICATION_VND_FUJIXEROX_DOCUWORKS_BINDER = Enum.forString("application/vnd.fujixerox.docuworks.binder");
    static final Enum APPLICATION_VND_FUT_MISNET = Enum.forString("application/vnd.fut-misnet");
    static final Enum APPLICATION_VND_GENOMATIX_TUXEDO = Enum.forString("application/vnd.genomatix.tuxedo");
    static final Enum APPLICATION_VND_GRAFEQ = Enum.forString("application/vnd.grafeq");
    static final Enum APPLICATION_VND_GROOVE_ACCOUNT = Enum.forString("application/vnd.groove-account");
    static final Enum APPLICATION_VND_GROOVE_HELP = Enum.forString("application/vnd.groove-help");
    static final Enum APPLICATION_VND_GROOVE_IDENTITY_MESSAGE = Enum.forString("application/vnd.groove-identity-message");
    static final Enum APPLICATION_VND_GROOVE_INJECTOR = Enum.forString("application/vnd.groove-injector");
    static final Enum APPLICATION_VND_GROOVE_TOOL_MESSAGE = Enum.forString("application/vnd.groove-tool-message");
    static final Enum APPLICATION_VND_GROOVE_TOOL_TEMPLATE = Enum.forString("application/vnd.groove-tool-template");
    static final Enum APPLICATION_VND_GROOVE_VCARD = Enum.forString("application/vnd.groove-vcard");
    static final Enum APPLICATION_VND_HBCI = Enum.forString("application/vnd.hbci");
    static final Enum APPLICATION_VND_HCL_BIREPORTS = Enum.forString("application/vnd.hcl-bireports");
    static final Enum APPLICATION_VND_HHE_LESSON_PLAYER = Enum.forString("application/vnd.hhe.lesson-player");
    static final Enum APPLICATION_VND_HP_HPGL = Enum.forString("application/vnd.hp-HPGL");
    static final Enum APPLICATION_VND_HP_PCL = Enum.forString("application/vnd.hp-PCL");
    static final Enum APPLICATION_VND_HP_PCLXL = Enum.forString("application/vnd.hp-PCLXL");
    static final Enum APPLICATION_VND_HP_HPID = Enum.forString("application/vnd.hp-hpid");
    static final Enum APPLICATION_VND_HP_HPS = Enum.forString("application/vnd.hp-hps");
    static final Enum APPLICATION_VND_HTTPHONE = Enum.forString("application/vnd.httphone");
    static final Enum APPLICATION_VND_HZN_3_D_CROSSWORD = Enum.forString("application/vnd.hzn-3d-crossword");
    static final Enum APPLICATION_VND_IBM_MINI_PAY = Enum.forString("application/vnd.ibm.MiniPay");
    static final Enum APPLICATION_VND_IBM_AFPLINEDATA = Enum.forString("application/vnd.ibm.afplinedata");
    static final Enum APPLICATION_VND_IBM_ELECTRONIC_MEDIA = Enum.forString("application/vnd.ibm.electronic-media");
    static final Enum APPLICATION_VND_IBM_MODCAP = Enum.forString("application/vnd.ibm.modcap");
    static final Enum APPLICATION_VND_IBM_RIGHTS_MANAGEMENT = Enum.forString("application/vnd.ibm.rights-management");
    static final Enum APPLICATION_VND_IBM_SECURE_CONTAINER = Enum.forString("application/vnd.ibm.secure-container");
    static final Enum APPLICATION_VND_INFORMIX_VISIONARY = Enum.forString("application/vnd.informix-visionary");
    static final Enum APPLICATION_VND_INTERCON_FORMNET = Enum.forString("application/vnd.intercon.formnet");
    static final Enum APPLICATION_VND_INTERTRUST_DIGIBOX = Enum.forString("application/vnd.intertrust.digibox");
    static final Enum APPLICATION_VND_INTERTRUST_NNCP = Enum.forString("application/vnd.intertrust.nncp");
    static final Enum APPLICATION_VND_INTU_QBO = Enum.forString("application/vnd.intu.qbo");
    static final Enum APPLICATION_VND_INTU_QFX = Enum.forString("application/vnd.intu.qfx");
    static final Enum APPLICATION_VND_IPUNPLUGGED_RCPROFILE = Enum.forString("application/vnd.ipunplugged.rcprofile");
    static final Enum APPLICATION_VND_IREPOSITORY_PACKAGE_XML = Enum.forString("application/vnd.irepository.package+xml");
    static final Enum APPLICATION_VND_IS_XPR = Enum.forString("application/vnd.is-xpr");
    static final Enum APPLICATION_VND_JAPANNET_DIRECTORY_SERVICE = Enum.forString("application/vnd.japannet-directory-service");
    static final Enum APPLICATION_VND_JAPANNET_JPNSTORE_WAKEUP = Enum.forString("application/vnd.japannet-jpnstore-wakeup");
    static final Enum APPLICATION_VND_JAPANNET_PAYMENT_WAKEUP = Enum.forString("application/vnd.japannet-payment-wakeup");
    static final Enum APPLICATION_VND_JAPANNET_REGISTRATION = Enum.forString("application/vnd.japannet-registration");
    static final Enum APPLICATION_VND_JAPANNET_REGISTRATION_WAKEUP = Enum.forString("application/vnd.japannet-registration-wakeup");
    static final Enum APPLICATION_VND_JAPANNET_SETSTORE_WAKEUP = Enum.forString("application/vnd.japannet-setstore-wakeup");
    static final Enum APPLICATION_VND_JAPANNET_VERIFICATION = Enum.forString("application/vnd.japannet-verification");
    static final Enum APPLICATION_VND_JAPANNET_VERIFICATION_WAKEUP = Enum.forString("application/vnd.japannet-verification-wakeup");
    static final Enum APPLICATION_VND_JISP = Enum.forString("application/vnd.jisp");
    static final Enum APPLICATION_VND_KDE_KARBON = Enum.forString("application/vnd.kde.karbon");
    static final Enum APPLICATION_VND_KDE_KCHART = Enum.forString("application/vnd.kde.kchart");
    static final Enum APPLICATION_VND_KDE_KFORMULA = Enum.forString("application/vnd.kde.kformula");
    static final Enum APPLICATION_VND_KDE_KIVIO = Enum.forString("application/vnd.kde.kivio");
    static final Enum APPLICATION_VND_KDE_KONTOUR = Enum.forString("application/vnd.kde.kontour");
    static final Enum APPLICATION_VND_KDE_KPRESENTER = Enum.forString("application/vnd.kde.kpresenter");
    static final Enum APPLICATION_VND_KDE_KSPREAD = Enum.forString("application/vnd.kde.kspread");
    static final Enum APPLICATION_VND_KDE_KWORD = Enum.forString("application/vnd.kde.kword");
    static final Enum APPLICATION_VND_KENAMEAAPP = Enum.forString("application/vnd.kenameaapp");
    static final Enum APPLICATION_VND_KIDSPIRATION = Enum.forString("application/vnd.kidspiration");
    static final Enum APPLICATION_VND_KOAN = Enum.forString("application/vnd.koan");
    static final Enum APPLICATION_VND_LIBERTY_REQUEST_XML = Enum.forString("application/vnd.liberty-request+xml");
    static final Enum APPLICATION_VND_LLAMAGRAPHICS_LIFE_BALANCE_DESKTOP = Enum.forString("application/vnd.llamagraphics.life-balance.desktop");
    static final Enum APPLICATION_VND_LLAMAGRAPHICS_LIFE_BALANCE_EXCHANGE_XML = Enum.forString("application/vnd.llamagraphics.life-balance.exchange+xml");
    static final Enum APPLICATION_VND_LOTUS_1_2_3 = Enum.forString("application/vnd.lotus-1-2-3");
    static final Enum APPLICATION_VND_LOTUS_APPROACH = Enum.forString("application/vnd.lotus-approach");
    static final Enum APPLICATION_VND_LOTUS_FREELANCE = Enum.forString("application/vnd.lotus-freelance");
    static final Enum APPLICATION_VND_LOTUS_NOTES = Enum.forString("application/vnd.lotus-notes");
    static final Enum APPLICATION_VND_LOTUS_ORGANIZER = Enum.forString("application/vnd.lotus-organizer");
    static final Enum APPLICATION_VND_LOTUS_SCREENCAM = Enum.forString("application/vnd.lotus-screencam");
    static final Enum APPLICATION_VND_LOTUS_WORDPRO = Enum.forString("application/vnd.lotus-wordpro");
    static final Enum APPLICATION_VND_MCD = Enum.forString("application/vnd.mcd");
    static final Enum APPLICATION_VND_MEDIASTATION_CDKEY = Enum.forString("application/vnd.mediastation.cdkey");
    static final Enum APPLICATION_VND_MERIDIAN_SLINGSHOT = Enum.forString("application/vnd.meridian-slingshot");
    static final Enum APPLICATION_VND_MFMP = Enum.forString("application/vnd.mfmp");
    static final Enum APPLICATION_VND_MICROGRAFX_FLO = Enum.forString("application/vnd.micrografx.flo");
    static final Enum APPLICATION_VND_MICROGRAFX_IGX = Enum.forString("application/vnd.micrografx.igx");
    static final Enum APPLICATION_VND_MIF = Enum.forString("application/vnd.mif");
    static final Enum APPLICATION_VND_MINISOFT_HP_3000_SAVE = Enum.forString("application/vnd.minisoft-hp3000-save");
    static final Enum APPLICATION_VND_MITSUBISHI_MISTY_GUARD_TRUSTWEB = Enum.forString("application/vnd.mitsubishi.misty-guard.trustweb");
    static final Enum APPLICATION_VND_MOPHUN_APPLICATION = Enum.forString("application/vnd.mophun.application");
    static final Enum APPLICATION_VND_MOPHUN_CERTIFICATE = Enum.forString("application/vnd.mophun.certificate");
    static final Enum APPLICATION_VND_MOTOROLA_FLEXSUITE = Enum.forString("application/vnd.motorola.flexsuite");
    static final Enum APPLICATION_VND_MOTOROLA_FLEXSUITE_ADSI = Enum.forString("application/vnd.motorola.flexsuite.adsi");
    static final Enum APPLICATION_VND_MOTOROLA_FLEXSUITE_FIS = Enum.forString("application/vnd.motorola.flexsuite.fis");
    static final Enum APPLICATION_VND_MOTOROLA_FLEXSUITE_GOTAP = Enum.forString("application/vnd.motorola.flexsuite.gotap");
    static final Enum APPLICATION_VND_MOTOROLA_FLEXSUITE_KMR = Enum.forString("application/vnd.motorola.flexsuite.kmr");
    static final Enum APPLICATION_VND_MOTOROLA_FLEXSUITE_TTC = Enum.forString("application/vnd.motorola.flexsuite.ttc");
    static final Enum APPLICATION_VND_MOTOROLA_FLEXSUITE_WEM = Enum.forString("application/vnd.motorola.flexsuite.wem");
    static final Enum APPLICATION_VND_MOZILLA_XUL_XML = Enum.forString("application/vnd.mozilla.xul+xml");
    static final Enum APPLICATION_VND_MS_ARTGALRY = Enum.forString("application/vnd.ms-artgalry");
    static final Enum APPLICATION_VND_MS_ASF = Enum.forString("application/vnd.ms-asf");
    static final Enum APPLICATION_VND_MS_EXCEL = Enum.forString("application/vnd.ms-excel");
    static final Enum APPLICATION_VND_MS_LRM = Enum.forString("application/vnd.ms-lrm");
    static final Enum APPLICATION_VND_MS_POWERPOINT = Enum.forString("application/vnd.ms-powerpoint");
    static final Enum APPLICATION_VND_MS_PROJECT = Enum.forString("application/vnd.ms-project");
    static final Enum APPLICATION_VND_MS_TNEF = Enum.forString("application/vnd.ms-tnef");
    static final Enum APPLICATION_VND_MS_WORKS = Enum.forString("application/vnd.ms-works");
    static final Enum APPLICATION_VND_MS_WPL = Enum.forString("application/vnd.ms-wpl");
    static final Enum APPLICATION_VND_MSEQ = Enum.forString("application/vnd.mseq");
    static final Enum APPLICATION_VND_MSIGN = Enum.forString("application/vnd.msign");
    static final Enum APPLICATION_VND_MUSIC_NIFF = Enum.forString("application/vnd.music-niff");
    static final Enum APPLICATION_VND_MUSICIAN = Enum.forString("application/vnd.musician");
    static final Enum APPLICATION_VND_NERVANA = Enum.forString("application/vnd.nervana");
    static final Enum APPLICATION_VND_NETFPX = Enum.forString("application/vnd.netfpx");
    static final Enum APPLICATION_VND_NOBLENET_DIRECTORY = Enum.forString("application/vnd.noblenet-directory");
    static final Enum APPLICATION_VND_NOBLENET_SEALER = Enum.forString("application/vnd.noblenet-sealer");
    static final Enum APPLICATION_VND_NOBLENET_WEB = Enum.forString("application/vnd.noblenet-web");
    static final Enum APPLICATION_VND_NOKIA_LANDMARK_WBXML = Enum.forString("application/vnd.nokia.landmark+wbxml");
    static final Enum APPLICATION_VND_NOKIA_LANDMARK_XML = Enum.forString("application/vnd.nokia.landmark+xml");
    static final Enum APPLICATION_VND_NOKIA_LANDMARKCOLLECTION_XML = Enum.forString("application/vnd.nokia.landmarkcollection+xml");
    static final Enum APPLICATION_VND_NOKIA_RADIO_PRESET = Enum.forString("application/vnd.nokia.radio-preset");
    static final Enum APPLICATION_VND_NOKIA_RADIO_PRESETS = Enum.forString("application/vnd.nokia.radio-presets");
    static final Enum APPLICATION_VND_NOVADIGM_EDM = Enum.forString("application/vnd.novadigm.EDM");
    static final Enum APPLICATION_VND_NOVADIGM_EDX = Enum.forString("application/vnd.novadigm.EDX");
    static final Enum APPLICATION_VND_NOVADIGM_EXT = Enum.forString("application/vnd.novadigm.EXT");
    static final Enum APPLICATION_VND_OBN = Enum.forString("application/vnd.obn");
    static final Enum APPLICATION_VND_OMADS_EMAIL_XML = Enum.forString("application/vnd.omads-email+xml");
    static final Enum APPLICATION_VND_OMADS_FILE_XML = Enum.forString("application/vnd.omads-file+xml");
    static final Enum APPLICATION_VND_OMADS_FOLDER_XML = Enum.forString("application/vnd.omads-folder+xml");
    static final Enum APPLICATION_VND_OSA_NETDEPLOY = Enum.forString("application/vnd.osa.netdeploy");
    static final Enum APPLICATION_VND_PALM = Enum.forString("application/vnd.palm");
    static final Enum APPLICATION_VND_PAOS_XML = Enum.forString("application/vnd.paos.xml");
    static final Enum APPLICATION_VND_PG_FORMAT = Enum.forString("application/vnd.pg.format");
    static final Enum APPLICATION_VND_PG_OSASLI = Enum.forString("application/vnd.pg.osasli");
    static final Enum APPLICATION_VND_PICSEL = Enum.forString("application/vnd.picsel");
    static final Enum APPLICATION_VND_POWERBUILDER_6 = Enum.forString("application/vnd.powerbuilder6");
    static final Enum APPLICATION_VND_POWERBUILDER_6_S = Enum.forString("application/vnd.powerbuilder6-s");
    static final Enum APPLICATION_VND_POWERBUILDER_7 = Enum.forString("application/vnd.powerbuilder7");
    static final Enum APPLICATION_VND_POWERBUILDER_7_S = Enum.forString("application/vnd.powerbuilder7-s");
    static final Enum APPLICATION_VND_POWERBUILDER_75 = Enum.forString("application/vnd.powerbuilder75");
    static final Enum APPLICATION_VND_POWERBUILDER_75_S = Enum.forString("application/vnd.powerbuilder75-s");
    static final Enum APPLICATION_VND_PREVIEWSYSTEMS_BOX = Enum.forString("application/vnd.previewsystems.box");
    static final Enum APPLICATION_VND_PUBLISHARE_DELTA_TREE = Enum.forString("application/vnd.publishare-delta-tree");
    static final Enum APPLICATION_VND_PVI_PTID_1 = Enum.forString("application/vnd.pvi.ptid1");
    static final Enum APPLICATION_VND_PWG_MULTIPLEXED = Enum.forString("application/vnd.pwg-multiplexed");
    static final Enum APPLICATION_VND_PWG_XHTML_PRINT_XML = Enum.forString("application/vnd.pwg-xhtml-print+xml");
    static final Enum APPLICATION_VND_RAPID = Enum.forString("application/vnd.rapid");
    static final Enum APPLICATION_VND_S_3_SMS = Enum.forString("application/vnd.s3sms");
    static final Enum APPLICATION_VND_SEALED_DOC = Enum.forString("application/vnd.sealed.doc");
    static final Enum APPLICATION_VND_SEALED_EML = Enum.forString("application/vnd.sealed.eml");
    static final Enum APPLICATION_VND_SEALED_MHT = Enum.forString("application/vnd.sealed.mht");
    static final Enum APPLICATION_VND_SEALED_NET = Enum.forString("application/vnd.sealed.net");
    static final Enum APPLICATION_VND_SEALED_PPT = Enum.forString("application/vnd.sealed.ppt");
    static final Enum APPLICATION_VND_SEALED_XLS = Enum.forString("application/vnd.sealed.xls");
    static final Enum APPLICATION_VND_SEALEDMEDIA_SOFTSEAL_HTML = Enum.forString("application/vnd.sealedmedia.softseal.html");
    static final Enum APPLICATION_VND_SEALEDMEDIA_SOFTSEAL_PDF = Enum.forString("application/vnd.sealedmedia.softseal.pdf");
    static final Enum APPLICATION_VND_SEEMAIL = Enum.forString("application/vnd.seemail");
    static final Enum APPLICATION_VND_SHANA_INFORMED_FORMDATA = Enum.forString("application/vnd.shana.informed.formdata");
    static final Enum APPLICATION_VND_SHANA_INFORMED_FORMTEMPLATE = Enum.forString("application/vnd.shana.informed.formtemplate");
    static final Enum APPLICATION_VND_SHANA_INFORMED_INTERCHANGE = Enum.forString("application/vnd.shana.informed.interchange");
    static final Enum APPLICATION_VND_SHANA_INFORMED_PACKAGE = Enum.forString("application/vnd.shana.informed.package");
    static final Enum APPLICATION_VND_SMAF = Enum.forString("application/vnd.smaf");
    static final Enum APPLICATION_VND_SSS_COD = Enum.forString("application/vnd.sss-cod");
    static final Enum APPLICATION_VND_SSS_DTF = Enum.forString("application/vnd.sss-dtf");
    static final Enum APPLICATION_VND_SSS_NTF = Enum.forString("application/vnd.sss-ntf");
    static final Enum APPLICATION_VND_STREET_STREAM = Enum.forString("application/vnd.street-stream");
    static final Enum APPLICATION_VND_SUS_CALENDAR = Enum.forString("application/vnd.sus-calendar");
    static final Enum APPLICATION_VND_SVD = Enum.forString("application/vnd.svd");
    static final Enum APPLICATION_VND_SWIFTVIEW_ICS = Enum.forString("application/vnd.swiftview-ics");
    static final Enum APPLICATION_VND_SYNCML_XML = Enum.forString("application/vnd.syncml.+xml");
    static final Enum APPLICATION_VND_SYNCML_DS_NOTIFICATION = Enum.forString("application/vnd.syncml.ds.notification");
    static final Enum APPLICATION_VND_TRISCAPE_MXS = Enum.forString("application/vnd.triscape.mxs");
    static final Enum APPLICATION_VND_TRUEAPP = Enum.forString("application/vnd.trueapp");
    static final Enum APPLICATION_VND_TRUEDOC = Enum.forString("application/vnd.truedoc");
    static final Enum APPLICATION_VND_UFDL = Enum.forString("application/vnd.ufdl");
    static final Enum APPLICATION_VND_UIQ_THEME = Enum.forString("application/vnd.uiq.theme");
    static final Enum APPLICATION_VND_UPLANET_ALERT = Enum.forString("application/vnd.uplanet.alert");
    static final Enum APPLICATION_VND_UPLANET_ALERT_WBXML = Enum.forString("application/vnd.uplanet.alert-wbxml");
    static final Enum APPLICATION_VND_UPLANET_BEARER_CHOICE = Enum.forString("application/vnd.uplanet.bearer-choice");
    static final Enum APPLICATION_VND_UPLANET_BEARER_CHOICE_WBXML = Enum.forString("application/vnd.uplanet.bearer-choice-wbxml");
    static final Enum APPLICATION_VND_UPLANET_CACHEOP = Enum.forString("application/vnd.uplanet.cacheop");
    static final Enum APPLICATION_VND_UPLANET_CACHEOP_WBXML = Enum.forString("application/vnd.uplanet.cacheop-wbxml");
    static final Enum APPLICATION_VND_UPLANET_CHANNEL = Enum.forString("application/vnd.uplanet.channel");
    static final Enum APPLICATION_VND_UPLANET_CHANNEL_WBXML = Enum.forString("application/vnd.uplanet.channel-wbxml");
    static final Enum APPLICATION_VND_UPLANET_LIST = Enum.forString("application/vnd.uplanet.list");
    static final Enum APPLICATION_VND_UPLANET_LIST_WBXML = Enum.forString("application/vnd.uplanet.list-wbxml");
    static final Enum APPLICATION_VND_UPLANET_LISTCMD = Enum.forString("application/vnd.uplanet.listcmd");
    static final Enum APPLICATION_VND_UPLANET_LISTCMD_WBXML = Enum.forString("application/vnd.uplanet.listcmd-wbxml");
    static final Enum APPLICATION_VND_UPLANET_SIGNAL = Enum.forString("application/vnd.uplanet.signal");
    static final Enum APPLICATION_VND_VCX = Enum.forString("application/vnd.vcx");
    static final Enum APPLICATION_VND_VECTORWORKS = Enum.forString("application/vnd.vectorworks");
    static final Enum APPLICATION_VND_VIDSOFT_VIDCONFERENCE = Enum.forString("application/vnd.vidsoft.vidconference");
    static final Enum APPLICATION_VND_VISIO = Enum.forString("application/vnd.visio");
    static final Enum APPLICATION_VND_VISIONARY = Enum.forString("application/vnd.visionary");
    static final Enum APPLICATION_VND_VIVIDENCE_SCRIPTFILE = Enum.forString("application/vnd.vividence.scriptfile");
    static final Enum APPLICATION_VND_VSF = Enum.forString("application/vnd.vsf");
    static final Enum APPLICATION_VND_WAP_SIC = Enum.forString("application/vnd.wap.sic");
    static final Enum APPLICATION_VND_WAP_SLC = Enum.forString("application/vnd.wap.slc");
    static final Enum APPLICATION_VND_WAP_WBXML = Enum.forString("application/vnd.wap.wbxml");
    static final Enum APPLICATION_VND_WAP_WMLC = Enum.forString("application/vnd.wap.wmlc");
    static final Enum APPLICATION_VND_WAP_WMLSCRIPTC = Enum.forString("application/vnd.wap.wmlscriptc");
    static final Enum APPLICATION_VND_WEBTURBO = Enum.forString("application/vnd.webturbo");
    static final Enum APPLICATION_VND_WORDPERFECT = Enum.forString("application/vnd.wordperfect");
    static final Enum APPLICATION_VND_WQD = Enum.forString("application/vnd.wqd");
    static final Enum APPLICATION_VND_WRQ_HP_3000_LABELLED = Enum.forString("application/vnd.wrq-hp3000-labelled");
    static final Enum APPLICATION_VND_WT_STF = Enum.forString("application/vnd.wt.stf");
    static final Enum APPLICATION_VND_WV_CSP_WBXML = Enum.forString("application/vnd.wv.csp+wbxml");
    static final Enum APPLICATION_VND_WV_CSP_XML = Enum.forString("application/vnd.wv.csp+xml");
    static final Enum APPLICATION_VND_WV_SSP_XML = Enum.forString("application/vnd.wv.ssp+xml");
    static final Enum APPLICATION_VND_XARA = Enum.forString("application/vnd.xara");
    static final Enum APPLICATION_VND_XFDL = Enum.forString("application/vnd.xfdl");
    static final Enum APPLICATION_VND_YAMAHA_HV_DIC = Enum.forString("application/vnd.yamaha.hv-dic");
    static final Enum APPLICATION_VND_YAMAHA_HV_SCRIPT = Enum.forString("application/vnd.yamaha.hv-script");
    static final Enum APPLICATION_VND_YAMAHA_HV_VOICE = Enum.forString("application/vnd.yamaha.hv-voice");
    static final Enum APPLICATION_VND_YAMAHA_SMAF_AUDIO = Enum.forString("application/vnd.yamaha.smaf-audio");
    static final Enum APPLICATION_VND_YAMAHA_SMAF_PHRASE = Enum.forString("application/vnd.yamaha.smaf-phrase");
    static final Enum APPLICATION_VND_YELLOWRIVER_CUSTOM_MENU = Enum.forString("application/vnd.yellowriver-custom-menu");
    static final Enum APPLICATION_WATCHERINFO_XML = Enum.forString("application/watcherinfo+xml");
    static final Enum APPLICATION_WHOISPP_QUERY = Enum.forString("application/whoispp-query");
    static final Enum APPLICATION_WHOISPP_RESPONSE = Enum.forString("application/whoispp-response");
    static final Enum APPLICATION_WITA = Enum.forString("application/wita");
    static final Enum APPLICATION_WORDPERFECT_5_1 = Enum.forString("application/wordperfect5.1");
    /**
     * "x400-bp" becomes X_400_BP. The letter is split from the following digits, so the name shows
     * a separator that the string itself does not have.
     */
    static final Enum APPLICATION_X_400_BP = Enum.forString("application/x400-bp");
    /**
     * Code 388. "application/xhtml+xml" sorts before "application/xml" because 'h' comes before
     * 'm'.
     */
    static final Enum APPLICATION_XHTML_XML = Enum.forString("application/xhtml+xml");
    /**
     * Worked example: APPLICATION_XML.intValue() is 389 and TEXT_XML.intValue() is 579. The two
     * strings name different entries, so code that accepts either must test for both.
     */
    static final Enum APPLICATION_XML = Enum.forString("application/xml");
    /**
     * "application/xml-dtd" (390) follows "application/xml" (389) under the rule that a prefix
     * sorts first.
     */
    static final Enum APPLICATION_XML_DTD = Enum.forString("application/xml-dtd");
    /**
     * "xml-external-parsed-entity" exists under application (391) and text (580), each as its own
     * entry with its own code.
     */
    static final Enum APPLICATION_XML_EXTERNAL_PARSED_ENTITY = Enum.forString("application/xml-external-parsed-entity");
    static final Enum APPLICATION_XMPP_XML = Enum.forString("application/xmpp+xml");
    static final Enum APPLICATION_XOP_XML = Enum.forString("application/xop+xml");
    /**
     * Last application entry, code 394. The audio group follows at 395.
     */
    static final Enum APPLICATION_ZIP = Enum.forString("application/zip");
    /**
     * Audio group, codes 395 to 466. Subtypes starting with a digit come first, here
     * "audio/32kadpcm" and "audio/3gpp", then capitalised ones, then lowercase ones from
     * "audio/basic" at 435. "32kadpcm" becomes 32_KADPCM.
     */
    static final Enum AUDIO_32_KADPCM = Enum.forString("audio/32kadpcm");
    /**
     * "audio/3gpp" (396) has a video counterpart, "video/3gpp", at 581.
     */
    static final Enum AUDIO_3_GPP = Enum.forString("audio/3gpp");
    /**
     * "audio/AMR" (397) comes before "audio/AMR-WB" (398) because it is a prefix of it.
     */
    static final Enum AUDIO_AMR = Enum.forString("audio/AMR");
    static final Enum AUDIO_AMR_WB = Enum.forString("audio/AMR-WB");
    static final Enum AUDIO_BV_16 = Enum.forString("audio/BV16");
    static final Enum AUDIO_BV_32 = Enum.forString("audio/BV32");
    static final Enum AUDIO_CN = Enum.forString("audio/CN");
    static final Enum AUDIO_DAT_12 = Enum.forString("audio/DAT12");
    static final Enum AUDIO_DVI_4 = Enum.forString("audio/DVI4");
    static final Enum AUDIO_EVRC = Enum.forString("audio/EVRC");
    /**
     * "audio/EVRC-QCP" (405) sorts before "audio/EVRC0" (406) because the hyphen's character code
     * is lower than that of '0'.
     */
    static final Enum AUDIO_EVRC_QCP = Enum.forString("audio/EVRC-QCP");
    /**
     * "EVRC0" becomes EVRC_0: a trailing digit after letters still gets its own segment.
     */
    static final Enum AUDIO_EVRC_0 = Enum.forString("audio/EVRC0");
    /**
     * "audio/G.722.1" (407) sorts before "audio/G722" (408) because '.' has a lower character code
     * than '2'. The name AUDIO_G_722_1 turns both dots into underscores.
     */
    static final Enum AUDIO_G_722_1 = Enum.forString("audio/G.722.1");
    /**
     * "audio/G722" becomes AUDIO_G_722 by splitting the letter from the digits. Its name is
     * therefore only one segment shorter than that of "audio/G.722.1".
     */
    static final Enum AUDIO_G_722 = Enum.forString("audio/G722");
    static final Enum AUDIO_G_723 = Enum.forString("audio/G723");
    static final Enum AUDIO_G_726_16 = Enum.forString("audio/G726-16");
    static final Enum AUDIO_G_726_24 = Enum.forString("audio/G726-24");
    static final Enum AUDIO_G_726_32 = Enum.forString("audio/G726-32");
    static final Enum AUDIO_G_726_40 = Enum.forString("audio/G726-40");
    static final Enum AUDIO_G_728 = Enum.forString("audio/G728");
    static final Enum AUDIO_G_729 = Enum.forString("audio/G729");
    static final Enum AUDIO_G_729_D = Enum.forString("audio/G729D");
    static final Enum AUDIO_G_729_E = Enum.forString("audio/G729E");
    static final Enum AUDIO_GSM = Enum.forString("audio/GSM");
    static final Enum AUDIO_GSM_EFR = Enum.forString("audio/GSM-EFR");
    /**
     * Number-like subtypes are ordered as text. "audio/L16" (420), "audio/L20" and "audio/L24" all
     * come before "audio/L8" (423), because their first digit is lower than '8'.
     */
    static final Enum AUDIO_L_16 = Enum.forString("audio/L16");
    static final Enum AUDIO_L_20 = Enum.forString("audio/L20");
    static final Enum AUDIO_L_24 = Enum.forString("audio/L24");
    /**
     * Code 423: placed after "audio/L24" by character order, not by numeric size.
     */
    static final Enum AUDIO_L_8 = Enum.forString("audio/L8");
    static final Enum AUDIO_LPC = Enum.forString("audio/LPC");
    /**
     * "audio/MP4A-LATM" becomes AUDIO_MP_4_A_LATM, with a new segment each time letters and digits
     * alternate.
     */
    static final Enum AUDIO_MP_4_A_LATM = Enum.forString("audio/MP4A-LATM");
    static final Enum AUDIO_MPA = Enum.forString("audio/MPA");
    static final Enum AUDIO_PCMA = Enum.forString("audio/PCMA");
    static final Enum AUDIO_PCMU = Enum.forString("audio/PCMU");
    static final Enum AUDIO_QCELP = Enum.forString("audio/QCELP");
    /**
     * "audio/RED" is code 430, and "text/RED" is a different entry at 540. Letter case is part of
     * the string, so forString("audio/red") finds neither.
     */
    static final Enum AUDIO_RED = Enum.forString("audio/RED");
    static final Enum AUDIO_SMV = Enum.forString("audio/SMV");
    static final Enum AUDIO_SMV_QCP = Enum.forString("audio/SMV-QCP");
    static final Enum AUDIO_SMV_0 = Enum.forString("audio/SMV0");
    /**
     * Last capitalised audio subtype, code 434. The lowercase subtypes start on the next line.
     */
    static final Enum AUDIO_VDVI = Enum.forString("audio/VDVI");
    /**
     * First lowercase audio subtype, code 435.
     */
    static final Enum AUDIO_BASIC = Enum.forString("audio/basic");
    static final Enum AUDIO_CLEARMODE = Enum.forString("audio/clearmode");
    static final Enum AUDIO_DSR_ES_201108 = Enum.forString("audio/dsr-es201108");
    static final Enum AUDIO_DSR_ES_202050 = Enum.forString("audio/dsr-es202050");
    static final Enum AUDIO_DSR_ES_202211 = Enum.forString("audio/dsr-es202211");
    static final Enum AUDIO_DSR_ES_202212 = Enum.forString("audio/dsr-es202212");
    /**
     * "audio/iLBC" becomes AUDIO_I_LBC. The change from a lowercase to an uppercase letter counts
     * as a boundary, so the original spelling cannot be recovered from the name.
     */
    static final Enum AUDIO_I_LBC = Enum.forString("audio/iLBC");
    static final Enum AUDIO_MPA_ROBUST = Enum.forString("audio/mpa-robust");
    /**
     * Code 443. "audio/mpeg" has a video counterpart, "video/mpeg", at 599.
     */
    static final Enum AUDIO_MPEG = Enum.forString("audio/mpeg");
    /**
     * "audio/mpeg4-generic", code 444, follows "audio/mpeg" as a longer string sharing its prefix.
     */
    static final Enum AUDIO_MPEG_4_GENERIC = Enum.forString("audio/mpeg4-generic");
    /**
     * Audio variant of "parityfec", code 445.
     */
    static final Enum AUDIO_PARITYFEC = Enum.forString("audio/parityfec");
    static final Enum AUDIO_PRS_SID = Enum.forString("audio/prs.sid");
    static final Enum AUDIO_TELEPHONE_EVENT = Enum.forString("audio/telephone-event");
    static final Enum AUDIO_TONE = Enum.forString("audio/tone");
    /**
     * Audio vendor entries, codes 449 to 466, with digit-led names placed first as in the
     * application group.
     */
    static final Enum AUDIO_VND_3_GPP_IUFP = Enum.forString("audio/vnd.3gpp.iufp");
    static final Enum AUDIO_VND_AUDIOKOZ = Enum.forString("audio/vnd.audiokoz");
    static final Enum AUDIO_VND_CISCO_NSE = Enum.forString("audio/vnd.cisco.nse");
    static final Enum AUDIO_VND_CNS_ANP_1 = Enum.forString("audio/vnd.cns.anp1");
    static final Enum AUDIO_VND_CNS_INF_1 = Enum.forString("audio/vnd.cns.inf1");
    static final Enum AUDIO_VND_DIGITAL_WINDS = Enum.forString("audio/vnd.digital-winds");
    static final Enum AUDIO_VND_EVERAD_PLJ = Enum.forString("audio/vnd.everad.plj");
    static final Enum AUDIO_VND_LUCENT_VOICE = Enum.forString("audio/vnd.lucent.voice");
    static final Enum AUDIO_VND_NOKIA_MOBILE_XMF = Enum.forString("audio/vnd.nokia.mobile-xmf");
    static final Enum AUDIO_VND_NORTEL_VBK = Enum.forString("audio/vnd.nortel.vbk");
    static final Enum AUDIO_VND_NUERA_ECELP_4800 = Enum.forString("audio/vnd.nuera.ecelp4800");
    static final Enum AUDIO_VND_NUERA_ECELP_7470 = Enum.forString("audio/vnd.nuera.ecelp7470");
    static final Enum AUDIO_VND_NUERA_ECELP_9600 = Enum.forString("audio/vnd.nuera.ecelp9600");
    static final Enum AUDIO_VND_OCTEL_SBC = Enum.forString("audio/vnd.octel.sbc");
    static final Enum AUDIO_VND_QCELP = Enum.forString("audio/vnd.qcelp");
    static final Enum AUDIO_VND_RHETOREX_32_KADPCM = Enum.forString("audio/vnd.rhetorex.32kadpcm");
    static final Enum AUDIO_VND_SEALEDMEDIA_SOFTSEAL_MPEG = Enum.forString("audio/vnd.sealedmedia.softseal.mpeg");
    /**
     * Last audio entry, code 466. Images start at 467.
     */
    static final Enum AUDIO_VND_VMX_CVSD = Enum.forString("audio/vnd.vmx.cvsd");
    /**
     * Image group, codes 467 to 502. All subtypes are lowercase, and the vendor entries run from
     * 483.
     */
    static final Enum IMAGE_CGM = Enum.forString("image/cgm");
    /**
     * "image/fits" (468) is unrelated to "application/fits" (25) as far as lookup is concerned.
     */
    static final Enum IMAGE_FITS = Enum.forString("image/fits");
    /**
     * "image/g3fax" becomes IMAGE_G_3_FAX, code 469.
     */
    static final Enum IMAGE_G_3_FAX = Enum.forString("image/g3fax");
    static final Enum IMAGE_GIF = Enum.forString("image/gif");
    static final Enum IMAGE_IEF = Enum.forString("image/ief");
    /**
     * "image/jp2" (472) precedes "image/jpeg" (473) because '2' sorts before 'e'.
     */
    static final Enum IMAGE_JP_2 = Enum.forString("image/jp2");
    /**
     * Worked example: IMAGE_JPEG.intValue() is 473. VIDEO_JPEG, whose string "video/JPEG" is in
     * capitals, is 591.
     */
    static final Enum IMAGE_JPEG = Enum.forString("image/jpeg");
    static final Enum IMAGE_JPM = Enum.forString("image/jpm");
    static final Enum IMAGE_JPX = Enum.forString("image/jpx");
    static final Enum IMAGE_NAPLPS = Enum.forString("image/naplps");
    /**
     * Code 477. forString("image/png") returns IMAGE_PNG. forString("image/PNG") returns null,
     * since no entry has that spelling.
     */
    static final Enum IMAGE_PNG = Enum.forString("image/png");
    static final Enum IMAGE_PRS_BTIF = Enum.forString("image/prs.btif");
    static final Enum IMAGE_PRS_PTI = Enum.forString("image/prs.pti");
    static final Enum IMAGE_T_38 = Enum.forString("image/t38");
    /**
     * "image/tiff" (481) comes before "image/tiff-fx" (482) because it is a prefix of it.
     */
    static final Enum IMAGE_TIFF = Enum.forString("image/tiff");
    static final Enum IMAGE_TIFF_FX = Enum.forString("image/tiff-fx");
    /**
     * First image vendor entry, code 483.
     */
    static final Enum IMAGE_VND_CNS_INF_2 = Enum.forString("image/vnd.cns.inf2");
    static final Enum IMAGE_VND_DJVU = Enum.forString("image/vnd.djvu");
    static final Enum IMAGE_VND_DWG = Enum.forString("image/vnd.dwg");
    static final Enum IMAGE_VND_DXF = Enum.forString("image/vnd.dxf");
    static final Enum IMAGE_VND_FASTBIDSHEET = Enum.forString("image/vnd.fastbidsheet");
    static final Enum IMAGE_VND_FPX = Enum.forString("image/vnd.fpx");
    static final Enum IMAGE_VND_FST = Enum.forString("image/vnd.fst");
    static final Enum IMAGE_VND_FUJIXEROX_EDMICS_MMR = Enum.forString("image/vnd.fujixerox.edmics-mmr");
    static final Enum IMAGE_VND_FUJIXEROX_EDMICS_RLC = Enum.forString("image/vnd.fujixerox.edmics-rlc");
    static final Enum IMAGE_VND_GLOBALGRAPHICS_PGB = Enum.forString("image/vnd.globalgraphics.pgb");
    static final Enum IMAGE_VND_MICROSOFT_ICON = Enum.forString("image/vnd.microsoft.icon");
    static final Enum IMAGE_VND_MIX = Enum.forString("image/vnd.mix");
    static final Enum IMAGE_VND_MS_MODI = Enum.forString("image/vnd.ms-modi");
    static final Enum IMAGE_VND_NET_FPX = Enum.forString("image/vnd.net-fpx");
    static final Enum IMAGE_VND_SEALED_PNG = Enum.forString("image/vnd.sealed.png");
    static final Enum IMAGE_VND_SEALEDMEDIA_SOFTSEAL_GIF = Enum.forString("image/vnd.sealedmedia.softseal.gif");
    static final Enum IMAGE_VND_SEALEDMEDIA_SOFTSEAL_JPG = Enum.forString("image/vnd.sealedmedia.softseal.jpg");
    static final Enum IMAGE_VND_SVF = Enum.forString("image/vnd.svf");
    static final Enum IMAGE_VND_WAP_WBMP = Enum.forString("image/vnd.wap.wbmp");
    /**
     * Last image entry, code 502. Message types follow at 503.
     */
    static final Enum IMAGE_VND_XIFF = Enum.forString("image/vnd.xiff");
    /**
     * Message group, codes 503 to 514. "message/CPIM" is first because it is the only capitalised
     * subtype in the group.
     */
    static final Enum MESSAGE_CPIM = Enum.forString("message/CPIM");
    static final Enum MESSAGE_DELIVERY_STATUS = Enum.forString("message/delivery-status");
    static final Enum MESSAGE_DISPOSITION_NOTIFICATION = Enum.forString("message/disposition-notification");
    static final Enum MESSAGE_EXTERNAL_BODY = Enum.forString("message/external-body");
    /**
     * "message/http" (507) is distinct from "application/http" (27).
     */
    static final Enum MESSAGE_HTTP = Enum.forString("message/http");
    static final Enum MESSAGE_NEWS = Enum.forString("message/news");
    static final Enum MESSAGE_PARTIAL = Enum.forString("message/partial");
    /**
     * "message/rfc822" becomes MESSAGE_RFC_822, code 510. Compare "text/rfc822-headers", a
     * separate entry at 552.
     */
    static final Enum MESSAGE_RFC_822 = Enum.forString("message/rfc822");
    /**
     * "message/s-http" (511) sorts before "message/sip" (512) because the hyphen precedes 'i'.
     */
    static final Enum MESSAGE_S_HTTP = Enum.forString("message/s-http");
    /**
     * "message/sip" (512) precedes "message/sipfrag" (513) because it is a prefix of it.
     */
    static final Enum MESSAGE_SIP = Enum.forString("message/sip");
    static final Enum MESSAGE_SIPFRAG = Enum.forString("message/sipfrag");
    static final Enum MESSAGE_TRACKING_STATUS = Enum.forString("message/tracking-status");
    /**
     * Model group, codes 515 to 526. "model/iges" is distinct from "application/iges" (29).
     */
    static final Enum MODEL_IGES = Enum.forString("model/iges");
    static final Enum MODEL_MESH = Enum.forString("model/mesh");
    static final Enum MODEL_VND_DWF = Enum.forString("model/vnd.dwf");
    static final Enum MODEL_VND_FLATLAND_3_DML = Enum.forString("model/vnd.flatland.3dml");
    static final Enum MODEL_VND_GDL = Enum.forString("model/vnd.gdl");
    static final Enum MODEL_VND_GS_GDL = Enum.forString("model/vnd.gs-gdl");
    static final Enum MODEL_VND_GTW = Enum.forString("model/vnd.gtw");
    static final Enum MODEL_VND_MTS = Enum.forString("model/vnd.mts");
    static final Enum MODEL_VND_PARASOLID_TRANSMIT_BINARY = Enum.forString("model/vnd.parasolid.transmit.binary");
    static final Enum MODEL_VND_PARASOLID_TRANSMIT_TEXT = Enum.forString("model/vnd.parasolid.transmit.text");
    static final Enum MODEL_VND_VTU = Enum.forString("model/vnd.vtu");
    /**
     * Last model entry, code 526. Multipart types follow at 527.
     */
    static final Enum MODEL_VRML = Enum.forString("model/vrml");
    /**
     * Multipart group, codes 527 to 539. All lowercase, so plain alphabetical order.
     */
    static final Enum MULTIPART_ALTERNATIVE = Enum.forString("multipart/alternative");
    static final Enum MULTIPART_APPLEDOUBLE = Enum.forString("multipart/appledouble");
    static final Enum MULTIPART_BYTERANGES = Enum.forString("multipart/byteranges");
    static final Enum MULTIPART_DIGEST = Enum.forString("multipart/digest");
    static final Enum MULTIPART_ENCRYPTED = Enum.forString("multipart/encrypted");
    /**
     * Code 532. As with every entry, a boundary or other parameter after the subtype is not part
     * of the string and would keep forString from matching.
     */
    static final Enum MULTIPART_FORM_DATA = Enum.forString("multipart/form-data");
    static final Enum MULTIPART_HEADER_SET = Enum.forString("multipart/header-set");
    /**
     * Worked example: Enum.forInt(534) returns MULTIPART_MIXED, whose toString() is
     * "multipart/mixed".
     */
    static final Enum MULTIPART_MIXED = Enum.forString("multipart/mixed");
    static final Enum MULTIPART_PARALLEL = Enum.forString("multipart/parallel");
    static final Enum MULTIPART_RELATED = Enum.forString("multipart/related");
    static final Enum MULTIPART_REPORT = Enum.forString("multipart/report");
    static final Enum MULTIPART_SIGNED = Enum.forString("multipart/signed");
    /**
     * Last multipart entry, code 539.
     */
    static final Enum MULTIPART_VOICE_MESSAGE = Enum.forString("multipart/voice-message");
    /**
     * Text group, codes 540 to 580. "text/RED" is first because it is the only capitalised text
     * subtype outside the vendor tree.
     */
    static final Enum TEXT_RED = Enum.forString("text/RED");
    /**
     * First lowercase text subtype, code 541.
     */
    static final Enum TEXT_CALENDAR = Enum.forString("text/calendar");
    static final Enum TEXT_CSS = Enum.forString("text/css");
    /**
     * Code 543, between "text/css" (542) and "text/directory" (544).
     */
    static final Enum TEXT_CSV = Enum.forString("text/csv");
    static final Enum TEXT_DIRECTORY = Enum.forString("text/directory");
    /**
     * "text/dns" (545) is distinct from "application/dns" (21).
     */
    static final Enum TEXT_DNS = Enum.forString("text/dns");
    static final Enum TEXT_ENRICHED = Enum.forString("text/enriched");
    /**
     * Code 547.
     */
    static final Enum TEXT_HTML = Enum.forString("text/html");
    static final Enum TEXT_PARITYFEC = Enum.forString("text/parityfec");
    /**
     * Worked example: TEXT_PLAIN is code 549. Storing it with set(...) writes "text/plain", and
     * enumValue() then returns this same object.
     */
    static final Enum TEXT_PLAIN = Enum.forString("text/plain");
    static final Enum TEXT_PRS_FALLENSTEIN_RST = Enum.forString("text/prs.fallenstein.rst");
    static final Enum TEXT_PRS_LINES_TAG = Enum.forString("text/prs.lines.tag");
    static final Enum TEXT_RFC_822_HEADERS = Enum.forString("text/rfc822-headers");
    static final Enum TEXT_RICHTEXT = Enum.forString("text/richtext");
    /**
     * "text/rtf" (554) is distinct from "application/rtf" (81).
     */
    static final Enum TEXT_RTF = Enum.forString("text/rtf");
    /**
     * "text/sgml" (555) is distinct from "application/sgml" (90).
     */
    static final Enum TEXT_SGML = Enum.forString("text/sgml");
    /**
     * "text/t140" becomes TEXT_T_140, code 556.
     */
    static final Enum TEXT_T_140 = Enum.forString("text/t140");
    static final Enum TEXT_TAB_SEPARATED_VALUES = Enum.forString("text/tab-separated-values");
    static final Enum TEXT_TROFF = Enum.forString("text/troff");
    /**
     * Code 559, string "text/uri-list".
     */
    static final Enum TEXT_URI_LIST = Enum.forString("text/uri-list");
    /**
     * Text vendor entries, codes 560 to 578. The capitalised names after "vnd." take 560 to 562,
     * and lowercase ones start with "text/vnd.abc" at 563.
     */
    static final Enum TEXT_VND_DM_CLIENT_SCRIPT = Enum.forString("text/vnd.DMClientScript");
    static final Enum TEXT_VND_IPTC_NITF = Enum.forString("text/vnd.IPTC.NITF");
    static final Enum TEXT_VND_IPTC_NEWS_ML = Enum.forString("text/vnd.IPTC.NewsML");
    /**
     * First lowercase text vendor entry, code 563.
     */
    static final Enum TEXT_VND_ABC = Enum.forString("text/vnd.abc");
    static final Enum TEXT_VND_CURL = Enum.forString("text/vnd.curl");
    static final Enum TEXT_VND_ESMERTEC_THEME_DESCRIPTOR = Enum.forString("text/vnd.esmertec.theme-descriptor");
    static final Enum TEXT_VND_FLY = Enum.forString("text/vnd.fly");
    static final Enum TEXT_VND_FMI_FLEXSTOR = Enum.forString("text/vnd.fmi.flexstor");
    static final Enum TEXT_VND_IN_3_D_3_DML = Enum.forString("text/vnd.in3d.3dml");
    static final Enum TEXT_VND_IN_3_D_SPOT = Enum.forString("text/vnd.in3d.spot");
    static final Enum TEXT_VND_LATEX_Z = Enum.forString("text/vnd.latex-z");
    static final Enum TEXT_VND_MOTOROLA_REFLEX = Enum.forString("text/vnd.motorola.reflex");
    static final Enum TEXT_VND_MS_MEDIAPACKAGE = Enum.forString("text/vnd.ms-mediapackage");
    static final Enum TEXT_VND_NET_2_PHONE_COMMCENTER_COMMAND = Enum.forString("text/vnd.net2phone.commcenter.command");
    static final Enum TEXT_VND_SUN_J_2_ME_APP_DESCRIPTOR = Enum.forString("text/vnd.sun.j2me.app-descriptor");
    static final Enum TEXT_VND_WAP_SI = Enum.forString("text/vnd.wap.si");
    static final Enum TEXT_VND_WAP_SL = Enum.forString("text/vnd.wap.sl");
    static final Enum TEXT_VND_WAP_WML = Enum.forString("text/vnd.wap.wml");
    static final Enum TEXT_VND_WAP_WMLSCRIPT = Enum.forString("text/vnd.wap.wmlscript");
    /**
     * Code 579. "application/xml" is the separate entry 389.
     */
    static final Enum TEXT_XML = Enum.forString("text/xml");
    /**
     * Last text entry, code 580. It is the text variant of "xml-external-parsed-entity"; the
     * application one is 391.
     */
    static final Enum TEXT_XML_EXTERNAL_PARSED_ENTITY = Enum.forString("text/xml-external-parsed-entity");
    /**
     * Video group, codes 581 to 616. The digit-led "video/3gpp" comes first, then capitalised
     * subtypes up to 598, then lowercase ones from "video/mpeg" at 599.
     */
    static final Enum VIDEO_3_GPP = Enum.forString("video/3gpp");
    /**
     * First capitalised video subtype, code 582.
     */
    static final Enum VIDEO_BMPEG = Enum.forString("video/BMPEG");
    static final Enum VIDEO_BT_656 = Enum.forString("video/BT656");
    static final Enum VIDEO_CEL_B = Enum.forString("video/CelB");
    static final Enum VIDEO_DV = Enum.forString("video/DV");
    static final Enum VIDEO_H_261 = Enum.forString("video/H261");
    /**
     * "video/H263" (587), "video/H263-1998" (588), "video/H263-2000" (589) and "video/H264" (590)
     * are each their own entry. Accepting the whole family means listing every code.
     */
    static final Enum VIDEO_H_263 = Enum.forString("video/H263");
    static final Enum VIDEO_H_263_1998 = Enum.forString("video/H263-1998");
    static final Enum VIDEO_H_263_2000 = Enum.forString("video/H263-2000");
    static final Enum VIDEO_H_264 = Enum.forString("video/H264");
    /**
     * "video/JPEG" (591) is capitalised, unlike "image/jpeg" (473), and the case must be kept when
     * matching.
     */
    static final Enum VIDEO_JPEG = Enum.forString("video/JPEG");
    static final Enum VIDEO_MJ_2 = Enum.forString("video/MJ2");
    static final Enum VIDEO_MP_1_S = Enum.forString("video/MP1S");
    static final Enum VIDEO_MP_2_P = Enum.forString("video/MP2P");
    static final Enum VIDEO_MP_2_T = Enum.forString("video/MP2T");
    static final Enum VIDEO_MP_4_V_ES = Enum.forString("video/MP4V-ES");
    static final Enum VIDEO_MPV = Enum.forString("video/MPV");
    /**
     * "video/SMPTE292M" becomes VIDEO_SMPTE_292_M, code 598, the last capitalised video subtype.
     */
    static final Enum VIDEO_SMPTE_292_M = Enum.forString("video/SMPTE292M");
    /**
     * Code 599, the first lowercase video subtype.
     */
    static final Enum VIDEO_MPEG = Enum.forString("video/mpeg");
    /**
     * Video variant of "mpeg4-generic", code 600.
     */
    static final Enum VIDEO_MPEG_4_GENERIC = Enum.forString("video/mpeg4-generic");
    static final Enum VIDEO_NV = Enum.forString("video/nv");
    /**
     * Video variant of "parityfec", code 602.
     */
    static final Enum VIDEO_PARITYFEC = Enum.forString("video/parityfec");
    static final Enum VIDEO_POINTER = Enum.forString("video/pointer");
    static final Enum VIDEO_QUICKTIME = Enum.forString("video/quicktime");
    static final Enum VIDEO_RAW = Enum.forString("video/raw");
    static final Enum VIDEO_VND_FVT = Enum.forString("video/vnd.fvt");
    static final Enum VIDEO_VND_MOTOROLA_VIDEO = Enum.forString("video/vnd.motorola.video");
    static final Enum VIDEO_VND_MOTOROLA_VIDEOP = Enum.forString("video/vnd.motorola.videop");
    static final Enum VIDEO_VND_MPEGURL = Enum.forString("video/vnd.mpegurl");
    static final Enum VIDEO_VND_NOKIA_INTERLEAVED_MULTIMEDIA = Enum.forString("video/vnd.nokia.interleaved-multimedia");
    static final Enum VIDEO_VND_OBJECTVIDEO = Enum.forString("video/vnd.objectvideo");
    static final Enum VIDEO_VND_SEALED_MPEG_1 = Enum.forString("video/vnd.sealed.mpeg1");
    static final Enum VIDEO_VND_SEALED_MPEG_4 = Enum.forString("video/vnd.sealed.mpeg4");
    static final Enum VIDEO_VND_SEALED_SWF = Enum.forString("video/vnd.sealed.swf");
    static final Enum VIDEO_VND_SEALEDMEDIA_SOFTSEAL_MOV = Enum.forString("video/vnd.sealedmedia.softseal.mov");
    /**
     * Last named value, code 616, the highest code in the table. Adding a media type takes a new
     * table entry, a new INT_ pair and a new constant here, all carrying the same string and
     * number.
     */
    static final Enum VIDEO_VND_VIVO = Enum.forString("video/vnd.vivo");
    
    /**
     * These int copies exist because the Enum class's own INT_ fields have no access modifier, so
     * they are visible only inside this package. Fields declared in an interface are implicitly
     * public, so outside code switches on intValue() using these names. Each copies a compile-time
     * constant, so it is itself constant and valid as a case label.
     */
    static final int INT_APPLICATION_CST_ADATA_XML = Enum.INT_APPLICATION_CST_ADATA_XML;
    static final int INT_APPLICATION_EDI_CONSENT = Enum.INT_APPLICATION_EDI_CONSENT;
    static final int INT_APPLICATION_EDI_X_12 = Enum.INT_APPLICATION_EDI_X_12;
    /**
     * 4, for "application/EDIFACT". A case INT_APPLICATION_EDIFACT matches only that exact string.
     */
    static final int INT_APPLICATION_EDIFACT = Enum.INT_APPLICATION_EDIFACT;
    static final int INT_APPLICATION_ACTIVEMESSAGE = Enum.INT_APPLICATION_ACTIVEMESSAGE;
    static final int INT_APPLICATION_ANDREW_INSET = Enum.INT_APPLICATION_ANDREW_INSET;
    static final int INT_APPLICATION_APPLEFILE = Enum.INT_APPLICATION_APPLEFILE;
    static final int INT_APPLICATION_ATOMICMAIL = Enum.INT_APPLICATION_ATOMICMAIL;
    static final int INT_APPLICATION_BATCH_SMTP = Enum.INT_APPLICATION_BATCH_SMTP;
    static final int INT_APPLICATION_BEEP_XML = Enum.INT_APPLICATION_BEEP_XML;
    static final int INT_APPLICATION_CALS_1840 = Enum.INT_APPLICATION_CALS_1840;
    static final int INT_APPLICATION_CNRP_XML = Enum.INT_APPLICATION_CNRP_XML;
    static final int INT_APPLICATION_COMMONGROUND = Enum.INT_APPLICATION_COMMONGROUND;
    static final int INT_APPLICATION_CPL_XML = Enum.INT_APPLICATION_CPL_XML;
    static final int INT_APPLICATION_CSTA_XML = Enum.INT_APPLICATION_CSTA_XML;
    static final int INT_APPLICATION_CYBERCASH = Enum.INT_APPLICATION_CYBERCASH;
    static final int INT_APPLICATION_DCA_RFT = Enum.INT_APPLICATION_DCA_RFT;
    static final int INT_APPLICATION_DEC_DX = Enum.INT_APPLICATION_DEC_DX;
    static final int INT_APPLICATION_DIALOG_INFO_XML = Enum.INT_APPLICATION_DIALOG_INFO_XML;
    static final int INT_APPLICATION_DICOM = Enum.INT_APPLICATION_DICOM;
    static final int INT_APPLICATION_DNS = Enum.INT_APPLICATION_DNS;
    static final int INT_APPLICATION_DVCS = Enum.INT_APPLICATION_DVCS;
    static final int INT_APPLICATION_EPP_XML = Enum.INT_APPLICATION_EPP_XML;
    static final int INT_APPLICATION_ESHOP = Enum.INT_APPLICATION_ESHOP;
    static final int INT_APPLICATION_FITS = Enum.INT_APPLICATION_FITS;
    static final int INT_APPLICATION_FONT_TDPFR = Enum.INT_APPLICATION_FONT_TDPFR;
    static final int INT_APPLICATION_HTTP = Enum.INT_APPLICATION_HTTP;
    static final int INT_APPLICATION_HYPERSTUDIO = Enum.INT_APPLICATION_HYPERSTUDIO;
    static final int INT_APPLICATION_IGES = Enum.INT_APPLICATION_IGES;
    static final int INT_APPLICATION_IM_ISCOMPOSING_XML = Enum.INT_APPLICATION_IM_ISCOMPOSING_XML;
    static final int INT_APPLICATION_INDEX = Enum.INT_APPLICATION_INDEX;
    static final int INT_APPLICATION_INDEX_CMD = Enum.INT_APPLICATION_INDEX_CMD;
    static final int INT_APPLICATION_INDEX_OBJ = Enum.INT_APPLICATION_INDEX_OBJ;
    static final int INT_APPLICATION_INDEX_RESPONSE = Enum.INT_APPLICATION_INDEX_RESPONSE;
    static final int INT_APPLICATION_INDEX_VND = Enum.INT_APPLICATION_INDEX_VND;
    static final int INT_APPLICATION_IOTP = Enum.INT_APPLICATION_IOTP;
    static final int INT_APPLICATION_IPP = Enum.INT_APPLICATION_IPP;
    static final int INT_APPLICATION_ISUP = Enum.INT_APPLICATION_ISUP;
    static final int INT_APPLICATION_KPML_REQUEST_XML = Enum.INT_APPLICATION_KPML_REQUEST_XML;
    static final int INT_APPLICATION_KPML_RESPONSE_XML = Enum.INT_APPLICATION_KPML_RESPONSE_XML;
    static final int INT_APPLICATION_MAC_BINHEX_40 = Enum.INT_APPLICATION_MAC_BINHEX_40;
    static final int INT_APPLICATION_MACWRITEII = Enum.INT_APPLICATION_MACWRITEII;
    static final int INT_APPLICATION_MARC = Enum.INT_APPLICATION_MARC;
    static final int INT_APPLICATION_MATHEMATICA = Enum.INT_APPLICATION_MATHEMATICA;
    static final int INT_APPLICATION_MBOX = Enum.INT_APPLICATION_MBOX;
    static final int INT_APPLICATION_MIKEY = Enum.INT_APPLICATION_MIKEY;
    static final int INT_APPLICATION_MPEG_4_GENERIC = Enum.INT_APPLICATION_MPEG_4_GENERIC;
    static final int INT_APPLICATION_MSWORD = Enum.INT_APPLICATION_MSWORD;
    static final int INT_APPLICATION_NEWS_MESSAGE_ID = Enum.INT_APPLICATION_NEWS_MESSAGE_ID;
    static final int INT_APPLICATION_NEWS_TRANSMISSION = Enum.INT_APPLICATION_NEWS_TRANSMISSION;
    static final int INT_APPLICATION_OCSP_REQUEST = Enum.INT_APPLICATION_OCSP_REQUEST;
    static final int INT_APPLICATION_OCSP_RESPONSE = Enum.INT_APPLICATION_OCSP_RESPONSE;
    /**
     * 53, equal to APPLICATION_OCTET_STREAM.intValue().
     */
    static final int INT_APPLICATION_OCTET_STREAM = Enum.INT_APPLICATION_OCTET_STREAM;
    static final int INT_APPLICATION_ODA = Enum.INT_APPLICATION_ODA;
    static final int INT_APPLICATION_OGG = Enum.INT_APPLICATION_OGG;
    static final int INT_APPLICATION_PARITYFEC = Enum.INT_APPLICATION_PARITYFEC;
    /**
     * Worked example: in switch (((Enum) v.enumValue()).intValue()), case INT_APPLICATION_PDF is
     * taken exactly when the value is "application/pdf", because both sides are 57.
     */
    static final int INT_APPLICATION_PDF = Enum.INT_APPLICATION_PDF;
    static final int INT_APPLICATION_PGP_ENCRYPTED = Enum.INT_APPLICATION_PGP_ENCRYPTED;
    static final int INT_APPLICATION_PGP_KEYS = Enum.INT_APPLICATION_PGP_KEYS;
    static final int INT_APPLICATION_PGP_SIGNATURE = Enum.INT_APPLICATION_PGP_SIGNATURE;
    static final int INT_APPLICATION_PIDF_XML = Enum.INT_APPLICATION_PIDF_XML;
    /**
     * 62, and the next mirror is 63. Numbers follow table order, not the digits inside the names.
     */
    static final int INT_APPLICATION_PKCS_10 = Enum.INT_APPLICATION_PKCS_10;
    static final int INT_APPLICATION_PKCS_7_MIME = Enum.INT_APPLICATION_PKCS_7_MIME;
    static final int INT_APPLICATION_PKCS_7_SIGNATURE = Enum.INT_APPLICATION_PKCS_7_SIGNATURE;
    static final int INT_APPLICATION_PKIX_CERT = Enum.INT_APPLICATION_PKIX_CERT;
    static final int INT_APPLICATION_PKIX_CRL = Enum.INT_APPLICATION_PKIX_CRL;
    static final int INT_APPLICATION_PKIX_PKIPATH = Enum.INT_APPLICATION_PKIX_PKIPATH;
    static final int INT_APPLICATION_PKIXCMP = Enum.INT_APPLICATION_PKIXCMP;
    static final int INT_APPLICATION_POSTSCRIPT = Enum.INT_APPLICATION_POSTSCRIPT;
    static final int INT_APPLICATION_PRS_ALVESTRAND_TITRAX_SHEET = Enum.INT_APPLICATION_PRS_ALVESTRAND_TITRAX_SHEET;
    static final int INT_APPLICATION_PRS_CWW = Enum.INT_APPLICATION_PRS_CWW;
    static final int INT_APPLICATION_PRS_NPREND = Enum.INT_APPLICATION_PRS_NPREND;
    static final int INT_APPLICATION_PRS_PLUCKER = Enum.INT_APPLICATION_PRS_PLUCKER;
    static final int INT_APPLICATION_QSIG = Enum.INT_APPLICATION_QSIG;
    static final int INT_APPLICATION_RDF_XML = Enum.INT_APPLICATION_RDF_XML;
    static final int INT_APPLICATION_REGINFO_XML = Enum.INT_APPLICATION_REGINFO_XML;
    static final int INT_APPLICATION_REMOTE_PRINTING = Enum.INT_APPLICATION_REMOTE_PRINTING;
    static final int INT_APPLICATION_RESOURCE_LISTS_XML = Enum.INT_APPLICATION_RESOURCE_LISTS_XML;
    static final int INT_APPLICATION_RISCOS = Enum.INT_APPLICATION_RISCOS;
    static final int INT_APPLICATION_RLS_SERVICES_XML = Enum.INT_APPLICATION_RLS_SERVICES_XML;
    /**
     * 81, while INT_TEXT_RTF is 554. Look-alike subtypes under different top-level types always
     * have separate codes.
     */
    static final int INT_APPLICATION_RTF = Enum.INT_APPLICATION_RTF;
    static final int INT_APPLICATION_SAMLASSERTION_XML = Enum.INT_APPLICATION_SAMLASSERTION_XML;
    static final int INT_APPLICATION_SAMLMETADATA_XML = Enum.INT_APPLICATION_SAMLMETADATA_XML;
    static final int INT_APPLICATION_SBML_XML = Enum.INT_APPLICATION_SBML_XML;
    static final int INT_APPLICATION_SDP = Enum.INT_APPLICATION_SDP;
    static final int INT_APPLICATION_SET_PAYMENT = Enum.INT_APPLICATION_SET_PAYMENT;
    static final int INT_APPLICATION_SET_PAYMENT_INITIATION = Enum.INT_APPLICATION_SET_PAYMENT_INITIATION;
    static final int INT_APPLICATION_SET_REGISTRATION = Enum.INT_APPLICATION_SET_REGISTRATION;
    static final int INT_APPLICATION_SET_REGISTRATION_INITIATION = Enum.INT_APPLICATION_SET_REGISTRATION_INITIATION;
    static final int INT_APPLICATION_SGML = Enum.INT_APPLICATION_SGML;
    static final int INT_APPLICATION_SGML_OPEN_CATALOG = Enum.INT_APPLICATION_SGML_OPEN_CATALOG;
    static final int INT_APPLICATION_SHF_XML = Enum.INT_APPLICATION_SHF_XML;
    static final int INT_APPLICATION_SIEVE = Enum.INT_APPLICATION_SIEVE;
    static final int INT_APPLICATION_SIMPLE_FILTER_XML = Enum.INT_APPLICATION_SIMPLE_FILTER_XML;
    static final int INT_APPLICATION_SIMPLE_MESSAGE_SUMMARY = Enum.INT_APPLICATION_SIMPLE_MESSAGE_SUMMARY;
    static final int INT_APPLICATION_SLATE = Enum.INT_APPLICATION_SLATE;
    /**
     * 97, for "application/soap+xml".
     */
    static final int INT_APPLICATION_SOAP_XML = Enum.INT_APPLICATION_SOAP_XML;
    static final int INT_APPLICATION_SPIRITS_EVENT_XML = Enum.INT_APPLICATION_SPIRITS_EVENT_XML;
    static final int INT_APPLICATION_TIMESTAMP_QUERY = Enum.INT_APPLICATION_TIMESTAMP_QUERY;
    static final int INT_APPLICATION_TIMESTAMP_REPLY = Enum.INT_APPLICATION_TIMESTAMP_REPLY;
    static final int INT_APPLICATION_TVE_TRIGGER = Enum.INT_APPLICATION_TVE_TRIGGER;
    static final int INT_APPLICATION_VEMMI = Enum.INT_APPLICATION_VEMMI;
    static final int INT_APPLICATION_VND_3_M_POST_IT_NOTES = Enum.INT_APPLICATION_VND_3_M_POST_IT_NOTES;
    static final int INT_APPLICATION_VND_3_GPP_PIC_BW_LARGE = Enum.INT_APPLICATION_VND_3_GPP_PIC_BW_LARGE;
    static final int INT_APPLICATION_VND_3_GPP_PIC_BW_SMALL = Enum.INT_APPLICATION_VND_3_GPP_PIC_BW_SMALL;
    static final int INT_APPLICATION_VND_3_GPP_PIC_BW_VAR = Enum.INT_APPLICATION_VND_3_GPP_PIC_BW_VAR;
    static final int INT_APPLICATION_VND_3_GPP_SMS = Enum.INT_APPLICATION_VND_3_GPP_SMS;
    static final int INT_APPLICATION_VND_FLO_GRAPH_IT = Enum.INT_APPLICATION_VND_FLO_GRAPH_IT;
    static final int INT_APPLICATION_VND_KINAR = Enum.INT_APPLICATION_VND_KINAR;
    static final int INT_APPLICATION_VND_MOBIUS_DAF = Enum.INT_APPLICATION_VND_MOBIUS_DAF;
    static final int INT_APPLICATION_VND_MOBIUS_DIS = Enum.INT_APPLICATION_VND_MOBIUS_DIS;
    static final int INT_APPLICATION_VND_MOBIUS_MBK = Enum.INT_APPLICATION_VND_MOBIUS_MBK;
    static final int INT_APPLICATION_VND_MOBIUS_MQY = Enum.INT_APPLICATION_VND_MOBIUS_MQY;
    static final int INT_APPLICATION_VND_MOBIUS_MSL = Enum.INT_APPLICATION_VND_MOBIUS_MSL;
    static final int INT_APPLICATION_VND_MOBIUS_PLC = Enum.INT_APPLICATION_VND_MOBIUS_PLC;
    static final int INT_APPLICATION_VND_MOBIUS_TXF = Enum.INT_APPLICATION_VND_MOBIUS_TXF;
    static final int INT_APPLICATION_VND_QUARK_QUARK_X_PRESS = Enum.INT_APPLICATION_VND_QUARK_QUARK_X_PRESS;
    static final int INT_APPLICATION_VND_REN_LEARN_RLPRINT = Enum.INT_APPLICATION_VND_REN_LEARN_RLPRINT;
    static final int INT_APPLICATION_VND_ACCPAC_SIMPLY_ASO = Enum.INT_APPLICATION_VND_ACCPAC_SIMPLY_ASO;
    static final int INT_APPLICATION_VND_ACCPAC_SIMPLY_IMP = Enum.INT_APPLICATION_VND_ACCPAC_SIMPLY_IMP;
    static final int INT_APPLICATION_VND_ACUCOBOL = Enum.INT_APPLICATION_VND_ACUCOBOL;
    static final int INT_APPLICATION_VND_ACUCORP = Enum.INT_APPLICATION_VND_ACUCORP;
    static final int INT_APPLICATION_VND_ADOBE_XFDF = Enum.INT_APPLICATION_VND_ADOBE_XFDF;
    static final int INT_APPLICATION_VND_AETHER_IMP = Enum.INT_APPLICATION_VND_AETHER_IMP;
    static final int INT_APPLICATION_VND_AMIGA_AMI = Enum.INT_APPLICATION_VND_AMIGA_AMI;
    static final int INT_APPLICATION_VND_ANSER_WEB_CERTIFICATE_ISSUE_INITIATION = Enum.INT_APPLICATION_VND_ANSER_WEB_CERTIFICATE_ISSUE_INITIATION;
    static final int INT_APPLICATION_VND_ANSER_WEB_FUNDS_TRANSFER_INITIATION = Enum.INT_APPLICATION_VND_ANSER_WEB_FUNDS_TRANSFER_INITIATION;
    static final int INT_APPLICATION_VND_AUDIOGRAPH = Enum.INT_APPLICATION_VND_AUDIOGRAPH;
    static final int INT_APPLICATION_VND_BLUEICE_MULTIPASS = Enum.INT_APPLICATION_VND_BLUEICE_MULTIPASS;
    static final int INT_APPLICATION_VND_BMI = Enum.INT_APPLICATION_VND_BMI;
    static final int INT_APPLICATION_VND_BUSINESSOBJECTS = Enum.INT_APPLICATION_VND_BUSINESSOBJECTS;
    static final int INT_APPLICATION_VND_CANON_CPDL = Enum.INT_APPLICATION_VND_CANON_CPDL;
    static final int INT_APPLICATION_VND_CANON_LIPS = Enum.INT_APPLICATION_VND_CANON_LIPS;
    static final int INT_APPLICATION_VND_CINDERELLA = Enum.INT_APPLICATION_VND_CINDERELLA;
    static final int INT_APPLICATION_VND_CLAYMORE = Enum.INT_APPLICATION_VND_CLAYMORE;
    static final int INT_APPLICATION_VND_COMMERCE_BATTELLE = Enum.INT_APPLICATION_VND_COMMERCE_BATTELLE;
    static final int INT_APPLICATION_VND_COMMONSPACE = Enum.INT_APPLICATION_VND_COMMONSPACE;
    static final int INT_APPLICATION_VND_CONTACT_CMSG = Enum.INT_APPLICATION_VND_CONTACT_CMSG;
    static final int INT_APPLICATION_VND_COSMOCALLER = Enum.INT_APPLICATION_VND_COSMOCALLER;
    static final int INT_APPLICATION_VND_CRITICALTOOLS_WBS_XML = Enum.INT_APPLICATION_VND_CRITICALTOOLS_WBS_XML;
    static final int INT_APPLICATION_VND_CTC_POSML = Enum.INT_APPLICATION_VND_CTC_POSML;
    static final int INT_APPLICATION_VND_CUPS_POSTSCRIPT = Enum.INT_APPLICATION_VND_CUPS_POSTSCRIPT;
    static final int INT_APPLICATION_VND_CUPS_RASTER = Enum.INT_APPLICATION_VND_CUPS_RASTER;
    static final int INT_APPLICATION_VND_CUPS_RAW = Enum.INT_APPLICATION_VND_CUPS_RAW;
    static final int INT_APPLICATION_VND_CURL = Enum.INT_APPLICATION_VND_CURL;
    static final int INT_APPLICATION_VND_CYBANK = Enum.INT_APPLICATION_VND_CYBANK;
    static final int INT_APPLICATION_VND_DATA_VISION_RDZ = Enum.INT_APPLICATION_VND_DATA_VISION_RDZ;
    static final int INT_APPLICATION_VND_DNA = Enum.INT_APPLICATION_VND_DNA;
    static final int INT_APPLICATION_VND_DPGRAPH = Enum.INT_APPLICATION_VND_DPGRAPH;
    static final int INT_APPLICATION_VND_DREAMFACTORY = Enum.INT_APPLICATION_VND_DREAMFACTORY;
    static final int INT_APPLICATION_VND_DXR = Enum.INT_APPLICATION_VND_DXR;
    static final int INT_APPLICATION_VND_ECDIS_UPDATE = Enum.INT_APPLICATION_VND_ECDIS_UPDATE;
    static final int INT_APPLICATION_VND_ECOWIN_CHART = Enum.INT_APPLICATION_VND_ECOWIN_CHART;
    static final int INT_APPLICATION_VND_ECOWIN_FILEREQUEST = Enum.INT_APPLICATION_VND_ECOWIN_FILEREQUEST;
    static final int INT_APPLICATION_VND_ECOWIN_FILEUPDATE = Enum.INT_APPLICATION_VND_ECOWIN_FILEUPDATE;
    static final int INT_APPLICATION_VND_ECOWIN_SERIES = Enum.INT_APPLICATION_VND_ECOWIN_SERIES;
    static final int INT_APPLICATION_VND_ECOWIN_SERIESREQUEST = Enum.INT_APPLICATION_VND_ECOWIN_SERIESREQUEST;
    static final int INT_APPLICATION_VND_ECOWIN_SERIESUPDATE = Enum.INT_APPLICATION_VND_ECOWIN_SERIESUPDATE;
    static final int INT_APPLICATION_VND_ENLIVEN = Enum.INT_APPLICATION_VND_ENLIVEN;
    static final int INT_APPLICATION_VND_EPSON_ESF = Enum.INT_APPLICATION_VND_EPSON_ESF;
    static final int INT_APPLICATION_VND_EPSON_MSF = Enum.INT_APPLICATION_VND_EPSON_MSF;
    static final int INT_APPLICATION_VND_EPSON_QUICKANIME = Enum.INT_APPLICATION_VND_EPSON_QUICKANIME;
    static final int INT_APPLICATION_VND_EPSON_SALT = Enum.INT_APPLICATION_VND_EPSON_SALT;
    static final int INT_APPLICATION_VND_EPSON_SSF = Enum.INT_APPLICATION_VND_EPSON_SSF;
    static final int INT_APPLICATION_VND_ERICSSON_QUICKCALL = Enum.INT_APPLICATION_VND_ERICSSON_QUICKCALL;
    static final int INT_APPLICATION_VND_EUDORA_DATA = Enum.INT_APPLICATION_VND_EUDORA_DATA;
    static final int INT_APPLICATION_VND_FDF = Enum.INT_APPLICATION_VND_FDF;
    static final int INT_APPLICATION_VND_FFSNS = Enum.INT_APPLICATION_VND_FFSNS;
    static final int INT_APPLICATION_VND_FINTS = Enum.INT_APPLICATION_VND_FINTS;
    static final int INT_APPLICATION_VND_FRAMEMAKER = Enum.INT_APPLICATION_VND_FRAMEMAKER;
    static final int INT_APPLICATION_VND_FSC_WEBLAUNCH = Enum.INT_APPLICATION_VND_FSC_WEBLAUNCH;
    static final int INT_APPLICATION_VND_FUJITSU_OASYS = Enum.INT_APPLICATION_VND_FUJITSU_OASYS;
    static final int INT_APPLICATION_VND_FUJITSU_OASYS_2 = Enum.INT_APPLICATION_VND_FUJITSU_OASYS_2;
    static final int INT_APPLICATION_VND_FUJITSU_OASYS_3 = Enum.INT_APPLICATION_VND_FUJITSU_OASYS_3;
    static final int INT_APPLICATION_VND_FUJITSU_OASYSGP = Enum.INT_APPLICATION_VND_FUJITSU_OASYSGP;
    static final int INT_APPLICATION_VND_FUJITSU_OASYSPRS = Enum.INT_APPLICATION_VND_FUJITSU_OASYSPRS;
    static final int INT_APPLICATION_VND_FUJIXEROX_DDD = Enum.INT_APPLICATION_VND_FUJIXEROX_DDD;
    static final int INT_APPLICATION_VND_FUJIXEROX_DOCUWORKS = Enum.INT_APPLICATION_VND_FUJIXEROX_DOCUWORKS;
    static final int INT_APPLICATION_VND_FUJIXEROX_DOCUWORKS_BINDER = Enum.INT_APPLICATION_VND_FUJIXEROX_DOCUWORKS_BINDER;
    static final int INT_APPLICATION_VND_FUT_MISNET = Enum.INT_APPLICATION_VND_FUT_MISNET;
    static final int INT_APPLICATION_VND_GENOMATIX_TUXEDO = Enum.INT_APPLICATION_VND_GENOMATIX_TUXEDO;
    static final int INT_APPLICATION_VND_GRAFEQ = Enum.INT_APPLICATION_VND_GRAFEQ;
    static final int INT_APPLICATION_VND_GROOVE_ACCOUNT = Enum.INT_APPLICATION_VND_GROOVE_ACCOUNT;
    static final int INT_APPLICATION_VND_GROOVE_HELP = Enum.INT_APPLICATION_VND_GROOVE_HELP;
    static final int INT_APPLICATION_VND_GROOVE_IDENTITY_MESSAGE = Enum.INT_APPLICATION_VND_GROOVE_IDENTITY_MESSAGE;
    static final int INT_APPLICATION_VND_GROOVE_INJECTOR = Enum.INT_APPLICATION_VND_GROOVE_INJECTOR;
    static final int INT_APPLICATION_VND_GROOVE_TOOL_MESSAGE = Enum.INT_APPLICATION_VND_GROOVE_TOOL_MESSAGE;
    static final int INT_APPLICATION_VND_GROOVE_TOOL_TEMPLATE = Enum.INT_APPLICATION_VND_GROOVE_TOOL_TEMPLATE;
    static final int INT_APPLICATION_VND_GROOVE_VCARD = Enum.INT_APPLICATION_VND_GROOVE_VCARD;
    static final int INT_APPLICATION_VND_HBCI = Enum.INT_APPLICATION_VND_HBCI;
    static final int INT_APPLICATION_VND_HCL_BIREPORTS = Enum.INT_APPLICATION_VND_HCL_BIREPORTS;
    static final int INT_APPLICATION_VND_HHE_LESSON_PLAYER = Enum.INT_APPLICATION_VND_HHE_LESSON_PLAYER;
    static final int INT_APPLICATION_VND_HP_HPGL = Enum.INT_APPLICATION_VND_HP_HPGL;
    static final int INT_APPLICATION_VND_HP_PCL = Enum.INT_APPLICATION_VND_HP_PCL;
    static final int INT_APPLICATION_VND_HP_PCLXL = Enum.INT_APPLICATION_VND_HP_PCLXL;
    static final int INT_APPLICATION_VND_HP_HPID = Enum.INT_APPLICATION_VND_HP_HPID;
    static final int INT_APPLICATION_VND_HP_HPS = Enum.INT_APPLICATION_VND_HP_HPS;
    static final int INT_APPLICATION_VND_HTTPHONE = Enum.INT_APPLICATION_VND_HTTPHONE;
    static final int INT_APPLICATION_VND_HZN_3_D_CROSSWORD = Enum.INT_APPLICATION_VND_HZN_3_D_CROSSWORD;
    static final int INT_APPLICATION_VND_IBM_MINI_PAY = Enum.INT_APPLICATION_VND_IBM_MINI_PAY;
    static final int INT_APPLICATION_VND_IBM_AFPLINEDATA = Enum.INT_APPLICATION_VND_IBM_AFPLINEDATA;
    static final int INT_APPLICATION_VND_IBM_ELECTRONIC_MEDIA = Enum.INT_APPLICATION_VND_IBM_ELECTRONIC_MEDIA;
    static final int INT_APPLICATION_VND_IBM_MODCAP = Enum.INT_APPLICATION_VND_IBM_MODCAP;
    static final int INT_APPLICATION_VND_IBM_RIGHTS_MANAGEMENT = Enum.INT_APPLICATION_VND_IBM_RIGHTS_MANAGEMENT;
    static final int INT_APPLICATION_VND_IBM_SECURE_CONTAINER = Enum.INT_APPLICATION_VND_IBM_SECURE_CONTAINER;
    static final int INT_APPLICATION_VND_INFORMIX_VISIONARY = Enum.INT_APPLICATION_VND_INFORMIX_VISIONARY;
    static final int INT_APPLICATION_VND_INTERCON_FORMNET = Enum.INT_APPLICATION_VND_INTERCON_FORMNET;
    static final int INT_APPLICATION_VND_INTERTRUST_DIGIBOX = Enum.INT_APPLICATION_VND_INTERTRUST_DIGIBOX;
    static final int INT_APPLICATION_VND_INTERTRUST_NNCP = Enum.INT_APPLICATION_VND_INTERTRUST_NNCP;
    static final int INT_APPLICATION_VND_INTU_QBO = Enum.INT_APPLICATION_VND_INTU_QBO;
    static final int INT_APPLICATION_VND_INTU_QFX = Enum.INT_APPLICATION_VND_INTU_QFX;
    static final int INT_APPLICATION_VND_IPUNPLUGGED_RCPROFILE = Enum.INT_APPLICATION_VND_IPUNPLUGGED_RCPROFILE;
    static final int INT_APPLICATION_VND_IREPOSITORY_PACKAGE_XML = Enum.INT_APPLICATION_VND_IREPOSITORY_PACKAGE_XML;
    static final int INT_APPLICATION_VND_IS_XPR = Enum.INT_APPLICATION_VND_IS_XPR;
    static final int INT_APPLICATION_VND_JAPANNET_DIRECTORY_SERVICE = Enum.INT_APPLICATION_VND_JAPANNET_DIRECTORY_SERVICE;
    static final int INT_APPLICATION_VND_JAPANNET_JPNSTORE_WAKEUP = Enum.INT_APPLICATION_VND_JAPANNET_JPNSTORE_WAKEUP;
    static final int INT_APPLICATION_VND_JAPANNET_PAYMENT_WAKEUP = Enum.INT_APPLICATION_VND_JAPANNET_PAYMENT_WAKEUP;
    static final int INT_APPLICATION_VND_JAPANNET_REGISTRATION = Enum.INT_APPLICATION_VND_JAPANNET_REGISTRATION;
    static final int INT_APPLICATION_VND_JAPANNET_REGISTRATION_WAKEUP = Enum.INT_APPLICATION_VND_JAPANNET_REGISTRATION_WAKEUP;
    static final int INT_APPLICATION_VND_JAPANNET_SETSTORE_WAKEUP = Enum.INT_APPLICATION_VND_JAPANNET_SETSTORE_WAKEUP;
    static final int INT_APPLICATION_VND_JAPANNET_VERIFICATION = Enum.INT_APPLICATION_VND_JAPANNET_VERIFICATION;
    static final int INT_APPLICATION_VND_JAPANNET_VERIFICATION_WAKEUP = Enum.INT_APPLICATION_VND_JAPANNET_VERIFICATION_WAKEUP;
    static final int INT_APPLICATION_VND_JISP = Enum.INT_APPLICATION_VND_JISP;
    static final int INT_APPLICATION_VND_KDE_KARBON = Enum.INT_APPLICATION_VND_KDE_KARBON;
    static final int INT_APPLICATION_VND_KDE_KCHART = Enum.INT_APPLICATION_VND_KDE_KCHART;
    static final int INT_APPLICATION_VND_KDE_KFORMULA = Enum.INT_APPLICATION_VND_KDE_KFORMULA;
    static final int INT_APPLICATION_VND_KDE_KIVIO = Enum.INT_APPLICATION_VND_KDE_KIVIO;
    static final int INT_APPLICATION_VND_KDE_KONTOUR = Enum.INT_APPLICATION_VND_KDE_KONTOUR;
    static final int INT_APPLICATION_VND_KDE_KPRESENTER = Enum.INT_APPLICATION_VND_KDE_KPRESENTER;
    static final int INT_APPLICATION_VND_KDE_KSPREAD = Enum.INT_APPLICATION_VND_KDE_KSPREAD;
    static final int INT_APPLICATION_VND_KDE_KWORD = Enum.INT_APPLICATION_VND_KDE_KWORD;
    static final int INT_APPLICATION_VND_KENAMEAAPP = Enum.INT_APPLICATION_VND_KENAMEAAPP;
    static final int INT_APPLICATION_VND_KIDSPIRATION = Enum.INT_APPLICATION_VND_KIDSPIRATION;
    static final int INT_APPLICATION_VND_KOAN = Enum.INT_APPLICATION_VND_KOAN;
    static final int INT_APPLICATION_VND_LIBERTY_REQUEST_XML = Enum.INT_APPLICATION_VND_LIBERTY_REQUEST_XML;
    static final int INT_APPLICATION_VND_LLAMAGRAPHICS_LIFE_BALANCE_DESKTOP = Enum.INT_APPLICATION_VND_LLAMAGRAPHICS_LIFE_BALANCE_DESKTOP;
    static final int INT_APPLICATION_VND_LLAMAGRAPHICS_LIFE_BALANCE_EXCHANGE_XML = Enum.INT_APPLICATION_VND_LLAMAGRAPHICS_LIFE_BALANCE_EXCHANGE_XML;
    static final int INT_APPLICATION_VND_LOTUS_1_2_3 = Enum.INT_APPLICATION_VND_LOTUS_1_2_3;
    static final int INT_APPLICATION_VND_LOTUS_APPROACH = Enum.INT_APPLICATION_VND_LOTUS_APPROACH;
    static final int INT_APPLICATION_VND_LOTUS_FREELANCE = Enum.INT_APPLICATION_VND_LOTUS_FREELANCE;
    static final int INT_APPLICATION_VND_LOTUS_NOTES = Enum.INT_APPLICATION_VND_LOTUS_NOTES;
    static final int INT_APPLICATION_VND_LOTUS_ORGANIZER = Enum.INT_APPLICATION_VND_LOTUS_ORGANIZER;
    static final int INT_APPLICATION_VND_LOTUS_SCREENCAM = Enum.INT_APPLICATION_VND_LOTUS_SCREENCAM;
    static final int INT_APPLICATION_VND_LOTUS_WORDPRO = Enum.INT_APPLICATION_VND_LOTUS_WORDPRO;
    static final int INT_APPLICATION_VND_MCD = Enum.INT_APPLICATION_VND_MCD;
    static final int INT_APPLICATION_VND_MEDIASTATION_CDKEY = Enum.INT_APPLICATION_VND_MEDIASTATION_CDKEY;
    static final int INT_APPLICATION_VND_MERIDIAN_SLINGSHOT = Enum.INT_APPLICATION_VND_MERIDIAN_SLINGSHOT;
    static final int INT_APPLICATION_VND_MFMP = Enum.INT_APPLICATION_VND_MFMP;
    static final int INT_APPLICATION_VND_MICROGRAFX_FLO = Enum.INT_APPLICATION_VND_MICROGRAFX_FLO;
    static final int INT_APPLICATION_VND_MICROGRAFX_IGX = Enum.INT_APPLICATION_VND_MICROGRAFX_IGX;
    static final int INT_APPLICATION_VND_MIF = Enum.INT_APPLICATION_VND_MIF;
    static final int INT_APPLICATION_VND_MINISOFT_HP_3000_SAVE = Enum.INT_APPLICATION_VND_MINISOFT_HP_3000_SAVE;
    static final int INT_APPLICATION_VND_MITSUBISHI_MISTY_GUARD_TRUSTWEB = Enum.INT_APPLICATION_VND_MITSUBISHI_MISTY_GUARD_TRUSTWEB;
    static final int INT_APPLICATION_VND_MOPHUN_APPLICATION = Enum.INT_APPLICATION_VND_MOPHUN_APPLICATION;
    static final int INT_APPLICATION_VND_MOPHUN_CERTIFICATE = Enum.INT_APPLICATION_VND_MOPHUN_CERTIFICATE;
    static final int INT_APPLICATION_VND_MOTOROLA_FLEXSUITE = Enum.INT_APPLICATION_VND_MOTOROLA_FLEXSUITE;
    static final int INT_APPLICATION_VND_MOTOROLA_FLEXSUITE_ADSI = Enum.INT_APPLICATION_VND_MOTOROLA_FLEXSUITE_ADSI;
    static final int INT_APPLICATION_VND_MOTOROLA_FLEXSUITE_FIS = Enum.INT_APPLICATION_VND_MOTOROLA_FLEXSUITE_FIS;
    static final int INT_APPLICATION_VND_MOTOROLA_FLEXSUITE_GOTAP = Enum.INT_APPLICATION_VND_MOTOROLA_FLEXSUITE_GOTAP;
    static final int INT_APPLICATION_VND_MOTOROLA_FLEXSUITE_KMR = Enum.INT_APPLICATION_VND_MOTOROLA_FLEXSUITE_KMR;
    static final int INT_APPLICATION_VND_MOTOROLA_FLEXSUITE_TTC = Enum.INT_APPLICATION_VND_MOTOROLA_FLEXSUITE_TTC;
    static final int INT_APPLICATION_VND_MOTOROLA_FLEXSUITE_WEM = Enum.INT_APPLICATION_VND_MOTOROLA_FLEXSUITE_WEM;
    static final int INT_APPLICATION_VND_MOZILLA_XUL_XML = Enum.INT_APPLICATION_VND_MOZILLA_XUL_XML;
    static final int INT_APPLICATION_VND_MS_ARTGALRY = Enum.INT_APPLICATION_VND_MS_ARTGALRY;
    static final int INT_APPLICATION_VND_MS_ASF = Enum.INT_APPLICATION_VND_MS_ASF;
    static final int INT_APPLICATION_VND_MS_EXCEL = Enum.INT_APPLICATION_VND_MS_EXCEL;
    static final int INT_APPLICATION_VND_MS_LRM = Enum.INT_APPLICATION_VND_MS_LRM;
    static final int INT_APPLICATION_VND_MS_POWERPOINT = Enum.INT_APPLICATION_VND_MS_POWERPOINT;
    static final int INT_APPLICATION_VND_MS_PROJECT = Enum.INT_APPLICATION_VND_MS_PROJECT;
    static final int INT_APPLICATION_VND_MS_TNEF = Enum.INT_APPLICATION_VND_MS_TNEF;
    static final int INT_APPLICATION_VND_MS_WORKS = Enum.INT_APPLICATION_VND_MS_WORKS;
    static final int INT_APPLICATION_VND_MS_WPL = Enum.INT_APPLICATION_VND_MS_WPL;
    static final int INT_APPLICATION_VND_MSEQ = Enum.INT_APPLICATION_VND_MSEQ;
    static final int INT_APPLICATION_VND_MSIGN = Enum.INT_APPLICATION_VND_MSIGN;
    static final int INT_APPLICATION_VND_MUSIC_NIFF = Enum.INT_APPLICATION_VND_MUSIC_NIFF;
    static final int INT_APPLICATION_VND_MUSICIAN = Enum.INT_APPLICATION_VND_MUSICIAN;
    static final int INT_APPLICATION_VND_NERVANA = Enum.INT_APPLICATION_VND_NERVANA;
    static final int INT_APPLICATION_VND_NETFPX = Enum.INT_APPLICATION_VND_NETFPX;
    static final int INT_APPLICATION_VND_NOBLENET_DIRECTORY = Enum.INT_APPLICATION_VND_NOBLENET_DIRECTORY;
    static final int INT_APPLICATION_VND_NOBLENET_SEALER = Enum.INT_APPLICATION_VND_NOBLENET_SEALER;
    static final int INT_APPLICATION_VND_NOBLENET_WEB = Enum.INT_APPLICATION_VND_NOBLENET_WEB;
    static final int INT_APPLICATION_VND_NOKIA_LANDMARK_WBXML = Enum.INT_APPLICATION_VND_NOKIA_LANDMARK_WBXML;
    static final int INT_APPLICATION_VND_NOKIA_LANDMARK_XML = Enum.INT_APPLICATION_VND_NOKIA_LANDMARK_XML;
    static final int INT_APPLICATION_VND_NOKIA_LANDMARKCOLLECTION_XML = Enum.INT_APPLICATION_VND_NOKIA_LANDMARKCOLLECTION_XML;
    static final int INT_APPLICATION_VND_NOKIA_RADIO_PRESET = Enum.INT_APPLICATION_VND_NOKIA_RADIO_PRESET;
    static final int INT_APPLICATION_VND_NOKIA_RADIO_PRESETS = Enum.INT_APPLICATION_VND_NOKIA_RADIO_PRESETS;
    static final int INT_APPLICATION_VND_NOVADIGM_EDM = Enum.INT_APPLICATION_VND_NOVADIGM_EDM;
    static final int INT_APPLICATION_VND_NOVADIGM_EDX = Enum.INT_APPLICATION_VND_NOVADIGM_EDX;
    static final int INT_APPLICATION_VND_NOVADIGM_EXT = Enum.INT_APPLICATION_VND_NOVADIGM_EXT;
    static final int INT_APPLICATION_VND_OBN = Enum.INT_APPLICATION_VND_OBN;
    static final int INT_APPLICATION_VND_OMADS_EMAIL_XML = Enum.INT_APPLICATION_VND_OMADS_EMAIL_XML;
    static final int INT_APPLICATION_VND_OMADS_FILE_XML = Enum.INT_APPLICATION_VND_OMADS_FILE_XML;
    static final int INT_APPLICATION_VND_OMADS_FOLDER_XML = Enum.INT_APPLICATION_VND_OMADS_FOLDER_XML;
    static final int INT_APPLICATION_VND_OSA_NETDEPLOY = Enum.INT_APPLICATION_VND_OSA_NETDEPLOY;
    static final int INT_APPLICATION_VND_PALM = Enum.INT_APPLICATION_VND_PALM;
    static final int INT_APPLICATION_VND_PAOS_XML = Enum.INT_APPLICATION_VND_PAOS_XML;
    static final int INT_APPLICATION_VND_PG_FORMAT = Enum.INT_APPLICATION_VND_PG_FORMAT;
    static final int INT_APPLICATION_VND_PG_OSASLI = Enum.INT_APPLICATION_VND_PG_OSASLI;
    static final int INT_APPLICATION_VND_PICSEL = Enum.INT_APPLICATION_VND_PICSEL;
    static final int INT_APPLICATION_VND_POWERBUILDER_6 = Enum.INT_APPLICATION_VND_POWERBUILDER_6;
    static final int INT_APPLICATION_VND_POWERBUILDER_6_S = Enum.INT_APPLICATION_VND_POWERBUILDER_6_S;
    static final int INT_APPLICATION_VND_POWERBUILDER_7 = Enum.INT_APPLICATION_VND_POWERBUILDER_7;
    static final int INT_APPLICATION_VND_POWERBUILDER_7_S = Enum.INT_APPLICATION_VND_POWERBUILDER_7_S;
    static final int INT_APPLICATION_VND_POWERBUILDER_75 = Enum.INT_APPLICATION_VND_POWERBUILDER_75;
    static final int INT_APPLICATION_VND_POWERBUILDER_75_S = Enum.INT_APPLICATION_VND_POWERBUILDER_75_S;
    static final int INT_APPLICATION_VND_PREVIEWSYSTEMS_BOX = Enum.INT_APPLICATION_VND_PREVIEWSYSTEMS_BOX;
    static final int INT_APPLICATION_VND_PUBLISHARE_DELTA_TREE = Enum.INT_APPLICATION_VND_PUBLISHARE_DELTA_TREE;
    static final int INT_APPLICATION_VND_PVI_PTID_1 = Enum.INT_APPLICATION_VND_PVI_PTID_1;
    static final int INT_APPLICATION_VND_PWG_MULTIPLEXED = Enum.INT_APPLICATION_VND_PWG_MULTIPLEXED;
    static final int INT_APPLICATION_VND_PWG_XHTML_PRINT_XML = Enum.INT_APPLICATION_VND_PWG_XHTML_PRINT_XML;
    static final int INT_APPLICATION_VND_RAPID = Enum.INT_APPLICATION_VND_RAPID;
    static final int INT_APPLICATION_VND_S_3_SMS = Enum.INT_APPLICATION_VND_S_3_SMS;
    static final int INT_APPLICATION_VND_SEALED_DOC = Enum.INT_APPLICATION_VND_SEALED_DOC;
    static final int INT_APPLICATION_VND_SEALED_EML = Enum.INT_APPLICATION_VND_SEALED_EML;
    static final int INT_APPLICATION_VND_SEALED_MHT = Enum.INT_APPLICATION_VND_SEALED_MHT;
    static final int INT_APPLICATION_VND_SEALED_NET = Enum.INT_APPLICATION_VND_SEALED_NET;
    static final int INT_APPLICATION_VND_SEALED_PPT = Enum.INT_APPLICATION_VND_SEALED_PPT;
    static final int INT_APPLICATION_VND_SEALED_XLS = Enum.INT_APPLICATION_VND_SEALED_XLS;
    static final int INT_APPLICATION_VND_SEALEDMEDIA_SOFTSEAL_HTML = Enum.INT_APPLICATION_VND_SEALEDMEDIA_SOFTSEAL_HTML;
    static final int INT_APPLICATION_VND_SEALEDMEDIA_SOFTSEAL_PDF = Enum.INT_APPLICATION_VND_SEALEDMEDIA_SOFTSEAL_PDF;
    static final int INT_APPLICATION_VND_SEEMAIL = Enum.INT_APPLICATION_VND_SEEMAIL;
    static final int INT_APPLICATION_VND_SHANA_INFORMED_FORMDATA = Enum.INT_APPLICATION_VND_SHANA_INFORMED_FORMDATA;
    static final int INT_APPLICATION_VND_SHANA_INFORMED_FORMTEMPLATE = Enum.INT_APPLICATION_VND_SHANA_INFORMED_FORMTEMPLATE;
    static final int INT_APPLICATION_VND_SHANA_INFORMED_INTERCHANGE = Enum.INT_APPLICATION_VND_SHANA_INFORMED_INTERCHANGE;
    static final int INT_APPLICATION_VND_SHANA_INFORMED_PACKAGE = Enum.INT_APPLICATION_VND_SHANA_INFORMED_PACKAGE;
    static final int INT_APPLICATION_VND_SMAF = Enum.INT_APPLICATION_VND_SMAF;
    static final int INT_APPLICATION_VND_SSS_COD = Enum.INT_APPLICATION_VND_SSS_COD;
    static final int INT_APPLICATION_VND_SSS_DTF = Enum.INT_APPLICATION_VND_SSS_DTF;
    static final int INT_APPLICATION_VND_SSS_NTF = Enum.INT_APPLICATION_VND_SSS_NTF;
    static final int INT_APPLICATION_VND_STREET_STREAM = Enum.INT_APPLICATION_VND_STREET_STREAM;
    static final int INT_APPLICATION_VND_SUS_CALENDAR = Enum.INT_APPLICATION_VND_SUS_CALENDAR;
    static final int INT_APPLICATION_VND_SVD = Enum.INT_APPLICATION_VND_SVD;
    static final int INT_APPLICATION_VND_SWIFTVIEW_ICS = Enum.INT_APPLICATION_VND_SWIFTVIEW_ICS;
    static final int INT_APPLICATION_VND_SYNCML_XML = Enum.INT_APPLICATION_VND_SYNCML_XML;
    static final int INT_APPLICATION_VND_SYNCML_DS_NOTIFICATION = Enum.INT_APPLICATION_VND_SYNCML_DS_NOTIFICATION;
    static final int INT_APPLICATION_VND_TRISCAPE_MXS = Enum.INT_APPLICATION_VND_TRISCAPE_MXS;
    static final int INT_APPLICATION_VND_TRUEAPP = Enum.INT_APPLICATION_VND_TRUEAPP;
    static final int INT_APPLICATION_VND_TRUEDOC = Enum.INT_APPLICATION_VND_TRUEDOC;
    static final int INT_APPLICATION_VND_UFDL = Enum.INT_APPLICATION_VND_UFDL;
    static final int INT_APPLICATION_VND_UIQ_THEME = Enum.INT_APPLICATION_VND_UIQ_THEME;
    static final int INT_APPLICATION_VND_UPLANET_ALERT = Enum.INT_APPLICATION_VND_UPLANET_ALERT;
    static final int INT_APPLICATION_VND_UPLANET_ALERT_WBXML = Enum.INT_APPLICATION_VND_UPLANET_ALERT_WBXML;
    static final int INT_APPLICATION_VND_UPLANET_BEARER_CHOICE = Enum.INT_APPLICATION_VND_UPLANET_BEARER_CHOICE;
    static final int INT_APPLICATION_VND_UPLANET_BEARER_CHOICE_WBXML = Enum.INT_APPLICATION_VND_UPLANET_BEARER_CHOICE_WBXML;
    static final int INT_APPLICATION_VND_UPLANET_CACHEOP = Enum.INT_APPLICATION_VND_UPLANET_CACHEOP;
    static final int INT_APPLICATION_VND_UPLANET_CACHEOP_WBXML = Enum.INT_APPLICATION_VND_UPLANET_CACHEOP_WBXML;
    static final int INT_APPLICATION_VND_UPLANET_CHANNEL = Enum.INT_APPLICATION_VND_UPLANET_CHANNEL;
    static final int INT_APPLICATION_VND_UPLANET_CHANNEL_WBXML = Enum.INT_APPLICATION_VND_UPLANET_CHANNEL_WBXML;
    static final int INT_APPLICATION_VND_UPLANET_LIST = Enum.INT_APPLICATION_VND_UPLANET_LIST;
    static final int INT_APPLICATION_VND_UPLANET_LIST_WBXML = Enum.INT_APPLICATION_VND_UPLANET_LIST_WBXML;
    static final int INT_APPLICATION_VND_UPLANET_LISTCMD = Enum.INT_APPLICATION_VND_UPLANET_LISTCMD;
    static final int INT_APPLICATION_VND_UPLANET_LISTCMD_WBXML = Enum.INT_APPLICATION_VND_UPLANET_LISTCMD_WBXML;
    static final int INT_APPLICATION_VND_UPLANET_SIGNAL = Enum.INT_APPLICATION_VND_UPLANET_SIGNAL;
    static final int INT_APPLICATION_VND_VCX = Enum.INT_APPLICATION_VND_VCX;
    static final int INT_APPLICATION_VND_VECTORWORKS = Enum.INT_APPLICATION_VND_VECTORWORKS;
    static final int INT_APPLICATION_VND_VIDSOFT_VIDCONFERENCE = Enum.INT_APPLICATION_VND_VIDSOFT_VIDCONFERENCE;
    static final int INT_APPLICATION_VND_VISIO = Enum.INT_APPLICATION_VND_VISIO;
    static final int INT_APPLICATION_VND_VISIONARY = Enum.INT_APPLICATION_VND_VISIONARY;
    static final int INT_APPLICATION_VND_VIVIDENCE_SCRIPTFILE = Enum.INT_APPLICATION_VND_VIVIDENCE_SCRIPTFILE;
    static final int INT_APPLICATION_VND_VSF = Enum.INT_APPLICATION_VND_VSF;
    static final int INT_APPLICATION_VND_WAP_SIC = Enum.INT_APPLICATION_VND_WAP_SIC;
    static final int INT_APPLICATION_VND_WAP_SLC = Enum.INT_APPLICATION_VND_WAP_SLC;
    static final int INT_APPLICATION_VND_WAP_WBXML = Enum.INT_APPLICATION_VND_WAP_WBXML;
    static final int INT_APPLICATION_VND_WAP_WMLC = Enum.INT_APPLICATION_VND_WAP_WMLC;
    static final int INT_APPLICATION_VND_WAP_WMLSCRIPTC = Enum.INT_APPLICATION_VND_WAP_WMLSCRIPTC;
    static final int INT_APPLICATION_VND_WEBTURBO = Enum.INT_APPLICATION_VND_WEBTURBO;
    static final int INT_APPLICATION_VND_WORDPERFECT = Enum.INT_APPLICATION_VND_WORDPERFECT;
    static final int INT_APPLICATION_VND_WQD = Enum.INT_APPLICATION_VND_WQD;
    static final int INT_APPLICATION_VND_WRQ_HP_3000_LABELLED = Enum.INT_APPLICATION_VND_WRQ_HP_3000_LABELLED;
    static final int INT_APPLICATION_VND_WT_STF = Enum.INT_APPLICATION_VND_WT_STF;
    static final int INT_APPLICATION_VND_WV_CSP_WBXML = Enum.INT_APPLICATION_VND_WV_CSP_WBXML;
    static final int INT_APPLICATION_VND_WV_CSP_XML = Enum.INT_APPLICATION_VND_WV_CSP_XML;
    static final int INT_APPLICATION_VND_WV_SSP_XML = Enum.INT_APPLICATION_VND_WV_SSP_XML;
    static final int INT_APPLICATION_VND_XARA = Enum.INT_APPLICATION_VND_XARA;
    static final int INT_APPLICATION_VND_XFDL = Enum.INT_APPLICATION_VND_XFDL;
    static final int INT_APPLICATION_VND_YAMAHA_HV_DIC = Enum.INT_APPLICATION_VND_YAMAHA_HV_DIC;
    static final int INT_APPLICATION_VND_YAMAHA_HV_SCRIPT = Enum.INT_APPLICATION_VND_YAMAHA_HV_SCRIPT;
    static final int INT_APPLICATION_VND_YAMAHA_HV_VOICE = Enum.INT_APPLICATION_VND_YAMAHA_HV_VOICE;
    static final int INT_APPLICATION_VND_YAMAHA_SMAF_AUDIO = Enum.INT_APPLICATION_VND_YAMAHA_SMAF_AUDIO;
    static final int INT_APPLICATION_VND_YAMAHA_SMAF_PHRASE = Enum.INT_APPLICATION_VND_YAMAHA_SMAF_PHRASE;
    static final int INT_APPLICATION_VND_YELLOWRIVER_CUSTOM_MENU = Enum.INT_APPLICATION_VND_YELLOWRIVER_CUSTOM_MENU;
    static final int INT_APPLICATION_WATCHERINFO_XML = Enum.INT_APPLICATION_WATCHERINFO_XML;
    static final int INT_APPLICATION_WHOISPP_QUERY = Enum.INT_APPLICATION_WHOISPP_QUERY;
    static final int INT_APPLICATION_WHOISPP_RESPONSE = Enum.INT_APPLICATION_WHOISPP_RESPONSE;
    static final int INT_APPLICATION_WITA = Enum.INT_APPLICATION_WITA;
    static final int INT_APPLICATION_WORDPERFECT_5_1 = Enum.INT_APPLICATION_WORDPERFECT_5_1;
    static final int INT_APPLICATION_X_400_BP = Enum.INT_APPLICATION_X_400_BP;
    /**
     * 388, one below INT_APPLICATION_XML.
     */
    static final int INT_APPLICATION_XHTML_XML = Enum.INT_APPLICATION_XHTML_XML;
    /**
     * 389, while INT_TEXT_XML is 579.
     */
    static final int INT_APPLICATION_XML = Enum.INT_APPLICATION_XML;
    static final int INT_APPLICATION_XML_DTD = Enum.INT_APPLICATION_XML_DTD;
    static final int INT_APPLICATION_XML_EXTERNAL_PARSED_ENTITY = Enum.INT_APPLICATION_XML_EXTERNAL_PARSED_ENTITY;
    static final int INT_APPLICATION_XMPP_XML = Enum.INT_APPLICATION_XMPP_XML;
    static final int INT_APPLICATION_XOP_XML = Enum.INT_APPLICATION_XOP_XML;
    /**
     * 394, the last application code. Every application mirror above this line lies in 1 to 394.
     */
    static final int INT_APPLICATION_ZIP = Enum.INT_APPLICATION_ZIP;
    /**
     * Audio mirrors run from 395 to INT_AUDIO_VND_VMX_CVSD at 466. As the table stands, a range
     * test 395 <= code && code <= 466 selects exactly the audio entries.
     */
    static final int INT_AUDIO_32_KADPCM = Enum.INT_AUDIO_32_KADPCM;
    static final int INT_AUDIO_3_GPP = Enum.INT_AUDIO_3_GPP;
    static final int INT_AUDIO_AMR = Enum.INT_AUDIO_AMR;
    static final int INT_AUDIO_AMR_WB = Enum.INT_AUDIO_AMR_WB;
    static final int INT_AUDIO_BV_16 = Enum.INT_AUDIO_BV_16;
    static final int INT_AUDIO_BV_32 = Enum.INT_AUDIO_BV_32;
    static final int INT_AUDIO_CN = Enum.INT_AUDIO_CN;
    static final int INT_AUDIO_DAT_12 = Enum.INT_AUDIO_DAT_12;
    static final int INT_AUDIO_DVI_4 = Enum.INT_AUDIO_DVI_4;
    static final int INT_AUDIO_EVRC = Enum.INT_AUDIO_EVRC;
    static final int INT_AUDIO_EVRC_QCP = Enum.INT_AUDIO_EVRC_QCP;
    static final int INT_AUDIO_EVRC_0 = Enum.INT_AUDIO_EVRC_0;
    /**
     * 407 for "audio/G.722.1", one below INT_AUDIO_G_722 at 408.
     */
    static final int INT_AUDIO_G_722_1 = Enum.INT_AUDIO_G_722_1;
    static final int INT_AUDIO_G_722 = Enum.INT_AUDIO_G_722;
    static final int INT_AUDIO_G_723 = Enum.INT_AUDIO_G_723;
    static final int INT_AUDIO_G_726_16 = Enum.INT_AUDIO_G_726_16;
    static final int INT_AUDIO_G_726_24 = Enum.INT_AUDIO_G_726_24;
    static final int INT_AUDIO_G_726_32 = Enum.INT_AUDIO_G_726_32;
    static final int INT_AUDIO_G_726_40 = Enum.INT_AUDIO_G_726_40;
    static final int INT_AUDIO_G_728 = Enum.INT_AUDIO_G_728;
    static final int INT_AUDIO_G_729 = Enum.INT_AUDIO_G_729;
    static final int INT_AUDIO_G_729_D = Enum.INT_AUDIO_G_729_D;
    static final int INT_AUDIO_G_729_E = Enum.INT_AUDIO_G_729_E;
    static final int INT_AUDIO_GSM = Enum.INT_AUDIO_GSM;
    static final int INT_AUDIO_GSM_EFR = Enum.INT_AUDIO_GSM_EFR;
    /**
     * 420. INT_AUDIO_L_8 is 423, higher than INT_AUDIO_L_24 (422), because codes follow string
     * order.
     */
    static final int INT_AUDIO_L_16 = Enum.INT_AUDIO_L_16;
    static final int INT_AUDIO_L_20 = Enum.INT_AUDIO_L_20;
    static final int INT_AUDIO_L_24 = Enum.INT_AUDIO_L_24;
    static final int INT_AUDIO_L_8 = Enum.INT_AUDIO_L_8;
    static final int INT_AUDIO_LPC = Enum.INT_AUDIO_LPC;
    static final int INT_AUDIO_MP_4_A_LATM = Enum.INT_AUDIO_MP_4_A_LATM;
    static final int INT_AUDIO_MPA = Enum.INT_AUDIO_MPA;
    static final int INT_AUDIO_PCMA = Enum.INT_AUDIO_PCMA;
    static final int INT_AUDIO_PCMU = Enum.INT_AUDIO_PCMU;
    static final int INT_AUDIO_QCELP = Enum.INT_AUDIO_QCELP;
    /**
     * 430, while INT_TEXT_RED is 540.
     */
    static final int INT_AUDIO_RED = Enum.INT_AUDIO_RED;
    static final int INT_AUDIO_SMV = Enum.INT_AUDIO_SMV;
    static final int INT_AUDIO_SMV_QCP = Enum.INT_AUDIO_SMV_QCP;
    static final int INT_AUDIO_SMV_0 = Enum.INT_AUDIO_SMV_0;
    static final int INT_AUDIO_VDVI = Enum.INT_AUDIO_VDVI;
    static final int INT_AUDIO_BASIC = Enum.INT_AUDIO_BASIC;
    static final int INT_AUDIO_CLEARMODE = Enum.INT_AUDIO_CLEARMODE;
    static final int INT_AUDIO_DSR_ES_201108 = Enum.INT_AUDIO_DSR_ES_201108;
    static final int INT_AUDIO_DSR_ES_202050 = Enum.INT_AUDIO_DSR_ES_202050;
    static final int INT_AUDIO_DSR_ES_202211 = Enum.INT_AUDIO_DSR_ES_202211;
    static final int INT_AUDIO_DSR_ES_202212 = Enum.INT_AUDIO_DSR_ES_202212;
    static final int INT_AUDIO_I_LBC = Enum.INT_AUDIO_I_LBC;
    static final int INT_AUDIO_MPA_ROBUST = Enum.INT_AUDIO_MPA_ROBUST;
    /**
     * 443, while INT_VIDEO_MPEG is 599.
     */
    static final int INT_AUDIO_MPEG = Enum.INT_AUDIO_MPEG;
    static final int INT_AUDIO_MPEG_4_GENERIC = Enum.INT_AUDIO_MPEG_4_GENERIC;
    static final int INT_AUDIO_PARITYFEC = Enum.INT_AUDIO_PARITYFEC;
    static final int INT_AUDIO_PRS_SID = Enum.INT_AUDIO_PRS_SID;
    static final int INT_AUDIO_TELEPHONE_EVENT = Enum.INT_AUDIO_TELEPHONE_EVENT;
    static final int INT_AUDIO_TONE = Enum.INT_AUDIO_TONE;
    static final int INT_AUDIO_VND_3_GPP_IUFP = Enum.INT_AUDIO_VND_3_GPP_IUFP;
    static final int INT_AUDIO_VND_AUDIOKOZ = Enum.INT_AUDIO_VND_AUDIOKOZ;
    static final int INT_AUDIO_VND_CISCO_NSE = Enum.INT_AUDIO_VND_CISCO_NSE;
    static final int INT_AUDIO_VND_CNS_ANP_1 = Enum.INT_AUDIO_VND_CNS_ANP_1;
    static final int INT_AUDIO_VND_CNS_INF_1 = Enum.INT_AUDIO_VND_CNS_INF_1;
    static final int INT_AUDIO_VND_DIGITAL_WINDS = Enum.INT_AUDIO_VND_DIGITAL_WINDS;
    static final int INT_AUDIO_VND_EVERAD_PLJ = Enum.INT_AUDIO_VND_EVERAD_PLJ;
    static final int INT_AUDIO_VND_LUCENT_VOICE = Enum.INT_AUDIO_VND_LUCENT_VOICE;
    static final int INT_AUDIO_VND_NOKIA_MOBILE_XMF = Enum.INT_AUDIO_VND_NOKIA_MOBILE_XMF;
    static final int INT_AUDIO_VND_NORTEL_VBK = Enum.INT_AUDIO_VND_NORTEL_VBK;
    static final int INT_AUDIO_VND_NUERA_ECELP_4800 = Enum.INT_AUDIO_VND_NUERA_ECELP_4800;
    static final int INT_AUDIO_VND_NUERA_ECELP_7470 = Enum.INT_AUDIO_VND_NUERA_ECELP_7470;
    static final int INT_AUDIO_VND_NUERA_ECELP_9600 = Enum.INT_AUDIO_VND_NUERA_ECELP_9600;
    static final int INT_AUDIO_VND_OCTEL_SBC = Enum.INT_AUDIO_VND_OCTEL_SBC;
    static final int INT_AUDIO_VND_QCELP = Enum.INT_AUDIO_VND_QCELP;
    static final int INT_AUDIO_VND_RHETOREX_32_KADPCM = Enum.INT_AUDIO_VND_RHETOREX_32_KADPCM;
    static final int INT_AUDIO_VND_SEALEDMEDIA_SOFTSEAL_MPEG = Enum.INT_AUDIO_VND_SEALEDMEDIA_SOFTSEAL_MPEG;
    static final int INT_AUDIO_VND_VMX_CVSD = Enum.INT_AUDIO_VND_VMX_CVSD;
    /**
     * Image mirrors, 467 to 502.
     */
    static final int INT_IMAGE_CGM = Enum.INT_IMAGE_CGM;
    static final int INT_IMAGE_FITS = Enum.INT_IMAGE_FITS;
    static final int INT_IMAGE_G_3_FAX = Enum.INT_IMAGE_G_3_FAX;
    static final int INT_IMAGE_GIF = Enum.INT_IMAGE_GIF;
    static final int INT_IMAGE_IEF = Enum.INT_IMAGE_IEF;
    static final int INT_IMAGE_JP_2 = Enum.INT_IMAGE_JP_2;
    /**
     * 473, while INT_VIDEO_JPEG is 591.
     */
    static final int INT_IMAGE_JPEG = Enum.INT_IMAGE_JPEG;
    static final int INT_IMAGE_JPM = Enum.INT_IMAGE_JPM;
    static final int INT_IMAGE_JPX = Enum.INT_IMAGE_JPX;
    static final int INT_IMAGE_NAPLPS = Enum.INT_IMAGE_NAPLPS;
    /**
     * 477, for "image/png".
     */
    static final int INT_IMAGE_PNG = Enum.INT_IMAGE_PNG;
    static final int INT_IMAGE_PRS_BTIF = Enum.INT_IMAGE_PRS_BTIF;
    static final int INT_IMAGE_PRS_PTI = Enum.INT_IMAGE_PRS_PTI;
    static final int INT_IMAGE_T_38 = Enum.INT_IMAGE_T_38;
    static final int INT_IMAGE_TIFF = Enum.INT_IMAGE_TIFF;
    static final int INT_IMAGE_TIFF_FX = Enum.INT_IMAGE_TIFF_FX;
    static final int INT_IMAGE_VND_CNS_INF_2 = Enum.INT_IMAGE_VND_CNS_INF_2;
    static final int INT_IMAGE_VND_DJVU = Enum.INT_IMAGE_VND_DJVU;
    static final int INT_IMAGE_VND_DWG = Enum.INT_IMAGE_VND_DWG;
    static final int INT_IMAGE_VND_DXF = Enum.INT_IMAGE_VND_DXF;
    static final int INT_IMAGE_VND_FASTBIDSHEET = Enum.INT_IMAGE_VND_FASTBIDSHEET;
    static final int INT_IMAGE_VND_FPX = Enum.INT_IMAGE_VND_FPX;
    static final int INT_IMAGE_VND_FST = Enum.INT_IMAGE_VND_FST;
    static final int INT_IMAGE_VND_FUJIXEROX_EDMICS_MMR = Enum.INT_IMAGE_VND_FUJIXEROX_EDMICS_MMR;
    static final int INT_IMAGE_VND_FUJIXEROX_EDMICS_RLC = Enum.INT_IMAGE_VND_FUJIXEROX_EDMICS_RLC;
    static final int INT_IMAGE_VND_GLOBALGRAPHICS_PGB = Enum.INT_IMAGE_VND_GLOBALGRAPHICS_PGB;
    static final int INT_IMAGE_VND_MICROSOFT_ICON = Enum.INT_IMAGE_VND_MICROSOFT_ICON;
    static final int INT_IMAGE_VND_MIX = Enum.INT_IMAGE_VND_MIX;
    static final int INT_IMAGE_VND_MS_MODI = Enum.INT_IMAGE_VND_MS_MODI;
    static final int INT_IMAGE_VND_NET_FPX = Enum.INT_IMAGE_VND_NET_FPX;
    static final int INT_IMAGE_VND_SEALED_PNG = Enum.INT_IMAGE_VND_SEALED_PNG;
    static final int INT_IMAGE_VND_SEALEDMEDIA_SOFTSEAL_GIF = Enum.INT_IMAGE_VND_SEALEDMEDIA_SOFTSEAL_GIF;
    static final int INT_IMAGE_VND_SEALEDMEDIA_SOFTSEAL_JPG = Enum.INT_IMAGE_VND_SEALEDMEDIA_SOFTSEAL_JPG;
    static final int INT_IMAGE_VND_SVF = Enum.INT_IMAGE_VND_SVF;
    static final int INT_IMAGE_VND_WAP_WBMP = Enum.INT_IMAGE_VND_WAP_WBMP;
    static final int INT_IMAGE_VND_XIFF = Enum.INT_IMAGE_VND_XIFF;
    /**
     * Message mirrors, 503 to 514.
     */
    static final int INT_MESSAGE_CPIM = Enum.INT_MESSAGE_CPIM;
    static final int INT_MESSAGE_DELIVERY_STATUS = Enum.INT_MESSAGE_DELIVERY_STATUS;
    static final int INT_MESSAGE_DISPOSITION_NOTIFICATION = Enum.INT_MESSAGE_DISPOSITION_NOTIFICATION;
    static final int INT_MESSAGE_EXTERNAL_BODY = Enum.INT_MESSAGE_EXTERNAL_BODY;
    static final int INT_MESSAGE_HTTP = Enum.INT_MESSAGE_HTTP;
    static final int INT_MESSAGE_NEWS = Enum.INT_MESSAGE_NEWS;
    static final int INT_MESSAGE_PARTIAL = Enum.INT_MESSAGE_PARTIAL;
    /**
     * 510, for "message/rfc822".
     */
    static final int INT_MESSAGE_RFC_822 = Enum.INT_MESSAGE_RFC_822;
    static final int INT_MESSAGE_S_HTTP = Enum.INT_MESSAGE_S_HTTP;
    static final int INT_MESSAGE_SIP = Enum.INT_MESSAGE_SIP;
    static final int INT_MESSAGE_SIPFRAG = Enum.INT_MESSAGE_SIPFRAG;
    static final int INT_MESSAGE_TRACKING_STATUS = Enum.INT_MESSAGE_TRACKING_STATUS;
    /**
     * Model mirrors, 515 to 526.
     */
    static final int INT_MODEL_IGES = Enum.INT_MODEL_IGES;
    static final int INT_MODEL_MESH = Enum.INT_MODEL_MESH;
    static final int INT_MODEL_VND_DWF = Enum.INT_MODEL_VND_DWF;
    static final int INT_MODEL_VND_FLATLAND_3_DML = Enum.INT_MODEL_VND_FLATLAND_3_DML;
    static final int INT_MODEL_VND_GDL = Enum.INT_MODEL_VND_GDL;
    static final int INT_MODEL_VND_GS_GDL = Enum.INT_MODEL_VND_GS_GDL;
    static final int INT_MODEL_VND_GTW = Enum.INT_MODEL_VND_GTW;
    static final int INT_MODEL_VND_MTS = Enum.INT_MODEL_VND_MTS;
    static final int INT_MODEL_VND_PARASOLID_TRANSMIT_BINARY = Enum.INT_MODEL_VND_PARASOLID_TRANSMIT_BINARY;
    static final int INT_MODEL_VND_PARASOLID_TRANSMIT_TEXT = Enum.INT_MODEL_VND_PARASOLID_TRANSMIT_TEXT;
    static final int INT_MODEL_VND_VTU = Enum.INT_MODEL_VND_VTU;
    static final int INT_MODEL_VRML = Enum.INT_MODEL_VRML;
    /**
     * Multipart mirrors, 527 to 539.
     */
    static final int INT_MULTIPART_ALTERNATIVE = Enum.INT_MULTIPART_ALTERNATIVE;
    static final int INT_MULTIPART_APPLEDOUBLE = Enum.INT_MULTIPART_APPLEDOUBLE;
    static final int INT_MULTIPART_BYTERANGES = Enum.INT_MULTIPART_BYTERANGES;
    static final int INT_MULTIPART_DIGEST = Enum.INT_MULTIPART_DIGEST;
    static final int INT_MULTIPART_ENCRYPTED = Enum.INT_MULTIPART_ENCRYPTED;
    /**
     * 532, for "multipart/form-data".
     */
    static final int INT_MULTIPART_FORM_DATA = Enum.INT_MULTIPART_FORM_DATA;
    static final int INT_MULTIPART_HEADER_SET = Enum.INT_MULTIPART_HEADER_SET;
    static final int INT_MULTIPART_MIXED = Enum.INT_MULTIPART_MIXED;
    static final int INT_MULTIPART_PARALLEL = Enum.INT_MULTIPART_PARALLEL;
    static final int INT_MULTIPART_RELATED = Enum.INT_MULTIPART_RELATED;
    static final int INT_MULTIPART_REPORT = Enum.INT_MULTIPART_REPORT;
    static final int INT_MULTIPART_SIGNED = Enum.INT_MULTIPART_SIGNED;
    static final int INT_MULTIPART_VOICE_MESSAGE = Enum.INT_MULTIPART_VOICE_MESSAGE;
    /**
     * Text mirrors, 540 to 580.
     */
    static final int INT_TEXT_RED = Enum.INT_TEXT_RED;
    static final int INT_TEXT_CALENDAR = Enum.INT_TEXT_CALENDAR;
    static final int INT_TEXT_CSS = Enum.INT_TEXT_CSS;
    static final int INT_TEXT_CSV = Enum.INT_TEXT_CSV;
    static final int INT_TEXT_DIRECTORY = Enum.INT_TEXT_DIRECTORY;
    static final int INT_TEXT_DNS = Enum.INT_TEXT_DNS;
    static final int INT_TEXT_ENRICHED = Enum.INT_TEXT_ENRICHED;
    /**
     * 547, for "text/html".
     */
    static final int INT_TEXT_HTML = Enum.INT_TEXT_HTML;
    static final int INT_TEXT_PARITYFEC = Enum.INT_TEXT_PARITYFEC;
    /**
     * 549, for "text/plain".
     */
    static final int INT_TEXT_PLAIN = Enum.INT_TEXT_PLAIN;
    static final int INT_TEXT_PRS_FALLENSTEIN_RST = Enum.INT_TEXT_PRS_FALLENSTEIN_RST;
    static final int INT_TEXT_PRS_LINES_TAG = Enum.INT_TEXT_PRS_LINES_TAG;
    static final int INT_TEXT_RFC_822_HEADERS = Enum.INT_TEXT_RFC_822_HEADERS;
    static final int INT_TEXT_RICHTEXT = Enum.INT_TEXT_RICHTEXT;
    static final int INT_TEXT_RTF = Enum.INT_TEXT_RTF;
    static final int INT_TEXT_SGML = Enum.INT_TEXT_SGML;
    static final int INT_TEXT_T_140 = Enum.INT_TEXT_T_140;
    static final int INT_TEXT_TAB_SEPARATED_VALUES = Enum.INT_TEXT_TAB_SEPARATED_VALUES;
    static final int INT_TEXT_TROFF = Enum.INT_TEXT_TROFF;
    static final int INT_TEXT_URI_LIST = Enum.INT_TEXT_URI_LIST;
    static final int INT_TEXT_VND_DM_CLIENT_SCRIPT = Enum.INT_TEXT_VND_DM_CLIENT_SCRIPT;
    static final int INT_TEXT_VND_IPTC_NITF = Enum.INT_TEXT_VND_IPTC_NITF;
    static final int INT_TEXT_VND_IPTC_NEWS_ML = Enum.INT_TEXT_VND_IPTC_NEWS_ML;
    static final int INT_TEXT_VND_ABC = Enum.INT_TEXT_VND_ABC;
    static final int INT_TEXT_VND_CURL = Enum.INT_TEXT_VND_CURL;
    static final int INT_TEXT_VND_ESMERTEC_THEME_DESCRIPTOR = Enum.INT_TEXT_VND_ESMERTEC_THEME_DESCRIPTOR;
    static final int INT_TEXT_VND_FLY = Enum.INT_TEXT_VND_FLY;
    static final int INT_TEXT_VND_FMI_FLEXSTOR = Enum.INT_TEXT_VND_FMI_FLEXSTOR;
    static final int INT_TEXT_VND_IN_3_D_3_DML = Enum.INT_TEXT_VND_IN_3_D_3_DML;
    static final int INT_TEXT_VND_IN_3_D_SPOT = Enum.INT_TEXT_VND_IN_3_D_SPOT;
    static final int INT_TEXT_VND_LATEX_Z = Enum.INT_TEXT_VND_LATEX_Z;
    static final int INT_TEXT_VND_MOTOROLA_REFLEX = Enum.INT_TEXT_VND_MOTOROLA_REFLEX;
    static final int INT_TEXT_VND_MS_MEDIAPACKAGE = Enum.INT_TEXT_VND_MS_MEDIAPACKAGE;
    static final int INT_TEXT_VND_NET_2_PHONE_COMMCENTER_COMMAND = Enum.INT_TEXT_VND_NET_2_PHONE_COMMCENTER_COMMAND;
    static final int INT_TEXT_VND_SUN_J_2_ME_APP_DESCRIPTOR = Enum.INT_TEXT_VND_SUN_J_2_ME_APP_DESCRIPTOR;
    static final int INT_TEXT_VND_WAP_SI = Enum.INT_TEXT_VND_WAP_SI;
    static final int INT_TEXT_VND_WAP_SL = Enum.INT_TEXT_VND_WAP_SL;
    static final int INT_TEXT_VND_WAP_WML = Enum.INT_TEXT_VND_WAP_WML;
    static final int INT_TEXT_VND_WAP_WMLSCRIPT = Enum.INT_TEXT_VND_WAP_WMLSCRIPT;
    /**
     * 579, for "text/xml".
     */
    static final int INT_TEXT_XML = Enum.INT_TEXT_XML;
    static final int INT_TEXT_XML_EXTERNAL_PARSED_ENTITY = Enum.INT_TEXT_XML_EXTERNAL_PARSED_ENTITY;
    /**
     * Video mirrors, 581 to 616.
     */
    static final int INT_VIDEO_3_GPP = Enum.INT_VIDEO_3_GPP;
    static final int INT_VIDEO_BMPEG = Enum.INT_VIDEO_BMPEG;
    static final int INT_VIDEO_BT_656 = Enum.INT_VIDEO_BT_656;
    static final int INT_VIDEO_CEL_B = Enum.INT_VIDEO_CEL_B;
    static final int INT_VIDEO_DV = Enum.INT_VIDEO_DV;
    static final int INT_VIDEO_H_261 = Enum.INT_VIDEO_H_261;
    static final int INT_VIDEO_H_263 = Enum.INT_VIDEO_H_263;
    static final int INT_VIDEO_H_263_1998 = Enum.INT_VIDEO_H_263_1998;
    static final int INT_VIDEO_H_263_2000 = Enum.INT_VIDEO_H_263_2000;
    static final int INT_VIDEO_H_264 = Enum.INT_VIDEO_H_264;
    static final int INT_VIDEO_JPEG = Enum.INT_VIDEO_JPEG;
    static final int INT_VIDEO_MJ_2 = Enum.INT_VIDEO_MJ_2;
    static final int INT_VIDEO_MP_1_S = Enum.INT_VIDEO_MP_1_S;
    static final int INT_VIDEO_MP_2_P = Enum.INT_VIDEO_MP_2_P;
    static final int INT_VIDEO_MP_2_T = Enum.INT_VIDEO_MP_2_T;
    static final int INT_VIDEO_MP_4_V_ES = Enum.INT_VIDEO_MP_4_V_ES;
    static final int INT_VIDEO_MPV = Enum.INT_VIDEO_MPV;
    static final int INT_VIDEO_SMPTE_292_M = Enum.INT_VIDEO_SMPTE_292_M;
    /**
     * 599, for "video/mpeg".
     */
    static final int INT_VIDEO_MPEG = Enum.INT_VIDEO_MPEG;
    static final int INT_VIDEO_MPEG_4_GENERIC = Enum.INT_VIDEO_MPEG_4_GENERIC;
    static final int INT_VIDEO_NV = Enum.INT_VIDEO_NV;
    static final int INT_VIDEO_PARITYFEC = Enum.INT_VIDEO_PARITYFEC;
    static final int INT_VIDEO_POINTER = Enum.INT_VIDEO_POINTER;
    static final int INT_VIDEO_QUICKTIME = Enum.INT_VIDEO_QUICKTIME;
    static final int INT_VIDEO_RAW = Enum.INT_VIDEO_RAW;
    static final int INT_VIDEO_VND_FVT = Enum.INT_VIDEO_VND_FVT;
    static final int INT_VIDEO_VND_MOTOROLA_VIDEO = Enum.INT_VIDEO_VND_MOTOROLA_VIDEO;
    static final int INT_VIDEO_VND_MOTOROLA_VIDEOP = Enum.INT_VIDEO_VND_MOTOROLA_VIDEOP;
    static final int INT_VIDEO_VND_MPEGURL = Enum.INT_VIDEO_VND_MPEGURL;
    static final int INT_VIDEO_VND_NOKIA_INTERLEAVED_MULTIMEDIA = Enum.INT_VIDEO_VND_NOKIA_INTERLEAVED_MULTIMEDIA;
    static final int INT_VIDEO_VND_OBJECTVIDEO = Enum.INT_VIDEO_VND_OBJECTVIDEO;
    static final int INT_VIDEO_VND_SEALED_MPEG_1 = Enum.INT_VIDEO_VND_SEALED_MPEG_1;
    static final int INT_VIDEO_VND_SEALED_MPEG_4 = Enum.INT_VIDEO_VND_SEALED_MPEG_4;
    static final int INT_VIDEO_VND_SEALED_SWF = Enum.INT_VIDEO_VND_SEALED_SWF;
    static final int INT_VIDEO_VND_SEALEDMEDIA_SOFTSEAL_MOV = Enum.INT_VIDEO_VND_SEALEDMEDIA_SOFTSEAL_MOV;
    /**
     * 616, the largest code. No value higher than this belongs to any entry.
     */
    static final int INT_VIDEO_VND_VIVO = Enum.INT_VIDEO_VND_VIVO;
    
    /**
     * Enumeration value class for dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_APPLICATION_CST_ADATA_XML
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so the only instances are the 616 built in the table array below. Because
         * readResolve also maps deserialized copies back to those instances, each media type has
         * exactly one object and == comparison holds.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1 and rise by one per entry through 616, matching each entry's 1-based
         * position in the table array; 0 belongs to no entry. Each instance stores its code, and
         * readResolve uses it after deserialization. Renumbering an entry would therefore make
         * older serialized data resolve to a different media type or to none.
         */
        static final int INT_APPLICATION_CST_ADATA_XML = 1;
        /**
         * 2, for "application/EDI-Consent".
         */
        static final int INT_APPLICATION_EDI_CONSENT = 2;
        static final int INT_APPLICATION_EDI_X_12 = 3;
        /**
         * 4. The capitalised application subtypes end here.
         */
        static final int INT_APPLICATION_EDIFACT = 4;
        /**
         * 5, the first lowercase application subtype. The run continues to 394.
         */
        static final int INT_APPLICATION_ACTIVEMESSAGE = 5;
        static final int INT_APPLICATION_ANDREW_INSET = 6;
        static final int INT_APPLICATION_APPLEFILE = 7;
        static final int INT_APPLICATION_ATOMICMAIL = 8;
        static final int INT_APPLICATION_BATCH_SMTP = 9;
        static final int INT_APPLICATION_BEEP_XML = 10;
        static final int INT_APPLICATION_CALS_1840 = 11;
        static final int INT_APPLICATION_CNRP_XML = 12;
        static final int INT_APPLICATION_COMMONGROUND = 13;
        static final int INT_APPLICATION_CPL_XML = 14;
        static final int INT_APPLICATION_CSTA_XML = 15;
        static final int INT_APPLICATION_CYBERCASH = 16;
        static final int INT_APPLICATION_DCA_RFT = 17;
        static final int INT_APPLICATION_DEC_DX = 18;
        static final int INT_APPLICATION_DIALOG_INFO_XML = 19;
        static final int INT_APPLICATION_DICOM = 20;
        static final int INT_APPLICATION_DNS = 21;
        static final int INT_APPLICATION_DVCS = 22;
        static final int INT_APPLICATION_EPP_XML = 23;
        static final int INT_APPLICATION_ESHOP = 24;
        static final int INT_APPLICATION_FITS = 25;
        static final int INT_APPLICATION_FONT_TDPFR = 26;
        static final int INT_APPLICATION_HTTP = 27;
        static final int INT_APPLICATION_HYPERSTUDIO = 28;
        static final int INT_APPLICATION_IGES = 29;
        static final int INT_APPLICATION_IM_ISCOMPOSING_XML = 30;
        static final int INT_APPLICATION_INDEX = 31;
        static final int INT_APPLICATION_INDEX_CMD = 32;
        static final int INT_APPLICATION_INDEX_OBJ = 33;
        static final int INT_APPLICATION_INDEX_RESPONSE = 34;
        static final int INT_APPLICATION_INDEX_VND = 35;
        static final int INT_APPLICATION_IOTP = 36;
        static final int INT_APPLICATION_IPP = 37;
        static final int INT_APPLICATION_ISUP = 38;
        static final int INT_APPLICATION_KPML_REQUEST_XML = 39;
        static final int INT_APPLICATION_KPML_RESPONSE_XML = 40;
        static final int INT_APPLICATION_MAC_BINHEX_40 = 41;
        static final int INT_APPLICATION_MACWRITEII = 42;
        static final int INT_APPLICATION_MARC = 43;
        static final int INT_APPLICATION_MATHEMATICA = 44;
        static final int INT_APPLICATION_MBOX = 45;
        static final int INT_APPLICATION_MIKEY = 46;
        static final int INT_APPLICATION_MPEG_4_GENERIC = 47;
        static final int INT_APPLICATION_MSWORD = 48;
        static final int INT_APPLICATION_NEWS_MESSAGE_ID = 49;
        static final int INT_APPLICATION_NEWS_TRANSMISSION = 50;
        static final int INT_APPLICATION_OCSP_REQUEST = 51;
        static final int INT_APPLICATION_OCSP_RESPONSE = 52;
        /**
         * 53, for "application/octet-stream".
         */
        static final int INT_APPLICATION_OCTET_STREAM = 53;
        static final int INT_APPLICATION_ODA = 54;
        static final int INT_APPLICATION_OGG = 55;
        static final int INT_APPLICATION_PARITYFEC = 56;
        /**
         * 57, stored with "application/pdf" in the table, so forInt(57) and
         * forString("application/pdf") reach the same object.
         */
        static final int INT_APPLICATION_PDF = 57;
        static final int INT_APPLICATION_PGP_ENCRYPTED = 58;
        static final int INT_APPLICATION_PGP_KEYS = 59;
        static final int INT_APPLICATION_PGP_SIGNATURE = 60;
        static final int INT_APPLICATION_PIDF_XML = 61;
        /**
         * 62 for "pkcs10", then 63 and 64 for the two "pkcs7" entries, in character order.
         */
        static final int INT_APPLICATION_PKCS_10 = 62;
        static final int INT_APPLICATION_PKCS_7_MIME = 63;
        static final int INT_APPLICATION_PKCS_7_SIGNATURE = 64;
        static final int INT_APPLICATION_PKIX_CERT = 65;
        static final int INT_APPLICATION_PKIX_CRL = 66;
        static final int INT_APPLICATION_PKIX_PKIPATH = 67;
        static final int INT_APPLICATION_PKIXCMP = 68;
        static final int INT_APPLICATION_POSTSCRIPT = 69;
        static final int INT_APPLICATION_PRS_ALVESTRAND_TITRAX_SHEET = 70;
        static final int INT_APPLICATION_PRS_CWW = 71;
        static final int INT_APPLICATION_PRS_NPREND = 72;
        static final int INT_APPLICATION_PRS_PLUCKER = 73;
        static final int INT_APPLICATION_QSIG = 74;
        static final int INT_APPLICATION_RDF_XML = 75;
        static final int INT_APPLICATION_REGINFO_XML = 76;
        static final int INT_APPLICATION_REMOTE_PRINTING = 77;
        static final int INT_APPLICATION_RESOURCE_LISTS_XML = 78;
        static final int INT_APPLICATION_RISCOS = 79;
        static final int INT_APPLICATION_RLS_SERVICES_XML = 80;
        /**
         * 81, the application variant of rtf. The text variant is 554.
         */
        static final int INT_APPLICATION_RTF = 81;
        static final int INT_APPLICATION_SAMLASSERTION_XML = 82;
        static final int INT_APPLICATION_SAMLMETADATA_XML = 83;
        static final int INT_APPLICATION_SBML_XML = 84;
        static final int INT_APPLICATION_SDP = 85;
        static final int INT_APPLICATION_SET_PAYMENT = 86;
        static final int INT_APPLICATION_SET_PAYMENT_INITIATION = 87;
        static final int INT_APPLICATION_SET_REGISTRATION = 88;
        static final int INT_APPLICATION_SET_REGISTRATION_INITIATION = 89;
        /**
         * 90. "application/sgml-open-catalog" follows at 91.
         */
        static final int INT_APPLICATION_SGML = 90;
        static final int INT_APPLICATION_SGML_OPEN_CATALOG = 91;
        static final int INT_APPLICATION_SHF_XML = 92;
        static final int INT_APPLICATION_SIEVE = 93;
        static final int INT_APPLICATION_SIMPLE_FILTER_XML = 94;
        static final int INT_APPLICATION_SIMPLE_MESSAGE_SUMMARY = 95;
        static final int INT_APPLICATION_SLATE = 96;
        static final int INT_APPLICATION_SOAP_XML = 97;
        static final int INT_APPLICATION_SPIRITS_EVENT_XML = 98;
        static final int INT_APPLICATION_TIMESTAMP_QUERY = 99;
        static final int INT_APPLICATION_TIMESTAMP_REPLY = 100;
        static final int INT_APPLICATION_TVE_TRIGGER = 101;
        static final int INT_APPLICATION_VEMMI = 102;
        /**
         * 103, the first vendor code in the application group. Vendor codes continue to 381.
         */
        static final int INT_APPLICATION_VND_3_M_POST_IT_NOTES = 103;
        static final int INT_APPLICATION_VND_3_GPP_PIC_BW_LARGE = 104;
        static final int INT_APPLICATION_VND_3_GPP_PIC_BW_SMALL = 105;
        static final int INT_APPLICATION_VND_3_GPP_PIC_BW_VAR = 106;
        static final int INT_APPLICATION_VND_3_GPP_SMS = 107;
        static final int INT_APPLICATION_VND_FLO_GRAPH_IT = 108;
        static final int INT_APPLICATION_VND_KINAR = 109;
        static final int INT_APPLICATION_VND_MOBIUS_DAF = 110;
        static final int INT_APPLICATION_VND_MOBIUS_DIS = 111;
        static final int INT_APPLICATION_VND_MOBIUS_MBK = 112;
        static final int INT_APPLICATION_VND_MOBIUS_MQY = 113;
        static final int INT_APPLICATION_VND_MOBIUS_MSL = 114;
        static final int INT_APPLICATION_VND_MOBIUS_PLC = 115;
        static final int INT_APPLICATION_VND_MOBIUS_TXF = 116;
        static final int INT_APPLICATION_VND_QUARK_QUARK_X_PRESS = 117;
        static final int INT_APPLICATION_VND_REN_LEARN_RLPRINT = 118;
        /**
         * 119, the first vendor entry whose name after "vnd." is lowercase. Codes 108 to 118 hold
         * the capitalised ones.
         */
        static final int INT_APPLICATION_VND_ACCPAC_SIMPLY_ASO = 119;
        static final int INT_APPLICATION_VND_ACCPAC_SIMPLY_IMP = 120;
        static final int INT_APPLICATION_VND_ACUCOBOL = 121;
        static final int INT_APPLICATION_VND_ACUCORP = 122;
        static final int INT_APPLICATION_VND_ADOBE_XFDF = 123;
        static final int INT_APPLICATION_VND_AETHER_IMP = 124;
        static final int INT_APPLICATION_VND_AMIGA_AMI = 125;
        static final int INT_APPLICATION_VND_ANSER_WEB_CERTIFICATE_ISSUE_INITIATION = 126;
        static final int INT_APPLICATION_VND_ANSER_WEB_FUNDS_TRANSFER_INITIATION = 127;
        static final int INT_APPLICATION_VND_AUDIOGRAPH = 128;
        static final int INT_APPLICATION_VND_BLUEICE_MULTIPASS = 129;
        static final int INT_APPLICATION_VND_BMI = 130;
        static final int INT_APPLICATION_VND_BUSINESSOBJECTS = 131;
        static final int INT_APPLICATION_VND_CANON_CPDL = 132;
        static final int INT_APPLICATION_VND_CANON_LIPS = 133;
        static final int INT_APPLICATION_VND_CINDERELLA = 134;
        static final int INT_APPLICATION_VND_CLAYMORE = 135;
        static final int INT_APPLICATION_VND_COMMERCE_BATTELLE = 136;
        static final int INT_APPLICATION_VND_COMMONSPACE = 137;
        static final int INT_APPLICATION_VND_CONTACT_CMSG = 138;
        static final int INT_APPLICATION_VND_COSMOCALLER = 139;
        static final int INT_APPLICATION_VND_CRITICALTOOLS_WBS_XML = 140;
        static final int INT_APPLICATION_VND_CTC_POSML = 141;
        static final int INT_APPLICATION_VND_CUPS_POSTSCRIPT = 142;
        static final int INT_APPLICATION_VND_CUPS_RASTER = 143;
        static final int INT_APPLICATION_VND_CUPS_RAW = 144;
        static final int INT_APPLICATION_VND_CURL = 145;
        static final int INT_APPLICATION_VND_CYBANK = 146;
        static final int INT_APPLICATION_VND_DATA_VISION_RDZ = 147;
        static final int INT_APPLICATION_VND_DNA = 148;
        static final int INT_APPLICATION_VND_DPGRAPH = 149;
        static final int INT_APPLICATION_VND_DREAMFACTORY = 150;
        static final int INT_APPLICATION_VND_DXR = 151;
        static final int INT_APPLICATION_VND_ECDIS_UPDATE = 152;
        static final int INT_APPLICATION_VND_ECOWIN_CHART = 153;
        static final int INT_APPLICATION_VND_ECOWIN_FILEREQUEST = 154;
        static final int INT_APPLICATION_VND_ECOWIN_FILEUPDATE = 155;
        static final int INT_APPLICATION_VND_ECOWIN_SERIES = 156;
        static final int INT_APPLICATION_VND_ECOWIN_SERIESREQUEST = 157;
        static final int INT_APPLICATION_VND_ECOWIN_SERIESUPDATE = 158;
        static final int INT_APPLICATION_VND_ENLIVEN = 159;
        static final int INT_APPLICATION_VND_EPSON_ESF = 160;
        static final int INT_APPLICATION_VND_EPSON_MSF = 161;
        static final int INT_APPLICATION_VND_EPSON_QUICKANIME = 162;
        static final int INT_APPLICATION_VND_EPSON_SALT = 163;
        static final int INT_APPLICATION_VND_EPSON_SSF = 164;
        static final int INT_APPLICATION_VND_ERICSSON_QUICKCALL = 165;
        static final int INT_APPLICATION_VND_EUDORA_DATA = 166;
        static final int INT_APPLICATION_VND_FDF = 167;
        static final int INT_APPLICATION_VND_FFSNS = 168;
        static final int INT_APPLICATION_VND_FINTS = 169;
        static final int INT_APPLICATION_VND_FRAMEMAKER = 170;
        static final int INT_APPLICATION_VND_FSC_WEBLAUNCH = 171;
        static final int INT_APPLICATION_VND_FUJITSU_OASYS = 172;
        static final int INT_APPLICATION_VND_FUJITSU_OASYS_2 = 173;
        static final int INT_APPLICATION_VND_FUJITSU_OASYS_3 = 174;
        static final int INT_APPLICATION_VND_FUJITSU_OASYSGP = 175;
        static final int INT_APPLICATION_VND_FUJITSU_OASYSPRS = 176;
        static final int INT_APPLICATION_VND_FUJIXEROX_DDD = 177;
        static final int INT_APPLICATION_VND_FUJIXEROX_DOCUWORKS = 178;
        static final int INT_APPLICATION_VND_FUJIXEROX_DOCUWORKS_BINDER = 179;
        static final int INT_APPLICATION_VND_FUT_MISNET = 180;
        static final int INT_APPLICATION_VND_GENOMATIX_TUXEDO = 181;
        static final int INT_APPLICATION_VND_GRAFEQ = 182;
        static final int INT_APPLICATION_VND_GROOVE_ACCOUNT = 183;
        static final int INT_APPLICATION_VND_GROOVE_HELP = 184;
        static final int INT_APPLICATION_VND_GROOVE_IDENTITY_MESSAGE = 185;
        static final int INT_APPLICATION_VND_GROOVE_INJECTOR = 186;
        static final int INT_APPLICATION_VND_GROOVE_TOOL_MESSAGE = 187;
        static final int INT_APPLICATION_VND_GROOVE_TOOL_TEMPLATE = 188;
        static final int INT_APPLICATION_VND_GROOVE_VCARD = 189;
        static final int INT_APPLICATION_VND_HBCI = 190;
        static final int INT_APPLICATION_VND_HCL_BIREPORTS = 191;
        static final int INT_APPLICATION_VND_HHE_LESSON_PLAYER = 192;
        static final int INT_APPLICATION_VND_HP_HPGL = 193;
        static final int INT_APPLICATION_VND_HP_PCL = 194;
        static final int INT_APPLICATION_VND_HP_PCLXL = 195;
        static final int INT_APPLICATION_VND_HP_HPID = 196;
        static final int INT_APPLICATION_VND_HP_HPS = 197;
        static final int INT_APPLICATION_VND_HTTPHONE = 198;
        static final int INT_APPLICATION_VND_HZN_3_D_CROSSWORD = 199;
        static final int INT_APPLICATION_VND_IBM_MINI_PAY = 200;
        static final int INT_APPLICATION_VND_IBM_AFPLINEDATA = 201;
        static final int INT_APPLICATION_VND_IBM_ELECTRONIC_MEDIA = 202;
        static final int INT_APPLICATION_VND_IBM_MODCAP = 203;
        static final int INT_APPLICATION_VND_IBM_RIGHTS_MANAGEMENT = 204;
        static final int INT_APPLICATION_VND_IBM_SECURE_CONTAINER = 205;
        static final int INT_APPLICATION_VND_INFORMIX_VISIONARY = 206;
        static final int INT_APPLICATION_VND_INTERCON_FORMNET = 207;
        static final int INT_APPLICATION_VND_INTERTRUST_DIGIBOX = 208;
        static final int INT_APPLICATION_VND_INTERTRUST_NNCP = 209;
        static final int INT_APPLICATION_VND_INTU_QBO = 210;
        static final int INT_APPLICATION_VND_INTU_QFX = 211;
        static final int INT_APPLICATION_VND_IPUNPLUGGED_RCPROFILE = 212;
        static final int INT_APPLICATION_VND_IREPOSITORY_PACKAGE_XML = 213;
        static final int INT_APPLICATION_VND_IS_XPR = 214;
        static final int INT_APPLICATION_VND_JAPANNET_DIRECTORY_SERVICE = 215;
        static final int INT_APPLICATION_VND_JAPANNET_JPNSTORE_WAKEUP = 216;
        static final int INT_APPLICATION_VND_JAPANNET_PAYMENT_WAKEUP = 217;
        static final int INT_APPLICATION_VND_JAPANNET_REGISTRATION = 218;
        static final int INT_APPLICATION_VND_JAPANNET_REGISTRATION_WAKEUP = 219;
        static final int INT_APPLICATION_VND_JAPANNET_SETSTORE_WAKEUP = 220;
        static final int INT_APPLICATION_VND_JAPANNET_VERIFICATION = 221;
        static final int INT_APPLICATION_VND_JAPANNET_VERIFICATION_WAKEUP = 222;
        static final int INT_APPLICATION_VND_JISP = 223;
        static final int INT_APPLICATION_VND_KDE_KARBON = 224;
        static final int INT_APPLICATION_VND_KDE_KCHART = 225;
        static final int INT_APPLICATION_VND_KDE_KFORMULA = 226;
        static final int INT_APPLICATION_VND_KDE_KIVIO = 227;
        static final int INT_APPLICATION_VND_KDE_KONTOUR = 228;
        static final int INT_APPLICATION_VND_KDE_KPRESENTER = 229;
        static final int INT_APPLICATION_VND_KDE_KSPREAD = 230;
        static final int INT_APPLICATION_VND_KDE_KWORD = 231;
        static final int INT_APPLICATION_VND_KENAMEAAPP = 232;
        static final int INT_APPLICATION_VND_KIDSPIRATION = 233;
        static final int INT_APPLICATION_VND_KOAN = 234;
        static final int INT_APPLICATION_VND_LIBERTY_REQUEST_XML = 235;
        static final int INT_APPLICATION_VND_LLAMAGRAPHICS_LIFE_BALANCE_DESKTOP = 236;
        static final int INT_APPLICATION_VND_LLAMAGRAPHICS_LIFE_BALANCE_EXCHANGE_XML = 237;
        static final int INT_APPLICATION_VND_LOTUS_1_2_3 = 238;
        static final int INT_APPLICATION_VND_LOTUS_APPROACH = 239;
        static final int INT_APPLICATION_VND_LOTUS_FREELANCE = 240;
        static final int INT_APPLICATION_VND_LOTUS_NOTES = 241;
        static final int INT_APPLICATION_VND_LOTUS_ORGANIZER = 242;
        static final int INT_APPLICATION_VND_LOTUS_SCREENCAM = 243;
        static final int INT_APPLICATION_VND_LOTUS_WORDPRO = 244;
        static final int INT_APPLICATION_VND_MCD = 245;
        static final int INT_APPLICATION_VND_MEDIASTATION_CDKEY = 246;
        static final int INT_APPLICATION_VND_MERIDIAN_SLINGSHOT = 247;
        static final int INT_APPLICATION_VND_MFMP = 248;
        static final int INT_APPLICATION_VND_MICROGRAFX_FLO = 249;
        static final int INT_APPLICATION_VND_MICROGRAFX_IGX = 250;
        static final int INT_APPLICATION_VND_MIF = 251;
        static final int INT_APPLICATION_VND_MINISOFT_HP_3000_SAVE = 252;
        static final int INT_APPLICATION_VND_MITSUBISHI_MISTY_GUARD_TRUSTWEB = 253;
        static final int INT_APPLICATION_VND_MOPHUN_APPLICATION = 254;
        static final int INT_APPLICATION_VND_MOPHUN_CERTIFICATE = 255;
        static final int INT_APPLICATION_VND_MOTOROLA_FLEXSUITE = 256;
        static final int INT_APPLICATION_VND_MOTOROLA_FLEXSUITE_ADSI = 257;
        static final int INT_APPLICATION_VND_MOTOROLA_FLEXSUITE_FIS = 258;
        static final int INT_APPLICATION_VND_MOTOROLA_FLEXSUITE_GOTAP = 259;
        static final int INT_APPLICATION_VND_MOTOROLA_FLEXSUITE_KMR = 260;
        static final int INT_APPLICATION_VND_MOTOROLA_FLEXSUITE_TTC = 261;
        static final int INT_APPLICATION_VND_MOTOROLA_FLEXSUITE_WEM = 262;
        static final int INT_APPLICATION_VND_MOZILLA_XUL_XML = 263;
        static final int INT_APPLICATION_VND_MS_ARTGALRY = 264;
        static final int INT_APPLICATION_VND_MS_ASF = 265;
        static final int INT_APPLICATION_VND_MS_EXCEL = 266;
        static final int INT_APPLICATION_VND_MS_LRM = 267;
        static final int INT_APPLICATION_VND_MS_POWERPOINT = 268;
        static final int INT_APPLICATION_VND_MS_PROJECT = 269;
        static final int INT_APPLICATION_VND_MS_TNEF = 270;
        static final int INT_APPLICATION_VND_MS_WORKS = 271;
        static final int INT_APPLICATION_VND_MS_WPL = 272;
        static final int INT_APPLICATION_VND_MSEQ = 273;
        static final int INT_APPLICATION_VND_MSIGN = 274;
        static final int INT_APPLICATION_VND_MUSIC_NIFF = 275;
        static final int INT_APPLICATION_VND_MUSICIAN = 276;
        static final int INT_APPLICATION_VND_NERVANA = 277;
        static final int INT_APPLICATION_VND_NETFPX = 278;
        static final int INT_APPLICATION_VND_NOBLENET_DIRECTORY = 279;
        static final int INT_APPLICATION_VND_NOBLENET_SEALER = 280;
        static final int INT_APPLICATION_VND_NOBLENET_WEB = 281;
        static final int INT_APPLICATION_VND_NOKIA_LANDMARK_WBXML = 282;
        static final int INT_APPLICATION_VND_NOKIA_LANDMARK_XML = 283;
        static final int INT_APPLICATION_VND_NOKIA_LANDMARKCOLLECTION_XML = 284;
        static final int INT_APPLICATION_VND_NOKIA_RADIO_PRESET = 285;
        static final int INT_APPLICATION_VND_NOKIA_RADIO_PRESETS = 286;
        static final int INT_APPLICATION_VND_NOVADIGM_EDM = 287;
        static final int INT_APPLICATION_VND_NOVADIGM_EDX = 288;
        static final int INT_APPLICATION_VND_NOVADIGM_EXT = 289;
        static final int INT_APPLICATION_VND_OBN = 290;
        static final int INT_APPLICATION_VND_OMADS_EMAIL_XML = 291;
        static final int INT_APPLICATION_VND_OMADS_FILE_XML = 292;
        static final int INT_APPLICATION_VND_OMADS_FOLDER_XML = 293;
        static final int INT_APPLICATION_VND_OSA_NETDEPLOY = 294;
        static final int INT_APPLICATION_VND_PALM = 295;
        static final int INT_APPLICATION_VND_PAOS_XML = 296;
        static final int INT_APPLICATION_VND_PG_FORMAT = 297;
        static final int INT_APPLICATION_VND_PG_OSASLI = 298;
        static final int INT_APPLICATION_VND_PICSEL = 299;
        static final int INT_APPLICATION_VND_POWERBUILDER_6 = 300;
        static final int INT_APPLICATION_VND_POWERBUILDER_6_S = 301;
        static final int INT_APPLICATION_VND_POWERBUILDER_7 = 302;
        static final int INT_APPLICATION_VND_POWERBUILDER_7_S = 303;
        static final int INT_APPLICATION_VND_POWERBUILDER_75 = 304;
        static final int INT_APPLICATION_VND_POWERBUILDER_75_S = 305;
        static final int INT_APPLICATION_VND_PREVIEWSYSTEMS_BOX = 306;
        static final int INT_APPLICATION_VND_PUBLISHARE_DELTA_TREE = 307;
        static final int INT_APPLICATION_VND_PVI_PTID_1 = 308;
        static final int INT_APPLICATION_VND_PWG_MULTIPLEXED = 309;
        static final int INT_APPLICATION_VND_PWG_XHTML_PRINT_XML = 310;
        static final int INT_APPLICATION_VND_RAPID = 311;
        static final int INT_APPLICATION_VND_S_3_SMS = 312;
        static final int INT_APPLICATION_VND_SEALED_DOC = 313;
        static final int INT_APPLICATION_VND_SEALED_EML = 314;
        static final int INT_APPLICATION_VND_SEALED_MHT = 315;
        static final int INT_APPLICATION_VND_SEALED_NET = 316;
        static final int INT_APPLICATION_VND_SEALED_PPT = 317;
        static final int INT_APPLICATION_VND_SEALED_XLS = 318;
        static final int INT_APPLICATION_VND_SEALEDMEDIA_SOFTSEAL_HTML = 319;
        static final int INT_APPLICATION_VND_SEALEDMEDIA_SOFTSEAL_PDF = 320;
        static final int INT_APPLICATION_VND_SEEMAIL = 321;
        static final int INT_APPLICATION_VND_SHANA_INFORMED_FORMDATA = 322;
        static final int INT_APPLICATION_VND_SHANA_INFORMED_FORMTEMPLATE = 323;
        static final int INT_APPLICATION_VND_SHANA_INFORMED_INTERCHANGE = 324;
        static final int INT_APPLICATION_VND_SHANA_INFORMED_PACKAGE = 325;
        static final int INT_APPLICATION_VND_SMAF = 326;
        static final int INT_APPLICATION_VND_SSS_COD = 327;
        static final int INT_APPLICATION_VND_SSS_DTF = 328;
        static final int INT_APPLICATION_VND_SSS_NTF = 329;
        static final int INT_APPLICATION_VND_STREET_STREAM = 330;
        static final int INT_APPLICATION_VND_SUS_CALENDAR = 331;
        static final int INT_APPLICATION_VND_SVD = 332;
        static final int INT_APPLICATION_VND_SWIFTVIEW_ICS = 333;
        static final int INT_APPLICATION_VND_SYNCML_XML = 334;
        static final int INT_APPLICATION_VND_SYNCML_DS_NOTIFICATION = 335;
        static final int INT_APPLICATION_VND_TRISCAPE_MXS = 336;
        static final int INT_APPLICATION_VND_TRUEAPP = 337;
        static final int INT_APPLICATION_VND_TRUEDOC = 338;
        static final int INT_APPLICATION_VND_UFDL = 339;
        static final int INT_APPLICATION_VND_UIQ_THEME = 340;
        static final int INT_APPLICATION_VND_UPLANET_ALERT = 341;
        static final int INT_APPLICATION_VND_UPLANET_ALERT_WBXML = 342;
        static final int INT_APPLICATION_VND_UPLANET_BEARER_CHOICE = 343;
        static final int INT_APPLICATION_VND_UPLANET_BEARER_CHOICE_WBXML = 344;
        static final int INT_APPLICATION_VND_UPLANET_CACHEOP = 345;
        static final int INT_APPLICATION_VND_UPLANET_CACHEOP_WBXML = 346;
        static final int INT_APPLICATION_VND_UPLANET_CHANNEL = 347;
        static final int INT_APPLICATION_VND_UPLANET_CHANNEL_WBXML = 348;
        static final int INT_APPLICATION_VND_UPLANET_LIST = 349;
        static final int INT_APPLICATION_VND_UPLANET_LIST_WBXML = 350;
        static final int INT_APPLICATION_VND_UPLANET_LISTCMD = 351;
        static final int INT_APPLICATION_VND_UPLANET_LISTCMD_WBXML = 352;
        static final int INT_APPLICATION_VND_UPLANET_SIGNAL = 353;
        static final int INT_APPLICATION_VND_VCX = 354;
        static final int INT_APPLICATION_VND_VECTORWORKS = 355;
        static final int INT_APPLICATION_VND_VIDSOFT_VIDCONFERENCE = 356;
        static final int INT_APPLICATION_VND_VISIO = 357;
        static final int INT_APPLICATION_VND_VISIONARY = 358;
        static final int INT_APPLICATION_VND_VIVIDENCE_SCRIPTFILE = 359;
        static final int INT_APPLICATION_VND_VSF = 360;
        static final int INT_APPLICATION_VND_WAP_SIC = 361;
        static final int INT_APPLICATION_VND_WAP_SLC = 362;
        static final int INT_APPLICATION_VND_WAP_WBXML = 363;
        static final int INT_APPLICATION_VND_WAP_WMLC = 364;
        static final int INT_APPLICATION_VND_WAP_WMLSCRIPTC = 365;
        static final int INT_APPLICATION_VND_WEBTURBO = 366;
        static final int INT_APPLICATION_VND_WORDPERFECT = 367;
        static final int INT_APPLICATION_VND_WQD = 368;
        static final int INT_APPLICATION_VND_WRQ_HP_3000_LABELLED = 369;
        static final int INT_APPLICATION_VND_WT_STF = 370;
        static final int INT_APPLICATION_VND_WV_CSP_WBXML = 371;
        static final int INT_APPLICATION_VND_WV_CSP_XML = 372;
        static final int INT_APPLICATION_VND_WV_SSP_XML = 373;
        static final int INT_APPLICATION_VND_XARA = 374;
        static final int INT_APPLICATION_VND_XFDL = 375;
        static final int INT_APPLICATION_VND_YAMAHA_HV_DIC = 376;
        static final int INT_APPLICATION_VND_YAMAHA_HV_SCRIPT = 377;
        static final int INT_APPLICATION_VND_YAMAHA_HV_VOICE = 378;
        static final int INT_APPLICATION_VND_YAMAHA_SMAF_AUDIO = 379;
        static final int INT_APPLICATION_VND_YAMAHA_SMAF_PHRASE = 380;
        static final int INT_APPLICATION_VND_YELLOWRIVER_CUSTOM_MENU = 381;
        static final int INT_APPLICATION_WATCHERINFO_XML = 382;
        static final int INT_APPLICATION_WHOISPP_QUERY = 383;
        static final int INT_APPLICATION_WHOISPP_RESPONSE = 384;
        static final int INT_APPLICATION_WITA = 385;
        static final int INT_APPLICATION_WORDPERFECT_5_1 = 386;
        static final int INT_APPLICATION_X_400_BP = 387;
        static final int INT_APPLICATION_XHTML_XML = 388;
        /**
         * 389, for "application/xml".
         */
        static final int INT_APPLICATION_XML = 389;
        static final int INT_APPLICATION_XML_DTD = 390;
        static final int INT_APPLICATION_XML_EXTERNAL_PARSED_ENTITY = 391;
        static final int INT_APPLICATION_XMPP_XML = 392;
        static final int INT_APPLICATION_XOP_XML = 393;
        /**
         * 394, the end of the application block.
         */
        static final int INT_APPLICATION_ZIP = 394;
        /**
         * Audio block, 395 to 466.
         */
        static final int INT_AUDIO_32_KADPCM = 395;
        static final int INT_AUDIO_3_GPP = 396;
        static final int INT_AUDIO_AMR = 397;
        static final int INT_AUDIO_AMR_WB = 398;
        static final int INT_AUDIO_BV_16 = 399;
        static final int INT_AUDIO_BV_32 = 400;
        static final int INT_AUDIO_CN = 401;
        static final int INT_AUDIO_DAT_12 = 402;
        static final int INT_AUDIO_DVI_4 = 403;
        static final int INT_AUDIO_EVRC = 404;
        static final int INT_AUDIO_EVRC_QCP = 405;
        static final int INT_AUDIO_EVRC_0 = 406;
        /**
         * 407, then 408 for "audio/G722": the dotted form comes first.
         */
        static final int INT_AUDIO_G_722_1 = 407;
        static final int INT_AUDIO_G_722 = 408;
        static final int INT_AUDIO_G_723 = 409;
        static final int INT_AUDIO_G_726_16 = 410;
        static final int INT_AUDIO_G_726_24 = 411;
        static final int INT_AUDIO_G_726_32 = 412;
        static final int INT_AUDIO_G_726_40 = 413;
        static final int INT_AUDIO_G_728 = 414;
        static final int INT_AUDIO_G_729 = 415;
        static final int INT_AUDIO_G_729_D = 416;
        static final int INT_AUDIO_G_729_E = 417;
        static final int INT_AUDIO_GSM = 418;
        static final int INT_AUDIO_GSM_EFR = 419;
        /**
         * 420 for "audio/L16". "audio/L8" gets 423.
         */
        static final int INT_AUDIO_L_16 = 420;
        static final int INT_AUDIO_L_20 = 421;
        static final int INT_AUDIO_L_24 = 422;
        static final int INT_AUDIO_L_8 = 423;
        static final int INT_AUDIO_LPC = 424;
        static final int INT_AUDIO_MP_4_A_LATM = 425;
        static final int INT_AUDIO_MPA = 426;
        static final int INT_AUDIO_PCMA = 427;
        static final int INT_AUDIO_PCMU = 428;
        static final int INT_AUDIO_QCELP = 429;
        /**
         * 430, for "audio/RED".
         */
        static final int INT_AUDIO_RED = 430;
        static final int INT_AUDIO_SMV = 431;
        static final int INT_AUDIO_SMV_QCP = 432;
        static final int INT_AUDIO_SMV_0 = 433;
        static final int INT_AUDIO_VDVI = 434;
        /**
         * 435, the first lowercase audio subtype.
         */
        static final int INT_AUDIO_BASIC = 435;
        static final int INT_AUDIO_CLEARMODE = 436;
        static final int INT_AUDIO_DSR_ES_201108 = 437;
        static final int INT_AUDIO_DSR_ES_202050 = 438;
        static final int INT_AUDIO_DSR_ES_202211 = 439;
        static final int INT_AUDIO_DSR_ES_202212 = 440;
        static final int INT_AUDIO_I_LBC = 441;
        static final int INT_AUDIO_MPA_ROBUST = 442;
        /**
         * 443, for "audio/mpeg".
         */
        static final int INT_AUDIO_MPEG = 443;
        static final int INT_AUDIO_MPEG_4_GENERIC = 444;
        static final int INT_AUDIO_PARITYFEC = 445;
        static final int INT_AUDIO_PRS_SID = 446;
        static final int INT_AUDIO_TELEPHONE_EVENT = 447;
        static final int INT_AUDIO_TONE = 448;
        static final int INT_AUDIO_VND_3_GPP_IUFP = 449;
        static final int INT_AUDIO_VND_AUDIOKOZ = 450;
        static final int INT_AUDIO_VND_CISCO_NSE = 451;
        static final int INT_AUDIO_VND_CNS_ANP_1 = 452;
        static final int INT_AUDIO_VND_CNS_INF_1 = 453;
        static final int INT_AUDIO_VND_DIGITAL_WINDS = 454;
        static final int INT_AUDIO_VND_EVERAD_PLJ = 455;
        static final int INT_AUDIO_VND_LUCENT_VOICE = 456;
        static final int INT_AUDIO_VND_NOKIA_MOBILE_XMF = 457;
        static final int INT_AUDIO_VND_NORTEL_VBK = 458;
        static final int INT_AUDIO_VND_NUERA_ECELP_4800 = 459;
        static final int INT_AUDIO_VND_NUERA_ECELP_7470 = 460;
        static final int INT_AUDIO_VND_NUERA_ECELP_9600 = 461;
        static final int INT_AUDIO_VND_OCTEL_SBC = 462;
        static final int INT_AUDIO_VND_QCELP = 463;
        static final int INT_AUDIO_VND_RHETOREX_32_KADPCM = 464;
        static final int INT_AUDIO_VND_SEALEDMEDIA_SOFTSEAL_MPEG = 465;
        /**
         * 466, the end of audio.
         */
        static final int INT_AUDIO_VND_VMX_CVSD = 466;
        /**
         * Image block, 467 to 502.
         */
        static final int INT_IMAGE_CGM = 467;
        static final int INT_IMAGE_FITS = 468;
        static final int INT_IMAGE_G_3_FAX = 469;
        static final int INT_IMAGE_GIF = 470;
        static final int INT_IMAGE_IEF = 471;
        static final int INT_IMAGE_JP_2 = 472;
        static final int INT_IMAGE_JPEG = 473;
        static final int INT_IMAGE_JPM = 474;
        static final int INT_IMAGE_JPX = 475;
        static final int INT_IMAGE_NAPLPS = 476;
        /**
         * 477, for "image/png".
         */
        static final int INT_IMAGE_PNG = 477;
        static final int INT_IMAGE_PRS_BTIF = 478;
        static final int INT_IMAGE_PRS_PTI = 479;
        static final int INT_IMAGE_T_38 = 480;
        static final int INT_IMAGE_TIFF = 481;
        static final int INT_IMAGE_TIFF_FX = 482;
        static final int INT_IMAGE_VND_CNS_INF_2 = 483;
        static final int INT_IMAGE_VND_DJVU = 484;
        static final int INT_IMAGE_VND_DWG = 485;
        static final int INT_IMAGE_VND_DXF = 486;
        static final int INT_IMAGE_VND_FASTBIDSHEET = 487;
        static final int INT_IMAGE_VND_FPX = 488;
        static final int INT_IMAGE_VND_FST = 489;
        static final int INT_IMAGE_VND_FUJIXEROX_EDMICS_MMR = 490;
        static final int INT_IMAGE_VND_FUJIXEROX_EDMICS_RLC = 491;
        static final int INT_IMAGE_VND_GLOBALGRAPHICS_PGB = 492;
        static final int INT_IMAGE_VND_MICROSOFT_ICON = 493;
        static final int INT_IMAGE_VND_MIX = 494;
        static final int INT_IMAGE_VND_MS_MODI = 495;
        static final int INT_IMAGE_VND_NET_FPX = 496;
        static final int INT_IMAGE_VND_SEALED_PNG = 497;
        static final int INT_IMAGE_VND_SEALEDMEDIA_SOFTSEAL_GIF = 498;
        static final int INT_IMAGE_VND_SEALEDMEDIA_SOFTSEAL_JPG = 499;
        static final int INT_IMAGE_VND_SVF = 500;
        static final int INT_IMAGE_VND_WAP_WBMP = 501;
        /**
         * 502, the end of image.
         */
        static final int INT_IMAGE_VND_XIFF = 502;
        /**
         * Message block, 503 to 514.
         */
        static final int INT_MESSAGE_CPIM = 503;
        static final int INT_MESSAGE_DELIVERY_STATUS = 504;
        static final int INT_MESSAGE_DISPOSITION_NOTIFICATION = 505;
        static final int INT_MESSAGE_EXTERNAL_BODY = 506;
        static final int INT_MESSAGE_HTTP = 507;
        static final int INT_MESSAGE_NEWS = 508;
        static final int INT_MESSAGE_PARTIAL = 509;
        /**
         * 510, for "message/rfc822".
         */
        static final int INT_MESSAGE_RFC_822 = 510;
        static final int INT_MESSAGE_S_HTTP = 511;
        static final int INT_MESSAGE_SIP = 512;
        static final int INT_MESSAGE_SIPFRAG = 513;
        /**
         * 514, the end of message.
         */
        static final int INT_MESSAGE_TRACKING_STATUS = 514;
        /**
         * Model block, 515 to 526.
         */
        static final int INT_MODEL_IGES = 515;
        static final int INT_MODEL_MESH = 516;
        static final int INT_MODEL_VND_DWF = 517;
        static final int INT_MODEL_VND_FLATLAND_3_DML = 518;
        static final int INT_MODEL_VND_GDL = 519;
        static final int INT_MODEL_VND_GS_GDL = 520;
        static final int INT_MODEL_VND_GTW = 521;
        static final int INT_MODEL_VND_MTS = 522;
        static final int INT_MODEL_VND_PARASOLID_TRANSMIT_BINARY = 523;
        static final int INT_MODEL_VND_PARASOLID_TRANSMIT_TEXT = 524;
        static final int INT_MODEL_VND_VTU = 525;
        /**
         * 526, the end of model.
         */
        static final int INT_MODEL_VRML = 526;
        /**
         * Multipart block, 527 to 539.
         */
        static final int INT_MULTIPART_ALTERNATIVE = 527;
        static final int INT_MULTIPART_APPLEDOUBLE = 528;
        static final int INT_MULTIPART_BYTERANGES = 529;
        static final int INT_MULTIPART_DIGEST = 530;
        static final int INT_MULTIPART_ENCRYPTED = 531;
        static final int INT_MULTIPART_FORM_DATA = 532;
        static final int INT_MULTIPART_HEADER_SET = 533;
        /**
         * 534, for "multipart/mixed".
         */
        static final int INT_MULTIPART_MIXED = 534;
        static final int INT_MULTIPART_PARALLEL = 535;
        static final int INT_MULTIPART_RELATED = 536;
        static final int INT_MULTIPART_REPORT = 537;
        static final int INT_MULTIPART_SIGNED = 538;
        /**
         * 539, the end of multipart.
         */
        static final int INT_MULTIPART_VOICE_MESSAGE = 539;
        /**
         * Text block, 540 to 580.
         */
        static final int INT_TEXT_RED = 540;
        static final int INT_TEXT_CALENDAR = 541;
        static final int INT_TEXT_CSS = 542;
        static final int INT_TEXT_CSV = 543;
        static final int INT_TEXT_DIRECTORY = 544;
        static final int INT_TEXT_DNS = 545;
        static final int INT_TEXT_ENRICHED = 546;
        static final int INT_TEXT_HTML = 547;
        static final int INT_TEXT_PARITYFEC = 548;
        /**
         * 549, for "text/plain".
         */
        static final int INT_TEXT_PLAIN = 549;
        static final int INT_TEXT_PRS_FALLENSTEIN_RST = 550;
        static final int INT_TEXT_PRS_LINES_TAG = 551;
        static final int INT_TEXT_RFC_822_HEADERS = 552;
        static final int INT_TEXT_RICHTEXT = 553;
        static final int INT_TEXT_RTF = 554;
        static final int INT_TEXT_SGML = 555;
        static final int INT_TEXT_T_140 = 556;
        static final int INT_TEXT_TAB_SEPARATED_VALUES = 557;
        static final int INT_TEXT_TROFF = 558;
        static final int INT_TEXT_URI_LIST = 559;
        static final int INT_TEXT_VND_DM_CLIENT_SCRIPT = 560;
        static final int INT_TEXT_VND_IPTC_NITF = 561;
        static final int INT_TEXT_VND_IPTC_NEWS_ML = 562;
        static final int INT_TEXT_VND_ABC = 563;
        static final int INT_TEXT_VND_CURL = 564;
        static final int INT_TEXT_VND_ESMERTEC_THEME_DESCRIPTOR = 565;
        static final int INT_TEXT_VND_FLY = 566;
        static final int INT_TEXT_VND_FMI_FLEXSTOR = 567;
        static final int INT_TEXT_VND_IN_3_D_3_DML = 568;
        static final int INT_TEXT_VND_IN_3_D_SPOT = 569;
        static final int INT_TEXT_VND_LATEX_Z = 570;
        static final int INT_TEXT_VND_MOTOROLA_REFLEX = 571;
        static final int INT_TEXT_VND_MS_MEDIAPACKAGE = 572;
        static final int INT_TEXT_VND_NET_2_PHONE_COMMCENTER_COMMAND = 573;
        static final int INT_TEXT_VND_SUN_J_2_ME_APP_DESCRIPTOR = 574;
        static final int INT_TEXT_VND_WAP_SI = 575;
        static final int INT_TEXT_VND_WAP_SL = 576;
        static final int INT_TEXT_VND_WAP_WML = 577;
        static final int INT_TEXT_VND_WAP_WMLSCRIPT = 578;
        /**
         * 579, for "text/xml".
         */
        static final int INT_TEXT_XML = 579;
        /**
         * 580, the end of text.
         */
        static final int INT_TEXT_XML_EXTERNAL_PARSED_ENTITY = 580;
        /**
         * Video block, 581 to 616.
         */
        static final int INT_VIDEO_3_GPP = 581;
        static final int INT_VIDEO_BMPEG = 582;
        static final int INT_VIDEO_BT_656 = 583;
        static final int INT_VIDEO_CEL_B = 584;
        static final int INT_VIDEO_DV = 585;
        static final int INT_VIDEO_H_261 = 586;
        static final int INT_VIDEO_H_263 = 587;
        static final int INT_VIDEO_H_263_1998 = 588;
        static final int INT_VIDEO_H_263_2000 = 589;
        static final int INT_VIDEO_H_264 = 590;
        static final int INT_VIDEO_JPEG = 591;
        static final int INT_VIDEO_MJ_2 = 592;
        static final int INT_VIDEO_MP_1_S = 593;
        static final int INT_VIDEO_MP_2_P = 594;
        static final int INT_VIDEO_MP_2_T = 595;
        static final int INT_VIDEO_MP_4_V_ES = 596;
        static final int INT_VIDEO_MPV = 597;
        /**
         * 598, the last capitalised video subtype.
         */
        static final int INT_VIDEO_SMPTE_292_M = 598;
        /**
         * 599, for "video/mpeg".
         */
        static final int INT_VIDEO_MPEG = 599;
        static final int INT_VIDEO_MPEG_4_GENERIC = 600;
        static final int INT_VIDEO_NV = 601;
        static final int INT_VIDEO_PARITYFEC = 602;
        static final int INT_VIDEO_POINTER = 603;
        static final int INT_VIDEO_QUICKTIME = 604;
        static final int INT_VIDEO_RAW = 605;
        static final int INT_VIDEO_VND_FVT = 606;
        static final int INT_VIDEO_VND_MOTOROLA_VIDEO = 607;
        static final int INT_VIDEO_VND_MOTOROLA_VIDEOP = 608;
        static final int INT_VIDEO_VND_MPEGURL = 609;
        static final int INT_VIDEO_VND_NOKIA_INTERLEAVED_MULTIMEDIA = 610;
        static final int INT_VIDEO_VND_OBJECTVIDEO = 611;
        static final int INT_VIDEO_VND_SEALED_MPEG_1 = 612;
        static final int INT_VIDEO_VND_SEALED_MPEG_4 = 613;
        static final int INT_VIDEO_VND_SEALED_SWF = 614;
        static final int INT_VIDEO_VND_SEALEDMEDIA_SOFTSEAL_MOV = 615;
        /**
         * 616, the highest code. The table holds exactly 616 entries, one for each code from 1
         * upward.
         */
        static final int INT_VIDEO_VND_VIVO = 616;
        
        /**
         * Builds every Enum instance once, when the Enum class is first used, pairing each string
         * with its code. forString and forInt search this table, and the constants in the
         * enclosing interface are fetched from it. Strings and codes must each be unique, since a
         * lookup can return only one object per key. The field is public, so code outside the
         * package can read the table as well.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("application/CSTAdata+xml", INT_APPLICATION_CST_ADATA_XML),
                new Enum("application/EDI-Consent", INT_APPLICATION_EDI_CONSENT),
                new Enum("application/EDI-X12", INT_APPLICATION_EDI_X_12),
                new Enum("application/EDIFACT", INT_APPLICATION_EDIFACT),
                new Enum("application/activemessage", INT_APPLICATION_ACTIVEMESSAGE),
                new Enum("application/andrew-inset", INT_APPLICATION_ANDREW_INSET),
                new Enum("application/applefile", INT_APPLICATION_APPLEFILE),
                new Enum("application/atomicmail", INT_APPLICATION_ATOMICMAIL),
                new Enum("application/batch-SMTP", INT_APPLICATION_BATCH_SMTP),
                new Enum("application/beep+xml", INT_APPLICATION_BEEP_XML),
                new Enum("application/cals-1840", INT_APPLICATION_CALS_1840),
                new Enum("application/cnrp+xml", INT_APPLICATION_CNRP_XML),
                new Enum("application/commonground", INT_APPLICATION_COMMONGROUND),
                new Enum("application/cpl+xml", INT_APPLICATION_CPL_XML),
                new Enum("application/csta+xml", INT_APPLICATION_CSTA_XML),
                new Enum("application/cybercash", INT_APPLICATION_CYBERCASH),
                new Enum("application/dca-rft", INT_APPLICATION_DCA_RFT),
                new Enum("application/dec-dx", INT_APPLICATION_DEC_DX),
                new Enum("application/dialog-info+xml", INT_APPLICATION_DIALOG_INFO_XML),
                new Enum("application/dicom", INT_APPLICATION_DICOM),
                new Enum("application/dns", INT_APPLICATION_DNS),
                new Enum("application/dvcs", INT_APPLICATION_DVCS),
                new Enum("application/epp+xml", INT_APPLICATION_EPP_XML),
                new Enum("application/eshop", INT_APPLICATION_ESHOP),
                new Enum("application/fits", INT_APPLICATION_FITS),
                new Enum("application/font-tdpfr", INT_APPLICATION_FONT_TDPFR),
                new Enum("application/http", INT_APPLICATION_HTTP),
                new Enum("application/hyperstudio", INT_APPLICATION_HYPERSTUDIO),
                new Enum("application/iges", INT_APPLICATION_IGES),
                new Enum("application/im-iscomposing+xml", INT_APPLICATION_IM_ISCOMPOSING_XML),
                new Enum("application/index", INT_APPLICATION_INDEX),
                new Enum("application/index.cmd", INT_APPLICATION_INDEX_CMD),
                new Enum("application/index.obj", INT_APPLICATION_INDEX_OBJ),
                new Enum("application/index.response", INT_APPLICATION_INDEX_RESPONSE),
                new Enum("application/index.vnd", INT_APPLICATION_INDEX_VND),
                new Enum("application/iotp", INT_APPLICATION_IOTP),
                new Enum("application/ipp", INT_APPLICATION_IPP),
                new Enum("application/isup", INT_APPLICATION_ISUP),
                new Enum("application/kpml-request+xml", INT_APPLICATION_KPML_REQUEST_XML),
                new Enum("application/kpml-response+xml", INT_APPLICATION_KPML_RESPONSE_XML),
                new Enum("application/mac-binhex40", INT_APPLICATION_MAC_BINHEX_40),
                new Enum("application/macwriteii", INT_APPLICATION_MACWRITEII),
                new Enum("application/marc", INT_APPLICATION_MARC),
                new Enum("application/mathematica", INT_APPLICATION_MATHEMATICA),
                new Enum("application/mbox", INT_APPLICATION_MBOX),
                new Enum("application/mikey", INT_APPLICATION_MIKEY),
                new Enum("application/mpeg4-generic", INT_APPLICATION_MPEG_4_GENERIC),
                new Enum("application/msword", INT_APPLICATION_MSWORD),
                new Enum("application/news-message-id", INT_APPLICATION_NEWS_MESSAGE_ID),
                new Enum("application/news-transmission", INT_APPLICATION_NEWS_TRANSMISSION),
                new Enum("application/ocsp-request", INT_APPLICATION_OCSP_REQUEST),
                new Enum("application/ocsp-response", INT_APPLICATION_OCSP_RESPONSE),
                new Enum("application/octet-stream", INT_APPLICATION_OCTET_STREAM),
                new Enum("application/oda", INT_APPLICATION_ODA),
                new Enum("application/ogg", INT_APPLICATION_OGG),
                new Enum("application/parityfec", INT_APPLICATION_PARITYFEC),
                new Enum("application/pdf", INT_APPLICATION_PDF),
                new Enum("application/pgp-encrypted", INT_APPLICATION_PGP_ENCRYPTED),
                new Enum("application/pgp-keys", INT_APPLICATION_PGP_KEYS),
                new Enum("application/pgp-signature", INT_APPLICATION_PGP_SIGNATURE),
                new Enum("application/pidf+xml", INT_APPLICATION_PIDF_XML),
                new Enum("application/pkcs10", INT_APPLICATION_PKCS_10),
                new Enum("application/pkcs7-mime", INT_APPLICATION_PKCS_7_MIME),
                new Enum("application/pkcs7-signature", INT_APPLICATION_PKCS_7_SIGNATURE),
                new Enum("application/pkix-cert", INT_APPLICATION_PKIX_CERT),
                new Enum("application/pkix-crl", INT_APPLICATION_PKIX_CRL),
                new Enum("application/pkix-pkipath", INT_APPLICATION_PKIX_PKIPATH),
                new Enum("application/pkixcmp", INT_APPLICATION_PKIXCMP),
                new Enum("application/postscript", INT_APPLICATION_POSTSCRIPT),
                new Enum("application/prs.alvestrand.titrax-sheet", INT_APPLICATION_PRS_ALVESTRAND_TITRAX_SHEET),
                new Enum("application/prs.cww", INT_APPLICATION_PRS_CWW),
                new Enum("application/prs.nprend", INT_APPLICATION_PRS_NPREND),
                new Enum("application/prs.plucker", INT_APPLICATION_PRS_PLUCKER),
                new Enum("application/qsig", INT_APPLICATION_QSIG),
                new Enum("application/rdf+xml", INT_APPLICATION_RDF_XML),
                new Enum("application/reginfo+xml", INT_APPLICATION_REGINFO_XML),
                new Enum("application/remote-printing", INT_APPLICATION_REMOTE_PRINTING),
                new Enum("application/resource-lists+xml", INT_APPLICATION_RESOURCE_LISTS_XML),
                new Enum("application/riscos", INT_APPLICATION_RISCOS),
                new Enum("application/rls-services+xml", INT_APPLICATION_RLS_SERVICES_XML),
                new Enum("application/rtf", INT_APPLICATION_RTF),
                new Enum("application/samlassertion+xml", INT_APPLICATION_SAMLASSERTION_XML),
                new Enum("application/samlmetadata+xml", INT_APPLICATION_SAMLMETADATA_XML),
                new Enum("application/sbml+xml", INT_APPLICATION_SBML_XML),
                new Enum("application/sdp", INT_APPLICATION_SDP),
                new Enum("application/set-payment", INT_APPLICATION_SET_PAYMENT),
                new Enum("application/set-payment-initiation", INT_APPLICATION_SET_PAYMENT_INITIATION),
                new Enum("application/set-registration", INT_APPLICATION_SET_REGISTRATION),
                new Enum("application/set-registration-initiation", INT_APPLICATION_SET_REGISTRATION_INITIATION),
                new Enum("application/sgml", INT_APPLICATION_SGML),
                new Enum("application/sgml-open-catalog", INT_APPLICATION_SGML_OPEN_CATALOG),
                new Enum("application/shf+xml", INT_APPLICATION_SHF_XML),
                new Enum("application/sieve", INT_APPLICATION_SIEVE),
                new Enum("application/simple-filter+xml", INT_APPLICATION_SIMPLE_FILTER_XML),
                new Enum("application/simple-message-summary", INT_APPLICATION_SIMPLE_MESSAGE_SUMMARY),
                new Enum("application/slate", INT_APPLICATION_SLATE),
                new Enum("application/soap+xml", INT_APPLICATION_SOAP_XML),
                new Enum("application/spirits-event+xml", INT_APPLICATION_SPIRITS_EVENT_XML),
                new Enum("application/timestamp-query", INT_APPLICATION_TIMESTAMP_QUERY),
                new Enum("application/timestamp-reply", INT_APPLICATION_TIMESTAMP_REPLY),
                new Enum("application/tve-trigger", INT_APPLICATION_TVE_TRIGGER),
                new Enum("application/vemmi", INT_APPLICATION_VEMMI),
                new Enum("application/vnd.3M.Post-it-Notes", INT_APPLICATION_VND_3_M_POST_IT_NOTES),
                new Enum("application/vnd.3gpp.pic-bw-large", INT_APPLICATION_VND_3_GPP_PIC_BW_LARGE),
                new Enum("application/vnd.3gpp.pic-bw-small", INT_APPLICATION_VND_3_GPP_PIC_BW_SMALL),
                new Enum("application/vnd.3gpp.pic-bw-var", INT_APPLICATION_VND_3_GPP_PIC_BW_VAR),
                new Enum("application/vnd.3gpp.sms", INT_APPLICATION_VND_3_GPP_SMS),
                new Enum("application/vnd.FloGraphIt", INT_APPLICATION_VND_FLO_GRAPH_IT),
                new Enum("application/vnd.Kinar", INT_APPLICATION_VND_KINAR),
                new Enum("application/vnd.Mobius.DAF", INT_APPLICATION_VND_MOBIUS_DAF),
                new Enum("application/vnd.Mobius.DIS", INT_APPLICATION_VND_MOBIUS_DIS),
                new Enum("application/vnd.Mobius.MBK", INT_APPLICATION_VND_MOBIUS_MBK),
                new Enum("application/vnd.Mobius.MQY", INT_APPLICATION_VND_MOBIUS_MQY),
                new Enum("application/vnd.Mobius.MSL", INT_APPLICATION_VND_MOBIUS_MSL),
                new Enum("application/vnd.Mobius.PLC", INT_APPLICATION_VND_MOBIUS_PLC),
                new Enum("application/vnd.Mobius.TXF", INT_APPLICATION_VND_MOBIUS_TXF),
                new Enum("application/vnd.Quark.QuarkXPress", INT_APPLICATION_VND_QUARK_QUARK_X_PRESS),
                new Enum("application/vnd.RenLearn.rlprint", INT_APPLICATION_VND_REN_LEARN_RLPRINT),
                new Enum("application/vnd.accpac.simply.aso", INT_APPLICATION_VND_ACCPAC_SIMPLY_ASO),
                new Enum("application/vnd.accpac.simply.imp", INT_APPLICATION_VND_ACCPAC_SIMPLY_IMP),
                new Enum("application/vnd.acucobol", INT_APPLICATION_VND_ACUCOBOL),
                new Enum("application/vnd.acucorp", INT_APPLICATION_VND_ACUCORP),
                new Enum("application/vnd.adobe.xfdf", INT_APPLICATION_VND_ADOBE_XFDF),
                new Enum("application/vnd.aether.imp", INT_APPLICATION_VND_AETHER_IMP),
                new Enum("application/vnd.amiga.ami", INT_APPLICATION_VND_AMIGA_AMI),
                new Enum("application/vnd.anser-web-certificate-issue-initiation", INT_APPLICATION_VND_ANSER_WEB_CERTIFICATE_ISSUE_INITIATION),
                new Enum("application/vnd.anser-web-funds-transfer-initiation", INT_APPLICATION_VND_ANSER_WEB_FUNDS_TRANSFER_INITIATION),
                new Enum("application/vnd.audiograph", INT_APPLICATION_VND_AUDIOGRAPH),
                new Enum("application/vnd.blueice.multipass", INT_APPLICATION_VND_BLUEICE_MULTIPASS),
                new Enum("application/vnd.bmi", INT_APPLICATION_VND_BMI),
                new Enum("application/vnd.businessobjects", INT_APPLICATION_VND_BUSINESSOBJECTS),
                new Enum("application/vnd.canon-cpdl", INT_APPLICATION_VND_CANON_CPDL),
                new Enum("application/vnd.canon-lips", INT_APPLICATION_VND_CANON_LIPS),
                new Enum("application/vnd.cinderella", INT_APPLICATION_VND_CINDERELLA),
                new Enum("application/vnd.claymore", INT_APPLICATION_VND_CLAYMORE),
                new Enum("application/vnd.commerce-battelle", INT_APPLICATION_VND_COMMERCE_BATTELLE),
                new Enum("application/vnd.commonspace", INT_APPLICATION_VND_COMMONSPACE),
                new Enum("application/vnd.contact.cmsg", INT_APPLICATION_VND_CONTACT_CMSG),
                new Enum("application/vnd.cosmocaller", INT_APPLICATION_VND_COSMOCALLER),
                new Enum("application/vnd.criticaltools.wbs+xml", INT_APPLICATION_VND_CRITICALTOOLS_WBS_XML),
                new Enum("application/vnd.ctc-posml", INT_APPLICATION_VND_CTC_POSML),
                new Enum("application/vnd.cups-postscript", INT_APPLICATION_VND_CUPS_POSTSCRIPT),
                new Enum("application/vnd.cups-raster", INT_APPLICATION_VND_CUPS_RASTER),
                new Enum("application/vnd.cups-raw", INT_APPLICATION_VND_CUPS_RAW),
                new Enum("application/vnd.curl", INT_APPLICATION_VND_CURL),
                new Enum("application/vnd.cybank", INT_APPLICATION_VND_CYBANK),
                new Enum("application/vnd.data-vision.rdz", INT_APPLICATION_VND_DATA_VISION_RDZ),
                new Enum("application/vnd.dna", INT_APPLICATION_VND_DNA),
                new Enum("application/vnd.dpgraph", INT_APPLICATION_VND_DPGRAPH),
                new Enum("application/vnd.dreamfactory", INT_APPLICATION_VND_DREAMFACTORY),
                new Enum("application/vnd.dxr", INT_APPLICATION_VND_DXR),
                new Enum("application/vnd.ecdis-update", INT_APPLICATION_VND_ECDIS_UPDATE),
                new Enum("application/vnd.ecowin.chart", INT_APPLICATION_VND_ECOWIN_CHART),
                new Enum("application/vnd.ecowin.filerequest", INT_APPLICATION_VND_ECOWIN_FILEREQUEST),
                new Enum("application/vnd.ecowin.fileupdate", INT_APPLICATION_VND_ECOWIN_FILEUPDATE),
                new Enum("application/vnd.ecowin.series", INT_APPLICATION_VND_ECOWIN_SERIES),
                new Enum("application/vnd.ecowin.seriesrequest", INT_APPLICATION_VND_ECOWIN_SERIESREQUEST),
                new Enum("application/vnd.ecowin.seriesupdate", INT_APPLICATION_VND_ECOWIN_SERIESUPDATE),
                new Enum("application/vnd.enliven", INT_APPLICATION_VND_ENLIVEN),
                new Enum("application/vnd.epson.esf", INT_APPLICATION_VND_EPSON_ESF),
                new Enum("application/vnd.epson.msf", INT_APPLICATION_VND_EPSON_MSF),
                new Enum("application/vnd.epson.quickanime", INT_APPLICATION_VND_EPSON_QUICKANIME),
                new Enum("application/vnd.epson.salt", INT_APPLICATION_VND_EPSON_SALT),
                new Enum("application/vnd.epson.ssf", INT_APPLICATION_VND_EPSON_SSF),
                new Enum("application/vnd.ericsson.quickcall", INT_APPLICATION_VND_ERICSSON_QUICKCALL),
                new Enum("application/vnd.eudora.data", INT_APPLICATION_VND_EUDORA_DATA),
                new Enum("application/vnd.fdf", INT_APPLICATION_VND_FDF),
                new Enum("application/vnd.ffsns", INT_APPLICATION_VND_FFSNS),
                new Enum("application/vnd.fints", INT_APPLICATION_VND_FINTS),
                new Enum("application/vnd.framemaker", INT_APPLICATION_VND_FRAMEMAKER),
                new Enum("application/vnd.fsc.weblaunch", INT_APPLICATION_VND_FSC_WEBLAUNCH),
                new Enum("application/vnd.fujitsu.oasys", INT_APPLICATION_VND_FUJITSU_OASYS),
                new Enum("application/vnd.fujitsu.oasys2", INT_APPLICATION_VND_FUJITSU_OASYS_2),
                new Enum("application/vnd.fujitsu.oasys3", INT_APPLICATION_VND_FUJITSU_OASYS_3),
                new Enum("application/vnd.fujitsu.oasysgp", INT_APPLICATION_VND_FUJITSU_OASYSGP),
                new Enum("application/vnd.fujitsu.oasysprs", INT_APPLICATION_VND_FUJITSU_OASYSPRS),
                new Enum("application/vnd.fujixerox.ddd", INT_APPLICATION_VND_FUJIXEROX_DDD),
                new Enum("application/vnd.fujixerox.docuworks", INT_APPLICATION_VND_FUJIXEROX_DOCUWORKS),
                new Enum("application/vnd.fujixerox.docuworks.binder", INT_APPLICATION_VND_FUJIXEROX_DOCUWORKS_BINDER),
                new Enum("application/vnd.fut-misnet", INT_APPLICATION_VND_FUT_MISNET),
                new Enum("application/vnd.genomatix.tuxedo", INT_APPLICATION_VND_GENOMATIX_TUXEDO),
                new Enum("application/vnd.grafeq", INT_APPLICATION_VND_GRAFEQ),
                new Enum("application/vnd.groove-account", INT_APPLICATION_VND_GROOVE_ACCOUNT),
                new Enum("application/vnd.groove-help", INT_APPLICATION_VND_GROOVE_HELP),
                new Enum("application/vnd.groove-identity-message", INT_APPLICATION_VND_GROOVE_IDENTITY_MESSAGE),
                new Enum("application/vnd.groove-injector", INT_APPLICATION_VND_GROOVE_INJECTOR),
                new Enum("application/vnd.groove-tool-message", INT_APPLICATION_VND_GROOVE_TOOL_MESSAGE),
                new Enum("application/vnd.groove-tool-template", INT_APPLICATION_VND_GROOVE_TOOL_TEMPLATE),
                new Enum("application/vnd.groove-vcard", INT_APPLICATION_VND_GROOVE_VCARD),
                new Enum("application/vnd.hbci", INT_APPLICATION_VND_HBCI),
                new Enum("application/vnd.hcl-bireports", INT_APPLICATION_VND_HCL_BIREPORTS),
                new Enum("application/vnd.hhe.lesson-player", INT_APPLICATION_VND_HHE_LESSON_PLAYER),
                new Enum("application/vnd.hp-HPGL", INT_APPLICATION_VND_HP_HPGL),
                new Enum("application/vnd.hp-PCL", INT_APPLICATION_VND_HP_PCL),
                new Enum("application/vnd.hp-PCLXL", INT_APPLICATION_VND_HP_PCLXL),
                new Enum("application/vnd.hp-hpid", INT_APPLICATION_VND_HP_HPID),
                new Enum("application/vnd.hp-hps", INT_APPLICATION_VND_HP_HPS),
                new Enum("application/vnd.httphone", INT_APPLICATION_VND_HTTPHONE),
                new Enum("application/vnd.hzn-3d-crossword", INT_APPLICATION_VND_HZN_3_D_CROSSWORD),
                new Enum("application/vnd.ibm.MiniPay", INT_APPLICATION_VND_IBM_MINI_PAY),
                new Enum("application/vnd.ibm.afplinedata", INT_APPLICATION_VND_IBM_AFPLINEDATA),
                new Enum("application/vnd.ibm.electronic-media", INT_APPLICATION_VND_IBM_ELECTRONIC_MEDIA),
                new Enum("application/vnd.ibm.modcap", INT_APPLICATION_VND_IBM_MODCAP),
                new Enum("application/vnd.ibm.rights-management", INT_APPLICATION_VND_IBM_RIGHTS_MANAGEMENT),
                new Enum("application/vnd.ibm.secure-container", INT_APPLICATION_VND_IBM_SECURE_CONTAINER),
                new Enum("application/vnd.informix-visionary", INT_APPLICATION_VND_INFORMIX_VISIONARY),
                new Enum("application/vnd.intercon.formnet", INT_APPLICATION_VND_INTERCON_FORMNET),
                new Enum("application/vnd.intertrust.digibox", INT_APPLICATION_VND_INTERTRUST_DIGIBOX),
                new Enum("application/vnd.intertrust.nncp", INT_APPLICATION_VND_INTERTRUST_NNCP),
                new Enum("application/vnd.intu.qbo", INT_APPLICATION_VND_INTU_QBO),
                new Enum("application/vnd.intu.qfx", INT_APPLICATION_VND_INTU_QFX),
                new Enum("application/vnd.ipunplugged.rcprofile", INT_APPLICATION_VND_IPUNPLUGGED_RCPROFILE),
                new Enum("application/vnd.irepository.package+xml", INT_APPLICATION_VND_IREPOSITORY_PACKAGE_XML),
                new Enum("application/vnd.is-xpr", INT_APPLICATION_VND_IS_XPR),
                new Enum("application/vnd.japannet-directory-service", INT_APPLICATION_VND_JAPANNET_DIRECTORY_SERVICE),
                new Enum("application/vnd.japannet-jpnstore-wakeup", INT_APPLICATION_VND_JAPANNET_JPNSTORE_WAKEUP),
                new Enum("application/vnd.japannet-payment-wakeup", INT_APPLICATION_VND_JAPANNET_PAYMENT_WAKEUP),
                new Enum("application/vnd.japannet-registration", INT_APPLICATION_VND_JAPANNET_REGISTRATION),
                new Enum("application/vnd.japannet-registration-wakeup", INT_APPLICATION_VND_JAPANNET_REGISTRATION_WAKEUP),
                new Enum("application/vnd.japannet-setstore-wakeup", INT_APPLICATION_VND_JAPANNET_SETSTORE_WAKEUP),
                new Enum("application/vnd.japannet-verification", INT_APPLICATION_VND_JAPANNET_VERIFICATION),
                new Enum("application/vnd.japannet-verification-wakeup", INT_APPLICATION_VND_JAPANNET_VERIFICATION_WAKEUP),
                new Enum("application/vnd.jisp", INT_APPLICATION_VND_JISP),
                new Enum("application/vnd.kde.karbon", INT_APPLICATION_VND_KDE_KARBON),
                new Enum("application/vnd.kde.kchart", INT_APPLICATION_VND_KDE_KCHART),
                new Enum("application/vnd.kde.kformula", INT_APPLICATION_VND_KDE_KFORMULA),
                new Enum("application/vnd.kde.kivio", INT_APPLICATION_VND_KDE_KIVIO),
                new Enum("application/vnd.kde.kontour", INT_APPLICATION_VND_KDE_KONTOUR),
                new Enum("application/vnd.kde.kpresenter", INT_APPLICATION_VND_KDE_KPRESENTER),
                new Enum("application/vnd.kde.kspread", INT_APPLICATION_VND_KDE_KSPREAD),
                new Enum("application/vnd.kde.kword", INT_APPLICATION_VND_KDE_KWORD),
                new Enum("application/vnd.kenameaapp", INT_APPLICATION_VND_KENAMEAAPP),
                new Enum("application/vnd.kidspiration", INT_APPLICATION_VND_KIDSPIRATION),
                new Enum("application/vnd.koan", INT_APPLICATION_VND_KOAN),
                new Enum("application/vnd.liberty-request+xml", INT_APPLICATION_VND_LIBERTY_REQUEST_XML),
                new Enum("application/vnd.llamagraphics.life-balance.desktop", INT_APPLICATION_VND_LLAMAGRAPHICS_LIFE_BALANCE_DESKTOP),
                new Enum("application/vnd.llamagraphics.life-balance.exchange+xml", INT_APPLICATION_VND_LLAMAGRAPHICS_LIFE_BALANCE_EXCHANGE_XML),
                new Enum("application/vnd.lotus-1-2-3", INT_APPLICATION_VND_LOTUS_1_2_3),
                new Enum("application/vnd.lotus-approach", INT_APPLICATION_VND_LOTUS_APPROACH),
                new Enum("application/vnd.lotus-freelance", INT_APPLICATION_VND_LOTUS_FREELANCE),
                new Enum("application/vnd.lotus-notes", INT_APPLICATION_VND_LOTUS_NOTES),
                new Enum("application/vnd.lotus-organizer", INT_APPLICATION_VND_LOTUS_ORGANIZER),
                new Enum("application/vnd.lotus-screencam", INT_APPLICATION_VND_LOTUS_SCREENCAM),
                new Enum("application/vnd.lotus-wordpro", INT_APPLICATION_VND_LOTUS_WORDPRO),
                new Enum("application/vnd.mcd", INT_APPLICATION_VND_MCD),
                new Enum("application/vnd.mediastation.cdkey", INT_APPLICATION_VND_MEDIASTATION_CDKEY),
                new Enum("application/vnd.meridian-slingshot", INT_APPLICATION_VND_MERIDIAN_SLINGSHOT),
                new Enum("application/vnd.mfmp", INT_APPLICATION_VND_MFMP),
                new Enum("application/vnd.micrografx.flo", INT_APPLICATION_VND_MICROGRAFX_FLO),
                new Enum("application/vnd.micrografx.igx", INT_APPLICATION_VND_MICROGRAFX_IGX),
                new Enum("application/vnd.mif", INT_APPLICATION_VND_MIF),
                new Enum("application/vnd.minisoft-hp3000-save", INT_APPLICATION_VND_MINISOFT_HP_3000_SAVE),
                new Enum("application/vnd.mitsubishi.misty-guard.trustweb", INT_APPLICATION_VND_MITSUBISHI_MISTY_GUARD_TRUSTWEB),
                new Enum("application/vnd.mophun.application", INT_APPLICATION_VND_MOPHUN_APPLICATION),
                new Enum("application/vnd.mophun.certificate", INT_APPLICATION_VND_MOPHUN_CERTIFICATE),
                new Enum("application/vnd.motorola.flexsuite", INT_APPLICATION_VND_MOTOROLA_FLEXSUITE),
                new Enum("application/vnd.motorola.flexsuite.adsi", INT_APPLICATION_VND_MOTOROLA_FLEXSUITE_ADSI),
                new Enum("application/vnd.motorola.flexsuite.fis", INT_APPLICATION_VND_MOTOROLA_FLEXSUITE_FIS),
                new Enum("application/vnd.motorola.flexsuite.gotap", INT_APPLICATION_VND_MOTOROLA_FLEXSUITE_GOTAP),
                new Enum("application/vnd.motorola.flexsuite.kmr", INT_APPLICATION_VND_MOTOROLA_FLEXSUITE_KMR),
                new Enum("application/vnd.motorola.flexsuite.ttc", INT_APPLICATION_VND_MOTOROLA_FLEXSUITE_TTC),
                new Enum("application/vnd.motorola.flexsuite.wem", INT_APPLICATION_VND_MOTOROLA_FLEXSUITE_WEM),
                new Enum("application/vnd.mozilla.xul+xml", INT_APPLICATION_VND_MOZILLA_XUL_XML),
                new Enum("application/vnd.ms-artgalry", INT_APPLICATION_VND_MS_ARTGALRY),
                new Enum("application/vnd.ms-asf", INT_APPLICATION_VND_MS_ASF),
                new Enum("application/vnd.ms-excel", INT_APPLICATION_VND_MS_EXCEL),
                new Enum("application/vnd.ms-lrm", INT_APPLICATION_VND_MS_LRM),
                new Enum("application/vnd.ms-powerpoint", INT_APPLICATION_VND_MS_POWERPOINT),
                new Enum("application/vnd.ms-project", INT_APPLICATION_VND_MS_PROJECT),
                new Enum("application/vnd.ms-tnef", INT_APPLICATION_VND_MS_TNEF),
                new Enum("application/vnd.ms-works", INT_APPLICATION_VND_MS_WORKS),
                new Enum("application/vnd.ms-wpl", INT_APPLICATION_VND_MS_WPL),
                new Enum("application/vnd.mseq", INT_APPLICATION_VND_MSEQ),
                new Enum("application/vnd.msign", INT_APPLICATION_VND_MSIGN),
                new Enum("application/vnd.music-niff", INT_APPLICATION_VND_MUSIC_NIFF),
                new Enum("application/vnd.musician", INT_APPLICATION_VND_MUSICIAN),
                new Enum("application/vnd.nervana", INT_APPLICATION_VND_NERVANA),
                new Enum("application/vnd.netfpx", INT_APPLICATION_VND_NETFPX),
                new Enum("application/vnd.noblenet-directory", INT_APPLICATION_VND_NOBLENET_DIRECTORY),
                new Enum("application/vnd.noblenet-sealer", INT_APPLICATION_VND_NOBLENET_SEALER),
                new Enum("application/vnd.noblenet-web", INT_APPLICATION_VND_NOBLENET_WEB),
                new Enum("application/vnd.nokia.landmark+wbxml", INT_APPLICATION_VND_NOKIA_LANDMARK_WBXML),
                new Enum("application/vnd.nokia.landmark+xml", INT_APPLICATION_VND_NOKIA_LANDMARK_XML),
                new Enum("application/vnd.nokia.landmarkcollection+xml", INT_APPLICATION_VND_NOKIA_LANDMARKCOLLECTION_XML),
                new Enum("application/vnd.nokia.radio-preset", INT_APPLICATION_VND_NOKIA_RADIO_PRESET),
                new Enum("application/vnd.nokia.radio-presets", INT_APPLICATION_VND_NOKIA_RADIO_PRESETS),
                new Enum("application/vnd.novadigm.EDM", INT_APPLICATION_VND_NOVADIGM_EDM),
                new Enum("application/vnd.novadigm.EDX", INT_APPLICATION_VND_NOVADIGM_EDX),
                new Enum("application/vnd.novadigm.EXT", INT_APPLICATION_VND_NOVADIGM_EXT),
                new Enum("application/vnd.obn", INT_APPLICATION_VND_OBN),
                new Enum("application/vnd.omads-email+xml", INT_APPLICATION_VND_OMADS_EMAIL_XML),
                new Enum("application/vnd.omads-file+xml", INT_APPLICATION_VND_OMADS_FILE_XML),
                new Enum("application/vnd.omads-folder+xml", INT_APPLICATION_VND_OMADS_FOLDER_XML),
                new Enum("application/vnd.osa.netdeploy", INT_APPLICATION_VND_OSA_NETDEPLOY),
                new Enum("application/vnd.palm", INT_APPLICATION_VND_PALM),
                new Enum("application/vnd.paos.xml", INT_APPLICATION_VND_PAOS_XML),
                new Enum("application/vnd.pg.format", INT_APPLICATION_VND_PG_FORMAT),
                new Enum("application/vnd.pg.osasli", INT_APPLICATION_VND_PG_OSASLI),
                new Enum("application/vnd.picsel", INT_APPLICATION_VND_PICSEL),
                new Enum("application/vnd.powerbuilder6", INT_APPLICATION_VND_POWERBUILDER_6),
                new Enum("application/vnd.powerbuilder6-s", INT_APPLICATION_VND_POWERBUILDER_6_S),
                new Enum("application/vnd.powerbuilder7", INT_APPLICATION_VND_POWERBUILDER_7),
                new Enum("application/vnd.powerbuilder7-s", INT_APPLICATION_VND_POWERBUILDER_7_S),
                new Enum("application/vnd.powerbuilder75", INT_APPLICATION_VND_POWERBUILDER_75),
                new Enum("application/vnd.powerbuilder75-s", INT_APPLICATION_VND_POWERBUILDER_75_S),
                new Enum("application/vnd.previewsystems.box", INT_APPLICATION_VND_PREVIEWSYSTEMS_BOX),
                new Enum("application/vnd.publishare-delta-tree", INT_APPLICATION_VND_PUBLISHARE_DELTA_TREE),
                new Enum("application/vnd.pvi.ptid1", INT_APPLICATION_VND_PVI_PTID_1),
                new Enum("application/vnd.pwg-multiplexed", INT_APPLICATION_VND_PWG_MULTIPLEXED),
                new Enum("application/vnd.pwg-xhtml-print+xml", INT_APPLICATION_VND_PWG_XHTML_PRINT_XML),
                new Enum("application/vnd.rapid", INT_APPLICATION_VND_RAPID),
                new Enum("application/vnd.s3sms", INT_APPLICATION_VND_S_3_SMS),
                new Enum("application/vnd.sealed.doc", INT_APPLICATION_VND_SEALED_DOC),
                new Enum("application/vnd.sealed.eml", INT_APPLICATION_VND_SEALED_EML),
                new Enum("application/vnd.sealed.mht", INT_APPLICATION_VND_SEALED_MHT),
                new Enum("application/vnd.sealed.net", INT_APPLICATION_VND_SEALED_NET),
                new Enum("application/vnd.sealed.ppt", INT_APPLICATION_VND_SEALED_PPT),
                new Enum("application/vnd.sealed.xls", INT_APPLICATION_VND_SEALED_XLS),
                new Enum("application/vnd.sealedmedia.softseal.html", INT_APPLICATION_VND_SEALEDMEDIA_SOFTSEAL_HTML),
                new Enum("application/vnd.sealedmedia.softseal.pdf", INT_APPLICATION_VND_SEALEDMEDIA_SOFTSEAL_PDF),
                new Enum("application/vnd.seemail", INT_APPLICATION_VND_SEEMAIL),
                new Enum("application/vnd.shana.informed.formdata", INT_APPLICATION_VND_SHANA_INFORMED_FORMDATA),
                new Enum("application/vnd.shana.informed.formtemplate", INT_APPLICATION_VND_SHANA_INFORMED_FORMTEMPLATE),
                new Enum("application/vnd.shana.informed.interchange", INT_APPLICATION_VND_SHANA_INFORMED_INTERCHANGE),
                new Enum("application/vnd.shana.informed.package", INT_APPLICATION_VND_SHANA_INFORMED_PACKAGE),
                new Enum("application/vnd.smaf", INT_APPLICATION_VND_SMAF),
                new Enum("application/vnd.sss-cod", INT_APPLICATION_VND_SSS_COD),
                new Enum("application/vnd.sss-dtf", INT_APPLICATION_VND_SSS_DTF),
                new Enum("application/vnd.sss-ntf", INT_APPLICATION_VND_SSS_NTF),
                new Enum("application/vnd.street-stream", INT_APPLICATION_VND_STREET_STREAM),
                new Enum("application/vnd.sus-calendar", INT_APPLICATION_VND_SUS_CALENDAR),
                new Enum("application/vnd.svd", INT_APPLICATION_VND_SVD),
                new Enum("application/vnd.swiftview-ics", INT_APPLICATION_VND_SWIFTVIEW_ICS),
                new Enum("application/vnd.syncml.+xml", INT_APPLICATION_VND_SYNCML_XML),
                new Enum("application/vnd.syncml.ds.notification", INT_APPLICATION_VND_SYNCML_DS_NOTIFICATION),
                new Enum("application/vnd.triscape.mxs", INT_APPLICATION_VND_TRISCAPE_MXS),
                new Enum("application/vnd.trueapp", INT_APPLICATION_VND_TRUEAPP),
                new Enum("application/vnd.truedoc", INT_APPLICATION_VND_TRUEDOC),
                new Enum("application/vnd.ufdl", INT_APPLICATION_VND_UFDL),
                new Enum("application/vnd.uiq.theme", INT_APPLICATION_VND_UIQ_THEME),
                new Enum("application/vnd.uplanet.alert", INT_APPLICATION_VND_UPLANET_ALERT),
                new Enum("application/vnd.uplanet.alert-wbxml", INT_APPLICATION_VND_UPLANET_ALERT_WBXML),
                new Enum("application/vnd.uplanet.bearer-choice", INT_APPLICATION_VND_UPLANET_BEARER_CHOICE),
                new Enum("application/vnd.uplanet.bearer-choice-wbxml", INT_APPLICATION_VND_UPLANET_BEARER_CHOICE_WBXML),
                new Enum("application/vnd.uplanet.cacheop", INT_APPLICATION_VND_UPLANET_CACHEOP),
                new Enum("application/vnd.uplanet.cacheop-wbxml", INT_APPLICATION_VND_UPLANET_CACHEOP_WBXML),
                new Enum("application/vnd.uplanet.channel", INT_APPLICATION_VND_UPLANET_CHANNEL),
                new Enum("application/vnd.uplanet.channel-wbxml", INT_APPLICATION_VND_UPLANET_CHANNEL_WBXML),
                new Enum("application/vnd.uplanet.list", INT_APPLICATION_VND_UPLANET_LIST),
                new Enum("application/vnd.uplanet.list-wbxml", INT_APPLICATION_VND_UPLANET_LIST_WBXML),
                new Enum("application/vnd.uplanet.listcmd", INT_APPLICATION_VND_UPLANET_LISTCMD),
                new Enum("application/vnd.uplanet.listcmd-wbxml", INT_APPLICATION_VND_UPLANET_LISTCMD_WBXML),
                new Enum("application/vnd.uplanet.signal", INT_APPLICATION_VND_UPLANET_SIGNAL),
                new Enum("application/vnd.vcx", INT_APPLICATION_VND_VCX),
                new Enum("application/vnd.vectorworks", INT_APPLICATION_VND_VECTORWORKS),
                new Enum("application/vnd.vidsoft.vidconference", INT_APPLICATION_VND_VIDSOFT_VIDCONFERENCE),
                new Enum("application/vnd.visio", INT_APPLICATION_VND_VISIO),
                new Enum("application/vnd.visionary", INT_APPLICATION_VND_VISIONARY),
                new Enum("application/vnd.vividence.scriptfile", INT_APPLICATION_VND_VIVIDENCE_SCRIPTFILE),
                new Enum("application/vnd.vsf", INT_APPLICATION_VND_VSF),
                new Enum("application/vnd.wap.sic", INT_APPLICATION_VND_WAP_SIC),
                new Enum("application/vnd.wap.slc", INT_APPLICATION_VND_WAP_SLC),
                new Enum("application/vnd.wap.wbxml", INT_APPLICATION_VND_WAP_WBXML),
                new Enum("application/vnd.wap.wmlc", INT_APPLICATION_VND_WAP_WMLC),
                new Enum("application/vnd.wap.wmlscriptc", INT_APPLICATION_VND_WAP_WMLSCRIPTC),
                new Enum("application/vnd.webturbo", INT_APPLICATION_VND_WEBTURBO),
                new Enum("application/vnd.wordperfect", INT_APPLICATION_VND_WORDPERFECT),
                new Enum("application/vnd.wqd", INT_APPLICATION_VND_WQD),
                new Enum("application/vnd.wrq-hp3000-labelled", INT_APPLICATION_VND_WRQ_HP_3000_LABELLED),
                new Enum("application/vnd.wt.stf", INT_APPLICATION_VND_WT_STF),
                new Enum("application/vnd.wv.csp+wbxml", INT_APPLICATION_VND_WV_CSP_WBXML),
                new Enum("application/vnd.wv.csp+xml", INT_APPLICATION_VND_WV_CSP_XML),
                new Enum("application/vnd.wv.ssp+xml", INT_APPLICATION_VND_WV_SSP_XML),
                new Enum("application/vnd.xara", INT_APPLICATION_VND_XARA),
                new Enum("application/vnd.xfdl", INT_APPLICATION_VND_XFDL),
                new Enum("application/vnd.yamaha.hv-dic", INT_APPLICATION_VND_YAMAHA_HV_DIC),
                new Enum("application/vnd.yamaha.hv-script", INT_APPLICATION_VND_YAMAHA_HV_SCRIPT),
                new Enum("application/vnd.yamaha.hv-voice", INT_APPLICATION_VND_YAMAHA_HV_VOICE),
                new Enum("application/vnd.yamaha.smaf-audio", INT_APPLICATION_VND_YAMAHA_SMAF_AUDIO),
                new Enum("application/vnd.yamaha.smaf-phrase", INT_APPLICATION_VND_YAMAHA_SMAF_PHRASE),
                new Enum("application/vnd.yellowriver-custom-menu", INT_APPLICATION_VND_YELLOWRIVER_CUSTOM_MENU),
                new Enum("application/watcherinfo+xml", INT_APPLICATION_WATCHERINFO_XML),
                new Enum("application/whoispp-query", INT_APPLICATION_WHOISPP_QUERY),
                new Enum("application/whoispp-response", INT_APPLICATION_WHOISPP_RESPONSE),
                new Enum("application/wita", INT_APPLICATION_WITA),
                new Enum("application/wordperfect5.1", INT_APPLICATION_WORDPERFECT_5_1),
                new Enum("application/x400-bp", INT_APPLICATION_X_400_BP),
                new Enum("application/xhtml+xml", INT_APPLICATION_XHTML_XML),
                new Enum("application/xml", INT_APPLICATION_XML),
                new Enum("application/xml-dtd", INT_APPLICATION_XML_DTD),
                new Enum("application/xml-external-parsed-entity", INT_APPLICATION_XML_EXTERNAL_PARSED_ENTITY),
                new Enum("application/xmpp+xml", INT_APPLICATION_XMPP_XML),
                new Enum("application/xop+xml", INT_APPLICATION_XOP_XML),
                new Enum("application/zip", INT_APPLICATION_ZIP),
                new Enum("audio/32kadpcm", INT_AUDIO_32_KADPCM),
                new Enum("audio/3gpp", INT_AUDIO_3_GPP),
                new Enum("audio/AMR", INT_AUDIO_AMR),
                new Enum("audio/AMR-WB", INT_AUDIO_AMR_WB),
                new Enum("audio/BV16", INT_AUDIO_BV_16),
                new Enum("audio/BV32", INT_AUDIO_BV_32),
                new Enum("audio/CN", INT_AUDIO_CN),
                new Enum("audio/DAT12", INT_AUDIO_DAT_12),
                new Enum("audio/DVI4", INT_AUDIO_DVI_4),
                new Enum("audio/EVRC", INT_AUDIO_EVRC),
                new Enum("audio/EVRC-QCP", INT_AUDIO_EVRC_QCP),
                new Enum("audio/EVRC0", INT_AUDIO_EVRC_0),
                new Enum("audio/G.722.1", INT_AUDIO_G_722_1),
                new Enum("audio/G722", INT_AUDIO_G_722),
                new Enum("audio/G723", INT_AUDIO_G_723),
                new Enum("audio/G726-16", INT_AUDIO_G_726_16),
                new Enum("audio/G726-24", INT_AUDIO_G_726_24),
                new Enum("audio/G726-32", INT_AUDIO_G_726_32),
                new Enum("audio/G726-40", INT_AUDIO_G_726_40),
                new Enum("audio/G728", INT_AUDIO_G_728),
                new Enum("audio/G729", INT_AUDIO_G_729),
                new Enum("audio/G729D", INT_AUDIO_G_729_D),
                new Enum("audio/G729E", INT_AUDIO_G_729_E),
                new Enum("audio/GSM", INT_AUDIO_GSM),
                new Enum("audio/GSM-EFR", INT_AUDIO_GSM_EFR),
                new Enum("audio/L16", INT_AUDIO_L_16),
                new Enum("audio/L20", INT_AUDIO_L_20),
                new Enum("audio/L24", INT_AUDIO_L_24),
                new Enum("audio/L8", INT_AUDIO_L_8),
                new Enum("audio/LPC", INT_AUDIO_LPC),
                new Enum("audio/MP4A-LATM", INT_AUDIO_MP_4_A_LATM),
                new Enum("audio/MPA", INT_AUDIO_MPA),
                new Enum("audio/PCMA", INT_AUDIO_PCMA),
                new Enum("audio/PCMU", INT_AUDIO_PCMU),
                new Enum("audio/QCELP", INT_AUDIO_QCELP),
                new Enum("audio/RED", INT_AUDIO_RED),
                new Enum("audio/SMV", INT_AUDIO_SMV),
                new Enum("audio/SMV-QCP", INT_AUDIO_SMV_QCP),
                new Enum("audio/SMV0", INT_AUDIO_SMV_0),
                new Enum("audio/VDVI", INT_AUDIO_VDVI),
                new Enum("audio/basic", INT_AUDIO_BASIC),
                new Enum("audio/clearmode", INT_AUDIO_CLEARMODE),
                new Enum("audio/dsr-es201108", INT_AUDIO_DSR_ES_201108),
                new Enum("audio/dsr-es202050", INT_AUDIO_DSR_ES_202050),
                new Enum("audio/dsr-es202211", INT_AUDIO_DSR_ES_202211),
                new Enum("audio/dsr-es202212", INT_AUDIO_DSR_ES_202212),
                new Enum("audio/iLBC", INT_AUDIO_I_LBC),
                new Enum("audio/mpa-robust", INT_AUDIO_MPA_ROBUST),
                new Enum("audio/mpeg", INT_AUDIO_MPEG),
                new Enum("audio/mpeg4-generic", INT_AUDIO_MPEG_4_GENERIC),
                new Enum("audio/parityfec", INT_AUDIO_PARITYFEC),
                new Enum("audio/prs.sid", INT_AUDIO_PRS_SID),
                new Enum("audio/telephone-event", INT_AUDIO_TELEPHONE_EVENT),
                new Enum("audio/tone", INT_AUDIO_TONE),
                new Enum("audio/vnd.3gpp.iufp", INT_AUDIO_VND_3_GPP_IUFP),
                new Enum("audio/vnd.audiokoz", INT_AUDIO_VND_AUDIOKOZ),
                new Enum("audio/vnd.cisco.nse", INT_AUDIO_VND_CISCO_NSE),
                new Enum("audio/vnd.cns.anp1", INT_AUDIO_VND_CNS_ANP_1),
                new Enum("audio/vnd.cns.inf1", INT_AUDIO_VND_CNS_INF_1),
                new Enum("audio/vnd.digital-winds", INT_AUDIO_VND_DIGITAL_WINDS),
                new Enum("audio/vnd.everad.plj", INT_AUDIO_VND_EVERAD_PLJ),
                new Enum("audio/vnd.lucent.voice", INT_AUDIO_VND_LUCENT_VOICE),
                new Enum("audio/vnd.nokia.mobile-xmf", INT_AUDIO_VND_NOKIA_MOBILE_XMF),
                new Enum("audio/vnd.nortel.vbk", INT_AUDIO_VND_NORTEL_VBK),
                new Enum("audio/vnd.nuera.ecelp4800", INT_AUDIO_VND_NUERA_ECELP_4800),
                new Enum("audio/vnd.nuera.ecelp7470", INT_AUDIO_VND_NUERA_ECELP_7470),
                new Enum("audio/vnd.nuera.ecelp9600", INT_AUDIO_VND_NUERA_ECELP_9600),
                new Enum("audio/vnd.octel.sbc", INT_AUDIO_VND_OCTEL_SBC),
                new Enum("audio/vnd.qcelp", INT_AUDIO_VND_QCELP),
                new Enum("audio/vnd.rhetorex.32kadpcm", INT_AUDIO_VND_RHETOREX_32_KADPCM),
                new Enum("audio/vnd.sealedmedia.softseal.mpeg", INT_AUDIO_VND_SEALEDMEDIA_SOFTSEAL_MPEG),
                new Enum("audio/vnd.vmx.cvsd", INT_AUDIO_VND_VMX_CVSD),
                new Enum("image/cgm", INT_IMAGE_CGM),
                new Enum("image/fits", INT_IMAGE_FITS),
                new Enum("image/g3fax", INT_IMAGE_G_3_FAX),
                new Enum("image/gif", INT_IMAGE_GIF),
                new Enum("image/ief", INT_IMAGE_IEF),
                new Enum("image/jp2", INT_IMAGE_JP_2),
                new Enum("image/jpeg", INT_IMAGE_JPEG),
                new Enum("image/jpm", INT_IMAGE_JPM),
                new Enum("image/jpx", INT_IMAGE_JPX),
                new Enum("image/naplps", INT_IMAGE_NAPLPS),
                new Enum("image/png", INT_IMAGE_PNG),
                new Enum("image/prs.btif", INT_IMAGE_PRS_BTIF),
                new Enum("image/prs.pti", INT_IMAGE_PRS_PTI),
                new Enum("image/t38", INT_IMAGE_T_38),
                new Enum("image/tiff", INT_IMAGE_TIFF),
                new Enum("image/tiff-fx", INT_IMAGE_TIFF_FX),
                new Enum("image/vnd.cns.inf2", INT_IMAGE_VND_CNS_INF_2),
                new Enum("image/vnd.djvu", INT_IMAGE_VND_DJVU),
                new Enum("image/vnd.dwg", INT_IMAGE_VND_DWG),
                new Enum("image/vnd.dxf", INT_IMAGE_VND_DXF),
                new Enum("image/vnd.fastbidsheet", INT_IMAGE_VND_FASTBIDSHEET),
                new Enum("image/vnd.fpx", INT_IMAGE_VND_FPX),
                new Enum("image/vnd.fst", INT_IMAGE_VND_FST),
                new Enum("image/vnd.fujixerox.edmics-mmr", INT_IMAGE_VND_FUJIXEROX_EDMICS_MMR),
                new Enum("image/vnd.fujixerox.edmics-rlc", INT_IMAGE_VND_FUJIXEROX_EDMICS_RLC),
                new Enum("image/vnd.globalgraphics.pgb", INT_IMAGE_VND_GLOBALGRAPHICS_PGB),
                new Enum("image/vnd.microsoft.icon", INT_IMAGE_VND_MICROSOFT_ICON),
                new Enum("image/vnd.mix", INT_IMAGE_VND_MIX),
                new Enum("image/vnd.ms-modi", INT_IMAGE_VND_MS_MODI),
                new Enum("image/vnd.net-fpx", INT_IMAGE_VND_NET_FPX),
                new Enum("image/vnd.sealed.png", INT_IMAGE_VND_SEALED_PNG),
                new Enum("image/vnd.sealedmedia.softseal.gif", INT_IMAGE_VND_SEALEDMEDIA_SOFTSEAL_GIF),
                new Enum("image/vnd.sealedmedia.softseal.jpg", INT_IMAGE_VND_SEALEDMEDIA_SOFTSEAL_JPG),
                new Enum("image/vnd.svf", INT_IMAGE_VND_SVF),
                new Enum("image/vnd.wap.wbmp", INT_IMAGE_VND_WAP_WBMP),
                new Enum("image/vnd.xiff", INT_IMAGE_VND_XIFF),
                new Enum("message/CPIM", INT_MESSAGE_CPIM),
                new Enum("message/delivery-status", INT_MESSAGE_DELIVERY_STATUS),
                new Enum("message/disposition-notification", INT_MESSAGE_DISPOSITION_NOTIFICATION),
                new Enum("message/external-body", INT_MESSAGE_EXTERNAL_BODY),
                new Enum("message/http", INT_MESSAGE_HTTP),
                new Enum("message/news", INT_MESSAGE_NEWS),
                new Enum("message/partial", INT_MESSAGE_PARTIAL),
                new Enum("message/rfc822", INT_MESSAGE_RFC_822),
                new Enum("message/s-http", INT_MESSAGE_S_HTTP),
                new Enum("message/sip", INT_MESSAGE_SIP),
                new Enum("message/sipfrag", INT_MESSAGE_SIPFRAG),
                new Enum("message/tracking-status", INT_MESSAGE_TRACKING_STATUS),
                new Enum("model/iges", INT_MODEL_IGES),
                new Enum("model/mesh", INT_MODEL_MESH),
                new Enum("model/vnd.dwf", INT_MODEL_VND_DWF),
                new Enum("model/vnd.flatland.3dml", INT_MODEL_VND_FLATLAND_3_DML),
                new Enum("model/vnd.gdl", INT_MODEL_VND_GDL),
                new Enum("model/vnd.gs-gdl", INT_MODEL_VND_GS_GDL),
                new Enum("model/vnd.gtw", INT_MODEL_VND_GTW),
                new Enum("model/vnd.mts", INT_MODEL_VND_MTS),
                new Enum("model/vnd.parasolid.transmit.binary", INT_MODEL_VND_PARASOLID_TRANSMIT_BINARY),
                new Enum("model/vnd.parasolid.transmit.text", INT_MODEL_VND_PARASOLID_TRANSMIT_TEXT),
                new Enum("model/vnd.vtu", INT_MODEL_VND_VTU),
                new Enum("model/vrml", INT_MODEL_VRML),
                new Enum("multipart/alternative", INT_MULTIPART_ALTERNATIVE),
                new Enum("multipart/appledouble", INT_MULTIPART_APPLEDOUBLE),
                new Enum("multipart/byteranges", INT_MULTIPART_BYTERANGES),
                new Enum("multipart/digest", INT_MULTIPART_DIGEST),
                new Enum("multipart/encrypted", INT_MULTIPART_ENCRYPTED),
                new Enum("multipart/form-data", INT_MULTIPART_FORM_DATA),
                new Enum("multipart/header-set", INT_MULTIPART_HEADER_SET),
                new Enum("multipart/mixed", INT_MULTIPART_MIXED),
                new Enum("multipart/parallel", INT_MULTIPART_PARALLEL),
                new Enum("multipart/related", INT_MULTIPART_RELATED),
                new Enum("multipart/report", INT_MULTIPART_REPORT),
                new Enum("multipart/signed", INT_MULTIPART_SIGNED),
                new Enum("multipart/voice-message", INT_MULTIPART_VOICE_MESSAGE),
                new Enum("text/RED", INT_TEXT_RED),
                new Enum("text/calendar", INT_TEXT_CALENDAR),
                new Enum("text/css", INT_TEXT_CSS),
                new Enum("text/csv", INT_TEXT_CSV),
                new Enum("text/directory", INT_TEXT_DIRECTORY),
                new Enum("text/dns", INT_TEXT_DNS),
                new Enum("text/enriched", INT_TEXT_ENRICHED),
                new Enum("text/html", INT_TEXT_HTML),
                new Enum("text/parityfec", INT_TEXT_PARITYFEC),
                new Enum("text/plain", INT_TEXT_PLAIN),
                new Enum("text/prs.fallenstein.rst", INT_TEXT_PRS_FALLENSTEIN_RST),
                new Enum("text/prs.lines.tag", INT_TEXT_PRS_LINES_TAG),
                new Enum("text/rfc822-headers", INT_TEXT_RFC_822_HEADERS),
                new Enum("text/richtext", INT_TEXT_RICHTEXT),
                new Enum("text/rtf", INT_TEXT_RTF),
                new Enum("text/sgml", INT_TEXT_SGML),
                new Enum("text/t140", INT_TEXT_T_140),
                new Enum("text/tab-separated-values", INT_TEXT_TAB_SEPARATED_VALUES),
                new Enum("text/troff", INT_TEXT_TROFF),
                new Enum("text/uri-list", INT_TEXT_URI_LIST),
                new Enum("text/vnd.DMClientScript", INT_TEXT_VND_DM_CLIENT_SCRIPT),
                new Enum("text/vnd.IPTC.NITF", INT_TEXT_VND_IPTC_NITF),
                new Enum("text/vnd.IPTC.NewsML", INT_TEXT_VND_IPTC_NEWS_ML),
                new Enum("text/vnd.abc", INT_TEXT_VND_ABC),
                new Enum("text/vnd.curl", INT_TEXT_VND_CURL),
                new Enum("text/vnd.esmertec.theme-descriptor", INT_TEXT_VND_ESMERTEC_THEME_DESCRIPTOR),
                new Enum("text/vnd.fly", INT_TEXT_VND_FLY),
                new Enum("text/vnd.fmi.flexstor", INT_TEXT_VND_FMI_FLEXSTOR),
                new Enum("text/vnd.in3d.3dml", INT_TEXT_VND_IN_3_D_3_DML),
                new Enum("text/vnd.in3d.spot", INT_TEXT_VND_IN_3_D_SPOT),
                new Enum("text/vnd.latex-z", INT_TEXT_VND_LATEX_Z),
                new Enum("text/vnd.motorola.reflex", INT_TEXT_VND_MOTOROLA_REFLEX),
                new Enum("text/vnd.ms-mediapackage", INT_TEXT_VND_MS_MEDIAPACKAGE),
                new Enum("text/vnd.net2phone.commcenter.command", INT_TEXT_VND_NET_2_PHONE_COMMCENTER_COMMAND),
                new Enum("text/vnd.sun.j2me.app-descriptor", INT_TEXT_VND_SUN_J_2_ME_APP_DESCRIPTOR),
                new Enum("text/vnd.wap.si", INT_TEXT_VND_WAP_SI),
                new Enum("text/vnd.wap.sl", INT_TEXT_VND_WAP_SL),
                new Enum("text/vnd.wap.wml", INT_TEXT_VND_WAP_WML),
                new Enum("text/vnd.wap.wmlscript", INT_TEXT_VND_WAP_WMLSCRIPT),
                new Enum("text/xml", INT_TEXT_XML),
                new Enum("text/xml-external-parsed-entity", INT_TEXT_XML_EXTERNAL_PARSED_ENTITY),
                new Enum("video/3gpp", INT_VIDEO_3_GPP),
                new Enum("video/BMPEG", INT_VIDEO_BMPEG),
                new Enum("video/BT656", INT_VIDEO_BT_656),
                new Enum("video/CelB", INT_VIDEO_CEL_B),
                new Enum("video/DV", INT_VIDEO_DV),
                new Enum("video/H261", INT_VIDEO_H_261),
                new Enum("video/H263", INT_VIDEO_H_263),
                new Enum("video/H263-1998", INT_VIDEO_H_263_1998),
                new Enum("video/H263-2000", INT_VIDEO_H_263_2000),
                new Enum("video/H264", INT_VIDEO_H_264),
                new Enum("video/JPEG", INT_VIDEO_JPEG),
                new Enum("video/MJ2", INT_VIDEO_MJ_2),
                new Enum("video/MP1S", INT_VIDEO_MP_1_S),
                new Enum("video/MP2P", INT_VIDEO_MP_2_P),
                new Enum("video/MP2T", INT_VIDEO_MP_2_T),
                new Enum("video/MP4V-ES", INT_VIDEO_MP_4_V_ES),
                new Enum("video/MPV", INT_VIDEO_MPV),
                new Enum("video/SMPTE292M", INT_VIDEO_SMPTE_292_M),
                new Enum("video/mpeg", INT_VIDEO_MPEG),
                new Enum("video/mpeg4-generic", INT_VIDEO_MPEG_4_GENERIC),
                new Enum("video/nv", INT_VIDEO_NV),
                new Enum("video/parityfec", INT_VIDEO_PARITYFEC),
                new Enum("video/pointer", INT_VIDEO_POINTER),
                new Enum("video/quicktime", INT_VIDEO_QUICKTIME),
                new Enum("video/raw", INT_VIDEO_RAW),
                new Enum("video/vnd.fvt", INT_VIDEO_VND_FVT),
                new Enum("video/vnd.motorola.video", INT_VIDEO_VND_MOTOROLA_VIDEO),
                new Enum("video/vnd.motorola.videop", INT_VIDEO_VND_MOTOROLA_VIDEOP),
                new Enum("video/vnd.mpegurl", INT_VIDEO_VND_MPEGURL),
                new Enum("video/vnd.nokia.interleaved-multimedia", INT_VIDEO_VND_NOKIA_INTERLEAVED_MULTIMEDIA),
                new Enum("video/vnd.objectvideo", INT_VIDEO_VND_OBJECTVIDEO),
                new Enum("video/vnd.sealed.mpeg1", INT_VIDEO_VND_SEALED_MPEG_1),
                new Enum("video/vnd.sealed.mpeg4", INT_VIDEO_VND_SEALED_MPEG_4),
                new Enum("video/vnd.sealed.swf", INT_VIDEO_VND_SEALED_SWF),
                new Enum("video/vnd.sealedmedia.softseal.mov", INT_VIDEO_VND_SEALEDMEDIA_SOFTSEAL_MOV),
                new Enum("video/vnd.vivo", INT_VIDEO_VND_VIVO),
            }
        );
        /**
         * Fixed serial version for this serializable enum class. Serialized instances stay
         * readable as long as the class keeps this value.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Called by Java serialization after an instance is read. It replaces the freshly
         * deserialized copy with the table entry that has the same code, so == keeps working. For
         * example, a deserialized object with code 549 is replaced by TEXT_PLAIN; a code with no
         * entry resolves to null.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a value of this type from a plain Java object through the schema type itself
         * rather than through a type loader, for example newValue("text/plain").
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType newValue(java.lang.Object obj) {
          // The cast holds because type.newValue creates its result as an instance of this schema
          // type.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the context type loader with default options. It holds
         * no media type until set(...) or setStringValue stores one.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, except that the caller's XmlOptions are forwarded instead
         * of null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as an instance of this type through the context type loader. Problems
          // with the input are reported as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options-taking twin of the String parse above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File source. IOException covers failures to read the file, separately from
          // XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * URL source. IOException covers failures to fetch the content.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * InputStream source. The caller owns the stream, since this method neither opens nor
         * closes it.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Reader source: characters arrive already decoded, so the caller decides the character
         * set.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * StAX source: the value is read from an XMLStreamReader's events, with only XmlException
         * declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * DOM source: the value is built from a node already in memory.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated overload for the older XMLInputStream API. The XMLStreamReader overloads
          // above take the same kind of input through StAX.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same deprecated path, with caller options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream whose events are checked against this type as they are read, rather
          // than a parsed value.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with caller options forwarded.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private constructor, so Factory only groups static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
