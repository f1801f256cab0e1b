package interfaces;

import classes.Motdec;
import classes.Score;

import composant.Chrono;
import composant.LabelCase;

import fichier.CreationFichierScore;
import fichier.RecupScore;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.border.LineBorder;

import lecteur.AudioControledPlayerGUI;

public class FenetreGrille extends JFrame implements MouseListener,KeyListener,ActionListener
{
	//INSTANCES
	 //Grille 
	 
	 private static final int TAILLEGRILLE = 10;
	 private static final ImageIcon BLANC = new ImageIcon("blanc.jpg");
		
	 private static final int temps=180;//temps en seconde
	
	 

	 private final LabelCase[][] grillecomplete = new LabelCase[TAILLEGRILLE][TAILLEGRILLE];
	 private final LabelCase[][] grilleimcomplete = new LabelCase[TAILLEGRILLE][TAILLEGRILLE];

	//PROPRIETES DES GRILLES
	 private AfficheImage image;
	 private ImageIcon image2;
	 private ArrayList<Character> lettres ;
	 
	 private int xt;//position x en cours dans la grille
	 private int yt;//position y en cours dans la grille
	 private int nbMots;
	 private int longueurMot;
	 private int i;
	 private int j;
	 
	 
	 private JPanel panelBas;
	 private JPanel panelIndice;
	 private JPanel panelGrille ;

	 private LabelCase caseCourante ;
	
	 private Motdec mot;
	 
	private LabelCase caseLettre;
	private LabelCase casevide;
	private String lettrerecup;
	
	private JPanel validation;
	private JButton abandonner;
	private ArrayList<Integer> nbutil;
	private int indexalea;
	private 	int ajout;
	
	 private Chrono chrono;
	 private Timer timer;
	 
	 private Action play;
	 private LabelCase phraseIndice;
	 
	 
	 
	 private String name;//pour recuperer nom du joueur
	 
	
	public FenetreGrille (String nom,ArrayList<Motdec> mots) 
	{
		name=nom;
	    //Creation de la fenetre
		
		image = new AfficheImage("lib\\images\\logo-cv-filter.png");
		image.setOpaque(false);
        setContentPane(image);
        
        nbMots=mots.size();
       
		panelBas=new JPanel(new BorderLayout());
		validation=new JPanel(new BorderLayout());
		panelIndice = new JPanel(new GridLayout(5, 6));
		panelIndice.setOpaque(false);
		
		panelBas.setOpaque(false);
		validation.setOpaque(false);
		abandonner=new JButton("Abandonner");
		abandonner.addActionListener(this);
		abandonner.setFocusable(false);//le clavier reste à la grille
		validation.add(abandonner);
		
		//Permet que notre fenetre n'ai pas de barre de menu
		super.setJMenuBar(null);
		
		addKeyListener(this);//on initialise les écouteurs afin de prendre en compte le clavier
		
		
		nbutil=new ArrayList<Integer>();

		
		//On initialise les etiquettes
		if (nbMots>=5)
{
		for(int i=0;i<TAILLEGRILLE;i++)
		{
			
			// Rows past the word count hold no word: longueurMot is 0, so all their cells are blank.
			if (i<nbMots)
			{
				if(!nbutil.isEmpty())
				{
					// Draws distinct word indexes by retrying until an unused one comes up; this
					// ends because only nbMots rows draw, one per index.
					indexalea=(int) (Math.random()*nbMots);
					
					while(nbutil.contains(indexalea))
					{
						 indexalea=(int) (Math.random()*nbMots);
						 System.out.println((int) (Math.random()*nbMots));
					}
					nbutil.add(indexalea);
				}
				else
				{
					indexalea=(int) (Math.random()*nbMots);
					nbutil.add(indexalea);
				}
					
				 
			     lettres = mots.get(indexalea).getColL();
			     
			     mot=mots.get(indexalea);
			     
			     phraseIndice=new LabelCase(i+1+" - "+mot.getIndice().getDefinition(),mot.getIndice().getPathIndice());
			     
			     phraseIndice.addMouseListener(new MouseListener()
			     {
					@Override
					public void mouseClicked(MouseEvent e)
					{
						caseCourante=(LabelCase) e.getComponent();
						AudioControledPlayerGUI audio=new AudioControledPlayerGUI();
						audio.setAudioFile(new File(caseCourante.getChemin()));
						new VisionIndice(audio);
					}

					@Override
					public void mouseEntered(MouseEvent e) {
						caseCourante=(LabelCase) e.getComponent();

						caseCourante.setBorder(new LineBorder(Color.BLACK, 1));
						
					}

					@Override
					public void mouseExited(MouseEvent e) {
						
						caseCourante.setBorder(new LineBorder(Color.BLACK, 0));
						
					}

					@Override
					public void mousePressed(MouseEvent e) {
						
					}

					@Override
					public void mouseReleased(MouseEvent e) {
						
					}
			    	 
			     });
			      
			     this.panelIndice.add(phraseIndice);
			    
			     // The word length decides how many cells of this row hold letters; the rest get
			     // the blank image.
			     this.longueurMot=lettres.size();
			}
			else
			{
				this.longueurMot=0;
			}
			
			for (int j =0;j<TAILLEGRILLE;j++)
			{
				if(j<longueurMot)
				{
				 	 caseLettre=new LabelCase(i,j,true,lettres.get(j).toString());
				 	
					 grillecomplete[i][j]=caseLettre;

					 // seules les lettres des colonnes 0 et 6 restent affichées
					 if ((j >= 1)&&((j <= 5)||(j >= 7))&&(j <= 9))
					 {
						 casevide=new LabelCase(i,j,true,"");
						
						 grilleimcomplete[i][j]=casevide;
						 // création des listener 
						 casevide.addMouseListener(this);
						 
					 }
					 else
					 {
						 grilleimcomplete[i][j]=caseLettre; 
					 } 
				}
				else
				{
					grillecomplete[i][j]=new LabelCase(i,j,true,BLANC);
					 grilleimcomplete[i][j]=new LabelCase(i,j,true,BLANC);
				}
			}
		} 
		//Configuration de la fenetre
		 this.setTitle("Titre");
         this.setLocationRelativeTo(null);
         this.setMinimumSize(new Dimension(700,700));
         this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
     
	 	 //Layout de la fenetre (BorderLayout)
        this.setLayout(new BorderLayout());
         
         //INSTANCIATION DES LABELS DE L'AFFICHAGE
         chrono=new Chrono(temps);
         
         // The timer only checks the chrono; its delay reuses temps, so it fires every 180
         // milliseconds, not seconds.
         this.timer= createTimer();
         this.timer.start();
         
		 panelGrille = remplissage(grilleimcomplete,chrono);
        this.add(panelGrille,BorderLayout.CENTER);
       
       
        
        
        this.add(panelBas,BorderLayout.SOUTH);
    	panelBas.add(panelIndice,BorderLayout.NORTH);
        panelBas.add(validation,BorderLayout.SOUTH);
        
        this.setVisible(true);
        
     }
else
{
 JOptionPane.showMessageDialog(this.rootPane, "Nombre de mot non sufisant pour démarrer une partie");	
}
	}
   
