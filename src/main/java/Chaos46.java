import java.applet.Applet;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;
import java.util.Date;
import java.util.Random;
import java.util.Vector;

/**
 * Chaos game: each roll moves the point halfway towards one of the triangle corners (0,a), (ax,a)
 * or (ax/2,0).
 */
public class Chaos46 extends Applet
{
   StringBuffer buffer; // zum Ausgeben des Textes
   int a ;  // Höhe des Dreiecks
   int ax;  // Höhe plus 40 Pixel (die Länge der Grundseite)
   int xx;  // Beginn des Buttons
   Vector meineKreise;
   Date dat;
   int n;
   int n1;
   Random r ;  // Zufallsgenerator
   
   Kreis k; 
   Wuerfel w;
   int zaehler;
   int xk, yk;
   int z;
   int max;
   
   public void init()
   {
      // a is the bottom pixel row. The base is 40 px wider than the height, e.g. height 300 gives
      // a=299, ax=339.
      a = size().height - 1;        // Bestimme Höhe des Dreiecks
      ax = size().height - 1 + 40;  // Höhe plus 40 Pixel
      dat = new Date();             // weil sonst jedes Zufallsbild 
      r = new Random(dat.getTime());  // gleich aussieht
      xx = 300; 
      n = 0;
      n1 = 0;
      meineKreise = new Vector();
      zaehler = 0;
      
     Font f = new Font("Helvetica",Font.PLAIN,12);
     setFont(f);     // fuer den Text
           
      buffer = new StringBuffer();
      
      // Maximum must be present and be 1, 10, 50, 100 or 1000. Otherwise max stays 0 and clicks
      // after the start point add no points.
      if (getParameter("Maximum").equals("1")) max = 1;
      if (getParameter("Maximum").equals("10")) max = 10;
      if (getParameter("Maximum").equals("50")) max = 50;
      if (getParameter("Maximum").equals("100")) max = 100;
      if (getParameter("Maximum").equals("1000")) max = 1000;
   
   }
   
   public void start()
   {
   
   }   
   
   /**
    * init also reseeds the generator and empties meineKreise, so "NEU" starts a fresh picture with
    * the same max.
    */
   public boolean mouseDown(Event event, int x, int y)
   {
      // bei Klick auf "Neu" Programm neu starten
      if (x < 35 && y < 35)
      {
         init();
         repaint();
         return true;
      }   
      // die erste Berührung außerhalb des Würfelfelds
      // legt den Startpunkt fest
      if (zaehler == 0 && (x < 300 | y > 100))
      {
         n = 0;  // es wurde noch nicht gewürfelt ! (erste Berührung)
         xk = x; // Aktualisierung der Koordinaten
         yk = y;
         zaehler = 1;
         repaint();
         // bei Berührung erstellen wir ein Kreisvektor
         k = new Kreis();
         k.x = x;
         k.y = y;
         xk = x;
         yk = y;
         
         meineKreise.addElement(k);  // Kreis zum Vektor hinzufügen
         return true;
      }
      
      if (zaehler == 0) return true;  // ohne Startpunkt wird nicht gewürfelt
      // After the start point, any click, not just one in the dice box, makes max rolls.
      n1 = n;
      for (int z=0; z<max; z++)
      {
         n = r.nextInt() % 6;  // n muss zwischen 0 und 5 liegen, aber auch -5..5
         n = Math.abs(n);      // deshalb wird der absolutwert auf pos. Zahl gesetzt
         n = n + 1;            // jetzt steht n zwischen 1 und 6
      
         if (n == 1 | n == 2)
         {
            k = new Kreis();  // Neuen Kreis erzeugen
            k.x = xk / 2;     // Kreismittelpunkte in der 
            k.y = (a + yk) / 2;   // Halbierungmitte zweier Seiten
            xk = xk / 2;
            yk = (a + yk) / 2;
            meineKreise.addElement(k);
         }
         if (n == 3 | n == 4)
         {
            k = new Kreis();
            k.x = (ax + xk) / 2;
            k.y = (a + yk) / 2;
            xk = (ax + xk) / 2;
            yk = (a + yk) / 2;
            meineKreise.addElement(k);
         }
         if (n == 5 | n == 6)
         {
            k = new Kreis();
            // Midpoint to the top corner: (ax/2 + xk)/2 = (ax + 2*xk)/4; with ax=339, xk=100 gives
            // 134.
            k.x = (ax + 2 * xk) / 4;
            k.y = yk / 2;
            xk = (ax + 2 * xk) / 4;
            yk = yk / 2;
            meineKreise.addElement(k);
         }
         // zaehler counts the start click plus every roll, so zaehler-1 is the number of rolls.
         zaehler++;
      }
      repaint();
      return true;
   }
   
