package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.server.translation.TranslationsDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.MIMEDocument;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Remote entry point for reading and editing system properties. As an EJB remote interface, its
 * arguments and results are serialized across the call, so keys, scopes and values passed here
 * must be Serializable. Read results follow the same parent-scope inheritance as the server cache.
 */
@Remote
public interface SystemPropertyFacade {

    /**
     * Get a full system property
     */
    FullSystemPropertyDTO getFullSystemProperty(SystemPropertyKey key);

    /**
     * Get a single system property
     *
     * @param key A key for what to look up
     * @param scope the scope for which to look
     * @return Will return the value, or the value in a parent scope if defined
     */
    <T> T getSystemProperty(SystemPropertyKey<T> key, Scope scope);

    /**
     * Creates a system property
     *
     * @throws SystemPropertyExistsException If the property already exists
     */
    void createSystemProperty(SystemPropertyKey key, Scope scope, Object value) throws SystemPropertyExistsException;

    /**
     * If values for translation is not defined, but default is defined, it is added on server side automatically.
     */
    void updateSystemProperty(SystemPropertyKey key, Scope scope, Object value, @Nullable TranslationsDTO translations);

    /**
     * Sets a system property creating the system property or updating it depending on if already created
     */
    void setSystemProperty(SystemPropertyKey key, Scope scope, Object value);

    void deleteSystemProperty(SystemPropertyKey key, Scope scope);

    int deleteClientKioskOverrides(SystemPropertyKey key, Scope scope);

    /**
     * @return a scaled image of a {@link com.dorviren.client.ReportTemplate} based on the logo, bgColor and footerColor
     * system settings for the specified image system property.
     *
     * <p>The image returned will always be a png image.
     *
     * <p>The format of the returned file name is
     * &lt;systemPropertyName&gt;_&lt;centerExternalName&gt;.png
     *
     * @param centerKey primarykey of center
     * @param key systemProperty key. Must be configured for preview.
     * @return a png image
     * @throws CommonErrorMsgOnlyClientException if system property is not valid for preview or if the logo is not a
     * valid image format
     */
    MIMEDocument getImageForTemplate(
        CenterKey centerKey,
        SystemPropertyKey<MIMEDocument> key);

    /**
     * Flush the system property server and client caches
     */
    void flushSystemProperty(SystemPropertyKey key, Scope scope);


}
