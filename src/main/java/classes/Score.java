/*
 * Serializable pair of a player name and a score, comparable to another Score by score alone.
 */
package classes;

import java.io.Serializable;

@SuppressWarnings("serial")

public class Score implements Serializable,Comparable
{
	private int score;
	private String nom;
	
	public Score(int score,String nom)
	{
		this.score=score;
		this.nom=nom;
	}
	
	public int getScore() 
	{
		return score;
	}
	public void setScore(int score)
	{
		this.score=score;
	}

	public String getNom()
	{
		return nom;
	}

	public void setNom(String nom) 
	{
		this.nom = nom;
	}


	/**
	 * Sorts by ascending score: with this at 80 and the other at 90, it returns -1, so 80 comes
	 * first. An argument that is not a Score throws ClassCastException.
	 */
	@Override
	public int compareTo(Object autre)
	{
		int nombre1 = ((Score)autre).getScore();
		int nombre2 = this.getScore();

		if(nombre1>nombre2)
		{
			return -1 ;
		}
		else if(nombre1==nombre2)
		{
			return 0 ;
		}
		else 
		{
			return  1 ;
		}
		
	}

}
