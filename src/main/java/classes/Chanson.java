package classes;

import java.io.Serializable;

/**
 * Chanson stockée dans la collection : titre, artiste et chemin du fichier audio.
 * Sérialisée avec la collection, comme Indice et Score.
 */
@SuppressWarnings("serial")
public class Chanson implements Serializable
{
	//INSTANCES
	private String titre;
	private String artiste;
	private String pathFichier;
	
	//CONSTRUCTEUR
	public Chanson(String titre,String artiste,String pathFichier)
	{
		// Nothing is checked here: null or empty values are stored as given, and the getters
		// return them unchanged.
		this.titre=titre;
		this.artiste=artiste;
		this.pathFichier=pathFichier;
	}
	
	//METHODES
	public String getTitre() {
		return titre;
	}

	public String getArtiste() {
		return artiste;
	}

	public String getPathFichier() {
		return pathFichier;
	}
}
