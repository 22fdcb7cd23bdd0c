/*
 * Writes a PaymentSessionData as Java serialization compressed with gzip into a byte array, and
 * rejects results larger than the configured byte limit. Class problems are logged and rethrown as
 * AssertionFailedException; other I/O errors become UnexpectedException.
 */
package com.dorviren.clublead.server.paymentsession.serialize;

import com.dorviren.clublead.AssertionFailedException;
import com.dorviren.clublead.UnexpectedException;
import com.dorviren.clublead.server.paymentsession.PaymentSessionData;
import com.google.common.base.Preconditions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.util.zip.GZIPOutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DefaultPaymentSessionSerializer implements PaymentSessionSerializer
{
    private static final Logger log = LoggerFactory.getLogger(
        DefaultPaymentSessionSerializer.class);
    /**
     * Upper bound in bytes on the compressed output, checked after compression.
     */
    private final int maxBytes;

    public DefaultPaymentSessionSerializer(int maxBytes)
    {
        Preconditions.checkArgument(maxBytes > 0);
        this.maxBytes = maxBytes;
    }

    @Override
    public byte[] serialize(PaymentSessionData session)
        throws PaymentSessionSerializedFormTooLargeException
    {
        Preconditions.checkNotNull(session);
        try
        {
            log.info("ave-Started Serialization of PaymentSessionData {}",session);
            // 16384 is only the starting capacity; the buffer grows as needed.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(16384);
            GZIPOutputStream zipStream = new GZIPOutputStream(buffer);
            ObjectOutputStream objectStream = new ObjectOutputStream(zipStream);
            objectStream.writeObject(session);
            log.info("ave-Completed serialization of PaymentSessionData");
            // Closing the object stream flushes it and closes the gzip stream, which writes the
            // gzip trailer; only then is the buffer complete and its size final, and the second
            // close of zipStream has no further effect.
            objectStream.close();
            zipStream.close();
            // The compressed size is compared, so 70000 bytes against a limit of 65536 throws,
            // while exactly maxBytes is allowed.
            if(buffer.size() > maxBytes)
            {
                throw new PaymentSessionSerializedFormTooLargeException(buffer.size(), maxBytes);
            }
            return buffer.toByteArray();
        }
        catch(InvalidClassException e)
        {
            // InvalidClassException and NotSerializableException both extend IOException, so their
            // handlers must stay above the general one.
            log.error("Cannot serialize payment session. One or more classes are invalid. " +
                e.getMessage(), e);
            throw new AssertionFailedException(e);
        }
        catch(NotSerializableException e)
        {
            log.error("Cannot serialize payment session. One or more classes are not serializable. " +
                e.getMessage(), e);
            throw new AssertionFailedException(e);
        }
        catch(IOException e)
        {
            throw new UnexpectedException("ByteArrayOutputStream should not throw IOException.", e);
        }
    }
}
