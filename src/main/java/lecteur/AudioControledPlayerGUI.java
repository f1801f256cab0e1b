/*
 * Plays an audio file on its own thread so setAudioFile returns at once; the thread is kept so
 * callers can check or wait on it.
 */
package lecteur;

import java.io.File;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.SourceDataLine;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Lecteur de l'indice : joue le fichier audio sur un thread à lui.
 */
@SuppressWarnings("serial")
public class AudioControledPlayerGUI extends JPanel
{
	//INSTANCES
	private Thread audioPlayerThread;
	
	//METHODES
	public void setAudioFile(final File fichier)
	{
		// Any failure, such as an unsupported format, is printed and ends only this thread.
		audioPlayerThread=new Thread(new Runnable()
		{
			public void run()
			{
				try
				{
					AudioInputStream flux=AudioSystem.getAudioInputStream(fichier);
					SourceDataLine ligne=AudioSystem.getSourceDataLine(flux.getFormat());
					ligne.open(flux.getFormat());
					ligne.start();
					try
					{
						byte[] tampon=new byte[4096];
						int lu;
						// Copies in 4096-byte chunks until read reports no more data; drain lets
						// the buffered sound finish before the line closes.
						while((lu=flux.read(tampon))>0)
						{
							ligne.write(tampon,0,lu);
						}
						ligne.drain();
					}
					finally
					{
						ligne.close();
						flux.close();
					}
				}
				catch (Exception e)
				{
					System.out.println("Probleme lecture audio ");
					e.printStackTrace();
				}
			}
		});
		audioPlayerThread.start();
	}
	
	public Thread getAudioPlayerThread() {
		return audioPlayerThread;
	}
	
	public void setTitle(JLabel titre)
	{
		this.add(titre);
	}
}
