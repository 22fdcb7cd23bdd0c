/*
 * Reads and writes fixed-length byte records whose layout is an ordered array of byte arrays
 * supplied by each subclass. readRecords cuts a stream into lines of the summed field length and
 * passes each line to setBytes, which copies consecutive slices into those arrays. writeBytes and
 * getBytes emit the same arrays back in order. The arrays are both storage and layout, so
 * getFields must return the same arrays on every call.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.creno.marshal;

import com.google.common.io.ByteStreams;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Fast-længde record opbygget af en række byte felter
 *
 */
public abstract class AbstractRecord 
{
	public static <O extends AbstractRecord> Collection<O> readRecords(InputStream is, Class<O> recordClass) throws IOException
	{
		List<O> res = new ArrayList<O>();
		
		try {
			// This first instance only measures the line length; recordClass needs an accessible
			// no-argument constructor, otherwise the reflection exception is rethrown unchecked.
			O record = recordClass.newInstance();
			byte[] line = new byte[record.getLineLength()];
			int n;
			// ByteStreams.read keeps reading until the buffer is full or the stream ends, so n is
			// below the line length only for the last piece.
			while ((n = ByteStreams.read(is, line, 0, line.length)) > 0)
			{
				// A short last read, e.g. 40 of 53 bytes, is padded with zero bytes so that
				// setBytes gets the full length and no bytes from the previous line remain.
				Arrays.fill(line, n, line.length, (byte) 0);
				record = recordClass.newInstance();
				record.setBytes(line);
				res.add(record);
			}
		}catch(InstantiationException ex)
		{
			throw new RuntimeException(ex);
		}catch(IllegalAccessException ex)
		{
			throw new RuntimeException(ex);
		}
		return res;
	}
	/**
	 * Writes all records to the stream
	 * @param os
	 * @param records
	 * @throws IOException
	 */
	public static <O extends AbstractRecord> void writeRecords(OutputStream os, Collection<O> records) throws IOException
	{
		for (O record : records)
		{
			record.writeBytes(os);
		}
	}
	
	
	protected abstract byte[][] getFields();

	protected byte[] getField(int i) {
		return getFields()[i];
	}
	
	protected AbstractRecord()
	{

	}
	protected AbstractRecord(byte[] record)
	{
		
	}
	
	/**
	 * Subclasses call this from their own constructor body, because their fields array is still
	 * null while this class's constructor runs.
	 */
	protected void setBytes(byte[] record) {
		int l = getLineLength();
		if (record.length != l) {
			throw new IllegalArgumentException(
				"Lenght of a record should be " + l);
		}
		
		l = 0;

		for (int i = 0; i < getFields().length; i++) {
			System.arraycopy(record, l, getField(i), 0, getField(i).length);
			l += getField(i).length;
		}
	}

	/**
	 * Giver den lineLength der er krævet for denne record
	 *
	 * @return int
	 */
	public int getLineLength() {
		int l = 0;

		for (int i = 0; i < getFields().length; i++) {
			l += getFields()[i].length;
		}
		return l;
	}

	/**
	 * Giver bytes array der svarer til denne record
	 *
	 * @return byte[]
	 * @throws IOException 
	 */
	public byte[] getBytes() throws IOException {

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		
		writeBytes(bos);
		
		return bos.toByteArray();
	}

	public void writeBytes(OutputStream os) throws IOException {

		for (int i = 0; i < getFields().length; i++) {
			os.write(getField(i));
		}
	
		
	}

}
