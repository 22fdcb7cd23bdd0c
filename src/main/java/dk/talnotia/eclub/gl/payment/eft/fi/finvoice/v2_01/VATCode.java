/*
 * Lists Finvoice VAT category codes, each with its code string and an English description read
 * through getters.
 */
package dk.talnotia.eclub.gl.payment.eft.fi.finvoice.v2_01;

/**
 * Finvoice VAT codes describing the chosen type of VAT, with their descriptions.
 */
public enum VATCode {
	/**
	 * Each code string matches its constant's name, so name() and getVatCode() give the same text,
	 * for example "ZEG".
	 */
	AB("AB", "Exempt for resale"), AE("AE", "VAT Reverse Charge"), E("E", "Exempt from tax"), G("G", "Free export item, tax not charged"), O("O",
			"Services outside scope of tax"), S("S", "Standard rate"), Z("Z", "Zero rated goods"), ZEG("ZEG",
			"Tax charged from goods bought from other EU countries"), ZES("ZES", "Tax charged from services bought from other EU countries");

	private final String vatCode;
	private final String description;

	private VATCode(String vatCode, String description) {
		this.vatCode = vatCode;
		this.description = description;
	}

	public String getVatCode() {
		return vatCode;
	}

	public String getDescription() {
		return description;
	}

}
