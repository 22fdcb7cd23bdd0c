package dk.talnotia.eclub.person;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ToDoUtil {
    private static ToDoEntityService cachedLocalHome = null;

    /**
     * Looks the service up on the first call and reuses the result after that.
     */
    public static ToDoEntityService getLocalHome() {
        if (cachedLocalHome == null)
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ToDoEntityService.class);

        return cachedLocalHome;
    }
}
