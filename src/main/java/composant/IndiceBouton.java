/*
 * Button whose text is "number - label", for example "3 - Refrain", built only in the constructor.
 * It also stores a path.
 */
package composant;

import javax.swing.Action;
import javax.swing.JButton;

public class IndiceBouton extends JButton{

	//INSTANCES
	private int numIndice;
	private String libIndice;

    private String path;
	private Action play;
	
  		
	//CONSTRUCTEUR
	public IndiceBouton(int num,String libelle, String path) 
	{
		super();
		
		this.libIndice = libelle;
		this.numIndice =num;
		this.path=path;
		
		super.setText(numIndice +" - "+ libIndice);
	}

	public int getNumIndice() {
		return numIndice;
	}

	/**
	 * Changing the number or the label later does not update the text already shown on the button.
	 */
	public void setNumIndice(int numIndice) {
		this.numIndice = numIndice;
	}

	public String getLibIndice() {
		return libIndice;
	}

	public void setLibIndice(String libIndice) {
		this.libIndice = libIndice;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	
}
