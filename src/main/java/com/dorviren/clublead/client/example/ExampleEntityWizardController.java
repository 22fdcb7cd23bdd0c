package com.dorviren.clublead.client.example;

import com.dorviren.clublead.client.base.BaseWizardController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.example.server.ExampleEntityDTO;

import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Three-page wizard whose finish adds a new entity to the table through the parent controller.
 */
public class ExampleEntityWizardController extends BaseWizardController<ExampleEntityWizardModel> {

    private final ExampleTableController parentController;

    /**
     * Creates a wizard for adding (or editing) ExampleEntityDTO.
     * 
     * @param parentShell
     *            parent shell
     * @param parentController
     *            parent controller
     * @param viewMode
     */
    public ExampleEntityWizardController(Shell parentShell, ExampleTableController parentController, ViewMode viewMode) {
        // parentController is assigned before initController(), so it is already set during
        // initialisation.
        super(parentShell, new ExampleEntityWizardModel(viewMode));
        this.parentController = parentController;
        initController();
    }

    @Override
    protected Point getSizeHint() {
        // Preferred size: 600 wide, 400 high.
        return new Point(600, 400);
    }

    @Override
    protected void createPageControllers(Composite wizardPageParentComposite) {
        // The page controllers are not stored. Each one receives this wizard in its constructor.
        new Example1WizardPageController(this, wizardPageParentComposite);
        new Example2WizardPageController(this, wizardPageParentComposite);
        new Example3WizardPageController(this, wizardPageParentComposite);
    }

    /**
     * Called when the wizard is finished; adds a new entity for the current
     * center and today's date to the parent controller.
     */
    @Override
    protected boolean finish() {
                
        // Whatever the view mode, a new DTO carrying only the current center as scope and today's
        // date is added. The wizard model's values are not copied, and this always returns true.
        ExampleEntityDTO dto = new ExampleEntityDTO();
        dto.setScope(DataCache.getCenter());
        dto.setDate(DateTools.today());
        
        parentController.actionAdd(dto);
        return true;
    }

}
