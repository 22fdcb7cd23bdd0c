/*
 * Reapplies masking to the person list's central page whenever the inherited scheduler calls
 * updateUI, with its timeout taken from the property key passed to the base class. Nothing happens
 * unless the active application controller is the person controller and its view is neither
 * disposed nor hidden.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonController;
import com.dorviren.clublead.client.person.PersonView;

import dk.talnotia.eclub.base.AbstractCentralListMaskingScheduler;
import dk.talnotia.eclub.base.props.SystemPropertyKey;

public class PersonViewMaskingScheduler extends AbstractCentralListMaskingScheduler {
    
    public PersonViewMaskingScheduler(SystemPropertyKey<Integer> maskTimeoutPropertyKey) {
        super(maskTimeoutPropertyKey);
    }

    @Override
    protected void updateUI() {
        BaseController currentAppController = Main.getInstance().getMainWindow().getCurrentAppController();
        if (currentAppController instanceof PersonController) {
            PersonView view = (PersonView) currentAppController.getView();
            if (!view.isDisposed() && view.isVisible()) {
                view.getPageCentral().applyMasking();
            }
        }
    }

}
