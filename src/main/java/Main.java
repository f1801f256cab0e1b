/*
 * Starts the program by building a Partie, whose constructor does all the setup.
 */
import classes.Partie;

public class Main {

	public static void main(String[] args) {
		
		new Partie();
		
	}
}
