/*
 * Renders one section as an HTML page of three tables: the beginning record, the bulk records and
 * the end record. Each row comes from that record's own toHtml.
 */
package dk.talnotia.eclub.gl.payment.fi.bankstandard.in;

public class HtmlSectionFormatter {

	public static String toHtml(InRecord beginningRecord, InRecord[] middleRecords, InRecord endRecord, boolean includeHeaders, boolean formatted) {
		StringBuffer buf = new StringBuffer();
		buf.append("<html><head>");
		// Classes c1 to c10 colour the header and data cells that InRecord.toHtml tags with a
		// class number per column.
		buf.append("<style type=\"text/css\"> \n th, td { padding: 0;}\n"
				+".c1 {color: #990000;}\n"
				+".c2 {color: #0000CC;}\n"
				+".c3 {color: #009900;}\n"
				+".c4 {color: #000000;} \n"
				+".c5 {color: #990000;}\n"
				+".c6 {color: #0000CC;}\n"
				+".c7 {color: #009900;}\n"
				+".c8 {color: #000000;} \n"
				+".c9 {color: #990000;}\n"
				+".c10 {color: #0000CC;}\n"
				+"</style>\n"
				+"</head>");
		buf.append("</head><body>\n");
		buf.append("<table>\n");
		buf.append(beginningRecord.toHtml(includeHeaders, formatted));
		buf.append("</table><br><br><br>\n\n");
		buf.append("<table>\n");
		// Only the first bulk record gets the header row, so the column names appear once above
		// all bulk rows. middleRecords must hold at least one element, or this index throws.
		buf.append(middleRecords[0].toHtml(includeHeaders, formatted));
		for (int i = 1; i < middleRecords.length; i++) {
			buf.append(middleRecords[i].toHtml(false, formatted));
		}
		buf.append("</table><br><br><br>\n\n");
        buf.append("<table>\n");
		buf.append(endRecord.toHtml(includeHeaders, formatted));
		buf.append("</table><br><br><br>\n\n");
		buf.append("</body>\n</html>\n");
				
		return buf.toString();
	}
	
}
