/*
 * Counts down whole seconds on a label: a Swing timer started in the constructor calls
 * actionPerformed once a second, which lowers the count and shows it until it reaches zero.
 */
package composant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.Timer;

/**
 * Etiquette qui décompte les secondes restantes depuis sa création.
 */
@SuppressWarnings("serial")
public class Chrono extends JLabel implements ActionListener
{
	//INSTANCES
	private int tempsRestant;
	private Timer timer;
	
	//CONSTRUCTEUR
	public Chrono(int temps)
	{
		super(String.valueOf(temps));
		this.tempsRestant=temps;
		timer=new Timer(1000,this);
		timer.start();
	}
	
	//METHODES
	@Override
	public void actionPerformed(ActionEvent e)
	{
		tempsRestant--;
		this.setText(String.valueOf(tempsRestant));
		if(tempsRestant==0)
		{
			// With a start of 1 or more, stopping here leaves the count at 0.
			timer.stop();
		}
	}
	
	public int getTempsRestant() {
		return tempsRestant;
	}
	
	public void stop()
	{
		timer.stop();
	}
}
