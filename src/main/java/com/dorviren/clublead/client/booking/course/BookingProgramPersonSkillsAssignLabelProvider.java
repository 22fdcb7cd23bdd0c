/*
 * Draws the cells of the two-level skills tree. An assigned-skills entry gets a bold summary line
 * built from a bundle text with the level name and its passed and total counts. A skill row gets
 * its configured skill name. Any other element type shows and logs an error text. Bold fonts come
 * from a LocalResourceManager owned by the provider, which dispose releases.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.server.booking.course.BookingProgramPersonSkillDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramPersonSkillsAssignedDTO;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.apache.log4j.Logger;
import org.eclipse.jface.resource.FontDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.resource.LocalResourceManager;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;

/**
 * LabelProvider for tree containing BookingProgramPersonSkillsAssigned and BookingProgramPersonSkills
 * 
 */
public class BookingProgramPersonSkillsAssignLabelProvider extends CellLabelProvider {
    private static final Logger log = Logger.getLogger(BookingProgramPersonSkillsAssignLabelProvider.class);
    
    private final Display display;
    
    /**
     * Built on the display's JFace resources. Fonts it creates stay allocated until dispose, so
     * update need not free them per cell.
     */
    private final LocalResourceManager resources;
    
    public BookingProgramPersonSkillsAssignLabelProvider(Display display) {
        this.display = display;
        this.resources = new LocalResourceManager(JFaceResources.getResources(display));
    }


    @Override
    public void update(ViewerCell cell) {
        Object element = cell.getElement();
        if(element instanceof BookingProgramPersonSkillsAssignedDTO){
            BookingProgramPersonSkillsAssignedDTO dto = (BookingProgramPersonSkillsAssignedDTO) element;
            // Fills the bundle entry with three arguments. For a level "Blue" with 3 passed of 5,
            // the placeholders receive "Blue", 3 and 5.
            String text = ClientBundleHandleFactory.getCustom(getClass()).getText("bookingProgramPersonAcquiredSkillsLevelEntry", dto.getLevelName(), dto.getPassed(), dto.getOf());
            cell.setText(text);

            // Derives the bold variant from the cell's current font, so the size and family stay
            // the same.
            FontDescriptor boldDescriptor = FontDescriptor.createFrom(cell.getFont()).setStyle(SWT.BOLD);
            cell.setFont(resources.createFont(boldDescriptor));
        }
        else if(element instanceof BookingProgramPersonSkillDTO){
            String text = ((BookingProgramPersonSkillDTO) element).getSkillConfigDetails().getName();
            cell.setText(text);
        }
        else{
            // The message is shown in the cell as well as logged, so an unhandled type is visible
            // in the tree.
            String error = String.format("No implementation of %s", element.getClass().getSimpleName());
            log.error(error);
            cell.setText(error);
        }

    }

    @Override
    public void dispose() {
        // Releases the bold fonts before the base class disposes.
        resources.dispose();
        super.dispose();
    }

}
