/*
 * Runs a three-door game as an applet: a randomly chosen door holds the Auto image and the others
 * the Ziege image. mouseDown moves a phase counter through four steps: the first pick, the opening
 * of another door that is not the prize, a click to confirm or switch, and the reveal. paint only
 * draws the current phase and the OK flag, and the handlers change shared fields and then call
 * repaint. action handles the two buttons: one starts a new round after the reveal, the other
 * clears all tallies.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Rectangle;
import java.util.Date;
import java.util.Random;


public class ZiegenApplet extends Applet {

     int x0,y0;
	int h=150,b=100;
	/**
	 * Left edges of doors 1 to 3, used for the click hit tests; init stores the same values in
	 * x[1..3] for drawing.
	 */
	int x1=30,x2=180,x3=320;
 	/**
 	 * zaehler is the round phase: 0 waits for the first pick, 1 for confirm or switch, 2 is
 	 * revealed, and 3 follows a further door click. OK is 1 while doors are drawn and 0 for the
 	 * tally-only screen.
 	 */
 	int oben,unten,wahl,zaehler,OK,AnzahlSpiele,gewonnen,umwahl,mitUmwahlGewonnen,ohneUmwahlGewonnen,p,q,ersteWahl;
	boolean hit;
	Rectangle rect;
	MediaTracker tracker;
	Graphics g; 
	Image picture; 
	StringBuffer buffer;
     Date dat;
     Random r;
	/**
	 * zufall is the prize door, 1 to 3; moderator is the opened door, 0 before the first pick.
	 */
	int zufall,moderator;
	Image Auto,Ziege;
 	String bildname="Auto.gif";
	int x[]=new int[4];
	/**
	 * z[0] counts rounds and z[1..3] count how often each door held the prize; both are printed to
	 * the console at each reveal.
	 */
	int z[]=new int[4];


/**
 * Waits on a MediaTracker for each image, named by the Auto and Ziege parameters, so both are
 * loaded before the first paint; load errors are ignored.
 */
public void init() {
	oben=80;unten=oben+h;
	x[0]=0;x[1]=30;x[2]=180;x[3]=320; 
	wahl=0;
 
Font f = new Font("Chicago",Font.PLAIN,12); setFont(f);
buffer = new StringBuffer();moderator=0;

zaehler=0;
AnzahlSpiele=1;gewonnen=0;
mitUmwahlGewonnen=0;ohneUmwahlGewonnen=0;

bildname = getParameter("Auto");Auto= getImage(getDocumentBase(),bildname);
rect = bounds();picture = createImage(rect.width, rect.height);g = picture.getGraphics();resize(size().width, size().height);
tracker = new MediaTracker(this);tracker.addImage(Auto,0);
try {tracker.waitForID(0);}
catch(Exception e) { }

bildname = getParameter("Ziege");Ziege= getImage(getDocumentBase(),bildname);
rect = bounds();picture = createImage(rect.width, rect.height);g = picture.getGraphics();resize(size().width, size().height);
tracker = new MediaTracker(this);tracker.addImage(Ziege,0);
try {tracker.waitForID(0);}
catch(Exception e) { }

      Panel panel = new Panel();add("Buttons",panel);panel.add(new Button("neues Spiel"));panel.add(new Button("loeschen"));

	dat = new Date();r = new Random(dat.getTime());
     // nextInt()%3 lies in -2..2, abs maps it to 0..2, and the increment to 1..3; e.g. -7 gives
     // -1, then 1, then door 2.
     zufall=r.nextInt()%3;zufall=Math.abs(zufall);zufall++;	wahl=0;moderator=0;OK=1;z[0]=1;z[1]=0;z[2]=0;z[3]=0;z[zufall]=1;ersteWahl=0;

resize(size().width, size().height);repaint();
	}

/**
 * Stores a and b in p and q in random order: nextInt()%2 is -1, 0 or 1, and abs leaves 0 or 1, so
 * exactly one branch runs.
 */
void AB(int a,int b) {
	dat = new Date();r = new Random(dat.getTime());
 	int x=r.nextInt()%2;x=Math.abs(x);
	if (x==0) {p=a;q=b;}if (x==1) {p=b;q=a;}
}

