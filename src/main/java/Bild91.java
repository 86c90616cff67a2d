/*
 * Animates two images named by the applet parameters Bild1 and Bild2 by showing them in turn. init
 * loads them, waits for them through a MediaTracker and creates an offscreen image the size of the
 * applet. The animation thread draws each picture into that buffer through the shared hintergrund
 * Graphics and calls repaint, while update and paint copy the buffer to the screen. start creates
 * the thread only when none exists, and stop ends it and clears the field.
 */
import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;

public class Bild91 extends Applet implements Runnable
{
   protected Thread animThread;
   Image bild1, bild2, bild, bild12;
   Graphics hintergrund;
   Rectangle r;
   int delay;
   MediaTracker tracker;
   public String wString;
   
   public void start()
   {
      if (animThread == null)
      {
         animThread = new Thread(this);
         animThread.start();
      }
   }
   
   public void stop()
   {
      if (animThread != null && animThread.isAlive())
      { 
        animThread.stop();
      }
      animThread = null;
   }
   
   public void init()
   {
      bild1 = getImage(getDocumentBase(),getParameter("Bild1"));
      bild2 = getImage(getDocumentBase(),getParameter("Bild2"));
      bild12 = getImage(getDocumentBase(),getParameter("Bild12")); 
      r = bounds();
      bild = createImage(r.width,r.height);
      hintergrund = bild.getGraphics();
      resize(size().width,size().height);
      
      // Achtung, das muss vor den try Anweisungen kommen !!!
      tracker = new MediaTracker(this);
      // Both images share ID 0, so waitForID(0) blocks until both have loaded or failed.
      tracker.addImage(bild1,0);
      tracker.addImage(bild2,0);
      
      // Ladevorgang verfolgen
      try {tracker.waitForID(0);} 
      catch (Exception e) {}
      try{tracker.waitForID(1);} 
      catch (Exception e) {}
      
      wString = "5000";
   }
   
   public synchronized void update(Graphics g)
   {
      // Overriding update skips the usual background clear, and only this 180 by 40 region at
      // (80,20) is refreshed.
      g.clipRect(80, 20, 180, 40);
      
      g.drawImage(bild,0,0,this);
      
   }
   public void paint(Graphics hintergrund)
   {
      hintergrund.drawImage(bild,0,0,this);
   }
   
   public void run()
   {
      delay = Integer.parseInt(wString);
      // With wString "5000", integer division gives 714 ms per frame.
      delay = delay/7;
      
      // After an exception the outer loop restarts the cycle from bild1.
      while (true)
      {
      try
      {    
      while (true)
         {
         hintergrund.drawImage(bild1,0,0,this);
         repaint();
         Thread.sleep(delay);
         hintergrund.drawImage(bild2,0,0,this);
         repaint();
         Thread.sleep(delay);
         }
      }
      catch(Exception e) { }
      }
   
   } 
}
