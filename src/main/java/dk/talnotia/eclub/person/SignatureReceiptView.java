/*
 * Lays out the receipt tab: the signature image in a bordered white label across both columns,
 * then a composite of two read-only text fields for the document and signature receipts. bindModel
 * shows the model's receipt numbers as text and the image through DocumentImageScaler.
 * bindConditions shows the receipt composite only while hasReceiptValues is true.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SignatureReceiptView extends BaseView<SignatureReceiptModel, SignatureReceiptController> {
	@SuppressWarnings("unused")
	private final static Logger log = LoggerFactory.getLogger(SignatureReceiptView.class);


	public SignatureReceiptView(Composite parent, SignatureReceiptController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		setLayout(GridLayoutFactory
				.swtDefaults()
				.numColumns(2)
				.create());

		// Spans both columns and grabs the spare space, so the image takes most of the tab and the
		// receipts sit below it.
		lbSignatureImage = new ClubLeadLabel(this, SWT.CENTER | SWT.BORDER);
		lbSignatureImage.setLayoutData(GridDataFactory
				.fillDefaults()
				.grab(true, true)
				.span(2, 1)
				.create());

		lbSignatureImage.setBackground(ColorMap.getInstance().getWhiteColor());

		receiptComposite = new Composite(this, SWT.NONE);
		receiptComposite.setLayout(GridLayoutFactory
				.swtDefaults()
				.numColumns(2)
				.create());

		new ClubLeadLabel(receiptComposite, getCustomText("lbDocumentReceipt"));
		txDocumentReceipt = new ClubLeadText(receiptComposite);
		// Read-only because the receipts come only from the signature data passed to the
		// controller.
		txDocumentReceipt.setEditable(false);

		new ClubLeadLabel(receiptComposite, getCustomText("lbSignatureReceipt"));
		txSignatureReceipt = new ClubLeadText(receiptComposite);
		txSignatureReceipt.setEditable(false);
	}

	private ClubLeadLabel lbSignatureImage;
	private Composite receiptComposite;
	private ClubLeadText txDocumentReceipt;
	private ClubLeadText txSignatureReceipt;

	/**
	 * Holds when hasReceiptValues equals true; with both receipts at zero the composite is hidden.
	 */
	private final ICondition condHasReceiptValues = new FieldEqualsCondition(getModel().hasReceiptValues, "", true);

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// The binding is made only if create has already built the composite; otherwise the
		// receipts get no visibility rule.
		if (null != receiptComposite) {
			binder.bindVisibility(receiptComposite, condHasReceiptValues);
		}
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Turns the model's Integer into text: 4711 becomes "4711", and null gives null rather
		// than the string "null".
		Converter integerToStringConverter = new Converter(Integer.class, String.class) {
			@Override
			public Object convert(Object obj) {
				Integer val = (Integer) obj;
				if (val == null) {
					return null;
				}
				return val.toString();
			}
		};

		// All three bindings are made when bindModel runs, so values set later are shown too.
		binder.bindText(txDocumentReceipt, getModel().documentReceipt, integerToStringConverter);
		binder.bindText(txSignatureReceipt, getModel().signatureReceipt, integerToStringConverter);

		binder.bindLabelImage(lbSignatureImage.getLabel(), getModel().signatureImage, new Converter(
				MIMEDocument.class, Image.class) {
			@Override
			public Object convert(Object obj) {
				// Each new image document is passed, with the label's control, to
				// DocumentImageScaler.getScaled, and the result is shown on the label.
				return DocumentImageScaler.getScaled((MIMEDocument) obj, lbSignatureImage.getControl());
			}
		});
	}

}
