/*
 * Serializable holder pairing a signable receipt with a base sales result; neither value is
 * checked for null, and toString lists both through Guava's MoreObjects helper.
 */
package dk.talnotia.eclub.person;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.gl.ar.BaseSalesResult;

import java.io.Serializable;

/**
 * No equals or hashCode is defined, so instances compare by identity.
 */
public class FreezeSubscriptionResultDTO implements Serializable {
	private static final long serialVersionUID = 1L;

    private final SignableReceiptDTO signableReceiptDTO;

    private final BaseSalesResult baseSalesResult;

	public FreezeSubscriptionResultDTO(SignableReceiptDTO signableReceiptDTO, BaseSalesResult baseSalesResult) {
		super();
		this.signableReceiptDTO = signableReceiptDTO;
		this.baseSalesResult = baseSalesResult;
	}

	public SignableReceiptDTO getSignableReceiptDTO() {
		return signableReceiptDTO;
	}

	public BaseSalesResult getBaseSalesResult() {
		return baseSalesResult;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
        .add("signableReceiptDTO", signableReceiptDTO)   
        .add("baseSalesResult", baseSalesResult)   
        .toString();
	}

}
