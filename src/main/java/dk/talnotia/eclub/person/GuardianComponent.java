/*
 * Wraps a guardian details controller built for one person and center under the given parent
 * composite, using the child addition fields property key. The controller is created in the
 * constructor, and every accessor delegates to it, handing out its model, its view, the model's
 * guardian link list, or state read from the view.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.person.wizard.GuardianDetailsComponentController;
import com.dorviren.clublead.client.person.wizard.GuardianDetailsComponentModel;
import com.dorviren.clublead.client.person.wizard.GuardianDetailsComponentView;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;

import java.util.List;

import org.eclipse.swt.widgets.Composite;

public class GuardianComponent {
  private GuardianDetailsComponentController personController;

  public GuardianComponent(final Composite parent, final PersonDTO personDto, final CenterInfo center) {
    personController = new GuardianDetailsComponentController(center, parent,
                               personDto, SystemPropertyKey.CHILD_ADDITION_FIELDS);
  }

  public List<SimplePersonDTO> getGuardianLinks() {
    return personController.getModel().getGuardianLink();
  }

  public GuardianDetailsComponentModel getModel() {
    return personController.getModel();
  }

  public GuardianDetailsComponentView getView() {
    return personController.getView();
  }

  /**
   * Reads the view's guardian text widget rather than the model's guardian link list, so it
   * reports whether any text has been entered there.
   */
  public boolean isGuardianLinkCreated() {
    return personController.getView().getGuardianTextComponent().hasText();
  }

  /**
   * Returns the view's own condition object, which callers can combine with other conditions.
   */
  public ICondition getCondGuardianLinkNotEmpty() {
    return personController.getView().condGuardianLinkNotEmpty;
  }
}
