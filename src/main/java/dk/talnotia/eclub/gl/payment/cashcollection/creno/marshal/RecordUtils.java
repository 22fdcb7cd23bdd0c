package dk.talnotia.eclub.gl.payment.cashcollection.creno.marshal;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.cashcollection.creno.CrenoPlugin;

import java.math.BigDecimal;

/**
 * Hjælpeklasse til record klasser
 *
 */
public class RecordUtils {
	/**
	 * Skriver string til byte array
	 *
	 * @param array
	 * @param text
	 * @param alignLeft
	 * @param fillwith
	 */
	public static void writeField(byte[] array, String text,
		boolean alignLeft, byte fillwith) {
		// Fills every byte of the field. Right alignment pads on the left, left alignment pads on
		// the right. Too-long text keeps its leftmost bytes when left-aligned and its rightmost
		// bytes when right-aligned. For example, "42" written right-aligned into 5 bytes with '0'
		// gives "00042". Width is counted in encoded bytes, not characters.
		byte[] textbytes = (text == null) ? new byte[0] : text.getBytes(CrenoPlugin.ENCODING);

		for (int i = 1; i <= array.length; i++) {
			if (textbytes.length - i < 0) {
				if (alignLeft) {
					array[i - 1] = fillwith;
				} else {
					array[array.length - i] = fillwith;
				}
			} else {
				if (alignLeft) {
					array[i - 1] = textbytes[i - 1];
				} else {
					array[array.length - i] = textbytes[textbytes.length - i];
				}
			}
		}
	}

	/**
	 * Skriver int til byte array
	 *
	 * @param array
	 * @param i
	 */
	public static void writeField(byte[] array, int i) {
		writeField(array, Integer.toString(i), false, (byte) '0');
	}

	public static void writeField(byte[] array, long i) {
		writeField(array, Long.toString(i), false, (byte) '0');
	}

	/**
	 * Skriver string til byte array
	 *
	 * @param array
	 * @param s
	 */
	public static void writeField(byte[] array, String s) {
		writeField(array, s, true, (byte) ' ');
	}

	/**
	 * Skriver IntegerKey nummer til byte array
	 *
	 * @param array
	 * @param key
	 */
	public static void writeField(byte[] array, FederatedIntegerKey key) {
		// The first 3 bytes hold the centre and the rest hold the id, both zero-padded.
		byte[] center = new byte[3];
		byte[] id = new byte[array.length - 3];
		
		writeField(center, key.cmpCenter);
		writeField(id, key.cmpId);
		System.arraycopy(center, 0, array, 0, center.length);
		System.arraycopy(id, 0, array,center.length, id.length);
	}

	/**
	 * Skriver SubIntegerKey nummer til byte array
	 *
	 * @param array
	 * @param key
	 */
	public static void writeField(byte[] array, FederatedIntegerSubKey key) {
		// Centre takes 4 bytes, id 6, and the sub-id gets whatever remains.
		byte[] center = new byte[4];
		byte[] id = new byte[6];
		byte[] subid = new byte[array.length - center.length - id.length];
		
		writeField(center, key.cmpCenter);
		writeField(id, key.cmpId);
		writeField(subid, key.cmpSubId);
		System.arraycopy(center, 0, array, 0, center.length);
		System.arraycopy(id, 0, array,center.length, id.length);
		System.arraycopy(subid, 0, array,center.length + id.length, subid.length);
	}

	public static double readDoubleField(byte[] array)
	{
		return new Double(new String(array, CrenoPlugin.ENCODING));
	}
	
	public static String readStringField(byte[] array)
	{
		// Trims the space padding.
		return new String(array, CrenoPlugin.ENCODING).trim();
	}
	
	public static BigDecimal readBigDecimalField(byte[] array)
	{
		// The field holds hundredths: "0000012345" plus ".00", divided by 100, gives 123.45 at
		// scale 2. The quotient is always exact, so ROUND_UNNECESSARY never throws here. Spaces in
		// the field throw NumberFormatException.
		return new BigDecimal(new String(array, CrenoPlugin.ENCODING) + ".00").divide(new BigDecimal(100), BigDecimal.ROUND_UNNECESSARY);
	}
	
	public static int readIntField(byte[] array) {
		// The whole field must be digits, optionally signed. Padding spaces throw
		// NumberFormatException.
		return Integer.parseInt(new String(array, CrenoPlugin.ENCODING));
	}

}
