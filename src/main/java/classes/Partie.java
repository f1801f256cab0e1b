/*
 * Loads the saved song list, turns each song into a Motdec and hands the whole list to the name
 * prompt, all inside the constructor. The score file path goes to creationChemin before the song
 * file is read. Decortique makes the artist the word to fill in, letter by letter, and keeps the
 * title and audio path as its clue. The PluginsBase methods return null or 0, or do nothing.
 */
package classes;

import fichier.AjoutMusique;

import interfaces.DemandeNom;

import java.io.File;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;

import plugins.PluginsBase;

public class Partie implements PluginsBase
{
	 //INSTANCES
		private JPanel pan;
		private ArrayList<Chanson> colm;
		private AjoutMusique recuperationMusique;
		private ArrayList<Motdec> colMoti;
		private JLabel ll;
		
		private int tot;
		private int i;
		private Chanson chanson;
		private int ncChanson;

		private DemandeNom demandeNom;
		
	/**
	 * Both paths are fixed under the C: drive and built with File.separator.
	 */
	private String nomFichier="C:"+File.separator+"MoxMusic"+File.separator+"Content"+File.separator+"chanson.txt";
	private String nomFichierScore="C:"+File.separator+"MoxMusic"+File.separator+"Content"+File.separator+"Score.txt";

		
	// CONSTRUCTEURS
	public Partie()
	{
		recuperationMusique=new AjoutMusique();
		recuperationMusique.creationChemin(nomFichierScore);
				
		// Unchecked cast: if the stored object is not an ArrayList, a ClassCastException is thrown
		// here.
		colm=(ArrayList<Chanson>) recuperationMusique.recuperationMusique(nomFichier);
		pan=new JPanel();
		colMoti=new ArrayList<Motdec>();
		
		for(Chanson m:colm)
		{
			colMoti.add(Decortique(m));
		}
		
		// One Motdec per song, so this equals the number of songs loaded.
		ncChanson=colMoti.size();
		
		demandeNom =new DemandeNom(colMoti);
		
	}

	
	//METHODES

	public Motdec Decortique(Chanson m)
	{
		// Example: artist "Abba" gives the characters A, b, b, a with nb 4, and an Indice built
		// from the title and the file path.
		int ind =m.getArtiste().length();
		ArrayList<Character> colL2= new ArrayList<Character>();
		for(int g=0;g<ind;g++)
		{
			colL2.add(m.getArtiste().charAt(g));
		}

		
		Indice indice=new Indice(m.getTitre(), m.getPathFichier());
		return new Motdec(colL2,ind,indice);
		
	}

	@Override
	public String getLibelle() {
		return null;
	}

	@Override
	public int getCategorie() {
		return 0;
	}

	@Override
	public JLabel getLabel() {
		return null;
	}

	@Override
	public void launch() {
		
	}
	

}
