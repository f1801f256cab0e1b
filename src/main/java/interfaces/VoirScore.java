package interfaces;

import classes.Score;

import commun.Page;

import fichier.RecupScore;

import java.awt.BorderLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.WindowConstants;

/**
 * Classe VoirScore
 * 
 * Regroupe les informations et les contenants
 * pour aficher l'ensemble des scores de chaque joueur
 * sous la forme d'une JTable
 */
public class VoirScore extends Page{
	
    // ATTRIBUT //
	
	
    private int taille ; //taille du data
    private int p ; //curseur du data
    private Object[][] data; //resultat des scores
    private JPanel panelScore;
    private RecupScore recup ; //outil permettant la recuperation des scores
    private JTable tableresult; //resultats des scores
    private String nomFichier ; //nom du fichier leader-board
    private int i ; //rang i du joueur i
	private ArrayList<Score> colScore;

	
    // METHODES //

	
    /**
     * VoirScore
     * constructeur
     */
    public VoirScore(){
        super();

        // init
        this.setMenu(null);
        panelScore = new JPanel();
        
        // Attribution des valeurs
        this.nomFichier = "C:" + File.separator + "MoxMusic" + File.separator + "Content" + File.separator + "Score.txt"; // nom du fichier
        this.recup = new RecupScore(nomFichier);
        this.colScore = recup.getColS();

        // Suppression du menu
        this.setJMenuBar(null);
        
        // A null list is taken to mean no scores exist, so a dialog is shown and the window is
        // disposed instead. An empty, non-null list still opens the window with an empty table.
        if (colScore != null){

            this.taille = colScore.size();
            this.i = 1 ;
            this.p = 0 ;
            // Attribution des valeurs
            this.data = new Object[taille][5];
            
            // Sorting in reverse of Score's natural order puts the first row at rank 1. The list
            // returned by recup is sorted in place.
            Collections.sort(colScore,Collections.reverseOrder()); // tri

            // Attributions des resultats dans un ensemble de vecteur
            for (Score m : colScore) {
                // The rank is read before i increments, so rows get 1, 2, 3 and so on in sorted
                // order. Each row has five columns but only three are filled.
                this.data[p][0] = i++ ; // i s'incrémente pour montrer le rang du joueur i
                this.data[p][1] = m.getNom();
                this.data[p][2] = m.getScore();
                p++;
            }

            // Mise en forme
            String[] title = {"Rang", "Pseudo", "Score"};
            this.tableresult = new JTable(this.data, title);

            // Ajout du tableau à la fenêtre
            panelScore.add(new JScrollPane(tableresult), BorderLayout.CENTER);

            this.panelScore.setOpaque(false);
            this.setContentPane(panelScore);
            this.panelScore.revalidate();

            // La fermeture libère la fenêtre
            this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

            // Stylisation et lancement
            this.setSize(600, 500);
            // The window is shown last, after its content and size are set.
            this.setVisible(true);
        }
        else{

            JOptionPane.showMessageDialog(this, "Aucun Score connu!");
            this.dispose();
        }
    }

}
