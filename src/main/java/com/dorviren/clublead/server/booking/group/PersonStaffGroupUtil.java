/*
 * Hands out the local PersonStaffGroupEntityService. It is looked up through LegacyEjbLookupUtil
 * on the first call and kept in a static field for later calls.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class PersonStaffGroupUtil  {


    private static PersonStaffGroupEntityService cachedLocalHome = null;

    public static PersonStaffGroupEntityService getLocalHome(){
        if( cachedLocalHome == null ){
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(PersonStaffGroupEntityService.class);
        }
        return cachedLocalHome;}


}
