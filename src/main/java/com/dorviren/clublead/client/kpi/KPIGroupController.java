/*
 * Controls the create and edit dialog for a KPI group within a scope structure. It starts the
 * model with the outer scope and the role-override flag cleared. It loads group data into both the
 * model and the dialog's role list. It builds create and update DTOs that carry the common fields
 * plus the selected role keys and the override flag. The selected roles live in the dialog's role
 * list composite rather than in the model, so the DTO builders read them from there.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.scope.ScopeStructureController;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.kpi.KPIGroupCreateDTO;
import com.dorviren.clublead.server.kpi.KPIGroupDTO;
import com.dorviren.clublead.server.kpi.KPIGroupUpdateDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.RoleDTO;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KPIGroupController extends ScopeStructureController<KPIGroupModel, KPIGroupDTO, KPIGroupCreateDTO, KPIGroupUpdateDTO> {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(KPIGroupController.class);

    private final KPIGroupDialog dialog;

    public KPIGroupController(Shell parentShell, final KPIGroupsController parentController, final ViewMode viewMode, boolean override, Scope outerScope) {
        super(parentController, new KPIGroupModel(viewMode, override, outerScope));
        getModel().scope.set(outerScope);
        getModel().overrideRoles.set(false);
        dialog = new KPIGroupDialog(parentShell, this);
        initController();
        resetModelStatus();

    }

    @Override
    public void initData(KPIGroupDTO resolvedKPIGroupDTO, KPIGroupDTO kpiGroupDTO) {
        super.initData(resolvedKPIGroupDTO, kpiGroupDTO);
        // The override flag and roles come from the resolved DTO; the role list's scope is set to
        // the model's scope before its roles are assigned.
        getModel().overrideRoles.set(resolvedKPIGroupDTO.getOverrideRoles());
        dialog.getRoleListComposite().scope.set(getModel().scope.get());
        dialog.getRoleListComposite().roles.set(resolvedKPIGroupDTO.getRoles());
        resetModelStatus();
    }

    @Override
    public KPIGroupDialog getDialog() {
        return dialog;
    }

    @Override
    protected Point getSizeHint() {
        return new Point(400, 400);
    }

    @Override
    protected KPIGroupCreateDTO getCreateDTOFromModel() {
        KPIGroupCreateDTO dto = new KPIGroupCreateDTO();
        setCommonFields(dto);

        dto.setRoleKeys(getRoleKeys());
        dto.setOverrideRoles(getModel().overrideRoles.get());
        return dto;
    }

    private Set<Integer> getRoleKeys() {
        // Collected into a set, so duplicate role keys collapse to one, and an empty role list
        // yields an empty set.
        Set<Integer> roleKeys = new HashSet<>();
        for (RoleDTO roleDTO : dialog.getRoleListComposite().roles.get()) {
            roleKeys.add(roleDTO.getKey());
        }
        return roleKeys;
    }

    @Override
    protected KPIGroupUpdateDTO getUpdateDTOFromModel() {
        KPIGroupUpdateDTO dto = new KPIGroupUpdateDTO();
        setCommonFields(dto);

        dto.setRoleKeys(getRoleKeys());
        dto.setOverrideRoles(getModel().overrideRoles.get());
        return dto;
    }
}
