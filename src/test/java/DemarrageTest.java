/*
 * Checks the start of a game through the name dialog: a name with the full song collection opens
 * the grid, six songs leave four rows blank, an empty name keeps the dialog open, and too few
 * songs shows a message. Outils supplies the song files and closes every window after each test.
 */
import static org.junit.Assert.*;

import classes.Chanson;

import composant.Chrono;
import composant.LabelCase;

import interfaces.DemandeNom;
import interfaces.FenetreGrille;

import java.awt.GridLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.junit.After;
import org.junit.Test;

public class DemarrageTest
{
	@After
	public void fermer() throws Exception
	{
		Outils.fermer();
	}

	@Test
	public void leNomOuvreLaGrille() throws Exception
	{
		FenetreGrille f=Outils.grille("alice");
		assertNotNull(f);
		List<Chanson> col=Outils.collection();
		JPanel grille=null;
		// The answer grid is the panel whose GridLayout has 10 rows; its cases are in row order,
		// so row r, column j is component r*10+j.
		for(JPanel p:Outils.composants(f,JPanel.class))
			if(p.getLayout() instanceof GridLayout && ((GridLayout) p.getLayout()).getRows()==10)
				grille=p;
		int indices=0;
		for(LabelCase l:Outils.composants(f,LabelCase.class))
		{
			// Only clue labels carry a file path; every other label is skipped.
			if(l.getChemin().isEmpty())
				continue;
			// "n - titre" : la ligne n-1 tient l'artiste de ce titre, lettres des colonnes 0 et 6
			int n=Integer.parseInt(l.getText().split(" - ")[0]);
			String titre=l.getText().substring(l.getText().indexOf(" - ")+3);
			for(Chanson c:col)
				if(c.getTitre().equals(titre))
				{
					indices++;
					for(int j=0;j<10;j++)
					{
						String attendu=(j==0 || j==6) ? String.valueOf(c.getArtiste().charAt(j)) : "";
						assertEquals(attendu,((LabelCase) grille.getComponent((n-1)*10+j)).getText());
					}
				}
		}
		// Each of the 10 clues must have matched a song of the collection.
		assertEquals(10,indices);
		Chrono chrono=Outils.composants(f,Chrono.class).get(0);
		assertTrue(chrono.getTempsRestant()<=180);
		// After more than one tick the countdown from 180 must have moved, and the label must show
		// the same number.
		Thread.sleep(1200);
		assertTrue(chrono.getTempsRestant()<180);
		assertEquals(String.valueOf(chrono.getTempsRestant()),chrono.getText());
	}

	@Test
	public void sixChansonsLaissentQuatreLignesVides() throws Exception
	{
		Outils.chansons(true);
		ArrayList<Chanson> six=new ArrayList<Chanson>(Outils.collection().subList(0,6));
		// Only the first six songs are written over chanson.txt.
		ObjectOutputStream s=new ObjectOutputStream(new FileOutputStream(Outils.DOSSIER+File.separator+"chanson.txt"));
		s.writeObject(six);
		s.close();
		Outils.demarrer("alice");
		FenetreGrille f=Outils.fenetre(FenetreGrille.class);
		LabelCase[][] reponses=(LabelCase[][]) Outils.champ(FenetreGrille.class,"grillecomplete").get(f);
		// Rows 6 to 9 have no song, so every answer cell there stays empty.
		for(int i=6;i<10;i++)
			for(int j=0;j<10;j++)
				assertEquals("",reponses[i][j].getText());
	}

	@Test
	public void unNomVideNeFaitRien() throws Exception
	{
		Outils.chansons(true);
		DemandeNom d=Outils.demarrer("");
		assertNull(Outils.fenetre(FenetreGrille.class));
		assertTrue(d.isShowing());
	}

	@Test
	public void tropPeuDeChansons() throws Exception
	{
		Outils.chansons(false);
		Outils.demarrer("alice");
		assertEquals("Nombre de mot non sufisant pour démarrer une partie",Outils.message());
	}
}
