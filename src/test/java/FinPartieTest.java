/*
 * Tests the end of a game on the grid window, reading its private answer grid and player grid
 * through reflection. Escape, the Abandonner button and the chrono reaching zero each end the
 * game; the tests check the saved score, that the chrono stops and which score windows appear, and
 * that a disposed grid never ends. Clicks and keys are sent on the event thread, except one test
 * that uses a real Robot.
 */
import static org.junit.Assert.*;

import classes.Score;

import composant.Chrono;
import composant.LabelCase;

import fichier.CreationFichierScore;
import fichier.RecupScore;

import interfaces.AffichenbParties;
import interfaces.FenetreGrille;
import interfaces.VoirScore;

import java.awt.Color;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

import org.junit.After;
import org.junit.Test;

public class FinPartieTest
{
	private FenetreGrille f;
	private LabelCase[][] reponses;
	private LabelCase[][] cases;

	@After
	public void fermer() throws Exception
	{
		Outils.fermer();
	}

	/**
	 * Each test opens the grid first so the three fields refer to the current window.
	 */
	private void ouvrir() throws Exception
	{
		f=Outils.grille("alice");
		reponses=(LabelCase[][]) champ("grillecomplete").get(f);
		cases=(LabelCase[][]) champ("grilleimcomplete").get(f);
	}

	private Field champ(String nom) throws Exception
	{
		return Outils.champ(FenetreGrille.class,nom);
	}

	// Un clic sur la case, comme le reçoit la fenêtre
	private void cliquer(final LabelCase c) throws Exception
	{
		Outils.edt(() -> c.dispatchEvent(new MouseEvent(c,MouseEvent.MOUSE_CLICKED,System.currentTimeMillis(),0,1,1,1,false)));
	}

	private void taper(final char touche) throws Exception
	{
		// Keys are dispatched to the grid window itself, not to a cell.
		Outils.edt(() -> f.dispatchEvent(new KeyEvent(f,KeyEvent.KEY_TYPED,System.currentTimeMillis(),0,KeyEvent.VK_UNDEFINED,touche)));
	}

	/**
	 * Counts answer letters hidden from the player: columns 0 and 6 are shown as clues, so only
	 * other non-empty answer cells count.
	 */
	private int cachees()
	{
		int n=0;
		for(int i=0;i<10;i++)
			for(int j=0;j<10;j++)
				if(j!=0 && j!=6 && !reponses[i][j].getText().isEmpty())
					n++;
		return n;
	}

	private ArrayList<Score> scores()
	{
		return new RecupScore(Outils.SCORES.getPath()).getColS();
	}

	/**
	 * The chrono is stopped when its count has not moved after more than one tick.
	 */
	private void chronoArrete() throws Exception
	{
		Chrono chrono=(Chrono) champ("chrono").get(f);
		int t=chrono.getTempsRestant();
		Thread.sleep(1200);
		assertEquals(t,chrono.getTempsRestant());
	}

	@Test
	public void echapVerifieEnregistreEtAfficheLesScores() throws Exception
	{
		ouvrir();
		// Two earlier scores are saved first, so the new one must come third; the games count for
		// alice later shows 2, so the upper-case ALICE counts as her game.
		new CreationFichierScore(new ArrayList<Score>(Arrays.asList(new Score(12,"bob"),new Score(5,"ALICE"))),Outils.SCORES.getPath());
		String juste=reponses[0][1].getText();
		// A wrong character goes into cell (0,2) and the right letter into (0,1) before Escape
		// ends the game.
		cliquer(cases[0][2]);
		taper('#');
		cliquer(cases[0][1]);
		taper(juste.charAt(0));
		taper((char) KeyEvent.VK_ESCAPE);

		// After Escape the right cell keeps its letter, and the wrong one shows the answer with a
		// red border.
		assertEquals(juste,cases[0][1].getText());
		assertEquals(reponses[0][2].getText(),cases[0][2].getText());
		assertEquals(Color.red,((LineBorder) cases[0][2].getBorder()).getLineColor());
		// The score is 100 minus 2 per hidden letter not found; one was found, so with 40 hidden
		// letters it is 100-2*39 = 22.
		int attendu=100-2*(cachees()-1);
		ArrayList<Score> s=scores();
		assertEquals(3,s.size());
		assertEquals(attendu,s.get(2).getScore());
		chronoArrete();

		JTable table=Outils.composants(Outils.fenetre(VoirScore.class),JTable.class).get(0);
		// The table keeps file order, with scores in column 2 and rows numbered from 1 in column
		// 0.
		assertEquals(Arrays.asList(12,5,attendu),Arrays.asList(table.getValueAt(0,2),table.getValueAt(1,2),table.getValueAt(2,2)));
		assertEquals(1,table.getValueAt(0,0));
		assertEquals("2",Outils.composants(Outils.fenetre(AffichenbParties.class),JLabel.class).get(0).getText());
	}

