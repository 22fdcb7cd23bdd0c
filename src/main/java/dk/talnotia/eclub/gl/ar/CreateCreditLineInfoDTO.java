/*
 * Holds the figures computed for one credit line while a credit note is created: net amount, VAT,
 * text, product key, credited quantity, refund fraction and the request it came from. Every field
 * is set once in the constructor and is only read afterwards through getters.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.common.base.Fraction;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CreateCreditLineDTO;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Support dto class containing additional information about creditLine that are needed during credit note creation.
 */
public class CreateCreditLineInfoDTO implements Serializable {
	private static final long serialVersionUID = 8214928384546834223L;

	private BigDecimal amountWithoutVat;
	private BigDecimal vatAmount;
	private String creditLineText = null;
	private FederatedIntegerKey productId = null;
	private CreateCreditLineDTO lineDto;
	private int creditedQuantity = -1;
	private Fraction refundFraction = null;

	public CreateCreditLineInfoDTO(BigDecimal amountWithoutVat, BigDecimal vatAmount,
			CreateCreditLineDTO originalChangeRequest, String text,
			FederatedIntegerKey productId, int creditedQuantity, Fraction refundFraction) {
		this.amountWithoutVat = amountWithoutVat;
		this.vatAmount = vatAmount;
		// The request passed in as originalChangeRequest is kept unchanged and returned by
		// getLineDto.
		this.lineDto = originalChangeRequest;
		this.creditLineText = text;
		this.productId = productId;
		this.creditedQuantity = creditedQuantity;
		this.refundFraction = refundFraction;
	}

	/**
	 * A null VAT amount counts as no VAT, so the total is then the net amount alone. For example,
	 * 100 net with 25 VAT gives 125. amountWithoutVat must be non-null in both branches.
	 */
	public BigDecimal getTotalAmount() {
		if (vatAmount != null) {
			return amountWithoutVat.add(vatAmount);
		} else {
			return amountWithoutVat;
		}
	}

	public BigDecimal getAmountWithoutVat() {
		return amountWithoutVat;
	}

	public CreateCreditLineDTO getLineDto() {
		return lineDto;
	}

	public BigDecimal getVatAmount() {
		return vatAmount;
	}

	public String getCreditLineText() {
		return creditLineText;
	}

	public FederatedIntegerKey getProductId() {
		return productId;
	}

	public int getCreditedQuantity() {
		return creditedQuantity;
	}

	public Fraction getRefundFraction() {
		return refundFraction;
	}

}
