/*
 * Lets the user pick one active staff group for a scope in a modal dialog. The constructor stores
 * the scope and the preset selection in the model before it calls initController.
 * preInitController reads that scope and loads the active staff groups with a blocking facade
 * call. ok only closes the dialog. Callers then read the choice through getSelectedStaffGroup,
 * which returns whatever the dialog's table selection last wrote into the model.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupFacade;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;

import org.eclipse.swt.widgets.Shell;

public class AssignedStaffGroupSelectionController extends BaseDialogController<AssignedStaffGroupSelectionModel>
{

    private AssignedStaffGroupSelectionDialog dialog;


    public AssignedStaffGroupSelectionController(Shell parent, Scope scope, StaffGroupDTO selectedStaffGroup)
    {
        super(new AssignedStaffGroupSelectionModel());
        getModel().setViewMode(ViewMode.SELECT);
        // The scope is stored before initController runs, because preInitController reads it back
        // to decide which staff groups to load.
        getModel().scope.set(scope);
        dialog = new AssignedStaffGroupSelectionDialog(parent, this);
        getModel().selectedStaffGroup.set(selectedStaffGroup);
        initController();
    }


    @Override
    protected void preInitController()
    {
        super.preInitController();
        getModel().availableStaffGroups.set(getStaffGroups(getModel().scope.get()));
    }


    @Override
    public AssignedStaffGroupSelectionDialog getDialog()
    {
        return dialog;
    }

    private List<StaffGroupDTO> getStaffGroups(Scope scope) {
        // The blocking facade returns only once the server answers, so availableStaffGroups is
        // filled within preInitController itself.
        StaffGroupFacade sGF = FacadeClient.blocking(StaffGroupFacade.class);
        List<StaffGroupDTO> returnList = sGF.getActiveStaffGroups(scope);
        return returnList;
    }

    protected void ok()
    {
        close();
    }

    /**
     * Returns the bound selection, which is the preset group unless the user picked a different
     * row; after Cancel it can still hold a row picked before cancelling.
     */
    public StaffGroupDTO getSelectedStaffGroup()
    {
        return getModel().selectedStaffGroup.get();
    }

}
