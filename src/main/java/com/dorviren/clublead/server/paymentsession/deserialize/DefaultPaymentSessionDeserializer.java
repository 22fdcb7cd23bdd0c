/*
 * Turns a byte array holding a gzip-compressed, Java-serialized PaymentSessionData back into the
 * object. The bytes pass through a GZIPInputStream and then an ObjectInputStream subclass. That
 * subclass swaps the class descriptors of a fixed set of renamed classes for their current ones,
 * so data written under the old names still loads. Each failure is logged by its kind and rethrown
 * wrapped in CannotDeserializePaymentSessionException.
 */
package com.dorviren.clublead.server.paymentsession.deserialize;

import com.dorviren.clublead.server.paymentsession.PaymentSessionData;
import com.dorviren.clublead.server.util.SerializedEntityNotFoundByKeyException;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamException;
import java.util.zip.GZIPInputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DefaultPaymentSessionDeserializer implements PaymentSessionDeserializer
{
    private static final Logger log = LoggerFactory.getLogger(
        DefaultPaymentSessionDeserializer.class);

    @Override
    public PaymentSessionData deserialize(byte[] serialized)
        throws CannotDeserializePaymentSessionException
    {
        // A null array fails here with NullPointerException before the try, so it is not wrapped
        // like the other failures.
        Preconditions.checkNotNull(serialized);
        try
        {
            ByteArrayInputStream in = new ByteArrayInputStream(serialized);
            // The GZIPInputStream constructor reads the gzip header at once, so input that is not
            // gzip fails here with an IOException and takes the warn path below.
            GZIPInputStream zipIn = new GZIPInputStream(in);
            log.info("ave-Started Deserialization of PaymentSessionData");
            try(ObjectInputStream objectIn = new SerializedFormBackwardsCompatibleObjectInputStream(zipIn))
            {
                // Only the first object in the stream is read; a stream holding some other type
                // fails the cast and is handled as a RuntimeException.
                PaymentSessionData paymentSessionData = (PaymentSessionData) objectIn.readObject();
                log.info("ave-Completed Deserialization of PaymentSessionData {}",paymentSessionData);
                return paymentSessionData;
            }
        }
        catch(ObjectStreamException | ClassNotFoundException e)
        {
            // ObjectStreamException extends IOException, so this handler must stay above the
            // IOException one; stream-format and missing-class problems are logged only at debug
            // level.
            if(log.isDebugEnabled())
            {
                log.debug("Cannot de-serialize payment session: " + e.toString(), e);
            }
            throw new CannotDeserializePaymentSessionException(e);
        }
        catch(IOException e)
        {
            // Other I/O failures, such as a bad gzip header or checksum or truncated data, point
            // to corrupted bytes rather than to class changes.
            log.warn(
                "Cannot de-serialize payment session. Possibly corrupt compressed serialized form: " +
                    e.toString(), e);
            throw new CannotDeserializePaymentSessionException(e);
        }
        catch(SerializedEntityNotFoundByKeyException e)
        {
            log.warn("De-serialization failed because entity that was serialized by key could not be found", e);
            throw new CannotDeserializePaymentSessionException(e);
        }
        catch(RuntimeException e)
        {
            log.warn("De-serialization failed due to a runtime exception", e);
            throw new CannotDeserializePaymentSessionException(e);
        }
    }

    /**
     * Object stream that maps class names found in the stream to current class names before those
     * classes are resolved.
     */
    private static class SerializedFormBackwardsCompatibleObjectInputStream
        extends ObjectInputStream
    {
        /**
         * Old fully qualified class names as written in stored data, mapped to the names the
         * classes now have; fixed at class initialization.
         */
        private static final ImmutableMap<String, String> movedClasses;
        static
        {
            ImmutableMap.Builder<String, String> b = ImmutableMap.builder();
            b.put("dk.talnotia.eclub.gl.payment.PaymentCollectionPolicyType",
                "com.dorviren.clublead.common.payment.PaymentCollectionPolicyType");
            b.put(
                "com.dorviren.clublead.server.gl.payment.PaymentRequestNotificationMode",
                "com.dorviren.clublead.common.payment.PaymentRequestNotificationMode");
            b.put(
                "dk.talnotia.eclub.gl.payment.RefundsEnablementMode",
                "com.dorviren.clublead.common.payment.RefundsEnablementMode");
            b.put(
                "dk.talnotia.eclub.gl.payment.EFTRenewalPolicyType",
                "com.dorviren.clublead.common.payment.EFTRenewalPolicyType");
            b.put(
                "dk.talnotia.eclub.gl.payment.PaymentCycleType",
                "com.dorviren.clublead.common.payment.PaymentCycleType");
            movedClasses = b.build();
        }

        SerializedFormBackwardsCompatibleObjectInputStream(InputStream wrapped)
            throws IOException
        {
            super(wrapped);
        }

        @Override
        protected ObjectStreamClass readClassDescriptor()
            throws IOException, ClassNotFoundException
        {
            ObjectStreamClass classDescriptor = super.readClassDescriptor();

            // If the class has been moved, return a descriptor to the moved class
            if(movedClasses.containsKey(classDescriptor.getName()))
            {
                String movedClassName = movedClasses.get(classDescriptor.getName());
                // The moved class must be loadable, otherwise ClassNotFoundException is thrown and
                // the outer method wraps it.
                Class<?> movedClass = Class.forName(movedClassName);
                // The local descriptor replaces the one from the stream, so the data that follows
                // is read with the moved class's current serialized layout, which must match what
                // was written under the old name.
                ObjectStreamClass streamClass = ObjectStreamClass.lookup(movedClass);
                return streamClass;
            }

            return classDescriptor;
        }
    }

}
