/*
 * Tests for the calculator, the shape drawer and the sun-position applet. Inputs are set directly
 * on fields or sent as events through AppletHost, and results are read from the text fields, the
 * applet's fields or the pixels of a repaint. The sun tests set the date fields and call the
 * computations on the event thread themselves.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.awt.Color;
import java.awt.image.BufferedImage;
import org.junit.After;
import org.junit.Test;

public class WerkzeugeTest {
   AppletHost host;

   @After
   public void close() throws Exception {
      if (host != null) host.close();
   }

   @Test
   public void rechnerPlusAndTimesByButtonAndKeyAndClear() throws Exception {
      host = new AppletHost("Rechner");
      Rechner r = (Rechner) host.applet;
      r.input1.setText("2");
      r.input2.setText("3.5");
      // 2 + 3.5 gives 5.5; the following press reuses both inputs, so 2 * 3.5 gives 7.0.
      host.press("+");
      assertEquals("5.5", r.resultat.getText());
      host.press("*");
      assertEquals("7.0", r.resultat.getText());
      host.press("clear");
      assertEquals("", r.input1.getText() + r.input2.getText());
      // After clear the result must read with six decimals, unlike the sums above.
      assertEquals("0.000000", r.resultat.getText());

      r.input1.setText("4");
      r.input2.setText("0.5");
      // Typing the operator in the second field must compute as the buttons do: 4 + 0.5 = 4.5,
      // then 4 * 0.5 = 2.0.
      host.type(r.input2, '+');
      assertEquals("4.5", r.resultat.getText());
      host.type(r.input2, '*');
      assertEquals("2.0", r.resultat.getText());

      r.input1.setText("zwei");
      // A non-number must raise NumberFormatException through onEdt and leave the last result,
      // 2.0, shown.
      assertThrows(NumberFormatException.class, () -> host.press("+"));
      assertEquals("2.0", r.resultat.getText());
   }

   @Test
   public void simpleDrawClicksDrawTheChosenShapeInTheChosenColour() throws Exception {
      host = new AppletHost("SimpleDraw");
      SimpleDraw d = (SimpleDraw) host.applet;
      host.click(100, 150);                    // Circle, Red
      host.select(d.shapeChoice, "Square");
      host.select(d.colorChoice, "Blue");
      host.click(250, 150);
      host.select(d.shapeChoice, "Circle");
      host.select(d.colorChoice, "Green");
      host.click(250, 150);
      assertEquals(3, d.drawnShapes.size());

      BufferedImage b = host.bild();
      assertEquals(Color.red.getRGB(), b.getRGB(100, 150));
      // The point (82,132) lies 18√2, about 25.5, from the centre: outside the disk here but
      // inside the square below, so it tells the two shapes apart.
      assertEquals(Color.white.getRGB(), b.getRGB(100 - 18, 150 - 18));   // outside the disk
      // The green disk, drawn later at the same centre, must cover the blue square's middle.
      assertEquals(Color.green.getRGB(), b.getRGB(250, 150));             // the later shape on top
      assertEquals(Color.blue.getRGB(), b.getRGB(250 - 18, 150 - 18));    // the square's corner
   }

   @Test
   public void sonne1DeclinationHeightAndAzimuth() throws Exception {
      host = new AppletHost("Sonne1");
      Sonne1 s = (Sonne1) host.applet;
      // on the event thread, where paint sets the same fields to the time now
      AppletHost.onEdt(() -> {
         s.year = 126; s.month = 5; s.date = 21; s.hours = 12; s.minutes = 0; s.seconds = 0;
         // Declination must be about +23.44 degrees at the June solstice and about 0 at the March
         // equinox, within 0.1.
         assertEquals(23.44, s.computeDec(), 0.1);        // June solstice
         s.month = 2; s.date = 20; s.hours = 19; s.minutes = 55;
         assertEquals(0, s.computeDec(), 0.1);            // March equinox

         s.dec = 0; s.latitude = 52.51; s.longitude = 13.4;
         // GHA equal to minus the longitude gives local noon, where with declination 0 the height
         // is 90 minus the latitude, 37.49.
         s.GHA = -13.4;                                   // local noon
         assertEquals(90 - 52.51, s.computeHeight(), 0.01);
         s.GHA = 90 - 13.4;                               // six hours later: setting due west
         s.hoehe = s.computeHeight();
         assertEquals(0, s.hoehe, 0.01);
         // Ninety degrees past noon the sun lies on the horizon with azimuth 270, west, and ninety
         // degrees before noon it lies at 90, east.
         assertEquals(270, s.computeAzimut(), 0.01);
         s.GHA = -90 - 13.4;                              // six hours before: rising due east
         s.hoehe = s.computeHeight();
         assertEquals(90, s.computeAzimut(), 0.01);
      });
   }

   @Test
   public void sonne1PlaceSeparatorAndTimeZoneChoices() throws Exception {
      host = new AppletHost("Sonne1");
      Sonne1 s = (Sonne1) host.applet;
      assertEquals("Berlin", s.locChoice.getSelectedItem());
      host.select(s.locChoice, "New York");
      assertEquals(40.71, s.latitude, 1e-9);
      assertEquals(-74.01, s.longitude, 1e-9);
      // Picking the separator must restore the previous place and keep its coordinates.
      host.select(s.locChoice, "_________");
      assertEquals("New York", s.locChoice.getSelectedItem());
      assertEquals(40.71, s.latitude, 1e-9);
      host.select(s.timeChoice, "-5 h");
      // The entry "-5 h" becomes the offset -5, read from the text before the space.
      assertEquals(-5, s.locOffset);
      host.bild();
   }
}
