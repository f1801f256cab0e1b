/*
 * Window asking for the player's name. Valider with a non-empty name opens FenetreGrille with that
 * name and the word list, then closes this window.
 */
package interfaces;

import classes.Motdec;

import commun.Page;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DemandeNom extends Page implements ActionListener
{

	// INSTANCES
	private JButton valider;
	private JTextField nom;
	private JPanel pan;
	private ArrayList<Motdec> col;
	private JLabel lab=new JLabel("Entrer votre nom");
	
	//CONSTRCUTEURS
	public DemandeNom(ArrayList<Motdec> colMoti)
	{
		super();
		
		nom=new JTextField();
		pan=new JPanel();
		valider=new JButton("Valider");
		
		pan.add(lab);
		pan.add(nom);
		// GridLayout(3,0) gives three rows, one each for the label, the field and the button.
		pan.setLayout(new GridLayout(3,0));
		nom.setPreferredSize(new Dimension(100, 30));
		pan.add(valider);
		valider.addActionListener(this);
		
		// Keeps the caller's list itself; FenetreGrille later reads these same Motdec objects.
		col=colMoti;
		
		super.setJMenuBar(null);
		super.setContentPane(pan);
        // The window is made visible before its size is set.
        super.setVisible(true);
        super.setSize(200,200);
     
	}

	
	//METHODES
	
	public JTextField getNom() {
		return nom;
	}

	public void setNom(JTextField nom) {
		this.nom = nom;
	}

	
	public JPanel getPan() {
		return pan;
	}

	public void setPan(JPanel pan) {
		this.pan = pan;
	}
	
	public JButton getValider() {
		return valider;
	}

	public void setValider(JButton valider) {
		this.valider = valider;
	}




	@Override
	public void actionPerformed(ActionEvent e) {
		// Only the length is checked, so a name of spaces passes while an empty one is ignored.
		if(e.getSource()==valider && nom.getText().length() !=0)
		{
			new FenetreGrille(nom.getText(),this.col);
			// Disposed only after the grid window has been built.
			this.dispose();
		}
	}

	
	
	
	
}