public void paint(Graphics g) {


if (OK==0){			
g.setColor(Color.white);g.fillRect(0,0, size().width, size().height);g.setColor(Color.black);
 g.drawRect(1,1, size().width-2, size().height-2);   


buffer=new StringBuffer(AnzahlSpiele+" Spiele: gewonnen "+gewonnen);	
g.drawString(buffer.toString(),50,unten+50);
buffer=new StringBuffer(ohneUmwahlGewonnen+" Gewinne ohne Umwahl");
g.drawString(buffer.toString(),50,unten+65);
buffer=new StringBuffer(mitUmwahlGewonnen+" Gewinne mit Umwahl");
g.drawString(buffer.toString(),50,unten+80);
g.setColor(Color.red);
buffer=new StringBuffer("Klicke die Taste 'neues Spiel'");g.drawString(buffer.toString(),170,unten+100);

			  }


if (OK==1)  {	

g.setColor(Color.white);g.fillRect(0,0, size().width, size().height);g.setColor(Color.black);
g.drawRect(1,1, size().width-2, size().height-2);   


g.drawRect(x1,oben,b,h);g.drawRect(x2,oben,b,h);g.drawRect(x3,oben,b,h);
g.setColor(Color.red);
g.drawString("1",80,60);g.drawString("2",230,60);g.drawString("3",370,60);

if (zaehler==0){	g.setColor(Color.black);
			g.fillRect(x1+2,oben+2,b-3,h-3);g.fillRect(x2+2,oben+2,b-3,h-3);g.fillRect(x3+2,oben+2,b-3,h-3);
			g.setColor(Color.red);
		     	g.drawString("Waehle eine Tuer !",170,unten+30);	
		}


// Phase 1: first pick green, the other closed door black as the switch option, the opened door
// white with the Ziege image.
if (zaehler==1)	{
		g.setColor(Color.green);
		g.fillRect(x[wahl]+2,oben+2,b-3,h-3);

                g.setColor(Color.green);
                g.drawString("bestaetigen ",160,unten+30);
                g.setColor(Color.black);
                g.drawString("oder umwaehlen",220,unten+30);                            
buffer=new StringBuffer(AnzahlSpiele+". Spiel");
g.drawString(buffer.toString(),50,unten+50);
                g.fillRect(x[umwahl]+2,oben+2,b-3,h-3);                                  

		g.setColor(Color.white);
								g.fillRect(x[moderator]+2,oben+2,b-3,h-3);
                g.setColor(Color.red);
                g.drawRect(x[moderator],oben,b,h);                            
                g.drawImage(Ziege,x[moderator]+20,oben+70,this);

		}
// Ziege is drawn on every door, then the prize door is whitened and Auto drawn over it; green
// outlines mark the first pick and, three pixels thick, the final pick.
if (zaehler==2){	
				g.setColor(Color.white);
				g.fillRect(140,10,300,30);
				g.setColor(Color.red);
				if (wahl==zufall)   {g.drawString("gewonnen !",x[wahl]+30,unten+25);}
				if (wahl!=zufall)   {g.drawString("verloren !",x[wahl]+30,unten+25);
						g.setColor(Color.black);}
				g.drawImage(Ziege,x[1]+20,oben+70,this);
				g.drawImage(Ziege,x[2]+20,oben+70,this);
				g.drawImage(Ziege,x[3]+20,oben+70,this);
                		g.setColor(Color.red);
                		g.drawRect(x[moderator],oben,b,h);                            
				g.setColor(Color.white);
			        g.fillRect(x[zufall]+2,oben+2,b-3,h-3);
                		g.drawImage(Auto,x[zufall]+10,oben+70,this);
				g.setColor(Color.green);
				g.drawRect(x[ersteWahl],oben,b,h);
				g.drawRect(x[wahl],oben,b,h);g.drawRect(x[wahl]+1,oben+1,b-2,h-2);g.drawRect(x[wahl]+2,oben+2,b-4,h-4);
				
				g.setColor(Color.black);
buffer=new StringBuffer(AnzahlSpiele+" Spiele: gewonnen "+gewonnen);	
g.drawString(buffer.toString(),50,unten+50);
buffer=new StringBuffer(ohneUmwahlGewonnen+" Gewinne ohne Umwahl");
g.drawString(buffer.toString(),50,unten+65);
buffer=new StringBuffer(mitUmwahlGewonnen+" Gewinne mit Umwahl");
g.drawString(buffer.toString(),50,unten+80);

	g.setColor(Color.red);
buffer=new StringBuffer("Klicke die Taste 'neues Spiel'");g.drawString(buffer.toString(),170,unten+100);
	System.out.println(AnzahlSpiele+" Spiele  1="+z[1]+"  2="+z[2]+"  3="+z[3]);
		}
}


}


