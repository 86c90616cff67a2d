/*
 * Rolls a die on each mouse click and draws the pips with a Wuerfel, plus a line of text whose
 * colour comes from the Farbe parameter or, for "Zufall", from the thrown value. A six plays the
 * sound named by Ton and switches to a bold font. For 2, 3 and 6 the pip pattern depends on
 * whether the previous throw n1 had the same value, so a repeat shows the other orientation.
 */
import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;
import java.util.Date;
import java.util.Random;

// applet W52

public class W52 extends Applet{
	StringBuffer buffer,buffer1; 
	Random r;
	int n,n1;
	Date d; 
	Wuerfel w;
	boolean first;
	AudioClip clip;
	String  clipname;
	public void init()
    {
	    buffer = new StringBuffer();
		d = new Date();
		r = new Random(d.getTime());
		n1=0;
		// A missing Farbe parameter makes the StringBuffer constructor throw.
		buffer1=new StringBuffer(getParameter("Farbe"));
		Font f=new Font("Helvetica",Font.PLAIN,14); setFont(f); // normale WS
		w=new Wuerfel();
		w.initialize(0,0,0,0,1,0,0,0,0);  first=true;
        repaint();
		clipname=getParameter("Ton");
		clip=getAudioClip(getDocumentBase(), clipname);
	}
	
	public boolean mouseDown(Event e, int x, int y) 
	{	// durch Maus 
		// n1 keeps the previous throw for the comparison in paint.
		n1=n;
		// The remainder lies in -5..5, so abs and +1 give 1..6; for example -13 % 6 = -1, which
		// becomes 2.
		n=r.nextInt() % 6; 		n=Math.abs(n); 		n++;
		if (n==6) clip.play();
		buffer=new StringBuffer("das war eine "+n);
		if (n==6) {Font f=new Font("Helvetica",Font.BOLD,14); setFont(f); } 
		else  {Font f=new Font("Helvetica",Font.PLAIN,14); setFont(f); }
		first=false; 
		repaint();
		return true; 
	}

	public void paint(Graphics g) 
	{	// Rahmen, Text + Wuerfel
		g.setColor(Color.white); g.fillRect(0,0,size().width -1,size().height -1);
		g.setColor(Color.black);
		g.drawRect(0,0,size().width -1,size().height -31);
		g.drawRect(1,1,size().width -3,size().height -33);
		if (buffer1.toString().equals("Zufall"))
		{
		if (n==1) g.setColor(Color.black);
		if (n==2) g.setColor(Color.pink);
		if (n==3) g.setColor(Color.cyan);
		if (n==4) g.setColor(Color.green);
		if (n==5) g.setColor(Color.blue);
		if (n==6) g.setColor(Color.red);
		}
		else {
		if (buffer1.toString().equals("red")) g.setColor(Color.red);
		if (buffer1.toString().equals("green")) g.setColor(Color.green);
		if (buffer1.toString().equals("blue")) g.setColor(Color.blue);
		}
		g.drawString(buffer.toString(),5,size().height -5);
		g.setColor(Color.black);
		// Only before the first click is first true; n is still 0 then, so none of the patterns
		// below applies and the new blank Wuerfel draws nothing.
		if (first) w.draw(g);
		w=new Wuerfel();
		if (n==1) w.initialize(0,0,0,0,1,0,0,0,0);
		if (n==2) if (n1==2) w.initialize(1,0,0,0,0,0,0,0,1); 
						else w.initialize(0,0,1,0,0,0,1,0,0);
		if (n==3) if (n1==3) w.initialize(1,0,0,0,1,0,0,0,1); 
						else w.initialize(0,0,1,0,1,0,1,0,0);
		if (n==4) w.initialize(1,0,1,0,0,0,1,0,1);
		if (n==5) w.initialize(1,0,1,0,1,0,1,0,1);
		if (n==6) if (n1==6) w.initialize(1,1,1,0,0,0,1,1,1); 
						else w.initialize(1,0,1,1,0,1,1,0,1);
		w.draw(g);
	}
}// end of W52
