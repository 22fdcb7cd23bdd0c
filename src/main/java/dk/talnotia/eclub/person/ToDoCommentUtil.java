/*
 * Looks up the to-do comment service once through LegacyEjbLookupUtil, then returns the instance
 * kept in the static field on later calls.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ToDoCommentUtil
{
	private static ToDoCommentEntityService cachedLocalHome = null;

	public static ToDoCommentEntityService getLocalHome()
	{
		if( cachedLocalHome == null )
		{
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome( ToDoCommentEntityService.class );
		}
		return cachedLocalHome;
	}

}
