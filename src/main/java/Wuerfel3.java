/*
 * Each press of the button picks three values from 1 to 6 and loads the matching images w1.gif to
 * w6.gif from the code base; paint draws them side by side, 50 pixels apart. Before the first
 * press the three images are still null.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Random;

public class Wuerfel3 extends Applet
{
	Button myButton;
	Random rand;
	
	public void init()
	{
		myButton=new Button("go !");
		add(myButton);
		rand=new Random();
        repaint();
	}

	int x,w;
	Image bild1;
	Image bild2;
	Image bild3;
	public boolean action(Event e,Object o) 
	{
		if(e.target==myButton)
		{
		// 3 zufaellige Wuerfelbilder w1.gif .. w6.gif aus der Code-Base
			x=rand.nextInt();  w=1+Math.abs(x)%6;
			bild1=getImage(getCodeBase(),"w"+w+".gif");
			x=rand.nextInt();  w=1+Math.abs(x)%6;
			bild2=getImage(getCodeBase(),"w"+w+".gif");
			x=rand.nextInt();  w=1+Math.abs(x)%6;
			bild3=getImage(getCodeBase(),"w"+w+".gif");
			repaint();
		}
		return true;
	}
    public void paint(Graphics g){
	g.drawImage(bild1,30,100,this);
	g.drawImage(bild2,80,100,this);
	g.drawImage(bild3,130,100,this);
    }
}// end of wuerfel3
