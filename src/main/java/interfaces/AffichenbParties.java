package interfaces;

import classes.Score;

import fichier.AjoutMusique;

import java.io.File;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class AffichenbParties extends JFrame{

	//INSTANCES
	
	private ArrayList<Score> colScore; //liste des Scores

	private AjoutMusique recup;
	
	private String nomFichierScore;
	
	private int nb;
	
	private JPanel panPrincipal;
	
	private JLabel nblab;


	
	
	//CONSTRUCTEURS
	public AffichenbParties(String nom)
	{

		nomFichierScore="C:"+File.separator+"MoxMusic"+File.separator+"Content"+File.separator+"Score.txt";
		
		nb=0;
		nblab=new JLabel();
		
		recup= new AjoutMusique();

		// When the file is absent there is nothing to count: the message is shown and no window.
		if(recup.collectionChansonExiste(nomFichierScore))
		{
			colScore=(ArrayList<Score>) recup.recuperationMusique(nomFichierScore);
		}
		
		else
		{
			JOptionPane.showInternalMessageDialog(this.getFocusCycleRootAncestor(), "Aucun Score existe.");
			return;
		}
		
		panPrincipal=new JPanel();
		
		// Counts the entries whose name matches, ignoring case, then shows the count.
		for(Score s:colScore)
		{
			if(s.getNom().equalsIgnoreCase(nom))
			{
				nb++;
			}
		}
		nblab.setText(String.valueOf(nb));
		panPrincipal.add(nblab);
		getContentPane().add(panPrincipal);
		setSize(100,100);
		setVisible(true);
	}
	
	
}