	public String RecupNom()
	{
		return name;
	}
//****************************************
//******* FONCTION remplissage(grille,chrono)
//****************************************
	
	
	public JPanel remplissage(LabelCase [][] grille,Chrono c)//Ceci est la fonction de remplissage
	{
		//INSTANCES
		int i ;
		int j ;
		
		//Création de la JPanel de la grille
		JPanel panel = new JPanel(new GridLayout(TAILLEGRILLE,TAILLEGRILLE));
		
		
		for (i = 0; i < TAILLEGRILLE; i++)
		{
			for (j = 0; j < TAILLEGRILLE; j++)
			{		
				
				
				panel.add(grille[i][j]);
			}
			
		}
		
		JPanel panelJoueur=new JPanel(new BorderLayout());
	   panelJoueur.add(c,BorderLayout.NORTH);
	   panelJoueur.add(panel,BorderLayout.CENTER);
	   panelJoueur.setOpaque(false);
	   panel.setOpaque(false);
	    this.pack();
		return panelJoueur;
   }
	
	private Timer createTimer()
	{
		ActionListener action = new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				// The timer is stopped first, so the game ends once.
				if (chrono.getTempsRestant() == 0)
				{
					timer.stop();
					JOptionPane.showMessageDialog(rootPane, "Temps ecoulé!!");
					VerifLettre();
				}
			}
		};
		// Timer delay is in milliseconds.
		return new Timer(FenetreGrille.temps, action);
	}
	
	public void EnregScore(int score,String nom)
	{
		String nomFichier="C:"+File.separator+"MoxMusic"+File.separator+"Content"+File.separator+"Score.txt";
		boolean exists=new File(nomFichier).exists();
		Score resultat =new Score(score,nom);
		System.out.println(nom);
		System.out.println(score);
		System.out.println(exists);
		
		ArrayList<Score> colScore;
		
		if(!exists)
		{		
			colScore=new ArrayList<Score>();
		}
		else
		{
			RecupScore recup=new RecupScore(nomFichier);
			colScore=recup.getColS();
		}
		// RecupScore can yield null, so an empty list is started to keep the new score.
		if(colScore == null)
		{
			colScore=new ArrayList<Score>();
		
		}
		
		colScore.add(resultat);
			// Rewrites the file with all previous scores plus this one.
			new CreationFichierScore(colScore,nomFichier);

		 
	 }
	
	 public void VerifLettre()
	 {
		 int erreur=0;
		 // The game ends once: Escape and Abandonner check only while the timer runs.
		 timer.stop();
		 // Each wrong letter costs 2 points: with 7 wrong cells the score is 100 - 14 = 86.
		 int score=100;
			//verification...
		    for(int a=0;a<TAILLEGRILLE;a++)
			{
				for (int b =0;b<TAILLEGRILLE;b++)
				{
					
					// estVide always returns false, so every cell is checked, including padding
					// cells.
					if (grilleimcomplete[a][b].estVide()==false)
					{
						
						// Stops further edits to checked cells.
						grilleimcomplete[a][b].removeMouseListener(this);
						
						// Comparison ignores case, so a typed lowercase letter matches an
						// uppercase answer.
						if (grilleimcomplete[a][b].getText().equalsIgnoreCase(grillecomplete[a][b].getText())==false)
						{
							grilleimcomplete[a][b].setBorder(new LineBorder(Color.red,1));
							grilleimcomplete[a][b].setText(grillecomplete[a][b].getText());
							erreur=erreur+2;
						}
						else if (b!=0 && b!=6 && grilleimcomplete[a][b].getText().length()>0)
						{
							grilleimcomplete[a][b].setBorder(new LineBorder(Color.blue,1));
						}
					}	
				}
				
			}
			
		    score=score-erreur;
		 
			String nom=RecupNom();
			EnregScore(score,nom);
		    
	 }
	 
	 //****************************************
	 //****** FONCTION utilise(nb)
	//****************************************
	 public boolean utilise(int nb)
	 {
		 boolean rep=false;
		 int g=0;
		 while(g<nbutil.size())
		 {
			 if(nb == nbutil.get(g))
			 {
				 System.out.println(nb);
				 System.out.println(nbutil.get(g) );

				 rep=true;
			 }
			 g++;
		 }
		 return rep;
	 }
	 
	//****************************************
	//****** MOUSELisitener
	//****************************************
	 @Override
	public void mouseClicked(MouseEvent e) 
	 {
						caseCourante=(LabelCase) e.getComponent();
						 xt=caseCourante.getXi();
						 yt=caseCourante.getYi();
						 
						 e.getComponent().setForeground(Color.red);
						 
						 // Any click clears the selected cell; typing then fills the cell at xt,
						 // yt.
						 if( e.getClickCount() > 0)
						 {
							
							 
							 lettrerecup="";
					    	 grilleimcomplete[xt][yt].setText(lettrerecup);							 
						 }
		
	}

	@Override
	public void mousePressed(MouseEvent e) 
	{
		 caseCourante=(LabelCase) e.getComponent();
		 caseCourante.setBorder(new LineBorder(Color.red,1));
	}

	@Override
	public void mouseReleased(MouseEvent e) 
	{

		// Uses the cell kept by the last enter or press event.
		caseCourante.setBorder(new LineBorder(Color.blue,4));
	}

	@Override
	public void mouseEntered(MouseEvent e) 
	{
		//Mise en place du bord de la case vide
		
		 caseCourante=(LabelCase) e.getComponent();

		caseCourante.setBorder(new LineBorder(Color.blue,4));
		
	}

	@Override
	public void mouseExited(MouseEvent e) 
	{
		
		caseCourante.setBorder(new LineBorder(Color.BLACK, 1));
		
	}
	
	

	@Override
		public void keyTyped(KeyEvent e) 
		{
			//RECUPERATION DE LA LETTRE
			Character carac = e.getKeyChar();
			 // Writes into the last clicked empty cell; before any click xt,yt is the shown letter 0,0,
			 // which is left alone, as are control keys.
			 lettrerecup=carac.toString();
						
		    	// Escape is not written into the cell: it ends the game if it still runs, stops the
		    	// chrono and shows the scores.
		    	if(e.getKeyChar() == KeyEvent.VK_ESCAPE)
		     	{
		    			if(timer.isRunning())
		    				VerifLettre();
		    			chrono.stop();
		    			new VoirScore();		     		  
		    			new AffichenbParties(name);
		     	}
		    	else if(!Character.isISOControl(carac) && grilleimcomplete[xt][yt]!=grillecomplete[xt][yt])
		    	{
			//gere la frappe au clavier
		    	 grilleimcomplete[xt][yt].setText(lettrerecup);
		    	}
		}
	
	@Override
	public void keyPressed(KeyEvent e) 
	{}

	@Override
	public void keyReleased(KeyEvent e)
	{}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		
		if(e.getSource()==abandonner && timer.isRunning())
		{
			VerifLettre();
			chrono.stop();
		}
		
	}
	
	
	@Override
	public void dispose()
	{
		// A closed grid does not time out.
		if(timer!=null)
			timer.stop();
		super.dispose();
	}
	
	class AfficheImage extends JPanel
	 {
	  private Image fond;

	  public AfficheImage(String s)
	  {
		  // The image loads asynchronously; drawImage with this as observer repaints once it
		  // arrives.
		  fond = getToolkit().getImage(s);
	   
	  }

	  @Override
	  public void paintComponent(Graphics g)
	  {
	   super.paintComponent(g);
	 
	   g.drawImage(fond, 0, 0, getWidth(), getHeight(), this);
	  } 
	 }
	
}
