package fichier;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;

public class AjoutMusique
{
	
	//METHODES
	
	// Crée les dossiers du chemin du fichier
	public void creationChemin(String nomFichier)
	{
		// The name must contain a directory part; otherwise getParentFile returns null and this
		// call throws.
		new File(nomFichier).getParentFile().mkdirs();
	}
	
	public boolean collectionChansonExiste(String nomFichier)
	{
		return new File(nomFichier).exists();
	}
	
	// Lit la liste sérialisée du fichier; sans fichier la liste est vide
	public ArrayList<?> recuperationMusique(String nomFichier)
	{
		ArrayList<?> col=new ArrayList<Object>();
		if(collectionChansonExiste(nomFichier))
		{
			try
			{
				ObjectInputStream s=new ObjectInputStream(new FileInputStream(nomFichier));
				try
				{
					// Any stored object that is not an ArrayList throws ClassCastException, which
					// is not caught here.
					col=(ArrayList<?>) s.readObject();
				}
				finally
				{
					s.close();
				}
			}
			catch (IOException | ClassNotFoundException e)
			{
				// On a read failure the empty list is returned, the same as when the file is
				// missing.
				System.out.println("Probleme lecture fichier ");
				e.printStackTrace();
			}
		}
		return col;
	}
}
