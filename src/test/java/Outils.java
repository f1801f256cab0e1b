import classes.Chanson;
import classes.Partie;

import fichier.AjoutMusique;

import interfaces.DemandeNom;
import interfaces.FenetreGrille;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Outils des tests : dossier des chansons dans le dossier de travail des tests, fenêtres et dialogues.
 */
public class Outils
{
	/**
	 * Not absolute outside Windows, so there it is resolved under the working directory.
	 */
	static final String DOSSIER="C:"+File.separator+"MoxMusic"+File.separator+"Content";
	static final File SCORES=new File(DOSSIER,"Score.txt");

	// Copie la collection livrée (ou l'enlève) et efface les scores
	static void chansons(boolean presentes) throws Exception
	{
		new File(DOSSIER).mkdirs();
		// The shipped copy lies under the "racine" property at the same path. listFiles returns
		// null if it is missing.
		File livre=new File(System.getProperty("racine"),DOSSIER);
		for(File f:livre.listFiles())
		{
			if(presentes)
				Files.copy(f.toPath(),new File(DOSSIER,f.getName()).toPath(),StandardCopyOption.REPLACE_EXISTING);
			else
				new File(DOSSIER,f.getName()).delete();
		}
		// Scores are removed in both cases, so each test starts without a score file.
		SCORES.delete();
	}

	@SuppressWarnings("unchecked")
	static ArrayList<Chanson> collection()
	{
		return (ArrayList<Chanson>) new AjoutMusique().recuperationMusique(DOSSIER+File.separator+"chanson.txt");
	}

	static void edt(Runnable r) throws Exception
	{
		SwingUtilities.invokeAndWait(r);
	}

	// Démarre comme Main, donne le nom et valide
	static DemandeNom demarrer(final String nom) throws Exception
	{
		edt(() -> new Partie());
		final DemandeNom d=fenetre(DemandeNom.class);
		// invokeLater rather than invokeAndWait: validating may open a modal dialog, which would
		// block this thread.
		SwingUtilities.invokeLater(() -> {
			d.getNom().setText(nom);
			d.getValider().doClick();
		});
		return d;
	}

	static FenetreGrille grille(String nom) throws Exception
	{
		chansons(true);
		demarrer(nom);
		return fenetre(FenetreGrille.class);
	}

	@SuppressWarnings("unchecked")
	static <T extends Window> T fenetre(Class<T> c) throws Exception
	{
		// Polls up to 100 times at 50 ms, about 5 s, then returns null.
		for(int n=0;n<100;n++)
		{
			for(Window w:Window.getWindows())
				if(c.isInstance(w) && w.isShowing())
					return (T) w;
			Thread.sleep(50);
		}
		return null;
	}

	// Un champ privé d'une classe du jeu, rendu lisible
	static Field champ(Class<?> c,String nom) throws Exception
	{
		Field f=c.getDeclaredField(nom);
		f.setAccessible(true);
		return f;
	}

	// Attend un message, le ferme par OK et le rend (null si aucun ne vient)
	static String message() throws Exception
	{
		JDialog d=fenetre(JDialog.class);
		if(d==null)
			return null;
		JOptionPane p=composants(d,JOptionPane.class).get(0);
		// The first button is taken as OK; clicking it closes the dialog.
		edt(() -> composants(p,JButton.class).get(0).doClick());
		return String.valueOf(p.getMessage());
	}

	@SuppressWarnings("unchecked")
	static <T> List<T> composants(Container c,Class<T> type)
	{
		List<T> l=new ArrayList<T>();
		for(Component x:c.getComponents())
		{
			if(type.isInstance(x))
				l.add((T) x);
			if(x instanceof Container)
				l.addAll(composants((Container) x,type));
		}
		return l;
	}

	static void fermer() throws Exception
	{
		edt(() -> {
			// Every window this JVM created is disposed, so the next test starts with none
			// showing.
			for(Window w:Window.getWindows())
				w.dispose();
		});
	}
}
