/*
 * Adapts a SignosoftSignatureAreaLayoutController as a property editor. create builds the
 * controller and its view under the parent. getValue builds a layout from the model fields, and
 * setValue copies a given layout into them. create must run first, since every other method reads
 * the controller field it sets.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.hardware.device.signosoft.SignosoftSignatureAreaLayout;

import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Property type component for editing a {@link SignosoftSignatureAreaLayout}.
 */
public class SignosoftSignatureAreaLayoutPropertyTypeComponent
    extends BasePropertyTypeComponent<SignosoftSignatureAreaLayout>
{
  private SignosoftSignatureAreaLayoutController signosoftSignatureAreaLayoutController;

  @Override
  public void create(Composite parentComposite)
  {
    signosoftSignatureAreaLayoutController = new SignosoftSignatureAreaLayoutController(parentComposite);

    // GridData takes effect only if the parent uses a GridLayout; there the editor stretches
    // across the available width.
    getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
  }

  @Override
  public Control getControl()
  {
    return signosoftSignatureAreaLayoutController.getView();
  }

  @Override
  public SignosoftSignatureAreaLayout getValue()
  {
    return signosoftSignatureAreaLayoutController.getSignosoftSignatureAreaLayout();
  }

  @Override
  public void setValue(SignosoftSignatureAreaLayout signosoftSignatureAreaLayout)
  {
    signosoftSignatureAreaLayoutController.setSignosoftSignatureAreaLayout(signosoftSignatureAreaLayout);
  }

  @Override
  public void setEnabled(boolean enabled)
  {
    // This enables or disables the whole view control.
    getControl().setEnabled(enabled);
  }
}
