/*
 * Tests for the game applets: the two chaos-game applets, the three-door game, the die thrower and
 * the three-image loader. Clicks and presses run through AppletHost and finish on the event thread
 * before the asserts read the applets' fields directly, so each check sees the state the event
 * left.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.util.List;
import java.util.Vector;
import org.junit.After;
import org.junit.Test;

public class SpieleTest {
   AppletHost host;

   @After
   public void close() throws Exception {
      if (host != null) host.close();
   }

   /** Each point lies halfway between the one before and the corner (0,a), (ax,a) or (ax/2,0). */
   static void assertHalfway(Vector kreise, int a, int ax) {
      // Integer division as in the check, e.g. p=(100,40), a=300, ax=400 allows (50,170),
      // (250,170) or (150,20); point 0, the start point, is not checked against anything.
      for (int i = 1; i < kreise.size(); i++) {
         Kreis p = (Kreis) kreise.elementAt(i - 1), k = (Kreis) kreise.elementAt(i);
         boolean links = k.x == p.x / 2 && k.y == (a + p.y) / 2;
         boolean rechts = k.x == (ax + p.x) / 2 && k.y == (a + p.y) / 2;
         boolean oben = k.x == (ax + 2 * p.x) / 4 && k.y == p.y / 2;
         assertTrue("point " + i, links || rechts || oben);
      }
   }

   @Test
   public void chaos46StartPointThenMaximumPointsAndNeuStartsAgain() throws Exception {
      host = new AppletHost("Chaos46");
      Chaos46 c = (Chaos46) host.applet;
      // The first click only sets the start point; the second one adds ten more, giving eleven
      // points.
      host.click(170, 200);
      assertEquals(1, c.meineKreise.size());
      host.click(350, 50);
      assertEquals(11, c.meineKreise.size());
      assertEquals(11, c.zaehler);
      assertHalfway(c.meineKreise, c.a, c.ax);
      // bild runs paint with points present, and again after the reset, so any exception in paint
      // fails the test.
      host.bild();
      // A click at (10,10) must empty the list and reset the counter to 0.
      host.click(10, 10);
      assertEquals(0, c.meineKreise.size());
      assertEquals(0, c.zaehler);
      host.bild();
   }

   @Test
   public void chaos50StartsWithThePageTextsRollsAndStartsAgain() throws Exception {
      host = new AppletHost("Chaos50");
      Chaos50 c = (Chaos50) host.applet;
      // The button texts must be those read from the page's params through getParameter.
      assertEquals(host.params.get("Neu"), c.strNeu);
      assertEquals(host.params.get("Startpunkt"), c.strStartpunkt);
      assertEquals(host.params.get("Wuerfel"), c.strWuerfel);
      host.click(170, 200);
      // The second click adds 100 points after the start point, 101 in all.
      host.click(170, 200);
      assertEquals(101, c.meineKreise.size());
      assertHalfway(c.meineKreise, c.a, c.ax);
      host.bild();
      host.click(10, 10);
      host.bild();
   }

   @Test
   public void ziegenHostOpensAGoatDoorAndOnlyTheCarWins() throws Exception {
      host = new AppletHost("ZiegenApplet");
      ZiegenApplet z = (ZiegenApplet) host.applet;
      // Fixing zufall before the first pick puts the car behind the clicked door, so the host may
      // open either other door.
      z.zufall = 1;
      host.click(80, 150);                // door 1, the car
      assertTrue(z.moderator == 2 || z.moderator == 3);
      // Pressed while the game is still open, the button must leave the game count at 1.
      host.press("neues Spiel");          // ignored before the final pick
      assertEquals(1, z.AnzahlSpiele);
      host.click(80, 150);                // kept: won
      assertEquals(2, z.zaehler);
      assertEquals(1, z.gewonnen);
      assertEquals(1, z.ohneUmwahlGewonnen);
      host.bild();

      host.press("neues Spiel");
      assertEquals(2, z.AnzahlSpiele);
      assertEquals(0, z.zaehler);
      // With the car at door 3 and door 1 picked, door 2 is the only goat the host can open.
      z.zufall = 3;
      host.click(80, 150);                // door 1, a goat
      assertEquals(2, z.moderator);
      // Clicking the door the host opened must not advance zaehler.
      host.click(230, 150);               // the opened door ends nothing
      assertEquals(1, z.zaehler);
      host.click(80, 150);                // kept: lost
      assertEquals(2, z.zaehler);
      assertEquals(1, z.gewonnen);
      assertEquals(1, z.mitUmwahlGewonnen);

      // loeschen must reset every count and leave AnzahlSpiele at 1.
      host.press("loeschen");
      assertEquals(1, z.AnzahlSpiele);
      assertEquals(0, z.gewonnen + z.mitUmwahlGewonnen + z.ohneUmwahlGewonnen + z.zaehler);
   }

   @Test
   public void w52ThrowsShowsTheFaceAndPlaysOnASix() throws Exception {
      host = new AppletHost("W52");
      W52 w52 = (W52) host.applet;
      AppletHost.Ton ton = (AppletHost.Ton) w52.clip;
      boolean six = false;
      // At most 60 throws; the chance of no six in 60 is (5/6)^60, about 1.8e-5.
      for (int i = 0; i < 60 && !six; i++) {
         int paints = host.paints, plays = ton.plays;
         host.click(100, 50);
         assertTrue(w52.n >= 1 && w52.n <= 6);
         assertEquals("das war eine " + w52.n, w52.buffer.toString());
         assertTrue("repainted after throw " + w52.n, host.repainted(paints));
         // An empty task on the event thread returns only after the events queued before it, the
         // repaint among them, are handled, so the die's fields are read afterwards.
         AppletHost.onEdt(() -> { });
         Wuerfel w = w52.w;
         // The nine fields must add up to the thrown number.
         assertEquals(w52.n, w.w1 + w.w2 + w.w3 + w.w4 + w.w5 + w.w6 + w.w7 + w.w8 + w.w9);
         six = w52.n == 6;
         // The clip must play on a six and only then.
         assertEquals(six, ton.plays > plays);
      }
      assertTrue(six);
   }

   @Test
   public void wuerfel3GoLoadsThreeDieImagesFromTheCodeBase() throws Exception {
      host = new AppletHost("Wuerfel3");
      host.press("go !");
      List<URL> bilder = host.images;
      assertEquals(3, bilder.size());
      // Each URL must be the code base followed by w1.gif to w6.gif.
      for (URL u : bilder) assertTrue(u.toString(), u.toString().matches(host.base + "w[1-6]\\.gif"));
   }
}
