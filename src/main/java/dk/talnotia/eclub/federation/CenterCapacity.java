package dk.talnotia.eclub.federation;

/**
 * Entity containing a center capacity information.
 */
public interface CenterCapacity
{
    /**
     * Returns number of club members that are checked in at the center.
     * 
     * @return number of checked in members at the center
     */
    int getCheckedInCount();


    /**
     * Sets number of club members that are checked in at the center.
     * 
     * @param count
     *            number of checked in members at the center
     */
    void setCheckedInCount( int count );


    /**
     * Returns number of spots reserved at the center.
     * 
     * @return number of spots reserved at the center
     */
    int getReservedSpots();


    /**
     * Sets number of spots reserved at the center.
     * 
     * @param count
     *            number of spots reserved at the center
     */
    void setReservedSpots( int count );
}
