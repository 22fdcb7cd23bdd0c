package dk.talnotia.eclub.gl.payment.invoice;

/**
 * Supplies the invoice email settings for a center, looked up by its id.
 */
public interface InvoiceEmailConfigurationProvider {

    /**
     * Returns the {@code InvoiceEmailConfiguration} configured for the specified center.
     *
     * @param centerID the center for which configuration is needed
     * @return the configuration for the center
     */
    public InvoiceEmailConfiguration configurationForCenter(int centerID);

}
