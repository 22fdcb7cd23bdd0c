/*
 * Partition scanner for template source that marks @@...@@ regions green, !!...!! regions blue and
 * <...> tags red; each region may span several lines.
 */
package dk.talnotia.eclub.base.template;

import dk.talnotia.eclub.util.swt.colors.ColorMap;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.IPredicateRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.MultiLineRule;
import org.eclipse.jface.text.rules.RuleBasedPartitionScanner;
import org.eclipse.jface.text.rules.Token;

/**
 * Scans all relevant parts of a template
 * 
 * Finds:
 * <ul>
 * <li>Tags '<>'
 * <li>Data '@@'
 * <li>Layout-things '!!'
 * </ul>
 * 
 */
public class TemplateCodeScanner extends RuleBasedPartitionScanner {

	public TemplateCodeScanner() {
		// Different tokens
		IToken dataToken = new Token(new TextAttribute(ColorMap.getInstance().getGreenColor()));
		IToken layoutTag = new Token(new TextAttribute(ColorMap.getInstance().getBlueColor()));
		IToken tagToken = new Token(new TextAttribute(ColorMap.getInstance().getRedColor()));

		// Different scanners:
		List<MultiLineRule> rules = new ArrayList<MultiLineRule>();
		// Rules are tried in this order at each position, and a matched region becomes one token,
		// so a '<' inside an @@ region stays part of the data token.
		rules.add(new MultiLineRule("@@", "@@", dataToken));
		rules.add(new MultiLineRule("!!", "!!", layoutTag));
		rules.add(new MultiLineRule("<", ">", tagToken));

		setPredicateRules(rules.toArray(new IPredicateRule[] {}));
	}
}
