/*
 * Wraps the numeric code from an incoming row. Zero means acceptance and any other value is a
 * rejection. Value equality lets isCompatible compare codes from different rows.
 */
package dk.talnotia.eclub.gl.payment.invoice.mms;

import java.util.Objects;

public final class MMSFileInResponseCode {

	private final int responseCode;

	public MMSFileInResponseCode(int responseCode) {

		this.responseCode = responseCode;
	}

	public boolean isRejectionCode() {

		return responseCode != 0;
	}

	/**
	 * Returns the decimal text of the code, even when the code is 0.
	 */
	public String getRejectionCode() {

		return Integer.toString(responseCode);
	}

	@Override
	public int hashCode() {

		return Objects.hash(responseCode);
	}

	@Override
	public boolean equals(Object object) {

		if (object instanceof MMSFileInResponseCode) {
			final MMSFileInResponseCode that = (MMSFileInResponseCode) object;

			return Objects.equals(this.responseCode, that.responseCode);
		}

		return false;
	}
}
