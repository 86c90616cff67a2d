/*
 * Shows the image named by parameter Bild with a click prompt, and plays the sound named by Ton at
 * init and again on each mouse release; stop halts the clip. init also creates an offscreen image
 * the size of the applet, and blocks on a MediaTracker until the image has loaded, so the first
 * paint can draw it whole.
 */
import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;

public class BildBufferTonApplet extends Applet 
   {
      Image bild;
      AudioClip clip;
      String clipname;
      String bildname;
      Graphics myBuffer;
      Image picture;
      Rectangle r;
      MediaTracker tracker;
      
      public void init()
      {
         clipname = getParameter("Ton");
         clip = getAudioClip(getDocumentBase(), clipname);
         clip.play();
       
         bildname = getParameter("Bild");
         bild = getImage(getDocumentBase(), bildname);
        
         r = bounds();
         picture = createImage(r.width, r.height);
         myBuffer = picture.getGraphics();
         resize (size().width, size().height);
        
         tracker = new MediaTracker(this);
         // Registering under ID 0 lets waitForID(0) block until this image finishes loading or
         // fails.
         tracker.addImage(bild, 0);
          
         // Ladevorgang verfolgen
         try{tracker.waitForID(0);}
         catch (Exception e) {}
      }
      
      public boolean mouseUp(Event e,int x,int y)
      {
         clip.play();
         return true;
      }
      
      public void paint(Graphics myBuffer)
      {
         myBuffer.drawImage(bild,0,0, this);
         myBuffer.drawString("KLICK MICH ! !",50,150);
   
      }   
      public void stop()
      {
         clip.stop();
      }
   }
