/*
 * Holds the state shared by the document viewer controller and dialog.
 */
package dk.talnotia.eclub.base.template;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.util.general.editor.EditorDocument;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DocumentViewerModel extends BaseModel {
	private static final Logger log = LoggerFactory.getLogger( DocumentViewerModel.class );

	final Field<EditorDocument>  editorDocument = new Field(EditorDocument.class);

	final StringField subject = new StringField();

	/**
	 * The controller sets this from its constructor argument; markedAsDelivered starts false and
	 * is set to true only by the mark-as-delivered action.
	 */
	final BooleanField canBeMarkedAsDelivered = new BooleanField(false);
	final BooleanField markedAsDelivered = new BooleanField(false);
}
