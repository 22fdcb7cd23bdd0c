package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.gl.cr.FiscalizationTemplateFinding;
import dk.talnotia.eclub.gl.cr.FiscalizationTemplateRowDTO;
import dk.talnotia.eclub.gl.cr.FiscalizationTemplateStatus;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateMethod;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Checks whether the template used for one kind of document on one document layout prints the
 * fiscal signing.
 *
 * <p>
 * The template text is searched for a token naming the signing, or for the call that draws its QR
 * code. XSL templates are not read and need a manual check.
 */
public final class FiscalTemplateCheck
{
	/** The fiscal node under the sales receipt root. */
	private static final String UNDER_THE_SALES_RECEIPT = "salesReceipt/fiscal";

	/** The word {@code fiscal}, in any case, not followed by an identifier character. */
	private static final Pattern THE_SIGNING = Pattern.compile( "fiscal(?![A-Za-z0-9_])", Pattern.CASE_INSENSITIVE );

	/** The call that draws the QR code. */
	private static final String DRAWS_THE_CODE = "getQRCodeImage";

	/** The path of the fiscal code. */
	private static final String THE_CODE = "fiscal/code";

	/** The types Dorviren sends itself, so a template on their slot is reported as sent another way. */
	private static final Set<TemplateType> DORVIREN_SENDS_THESE_ITSELF = Collections.unmodifiableSet( new HashSet<>( Arrays.asList( TemplateType.CREDIT_NOTE_CREATED, TemplateType.REPRINT_CREDIT_NOTE ) ) );

	private FiscalTemplateCheck()
	{
	}

	/**
	 * One cell of the wizard's matrix. {@code template} is the template placed on the slot, or
	 * {@code null} when none is configured.
	 */
	public static @NonNull FiscalizationTemplateRowDTO check( @NonNull TemplateLayout layout, @NonNull TemplateType type, @Nullable TemplateTO template )
	{
		// Checked before the null test, so a slot of one of these types is reported as sent
		// another way even when no template is configured. The name and shape are only filled in
		// when a template is present.
		if (DORVIREN_SENDS_THESE_ITSELF.contains( type ))
		{
			return row( layout, type, template == null ? null : template.getName(), template == null ? null : shapeOf( template ),
					FiscalizationTemplateStatus.SENT_ANOTHER_WAY, Collections.singletonList( FiscalizationTemplateFinding.DORVIREN_SENDS_THIS_ONE ) );
		}

		if (template == null)
		{
			return row( layout, type, null, null, FiscalizationTemplateStatus.NOT_CONFIGURED, Collections.emptyList() );
		}

		final String shape = shapeOf( template );

		// An XSL template is not read, so it is left for a manual check.
		final String body = template.getMethod() == TemplateMethod.XSL ? null : bodyOf( template );
		// A null body means either an XSL template or a template with no encoded document. Both
		// are reported as needing a manual check.
		if (body == null)
		{
			return row( layout, type, template.getName(), shape, FiscalizationTemplateStatus.MANUAL_CHECK_NEEDED, Collections.singletonList( FiscalizationTemplateFinding.THE_TEMPLATE_COULD_NOT_BE_READ ) );
		}

		final List<FiscalizationTemplateFinding> faults = faultsIn( body, type, template.getMethod() );
		if (!faults.isEmpty())
		{
			return row( layout, type, template.getName(), shape, FiscalizationTemplateStatus.NEEDS_UPDATING, faults );
		}

		return row( layout, type, template.getName(), shape, FiscalizationTemplateStatus.FISCAL_FIELDS_DETECTED, Collections.emptyList() );
	}

	/** What is wrong with the body; a body that does not name the signing gets only that finding. */
	private static List<FiscalizationTemplateFinding> faultsIn( String body, TemplateType type, TemplateMethod method )
	{
		final List<FiscalizationTemplateFinding> faults = new ArrayList<>();

		// An early return: a body that never names the signing gets no path or QR finding on top
		// of this one.
		if (!namesTheSigning( body ))
		{
			faults.add( FiscalizationTemplateFinding.THE_SIGNING_IS_NOT_PRINTED );
			return faults;
		}

		// Both this finding and the QR finding below can be reported for the same body.
		if (readsOnlyANodeThisDocumentHasNot( body, type ))
		{
			faults.add( FiscalizationTemplateFinding.THE_FISCAL_PATH_IS_INCORRECT );
		}

		// Only a template that can draw the code is asked to draw it.
		if (canDrawTheCode( method ) && body.contains( THE_CODE ) && !body.contains( DRAWS_THE_CODE ))
		{
			faults.add( FiscalizationTemplateFinding.THE_QR_CODE_IS_MISSING );
		}

		return faults;
	}

