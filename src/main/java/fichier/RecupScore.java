/*
 * Loads the saved score list through AjoutMusique's deserialising reader when the file exists;
 * otherwise colS stays null, not empty.
 */
package fichier;

import classes.Score;

import java.util.ArrayList;

public class RecupScore
{
	private ArrayList<Score> colS; //null quand aucun score n'existe
	
	//CONSTRUCTEUR
	@SuppressWarnings("unchecked")
	public RecupScore(String nomFichier)
	{
		AjoutMusique recup=new AjoutMusique();
		if(recup.collectionChansonExiste(nomFichier))
		{
			colS=(ArrayList<Score>) recup.recuperationMusique(nomFichier);
		}
	}
	
	//METHODES
	public ArrayList<Score> getColS() {
		return colS;
	}
}
