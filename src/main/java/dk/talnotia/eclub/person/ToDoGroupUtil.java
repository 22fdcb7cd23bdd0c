package dk.talnotia.eclub.person;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ToDoGroupUtil {
    private static ToDoGroupEntityService cachedLocalHome = null;

    public static ToDoGroupEntityService getLocalHome() {
        // Looks the service up on the first call and reuses the result after that.
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ToDoGroupEntityService.class);
        }
        return cachedLocalHome;
    }
}