	@Test
	public void abandonnerLaisseLeClavierALaGrille() throws Exception
	{
		ouvrir();
		// The window is placed on screen so that the Robot's click lands on cell (0,1).
		Outils.edt(() -> f.setLocation(0,0));
		JButton abandonner=null;
		for(JButton b:Outils.composants(f,JButton.class))
			if(b.getText().equals("Abandonner"))
				abandonner=b;
		assertTrue(abandonner.isShowing());

		// un vrai clic et une vraie touche
		Robot robot=new Robot();
		robot.setAutoWaitForIdle(true);
		robot.delay(300);
		Point p=cases[0][1].getLocationOnScreen();
		robot.mouseMove(p.x+10,p.y+10);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		// The key gives a lower-case letter, and the cell must show it exactly as typed.
		char lettre=reponses[0][1].getText().toLowerCase().charAt(0);
		robot.keyPress(KeyEvent.getExtendedKeyCodeForChar(lettre));
		robot.keyRelease(KeyEvent.getExtendedKeyCodeForChar(lettre));
		robot.delay(300);
		assertEquals(String.valueOf(lettre),cases[0][1].getText());

		final JButton b=abandonner;
		// Clicking twice must still save a single score, with the one found letter taken off the
		// hidden count.
		Outils.edt(() -> b.doClick());
		Outils.edt(() -> b.doClick());
		assertEquals(1,scores().size());
		assertEquals(100-2*(cachees()-1),scores().get(0).getScore());
		chronoArrete();
	}

	@Test
	public void leTempsEcouleFinitLaPartieUneFois() throws Exception
	{
		ouvrir();
		// The grid's private chrono is swapped for a one-second one so that time runs out almost
		// at once.
		champ("chrono").set(f,new Chrono(1));
		assertEquals("Temps ecoulé!!",Outils.message());
		// No second message may follow, so the end is announced once.
		assertNull(Outils.message());
		assertEquals(1,scores().size());
		// Nothing was found, so the score loses 2 for every hidden letter.
		assertEquals(100-2*cachees(),scores().get(0).getScore());
	}

	@Test
	public void uneGrilleFermeeNeFinitPas() throws Exception
	{
		ouvrir();
		champ("chrono").set(f,new Chrono(1));
		// Disposing the grid before the second passes must show no message and write no score
		// file.
		Outils.edt(() -> f.dispose());
		assertNull(Outils.message());
		assertFalse(Outils.SCORES.exists());
	}

	@Test
	public void sansFichierDeScores() throws Exception
	{
		Outils.chansons(true);
		// With no score file, VoirScore shows a message instead of a table.
		SwingUtilities.invokeLater(() -> new VoirScore());
		assertEquals("Aucun Score connu!",Outils.message());

		final AtomicReference<Throwable> erreur=new AtomicReference<Throwable>();
		// AffichenbParties is built on the event thread and any exception it throws is kept; after
		// its message is closed, the empty edt call waits for that task to finish before the
		// check.
		SwingUtilities.invokeLater(() -> {
			try
			{
				new AffichenbParties("alice");
			}
			catch (Throwable t)
			{
				erreur.set(t);
			}
		});
		assertEquals("Aucun Score existe.",Outils.message());
		Outils.edt(() -> {});
		assertNull(erreur.get());
	}
}
