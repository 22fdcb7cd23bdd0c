/*
 * Turns a gzip-compressed, Java-serialized byte array back into a ShoppingBasketSession, the
 * reverse of what the serializer produces. Every failure, checked or unchecked, is logged and
 * rethrown as CannotDeserializeShoppingBasketSessionException, so callers handle a single checked
 * type.
 */
package com.dorviren.clublead.server.shoppingbasket.deserialize;

import com.dorviren.clublead.server.shoppingbasket.ShoppingBasketSession;
import com.dorviren.clublead.server.util.SerializedEntityNotFoundByKeyException;
import com.google.common.base.Preconditions;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.util.zip.GZIPInputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DefaultShoppingBasketSessionDeserializer implements
		ShoppingBasketSessionDeserializer
{
	
	private static final Logger	log	= LoggerFactory
												.getLogger(DefaultShoppingBasketSessionDeserializer.class);
	
	@Override
	public ShoppingBasketSession deserialize(final byte[] serialized)
			throws CannotDeserializeShoppingBasketSessionException
	{
		// A null array fails here with NullPointerException, outside the try, so it is never
		// wrapped.
		Preconditions.checkNotNull(serialized);
		
		try
		{
			final ByteArrayInputStream bais = new ByteArrayInputStream(serialized);
			// This constructor reads the gzip header immediately, so input that is not gzip fails
			// here with an IOException.
			final GZIPInputStream gzipin = new GZIPInputStream(bais);
			final ObjectInputStream ois = new ObjectInputStream(gzipin);
			final Object object = ois.readObject();
			
			// An object of another type throws ClassCastException, which the RuntimeException
			// handler below wraps.
			return (ShoppingBasketSession) object;
		}
		catch (final ObjectStreamException | ClassNotFoundException e)
		{
			// ObjectStreamException is a subclass of IOException, so its handler must come first;
			// these failures are logged only at debug level.
			if (log.isDebugEnabled())
			{
				log.debug("Cannot de-serialize shopping basket session: " + e.toString(), e);
			}
			throw new CannotDeserializeShoppingBasketSessionException(e);
		}
		catch (final IOException e)
		{
			log.warn("Cannot de-serialize shopping basket session. "
					+ "Possibly corrupt compressed serialized form: " + e.toString(), e);
			throw new CannotDeserializeShoppingBasketSessionException(e);
		}
		catch (final SerializedEntityNotFoundByKeyException e)
		{
			log.warn(
					"De-serialization failed because entity that was serialized by key "
							+ "could not be found", e);
			throw new CannotDeserializeShoppingBasketSessionException(e);
		}
		catch (final RuntimeException e)
		{
			log.warn("De-serialization failed for an unknown reason", e);
			throw new CannotDeserializeShoppingBasketSessionException(e);
		}
	}
}
