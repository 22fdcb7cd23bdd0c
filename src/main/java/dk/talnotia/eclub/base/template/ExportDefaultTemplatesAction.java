/*
 * Toolbar or menu action that exports the default templates by creating a fresh controller on each
 * run.
 */
package dk.talnotia.eclub.base.template;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.util.swt.widget.DorvirenSecurityCondition;

import java.util.Arrays;
import java.util.Collection;

public class ExportDefaultTemplatesAction extends ClubLeadAction {
    /**
     * The action is enabled only when the single security condition in this list holds.
     */
    @Override
    public Collection<ICondition> getEnablementConditions() { return Arrays.asList(new ICondition[]{new DorvirenSecurityCondition()}); }

    @Override
    public void run() {
        ExportDefaultTemplatesCTR control = new ExportDefaultTemplatesCTR();
        control.export();
    }
}
