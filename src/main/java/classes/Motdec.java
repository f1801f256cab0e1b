/*
 * Holds one word as a list of its characters, a separate count and an Indice; the constructor
 * stores the given list reference, not a copy.
 */
package classes;

import java.util.ArrayList;

public class Motdec {
	private ArrayList<Character> colL;
	/**
	 * Not checked against colL's size; Partie passes the length the list was built from.
	 */
	private int nb;
	private Indice indice;
	
	public Motdec(ArrayList<Character> colL,int nomb,Indice indice)
	{
		this.colL=colL;
		this.indice=indice;
		this.nb=nomb;
	}

	public int getNb() {
		return nb;
	}

	public void setNb(int nb) {
		this.nb = nb;
	}

	public ArrayList<Character> getColL() {
		return colL;
	}

	public void setColL(ArrayList<Character> colL) {
		this.colL = colL;
	}

	public Indice getIndice() {
		return indice;
	}

	public void setIndice(Indice indice) {
		this.indice = indice;
	}
	
	
}
