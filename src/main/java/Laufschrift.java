/*
 * Scrolls the text parameter leftward along the applet's vertical middle. A thread moves x ten
 * pixels every 100 ms and repaints; stop interrupts it, and run returns on InterruptedException.
 */
import java.applet.Applet;
import java.awt.Graphics;

public class Laufschrift extends Applet implements Runnable
   {
      int x;
      int y;
      int breite;
      Thread my_thread;
	  String text;

      public void init()
      {
         text = getParameter("text");
         y = size().height/2;
         breite = size().width;
   
         if (x > breite) x= breite;   
      }
   
      public void start()
      {
         my_thread = new Thread(this);
         my_thread.start();
   
      }   

      public void stop()
      {
         my_thread.interrupt();
      }
 
      public void run()
      {
         while(true)
         {
         repaint();
		 x -= 10;
         // For a width of 200, x goes 0, then -10, which wraps to 200, then 190 and so on.
         if (x<0) x= breite;
   
         try
         {
           Thread.sleep(100);
         }
         
         catch (InterruptedException e) { return; }
         
         }
      }
   
      public void paint(Graphics g)
      {
			g.drawString(text,x,y);
		}
   }
