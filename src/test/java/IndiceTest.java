/*
 * Checks that clicking a clue opens the hint window, which plays the clue's audio file and closes
 * itself after about ten seconds.
 */
import static org.junit.Assert.*;

import composant.LabelCase;

import interfaces.FenetreGrille;
import interfaces.VisionIndice;

import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.Timer;

import org.junit.After;
import org.junit.Test;

public class IndiceTest
{
	@After
	public void fermer() throws Exception
	{
		Outils.fermer();
	}

	@Test
	public void unClicJoueLaChansonDixSecondes() throws Exception
	{
		FenetreGrille f=Outils.grille("alice");
		File sortie=new File("asound.wav"); // sortie de stubs/asound.conf
		sortie.delete();
		LabelCase indice=null;
		// The last label that carries a file path is used as the clue.
		for(LabelCase l:Outils.composants(f,LabelCase.class))
			if(!l.getChemin().isEmpty())
				indice=l;
		final LabelCase clic=indice;
		Outils.edt(() -> clic.dispatchEvent(new MouseEvent(clic,MouseEvent.MOUSE_CLICKED,System.currentTimeMillis(),0,1,1,1,false)));
		VisionIndice v=Outils.fenetre(VisionIndice.class);
		assertNotNull(v);
		Thread.sleep(3000);
		assertTrue(v.isShowing());
		// The bytes written to asound.wav must equal the clue's audio file, so the file was played
		// unchanged.
		assertArrayEquals(Files.readAllBytes(new File(indice.getChemin()).toPath()),Files.readAllBytes(sortie.toPath()));
		// About 11 seconds after the click the window must be closed and its timer stopped.
		Thread.sleep(8000);
		assertFalse(v.isShowing());
		assertFalse(((Timer) Outils.champ(VisionIndice.class,"timer").get(v)).isRunning());
	}
}
