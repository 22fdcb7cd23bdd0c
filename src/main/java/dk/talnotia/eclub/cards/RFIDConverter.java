package dk.talnotia.eclub.cards;

import com.google.common.base.Strings;

import java.math.BigInteger;

/**
 * Converts RFID data for the card reader.
 */
public class RFIDConverter {

	/** Whether the RFID input data is hex or number. */
	private final boolean isHexInput;
	
	/** Whether the HEX data must be reversed. */
	private final boolean isReverseHexInput;
	
	/** Whether to output the RFID data as hex or number. */
	private final boolean isHexOutput;
	
	/** Whether to pad the hex output to 7 bytes (MIFARE) or to 4 bytes. */
	private final boolean mifare7bytes;
	
	public RFIDConverter(final boolean isHexInput, final boolean isReverseHexInput, final boolean isHexOutput, final boolean mifare7bytes) {
		this.isHexInput = isHexInput;
		this.isReverseHexInput = isReverseHexInput;
		this.isHexOutput = isHexOutput;
		this.mifare7bytes = mifare7bytes;
	}
	
	/**
	 * Converts the {@code dataCarrierId} input RFID data according to constructor settings.
	 * 
	 * @param dataCarrierId The input RFID data.
	 * @return The converted RFID.
	 */
	public String convert(final String dataCarrierId) {
		/* If input and output match, what's already there is good! */
		if (this.isHexOutput == this.isHexInput && !this.isReverseHexInput) {
			// This path gets no even-length fixing or padding, even for hex output.
			return dataCarrierId;
		}
		
		String id = dataCarrierId;

		if (!this.isHexInput) {
			// Decimal to uppercase hex, e.g. "255" gives "FF". Non-numeric input throws
			// NumberFormatException.
			id = new BigInteger(id, 10).toString(16).toUpperCase();
		}
		
		if (this.isReverseHexInput) {
			id = flipBytes(id);
		}

		if (!this.isHexOutput) {
			id = new BigInteger(id, 16).toString(10).toUpperCase();
		} else {
			// A leading zero completes whole bytes, e.g. "ABC" becomes "0ABC".
			if (id.length() % 2 == 1) {
				id = "0" + id;
			}

			// Zeros are added on the right up to 14 digits (7 bytes) or 8 digits (4 bytes). Longer
			// ids stay unchanged, e.g. "0ABC" becomes "0ABC0000".
			id = Strings.padEnd(id, this.mifare7bytes ? 14 : 8, '0');
		}
		
		return id;
	}
	
	
	
	/**
	 * Flips the order of the bytes in the input {@link String}.
	 * E.g.: Input: "AABBCCDD" (i.e. an actual 4 byte hex string), output would be "DDCCBBAA"
	 * 
	 * @param input The input data to reverse.
	 * @return The reversed data.
	 */
	private String flipBytes(String input) {
		// Blank input returns an empty string.
		if (input == null || input.trim().length() == 0) {
			return "";
		}
		
		BigInteger reversedSerial = new BigInteger(input, 16);
		BigInteger serial = BigInteger.ZERO; 
		int byteCount = (input.length() + 1) / 2;

		for (int i = 0; i < byteCount; i++) {
			// Each round moves the lowest byte to the end of the result. Zero bytes are kept,
			// e.g. "AABB00" gives "00BBAA".
			serial = serial.shiftLeft(8).add(reversedSerial.and(new BigInteger("255")));
			reversedSerial = reversedSerial.shiftRight(8);
		}
		
		return Strings.padStart(serial.toString(16).toUpperCase(), byteCount * 2, '0');
	}
}
