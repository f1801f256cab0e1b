/*
 * Serializable pair of strings kept with each word: a definition text and a file path, both set by
 * the constructor and changeable afterwards.
 */
package classes;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Indice implements Serializable
{
	//INSTANCES
	private String definition;
	private String PathIndice;
	
	//CONSTRUCTEUR
	
	public Indice(String definition,String pathIndice)
	{
		this.definition=definition;
		this.PathIndice=pathIndice;
	}
	
	//METHODES

	public String getDefinition() {
		return definition;
	}

	public void setDefinition(String definition) {
		this.definition = definition;
	}

	public String getPathIndice() {
		return PathIndice;
	}

	public void setPathIndice(String pathIndice) {
		PathIndice = pathIndice;
	}

	
	
}
