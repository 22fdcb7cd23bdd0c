/*
 * Records that a parent has picked up a child, using the child's participation and the parent's
 * key. The button shows a checked icon and is disabled once the participation has a finish time. A
 * successful run reports true as the action result.
 */
package com.dorviren.clublead.client.person.quick;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.action.ClubLeadListenerAction;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.server.booking.ChildCareFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;

import java.util.Arrays;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Shell;

public class ChildPickUpAction extends ClubLeadListenerAction<Boolean> {

    private final Shell            parentShell;
    private final ParticipationDTO participationDTO;
    private final PersonKey        parentKey;

    public ChildPickUpAction(Shell parentShell, ParticipationDTO participationDTO, PersonKey parentKey) {
        super();
        this.parentShell = parentShell;
        this.participationDTO = participationDTO;
        this.parentKey = parentKey;
        // The button label includes the child's first name taken from the participation.
        setText(getCustomText("text", participationDTO.getParticipant().getName().getFirst()));
        setDescription(getCustomText("description"));
    }

    public void run() {
        // The pick-up is sent to the child-care facade with the participation id and the parent
        // key given at construction.
        FacadeCaller.callFacade(ChildCareFacade.class, "Picking up child", new IFacadeCaller<ChildCareFacade>() {
            public void callFacade(ChildCareFacade facade) throws EJBException {
                facade.pickUpChild(participationDTO.getParticipationId(), parentKey);
            }
        });
        // Set after callFacade returns.
        setActionResult(true);
    }

    @Override
    public ImageDescriptor getImageDescriptor() {
        // A non-null finish time on the participation means the child has been picked up. run()
        // does not modify this DTO, so the icon reflects the state the DTO was given with.
        if (participationDTO.getFinishTime() != null) {
            return CustomImageDescriptor.BUTTON_ICON_CHECKED;
        }
        return CustomImageDescriptor.BUTTON_ICON_UNCHECKED;
    }

    @Override
    public List getEnablementConditions() {
        boolean participationNotFinished = participationDTO.getFinishTime() == null;
        // When finished, the condition is false and carries the "pickedup" text.
        return Arrays.asList(new StaticCondition(participationNotFinished, getCustomText("pickedup")));
    }
}
