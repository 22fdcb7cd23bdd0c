/*
 * Supplies customer logo images that are stored on the server rather than shipped with the client.
 * A shared cache asks the base facade once for every logo of the local center. Each descriptor
 * picks its document by system property key and writes the bytes to a temporary file on first use.
 * It then answers image data or a path from that file, falling back to the packaged default logo
 * when nothing can be loaded.
 */
package dk.talnotia.eclub.util.appframework.resources.images;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.BaseFacade;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.ImageData;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RemoteImageDescriptor extends PathedImageDescriptor {
	private static final Logger log = LoggerFactory.getLogger(RemoteImageDescriptor.class);

	public static final PathedImageDescriptor KIOSK_LOGO = new RemoteImageDescriptor(SystemPropertyKey.CUSTOMER_LOGO_KIOSK);
	public static final PathedImageDescriptor TEMPLATE_LOGO = new RemoteImageDescriptor(SystemPropertyKey.CUSTOMER_LOGO_TEMPLATE);
	public static final PathedImageDescriptor BACKGROUND_LOGO = new RemoteImageDescriptor(SystemPropertyKey.BACKGROUND_LOGO_CLUBLEAD);

	/**
	 * Selects this descriptor's document in the cached logo map, and is the only input to equals
	 * and hashCode.
	 */
	private final SystemPropertyKey<MIMEDocument> key;
	
	/**
	 * Shared by every descriptor, so one remote fetch serves all three logo constants.
	 */
	private static final RemoteImageCache CACHE = new RemoteImageCache();
	
	/**
	 * Set once the document has been written to disk; while it is null, each getFile call tries
	 * the cache again.
	 */
	private File file = null;

	private RemoteImageDescriptor(SystemPropertyKey<MIMEDocument> key) {
		this.key = key;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With a null key the result is 31 * 1 + 0 = 31; otherwise it is 31 plus the key's hash,
		// which matches equals comparing only the key.
		result = prime * result + ((key == null) ? 0 : key.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RemoteImageDescriptor other = (RemoteImageDescriptor) obj;
		if (key == null) {
			if (other.key != null)
				return false;
		} else if (!key.equals(other.key))
			return false;
		return true;
	}
	
	/**
	 * Returns null when the cache has no document for the key or writing fails, and both callers
	 * read null as "no remote logo".
	 */
	private File getFile() {
		if (file == null) {
			MIMEDocument doc = CACHE.get(key);
	
			// If logo not found, use default
			if (doc == null) {
				return null;
			}
				
			try {
				// The key's external name becomes the file prefix and the document's MIME type
				// supplies the extension, so the file's suffix matches its content type.
				file = File.createTempFile(key.getExternalName(), doc.getType().getDefaultExtension());
				
				FileOutputStream out = new FileOutputStream(file);
				try {
					out.write(doc.getValue());
				} finally {
					// Closing in finally means the stream is closed even when the write throws.
					out.close();
				}
			} catch (IOException e) {
				log.error("Error writing temporary file", e);
				return null;
			}
		}
		
		return file;
	}
	
	@Override
	public ImageData getImageData() {
		File file = getFile();
		if (file != null) {
			return new ImageData(file.getAbsolutePath());
		}
	
		// No remote file, so the packaged default logo's data is returned instead of null.
		return LogoImageDescriptor.DORVIREN.getImageData();
	}

	@Override
	public String getPath() {
		File file = getFile();
		if (file != null) {
			return file.getPath();
		}
		
		// Unlike getImageData there is no fallback here, so callers must handle a null path.
		return null;
	}
	
	private final static class RemoteImageCache {
		private static final Logger log = LoggerFactory.getLogger(RemoteImageCache.class);

		private Map<SystemPropertyKey<MIMEDocument>, MIMEDocument> remoteResources;
		
		public MIMEDocument get(SystemPropertyKey<MIMEDocument> key) {
			// Loading is lazy. A failed load leaves the map null, so the next lookup retries the
			// remote fetch.
			final boolean initedSuccessfully = init();
			if (!initedSuccessfully) {
				return null;
			}
			
			return remoteResources.get(key);
		}
		
		private boolean init() {
			if (remoteResources == null) {
				// Get the logos remotely
				if (FrontControl.getApplicationResources() == null) {
					return false;
				}
				Scope scope = FrontControl.getApplicationResources().getLocalCenter();
				if (scope == null) {
					return false;
				}
	
				BaseFacade facade = FacadeFactory.getFacade(BaseFacade.class);
				try {
					remoteResources = facade.getLogos(scope);
				} catch (EJBException e) {
					// Remote call failed, use default
					log.error("Unable to load remote ressources", e);
					return false;
				} finally {
					// Released in finally, so the facade is handed back after success, after an
					// EJBException and after any other exception.
					FacadeFactory.releaseFacade(facade);
				}
			}
			
			return true;
		}
	}
}
