/*
 * Immutable value holding the queue URL, access key, secret key and batch size for fetching from
 * an Amazon SQS queue, compared by all four fields.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.security.Password;

import java.io.Serializable;
import java.util.Objects;

/**
 * Where and how messages are fetched from an Amazon SQS queue.
 */
public final class AmazonSQSConfigurationDTO implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Set only by the constructor and never changed; any of them may be null, which equals and
     * hashCode both allow through Objects.
     */
    private final String url;
    private final String accessKey;
    private final Password secretKey;
    /**
     * Boxed, so a missing batch size can be null; no range is checked here.
     */
    private final Integer numberOfMessagesToFetch;

    public AmazonSQSConfigurationDTO( String url, String accessKey, Password secretKey, Integer numberOfMessagesToFetch )
    {
        this.url = url;
        this.accessKey = accessKey;
        this.secretKey = secretKey;
        this.numberOfMessagesToFetch = numberOfMessagesToFetch;
    }

    public String getUrl()
    {
        return this.url;
    }

    public String getAccessKey()
    {
        return this.accessKey;
    }

    public Password getSecretKey()
    {
        return this.secretKey;
    }

    /**
     * @return the number of messages fetched at a time
     */
    public Integer getNumberOfMessagesToFetch()
    {
        return this.numberOfMessagesToFetch;
    }

    @Override
    public boolean equals( Object obj )
    {
        // instanceof is false for null, so equals(null) is false; the class is final, so no
        // subclass can break symmetry.
        if ( !( obj instanceof AmazonSQSConfigurationDTO ) )
        {
            return false;
        }
        AmazonSQSConfigurationDTO other = (AmazonSQSConfigurationDTO) obj;
        // The secret key is compared through Password's own equals.
        return Objects.equals( this.url, other.url ) && Objects.equals( this.accessKey, other.accessKey )
            && Objects.equals( this.secretKey, other.secretKey )
            && Objects.equals( this.numberOfMessagesToFetch, other.numberOfMessagesToFetch );
    }

    @Override
    public int hashCode()
    {
        // Hashes the same four fields that equals compares, so equal configurations give equal
        // hash codes.
        return Objects.hash( this.url, this.accessKey, this.secretKey, this.numberOfMessagesToFetch );
    }
}