public boolean mouseDown(Event event, int x, int y){
	

// Bounds are strict, so door 1 spans x 31..129 and y 81..229; a click outside every door leaves
// wahl at 0 and changes nothing.
if (zaehler==0)	{
							if (x>x1 && x<x1+b && y<unten && y>oben) {wahl=1;		     }
							if (x>x2 && x<x2+b && y<unten && y>oben) {wahl=2;			    }
							if (x>x3 && x<x3+b && y<unten && y>oben) {wahl=3;			}		

				// The opened door is neither the pick nor the prize. If the pick is the prize, AB
				// chooses the opened door at random and keeping wins; otherwise the opened door is
				// forced and switching wins. The matching tally is counted now, whatever the
				// player does next.
				if (wahl==1)    {if (zufall==1) {AB(2,3);moderator=p;umwahl=q;ohneUmwahlGewonnen++;}
						if (zufall==2) {moderator=3;umwahl=2;mitUmwahlGewonnen++;}
						if (zufall==3) {moderator=2;umwahl=3;mitUmwahlGewonnen++;} 
					zaehler++;ersteWahl=1;repaint();return true;}
				if (wahl==2)    {if (zufall==1) {moderator=3;umwahl=1;mitUmwahlGewonnen++;}
						if (zufall==2) {AB(1,3);moderator=p;umwahl=q;ohneUmwahlGewonnen++;}
						if (zufall==3) {moderator=1;umwahl=3;mitUmwahlGewonnen++;} 
					zaehler++;ersteWahl=2;repaint();return true;}
				if (wahl==3)    {if (zufall==1) {moderator=2;umwahl=1;mitUmwahlGewonnen++;}
						if (zufall==2) {moderator=1;umwahl=2;mitUmwahlGewonnen++;}
						if (zufall==3) {AB(1,2);moderator=p;umwahl=q;ohneUmwahlGewonnen++;} 
					zaehler++;ersteWahl=3;repaint();return true;}				
		}
// Clicking the opened door selects it without advancing; any other door ends the round. gewonnen
// rises only for the prize door, which is never the opened one.
if (zaehler==1)	{  hit=false;
		     		if (x>x1 && x<x1+b && y<unten && y>oben) {hit=true;							
											wahl=1;
											if (wahl!=moderator) {zaehler++; repaint();}
										 }
					if (x>x2 && x<x2+b && y<unten && y>oben) {hit=true;							
										     wahl=2;
					     					if (wahl!=moderator) {zaehler++; repaint();}
					     					}
					if (x>x3 && x<x3+b && y<unten && y>oben) {hit=true;							
											wahl=3;
											if (wahl!=moderator) {zaehler++; repaint();}
					                        			}
					if (hit) {
						if (wahl==zufall){gewonnen++;}
						
						return true;}

 
		}


if (zaehler==2){

 

			if (x>x1 && x<x1+b && y<unten && y>oben)        {zaehler++; repaint();OK=0;}
                        if (x>x2 && x<x2+b && y<unten && y>oben)        {zaehler++; repaint();OK=0;}
                        if (x>x3 && x<x3+b && y<unten && y>oben)        {zaehler++; repaint();OK=0;}


		return true;}

return true;
	}

public boolean action(Event event, Object eventObject) 
	{

		// Allowed only after the reveal (phase 2 or 3); it draws a new prize door and counts it in
		// z while keeping all tallies.
		if (eventObject.equals("neues Spiel") && zaehler> 1) {
dat = new Date();r = new Random(dat.getTime());zufall=r.nextInt()%3;zufall=Math.abs(zufall);zufall++;wahl=0;moderator=0;OK=1;zaehler=0;umwahl=0;ersteWahl=0;AnzahlSpiele++;
z[0]=z[0]+1;
z[zufall]=z[zufall]+1;         
repaint();
}


		// Works in any phase, zeroing every tally and starting z over with this round only.
		if (eventObject.equals("loeschen"))	 {
dat = new Date();
r = new Random(dat.getTime());zufall=r.nextInt()%3; zufall=Math.abs(zufall);zufall++;
wahl=0;moderator=0;OK=1;AnzahlSpiele=1;gewonnen=0;mitUmwahlGewonnen=0;ohneUmwahlGewonnen=0;zaehler=0;ersteWahl=0;
z[0]=1;
z[1]=0;z[2]=0;z[3]=0;z[zufall]=1;
repaint();
}	


		return true;}



   
 }