   public void paint (Graphics g)
   {
      int i;
      g.setColor(Color.white);
      g.fillRect(0,0,size().width - 1,size().height - 1);  // Hintergrundfarbe auf weiß setzen
      g.setColor(Color.green);                  // "Neu" als grüne Schrift zeichnen
      g.drawRect(0,0,35,35);
      g.drawRect(1,1,33,33);    
      g.drawString("NEU", 5, 23);
      g.setColor(Color.blue);                   // blaues Viereck zeichnen
      g.drawRect(xx, 0, 99, 99);
      g.drawRect(xx+1,1, 97, 97);
      
      g.setColor(Color.red);                    // das Dreieck zeichnen
      g.drawLine(0, a, ax, a);  
      g.drawLine(0, a-1, ax, a-1); 
      // Each edge is drawn twice, one pixel apart, to make it 2 px thick.
      g.drawLine(ax, a, ax/2, 0);
      g.drawLine(ax-1, a, ax/2-1, 0);
      g.drawLine(ax/2, 0, 0, a); 
      g.drawLine(ax/2+1, 0, 1, a);
   
      // alle gemachten Klicks anzeigen lassen
      g.setColor(Color.black);
      int letzter = meineKreise.size();
      for (i = 0; i < letzter; i++)
      {
         k = (Kreis) meineKreise.elementAt(i);
         // der vorletzte Klick soll mit größerem Kreis bzw. Rechteck gezeichnet werden,
         // damit man ihn von den Übrigen unterscheiden kann
         if (i == letzter -1) g.fillOval(k.x-4, k.y-4, 8, 8);
         if (i == letzter-2) g.drawOval(k.x-4, k.y-4, 8, 8);
         if (i < letzter-2) g.fillRect(k.x-1, k.y-1, 2, 2);
      }
   
      // Text im blauen Rechteck ändern
      buffer = new StringBuffer(zaehler-1 + " . Wurf: " + n);
      
      if (zaehler == 0) g.drawString("Wähle einen Startpunkt im Dreieck !", 50, 200);
      if (zaehler == 1)
      {
         g.drawString("Hier würfeln !",310,55);
         w = new Wuerfel();
         w.initialize(1,0,0,0,0,0,0,0,1);
         w.draw(g);
      }
   
      if (zaehler > 1)
         g.drawString(buffer.toString(),320,125);  // Text in Rechteck malen
   
      // n is nonzero only after at least one roll, so meineKreise then holds at least two points
      // and letzter-2 is a valid index.
      if (n == 1 | n ==2)
      {
         k = (Kreis) meineKreise.elementAt(letzter-2);
         g.drawLine(k.x, k.y, 0, a);
      }
   
      if (n == 3 | n ==4)
      {
         k = (Kreis) meineKreise.elementAt(letzter-2);
         g.drawLine(k.x, k.y, ax, a);
      }
   
      if (n == 5 | n ==6)
      {
         k = (Kreis) meineKreise.elementAt(letzter-2);
         g.drawLine(k.x, k.y, ax/2, 0);
      }
   
      // entsprechendes Würfelbild malen
      if (n == 1)
      {
         w = new Wuerfel();
         w.initialize(0,0,0,0,1,0,0,0,0);
         w.draw(g);
      }
      if (n == 2)
      {
         // n1 is the last n of the previous click, so a value rolled again gets the other pip layout.
         if (n1 == 2)
         {
            w = new Wuerfel();
            w.initialize(1,0,0,0,0,0,0,0,1);
            w.draw(g);
         
         }
         else
         {
            w = new Wuerfel();
            w.initialize(0,0,1,0,0,0,1,0,0);
            w.draw(g);
         }
      }
   
   
      if (n == 3)
      {
         if (n1 == 3)
         {
            w = new Wuerfel();
            w.initialize(1,0,0,0,1,0,0,0,1);
            w.draw(g);
         
         }
         else
         {
            w = new Wuerfel();
            w.initialize(0,0,1,0,1,0,1,0,0);
            w.draw(g);
         }
      }
   
      if (n == 4)
      {
         w = new Wuerfel();
         w.initialize(1,0,1,0,0,0,1,0,1);
         w.draw(g);
      }
   
      if (n == 5)
      {
         w = new Wuerfel();
         w.initialize(1,0,1,0,1,0,1,0,1);
         w.draw(g);
      }
      
      if (n == 6)
      {
         if (n1 == 6)
         {
            w = new Wuerfel();
            w.initialize(1,1,1,0,0,0,1,1,1);
            w.draw(g);
         
         }
         else
         {
            w = new Wuerfel();
            w.initialize(1,0,1,1,0,1,1,0,1);
            w.draw(g);
         }
      }
   }
   
}
