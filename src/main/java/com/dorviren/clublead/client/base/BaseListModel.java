package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;

/**
 * The Class BaseListModel.
 * 
 * @param <P> the generic type for further usage
 */
public class BaseListModel<P>
    extends BaseModel {

  private static final long serialVersionUID = 4886364795885760811L;

  /** First control weight. */
  public final IntegerField firstControlWeight = new IntegerField( 15 );

  /** Second control weight. */
  public final IntegerField secondControlWeight = new IntegerField( 85 );

  /** Expand. */
  public final BooleanField expand = new BooleanField( false );

  /** Current selected list name. */
  public final StringField currentSelectedList = new StringField();

  /** The selected list item. */
  public final Field<P> selectedListItem;

  /**
   * Constructor
   */
  public BaseListModel( Class<P> classType ) {
    // Field is given the runtime class because the type parameter is erased. The weight fields
    // default to 15 and 85 percent, which the view applies to its sash.
    selectedListItem = new Field( classType );
  }

}
