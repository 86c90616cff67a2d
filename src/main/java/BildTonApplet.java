/*
 * Shows the image named by parameter Bild with a click prompt, plays the sound named by Ton at
 * init and on each mouse release, and stops it in stop. Nothing waits for the image, so drawImage
 * with the applet as observer shows it as it loads.
 */
import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;

public class BildTonApplet extends Applet
   {
      Image bild;
      AudioClip clip;
      String clipname;
      String bildname;
   
      public void init()
      {
         bildname = getParameter("Bild");
         bild = getImage(getDocumentBase(), bildname);
      
         clipname = getParameter("Ton");
         clip = getAudioClip(getDocumentBase(),clipname);
         clip.play();
      }
      public boolean mouseUp(Event e,int x,int y) 
      {
         clip.play();
         return true;
      }
   
      public void paint(Graphics myBuffer)
      {
        myBuffer.drawImage(bild, 0, 0, this);
        myBuffer.drawString("KLICK MICH ! !",50,150);
      }   
   
      public void stop()
      {
         clip.stop();
      }
   }
