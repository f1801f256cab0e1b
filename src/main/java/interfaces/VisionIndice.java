/*
 * Pop-up that plays a clue's audio player for a limited time. A Swing timer polls the Chrono, and
 * when it reports zero the timer stops. tempsEcoule then stops the player's thread and disposes
 * the window.
 */
package interfaces;

import composant.Chrono;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.Timer;

import lecteur.AudioControledPlayerGUI;

public class VisionIndice extends JFrame 
{
	private Timer timer;
	private Chrono chrono;
	/**
	 * Passed to Chrono as the countdown length, separate from the timer's polling delay.
	 */
	private static final int temps=10;//10 secondes
	private AudioControledPlayerGUI audioG;
	
	//Constructeurs
	public VisionIndice()
	{
		
	}
	
	public VisionIndice(AudioControledPlayerGUI audio)
	{
		

		this.audioG=audio;
		chrono=new Chrono(temps);
		this.timer= createTimer();
		this.timer.start();
		this.setSize(200,200);
				
		// Gives the player an empty title label before it is added to the window.
		audioG.setTitle(new JLabel(""));
	
		this.getContentPane().add(audioG);
		this.setVisible(true);
		
		
	}
	
	private Timer createTimer()
	{
		ActionListener action = new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				if (chrono.getTempsRestant() == 0)
				{
					// Stopped first, so tempsEcoule runs once.
					timer.stop();
					tempsEcoule();
				}
			}
		};
		// Polls every 10 milliseconds.
		return new Timer(10, action);
	}
	
	
	public void tempsEcoule()
	{
		audioG.getAudioPlayerThread().stop();
		this.dispose();
	}
	
}
