/*
 * Lays out a one-column composite holding a CenterDetailsComponentController, and feeds it the
 * controller's current centre on creation and on each refreshCenter call.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ModelStatus;

import dk.talnotia.eclub.base.scope.CenterInfo;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public final class ConfigureCentersView extends BaseView<ConfigureCentersModel, ConfigureCentersController> {

  private CenterDetailsComponentController component;

  protected ConfigureCentersView( Composite parent, ConfigureCentersController controller ) {
    super( parent, controller );
  }

  protected void create() {

    Composite detailComposite = new Composite(this, SWT.NONE );
    detailComposite.setLayout( GridLayoutFactory.fillDefaults().numColumns( 1 ).create() );
    
    component = new CenterDetailsComponentController( detailComposite );

    refreshCenter();
    
  }
  
  public void refreshCenter() {

    CenterInfo center = getController().getCenter();
    component.init( center );
  }

  public boolean isChanged(){
    // Unsaved changes are judged only by the details component's model status being CHANGED.
    return component.getModel().getModelStatus() == ModelStatus.CHANGED;
  }  

}
