/*
 * Swing label used as a grid cell or as a clue line. It stores a grid position, a juste flag, a
 * letter and a file path. Each of the three constructors gives a different kind of label: an icon
 * cell, a green letter cell, or a plain clue text that carries an audio path. toString, posi and
 * posj expose the stored position for display and lookup.
 */
package composant;

import java.awt.Color;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.border.LineBorder;

public class LabelCase extends JLabel{
	private int xi;//position x sur la grille
	private int yi;//position y sur la grille
	private boolean juste;//réponse à afficher ?
	private String lettre;
	/**
	 * Stays empty unless the clue constructor or setChemin sets it, so getChemin is not null by
	 * default.
	 */
	private String chemin="";
	

	/**
	 * Icon cell: lettre stays null and the label has no text.
	 */
	public LabelCase (int leXi, int leYi,boolean rep,ImageIcon icone)
	{   
		super();
		this.xi=leXi;
		this.yi=leYi;
		this.juste=rep;
		
		this.setIcon(icone);
		
		this.setHorizontalAlignment(JLabel.CENTER);
		this.setBorder(new LineBorder(Color.BLACK, 1));

		
	}

	/**
	 * Letter cell: shows the letter centred in green, inside a one-pixel black border.
	 */
	public LabelCase (int leXi, int leYi,boolean rep,String le)
	{   
		super();
		this.xi=leXi;
		this.yi=leYi;
		this.juste=rep;
		this.lettre=le;
		
		this.setText(lettre);
		
		this.setHorizontalAlignment(JLabel.CENTER);
		this.setBorder(new LineBorder(Color.BLACK, 1));
		this.setForeground(Color.GREEN);
	}
	
	/**
	 * Clue label: it has no border, and xi and yi stay 0 with juste false. The path is kept for
	 * playing the clue's audio.
	 */
	public LabelCase(String le,String chemin)
	{
		super();
		this.lettre=le;
		
		this.setText(lettre);
		this.setHorizontalAlignment(JLabel.CENTER);
		
		this.chemin=chemin;
	}
	
	public Boolean estVide()
	{
		boolean rep = true;
		
		this.juste = true;
		if (this.isJuste() != false)
			rep = false;	
		
		return rep;		
	}
	
	public String getLettre() {
		return lettre;
	}


	public void setLettre(String lettre) {
		this.lettre = lettre;
	}


	public int getXi() {
		return xi;
	}

	public void setXi(int xi) {
		this.xi = xi;
	}

	public int getYi() {
		return yi;
	}

	public void setYi(int yi) {
		this.yi = yi;
	}

	public boolean isJuste() {
		return juste;
	}

	public void setJuste(boolean rep) {
		this.juste = rep;
	}

	public String getChemin() {
		return chemin;
	}

	public void setChemin(String chemin) {
		this.chemin = chemin;
	}

	@Override
	public String toString(){
		// Example: a cell at 2,5 with juste set prints "2 5 true".
		return this.xi + " " + this.yi + " " + this.juste;
	}

	/**
	 * Same values as getXi and getYi.
	 */
	public int posi() 
	{
		return this.xi;
	}

	public int posj()
	{
		return this.yi;
	}

	public void addMouseListener(Action play2)
	{
		
	}
		
}
