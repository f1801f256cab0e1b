package commun;

import javax.swing.JFrame;
import javax.swing.JMenuBar;

/**
 * Fenêtre de base des pages du jeu (DemandeNom, VoirScore).
 */
@SuppressWarnings("serial")
public class Page extends JFrame
{
	/**
	 * Sets the window's menu bar. Passing null leaves the window with no menu bar.
	 */
	public void setMenu(JMenuBar menu)
	{
		super.setJMenuBar(menu);
	}
}