	/** FO and HTML merge templates can draw the QR code. */
	private static boolean canDrawTheCode( TemplateMethod method )
	{
		return method == TemplateMethod.FO || method == TemplateMethod.HTMLMERGE;
	}

	/** Whether the body names the signing, or calls what draws its QR code. */
	private static boolean namesTheSigning( String body )
	{
		// The QR call counts on its own. The lookahead means "fiscalCode" does not name the
		// signing, but "fiscal/code" does, because '/' is not an identifier character.
		return THE_SIGNING.matcher( body ).find() || body.contains( DRAWS_THE_CODE );
	}

	/**
	 * Whether the body names the signing only under {@code salesReceipt}. This is not a fault for the
	 * improved sales receipt.
	 */
	private static boolean readsOnlyANodeThisDocumentHasNot( String body, TemplateType type )
	{
		if (type == TemplateType.IMPROVED_SALES_RECEIPT)
		{
			return false;
		}
		// Removes every sales receipt path and tests again. For example,
		// "salesReceipt/fiscal/code" leaves "/code", which names nothing, so this returns true. A
		// body that also reads "fiscal/code" on its own still matches after removal, so it returns
		// false.
		return body.contains( UNDER_THE_SALES_RECEIPT ) && !namesTheSigning( body.replace( UNDER_THE_SALES_RECEIPT, "" ) );
	}

	/** The template's text without comments, or {@code null} when it has no encoded document. */
	private static @Nullable String bodyOf( TemplateTO template )
	{
		final MIMEDocument document = template.getTemplate();
		return document != null && document.hasEncoding() ? withoutComments( document.getValueAsString() ) : null;
	}

	/**
	 * Removes XML comments, so a token written only in a comment does not count. An unclosed comment
	 * removes the rest of the body.
	 */
	private static String withoutComments( String body )
	{
		final StringBuilder kept = new StringBuilder( body.length() );
		final String opener = "<!--";
		final String closer = "-->";
		int from = 0;

		// The search resumes after the last closer, so an opener written inside a comment is not
		// counted twice. For example, "a<!--b-->c" keeps "ac".
		for (int start = body.indexOf( opener ); start >= 0; start = body.indexOf( opener, from ))
		{
			kept.append( body, from, start );
			final int end = body.indexOf( closer, start );
			if (end < 0)
			{
				// An unclosed comment drops everything after its opener.
				return kept.toString();
			}
			from = end + closer.length();
		}
		return kept.append( body, from, body.length() ).toString();
	}

	/**
	 * The output of the template's render method, or the template's own output MIME type when the
	 * method fixes none.
	 */
	private static @Nullable MIMEType declaredShapeOf( TemplateTO template )
	{
		final MIMEType output = template.getMethod().getOutput();
		// The method's own output takes precedence, and the template's MIME type is only used when
		// the method fixes none.
		return output == null ? template.getOutputMimeType() : output;
	}

	/** The render method's name, followed by its MIME type in parentheses when one is known. */
	private static String shapeOf( TemplateTO template )
	{
		final MIMEType shape = declaredShapeOf( template );
		// For example, a method named X with a type id of Y gives "X (Y)". With no type known, the
		// result is just "X".
		return shape == null ? template.getMethod().getExternalName() : template.getMethod().getExternalName() + " (" + shape.getId() + ")";
	}

	private static FiscalizationTemplateRowDTO row( TemplateLayout layout, TemplateType type, @Nullable String templateName, @Nullable String shape, FiscalizationTemplateStatus status, List<FiscalizationTemplateFinding> findings )
	{
		return new FiscalizationTemplateRowDTO( layout, type, templateName, shape, status, findings );
	}
}
