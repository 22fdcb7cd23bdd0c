/*
 * Looks up the batch entity service on the first call and returns the cached static reference on
 * each later call.
 */
package dk.talnotia.eclub.gl.export;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class GLExportBatchUtil {
    private static GLExportBatchEntityService cachedLocalHome = null;
    
    public static GLExportBatchEntityService getLocalHome() {
    	if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(GLExportBatchEntityService.class);
    	}
        return cachedLocalHome;
    }
}
