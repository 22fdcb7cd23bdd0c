/*
 * Owner-draws a single image per cell: measure widens the cell to fit the image, erase leaves the
 * background alone, and paint draws the image centered in the bounds of the table or tree column
 * being painted. getImage is the only hook, and both measure and paint call it, so it should give
 * the same image for an element each time.
 */
package dk.talnotia.eclub.base;

import org.eclipse.jface.viewers.OwnerDrawLabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.TreeItem;

/**
 * A column label provider that shows only an image, centered in the cell. Subclasses give the
 * image of an element; null shows nothing.
 */
public class CenterImageLabelProvider extends OwnerDrawLabelProvider
{
    /**
     * @return the image of the element, or null for none
     */
    public Image getImage( Object element )
    {
        return null;
    }

    @Override
    protected void measure( Event event, Object element )
    {
        Image image = getImage( element );
        if ( image != null )
        {
            Rectangle bounds = image.getBounds();
            // Only grows the event's size and never shrinks it: a 16 by 16 image in a 20 by 18
            // cell leaves it at 20 by 18.
            event.setBounds( new Rectangle( event.x, event.y, Math.max( event.width, bounds.width ),
                Math.max( event.height, bounds.height ) ) );
        }
    }

    @Override
    protected void erase( Event event, Object element )
    {
        // Leave the background to the table or tree (selection and mark colours stay).
    }

    @Override
    protected void paint( Event event, Object element )
    {
        Image image = getImage( element );
        if ( image == null )
        {
            return;
        }
        Rectangle cell = getCellBounds( event );
        if ( cell == null )
        {
            return;
        }
        Rectangle bounds = image.getBounds();
        // Centering example: a cell at x 100 that is 40 wide, with an image 16 wide, gives x = 100
        // + 12 = 112; an image wider than the cell starts at the cell's left edge instead of a
        // negative offset.
        int x = cell.x + Math.max( 0, ( cell.width - bounds.width ) / 2 );
        int y = cell.y + Math.max( 0, ( cell.height - bounds.height ) / 2 );
        event.gc.drawImage( image, x, y );
    }

    private static Rectangle getCellBounds( Event event )
    {
        // event.index is the column being painted; an item of any other widget gives null, and
        // paint then draws nothing.
        Item item = (Item) event.item;
        if ( item instanceof TableItem )
        {
            return ( (TableItem) item ).getBounds( event.index );
        }
        if ( item instanceof TreeItem )
        {
            return ( (TreeItem) item ).getBounds( event.index );
        }
        return null;
    }
}
