/*
 * Records an area moved from one Area to another as an immutable pair, which prints as the two
 * full ids joined by an arrow.
 */
package dk.talnotia.eclub.base.scope;

import java.io.Serializable;

public class AssignedArea implements Serializable {
    
    private final Area assignedFrom;
    private final Area assignedTo;

    public AssignedArea(Area assignedFrom, Area assignedTo) {
        this.assignedFrom = assignedFrom;
        this.assignedTo = assignedTo;
    }
    
    public Area getAssignedFrom() {
        return this.assignedFrom;
    }
    
    public Area getAssignedTo() {
        return this.assignedTo;
    }
    
    @Override
    public String toString() {
        return this.assignedFrom.getFullId() + " -> " + this.assignedTo.getFullId();
    }

}
