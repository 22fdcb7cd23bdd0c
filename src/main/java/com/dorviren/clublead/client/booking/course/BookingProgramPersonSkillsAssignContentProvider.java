/*
 * Feeds a JFace tree with two levels. The input collection supplies the top-level assigned-skills
 * entries, and each entry's assigned skills become its child rows. The provider keeps no state, so
 * dispose and inputChanged have nothing to do.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.server.booking.course.BookingProgramPersonSkillDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramPersonSkillsAssignedDTO;

import java.util.Collection;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * ContentProvider for tree containing BookingProgramPersonSkillsAssigned and
 * BookingProgramPersonSkills
 * 
 */

public class BookingProgramPersonSkillsAssignContentProvider implements ITreeContentProvider {
    @Override
    public void dispose() {
    }


    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    }


    @Override
    public Object[] getChildren(Object element) {
        // The cast assumes the element is an assigned-skills entry. A skill element passed here
        // would throw ClassCastException.
        BookingProgramPersonSkillsAssignedDTO dto = (BookingProgramPersonSkillsAssignedDTO) element;
        return dto.getAssignedSkills().toArray(new BookingProgramPersonSkillDTO[] {});
    }


    @Override
    public Object[] getElements(Object inputElement) {
        // Input is collection of levels
        @SuppressWarnings("unchecked")
        Collection<BookingProgramPersonSkillsAssignedDTO> data = (Collection<BookingProgramPersonSkillsAssignedDTO>) inputElement;
        // The input must be a Collection of assigned-skills entries. An empty collection yields an
        // empty tree.
        return data.toArray(new BookingProgramPersonSkillsAssignedDTO[] {});
    }


    @Override
    public Object getParent(Object element) {
        // Not needed for this content provider
        return null;
    }


    @Override
    public boolean hasChildren(Object element) {
        // Only BookingProgramPersonSkillsAssignedDTO can have children
        return element instanceof BookingProgramPersonSkillsAssignedDTO && !((BookingProgramPersonSkillsAssignedDTO) element).getAssignedSkills().isEmpty();
    }

}
