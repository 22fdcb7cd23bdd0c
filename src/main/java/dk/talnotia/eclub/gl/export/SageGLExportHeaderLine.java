package dk.talnotia.eclub.gl.export;

/**
 *
 * This class contains the header line of the Sage file format
 *
 */
public class SageGLExportHeaderLine extends SageGLExportLine {

	/**
	 * @see dk.talnotia.eclub.gl.export.SageGLExportLine#getValues()
	 */
	@Override
	public String[] getValues() {
		 // Fourteen column titles; data lines must give their values in this same order.
		 return new String[] { "Compte Général",
				"Date Pièce",
				"Devise",
				"Etablissement",
				"Libellé de l'écriture",
				"Libellé de la pièce",
				"Montant",
				"Numéro de pièce",
				"Profil TVA",
				"Sens",
				"Info",
				"Numéro d'export",
				"Date d'export",
				"Heure d'export"};				
	}

}
