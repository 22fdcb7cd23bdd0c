/*
 * Hands out the local StaffGroupEntityService. It is looked up through LegacyEjbLookupUtil on the
 * first call, and the static field is reused afterwards.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class StaffGroupUtil {


    private static StaffGroupEntityService cachedLocalHome = null;

    public static StaffGroupEntityService getLocalHome(){
        if( cachedLocalHome == null ){
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(StaffGroupEntityService.class);
        }
        return cachedLocalHome;}


}
