/*
 * Wraps one Esr document for JSON under either the "TraS" or the "Tra" key, so the key tells a
 * reader whether the transaction is being started or completed. Each static factory fills exactly
 * one Body and leaves the other null, and isStarting, getDocument and getAnswerElement all branch
 * on which one is set.
 */
package com.dorviren.clublead.gl.cr.fiscalization.efsta.json;

import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaAnswerElement;
import com.google.gson.annotations.SerializedName;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Provides means to identify type of {@link Esr}<br>
 */
public final class EsrEnvelope
{
    /**
     * Null unless built by starting(); a Gson instance that does not serialize nulls then writes
     * only the key that is set.
     */
    @SerializedName("TraS")
    private final Body starting;
    @SerializedName("Tra")
    private final Body completing;

    private EsrEnvelope(final Body starting, final Body completing)
    {
        this.starting = starting;
        this.completing = completing;
    }

    public static EsrEnvelope starting(@NonNull final Esr document)
    {
        return new EsrEnvelope(new Body(document), null);
    }

    public static EsrEnvelope completing(@NonNull final Esr document)
    {
        return new EsrEnvelope(null, new Body(document));
    }

    public @NonNull Esr getDocument()
    {
        return isStarting() ? starting.esr : completing.esr;
    }

    public boolean isStarting()
    {
        return starting != null;
    }

    public @NonNull EfstaAnswerElement getAnswerElement()
    {
        return isStarting() ? EfstaAnswerElement.STARTED : EfstaAnswerElement.COMPLETED;
    }

    private static final class Body
    {
        @SerializedName("ESR")
        private final Esr esr;

        Body(final Esr esr)
        {
            this.esr = esr;
        }
    }

}
