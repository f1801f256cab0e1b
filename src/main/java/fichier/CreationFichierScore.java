/*
 * Writes the whole score list as one serialized object to the given file, replacing what was
 * there, all within the constructor.
 */
package fichier;

import classes.Score;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import javax.swing.JOptionPane;

public class CreationFichierScore
{

	public CreationFichierScore(ArrayList<Score> colScore, String nomFichier) 
	{
		FileOutputStream fichier;
		try
		{
			 fichier = new FileOutputStream(nomFichier);
				ObjectOutputStream s = new ObjectOutputStream(fichier);  
				
				try
				{
					s.writeObject(colScore);
					s.flush();
					s.close();
				
				} 
				finally
				{
					// Runs on failure too, so both streams close if writeObject throws; closing
					// again after success has no effect.
					try {
						s.close();
					} finally
					{
						fichier.close();
					}
				}
			 
		} 
		 
		catch (IOException e) 
		{		
			// Any IOException, including failure to open the file, is only reported here and not
			// rethrown.
			System.out.println("Probleme creation fichier ");
			JOptionPane.showMessageDialog(null, "Non effectué");

			e.printStackTrace();
		}
		
	}

}
