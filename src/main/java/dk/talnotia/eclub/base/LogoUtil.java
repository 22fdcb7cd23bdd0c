/*
 * Writes an image stored as a per-center system property to a temporary file and returns that
 * file's absolute path. Both public methods pass their own property key to one shared routine.
 * That routine resolves the center, loads the document through a facade, and checks a static cache
 * keyed by the document's hash code. A cached path is reused only while its file still exists;
 * otherwise the image is written out again and the cache is updated.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.props.SystemPropertyFacade;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.MIMEDocument;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Util to get logo as external file in static context as T-template business
 * cases
 * 
 */
public final class LogoUtil implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final Logger log = LoggerFactory.getLogger(LogoUtil.class);

    // Document hash code + location of temp file
    private static final Map<Integer, String> CACHE = new HashMap<>();

    private LogoUtil() {
    }

    /**
     * Gets the MIMEDocument from System Properties as external Temp File
     * 
     * @param centerId the center's id
     * @return the absolute FilePath
     */
    public static String getTemplateLogo(final int centerId) {
        return getSystemPropertyImage(centerId, SystemPropertyKey.CUSTOMER_LOGO_TEMPLATE);
    }
    
    /**
     * Gets the MIMEDocument from System Properties as external Temp File
     * 
     * @param centerId  the center's id
     * @return the absolute FilePath
     */
    public static String getInvoiceQROverlayImage(final int centerId) {
        return getSystemPropertyImage(centerId, SystemPropertyKey.INVOICE_QR_OVERLAY_IMAGE);
    }

    /**
     * Returns null when no image is stored under the key. Throws IllegalArgumentException for an
     * unknown center id and wraps write failures in EJBException.
     */
    private static String getSystemPropertyImage(final int centerId, final SystemPropertyKey<MIMEDocument> systemPropertyKey) {
        File imageFile;
        // Obtained before the try block so that the finally block releases it on every exit,
        // including the early null return and any thrown exception.
        SystemPropertyFacade eclubSystemPropertyFacade = FacadeFactory.getFacade(SystemPropertyFacade.class);
        try {
            MIMEDocument document;

            CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(centerId);
            if (centerInfo == null) {
                throw new IllegalArgumentException("Center: " + centerId + " was not found");
            }

            document = eclubSystemPropertyFacade.getImageForTemplate(centerInfo.getKey(), systemPropertyKey);
            if (document == null) {
                return null;
            }

            int hashCode = document.hashCode();
            String fileName = CACHE.get(hashCode);
            if (fileName == null) {
                imageFile = initImageFile(centerId, document, systemPropertyKey);
            } else {
                imageFile = new File(fileName);
                // A cached path can point to a file that has since been deleted, so the image is
                // written to a new temp file and the cache entry is replaced.
                if (!imageFile.exists()) {
                    imageFile = initImageFile(centerId, document, systemPropertyKey);
                }
            }
            return imageFile.getAbsolutePath();
        } catch (IOException e) {
            throw new EJBException(e);
        } finally {
            FacadeFactory.releaseFacade(eclubSystemPropertyFacade);
        }
    }
    
    private static File initImageFile(final int centerId, MIMEDocument document, SystemPropertyKey<MIMEDocument> systemPropertyKey) throws IOException {
        // With a key id of K and center 12 the prefix is K_12. createTempFile adds a generated
        // middle part and then the suffix, for example .png when the type's default extension is
        // png.
        String prefix = systemPropertyKey.getId() + "_" + centerId;
        String suffix = "." + document.getType().getDefaultExtension();
        File imageFile = File.createTempFile(prefix, suffix);
        document.write(imageFile);

        String path = imageFile.getAbsolutePath();
        // Stored under the document's hash code so that a later call for the same document can
        // reuse this file.
        CACHE.put(document.hashCode(), path);
        log.info("Logo stored in temporary file: {}", path);
        return imageFile;
    }

    

}
