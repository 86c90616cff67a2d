/*
 * Tests for the image, sound and animation applets: each test builds its applet through AppletHost
 * from the applet's page and closes it afterwards. The checks compare painted pixels with a GIF's
 * own colour, read play and stop counts from the counting clips, and poll fields that animation
 * threads change, ending by stopping the applet and joining the old thread.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.applet.AudioClip;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Test;

public class BilderTest {
   AppletHost host;

   @After
   public void close() throws Exception {
      if (host != null) host.close();
   }

   /**
    * Returns pixel (0,0) of a GIF under src/main/web as one packed RGB int, the colour the
    * applet's painting is expected to show where that image lies.
    */
   static int farbe(String gif) throws Exception {
      return ImageIO.read(new File("src/main/web/" + gif)).getRGB(0, 0);
   }

   @Test
   public void bild91AlternatesBothImagesUntilStop() throws Exception {
      host = new AppletHost("Bild91");
      Bild91 b = (Bild91) host.applet;
      BufferedImage puffer = (BufferedImage) b.bild;
      int eins = farbe("Bild1.gif"), zwei = farbe("Bild2.gif");
      List<Integer> gesehen = new ArrayList<>();
      // Samples pixel (5,5) every 10 ms for at most 300 rounds and records only changes, so three
      // entries such as eins, zwei, eins prove the picture was swapped at least twice.
      for (int i = 0; i < 300 && gesehen.size() < 3; i++) {
         int rgb = puffer.getRGB(5, 5);
         if (gesehen.isEmpty() || gesehen.get(gesehen.size() - 1) != rgb) gesehen.add(rgb);
         Thread.sleep(10);
      }
      assertEquals(3, gesehen.size());
      assertTrue(gesehen.contains(eins) && gesehen.contains(zwei));
      // The thread is taken before stop runs, so join works on it whatever stop does to the field.
      Thread t = b.animThread;
      AppletHost.onEdt(b::stop);
      t.join(2000);
      assertFalse(t.isAlive());
   }

   /** The image and "KLICK MICH ! !" are painted; the clip plays at init and on a click; stop stops it. */
   void klickMich(AudioClip clip) throws Exception {
      AppletHost.Ton ton = (AppletHost.Ton) clip;
      int hinter = farbe("Bild.gif");
      BufferedImage b = host.bild();
      // Repaints into a fresh image every 20 ms, up to 100 times, because a Toolkit image may
      // still be loading after init returns.
      for (int i = 0; i < 100 && b.getRGB(10, 10) != hinter; i++) {
         Thread.sleep(20);
         b = host.bild();
      }
      assertEquals(hinter, b.getRGB(10, 10));
      boolean text = false;
      // Any pixel in the band x 50..149, y 135..151 that differs from the image colour counts as
      // drawn text.
      for (int x = 50; x < 150; x++) for (int y = 135; y < 152; y++) text |= b.getRGB(x, y) != hinter;
      assertTrue(text);
      assertEquals(1, ton.plays);
      // click waits on the event thread, so the count read next already includes this press.
      host.click(100, 100);
      assertEquals(2, ton.plays);
      AppletHost.onEdt(host.applet::stop);
      assertEquals(1, ton.stops);
   }

   @Test
   public void bildTonAppletPaintsAndPlaysOnClick() throws Exception {
      host = new AppletHost("BildTonApplet");
      klickMich(((BildTonApplet) host.applet).clip);
   }

   @Test
   public void bildBufferTonAppletHasItsImageWhenInitReturns() throws Exception {
      host = new AppletHost("BildBufferTonApplet");
      BildBufferTonApplet a = (BildBufferTonApplet) host.applet;
      // With the applet as observer, a set ALLBITS flag means the whole image was loaded by the
      // time init returned.
      assertTrue((a.checkImage(a.bild, a) & ImageObserver.ALLBITS) != 0);
      klickMich(a.clip);
   }

   @Test
   public void laufschriftMovesLeftComesBackAtTheRightEdgeAndARestartKeepsOneThread() throws Exception {
      host = new AppletHost("Laufschrift");
      Laufschrift l = (Laufschrift) host.applet;
      List<Integer> xs = new ArrayList<>();
      int x = 0;
      // Polls l.x every 10 ms and keeps each new value; the first must equal breite and each next
      // one be 10 less, e.g. 400, 390, 380, 370, 360.
      for (int i = 0; i < 150 && xs.size() < 5; i++) {
         if (l.x != x) xs.add(x = l.x);
         Thread.sleep(10);
      }
      assertEquals(5, xs.size());
      assertEquals(l.breite, (int) xs.get(0));
      for (int i = 1; i < xs.size(); i++) assertEquals(xs.get(i - 1) - 10, (int) xs.get(i));
      Thread alt = l.my_thread;
      // A restart must leave the earlier thread ended within one second.
      AppletHost.onEdt(() -> { l.stop(); l.start(); });   // page left and visited again
      alt.join(1000);
      assertFalse(alt.isAlive());
   }
}
