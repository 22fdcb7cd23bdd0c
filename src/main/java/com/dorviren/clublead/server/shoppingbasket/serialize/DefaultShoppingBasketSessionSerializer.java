/*
 * Writes a ShoppingBasketSession through Java serialization into a gzip stream held in memory,
 * then rejects the result if it exceeds the byte limit given at construction. An oversize result
 * is a checked exception that callers must handle, while classes that cannot be serialized surface
 * as the unchecked AssertionFailedException.
 */
package com.dorviren.clublead.server.shoppingbasket.serialize;

import com.dorviren.clublead.AssertionFailedException;
import com.dorviren.clublead.UnexpectedException;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasketSession;
import com.google.common.base.Preconditions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.util.zip.GZIPOutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Serializes a {@linkplain ShoppingBasketSession} into a gzip-compressed byte array.
 */
public final class DefaultShoppingBasketSessionSerializer implements
		ShoppingBasketSessionSerializer
{
	
	private static final Logger	log	= LoggerFactory
												.getLogger(DefaultShoppingBasketSessionSerializer.class);
	
	private final int			maxBytes;
	
	/**
	 * @param maxBytes
	 *            the maximum number of bytes allowed for the serialized form
	 */
	public DefaultShoppingBasketSessionSerializer(final int maxBytes)
	{
		// A zero or negative limit fails here with IllegalArgumentException.
		Preconditions.checkArgument(maxBytes > 0);
		this.maxBytes = maxBytes;
	}
	
	@Override
	public byte[] serialize(final ShoppingBasketSession session)
			throws ShoppingBasketSessionSerializedFormTooLargeException
	{
		Preconditions.checkNotNull(session);
		try
		{
			// 8 KiB is only the starting capacity; the buffer grows as needed.
			final ByteArrayOutputStream baos = new ByteArrayOutputStream(8 * 1024);
			final GZIPOutputStream gzipout = new GZIPOutputStream(baos);
			final ObjectOutputStream oos = new ObjectOutputStream(gzipout);
			oos.writeObject(session);
			// Closing finishes the gzip stream and writes its trailer, so the size checked below
			// is the complete compressed form.
			oos.close();
			gzipout.close();
			// Only a size strictly above the limit fails: with maxBytes 4096, an output of 4096
			// bytes passes and 4097 throws.
			if (baos.size() > maxBytes)
			{
				throw new ShoppingBasketSessionSerializedFormTooLargeException(baos.size(),
						maxBytes);
			}
			return baos.toByteArray();
		}
		catch (final InvalidClassException e)
		{
			// InvalidClassException and NotSerializableException are IOException subclasses, so
			// they must be caught before the general IOException handler below.
			log.error("Cannot serialize shopping basket session. One or more classes are invalid. "
					+ e.getMessage(), e);
			throw new AssertionFailedException(e);
		}
		catch (final NotSerializableException e)
		{
			log.error(
					"Cannot serialize shopping basket session. One or more classes are not serializable. "
							+ e.getMessage(), e);
			throw new AssertionFailedException(e);
		}
		catch (final IOException e)
		{
			throw new UnexpectedException("ByteArrayOutputStream should not throw IOException.", e);
		}
	}
}
